/*
 * Binds the member chip layout, whose one required child is an EditText; inflate builds the
 * layout, optionally attaches it to a parent, then bind checks for that child and stores it with
 * the frame root.
 */
package app.ui.binding2;

/**
 * View binding for the add_member_chip_view layout.
 */
public final class AddMemberChipBinding {

    private final android.widget.FrameLayout rootView;
    public final android.widget.EditText memberLabel;

    private AddMemberChipBinding(android.widget.FrameLayout rootView,
                                 android.widget.EditText memberLabel) {
        this.rootView    = rootView;
        this.memberLabel = memberLabel;
    }

    /**
     * A missing memberLabel throws NullPointerException naming its resource; a root that is not a
     * FrameLayout fails the final cast with ClassCastException.
     */
    public static AddMemberChipBinding bind(android.view.View root) {
        int id = app.res3.IdRes.memberLabel;
        android.widget.EditText memberLabel = (android.widget.EditText)
                androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (memberLabel == null) {
            String resName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }
        return new AddMemberChipBinding((android.widget.FrameLayout) root, memberLabel);
    }

    /**
     * There is no one-argument overload here, so callers always pass a parent and a flag; parent
     * must be non-null when attachToParent is true.
     */
    public static AddMemberChipBinding inflate(android.view.LayoutInflater inflater,
                                               android.view.ViewGroup parent,
                                               boolean attachToParent) {
        android.view.View root = inflater.inflate(
                app.res3.LayoutRes.add_member_chip_view, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public android.widget.FrameLayout getRootView() { return rootView; }
}
