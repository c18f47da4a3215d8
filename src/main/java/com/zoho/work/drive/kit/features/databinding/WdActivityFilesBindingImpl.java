/*
 * Connects the files screen layout to a binding that holds its views, a view model and the nested
 * binding of the included move/copy toolbar. The constructor fills 27 slots through mapBindings,
 * registers the toolbar binding as local field 0 and marks everything dirty. Invalidation, the
 * pending check, the lifecycle owner and the binding pass all forward to the nested binding as
 * well, which keeps the included toolbar in step with this screen. The view model is only stored,
 * and executeBindings reads nothing from it.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.work.drive.kit.features.BR;
import com.zoho.work.drive.kit.features.R;

public class WdActivityFilesBindingImpl extends WdActivityFilesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Holds 27 slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Slot 1, the toolbar, contains one include of the move/copy toolbar layout whose binding
        // lands in slot 2; this is why bindings[2] is cast to a binding type rather than a view.
        sIncludes.setIncludes(1, 
            new String[] {"wd_enterprise_move_copy_toolbar"},
            new int[] {2},
            new int[] {com.zoho.work.drive.kit.features.R.layout.wd_enterprise_move_copy_toolbar});
        // Views without binding tags are found by id into slots 3 to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bottom_toolbar, 3);
        sViewsWithIds.put(R.id.activity_file_list_folder_navigation_layout, 4);
        sViewsWithIds.put(R.id.folder_name_text, 5);
        sViewsWithIds.put(R.id.folder_navigation_recycler_view, 6);
        sViewsWithIds.put(R.id.activity_files_no_file_layout, 7);
        sViewsWithIds.put(R.id.no_file_swipelayout, 8);
        sViewsWithIds.put(R.id.animation_view, 9);
        sViewsWithIds.put(R.id.no_files_view, 10);
        sViewsWithIds.put(R.id.empty_txt, 11);
        sViewsWithIds.put(R.id.activity_file_list_pull_to_refresh, 12);
        sViewsWithIds.put(R.id.activity_file_list_swipe_layout, 13);
        sViewsWithIds.put(R.id.activity_file_list_rv, 14);
        sViewsWithIds.put(R.id.wd_activity_files_list_container, 15);
        sViewsWithIds.put(R.id.activity_file_list_loader_animation_view, 16);
        sViewsWithIds.put(R.id.item_custom_loader_animation_view, 17);
        sViewsWithIds.put(R.id.activity_files_initial_load_animation_layout, 18);
        sViewsWithIds.put(R.id.activity_file_animation_view, 19);
        sViewsWithIds.put(R.id.activity_file_fetch_files_tv, 20);
        sViewsWithIds.put(R.id.activity_open_file_container, 21);
        sViewsWithIds.put(R.id.wd_activity_files_selected_count_layout, 22);
        sViewsWithIds.put(R.id.selected_images, 23);
        sViewsWithIds.put(R.id.selected_count, 24);
        sViewsWithIds.put(R.id.wd_activity_files_selection_count_txt, 25);
        sViewsWithIds.put(R.id.wd_selected_file_share_icon, 26);
    }
    /**
     * The root layout in slot 0 has no public field, so it is kept here, where its tag can be
     * cleared.
     */
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public WdActivityFilesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // All 27 slots are filled, and the included toolbar binding is created in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private WdActivityFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included toolbar binding that
        // onFieldChange watches.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.zoho.work.drive.kit.core.customSwipeRefresh.LottiePullToRefreshLayout) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.zoho.work.drive.kit.features.databinding.WdEnterpriseMoveCopyToolbarBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.zoho.work.drive.kit.core.customSwipeRefresh.LottiePullToRefreshLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            );
        this.activityFileListToolbar.setTag(null);
        // Marks this binding as the container of the toolbar binding, which pairs with the
        // executeBindingsOn call in executeBindings.
        setContainedBinding(this.activityFileListToolbarLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, then invalidates the toolbar binding too,
                // because its dirty flags are kept separately.
                mDirtyFlags = 0x4L;
        }
        activityFileListToolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here, even when this binding's own
        // flags are clear.
        if (activityFileListToolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zoho.work.drive.kit.features.module.file.FilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.zoho.work.drive.kit.features.module.file.FilesViewModel ViewModel) {
        // Only stores the reference for getViewModel; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding is given the same owner, so anything it observes through
        // the lifecycle follows this screen's owner.
        activityFileListToolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 is the toolbar binding registered through setContainedBinding.
            case 0 :
                return onChangeActivityFileListToolbarLayout((com.zoho.work.drive.kit.features.databinding.WdEnterpriseMoveCopyToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityFileListToolbarLayout(WdEnterpriseMoveCopyToolbarBinding ActivityFileListToolbarLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and reports a change; any other field
        // id is ignored.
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
        // No expression here depends on the dirty bits, so they are simply cleared before the
        // toolbar binding runs its own pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar binding's pending updates as part of this same pass.
        executeBindingsOn(activityFileListToolbarLayout);
    }
}
