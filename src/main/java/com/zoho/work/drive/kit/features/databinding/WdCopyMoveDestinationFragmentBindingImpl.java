/*
 * Binds a copy/move destination screen's views to a CopyMoveDestinationViewModel using the Android
 * data binding library. The view model exposes nine observables, one ObservableField<String> and
 * eight ObservableBooleans. Each is registered under local field ids 0–8, and a change to one sets
 * its own bit in mDirtyFlags, from 0x1 to 0x100. Setting the view model adds 0x200, and
 * invalidateAll sets 0x400. executeBindings takes and clears those flags under the lock, re-reads
 * only the observables whose bits are set, then pushes visibility, text, icons and click listeners
 * onto the views. Three title texts send clicks through numbered callbacks into
 * _internalCallbackOnClick, while My Folder and Shared With Me use holder listeners that forward
 * to the view model.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.features.BR;
import com.zoho.work.drive.kit.features.R;
import com.zoho.work.drive.kit.features.generated.callback.OnClickListener;
import com.zoho.work.drive.kit.features.module.copymove.CopyMoveDestinationViewModel;
import com.zoho.work.drive.kit.features.module.files.FileBindingAdaptersKt;

/**
 * Implements OnClickListener.Listener so the three callback objects built in the constructor can
 * call back into _internalCallbackOnClick, passing the id each was created with.
 */
public class WdCopyMoveDestinationFragmentBindingImpl extends WdCopyMoveDestinationFragmentBinding implements OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, mapped to their slot in the
        // bindings array, so mapBindings fills slots 12, 13 and 14 for the constructor to cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_copy_move, 12);
        sViewsWithIds.put(R.id.toolbar_copy_move, 13);
        sViewsWithIds.put(R.id.loader_animation_view, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelMyFolderAndroidViewViewOnClickListener;
    /**
     * Both holders are created on first use in executeBindings and reused afterwards, with
     * setValue retargeting them at the current view model.
     */
    private OnClickListenerImpl1 mViewModelSharedWithMeAndroidViewViewOnClickListener;
    /**
     * Final listeners created once in the constructor; they read mViewModel only when clicked, so
     * they never need re-creating when the view model changes.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;

    /**
     * Bitmask of pending work, read and written only under synchronized(this). Bits 0x1–0x100
     * track the nine observables, 0x200 a new view model and 0x400 a full refresh. The initial -1
     * is replaced by 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public WdCopyMoveDestinationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 15-slot array (indices 0–14): tagged views
        // go to their tagged index and views listed in sViewsWithIds go to slots 12–14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WdCopyMoveDestinationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots. It matches the ids 0–8 used with
        // updateRegistration in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            );
        // Clears the tag each bound view carried in the inflated layout once the view has been
        // captured into its field.
        this.dividerOrgFolders.setTag(null);
        this.dividerPrivateFolder.setTag(null);
        this.dividerTeamFolderCurrent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerOrgFolders.setTag(null);
        this.recyclerTeamFolders.setTag(null);
        this.textMyFolder.setTag(null);
        this.textOrgFolders.setTag(null);
        this.textSelectTeam.setTag(null);
        this.textSharedWithMe.setTag(null);
        this.textTeamFolderCurrent.setTag(null);
        this.textTeamFolders.setTag(null);
        // Associates this binding with the root view so later lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The ids passed here select the switch case in _internalCallbackOnClick: 1 calls
        // currentTeamFolder, 2 orgFolder and 3 teamFolder.
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // Ensures the first executeBindings pass reads every value and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x400 is part of every mask tested in
                // executeBindings (for example 0x601, 0x610, 0x7ff), so every section runs and any
                // narrower bit would be redundant.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x400 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares; any other id returns false so the
        // caller knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.zoho.work.drive.kit.features.module.copymove.CopyMoveDestinationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CopyMoveDestinationViewModel ViewModel) {
        // The field is written before the flag so the next executeBindings reads the new model.
        // Bit 0x200 is part of every observable's mask, so all nine observables are re-read from
        // it and their registrations move over.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // currentTeamName and 1–8 are the visibility booleans in the order of the cases below.
        // Returning true marks the binding as needing another pass, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentTeamName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPrivateFolderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsTeamFolderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsTeamFolderListVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsOrgFolderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsTeamSelectionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsOrgFolderListVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsCurrentTeamFolderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsCurrentOrgFolderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts, which is the id an ObservableField or ObservableBoolean reports when
     * its value is set; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelCurrentTeamName(ObservableField<String> ViewModelCurrentTeamName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the method above, using bit 0x2 for the private folder flag.
     */
    private boolean onChangeViewModelIsPrivateFolderVisible(ObservableBoolean ViewModelIsPrivateFolderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for the team folder flag.
     */
    private boolean onChangeViewModelIsTeamFolderVisible(ObservableBoolean ViewModelIsTeamFolderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for the team folder list flag.
     */
    private boolean onChangeViewModelIsTeamFolderListVisible(ObservableBoolean ViewModelIsTeamFolderListVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for the org folder flag.
     */
    private boolean onChangeViewModelIsOrgFolderVisible(ObservableBoolean ViewModelIsOrgFolderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for the team selection flag.
     */
    private boolean onChangeViewModelIsTeamSelectionVisible(ObservableBoolean ViewModelIsTeamSelectionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for the org folder list flag.
     */
    private boolean onChangeViewModelIsOrgFolderListVisible(ObservableBoolean ViewModelIsOrgFolderListVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for the current team folder flag.
     */
    private boolean onChangeViewModelIsCurrentTeamFolderVisible(ObservableBoolean ViewModelIsCurrentTeamFolderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 for the current org folder flag.
     */
    private boolean onChangeViewModelIsCurrentOrgFolderVisible(ObservableBoolean ViewModelIsCurrentOrgFolderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelCurrentTeamNameGet = null;
        // The view model is read once so every section in this pass sees the same instance even if
        // setViewModel runs concurrently.
        com.zoho.work.drive.kit.features.module.copymove.CopyMoveDestinationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean ViewModelIsPrivateFolderVisible = null;
        boolean ViewModelIsPrivateFolderVisibleGet = false;
        androidx.databinding.ObservableBoolean ViewModelIsTeamFolderVisible = null;
        androidx.databinding.ObservableBoolean ViewModelIsTeamFolderListVisible = null;
        androidx.databinding.ObservableBoolean ViewModelIsCurrentTeamFolderVisible = null;
        androidx.databinding.ObservableBoolean ViewModelIsCurrentOrgFolderVisible = null;
        androidx.databinding.ObservableBoolean ViewModelIsTeamSelectionVisible = null;
        ObservableField<java.lang.String> ViewModelCurrentTeamName = null;
        boolean ViewModelIsTeamFolderListVisibleGet = false;
        boolean ViewModelIsTeamFolderVisibleGet = false;
        boolean ViewModelIsOrgFolderListVisibleGet = false;
        boolean ViewModelIsPrivateFolderVisibleGetViewVISIBLEViewGONE = false;
        boolean ViewModelIsOrgFolderListVisibleGetViewVISIBLEViewGONE = false;
        androidx.databinding.ObservableBoolean ViewModelIsOrgFolderListVisible = null;
        boolean ViewModelIsCurrentOrgFolderVisibleGet = false;
        boolean ViewModelIsTeamSelectionVisibleGetViewVISIBLEViewGONE = false;
        androidx.databinding.ObservableBoolean ViewModelIsOrgFolderVisible = null;
        boolean ViewModelIsTeamFolderListVisibleGetViewVISIBLEViewGONE = false;
        boolean ViewModelIsCurrentTeamFolderVisibleGetViewVISIBLEViewGONE = false;
        boolean ViewModelIsTeamSelectionVisibleGet = false;
        boolean ViewModelIsOrgFolderVisibleGet = false;
        boolean ViewModelIsCurrentTeamFolderVisibleGet = false;
        boolean ViewModelIsOrgFolderVisibleGetViewVISIBLEViewGONE = false;
        boolean ViewModelIsTeamFolderVisibleGetViewVISIBLEViewGONE = false;
        OnClickListenerImpl viewModelMyFolderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSharedWithMeAndroidViewViewOnClickListener = null;
        // Holds the label for the current-folder row, chosen further down from one of two string
        // resources.
        java.lang.String textTeamFolderCurrentAndroidStringWdCurrentTeamFolderViewModelIsCurrentOrgFolderVisibleGetTextTeamFolderCurrentAndroidResourcesGetResourcesGetStringR_string_wd_current_org_folderTextTeamFolderCurrentAndroidResourcesGetResourcesGetStringR_string_wd_current_team_folder = null;

        // 0x7ff covers bits 0x1 through 0x400; when none of them is set there is nothing to read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is 0x400 | 0x200 | 0x1, so the team name is re-read on a full refresh, a new
            // view model, or a change to the name field itself.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTeamName
                        ViewModelCurrentTeamName = viewModel.getCurrentTeamName();
                    }
                    // Points slot 0 at the current observable; passing null when there is no view
                    // model stops the previous model's field from triggering rebinds.
                    updateRegistration(0, ViewModelCurrentTeamName);


                    // A missing field leaves the name null, which is then set as the text of
                    // textSelectTeam.
                    if (ViewModelCurrentTeamName != null) {
                        // read viewModel.currentTeamName.get()
                        ViewModelCurrentTeamNameGet = ViewModelCurrentTeamName.get();
                    }
            }
            // Bit 0x2 section. The stored value is the negation because the views take a gone flag
            // through bindIsViewGone: visible true yields false.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrivateFolderVisible
                        ViewModelIsPrivateFolderVisible = viewModel.isPrivateFolderVisible();
                    }
                    updateRegistration(1, ViewModelIsPrivateFolderVisible);


                    if (ViewModelIsPrivateFolderVisible != null) {
                        // read viewModel.isPrivateFolderVisible.get()
                        ViewModelIsPrivateFolderVisibleGet = ViewModelIsPrivateFolderVisible.get();
                    }


                    // read !viewModel.isPrivateFolderVisible.get()
                    ViewModelIsPrivateFolderVisibleGetViewVISIBLEViewGONE = !ViewModelIsPrivateFolderVisibleGet;
            }
            // Mask 0x600 holds only the new-model and full-refresh bits, because no observable
            // affects which click handlers are attached.
            if ((dirtyFlags & 0x600L) != 0) {

                // With a null view model both listener locals stay null, so the setOnClickListener
                // calls further down clear the handlers on textMyFolder and textSharedWithMe.
                if (viewModel != null) {
                    // read viewModel::myFolder
                    viewModelMyFolderAndroidViewViewOnClickListener = (mViewModelMyFolderAndroidViewViewOnClickListener == null) ? (mViewModelMyFolderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelMyFolderAndroidViewViewOnClickListener;
                    // setValue returns this holder for a non-null model, so the same instance is
                    // attached again on each pass.
                    viewModelMyFolderAndroidViewViewOnClickListener = viewModelMyFolderAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::sharedWithMe
                    viewModelSharedWithMeAndroidViewViewOnClickListener = (mViewModelSharedWithMeAndroidViewViewOnClickListener == null) ? (mViewModelSharedWithMeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSharedWithMeAndroidViewViewOnClickListener;
                    viewModelSharedWithMeAndroidViewViewOnClickListener = viewModelSharedWithMeAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // Bit 0x4 section; only its negated value is used, for textTeamFolders.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTeamFolderVisible
                        ViewModelIsTeamFolderVisible = viewModel.isTeamFolderVisible();
                    }
                    updateRegistration(2, ViewModelIsTeamFolderVisible);


                    if (ViewModelIsTeamFolderVisible != null) {
                        // read viewModel.isTeamFolderVisible.get()
                        ViewModelIsTeamFolderVisibleGet = ViewModelIsTeamFolderVisible.get();
                    }


                    // read !viewModel.isTeamFolderVisible.get()
                    ViewModelIsTeamFolderVisibleGetViewVISIBLEViewGONE = !ViewModelIsTeamFolderVisibleGet;
            }
            // Bit 0x8 section. The raw value drives the end drawable on textTeamFolders and the
            // negation hides or shows recyclerTeamFolders.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTeamFolderListVisible
                        ViewModelIsTeamFolderListVisible = viewModel.isTeamFolderListVisible();
                    }
                    updateRegistration(3, ViewModelIsTeamFolderListVisible);


                    if (ViewModelIsTeamFolderListVisible != null) {
                        // read viewModel.isTeamFolderListVisible.get()
                        ViewModelIsTeamFolderListVisibleGet = ViewModelIsTeamFolderListVisible.get();
                    }


                    // read !viewModel.isTeamFolderListVisible.get()
                    ViewModelIsTeamFolderListVisibleGetViewVISIBLEViewGONE = !ViewModelIsTeamFolderListVisibleGet;
            }
            // Bit 0x10 section; its negation controls the org divider and the org title.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOrgFolderVisible
                        ViewModelIsOrgFolderVisible = viewModel.isOrgFolderVisible();
                    }
                    updateRegistration(4, ViewModelIsOrgFolderVisible);


                    if (ViewModelIsOrgFolderVisible != null) {
                        // read viewModel.isOrgFolderVisible.get()
                        ViewModelIsOrgFolderVisibleGet = ViewModelIsOrgFolderVisible.get();
                    }


                    // read !viewModel.isOrgFolderVisible.get()
                    ViewModelIsOrgFolderVisibleGetViewVISIBLEViewGONE = !ViewModelIsOrgFolderVisibleGet;
            }
            // Bit 0x20 section; only the visibility of textSelectTeam depends on it.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTeamSelectionVisible
                        ViewModelIsTeamSelectionVisible = viewModel.isTeamSelectionVisible();
                    }
                    updateRegistration(5, ViewModelIsTeamSelectionVisible);


                    if (ViewModelIsTeamSelectionVisible != null) {
                        // read viewModel.isTeamSelectionVisible.get()
                        ViewModelIsTeamSelectionVisibleGet = ViewModelIsTeamSelectionVisible.get();
                    }


                    // read !viewModel.isTeamSelectionVisible.get()
                    ViewModelIsTeamSelectionVisibleGetViewVISIBLEViewGONE = !ViewModelIsTeamSelectionVisibleGet;
            }
            // Bit 0x40 section; like the team list, the raw value goes to the title's end drawable
            // and the negation to the recycler.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOrgFolderListVisible
                        ViewModelIsOrgFolderListVisible = viewModel.isOrgFolderListVisible();
                    }
                    updateRegistration(6, ViewModelIsOrgFolderListVisible);


                    if (ViewModelIsOrgFolderListVisible != null) {
                        // read viewModel.isOrgFolderListVisible.get()
                        ViewModelIsOrgFolderListVisibleGet = ViewModelIsOrgFolderListVisible.get();
                    }


                    // read !viewModel.isOrgFolderListVisible.get()
                    ViewModelIsOrgFolderListVisibleGetViewVISIBLEViewGONE = !ViewModelIsOrgFolderListVisibleGet;
            }
            // Bit 0x80 section; its negation controls the current-folder divider and text.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCurrentTeamFolderVisible
                        ViewModelIsCurrentTeamFolderVisible = viewModel.isCurrentTeamFolderVisible();
                    }
                    updateRegistration(7, ViewModelIsCurrentTeamFolderVisible);


                    if (ViewModelIsCurrentTeamFolderVisible != null) {
                        // read viewModel.isCurrentTeamFolderVisible.get()
                        ViewModelIsCurrentTeamFolderVisibleGet = ViewModelIsCurrentTeamFolderVisible.get();
                    }


                    // read !viewModel.isCurrentTeamFolderVisible.get()
                    ViewModelIsCurrentTeamFolderVisibleGetViewVISIBLEViewGONE = !ViewModelIsCurrentTeamFolderVisibleGet;
            }
            // 0x700 is 0x400 | 0x200 | 0x100. This flag picks both the label and the icon of
            // textTeamFolderCurrent.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCurrentOrgFolderVisible
                        ViewModelIsCurrentOrgFolderVisible = viewModel.isCurrentOrgFolderVisible();
                    }
                    updateRegistration(8, ViewModelIsCurrentOrgFolderVisible);


                    // A null observable leaves the value false, so the label becomes
                    // wd_current_team_folder and bindIsTeamOrOrgIcon receives false.
                    if (ViewModelIsCurrentOrgFolderVisible != null) {
                        // read viewModel.isCurrentOrgFolderVisible.get()
                        ViewModelIsCurrentOrgFolderVisibleGet = ViewModelIsCurrentOrgFolderVisible.get();
                    }
                if((dirtyFlags & 0x700L) != 0) {
                    if(ViewModelIsCurrentOrgFolderVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isCurrentOrgFolderVisible.get() ? @string/wd_current_org_folder : @string/wd_current_team_folder
                    textTeamFolderCurrentAndroidStringWdCurrentTeamFolderViewModelIsCurrentOrgFolderVisibleGetTextTeamFolderCurrentAndroidResourcesGetResourcesGetStringR_string_wd_current_org_folderTextTeamFolderCurrentAndroidResourcesGetResourcesGetStringR_string_wd_current_team_folder = textTeamFolderCurrent.getResources().getString(ViewModelIsCurrentOrgFolderVisibleGet ? R.string.wd_current_org_folder : R.string.wd_current_team_folder);
            }
        }
        // Each apply block tests the same mask as its read block, so a view is updated only when
        // its input was re-read in this pass.
        if ((dirtyFlags & 0x610L) != 0) {
            FileBindingAdaptersKt.bindIsViewGone(this.dividerOrgFolders, ViewModelIsOrgFolderVisibleGetViewVISIBLEViewGONE);
            FileBindingAdaptersKt.bindIsViewGone(this.textOrgFolders, ViewModelIsOrgFolderVisibleGetViewVISIBLEViewGONE);
        }
        // One flag hides or shows the private divider, My Folder and Shared With Me together.
        if ((dirtyFlags & 0x602L) != 0) {
            FileBindingAdaptersKt.bindIsViewGone(this.dividerPrivateFolder, ViewModelIsPrivateFolderVisibleGetViewVISIBLEViewGONE);
            FileBindingAdaptersKt.bindIsViewGone(this.textMyFolder, ViewModelIsPrivateFolderVisibleGetViewVISIBLEViewGONE);
            FileBindingAdaptersKt.bindIsViewGone(this.textSharedWithMe, ViewModelIsPrivateFolderVisibleGetViewVISIBLEViewGONE);
        }
        // The row's visibility follows isCurrentTeamFolderVisible (0x80), but its text and icon
        // follow isCurrentOrgFolderVisible (0x100), so a change to either updates only its own
        // part.
        if ((dirtyFlags & 0x680L) != 0) {
            FileBindingAdaptersKt.bindIsViewGone(this.dividerTeamFolderCurrent, ViewModelIsCurrentTeamFolderVisibleGetViewVISIBLEViewGONE);
            FileBindingAdaptersKt.bindIsViewGone(this.textTeamFolderCurrent, ViewModelIsCurrentTeamFolderVisibleGetViewVISIBLEViewGONE);
        }
        // textOrgFolders gets its visibility from the 0x10 block but its end drawable from the org
        // list flag here.
        if ((dirtyFlags & 0x640L) != 0) {
            FileBindingAdaptersKt.bindIsViewGone(this.recyclerOrgFolders, ViewModelIsOrgFolderListVisibleGetViewVISIBLEViewGONE);
            FileBindingAdaptersKt.bindIsDrawableEndListTitle(this.textOrgFolders, ViewModelIsOrgFolderListVisibleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            FileBindingAdaptersKt.bindIsViewGone(this.recyclerTeamFolders, ViewModelIsTeamFolderListVisibleGetViewVISIBLEViewGONE);
            FileBindingAdaptersKt.bindIsDrawableEndListTitle(this.textTeamFolders, ViewModelIsTeamFolderListVisibleGet);
        }
        // Null holders, which happen when the view model is null, detach the handlers.
        if ((dirtyFlags & 0x600L) != 0) {
            this.textMyFolder.setOnClickListener(viewModelMyFolderAndroidViewViewOnClickListener);
            this.textSharedWithMe.setOnClickListener(viewModelSharedWithMeAndroidViewViewOnClickListener);
        }
        // Only a full refresh reattaches these, because they resolve mViewModel at click time and
        // need no update when the model changes.
        if ((dirtyFlags & 0x400L) != 0) {
            this.textOrgFolders.setOnClickListener(mCallback2);
            this.textTeamFolderCurrent.setOnClickListener(mCallback1);
            this.textTeamFolders.setOnClickListener(mCallback3);
        }
        // The visibility of textSelectTeam depends on 0x20, while its text depends on the name bit
        // 0x1 in the next block.
        if ((dirtyFlags & 0x620L) != 0) {
            FileBindingAdaptersKt.bindIsViewGone(this.textSelectTeam, ViewModelIsTeamSelectionVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSelectTeam, ViewModelCurrentTeamNameGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            com.zoho.work.drive.kit.features.module.files.FileBindingAdaptersKt.bindIsTeamOrOrgIcon(this.textTeamFolderCurrent, ViewModelIsCurrentOrgFolderVisibleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTeamFolderCurrent, textTeamFolderCurrentAndroidStringWdCurrentTeamFolderViewModelIsCurrentOrgFolderVisibleGetTextTeamFolderCurrentAndroidResourcesGetResourcesGetStringR_string_wd_current_org_folderTextTeamFolderCurrentAndroidResourcesGetResourcesGetStringR_string_wd_current_team_folder);
        }
        // The visibility of textTeamFolders depends on isTeamFolderVisible, while its end drawable
        // follows isTeamFolderListVisible in the 0x608 block.
        if ((dirtyFlags & 0x604L) != 0) {
            FileBindingAdaptersKt.bindIsViewGone(this.textTeamFolders, ViewModelIsTeamFolderVisibleGetViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the matching mCallback was created; ids not listed do
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zoho.work.drive.kit.features.module.copymove.CopyMoveDestinationViewModel viewModel = mViewModel;
                // viewModel.orgFolder()
                boolean viewModelJavaLangObjectNull = false;



                // The model is read into a local once, so the null check and the call see the same
                // instance; a null model makes the click a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.orgFolder();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zoho.work.drive.kit.features.module.copymove.CopyMoveDestinationViewModel viewModel = mViewModel;
                // viewModel.currentTeamFolder()
                boolean viewModelJavaLangObjectNull = false;



                // Same pattern as case 2, forwarding to currentTeamFolder.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.currentTeamFolder();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.zoho.work.drive.kit.features.module.copymove.CopyMoveDestinationViewModel viewModel = mViewModel;
                // viewModel.teamFolder()
                boolean viewModelJavaLangObjectNull = false;



                // Same pattern, forwarding to teamFolder.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.teamFolder();
                }
                break;
            }
        }
    }
    /**
     * Holder that forwards a click on My Folder to the view model's myFolder along with the
     * clicked view. setValue returns null for a null model, so executeBindings then attaches no
     * listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CopyMoveDestinationViewModel value;
        public OnClickListenerImpl setValue(CopyMoveDestinationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings has left this instance attached, because
            // a null model makes setValue return null and the handler is cleared.
            this.value.myFolder(arg0); 
        }
    }
    /**
     * Same holder pattern as OnClickListenerImpl, forwarding to sharedWithMe instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CopyMoveDestinationViewModel value;
        public OnClickListenerImpl1 setValue(CopyMoveDestinationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sharedWithMe(arg0); 
        }
    }

}
