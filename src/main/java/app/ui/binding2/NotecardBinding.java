/*
 * Binds the notecard screen: an editable title, an editor view, action icons, a progress bar,
 * empty-state text and two plain views whose IDs come from notebooksdk.R.id. bind looks the
 * children up in field order and builds the binding only when all twelve exist. The first absent
 * child ends binding with a NullPointerException naming its resource. inflate produces the layout
 * detached, optionally adds it to a parent, then binds. Fields are final and fixed at
 * construction.
 */
package app.ui.binding2;

/**
 * View binding for the activity_notecard layout.
 * bind() looks up each required view by ID and throws if one is missing.
 */
public final class NotecardBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Typed as EditText here, so a layout that puts a plain TextView under this ID fails bind's
     * cast.
     */
    public final android.widget.EditText actionBarTitle;
    public final android.widget.ImageView backArrow;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView crossBtn;
    /**
     * Cast to the editor's own view class; a different widget under editorView throws
     * ClassCastException during bind.
     */
    public final com.zoho.notebook.editor.EditorView editorView;
    public final android.widget.LinearLayout linearLayout;
    public final android.widget.ImageView menuBtn;
    public final android.widget.TextView noText;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageView shareBtn;
    /**
     * contentBackground and toolbar are plain View fields, so bind casts nothing for them and any
     * view class under those IDs is accepted.
     */
    public final android.view.View contentBackground;
    public final android.view.View toolbar;

    private NotecardBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.EditText actionBarTitle,
            android.widget.ImageView backArrow,
            androidx.cardview.widget.CardView cardView,
            android.widget.ImageView crossBtn,
            com.zoho.notebook.editor.EditorView editorView,
            android.widget.LinearLayout linearLayout,
            android.widget.ImageView menuBtn,
            android.widget.TextView noText,
            android.widget.ProgressBar progressBar,
            android.widget.ImageView shareBtn,
            android.view.View contentBackground,
            android.view.View toolbar
    ) {
        this.rootView       = rootView;
        this.actionBarTitle = actionBarTitle;
        this.backArrow      = backArrow;
        this.cardView       = cardView;
        this.crossBtn       = crossBtn;
        this.editorView     = editorView;
        this.linearLayout   = linearLayout;
        this.menuBtn        = menuBtn;
        this.noText         = noText;
        this.progressBar    = progressBar;
        this.shareBtn       = shareBtn;
        this.contentBackground = contentBackground;
        this.toolbar        = toolbar;
    }

    /**
     * Order decides which failure is reported: with editorView and toolbar both missing, the error
     * names editorView, since toolbar is checked last.
     */
    public static NotecardBinding bind(android.view.View root) {
        int id;
        // break leaves the block at the first missing view, keeping its ID for the error
        do {
        id = app.res3.IdRes.actionBarTitle;
        android.widget.EditText actionBarTitle = (android.widget.EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (actionBarTitle == null) break;

        id = app.res3.IdRes.backArrow;
        android.widget.ImageView backArrow = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (backArrow == null) break;

        id = app.res3.IdRes.cardView;
        androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (cardView == null) break;

        id = app.res3.IdRes.crossBtn;
        android.widget.ImageView crossBtn = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (crossBtn == null) break;

        id = app.res3.IdRes.editorView;
        com.zoho.notebook.editor.EditorView editorView = (com.zoho.notebook.editor.EditorView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (editorView == null) break;

        id = app.res3.IdRes.linearLayout;
        android.widget.LinearLayout linearLayout = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (linearLayout == null) break;

        id = app.res3.IdRes.menuBtn;
        android.widget.ImageView menuBtn = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (menuBtn == null) break;

        id = app.res3.IdRes.noText;
        android.widget.TextView noText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (noText == null) break;

        id = app.res3.IdRes.progressBar;
        android.widget.ProgressBar progressBar = (android.widget.ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (progressBar == null) break;

        id = app.res3.IdRes.shareBtn;
        android.widget.ImageView shareBtn = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (shareBtn == null) break;

        // These two IDs come from notebooksdk.R.id instead of app.res3.IdRes, so the layout must
        // contain views carrying those IDs. They are checked last, so their absence is reported
        // only when every app ID was found.
        id = notebooksdk.R.id.contentBackground;
        android.view.View contentBackground = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (contentBackground == null) break;

        id = notebooksdk.R.id.toolbar;
        android.view.View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (toolbar == null) break;

        // The root cast to ConstraintLayout runs only after all twelve lookups succeed.
        return new NotecardBinding((androidx.constraintlayout.widget.ConstraintLayout) root,
                actionBarTitle, backArrow, cardView, crossBtn, editorView,
                linearLayout, menuBtn, noText, progressBar, shareBtn, contentBackground, toolbar);
        } while (false);
        // id still holds the failed lookup's ID, which may belong to either ID set;
        // getResourceName reports whichever package owns it.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }

    /**
     * Inflates with a null parent and no attaching, so the root is returned detached.
     */
    public static NotecardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotecardBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is never attached by the inflater itself, so the inflater returns the layout
        // root, not the parent.
        android.view.View root = inflater.inflate(
                app.res3.LayoutRes.activity_notecard, parent, false);
        // parent must be non-null when attachToParent is true; the root is added before bind, so
        // it stays in parent even if binding fails.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRootView() { return rootView; }
}
