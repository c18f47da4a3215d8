/*
 * Gives the notecard list screen eleven typed child views: an editable title, search field, action
 * icons, the notecard list, empty-state text and a progress bar. inflate builds the layout
 * detached, optionally attaches it, then hands the root to bind. bind checks each ID in field
 * order and constructs the binding only when every lookup succeeds. The first missing view ends
 * binding with a NullPointerException that names its resource, and the final fields never change
 * afterwards.
 */
package app.ui.binding2;

/**
 * View binding for the activity_notecard_list layout.
 * bind() looks up each required view by ID and throws if one is missing.
 */
public final class NotecardListBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Title and search field are both EditText here, so either ID holding a plain TextView throws
     * ClassCastException in bind.
     */
    public final android.widget.EditText actionBarTitle;
    public final android.widget.ImageView addBtn;
    public final android.widget.ImageView backArrow;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView crossBtn;
    public final android.widget.LinearLayout linearLayout;
    public final android.widget.TextView noNotecardText;
    /**
     * The single list of this screen; unlike the notebook list layout there is no second search
     * list to bind.
     */
    public final androidx.recyclerview.widget.RecyclerView notecardRecyclerView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.EditText searchEt;
    public final android.widget.ImageView shareBtn;

    private NotecardListBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.EditText actionBarTitle,
            android.widget.ImageView addBtn,
            android.widget.ImageView backArrow,
            androidx.cardview.widget.CardView cardView,
            android.widget.ImageView crossBtn,
            android.widget.LinearLayout linearLayout,
            android.widget.TextView noNotecardText,
            androidx.recyclerview.widget.RecyclerView notecardRecyclerView,
            android.widget.ProgressBar progressBar,
            android.widget.EditText searchEt,
            android.widget.ImageView shareBtn
    ) {
        this.rootView            = rootView;
        this.actionBarTitle      = actionBarTitle;
        this.addBtn              = addBtn;
        this.backArrow           = backArrow;
        this.cardView            = cardView;
        this.crossBtn            = crossBtn;
        this.linearLayout        = linearLayout;
        this.noNotecardText      = noNotecardText;
        this.notecardRecyclerView = notecardRecyclerView;
        this.progressBar         = progressBar;
        this.searchEt            = searchEt;
        this.shareBtn            = shareBtn;
    }

    /**
     * The first null in field order wins: a layout missing both noNotecardText and shareBtn
     * reports noNotecardText. A view of the wrong class under any ID throws ClassCastException
     * instead of the missing-view error.
     */
    public static NotecardListBinding bind(android.view.View root) {
        int id;
        // break leaves the block at the first missing view, keeping its ID for the error
        do {
        id = app.res3.IdRes.actionBarTitle;
        android.widget.EditText actionBarTitle = (android.widget.EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (actionBarTitle == null) break;

        id = app.res3.IdRes.addBtn;
        android.widget.ImageView addBtn = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (addBtn == null) break;

        id = app.res3.IdRes.backArrow;
        android.widget.ImageView backArrow = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (backArrow == null) break;

        id = app.res3.IdRes.cardView;
        androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (cardView == null) break;

        id = app.res3.IdRes.crossBtn;
        android.widget.ImageView crossBtn = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (crossBtn == null) break;

        id = app.res3.IdRes.linearLayout;
        android.widget.LinearLayout linearLayout = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (linearLayout == null) break;

        id = app.res3.IdRes.noNotecardText;
        android.widget.TextView noNotecardText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (noNotecardText == null) break;

        id = app.res3.IdRes.notecardRecyclerView;
        androidx.recyclerview.widget.RecyclerView notecardRecyclerView = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (notecardRecyclerView == null) break;

        id = app.res3.IdRes.progressBar;
        android.widget.ProgressBar progressBar = (android.widget.ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (progressBar == null) break;

        id = app.res3.IdRes.searchEt;
        android.widget.EditText searchEt = (android.widget.EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (searchEt == null) break;

        id = app.res3.IdRes.shareBtn;
        android.widget.ImageView shareBtn = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (shareBtn == null) break;

        // The root is cast only once all eleven children are found, so a non-ConstraintLayout root
        // is reported after the children are checked.
        return new NotecardListBinding((androidx.constraintlayout.widget.ConstraintLayout) root,
                actionBarTitle, addBtn, backArrow, cardView, crossBtn, linearLayout,
                noNotecardText, notecardRecyclerView, progressBar, searchEt, shareBtn);
        } while (false);
        // Reached only through a break, so id names the view that was not found; the message
        // carries the full package:id/name string.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }

    /**
     * Same as inflating with a null parent and attachToParent false, giving a detached root.
     */
    public static NotecardListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotecardListBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the inflater always returns the inflated root
        // because attaching is left to the next line.
        android.view.View root = inflater.inflate(
                app.res3.LayoutRes.activity_notecard_list, parent, false);
        // A true flag with a null parent throws at addView. Because adding precedes bind, a bind
        // failure leaves the root attached.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRootView() { return rootView; }
}
