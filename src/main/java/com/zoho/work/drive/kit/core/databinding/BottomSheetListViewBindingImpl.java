/*
 * Concrete binding for the list bottom sheet layout. Its constructor collects the root and eleven
 * id'd views in one tree walk and hands the eleven to the parent's fields, keeping the root
 * LinearLayout privately. No variables or observed fields exist, so the rebind cycle only raises
 * and clears one dirty bit.
 */
package com.zoho.work.drive.kit.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.core.R;

@SuppressWarnings("unchecked")
public class BottomSheetListViewBindingImpl extends BottomSheetListViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots, with the root at 0 and the ids at 1 to 11, matching the 12
        // passed to mapBindings. For example, bottom_sheet_header_favourite_icon lands in slot 6,
        // which the constructor passes as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomsheet_header, 1);
        sViewsWithIds.put(R.id.bottom_sheet_header_image_type, 2);
        sViewsWithIds.put(R.id.header_constraint_layout, 3);
        sViewsWithIds.put(R.id.bottom_sheet_header_text, 4);
        sViewsWithIds.put(R.id.bottom_sheet_header_followupdate_icon, 5);
        sViewsWithIds.put(R.id.bottom_sheet_header_favourite_icon, 6);
        sViewsWithIds.put(R.id.header_scrollview, 7);
        sViewsWithIds.put(R.id.bottom_sheet_header_label_container, 8);
        sViewsWithIds.put(R.id.divider_view, 9);
        sViewsWithIds.put(R.id.padding_view, 10);
        sViewsWithIds.put(R.id.bottom_sheet_recycler_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetListViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the
        // indices jump (6, 5, 2, 8, ...). A zero local field count means onFieldChange is never
        // needed for anything.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag before setRootTag lets the root carry this binding, so looking the
        // binding up from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit marks the binding stale; requestRebind then schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them and always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the flag, because no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
