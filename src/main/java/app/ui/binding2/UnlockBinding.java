/*
 * Binds the unlock screen: a LinearLayout root with a button-like text view, an image, a password
 * field and a title. inflate builds the layout detached, optionally attaches it, then calls bind.
 * bind finds the four children in field order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing one.
 */
package app.ui.binding2;

/**
 * View binding for the activity_unlock layout.
 * bind() looks up each required view by ID and throws if one is missing.
 */
public final class UnlockBinding {

    private final android.widget.LinearLayout rootView;
    /**
     * Bound from the ID spelled UnlockBtn with a capital U, and typed as TextView, so any TextView
     * subclass under that ID is accepted.
     */
    public final android.widget.TextView unlockBtn;
    public final android.widget.ImageView imageView;
    public final android.widget.EditText passwordEt;
    public final android.widget.TextView titleText;

    private UnlockBinding(
            android.widget.LinearLayout rootView,
            android.widget.TextView unlockBtn,
            android.widget.ImageView imageView,
            android.widget.EditText passwordEt,
            android.widget.TextView titleText
    ) {
        this.rootView    = rootView;
        this.unlockBtn   = unlockBtn;
        this.imageView   = imageView;
        this.passwordEt  = passwordEt;
        this.titleText   = titleText;
    }

    /**
     * A layout missing both imageView and titleText reports imageView, since it is checked
     * earlier; a wrong view class under an ID throws ClassCastException instead.
     */
    public static UnlockBinding bind(android.view.View root) {
        int id;
        // break leaves the block at the first missing view, keeping its ID for the error
        do {
        id = app.res3.IdRes.UnlockBtn;
        android.widget.TextView unlockBtn = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (unlockBtn == null) break;

        id = app.res3.IdRes.imageView;
        android.widget.ImageView imageView = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (imageView == null) break;

        id = app.res3.IdRes.passwordEt;
        android.widget.EditText passwordEt = (android.widget.EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (passwordEt == null) break;

        id = app.res3.IdRes.titleText;
        android.widget.TextView titleText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (titleText == null) break;

        // Unlike the other screens, the root here must be a LinearLayout; a ConstraintLayout root
        // fails this cast.
        return new UnlockBinding((android.widget.LinearLayout) root,
                unlockBtn, imageView, passwordEt, titleText);
        } while (false);
        // id is the ID whose lookup returned null; getResourceName renders it as package:id/name
        // for the message.
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }

    public static UnlockBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnlockBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToParent) {
        // The inflater does no attaching itself, so it returns the layout root, and parent only
        // shapes layout params.
        android.view.View root = inflater.inflate(
                app.res3.LayoutRes.activity_unlock, parent, false);
        // Needs a non-null parent when attachToParent is true; the root is added before bind runs.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public android.widget.LinearLayout getRootView() { return rootView; }
}
