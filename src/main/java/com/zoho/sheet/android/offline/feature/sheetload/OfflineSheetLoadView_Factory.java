/*
 * Produces a new OfflineSheetLoadView on each get(). The activity, lifecycle owner and view model
 * go to its constructor. The grid view manager, offline sheet list view, grid layout callback view
 * and OLE presenter are then assigned as fields, and only then is initTaskObserver called. The
 * seven providers are stored once and resolved again on every call.
 */
package com.zoho.sheet.android.offline.feature.sheetload;

import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.sheet.android.offline.feature.sheetlist.OfflineSheetListView;
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.ole.OlePresenter;

import dagger.internal.Factory;



public final class OfflineSheetLoadView_Factory implements Factory<OfflineSheetLoadView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<OfflineSheetLoadViewModel> viewModelProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<OfflineSheetListView> sheetListViewProvider;

  private final Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

  private final Provider<OlePresenter> olePresenterProvider;

  /**
   * Stores seven providers; none is resolved until get().
   */
  public OfflineSheetLoadView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<OfflineSheetLoadViewModel> viewModelProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<OfflineSheetListView> sheetListViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<OlePresenter> olePresenterProvider) {
    this.activityProvider = activityProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.viewModelProvider = viewModelProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.sheetListViewProvider = sheetListViewProvider;
    this.gridLayoutCallbackViewProvider = gridLayoutCallbackViewProvider;
    this.olePresenterProvider = olePresenterProvider;
  }

  @Override
  public OfflineSheetLoadView get() {
    // The three constructor arguments are resolved first, in argument order: activity, lifecycle
    // owner, view model.
    OfflineSheetLoadView instance = newInstance(activityProvider.get(), lifecycleOwnerProvider.get(), viewModelProvider.get());
    // The four field setters run before initTaskObserver, so all four fields are set by the time
    // it runs.
    OfflineSheetLoadView_MembersInjector.injectGridViewManager(instance, gridViewManagerProvider.get());
    OfflineSheetLoadView_MembersInjector.injectSheetListView(instance, sheetListViewProvider.get());
    OfflineSheetLoadView_MembersInjector.injectGridLayoutCallbackView(instance, gridLayoutCallbackViewProvider.get());
    OfflineSheetLoadView_MembersInjector.injectOlePresenter(instance, olePresenterProvider.get());
    // Must remain after the field setters. Moving it up would run the observer setup while some
    // fields are still unset.
    OfflineSheetLoadView_MembersInjector.injectInitTaskObserver(instance);
    return instance;
  }

  /**
   * Static entry point wrapping the given providers in a new factory without resolving any of
   * them.
   */
  public static OfflineSheetLoadView_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<OfflineSheetLoadViewModel> viewModelProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<OfflineSheetListView> sheetListViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<OlePresenter> olePresenterProvider) {
    return new OfflineSheetLoadView_Factory(activityProvider, lifecycleOwnerProvider, viewModelProvider, gridViewManagerProvider, sheetListViewProvider, gridLayoutCallbackViewProvider, olePresenterProvider);
  }

  /**
   * Constructs the view from its three required arguments only. The four fields and the
   * initTaskObserver call are left to the caller.
   */
  public static OfflineSheetLoadView newInstance(AppCompatActivity activity,
      LifecycleOwner onlifecycleowner, OfflineSheetLoadViewModel viewModel) {
    return new OfflineSheetLoadView(activity, onlifecycleowner, viewModel);
  }
}
