/*
 * Holds typed references to the web editor layout: a close button, the WebEditor, and
 * RecyclerViews for style options and the toolbar, under a RelativeLayout root. bind checks each
 * required child in turn and builds the binding only when all four are present. Otherwise it
 * throws a NullPointerException that names the first missing ID. inflate creates the layout and
 * delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.res2.IdRes;
import app.res2.LayoutIds;

import com.zoho.notebook.editor.WebEditor;

public final class WebEditorBinding {
    private final RelativeLayout rootView;

    /**
     * Same object as rootView.
     */
    public final RelativeLayout container;

    public final ImageView closeStyleOptionsButton;

    public final WebEditor editor;

    public final RecyclerView styleOptionsList;

    public final RecyclerView toolbar;

    private WebEditorBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView closeStyleOptionsButton,
        @NonNull WebEditor editor,
        @NonNull RelativeLayout container,
        @NonNull RecyclerView styleOptionsList,
        @NonNull RecyclerView toolbar) {
        this.rootView = rootView;
        this.closeStyleOptionsButton = closeStyleOptionsButton;
        this.editor = editor;
        this.container = container;
        this.styleOptionsList = styleOptionsList;
        this.toolbar = toolbar;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static WebEditorBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so the exception names the first view not found.
        int id;

        id = IdRes.closeStyleOptionsBtn;

        ImageView closeStyleOptionsButton = ViewBindings.findChildViewById(rootView, id);
        if (closeStyleOptionsButton != null) {
            id = IdRes.editor;

            WebEditor editor = ViewBindings.findChildViewById(rootView, id);
            if (editor != null) {
                // container is the root itself, cast only once the first two children have been
                // found.
                RelativeLayout container = (RelativeLayout)rootView;

                id = IdRes.styleOptionsList;

                RecyclerView styleOptionsList = ViewBindings.findChildViewById(rootView, id);
                if (styleOptionsList != null) {
                    id = IdRes.toolbar;

                    RecyclerView toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new WebEditorBinding((RelativeLayout) rootView, closeStyleOptionsButton, editor, container, styleOptionsList, toolbar);
                    }
                }
            }
        }
        // Reached only after a failed lookup; the resource name of the remembered ID goes into the
        // message.
        String name = rootView.getResources()
            .getResourceName(id);

        throw new NullPointerException("Missing required view with ID: "
            .concat(name));
    }

    @NonNull
    public static WebEditorBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup,
        boolean attachToParent
    ) {
        // The root is added to viewGroup by hand when requested, so viewGroup must not be null in
        // that case.
        View root = inflater.inflate(LayoutIds.view_web_editor, viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(root);
        }

        return bind(root);
    }
}
