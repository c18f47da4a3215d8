/*
 * Concrete binding for the folder navigation layout. One tree walk fills a five-slot array whose
 * slot 0, the root, becomes the public llNavigation field, so no private root field is kept. The
 * layout has no variables, so invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and test one dirty flag.
 */
package com.zoho.work.drive.kit.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.core.R;

@SuppressWarnings("unchecked")
public class FolderNavigationMainBindingImpl extends FolderNavigationMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four ids use slots 1 to 4, and slot 0 holds the root, giving the array size of 5 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.ll_navigation_home, 1);
        sViewsWithIds.put(R.id.text_navigation_name, 2);
        sViewsWithIds.put(R.id.img_navigation_icon, 3);
        sViewsWithIds.put(R.id.rv_navigation, 4);
    }

    public FolderNavigationMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FolderNavigationMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root LinearLayout and is passed as llNavigation; the remaining casts
        // follow the parent's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // This relies on the super call having already assigned llNavigation. The tag is cleared
        // so that setRootTag can attach this binding to the root view.
        this.llNavigation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks the binding stale, and requestRebind schedules
                // executeBindings to clear it.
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
        // Both arguments are ignored and the call reports success for any variable id.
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
            // Clearing the flag is the entire bind pass, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
