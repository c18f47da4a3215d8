/*
 * Gives the notebook list screen its fifteen child views as typed fields: title, action icons,
 * search field, two lists, empty-state text and progress indicators. inflate creates the layout
 * detached, optionally adds it to a parent, and calls bind. bind looks up each child in field
 * order and builds the binding only if all are present; otherwise it throws a NullPointerException
 * naming the first missing one. Fields are final and set once by the private constructor, so the
 * binding holds no state apart from the views it wraps.
 */
package app.ui.binding2;

/**
 * View binding for the activity_notebook_list layout.
 * bind() looks up each required view by ID and throws if one is missing.
 */
public final class NotebookListBinding {

    /**
     * Root given to bind, cast to ConstraintLayout, and returned unchanged by getRootView.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TextView actionBarTitle;
    public final android.widget.ImageView addBtn;
    public final android.widget.ImageView backArrow;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView crossBtn;
    public final android.widget.LinearLayout linearLayout;
    /**
     * loadingView and progressBar are separate required ProgressBars under different IDs; removing
     * either from the layout makes bind throw.
     */
    public final android.widget.ProgressBar loadingView;
    public final android.widget.ImageView menu;
    public final android.widget.TextView noNotebookText;
    /**
     * The notebook list and the search list are distinct RecyclerViews with their own IDs; both
     * are required, so a layout without the search list fails binding.
     */
    public final androidx.recyclerview.widget.RecyclerView notebookRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView notebookSearchRecyclerView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageView searchBtn;
    public final android.widget.EditText searchEt;
    public final android.widget.ImageView sharedWithmeBtn;

    private NotebookListBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.TextView actionBarTitle,
            android.widget.ImageView addBtn,
            android.widget.ImageView backArrow,
            androidx.cardview.widget.CardView cardView,
            android.widget.ImageView crossBtn,
            android.widget.LinearLayout linearLayout,
            android.widget.ProgressBar loadingView,
            android.widget.ImageView menu,
            android.widget.TextView noNotebookText,
            androidx.recyclerview.widget.RecyclerView notebookRecyclerView,
            androidx.recyclerview.widget.RecyclerView notebookSearchRecyclerView,
            android.widget.ProgressBar progressBar,
            android.widget.ImageView searchBtn,
            android.widget.EditText searchEt,
            android.widget.ImageView sharedWithmeBtn
    ) {
        this.rootView                  = rootView;
        this.actionBarTitle            = actionBarTitle;
        this.addBtn                    = addBtn;
        this.backArrow                 = backArrow;
        this.cardView                  = cardView;
        this.crossBtn                  = crossBtn;
        this.linearLayout              = linearLayout;
        this.loadingView               = loadingView;
        this.menu                      = menu;
        this.noNotebookText            = noNotebookText;
        this.notebookRecyclerView      = notebookRecyclerView;
        this.notebookSearchRecyclerView = notebookSearchRecyclerView;
        this.progressBar               = progressBar;
        this.searchBtn                 = searchBtn;
        this.searchEt                  = searchEt;
        this.sharedWithmeBtn           = sharedWithmeBtn;
    }

    /**
     * Lookup order matches field order, so the error names the earliest missing view; with both
     * menu and searchEt absent, it names menu. A cast throws ClassCastException when the view
     * under an ID has a different class, for example a plain TextView under searchEt.
     */
    public static NotebookListBinding bind(android.view.View root) {
        int id;
        // break leaves the block at the first missing view, keeping its ID for the error
        do {
        id = app.res3.IdRes.actionBarTitle;
        android.widget.TextView actionBarTitle = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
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

        id = app.res3.IdRes.loadingView;
        android.widget.ProgressBar loadingView = (android.widget.ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (loadingView == null) break;

        id = app.res3.IdRes.menu;
        android.widget.ImageView menu = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (menu == null) break;

        id = app.res3.IdRes.noNotebookText;
        android.widget.TextView noNotebookText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (noNotebookText == null) break;

        id = app.res3.IdRes.notebookRecyclerView;
        androidx.recyclerview.widget.RecyclerView notebookRecyclerView = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (notebookRecyclerView == null) break;

        id = app.res3.IdRes.notebookSearchRecyclerView;
        androidx.recyclerview.widget.RecyclerView notebookSearchRecyclerView = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (notebookSearchRecyclerView == null) break;

        id = app.res3.IdRes.progressBar;
        android.widget.ProgressBar progressBar = (android.widget.ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (progressBar == null) break;

        id = app.res3.IdRes.searchBtn;
        android.widget.ImageView searchBtn = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (searchBtn == null) break;

        id = app.res3.IdRes.searchEt;
        android.widget.EditText searchEt = (android.widget.EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (searchEt == null) break;

        id = app.res3.IdRes.sharedWithmeBtn;
        android.widget.ImageView sharedWithmeBtn = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (sharedWithmeBtn == null) break;

        // The root is cast only after all fifteen children were found, so a root of the wrong
        // class surfaces as ClassCastException, not as a missing-view error.
        return new NotebookListBinding((androidx.constraintlayout.widget.ConstraintLayout) root,
                actionBarTitle, addBtn, backArrow, cardView, crossBtn, linearLayout,
                loadingView, menu, noNotebookText, notebookRecyclerView,
                notebookSearchRecyclerView, progressBar, searchBtn, searchEt, sharedWithmeBtn);
        } while (false);
        // Every successful path returned inside the block, so id here is the ID whose lookup
        // failed; getResourceName turns it into package:id/name for the message.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }

    /**
     * Uses a null parent and no attaching, which gives a detached root with default layout params.
     */
    public static NotebookListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotebookListBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attaching, if asked for, happens on the next
        // line, so the returned root is the layout's own root.
        android.view.View root = inflater.inflate(
                app.res3.LayoutRes.activity_notebook_list, parent, false);
        // Requires a non-null parent when attachToParent is true; the view is added before bind,
        // so if bind then throws, the root stays in parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRootView() { return rootView; }
}
