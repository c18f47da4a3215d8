/*
 * Declares every view of the files screen layout as a public final field, together with the view
 * model the binding can hold and the static ways to inflate or bind that layout. The constructor
 * assigns the fields once, and a subclass calls it after locating the views. The toolbar layout is
 * held as its own nested binding rather than as a view. The short inflate and bind forms pass
 * DataBindingUtil's default component to the deprecated forms, which inflate or bind
 * R.layout.wd_activity_files and cast the result to this type.
 */
package com.zoho.work.drive.kit.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zoho.work.drive.kit.core.customSwipeRefresh.LottiePullToRefreshLayout;
import com.zoho.work.drive.kit.features.R;
import com.zoho.work.drive.kit.features.module.file.FilesViewModel;

public abstract class WdActivityFilesBinding extends ViewDataBinding {
  public final LottieAnimationView activityFileAnimationView;

  public final MaterialTextView activityFileFetchFilesTv;

  public final LinearLayout activityFileListFolderNavigationLayout;

  public final RelativeLayout activityFileListLoaderAnimationView;

  public final LottieAnimationView activityFileListPullToRefresh;

  public final RecyclerView activityFileListRv;

  public final LottiePullToRefreshLayout activityFileListSwipeLayout;

  public final MaterialToolbar activityFileListToolbar;

  /**
   * This is a nested binding for the included move/copy toolbar layout, not a view, so that
   * layout's own views are reached through this object.
   */
  public final WdEnterpriseMoveCopyToolbarBinding activityFileListToolbarLayout;

  public final ConstraintLayout activityFilesInitialLoadAnimationLayout;

  public final RelativeLayout activityFilesNoFileLayout;

  public final FrameLayout activityOpenFileContainer;

  public final RelativeLayout animationView;

  public final MaterialTextView emptyTxt;

  public final MaterialTextView folderNameText;

  public final RecyclerView folderNavigationRecyclerView;

  public final LottieAnimationView itemCustomLoaderAnimationView;

  public final LottiePullToRefreshLayout noFileSwipelayout;

  public final LottieAnimationView noFilesView;

  public final TextView selectedCount;

  public final RelativeLayout selectedImages;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View viewBottomToolbar;

  public final FrameLayout wdActivityFilesListContainer;

  public final ConstraintLayout wdActivityFilesSelectedCountLayout;

  public final MaterialTextView wdActivityFilesSelectionCountTxt;

  public final AppCompatImageView wdSelectedFileShareIcon;

  /**
   * Protected so that the subclass can store it; setViewModel writes it and getViewModel reads it
   * back.
   */
  protected FilesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields or nested bindings this
   * binding tracks; the subclass passes 1, for the toolbar binding.
   */
  protected WdActivityFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView activityFileAnimationView,
      MaterialTextView activityFileFetchFilesTv, LinearLayout activityFileListFolderNavigationLayout,
      RelativeLayout activityFileListLoaderAnimationView,
      LottieAnimationView activityFileListPullToRefresh, RecyclerView activityFileListRv,
      LottiePullToRefreshLayout activityFileListSwipeLayout, MaterialToolbar activityFileListToolbar,
      WdEnterpriseMoveCopyToolbarBinding activityFileListToolbarLayout,
      ConstraintLayout activityFilesInitialLoadAnimationLayout,
      RelativeLayout activityFilesNoFileLayout, FrameLayout activityOpenFileContainer,
      RelativeLayout animationView, MaterialTextView emptyTxt, MaterialTextView folderNameText,
      RecyclerView folderNavigationRecyclerView, LottieAnimationView itemCustomLoaderAnimationView,
      LottiePullToRefreshLayout noFileSwipelayout, LottieAnimationView noFilesView,
      TextView selectedCount, RelativeLayout selectedImages, View viewBottomToolbar,
      FrameLayout wdActivityFilesListContainer, ConstraintLayout wdActivityFilesSelectedCountLayout,
      MaterialTextView wdActivityFilesSelectionCountTxt,
      AppCompatImageView wdSelectedFileShareIcon) {
    // Each field takes the view from the parameter of the same name, so a null argument leaves
    // that field null for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFileAnimationView = activityFileAnimationView;
    this.activityFileFetchFilesTv = activityFileFetchFilesTv;
    this.activityFileListFolderNavigationLayout = activityFileListFolderNavigationLayout;
    this.activityFileListLoaderAnimationView = activityFileListLoaderAnimationView;
    this.activityFileListPullToRefresh = activityFileListPullToRefresh;
    this.activityFileListRv = activityFileListRv;
    this.activityFileListSwipeLayout = activityFileListSwipeLayout;
    this.activityFileListToolbar = activityFileListToolbar;
    this.activityFileListToolbarLayout = activityFileListToolbarLayout;
    this.activityFilesInitialLoadAnimationLayout = activityFilesInitialLoadAnimationLayout;
    this.activityFilesNoFileLayout = activityFilesNoFileLayout;
    this.activityOpenFileContainer = activityOpenFileContainer;
    this.animationView = animationView;
    this.emptyTxt = emptyTxt;
    this.folderNameText = folderNameText;
    this.folderNavigationRecyclerView = folderNavigationRecyclerView;
    this.itemCustomLoaderAnimationView = itemCustomLoaderAnimationView;
    this.noFileSwipelayout = noFileSwipelayout;
    this.noFilesView = noFilesView;
    this.selectedCount = selectedCount;
    this.selectedImages = selectedImages;
    this.viewBottomToolbar = viewBottomToolbar;
    this.wdActivityFilesListContainer = wdActivityFilesListContainer;
    this.wdActivityFilesSelectedCountLayout = wdActivityFilesSelectedCountLayout;
    this.wdActivityFilesSelectionCountTxt = wdActivityFilesSelectionCountTxt;
    this.wdSelectedFileShareIcon = wdSelectedFileShareIcon;
  }

  /**
   * Each concrete binding decides whether storing a new view model leads to a rebind.
   */
  public abstract void setViewModel(FilesViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  public FilesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  public static WdActivityFilesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that already holds this layout, for example one inflated elsewhere.
   */
  public static WdActivityFilesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; in either case root supplies
   * the layout parameters.
   */
  public static WdActivityFilesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WdActivityFilesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns a general ViewDataBinding; the cast holds because this layout id
    // maps to this binding type.
    return ((WdActivityFilesBinding)inflateInternal(inflater, R.layout.wd_activity_files, root, attachToRoot, component));
  }

  @Deprecated
  public static WdActivityFilesBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((WdActivityFilesBinding)inflateInternal(inflater, R.layout.wd_activity_files, null, false, component));
  }

  @Deprecated
  public static WdActivityFilesBinding bind(View view, Object component) {
    // The view must be the root of a wd_activity_files layout for the cast to hold.
    return ((WdActivityFilesBinding)bind(component, view, R.layout.wd_activity_files));
  }
}
