/*
 * Maps the inflated files list views into the abstract class's fields, wires in the included
 * move/copy toolbar binding, and pushes the click listener onto the home navigation item. Changes
 * are tracked as bits in mDirtyFlags under the instance lock. Setters and invalidateAll set bits
 * and request a rebind; executeBindings takes and clears the bits, applies only the work they call
 * for, then runs the child binding. Lifecycle owner, invalidation and pending-binding checks are
 * all forwarded to the included toolbar binding, so the two stay in step.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.work.drive.kit.features.BR;
import com.zoho.work.drive.kit.features.R;

public class WdFilesAppListViewBindingImpl extends WdFilesAppListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, matching the count given to mapBindings; the include hosted by view slot
        // 1 lands in slot 5 as a child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"wd_enterprise_move_copy_toolbar"},
            new int[] {5},
            new int[] {R.layout.wd_enterprise_move_copy_toolbar});
        // Maps views that have ids but no expressions from resource id to slot index. Slots 0 to 3
        // are not listed here and are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader_animation_view1, 4);
        sViewsWithIds.put(R.id.folder_navigation_layout, 6);
        sViewsWithIds.put(R.id.folder_image_icon, 7);
        sViewsWithIds.put(R.id.folder_name_text, 8);
        sViewsWithIds.put(R.id.folder_navigation_recycler_view, 9);
        sViewsWithIds.put(R.id.lottie_pull_to_refresh_view, 10);
        sViewsWithIds.put(R.id.swipelayout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.coordinatorLayout, 13);
        sViewsWithIds.put(R.id.bottom_sheet, 14);
    }

    public WdFilesAppListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns the 15-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WdFilesAppListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included toolbar binding, which onFieldChange treats
        // as local field 0. Each cast must match the view type in its slot; slot 0 is the root
        // coordinator.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (com.zoho.work.drive.kit.features.databinding.WdEnterpriseMoveCopyToolbarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.zoho.work.drive.kit.core.customSwipeRefresh.LottiePullToRefreshLayout) bindings[11]
            );
        // Registers the include as a child so its changes and rebinds go through this binding.
        setContainedBinding(this.enterpriseMoveCopy);
        // Clears the binding tags that were used to locate these views.
        this.folderNavigationHome.setTag(null);
        this.mainContent.setTag(null);
        this.mainListLayout.setTag(null);
        this.moveCopyToolbar.setTag(null);
        // Stores this binding on the root so bind on the same view can find it again.
        setRootTag(root);
        // Starts with the full-rebind flag so the first pass applies the listener, even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 0x4 alone already satisfies the 0x6 mask
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        enterpriseMoveCopy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so a caller flushing bindings waits for both.
        if (enterpriseMoveCopy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickListener id is accepted; any other id leaves the state unchanged and
        // returns false.
        if (BR.clickListener == variableId) {
            // Throws ClassCastException if a non-null value is not an OnClickListener.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed for executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers first, then schedules a binding pass.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding works against the same lifecycle as this one.
        enterpriseMoveCopy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnterpriseMoveCopy((WdEnterpriseMoveCopyToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnterpriseMoveCopy(WdEnterpriseMoveCopyToolbarBinding EnterpriseMoveCopy, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a specific property
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the lock, so flags set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0x6 covers the listener bit and the full-rebind bit. After setClickListener the
        // flags hold 0x2, and after invalidateAll they hold 0x4; both are nonzero under the mask.
        // A toolbar-only change of 0x1 gives 0 and skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.folderNavigationHome.setOnClickListener(clickListener);
        }
        // The child runs on every pass, whatever flags were set, and checks its own pending state.
        executeBindingsOn(enterpriseMoveCopy);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterpriseMoveCopy
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
