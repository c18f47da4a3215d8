package app.ids;

/**
 * View ids as compile-time constants. Static final ints are inlined into the code that reads them,
 * so changed values only take effect after callers are recompiled.
 */
public final class ViewIds
{
    public static final int CompletedText = 2131361798;

    public static final int actionBarTitle = 2131361876;

    public static final int addItemBtn = 2131361930;

    public static final int addNewItemTextView = 2131361932;

    public static final int backArrow = 2131362091;

    public static final int cardView = 2131362195;

    public static final int checkbox = 2131362225;

    public static final int closeBtn = 2131362246;

    public static final int completedRecyclerView = 2131362316;

    public static final int linearLayout = 2131363034;

    public static final int menuBtn = 2131363174;

    public static final int progressBar = 2131363502;

    public static final int rootView = 2131363609;

    public static final int shareBtn = 2131363761;

    public static final int todoEt = 2131364113;

    public static final int todoIcon = 2131364114;

    public static final int uncompletedRecyclerView = 2131364186;
}
