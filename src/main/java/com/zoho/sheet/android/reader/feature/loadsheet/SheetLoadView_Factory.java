/*
 * Dagger factory that makes SheetLoadView objects. The lifecycle owner and the SheetLoadViewModel
 * go to the constructor. The activity, sheet list view, grid view manager and grid layout callback
 * view are then set as fields through SheetLoadView_MembersInjector. Unlike the view model's
 * factory, no init method runs after the fields are set, so any use SheetLoadView makes of these
 * fields happens after get returns.
 */
package com.zoho.sheet.android.reader.feature.loadsheet;

import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;


import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView;

import dagger.internal.Factory;



public final class SheetLoadView_Factory implements Factory<SheetLoadView> {
  private final Provider<LifecycleOwner> ownerProvider;

  /**
   * Held as a Provider rather than an instance, so each get asks for the view model again; whether
   * that gives a shared or a new one depends on the Provider.
   */
  private final Provider<SheetLoadViewModel> viewModelProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SheetListView> sheetListViewProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

  public SheetLoadView_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<SheetLoadViewModel> viewModelProvider, Provider<AppCompatActivity> activityProvider,
      Provider<SheetListView> sheetListViewProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.sheetListViewProvider = sheetListViewProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.gridLayoutCallbackViewProvider = gridLayoutCallbackViewProvider;
  }

  @Override
  public SheetLoadView get() {
    // The constructor arguments are fetched first, and the four field-injected values are still
    // unset while the SheetLoadView constructor runs, so the constructor must not use them.
    SheetLoadView instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    SheetLoadView_MembersInjector.injectActivity(instance, activityProvider.get());
    SheetLoadView_MembersInjector.injectSheetListView(instance, sheetListViewProvider.get());
    SheetLoadView_MembersInjector.injectGridViewManager(instance, gridViewManagerProvider.get());
    SheetLoadView_MembersInjector.injectGridLayoutCallbackView(instance, gridLayoutCallbackViewProvider.get());
    return instance;
  }

  public static SheetLoadView_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<SheetLoadViewModel> viewModelProvider, Provider<AppCompatActivity> activityProvider,
      Provider<SheetListView> sheetListViewProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider) {
    return new SheetLoadView_Factory(ownerProvider, viewModelProvider, activityProvider, sheetListViewProvider, gridViewManagerProvider, gridLayoutCallbackViewProvider);
  }

  /**
   * Static shortcut that builds the view with only its constructor arguments; the four injected
   * fields stay at their defaults.
   */
  public static SheetLoadView newInstance(LifecycleOwner owner, SheetLoadViewModel viewModel) {
    return new SheetLoadView(owner, viewModel);
  }
}
