/*
 * Binds the network-state row, which has no variables or expressions, so its binding pass only
 * clears the dirty flags. The constructor locates the root layout through its binding tag and the
 * progress animation through its id, then marks everything dirty once.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.features.R;

public class NetworkStateItemBindingImpl extends NetworkStateItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress animation is found by id into slot 1, while slot 0, the root, is found by
        // its tag.
        sViewsWithIds.put(R.id.network_state_progress_bar, 1);
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll then resets the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public NetworkStateItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NetworkStateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        // Only the root was located by tag, so only its tag is cleared here.
        this.networkStateParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for a full refresh; executeBindings clears it without
                // testing it, since it has no view to update.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass, so hasPendingBindings returns false
        // after it runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
