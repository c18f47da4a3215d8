/*
 * Builds the concrete binding for one breadcrumb row: each setter stores its value, sets its own
 * dirty bit and requests a rebind, and executeBindings later pushes only the changed values onto
 * the views. The resource id feeds both FileBindingAdaptersKt.setNavigationFolderName for the name
 * text and the tag of the row's layout, while the click listener goes onto that layout. The flag
 * word is read and cleared under a lock, so a setter that runs during a rebind leaves its bit set
 * for the next pass.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.features.BR;
import com.zoho.work.drive.kit.features.R;
import com.zoho.work.drive.kit.features.module.files.FileBindingAdaptersKt;

public class ItemBreadCrumbBindingImpl extends ItemBreadCrumbBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow icon is found by id; the root at slot 0 and the name text at slot 1 are
        // located by mapBindings without an entry here.
        sViewsWithIds.put(R.id.item_bread_crumb_folder_arrow_iv, 2);
    }

    public ItemBreadCrumbBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBreadCrumbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing these tags leaves them free; executeBindings later stores the resource id in
        // the layout's tag.
        this.folderNameText.setTag(null);
        this.itemBreadCrumbLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-row bit, included in both masks of executeBindings, so after
                // this call the name, tag and listener are all applied.
                mDirtyFlags = 0x4L;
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
        // Matches clickListener first, then resourceId; any other id returns false, and a value of
        // the wrong type fails the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.resourceId == variableId) {
            setResourceId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks only the listener as changed, so the next rebind updates the listener
            // and leaves the name and tag alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setResourceId(java.lang.String ResourceId) {
        this.mResourceId = ResourceId;
        synchronized(this) {
            // Bit 0x2 marks only the resource id as changed; notifyPropertyChanged then tells
            // observers of this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resourceId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed in one locked step, so a setter that runs after this
            // point sets its bit for a later rebind.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String resourceId = mResourceId;
        // 0x6 is resourceId plus the whole-row bit and 0x5 is clickListener plus that bit; with
        // flags 0x2, 0x2&0x6 is 2 and 0x2&0x5 is 0, so only the name and tag are updated.
        long dirtyFlagsResourceId = dirtyFlags & 0x6L;
        long dirtyFlagsClickListener = dirtyFlags & 0x5L;

        if (dirtyFlagsResourceId != 0) {
            FileBindingAdaptersKt.setNavigationFolderName(folderNameText, resourceId);
            // The row's layout carries its resource id as the tag, next to the listener set on
            // that same layout.
            itemBreadCrumbLayout.setTag(resourceId);
        }
        if (dirtyFlagsClickListener != 0) {
            itemBreadCrumbLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): resourceId
        flag 2 (0x4L): null
    flag mapping end*/
}
