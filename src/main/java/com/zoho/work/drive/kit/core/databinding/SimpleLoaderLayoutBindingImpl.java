/*
 * Concrete binding for the loader layout. One tree walk fills a two-slot array: the root
 * RelativeLayout, kept privately, and the LottieAnimationView, passed to the parent. With no
 * variables or observed fields, the rebind cycle only sets, clears and tests one dirty flag.
 */
package com.zoho.work.drive.kit.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.core.R;

@SuppressWarnings("unchecked")
public class SimpleLoaderLayoutBindingImpl extends SimpleLoaderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The single id takes slot 1 and the root takes slot 0, which is why mapBindings is asked
        // for 2 slots.
        sViewsWithIds.put(R.id.loader_animation_view, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SimpleLoaderLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SimpleLoaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A zero local field count means no field is observed, so onFieldChange has nothing to
        // handle. A view of another type under loader_animation_view would fail this cast.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared so that setRootTag can attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding stale; requestRebind then schedules executeBindings to clear
                // the bit.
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
        // Ignores both arguments and reports success for any id.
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
            // Clearing the flag is the entire bind pass, since no view takes a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
