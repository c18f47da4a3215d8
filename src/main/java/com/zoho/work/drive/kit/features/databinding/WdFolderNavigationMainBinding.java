/*
 * Holds typed references to the folder navigation bar views of the wd_folder_navigation_main
 * layout. It offers static factories that inflate that layout or attach a binding to an already
 * inflated view. It declares no bindable variables, so after creation it serves only as a holder
 * for the five views. All overloads route to ViewDataBinding.inflateInternal or bind with the same
 * layout id, and the short ones supply DataBindingUtil's default component.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.work.drive.kit.features.R;

@SuppressWarnings("unused")
public abstract class WdFolderNavigationMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView folderImageIcon;

  @NonNull
  public final TextView folderNameText;

  @NonNull
  public final LinearLayout folderNavigationHome;

  @NonNull
  public final LinearLayout folderNavigationLayout;

  @NonNull
  public final RecyclerView folderNavigationRecyclerView;

  /**
   * The five views arrive already resolved from the inflated layout; _localFieldCount goes to the
   * base class for observable tracking, and the subclass passes zero.
   */
  protected WdFolderNavigationMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView folderImageIcon, TextView folderNameText,
      LinearLayout folderNavigationHome, LinearLayout folderNavigationLayout,
      RecyclerView folderNavigationRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderImageIcon = folderImageIcon;
    this.folderNameText = folderNameText;
    this.folderNavigationHome = folderNavigationHome;
    this.folderNavigationLayout = folderNavigationLayout;
    this.folderNavigationRecyclerView = folderNavigationRecyclerView;
  }

  @NonNull
  public static WdFolderNavigationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WdFolderNavigationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<WdFolderNavigationMainBinding>inflateInternal(inflater, R.layout.wd_folder_navigation_main, root, attachToRoot, component);
  }

  @NonNull
  public static WdFolderNavigationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WdFolderNavigationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no layout parameters are applied at inflation.
    return ViewDataBinding.<WdFolderNavigationMainBinding>inflateInternal(inflater, R.layout.wd_folder_navigation_main, null, false, component);
  }

  public static WdFolderNavigationMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WdFolderNavigationMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view, which should have been inflated from
    // wd_folder_navigation_main.
    return (WdFolderNavigationMainBinding)bind(component, view, R.layout.wd_folder_navigation_main);
  }
}
