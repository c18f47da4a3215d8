package app.ids;

/**
 * Layout ids; like the other static final ints, inlined into callers at compile time.
 */
public final class LayoutIds
{
    public static final int activity_checklist = 2131558441;

    public static final int item_todos = 2131558545;
}
