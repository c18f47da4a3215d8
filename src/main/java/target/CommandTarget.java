package target;

/** What a Command is applied to; each command casts it to the narrower target it needs. */
public interface CommandTarget {
}
