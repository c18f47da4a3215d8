/*
 * Holds typed references to the views of the wd_files_app_list_view layout, along with its one
 * bindable variable, a click listener. It also gives static factories that inflate that layout or
 * bind an already inflated view to it. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id, so callers get back the concrete subclass the data binding library
 * picks for that layout. The shorter overloads only supply DataBindingUtil's default component.
 * The view fields are final and set once in the constructor. The listener lives in mClickListener
 * and changes only through the abstract setter, which the subclass uses to schedule a rebind.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.work.drive.kit.core.customSwipeRefresh.LottiePullToRefreshLayout;
import com.zoho.work.drive.kit.features.R;

@SuppressWarnings("unused")
public abstract class WdFilesAppListViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This is the binding of the included move/copy toolbar layout rather than a plain view; its own
   * fields reach the views inside that include.
   */
  @NonNull
  public final WdEnterpriseMoveCopyToolbarBinding enterpriseMoveCopy;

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

  @NonNull
  public final View loaderAnimationView1;

  @NonNull
  public final LottieAnimationView lottiePullToRefreshView;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final CoordinatorLayout mainListLayout;

  @NonNull
  public final Toolbar moveCopyToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LottiePullToRefreshLayout swipelayout;

  /**
   * Holds the last value given to setClickListener; getClickListener reads it, and so does the
   * subclass when it applies bindings. It stays null until a listener is set.
   */
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   * The view arguments arrive already resolved from the inflated hierarchy, so nothing is looked
   * up here.
   */
  protected WdFilesAppListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomSheet, CoordinatorLayout coordinatorLayout,
      WdEnterpriseMoveCopyToolbarBinding enterpriseMoveCopy, AppCompatImageView folderImageIcon,
      TextView folderNameText, LinearLayout folderNavigationHome,
      LinearLayout folderNavigationLayout, RecyclerView folderNavigationRecyclerView,
      View loaderAnimationView1, LottieAnimationView lottiePullToRefreshView,
      CoordinatorLayout mainContent, CoordinatorLayout mainListLayout, Toolbar moveCopyToolbar,
      RecyclerView recyclerView, LottiePullToRefreshLayout swipelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.coordinatorLayout = coordinatorLayout;
    this.enterpriseMoveCopy = enterpriseMoveCopy;
    this.folderImageIcon = folderImageIcon;
    this.folderNameText = folderNameText;
    this.folderNavigationHome = folderNavigationHome;
    this.folderNavigationLayout = folderNavigationLayout;
    this.folderNavigationRecyclerView = folderNavigationRecyclerView;
    this.loaderAnimationView1 = loaderAnimationView1;
    this.lottiePullToRefreshView = lottiePullToRefreshView;
    this.mainContent = mainContent;
    this.mainListLayout = mainListLayout;
    this.moveCopyToolbar = moveCopyToolbar;
    this.recyclerView = recyclerView;
    this.swipelayout = swipelayout;
  }

  /**
   * Implementations store the listener and mark it dirty so the next binding pass pushes it to the
   * views that use it; passing null is allowed and clears the listener on those views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static WdFilesAppListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WdFilesAppListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<WdFilesAppListViewBinding>inflateInternal(inflater, R.layout.wd_files_app_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static WdFilesAppListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WdFilesAppListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<WdFilesAppListViewBinding>inflateInternal(inflater, R.layout.wd_files_app_list_view, null, false, component);
  }

  public static WdFilesAppListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WdFilesAppListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a wd_files_app_list_view layout; the base bind resolves the
    // binding for that layout id, and the cast narrows it.
    return (WdFilesAppListViewBinding)bind(component, view, R.layout.wd_files_app_list_view);
  }
}
