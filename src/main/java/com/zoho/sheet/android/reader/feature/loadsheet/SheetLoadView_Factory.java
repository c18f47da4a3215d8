package com.zoho.sheet.android.reader.feature.loadsheet;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.z_2;

import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView;

import dagger.internal.Factory;

import lm.a_2;

/**
 * Builds SheetLoadView from owner and view model, then injects four more dependencies as fields.
 */
public final class SheetLoadView_Factory implements Factory<SheetLoadView> {
  private final a_2<z_2> ownerProvider;

  private final a_2<SheetLoadViewModel> viewModelProvider;

  private final a_2<AppCompatActivity> activityProvider;

  private final a_2<SheetListView> sheetListViewProvider;

  private final a_2<GridViewManager> gridViewManagerProvider;

  private final a_2<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

  public SheetLoadView_Factory(a_2<z_2> ownerProvider,
      a_2<SheetLoadViewModel> viewModelProvider, a_2<AppCompatActivity> activityProvider,
      a_2<SheetListView> sheetListViewProvider,
      a_2<GridViewManager> gridViewManagerProvider,
      a_2<GridLayoutCallbackView> gridLayoutCallbackViewProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.sheetListViewProvider = sheetListViewProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.gridLayoutCallbackViewProvider = gridLayoutCallbackViewProvider;
  }

  @Override
  public SheetLoadView get() {
    // Only owner and view model reach the constructor. Activity, sheet list view, grid view
    // manager and grid layout callback view are still unset while the constructor runs.
    SheetLoadView instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    // Field order is activity, sheet list view, grid view manager, grid layout callback view. No
    // init method follows, so the fields are simply set when get() returns.
    SheetLoadView_MembersInjector.injectActivity(instance, activityProvider.get());
    SheetLoadView_MembersInjector.injectSheetListView(instance, sheetListViewProvider.get());
    SheetLoadView_MembersInjector.injectGridViewManager(instance, gridViewManagerProvider.get());
    SheetLoadView_MembersInjector.injectGridLayoutCallbackView(instance, gridLayoutCallbackViewProvider.get());
    // Each get() reads every provider once and returns a new SheetLoadView.
    return instance;
  }

  public static SheetLoadView_Factory create(a_2<z_2> ownerProvider,
      a_2<SheetLoadViewModel> viewModelProvider, a_2<AppCompatActivity> activityProvider,
      a_2<SheetListView> sheetListViewProvider,
      a_2<GridViewManager> gridViewManagerProvider,
      a_2<GridLayoutCallbackView> gridLayoutCallbackViewProvider) {
    return new SheetLoadView_Factory(ownerProvider, viewModelProvider, activityProvider, sheetListViewProvider, gridViewManagerProvider, gridLayoutCallbackViewProvider);
  }

  public static SheetLoadView newInstance(z_2 owner, SheetLoadViewModel viewModel) {
    return new SheetLoadView(owner, viewModel);
  }
}
