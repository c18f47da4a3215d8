/*
 * Defines the typed binding for the item_file_list layout. It holds twenty public view references
 * for a list row, two bound variables (a click listener and a FileInfo) and static factories that
 * inflate or attach that layout. Unlike the grid binding it has no shared-with-me variable, so
 * nothing here can drive a choice on that flag. Setters are abstract and left to a concrete
 * subclass, and getters return the protected fields that subclass fills. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_file_list.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zoho.work.drive.kit.features.R;
import com.zoho.meldalor.webservice.data.model.FileInfo;

public abstract class ItemFileListBinding extends ViewDataBinding {
  public final CardView itemFileListCardView;

  public final MaterialTextView itemFileListDocumentName;

  public final ConstraintLayout itemFileListParentLayout;

  public final RelativeLayout itemFileListRv;

  public final CheckBox itemFileListViewChildMoreIv;

  public final AppCompatImageView itemFileListViewChildSync;

  public final RelativeLayout itemFilesListAvatarContainer;

  public final AppCompatImageView itemFilesListAvatarIcon;

  public final RelativeLayout itemFilesListContentContainer;

  /**
   * Typed as a plain View, so only generic calls such as setVisibility apply without a cast.
   */
  public final View itemFilesListDivider;

  public final AppCompatImageView itemFilesListFileIcon;

  public final AppCompatImageView itemFilesListFooterFavouriteIcon;

  public final AppCompatImageView itemFilesListFooterGroupIcon;

  public final LinearLayout itemFilesListFooterLayout;

  public final AppCompatImageView itemFilesListFooterShareIcon;

  public final MaterialTextView itemFilesListFooterTv;

  public final RelativeLayout itemFilesListMultiSelectIcon;

  public final RelativeLayout itemFilesListMultiSelectLayout;

  public final MaterialTextView itemFilesListTimeTv;

  public final ProgressBar itemFilesListViewChildUploadProgress;

  /**
   * Null until setClickListener runs; getClickListener returns it unchanged.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Null until setFile runs, and getFile may return null before the first bind.
   */
  protected FileInfo mFile;

  /**
   * Receives resolved views from the subclass in a fixed order. Six image views, five relative
   * layouts and three text views share a type, so a swapped argument would compile and bind the
   * wrong view.
   */
  protected ItemFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemFileListCardView, MaterialTextView itemFileListDocumentName,
      ConstraintLayout itemFileListParentLayout, RelativeLayout itemFileListRv,
      CheckBox itemFileListViewChildMoreIv, AppCompatImageView itemFileListViewChildSync,
      RelativeLayout itemFilesListAvatarContainer, AppCompatImageView itemFilesListAvatarIcon,
      RelativeLayout itemFilesListContentContainer, View itemFilesListDivider,
      AppCompatImageView itemFilesListFileIcon, AppCompatImageView itemFilesListFooterFavouriteIcon,
      AppCompatImageView itemFilesListFooterGroupIcon, LinearLayout itemFilesListFooterLayout,
      AppCompatImageView itemFilesListFooterShareIcon, MaterialTextView itemFilesListFooterTv,
      RelativeLayout itemFilesListMultiSelectIcon, RelativeLayout itemFilesListMultiSelectLayout,
      MaterialTextView itemFilesListTimeTv, ProgressBar itemFilesListViewChildUploadProgress) {
    // The first three arguments pass to ViewDataBinding unchanged; _localFieldCount sizes the
    // observable-field tracking there.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFileListCardView = itemFileListCardView;
    this.itemFileListDocumentName = itemFileListDocumentName;
    this.itemFileListParentLayout = itemFileListParentLayout;
    this.itemFileListRv = itemFileListRv;
    this.itemFileListViewChildMoreIv = itemFileListViewChildMoreIv;
    this.itemFileListViewChildSync = itemFileListViewChildSync;
    this.itemFilesListAvatarContainer = itemFilesListAvatarContainer;
    this.itemFilesListAvatarIcon = itemFilesListAvatarIcon;
    this.itemFilesListContentContainer = itemFilesListContentContainer;
    this.itemFilesListDivider = itemFilesListDivider;
    this.itemFilesListFileIcon = itemFilesListFileIcon;
    this.itemFilesListFooterFavouriteIcon = itemFilesListFooterFavouriteIcon;
    this.itemFilesListFooterGroupIcon = itemFilesListFooterGroupIcon;
    this.itemFilesListFooterLayout = itemFilesListFooterLayout;
    this.itemFilesListFooterShareIcon = itemFilesListFooterShareIcon;
    this.itemFilesListFooterTv = itemFilesListFooterTv;
    this.itemFilesListMultiSelectIcon = itemFilesListMultiSelectIcon;
    this.itemFilesListMultiSelectLayout = itemFilesListMultiSelectLayout;
    this.itemFilesListTimeTv = itemFilesListTimeTv;
    this.itemFilesListViewChildUploadProgress = itemFilesListViewChildUploadProgress;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind rather than touch
   * views at once.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setFile(FileInfo file);

  public FileInfo getFile() {
    return mFile;
  }

  /**
   * Uses the DataBindingComponent registered as default on DataBindingUtil, which is null when
   * none was set.
   */
  public static ItemFileListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @Deprecated
  public static ItemFileListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemFileListBinding>inflateInternal(inflater, R.layout.item_file_list, root, attachToRoot, component);
  }

  public static ItemFileListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToRoot false, so the row is inflated detached with no parent
    // layout parameters.
    return ViewDataBinding.<ItemFileListBinding>inflateInternal(inflater, R.layout.item_file_list, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating. The layout id lets the runtime choose the binding
   * class for item_file_list.
   */
  public static ItemFileListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileListBinding bind(View view, Object component) {
    return (ItemFileListBinding)bind(component, view, R.layout.item_file_list);
  }
}
