package com.zoho.work.drive.kit.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.features.R;
import com.zoho.work.drive.kit.features.module.copymove.main.CopyMoveViewModel;

/**
 * The layout binds the view model's toolbar title (where the files go) and selected file name (what goes) to their texts.
 */
public class WdCopyMoveFragmentBindingImpl extends WdCopyMoveFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_copy_move, 1);
    sViewsWithIds.put(R.id.card_details_bottom, 2);
    sViewsWithIds.put(R.id.cl_bottom, 3);
    sViewsWithIds.put(R.id.cl_title, 4);
    sViewsWithIds.put(R.id.fab_folder_create, 5);
    sViewsWithIds.put(R.id.fc_files, 6);
    sViewsWithIds.put(R.id.img_cancel, 7);
    sViewsWithIds.put(R.id.img_document_thumb, 8);
    sViewsWithIds.put(R.id.img_toolbar_left, 9);
    sViewsWithIds.put(R.id.loader_animation_view, 10);
    sViewsWithIds.put(R.id.text_document_name, 11);
    sViewsWithIds.put(R.id.text_move, 12);
    sViewsWithIds.put(R.id.text_toolbar_title, 13);
    sViewsWithIds.put(R.id.toolbar_copy_move, 14);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public WdCopyMoveFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private WdCopyMoveFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
        , (androidx.fragment.app.FragmentContainerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (com.airbnb.lottie.LottieAnimationView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[11]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[13]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[14]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.zoho.work.drive.kit.features.BR.viewModel == variableId) {
      setViewModel((CopyMoveViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CopyMoveViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.zoho.work.drive.kit.features.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0: toolbarTitle, 1: selectedFileName
    if (fieldId != com.zoho.work.drive.kit.features.BR._all) return false;
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    CopyMoveViewModel viewModel = mViewModel;
    if (viewModel == null) return;
    updateRegistration(0, viewModel.getToolbarTitle());
    updateRegistration(1, viewModel.getSelectedFileName());
    this.textToolbarTitle.setText(viewModel.getToolbarTitle().get());
    this.textDocumentName.setText(viewModel.getSelectedFileName().get());
  }
}
