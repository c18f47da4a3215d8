package callbacks;

/**
 * Listener for suggestion screen events. Written from its caller: SuggestionActivity keeps an
 * empty one.
 */
public interface SuggestionCallback {
}
