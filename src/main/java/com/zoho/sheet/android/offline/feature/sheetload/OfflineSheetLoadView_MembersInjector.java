/*
 * Sets the four injectable fields of an existing OfflineSheetLoadView and then runs
 * initTaskObserver. Its static helpers are the same ones OfflineSheetLoadView_Factory calls, so
 * both paths follow one order. The activity, lifecycle owner and view model have no providers here
 * because they reach the view only through its constructor.
 */
package com.zoho.sheet.android.offline.feature.sheetload;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.offline.feature.sheetlist.OfflineSheetListView;
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.ole.OlePresenter;





public final class OfflineSheetLoadView_MembersInjector implements MembersInjector<OfflineSheetLoadView> {
  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<OfflineSheetListView> sheetListViewProvider;

  private final Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

  private final Provider<OlePresenter> olePresenterProvider;

  /**
   * Keeps the four providers; values are fetched only inside injectMembers.
   */
  public OfflineSheetLoadView_MembersInjector(Provider<GridViewManager> gridViewManagerProvider,
      Provider<OfflineSheetListView> sheetListViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<OlePresenter> olePresenterProvider) {
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.sheetListViewProvider = sheetListViewProvider;
    this.gridLayoutCallbackViewProvider = gridLayoutCallbackViewProvider;
    this.olePresenterProvider = olePresenterProvider;
  }

  /**
   * Static entry point returning a new injector over the given providers.
   */
  public static MembersInjector<OfflineSheetLoadView> create(
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<OfflineSheetListView> sheetListViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<OlePresenter> olePresenterProvider) {
    return new OfflineSheetLoadView_MembersInjector(gridViewManagerProvider, sheetListViewProvider, gridLayoutCallbackViewProvider, olePresenterProvider);
  }

  @Override
  public void injectMembers(OfflineSheetLoadView instance) {
    // Fields are set in a fixed order with initTaskObserver last. Each provider is asked for a
    // value on every call, so a repeated call replaces all four fields.
    injectGridViewManager(instance, gridViewManagerProvider.get());
    injectSheetListView(instance, sheetListViewProvider.get());
    injectGridLayoutCallbackView(instance, gridLayoutCallbackViewProvider.get());
    injectOlePresenter(instance, olePresenterProvider.get());
    injectInitTaskObserver(instance);
  }

  /**
   * This setter and the three below each write one field directly with no check, so a null from a
   * provider is stored as is.
   */
  public static void injectGridViewManager(OfflineSheetLoadView instance,
      GridViewManager gridViewManager) {
    instance.gridViewManager = gridViewManager;
  }

  public static void injectSheetListView(OfflineSheetLoadView instance,
      OfflineSheetListView sheetListView) {
    instance.sheetListView = sheetListView;
  }

  public static void injectGridLayoutCallbackView(OfflineSheetLoadView instance,
      GridLayoutCallbackView gridLayoutCallbackView) {
    instance.gridLayoutCallbackView = gridLayoutCallbackView;
  }

  public static void injectOlePresenter(OfflineSheetLoadView instance,
      OlePresenter olePresenter) {
    instance.olePresenter = olePresenter;
  }

  /**
   * Only calls initTaskObserver. It must follow the four field setters, as both injectMembers and
   * the factory ensure.
   */
  public static void injectInitTaskObserver(OfflineSheetLoadView instance) {
    instance.initTaskObserver();
  }
}
