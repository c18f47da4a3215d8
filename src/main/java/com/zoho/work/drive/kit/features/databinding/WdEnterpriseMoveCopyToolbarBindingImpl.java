package com.zoho.work.drive.kit.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.features.R;

/**
 * The layout binds no expressions: binding is the mapping of its views; variables are only stored.
 */
public class WdEnterpriseMoveCopyToolbarBindingImpl extends WdEnterpriseMoveCopyToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.org_team_image_view, 1);
    sViewsWithIds.put(R.id.toolbar_meldalor, 2);
    sViewsWithIds.put(R.id.toolbar_team_folder_layout, 3);
    sViewsWithIds.put(R.id.toolbar_workspace_image_view, 4);
    sViewsWithIds.put(R.id.toolbar_workspace_title, 5);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public WdEnterpriseMoveCopyToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private WdEnterpriseMoveCopyToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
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
    variableSet = false;
    return variableSet;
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
