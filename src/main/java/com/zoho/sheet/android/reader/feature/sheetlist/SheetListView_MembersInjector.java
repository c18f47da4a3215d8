/*
 * Completes an already constructed SheetListView by assigning its ten field dependencies and then
 * calling initialise(). injectMembers queries each stored provider in turn and passes the value to
 * the matching static setter, in the same order SheetListView_Factory.get() uses; that factory
 * calls the same setters directly. The LifecycleOwner and SheetListViewModel are not handled here,
 * because SheetListView takes them through its constructor, so any instance passed to
 * injectMembers must already have them. Each setter writes straight to a field of the view, so
 * those fields must be accessible from this package.
 */
package com.zoho.sheet.android.reader.feature.sheetlist;
import javax.inject.Provider;

import dagger.MembersInjector;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.ole.OlePresenter;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.stateidentifier.HeadersEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.SheetTabsEnabled;



/**
 * Implements Dagger's MembersInjector, whose single entry point injectMembers works on an object
 * that was created elsewhere.
 */
public final class SheetListView_MembersInjector implements MembersInjector<SheetListView> {
  private final Provider<AppCompatActivity> activityProvider;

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
   * Stores the providers only; each one is queried on every injectMembers call.
   */
  public SheetListView_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<SheetTabsAdapter> adapterProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<OlePresenter> olePresenterProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<HeadersEnabled> headersEnabledProvider,
      Provider<SheetTabsEnabled> sheetTabsEnabledProvider) {
    this.activityProvider = activityProvider;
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
   * Returns the result as MembersInjector, hiding the concrete setter-holding class from callers.
   */
  public static MembersInjector<SheetListView> create(
      Provider<AppCompatActivity> activityProvider,
      Provider<SheetTabsAdapter> adapterProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<OlePresenter> olePresenterProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<HeadersEnabled> headersEnabledProvider,
      Provider<SheetTabsEnabled> sheetTabsEnabledProvider) {
    return new SheetListView_MembersInjector(activityProvider, adapterProvider, gridViewManagerProvider, gridViewPresenterProvider, selectionViewProvider, gridLayoutCallbackViewProvider, olePresenterProvider, rangeSelectorModeProvider, headersEnabledProvider, sheetTabsEnabledProvider);
  }

  @Override
  public void injectMembers(SheetListView instance) {
    // Every provider is queried again on each call, so injecting one view twice overwrites all ten
    // fields with whatever the providers return at that time.
    injectActivity(instance, activityProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectGridViewManager(instance, gridViewManagerProvider.get());
    injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    injectSelectionView(instance, selectionViewProvider.get());
    injectGridLayoutCallbackView(instance, gridLayoutCallbackViewProvider.get());
    injectOlePresenter(instance, olePresenterProvider.get());
    injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    injectHeadersEnabled(instance, headersEnabledProvider.get());
    injectSheetTabsEnabled(instance, sheetTabsEnabledProvider.get());
    // initialise() follows the ten assignments; if any provider above throws, the exception
    // propagates and initialise() is never reached for that call.
    injectInitialise(instance);
  }

  /**
   * Like every setter here, stores the reference exactly as given, null included, with no check.
   */
  public static void injectActivity(SheetListView instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectAdapter(SheetListView instance, SheetTabsAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The grid manager and the presenter are injected as separate objects; nothing in this class
   * connects them to each other.
   */
  public static void injectGridViewManager(SheetListView instance,
      GridViewManager gridViewManager) {
    instance.gridViewManager = gridViewManager;
  }

  public static void injectGridViewPresenter(SheetListView instance,
      GridViewPresenter gridViewPresenter) {
    instance.gridViewPresenter = gridViewPresenter;
  }

  public static void injectSelectionView(SheetListView instance, SelectionView selectionView) {
    instance.selectionView = selectionView;
  }

  public static void injectGridLayoutCallbackView(SheetListView instance,
      GridLayoutCallbackView gridLayoutCallbackView) {
    instance.gridLayoutCallbackView = gridLayoutCallbackView;
  }

  public static void injectOlePresenter(SheetListView instance, OlePresenter olePresenter) {
    instance.olePresenter = olePresenter;
  }

  /**
   * The three state objects RangeSelectorMode, HeadersEnabled and SheetTabsEnabled are the last
   * fields set before initialise(), so they are available to it along with the grid collaborators.
   */
  public static void injectRangeSelectorMode(SheetListView instance,
      RangeSelectorMode rangeSelectorMode) {
    instance.rangeSelectorMode = rangeSelectorMode;
  }

  public static void injectHeadersEnabled(SheetListView instance,
      HeadersEnabled headersEnabled) {
    instance.headersEnabled = headersEnabled;
  }

  public static void injectSheetTabsEnabled(SheetListView instance,
      SheetTabsEnabled sheetTabsEnabled) {
    instance.sheetTabsEnabled = sheetTabsEnabled;
  }

  /**
   * Kept as a separate static step so that both injectMembers and SheetListView_Factory.get()
   * finish with the same initialise() call.
   */
  public static void injectInitialise(SheetListView instance) {
    instance.initialise();
  }
}
