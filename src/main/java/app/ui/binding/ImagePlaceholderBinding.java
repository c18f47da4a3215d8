/*
 * Holds typed references to the views of the image placeholder layout, whose RelativeLayout root
 * holds an icon and a text view. bind looks up both children under a given root and throws a
 * NullPointerException naming the first ID it could not find. The inflate overloads inflate the
 * layout and hand the new root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import app.res2.IdRes;
import app.res2.LayoutIds;

import com.google.android.material.textview.MaterialTextView;

public final class ImagePlaceholderBinding {
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, exposed under the layout name.
     */
    public final RelativeLayout layout;

    public final AppCompatImageView placeholderIcon;

    public final MaterialTextView placeholderText;

    private ImagePlaceholderBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout layout,
        @NonNull AppCompatImageView placeholderIcon,
        @NonNull MaterialTextView placeholderText) {
        this.rootView = rootView;
        this.layout = layout;
        this.placeholderIcon = placeholderIcon;
        this.placeholderText = placeholderText;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ImagePlaceholderBinding bind(@NonNull View rootView) {
        int id;

        // The root itself serves as the layout view; this cast fails if the given root is not a
        // RelativeLayout.
        RelativeLayout layout = (RelativeLayout)rootView;

        // id always holds the last ID looked up, so on failure the message names the view that was
        // missing.
        id = IdRes.placeholderIcn;

        AppCompatImageView placeholderIcon = ViewBindings.findChildViewById(rootView, id);
        if (placeholderIcon != null) {
            id = IdRes.placeholderTxt;

            MaterialTextView placeholderText = ViewBindings.findChildViewById(rootView, id);
            if (placeholderText != null) {
                return new ImagePlaceholderBinding((RelativeLayout) rootView, layout, placeholderIcon, placeholderText);
            }
        }
        String name = rootView.getResources()
            .getResourceName(id);

        throw new NullPointerException("Missing required view with ID: "
            .concat(name));
    }

    @NonNull
    public static ImagePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePlaceholderBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup,
        boolean attachToParent
    ) {
        // Inflates without attaching and adds the view by hand afterwards; viewGroup must not be
        // null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.layout_editor_image_placeholder, viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(root);
        }

        return bind(root);
    }
}
