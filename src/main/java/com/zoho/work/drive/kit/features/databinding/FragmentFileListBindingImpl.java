/*
 * Builds the concrete binding for fragment_file_list: it finds the root ConstraintLayout and eight
 * views by id, passes them to the parent constructor, and keeps a dirty-flag word that the rebind
 * cycle reads and clears. No expression is bound in this layout, so executeBindings only resets
 * the flags. The click listener is stored without any view reacting to it. Construction ends with
 * invalidateAll, which leaves the binding pending until the first executeBindings runs.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.features.BR;
import com.zoho.work.drive.kit.features.R;

public class FragmentFileListBindingImpl extends FragmentFileListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * fill slots 1 through 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_file_list_swipe_refresh, 1);
        sViewsWithIds.put(R.id.fragment_file_list_rv, 2);
        sViewsWithIds.put(R.id.fragment_no_file_swipe_refresh, 3);
        sViewsWithIds.put(R.id.fragment_file_list_no_files_layout, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.fragment_file_list_no_files_empty_txt, 6);
        sViewsWithIds.put(R.id.fragment_file_list_loader_layout, 7);
        sViewsWithIds.put(R.id.item_custom_loader_animation_view, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFileListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns nine slots, the root plus the eight mapped views,
        // which the private constructor then casts in the order the parent expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zoho.work.drive.kit.core.customSwipeRefresh.LottiePullToRefreshLayout) bindings[1]
            , (com.zoho.work.drive.kit.core.customSwipeRefresh.LottiePullToRefreshLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag to null before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than or-ing it in, which replaces any earlier flags; any
                // nonzero value makes hasPendingBindings return true.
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
        // Only the clickListener id is accepted; any other id returns false, and a value that is
        // not an OnClickListener fails the cast.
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
        // Only stores the listener: no dirty bit is set and no rebind is requested, so the views
        // of this layout are left as they are.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout is bound, so clearing the flags is the whole rebind and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
