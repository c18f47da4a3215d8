/*
 * Holds the three child views of a member row: e-mail text, name text and a circular profile
 * image. Only bind is offered, so the row is inflated elsewhere and its root handed in. Each
 * lookup is checked straight away, and the first missing one throws a NullPointerException naming
 * its resource.
 */
package app.ui.binding2;

/**
 * View binding for a member row with e-mail, name and profile picture.
 */
public final class MemberRowBinding {

    private final android.widget.RelativeLayout rootView;
    public final android.widget.TextView emailText;
    public final android.widget.TextView nameText;
    public final com.mikhaellopez.circularimageview.CircularImageView profilePicture;

    private MemberRowBinding(android.widget.RelativeLayout rootView,
                             android.widget.TextView emailText,
                             android.widget.TextView nameText,
                             com.mikhaellopez.circularimageview.CircularImageView profilePicture) {
        this.rootView        = rootView;
        this.emailText       = emailText;
        this.nameText        = nameText;
        this.profilePicture  = profilePicture;
    }

    /**
     * id is reused for each lookup and checked right after it, so the message always names the
     * view that just failed; a row lacking both the name and the picture reports the name, because
     * it is looked up first.
     */
    public static MemberRowBinding bind(android.view.View root) {
        int id = app.res3.IdRes.emailId;
        android.widget.TextView emailText = (android.widget.TextView)
                androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (emailText == null) {
            String resName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        id = app.res3.IdRes.name;
        android.widget.TextView nameText = (android.widget.TextView)
                androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (nameText == null) {
            String resName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        id = app.res3.IdRes.profilePicture;
        com.mikhaellopez.circularimageview.CircularImageView profilePicture =
                (com.mikhaellopez.circularimageview.CircularImageView)
                        androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (profilePicture == null) {
            String resName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // The root must be a RelativeLayout; any other root throws ClassCastException here, and
        // only after all three children were found.
        return new MemberRowBinding((android.widget.RelativeLayout) root, emailText, nameText, profilePicture);
    }
}
