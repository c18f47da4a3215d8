/*
 * Fills the folder navigation binding's fields from the inflated view tree and keeps the minimal
 * dirty-flag cycle the base class expects, with no expressions to apply. Four views are found by
 * resource id and the root by its binding tag. invalidateAll sets a single flag and requests a
 * rebind, and executeBindings only clears it, so hasPendingBindings turns false after the first
 * pass.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.features.R;

public class WdFolderNavigationMainBindingImpl extends WdFolderNavigationMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 1 to 4; slot 0 is the root, found through its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.folder_navigation_home, 1);
        sViewsWithIds.put(R.id.folder_name_text, 2);
        sViewsWithIds.put(R.id.folder_image_icon, 3);
        sViewsWithIds.put(R.id.folder_navigation_recycler_view, 4);
    }

    public WdFolderNavigationMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WdFolderNavigationMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the layout tag on the root; setRootTag then stores this binding on it.
        this.folderNavigationLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // With no expressions to apply, a pass only clears the flag set by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
