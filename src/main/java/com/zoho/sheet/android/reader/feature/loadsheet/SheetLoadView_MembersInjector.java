/*
 * Sets the four non-constructor dependencies of a SheetLoadView that already exists: activity,
 * sheet list view, grid view manager and grid layout callback view. It leaves alone the lifecycle
 * owner and view model, which only the constructor receives, and it calls no method on the
 * instance afterward. SheetLoadView_Factory reuses its static helpers for the same writes.
 */
package com.zoho.sheet.android.reader.feature.loadsheet;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView;



public final class SheetLoadView_MembersInjector implements MembersInjector<SheetLoadView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SheetListView> sheetListViewProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

  public SheetLoadView_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<SheetListView> sheetListViewProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider) {
    this.activityProvider = activityProvider;
    this.sheetListViewProvider = sheetListViewProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.gridLayoutCallbackViewProvider = gridLayoutCallbackViewProvider;
  }

  /**
   * Keeps the Providers themselves, so the values are fetched again on each injectMembers call.
   */
  public static MembersInjector<SheetLoadView> create(
      Provider<AppCompatActivity> activityProvider, Provider<SheetListView> sheetListViewProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider) {
    return new SheetLoadView_MembersInjector(activityProvider, sheetListViewProvider, gridViewManagerProvider, gridLayoutCallbackViewProvider);
  }

  @Override
  public void injectMembers(SheetLoadView instance) {
    // Each step is a plain field write that does not depend on the others, so their order does not
    // change the result.
    injectActivity(instance, activityProvider.get());
    injectSheetListView(instance, sheetListViewProvider.get());
    injectGridViewManager(instance, gridViewManagerProvider.get());
    injectGridLayoutCallbackView(instance, gridLayoutCallbackViewProvider.get());
  }

  /**
   * Static so that the factory can call it; it overwrites the field even if the field is already
   * set.
   */
  public static void injectActivity(SheetLoadView instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectSheetListView(SheetLoadView instance, SheetListView sheetListView) {
    instance.sheetListView = sheetListView;
  }

  public static void injectGridViewManager(SheetLoadView instance,
      GridViewManager gridViewManager) {
    instance.gridViewManager = gridViewManager;
  }

  /**
   * Like the other helpers, it needs the target field to be visible from this package.
   */
  public static void injectGridLayoutCallbackView(SheetLoadView instance,
      GridLayoutCallbackView gridLayoutCallbackView) {
    instance.gridLayoutCallbackView = gridLayoutCallbackView;
  }
}
