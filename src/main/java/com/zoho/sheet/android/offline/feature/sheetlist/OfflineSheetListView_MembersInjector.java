package com.zoho.sheet.android.offline.feature.sheetlist;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.ole.OlePresenter;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView_MembersInjector;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetTabsAdapter;
import com.zoho.sheet.android.reader.feature.stateidentifier.HeadersEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.SheetTabsEnabled;

import pk.a_2;

/**
 * Has no activity or view model sources because those are constructor arguments of
 * OfflineSheetListView and cannot be given to an existing instance. It covers only the ten fields
 * and the two hooks.
 */
public final class OfflineSheetListView_MembersInjector implements a_2<OfflineSheetListView> {
  private final lm.a_2<AppCompatActivity> appCompatActivityProvider;

  private final lm.a_2<SheetTabsAdapter> adapterProvider;

  private final lm.a_2<GridViewManager> gridViewManagerProvider;

  private final lm.a_2<GridViewPresenter> gridViewPresenterProvider;

  private final lm.a_2<SelectionView> selectionViewProvider;

  private final lm.a_2<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

  private final lm.a_2<OlePresenter> olePresenterProvider;

  private final lm.a_2<RangeSelectorMode> rangeSelectorModeProvider;

  private final lm.a_2<HeadersEnabled> headersEnabledProvider;

  private final lm.a_2<SheetTabsEnabled> sheetTabsEnabledProvider;

  public OfflineSheetListView_MembersInjector(
      lm.a_2<AppCompatActivity> appCompatActivityProvider,
      lm.a_2<SheetTabsAdapter> adapterProvider, lm.a_2<GridViewManager> gridViewManagerProvider,
      lm.a_2<GridViewPresenter> gridViewPresenterProvider,
      lm.a_2<SelectionView> selectionViewProvider,
      lm.a_2<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      lm.a_2<OlePresenter> olePresenterProvider,
      lm.a_2<RangeSelectorMode> rangeSelectorModeProvider,
      lm.a_2<HeadersEnabled> headersEnabledProvider,
      lm.a_2<SheetTabsEnabled> sheetTabsEnabledProvider) {
    this.appCompatActivityProvider = appCompatActivityProvider;
    this.adapterProvider = adapterProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.selectionViewProvider = selectionViewProvider;
    this.gridLayoutCallbackViewProvider = gridLayoutCallbackViewProvider;
    this.olePresenterProvider = olePresenterProvider;
    this.rangeSelectorModeProvider = rangeSelectorModeProvider;
    this.headersEnabledProvider = headersEnabledProvider;
    this.sheetTabsEnabledProvider = sheetTabsEnabledProvider;
  }

  /**
   * Every call fetches all ten values again and re-runs initialise and initTaskObserver, so
   * calling it twice on the same view repeats both hooks.
   */
  @Override
  public void injectMembers(OfflineSheetListView instance) {
    SheetListView_MembersInjector.injectActivity(instance, appCompatActivityProvider.get());
    SheetListView_MembersInjector.injectAdapter(instance, adapterProvider.get());
    SheetListView_MembersInjector.injectGridViewManager(instance, gridViewManagerProvider.get());
    SheetListView_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    SheetListView_MembersInjector.injectSelectionView(instance, selectionViewProvider.get());
    SheetListView_MembersInjector.injectGridLayoutCallbackView(instance, gridLayoutCallbackViewProvider.get());
    SheetListView_MembersInjector.injectOlePresenter(instance, olePresenterProvider.get());
    SheetListView_MembersInjector.injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    SheetListView_MembersInjector.injectHeadersEnabled(instance, headersEnabledProvider.get());
    SheetListView_MembersInjector.injectSheetTabsEnabled(instance, sheetTabsEnabledProvider.get());
    // Uses the same order as OfflineSheetListView_Factory.get(): fields first, then initialise,
    // then initTaskObserver.
    SheetListView_MembersInjector.injectInitialise(instance);
    injectInitTaskObserver(instance);
  }

  public static a_2<OfflineSheetListView> create(
      lm.a_2<AppCompatActivity> appCompatActivityProvider,
      lm.a_2<SheetTabsAdapter> adapterProvider, lm.a_2<GridViewManager> gridViewManagerProvider,
      lm.a_2<GridViewPresenter> gridViewPresenterProvider,
      lm.a_2<SelectionView> selectionViewProvider,
      lm.a_2<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      lm.a_2<OlePresenter> olePresenterProvider,
      lm.a_2<RangeSelectorMode> rangeSelectorModeProvider,
      lm.a_2<HeadersEnabled> headersEnabledProvider,
      lm.a_2<SheetTabsEnabled> sheetTabsEnabledProvider) {
    return new OfflineSheetListView_MembersInjector(appCompatActivityProvider, adapterProvider, gridViewManagerProvider, gridViewPresenterProvider, selectionViewProvider, gridLayoutCallbackViewProvider, olePresenterProvider, rangeSelectorModeProvider, headersEnabledProvider, sheetTabsEnabledProvider);
  }

  /**
   * This is static so OfflineSheetListView_Factory can run the step without an injector instance.
   * It calls the view's own method, so initTaskObserver must stay reachable from this package.
   */
  public static void injectInitTaskObserver(OfflineSheetListView instance) {
    instance.initTaskObserver();
  }
}
