/*
 * Builds the concrete binding for fragment_file_main_list: ids of eight views map to fixed slots,
 * mapBindings fills a nine-slot array from the root, and the private constructor casts each slot
 * to the type the parent field needs. No views are bound to variables here, so setClickListener
 * only stores the listener and executeBindings only clears the dirty flags. invalidateAll runs at
 * the end of construction, so hasPendingBindings is true until the first rebind has cleared the
 * flags.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.features.BR;
import com.zoho.work.drive.kit.features.R;

public class FragmentFileMainListBindingImpl extends FragmentFileMainListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for each view id; slot 0 is the root, which needs no id here, and slots 1 to 8
     * hold the mapped views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_file_main_folder_navigation_layout, 1);
        sViewsWithIds.put(R.id.fragment_file_main_folder_navigation_home, 2);
        sViewsWithIds.put(R.id.fragment_file_main_folder_name_text, 3);
        sViewsWithIds.put(R.id.folder_image_icon, 4);
        sViewsWithIds.put(R.id.fragment_file_main_folder_navigation_rv, 5);
        sViewsWithIds.put(R.id.fragment_file_list_container, 6);
        sViewsWithIds.put(R.id.fragment_file_main_list_loader_layout, 7);
        sViewsWithIds.put(R.id.item_custom_loader_animation_view, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFileMainListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 9 covers the root at slot 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFileMainListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's argument order, not in slot order, so slot
        // 4, the folder icon, comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is set to null before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, so any earlier bits are dropped; requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the clickListener id and returns false for any other; a value of the wrong
        // type fails the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // No dirty bit is set and no rebind is requested, as no view in this layout reads the
        // listener.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, resetting the flags to 0 is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
