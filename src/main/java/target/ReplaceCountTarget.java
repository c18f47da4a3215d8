package target;

/** What ReplaceCountCommand applies itself to. */
public interface ReplaceCountTarget extends CommandTarget {
    void setCount(int count);
}
