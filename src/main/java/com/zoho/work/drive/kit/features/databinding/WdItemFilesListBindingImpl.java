package com.zoho.work.drive.kit.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.features.R;
import com.zoho.meldalor.webservice.data.model.FileInfo;

/**
 * The layout binds no expressions: binding is the mapping of its views; variables are only stored.
 */
public class WdItemFilesListBindingImpl extends WdItemFilesListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_files_list_avatar_container, 1);
    sViewsWithIds.put(R.id.item_files_list_avatar_icon, 2);
    sViewsWithIds.put(R.id.item_files_list_card_view, 3);
    sViewsWithIds.put(R.id.item_files_list_content_container, 4);
    sViewsWithIds.put(R.id.item_files_list_divider, 5);
    sViewsWithIds.put(R.id.item_files_list_document_name, 6);
    sViewsWithIds.put(R.id.item_files_list_file_icon, 7);
    sViewsWithIds.put(R.id.item_files_list_footer_draft_view, 8);
    sViewsWithIds.put(R.id.item_files_list_footer_favourite_icon, 9);
    sViewsWithIds.put(R.id.item_files_list_footer_group_icon, 10);
    sViewsWithIds.put(R.id.item_files_list_footer_layout, 11);
    sViewsWithIds.put(R.id.item_files_list_footer_share_icon, 12);
    sViewsWithIds.put(R.id.item_files_list_footer_tv, 13);
    sViewsWithIds.put(R.id.item_files_list_more, 14);
    sViewsWithIds.put(R.id.item_files_list_multi_select_icon, 15);
    sViewsWithIds.put(R.id.item_files_list_multi_select_layout, 16);
    sViewsWithIds.put(R.id.item_files_list_parent_layout, 17);
    sViewsWithIds.put(R.id.item_files_list_rl, 18);
    sViewsWithIds.put(R.id.item_files_list_time_tv, 19);
    sViewsWithIds.put(R.id.item_files_list_title_tv, 20);
    sViewsWithIds.put(R.id.item_files_list_view_check_box, 21);
    sViewsWithIds.put(R.id.item_files_list_view_child_more_iv, 22);
    sViewsWithIds.put(R.id.item_files_list_view_child_upload_progress, 23);
    sViewsWithIds.put(R.id.main_list_waiting_tv, 24);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public WdItemFilesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private WdItemFilesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.CheckBox) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (android.widget.ProgressBar) bindings[23]
        , (android.widget.TextView) bindings[24]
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
    if (com.zoho.work.drive.kit.features.BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (com.zoho.work.drive.kit.features.BR.file == variableId) {
      setFile((FileInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
  }

  @Override
  public void setFile(@Nullable FileInfo file) {
    this.mFile = file;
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
