/*
 * Holds the views of one item_bread_crumb row, namely a folder name text, an arrow icon and the
 * surrounding layout, and exposes two bindable variables: a click listener and a resource id
 * string. Static factories inflate the layout or bind an existing view, and the overloads without
 * a component fill in DataBindingUtil's default before calling ViewDataBinding. The values live in
 * protected fields that only the subclass's abstract setters write and the getters here read.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.work.drive.kit.features.R;

public abstract class ItemBreadCrumbBinding extends ViewDataBinding {

  public final TextView folderNameText;

  public final AppCompatImageView itemBreadCrumbFolderArrowIv;

  public final LinearLayout itemBreadCrumbLayout;

  protected View.OnClickListener mClickListener;

  /**
   * Backing field for the resourceId variable; getResourceId returns it unchanged, null until set.
   */
  protected String mResourceId;

  /**
   * Stores the three views the subclass located; _localFieldCount is passed through to
   * ViewDataBinding.
   */
  protected ItemBreadCrumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView folderNameText, AppCompatImageView itemBreadCrumbFolderArrowIv,
      LinearLayout itemBreadCrumbLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderNameText = folderNameText;
    this.itemBreadCrumbFolderArrowIv = itemBreadCrumbFolderArrowIv;
    this.itemBreadCrumbLayout = itemBreadCrumbLayout;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Subclasses define what setting the id does to the views; this class keeps only the field and
   * its getter.
   */
  public abstract void setResourceId(String resourceId);

  public String getResourceId() {
    return mResourceId;
  }

  public static ItemBreadCrumbBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBreadCrumbBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with no attach leaves the row's root detached, for the caller to place.
    return ViewDataBinding.<ItemBreadCrumbBinding>inflateInternal(inflater, R.layout.item_bread_crumb, null, false, component);
  }

  public static ItemBreadCrumbBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBreadCrumbBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The usual route for list rows: pass the row's parent with attachToParent false so the root
    // gets its layout params without being added.
    return ViewDataBinding.<ItemBreadCrumbBinding>inflateInternal(inflater, R.layout.item_bread_crumb, parent, attachToParent, component);
  }

  public static ItemBreadCrumbBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBreadCrumbBinding bind(View view, Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so a view bound to another binding
    // type fails the cast.
    return (ItemBreadCrumbBinding)bind(component, view, R.layout.item_bread_crumb);
  }
}
