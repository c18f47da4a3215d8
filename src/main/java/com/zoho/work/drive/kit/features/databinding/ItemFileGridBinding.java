/*
 * Defines the typed binding for the item_file_grid layout. It holds twenty public view references,
 * three bound variables (a click listener, a FileInfo and a shared-with-me flag) and static
 * factories that inflate or attach that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_file_grid. The object returned is the
 * binding the data-binding runtime maps to that layout, cast to this type. Callers change the
 * variables only through the abstract setters, and the getters read back the protected fields
 * those setters fill.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.features.R;
import com.zoho.meldalor.webservice.data.model.FileInfo;

public abstract class ItemFileGridBinding extends ViewDataBinding {
  public final TextView gridDocumentName;

  public final RelativeLayout gridImgContainer;

  public final RelativeLayout gridPropertiesLayout;

  public final AppCompatImageView itemFileGridDocumentTypeIcon;

  public final FrameLayout itemFileGridDocumentTypeIconContainer;

  public final CardView itemFileGridFileCv;

  public final AppCompatImageView itemFileGridFileIv;

  public final CheckBox itemFileGridFileMoreIv;

  public final ConstraintLayout itemFileGridFolderCl;

  public final CardView itemFileGridFolderCv;

  public final AppCompatImageView itemFileGridFolderIv;

  public final CheckBox itemFileGridFolderMoreIv;

  public final AppCompatImageView itemFileGridFolderOfflineIc;

  public final AppCompatImageView itemFileGridOfflineIc;

  public final RelativeLayout itemFileGridSelectionLayout;

  public final ProgressBar itemFileGridUploadProgress;

  public final RelativeLayout mainGridAvatarContainerLayout;

  public final FrameLayout mainGridFolderCardLayout;

  public final RelativeLayout mainGridLayout;

  public final AppCompatImageView mainListGridFavouriteIcon;

  /**
   * Null until setClickListener runs, since the subclass setter is its only writer here.
   */
  protected View.OnClickListener mClickListener;

  protected FileInfo mFile;

  /**
   * Boxed, so it can hold null, and getIsSharedWithMe returns it unchanged, null included.
   */
  protected Boolean mIsSharedWithMe;

  /**
   * Takes views the subclass has already resolved from the inflated hierarchy, in a fixed order.
   * Six image views and five relative layouts share a type, so swapping two arguments would still
   * compile and would wire the wrong view. The first three arguments go straight to
   * ViewDataBinding, where _localFieldCount is the number of observable fields the binding
   * watches.
   */
  protected ItemFileGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gridDocumentName, RelativeLayout gridImgContainer,
      RelativeLayout gridPropertiesLayout, AppCompatImageView itemFileGridDocumentTypeIcon,
      FrameLayout itemFileGridDocumentTypeIconContainer, CardView itemFileGridFileCv,
      AppCompatImageView itemFileGridFileIv, CheckBox itemFileGridFileMoreIv,
      ConstraintLayout itemFileGridFolderCl, CardView itemFileGridFolderCv,
      AppCompatImageView itemFileGridFolderIv, CheckBox itemFileGridFolderMoreIv,
      AppCompatImageView itemFileGridFolderOfflineIc, AppCompatImageView itemFileGridOfflineIc,
      RelativeLayout itemFileGridSelectionLayout, ProgressBar itemFileGridUploadProgress,
      RelativeLayout mainGridAvatarContainerLayout, FrameLayout mainGridFolderCardLayout,
      RelativeLayout mainGridLayout, AppCompatImageView mainListGridFavouriteIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridDocumentName = gridDocumentName;
    this.gridImgContainer = gridImgContainer;
    this.gridPropertiesLayout = gridPropertiesLayout;
    this.itemFileGridDocumentTypeIcon = itemFileGridDocumentTypeIcon;
    this.itemFileGridDocumentTypeIconContainer = itemFileGridDocumentTypeIconContainer;
    this.itemFileGridFileCv = itemFileGridFileCv;
    this.itemFileGridFileIv = itemFileGridFileIv;
    this.itemFileGridFileMoreIv = itemFileGridFileMoreIv;
    this.itemFileGridFolderCl = itemFileGridFolderCl;
    this.itemFileGridFolderCv = itemFileGridFolderCv;
    this.itemFileGridFolderIv = itemFileGridFolderIv;
    this.itemFileGridFolderMoreIv = itemFileGridFolderMoreIv;
    this.itemFileGridFolderOfflineIc = itemFileGridFolderOfflineIc;
    this.itemFileGridOfflineIc = itemFileGridOfflineIc;
    this.itemFileGridSelectionLayout = itemFileGridSelectionLayout;
    this.itemFileGridUploadProgress = itemFileGridUploadProgress;
    this.mainGridAvatarContainerLayout = mainGridAvatarContainerLayout;
    this.mainGridFolderCardLayout = mainGridFolderCardLayout;
    this.mainGridLayout = mainGridLayout;
    this.mainListGridFavouriteIcon = mainListGridFavouriteIcon;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind. Views are not
   * updated at the moment this is called.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setFile(FileInfo file);

  public FileInfo getFile() {
    return mFile;
  }

  public abstract void setIsSharedWithMe(Boolean isSharedWithMe);

  public Boolean getIsSharedWithMe() {
    return mIsSharedWithMe;
  }

  /**
   * Uses the DataBindingComponent registered as default on DataBindingUtil, which is null when
   * none was set.
   */
  public static ItemFileGridBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated row is added to root. Otherwise root only supplies
   * layout parameters, which is the usual choice inside a RecyclerView adapter.
   */
  @Deprecated
  public static ItemFileGridBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemFileGridBinding>inflateInternal(inflater, R.layout.item_file_grid, root, attachToRoot, component);
  }

  public static ItemFileGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the row is inflated detached and gets no
   * layout parameters from a parent.
   */
  @Deprecated
  public static ItemFileGridBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemFileGridBinding>inflateInternal(inflater, R.layout.item_file_grid, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one. The layout id is passed so the
   * runtime can choose the binding class for item_file_grid.
   */
  public static ItemFileGridBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileGridBinding bind(View view, Object component) {
    return (ItemFileGridBinding)bind(component, view, R.layout.item_file_grid);
  }
}
