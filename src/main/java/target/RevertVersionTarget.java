package target;

/** What RevertVersionCommand applies itself to. */
public interface RevertVersionTarget extends CommandTarget {
    void revert();
}
