/*
 * Wraps the inflated add-collaborators screen so callers reach its views as typed fields instead
 * of repeated ID lookups. inflate builds the view tree from the layout without attaching it,
 * optionally adds it to a parent, then hands the root to bind. bind finds each required child in a
 * fixed order and calls the private constructor only once all nine are present. A missing child
 * ends binding with a NullPointerException naming that child's resource, so a half-filled binding
 * is never returned. All fields are final, so a binding keeps pointing at the tree it was built
 * from.
 */
package app.ui.binding2;

/**
 * View binding for the activity_add_collaborators layout.
 * bind() looks up each required view by ID and throws if one is missing.
 */
public final class AddCollaboratorsBinding {

    /**
     * The root exactly as given to bind, held in its layout class; bind's cast throws
     * ClassCastException if the root is of another class.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.ProgressBar progressView;
    public final android.widget.TextView accessLevelCaption;
    public final android.widget.LinearLayout accessLevelContainer;
    public final android.widget.TextView accessLevelValue;
    public final android.widget.ScrollView addMemberFieldContainer;
    public final android.view.View divider1;
    public final android.view.View divider2;
    /**
     * Filled from the view whose ID is linearLayout2, so a missing-view error for this field names
     * linearLayout2, not contentLayout.
     */
    public final android.widget.LinearLayout contentLayout;
    public final com.google.android.material.chip.ChipGroup memberChipContainer;

    private AddCollaboratorsBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.ProgressBar progressView,
            android.widget.TextView accessLevelCaption,
            android.widget.LinearLayout accessLevelContainer,
            android.widget.TextView accessLevelValue,
            android.widget.ScrollView addMemberFieldContainer,
            android.view.View divider1,
            android.view.View divider2,
            android.widget.LinearLayout contentLayout,
            com.google.android.material.chip.ChipGroup memberChipContainer
    ) {
        this.rootView               = rootView;
        this.progressView           = progressView;
        this.accessLevelCaption     = accessLevelCaption;
        this.accessLevelContainer   = accessLevelContainer;
        this.accessLevelValue       = accessLevelValue;
        this.addMemberFieldContainer = addMemberFieldContainer;
        this.divider1               = divider1;
        this.divider2               = divider2;
        this.contentLayout          = contentLayout;
        this.memberChipContainer    = memberChipContainer;
    }

    /**
     * Checks run in field order, so when several views are absent only the first is reported; a
     * root lacking both divider1 and divider2 fails on divider1. Each cast also throws
     * ClassCastException if the view under that ID has another class.
     */
    public static AddCollaboratorsBinding bind(android.view.View root) {
        int id;
        // break leaves the block at the first missing view, keeping its ID for the error
        do {
        id = app.res3.IdRes.ProgressView;
        android.widget.ProgressBar progressView = (android.widget.ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (progressView == null) break;

        id = app.res3.IdRes.accessLevelCaption;
        android.widget.TextView accessLevelCaption = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (accessLevelCaption == null) break;

        id = app.res3.IdRes.accessLevelContainer;
        android.widget.LinearLayout accessLevelContainer = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (accessLevelContainer == null) break;

        id = app.res3.IdRes.accessLevelValue;
        android.widget.TextView accessLevelValue = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (accessLevelValue == null) break;

        id = app.res3.IdRes.addMemberFieldContainer;
        android.widget.ScrollView addMemberFieldContainer = (android.widget.ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (addMemberFieldContainer == null) break;

        id = app.res3.IdRes.divider1;
        android.view.View divider1 = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (divider1 == null) break;

        id = app.res3.IdRes.divider2;
        android.view.View divider2 = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (divider2 == null) break;

        id = app.res3.IdRes.linearLayout2;
        android.widget.LinearLayout contentLayout = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (contentLayout == null) break;

        id = app.res3.IdRes.memberChipContainer;
        com.google.android.material.chip.ChipGroup memberChipContainer = (com.google.android.material.chip.ChipGroup) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (memberChipContainer == null) break;

        // The return sits inside the block, so control only reaches the lines after the loop when
        // some lookup came back null.
        return new AddCollaboratorsBinding((androidx.constraintlayout.widget.ConstraintLayout) root,
                progressView, accessLevelCaption, accessLevelContainer, accessLevelValue,
                addMemberFieldContainer, divider1, divider2, contentLayout, memberChipContainer);
        } while (false);
        // id still holds the ID of the lookup that failed; getResourceName renders it in
        // package:type/name form, so a layout without divider2 yields "Missing required view with
        // ID: " followed by the package and ":id/divider2".
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays
     * detached.
     */
    public static AddCollaboratorsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddCollaboratorsBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToParent) {
        // Passing false while still supplying parent lets the parent shape the layout params, and
        // it keeps the inflater's return value as the layout root rather than the parent.
        android.view.View root = inflater.inflate(
                app.res3.LayoutRes.activity_add_collaborators, parent, false);
        // attachToParent true needs a non-null parent. The view is added before bind runs, so if
        // bind then throws, the root is left inside parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Returns the same root object bind received, typed as its layout class.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getRootView() { return rootView; }
}
