package target;

/** What NoArgCommand applies itself to. */
public interface NoArgTarget extends CommandTarget {
    void run();
}
