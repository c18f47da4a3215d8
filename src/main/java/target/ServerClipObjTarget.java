package target;

/** What ServerClipObjCommand applies itself to. */
public interface ServerClipObjTarget extends CommandTarget {
    void clipServerObj();
}
