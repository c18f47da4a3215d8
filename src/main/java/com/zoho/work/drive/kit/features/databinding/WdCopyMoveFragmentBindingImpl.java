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
 * The layout binds no expressions: binding is the mapping of its views; variables are only stored.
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
    super(bindingComponent, root, 0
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
      mDirtyFlags = 0x1L;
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
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
