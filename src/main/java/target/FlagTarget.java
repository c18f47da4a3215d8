package target;

/** What FlagCommand applies itself to. */
public interface FlagTarget extends CommandTarget {
    void applyFlag(boolean flag);
}
