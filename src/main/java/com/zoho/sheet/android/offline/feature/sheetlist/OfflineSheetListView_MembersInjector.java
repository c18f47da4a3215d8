/*
 * Fills the fields of an OfflineSheetListView that has already been constructed. The activity and
 * view model are constructor arguments and are not handled here. The class holds ten providers,
 * and injectMembers() sets those ten fields through SheetListView_MembersInjector, runs the shared
 * initialise hook, then calls initTaskObserver(). The order matches
 * OfflineSheetListView_Factory.get() exactly. That factory also calls injectInitTaskObserver()
 * from here, so both paths share the final step.
 */
package com.zoho.sheet.android.offline.feature.sheetlist;

import dagger.MembersInjector;
import javax.inject.Provider;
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



public final class OfflineSheetListView_MembersInjector implements MembersInjector<OfflineSheetListView> {
  /**
   * Supplies the AppCompatActivity-typed field. It is distinct from the constructor's
   * OfflineReaderActivity argument, which this class never sees.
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

  /**
   * Stores the providers only; none is called until injectMembers().
   */
  public OfflineSheetListView_MembersInjector(
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<SheetTabsAdapter> adapterProvider, Provider<GridViewManager> gridViewManagerProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<OlePresenter> olePresenterProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<HeadersEnabled> headersEnabledProvider,
      Provider<SheetTabsEnabled> sheetTabsEnabledProvider) {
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
   * Each call asks every provider again and overwrites the fields, so injecting one view again
   * replaces its adapter, presenters and managers and reruns both hooks.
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
    // The shared initialise hook comes before initTaskObserver(); swapping the two would run the
    // observer setup before the shared setup.
    SheetListView_MembersInjector.injectInitialise(instance);
    injectInitTaskObserver(instance);
  }

  /**
   * Same as calling the constructor; the result is exposed only as the MembersInjector interface.
   */
  public static MembersInjector<OfflineSheetListView> create(
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<SheetTabsAdapter> adapterProvider, Provider<GridViewManager> gridViewManagerProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<OlePresenter> olePresenterProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<HeadersEnabled> headersEnabledProvider,
      Provider<SheetTabsEnabled> sheetTabsEnabledProvider) {
    return new OfflineSheetListView_MembersInjector(appCompatActivityProvider, adapterProvider, gridViewManagerProvider, gridViewPresenterProvider, selectionViewProvider, gridLayoutCallbackViewProvider, olePresenterProvider, rangeSelectorModeProvider, headersEnabledProvider, sheetTabsEnabledProvider);
  }

  /**
   * Calls the view's initTaskObserver() with no argument. Both this class's injectMembers() and
   * OfflineSheetListView_Factory.get() use it, and both call it only after all fields are set and
   * initialise has run.
   */
  public static void injectInitTaskObserver(OfflineSheetListView instance) {
    instance.initTaskObserver();
  }
}
