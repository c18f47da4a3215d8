/*
 * Builds OfflineSheetListView objects on request by combining constructor and field injection.
 * Each get() call passes an OfflineReaderActivity and an OfflineSheetListViewModel to the
 * constructor. It then sets ten more fields through SheetListView_MembersInjector, runs the shared
 * initialise hook, and finally calls initTaskObserver() through
 * OfflineSheetListView_MembersInjector. The activity arrives twice from separate providers: once
 * typed as OfflineReaderActivity for the constructor and once as AppCompatActivity for an injected
 * field. Whether these yield the same object depends on the bindings supplied, and each new view
 * gets whatever view model viewModelProvider hands out.
 */
package com.zoho.sheet.android.offline.feature.sheetlist;

import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.offline.OfflineReaderActivity;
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

import dagger.internal.Factory;



public final class OfflineSheetListView_Factory implements Factory<OfflineSheetListView> {
  /**
   * This provider and viewModelProvider feed the constructor; the remaining ten feed fields set
   * after construction.
   */
  private final Provider<OfflineReaderActivity> activityProvider;

  private final Provider<OfflineSheetListViewModel> viewModelProvider;

  /**
   * Separate from activityProvider even though both supply an activity; this one is typed
   * AppCompatActivity and its value is injected as a field.
   */
  private final Provider<AppCompatActivity> appCompatActivityProvider;

  private final Provider<SheetTabsAdapter> adapterProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<SelectionView> selectionViewProvider;

  private final Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

  private final Provider<OlePresenter> olePresenterProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private final Provider<HeadersEnabled> headersEnabledProvider;

  private final Provider<SheetTabsEnabled> sheetTabsEnabledProvider;

  public OfflineSheetListView_Factory(Provider<OfflineReaderActivity> activityProvider,
      Provider<OfflineSheetListViewModel> viewModelProvider,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<SheetTabsAdapter> adapterProvider, Provider<GridViewManager> gridViewManagerProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<OlePresenter> olePresenterProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<HeadersEnabled> headersEnabledProvider,
      Provider<SheetTabsEnabled> sheetTabsEnabledProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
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
   * Each get() makes twelve provider calls in the order written: two for the constructor and ten
   * for fields. If a provider throws, the build stops and no view is returned.
   */
  @Override
  public OfflineSheetListView get() {
    // Constructor arguments are fetched and applied before any field is set, so inside the
    // constructor fields such as the adapter or gridViewManager are still unset.
    OfflineSheetListView instance = newInstance(activityProvider.get(), viewModelProvider.get());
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
    // Runs the shared initialise hook once all ten fields are set.
    SheetListView_MembersInjector.injectInitialise(instance);
    // initTaskObserver() runs last, after the shared initialise hook, so it can depend on what
    // that hook prepared and on every injected field.
    OfflineSheetListView_MembersInjector.injectInitTaskObserver(instance);
    return instance;
  }

  public static OfflineSheetListView_Factory create(
      Provider<OfflineReaderActivity> activityProvider,
      Provider<OfflineSheetListViewModel> viewModelProvider,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<SheetTabsAdapter> adapterProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<OlePresenter> olePresenterProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<HeadersEnabled> headersEnabledProvider,
      Provider<SheetTabsEnabled> sheetTabsEnabledProvider) {
    return new OfflineSheetListView_Factory(activityProvider, viewModelProvider, appCompatActivityProvider, adapterProvider, gridViewManagerProvider, gridViewPresenterProvider, selectionViewProvider, gridLayoutCallbackViewProvider, olePresenterProvider, rangeSelectorModeProvider, headersEnabledProvider, sheetTabsEnabledProvider);
  }

  /**
   * Runs only the constructor; the returned view has none of the ten fields set and neither hook
   * has run.
   */
  public static OfflineSheetListView newInstance(OfflineReaderActivity activity,
      OfflineSheetListViewModel viewModel) {
    return new OfflineSheetListView(activity, viewModel);
  }
}
