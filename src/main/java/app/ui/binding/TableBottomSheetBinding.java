/*
 * Holds typed references to the views of the table bottom sheet layout: three captions, a
 * dimensions text and a RecyclerView grid under a ConstraintLayout root. bind resolves each child
 * in a fixed order and builds the binding only when all five are found. Otherwise it throws a
 * NullPointerException naming the first ID that was not found. inflate inflates the layout and
 * passes the new root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.res2.IdRes;
import app.res2.LayoutIds;

import com.google.android.material.textview.MaterialTextView;

public final class TableBottomSheetBinding {
    /**
     * Returned by getRootView; it is cast from the bound view, which must therefore be a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView cancelCaption;

    @NonNull
    public final MaterialTextView insertCaption;

    @NonNull
    public final MaterialTextView tableCaption;

    @NonNull
    public final MaterialTextView tableDimensions;

    @NonNull
    public final RecyclerView tableGrid;

    private TableBottomSheetBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialTextView cancelCaption,
        @NonNull MaterialTextView insertCaption,
        @NonNull MaterialTextView tableCaption,
        @NonNull MaterialTextView tableDimensions,
        @NonNull RecyclerView tableGrid) {
        this.rootView = rootView;
        this.cancelCaption = cancelCaption;
        this.insertCaption = insertCaption;
        this.tableCaption = tableCaption;
        this.tableDimensions = tableDimensions;
        this.tableGrid = tableGrid;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static TableBottomSheetBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the failure message reports the first missing view; e.g. if
        // only tableGrid is absent, the message names the resource behind IdRes.tableGrid.
        int id;

        id = IdRes.cancelCaption;

        MaterialTextView cancelCaption = ViewBindings.findChildViewById(rootView, id);
        if (cancelCaption != null) {
            id = IdRes.insertCaption;

            MaterialTextView insertCaption = ViewBindings.findChildViewById(rootView, id);
            if (insertCaption != null) {
                id = IdRes.tableCaption;

                MaterialTextView tableCaption = ViewBindings.findChildViewById(rootView, id);
                if (tableCaption != null) {
                    id = IdRes.tableDimensions;

                    MaterialTextView tableDimensions = ViewBindings.findChildViewById(rootView, id);
                    if (tableDimensions != null) {
                        id = IdRes.tableGrid;

                        RecyclerView tableGrid = ViewBindings.findChildViewById(rootView, id);
                        if (tableGrid != null) {
                            // The cast happens only after all lookups succeed; a root that is not
                            // a ConstraintLayout throws ClassCastException here.
                            return new TableBottomSheetBinding((ConstraintLayout) rootView, cancelCaption, insertCaption, tableCaption, tableDimensions, tableGrid);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the remembered ID into a
        // readable name for the message.
        String name = rootView.getResources()
            .getResourceName(id);

        throw new NullPointerException("Missing required view with ID: "
            .concat(name));
    }

    @NonNull
    public static TableBottomSheetBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup,
        boolean attachToParent
    ) {
        // attachToParent is applied by hand after inflation; passing true with a null viewGroup
        // throws.
        View root = inflater.inflate(LayoutIds.layout_table_bottomsheet, viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(root);
        }

        return bind(root);
    }
}
