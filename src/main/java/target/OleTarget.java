package target;

/** What IsContainsOleObjCommand applies itself to. */
public interface OleTarget extends CommandTarget {
    void containsOleObj();
}
