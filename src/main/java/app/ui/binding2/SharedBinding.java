/*
 * Binds the shared-items screen, giving ten child views as typed fields: title, back and search
 * icons, search field, notecard list, empty-state text and its own progress bar. inflate makes the
 * layout detached, optionally adds it to a parent and calls bind. bind looks the children up in
 * field order and builds the binding only when none is missing. A missing child throws
 * NullPointerException naming its resource, so callers never see null fields.
 */
package app.ui.binding2;

/**
 * View binding for the activity_shared layout.
 * bind() looks up each required view by ID and throws if one is missing.
 */
public final class SharedBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TextView actionBarTitle;
    /**
     * Bound from the backBtn ID rather than backArrow, so this layout must declare that ID.
     */
    public final android.widget.ImageView backBtn;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView crossBtn;
    public final android.widget.LinearLayout linearLayout;
    public final android.widget.TextView noNotecardText;
    public final androidx.recyclerview.widget.RecyclerView notecardRecyclerView;
    /**
     * Looked up by the progressBarShared ID, distinct from the progressBar ID used by the other
     * screens.
     */
    public final android.widget.ProgressBar progressBarShared;
    public final android.widget.ImageView searchBtn;
    public final android.widget.EditText searchEt;

    private SharedBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.TextView actionBarTitle,
            android.widget.ImageView backBtn,
            androidx.cardview.widget.CardView cardView,
            android.widget.ImageView crossBtn,
            android.widget.LinearLayout linearLayout,
            android.widget.TextView noNotecardText,
            androidx.recyclerview.widget.RecyclerView notecardRecyclerView,
            android.widget.ProgressBar progressBarShared,
            android.widget.ImageView searchBtn,
            android.widget.EditText searchEt
    ) {
        this.rootView             = rootView;
        this.actionBarTitle       = actionBarTitle;
        this.backBtn              = backBtn;
        this.cardView             = cardView;
        this.crossBtn             = crossBtn;
        this.linearLayout         = linearLayout;
        this.noNotecardText       = noNotecardText;
        this.notecardRecyclerView = notecardRecyclerView;
        this.progressBarShared    = progressBarShared;
        this.searchBtn            = searchBtn;
        this.searchEt             = searchEt;
    }

    /**
     * Lookup order follows the fields, so with both backBtn and searchEt absent, the error names
     * backBtn. A view of the wrong class under an ID throws ClassCastException during the cast
     * instead.
     */
    public static SharedBinding bind(android.view.View root) {
        int id;
        // break leaves the block at the first missing view, keeping its ID for the error
        do {
        id = app.res3.IdRes.actionBarTitle;
        android.widget.TextView actionBarTitle = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (actionBarTitle == null) break;

        id = app.res3.IdRes.backBtn;
        android.widget.ImageView backBtn = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (backBtn == null) break;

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

        id = app.res3.IdRes.progressBarShared;
        android.widget.ProgressBar progressBarShared = (android.widget.ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (progressBarShared == null) break;

        id = app.res3.IdRes.searchBtn;
        android.widget.ImageView searchBtn = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (searchBtn == null) break;

        id = app.res3.IdRes.searchEt;
        android.widget.EditText searchEt = (android.widget.EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (searchEt == null) break;

        // The root is cast to ConstraintLayout only after all ten lookups succeeded.
        return new SharedBinding((androidx.constraintlayout.widget.ConstraintLayout) root,
                actionBarTitle, backBtn, cardView, crossBtn, linearLayout,
                noNotecardText, notecardRecyclerView, progressBarShared, searchBtn, searchEt);
        } while (false);
        // Every success returned inside the loop, so id here is the ID that failed; it is turned
        // into package:id/name for the message.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }

    /**
     * Passes a null parent and no attaching, so the returned root is detached and has no
     * parent-derived layout params.
     */
    public static SharedBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SharedBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the inflater's return value as the layout root while parent
        // still supplies layout params.
        android.view.View root = inflater.inflate(
                app.res3.LayoutRes.activity_shared, parent, false);
        // parent must be non-null if attachToParent is true; the root is added before bind, so it
        // stays attached if binding throws.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRootView() { return rootView; }
}
