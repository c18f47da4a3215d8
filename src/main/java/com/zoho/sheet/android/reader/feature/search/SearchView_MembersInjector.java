/*
 * Completes a SearchView that already exists by assigning its eleven injected fields and then
 * running its two setup methods. `injectMembers` pulls one value from each of twelve providers in
 * a fixed order and passes each to a static helper. Each helper writes one field or calls one
 * SearchView method. The same static helpers are called directly by SearchView_Factory, so the
 * order here and the order in the factory's `get()` must stay aligned. Because the helpers touch
 * SearchView members from outside the class, those members must be visible within this package.
 */
package com.zoho.sheet.android.reader.feature.search;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.multirange.MultiRangeSelectionView;
import com.zoho.sheet.android.reader.feature.ole.OlePresenter;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.HardKeyEventHandlingEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;
import com.zoho.sheet.android.reader.feature.statusbar.FunctionBarView;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;





/**
 * Dagger's MembersInjector for SearchView. It never constructs a SearchView; the activity, owner
 * and view model passed to the constructor are outside its scope.
 */
public final class SearchView_MembersInjector implements MembersInjector<SearchView> {
  /**
   * One provider per injected SearchView field, in the order the fields are assigned, except for
   * the final provider.
   */
  private final Provider<StringBuffer> ridProvider;

  private final Provider<OlePresenter> olePresenterProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<ToolbarView> toolbarViewProvider;

  private final Provider<MultiSelectionMode> multiRangeSelectorModeProvider;

  private final Provider<MultiRangeSelectionView> multiSelectionViewProvider;

  private final Provider<FunctionBarView> functionBarViewProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<FindMode> findModeProvider;

  private final Provider<FormulaBarEnabled> formulaBarEnabledProvider;

  private final Provider<HardKeyEventHandlingEnabled> hardKeyEventHandlingEnabledProvider;

  /**
   * Feeds only the `initOnTapListener` call; no SearchView field receives this value directly.
   */
  private final Provider<SelectionView> selectionViewProvider;

  /**
   * Stores the twelve providers without calling any of them, so dependencies are resolved only
   * when `injectMembers` runs.
   */
  public SearchView_MembersInjector(Provider<StringBuffer> ridProvider,
      Provider<OlePresenter> olePresenterProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<ToolbarView> toolbarViewProvider,
      Provider<MultiSelectionMode> multiRangeSelectorModeProvider,
      Provider<MultiRangeSelectionView> multiSelectionViewProvider,
      Provider<FunctionBarView> functionBarViewProvider,
      Provider<GridViewManager> gridViewManagerProvider, Provider<FindMode> findModeProvider,
      Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<HardKeyEventHandlingEnabled> hardKeyEventHandlingEnabledProvider,
      Provider<SelectionView> selectionViewProvider) {
    this.ridProvider = ridProvider;
    this.olePresenterProvider = olePresenterProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.multiRangeSelectorModeProvider = multiRangeSelectorModeProvider;
    this.multiSelectionViewProvider = multiSelectionViewProvider;
    this.functionBarViewProvider = functionBarViewProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.findModeProvider = findModeProvider;
    this.formulaBarEnabledProvider = formulaBarEnabledProvider;
    this.hardKeyEventHandlingEnabledProvider = hardKeyEventHandlingEnabledProvider;
    this.selectionViewProvider = selectionViewProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<SearchView>, so callers depend only on
   * `injectMembers` and not on the static helpers.
   */
  public static MembersInjector<SearchView> create(Provider<StringBuffer> ridProvider,
      Provider<OlePresenter> olePresenterProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<ToolbarView> toolbarViewProvider,
      Provider<MultiSelectionMode> multiRangeSelectorModeProvider,
      Provider<MultiRangeSelectionView> multiSelectionViewProvider,
      Provider<FunctionBarView> functionBarViewProvider,
      Provider<GridViewManager> gridViewManagerProvider, Provider<FindMode> findModeProvider,
      Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<HardKeyEventHandlingEnabled> hardKeyEventHandlingEnabledProvider,
      Provider<SelectionView> selectionViewProvider) {
    return new SearchView_MembersInjector(ridProvider, olePresenterProvider, gridViewPresenterProvider, toolbarViewProvider, multiRangeSelectorModeProvider, multiSelectionViewProvider, functionBarViewProvider, gridViewManagerProvider, findModeProvider, formulaBarEnabledProvider, hardKeyEventHandlingEnabledProvider, selectionViewProvider);
  }

  /**
   * Each call queries every provider once, so injecting the same instance twice assigns fresh
   * provider results and runs `initView` and `initOnTapListener` a second time.
   */
  @Override
  public void injectMembers(SearchView instance) {
    // Field assignments come first and precede both setup calls. A provider that throws partway
    // through leaves the earlier fields set and the later ones untouched.
    injectRid(instance, ridProvider.get());
    injectOlePresenter(instance, olePresenterProvider.get());
    injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    injectToolbarView(instance, toolbarViewProvider.get());
    injectMultiRangeSelectorMode(instance, multiRangeSelectorModeProvider.get());
    injectMultiSelectionView(instance, multiSelectionViewProvider.get());
    injectFunctionBarView(instance, functionBarViewProvider.get());
    injectGridViewManager(instance, gridViewManagerProvider.get());
    injectFindMode(instance, findModeProvider.get());
    injectFormulaBarEnabled(instance, formulaBarEnabledProvider.get());
    injectHardKeyEventHandlingEnabled(instance, hardKeyEventHandlingEnabledProvider.get());
    // Placed after the last field assignment so `initView` runs with all eleven injected fields in
    // place.
    injectInitView(instance);
    // Registering the tap listener is the final step, after `initView`, and is the only point
    // where the SelectionView is obtained.
    injectInitOnTapListener(instance, selectionViewProvider.get());
  }

  /**
   * Static so the factory can use it without an injector instance. It assigns the field directly,
   * which requires `rid` to be visible to this class.
   */
  public static void injectRid(SearchView instance, StringBuffer rid) {
    instance.rid = rid;
  }

  /**
   * This helper and those below each perform a single direct field write with no null check. Any
   * value a provider returns, including null, is stored as given.
   */
  public static void injectOlePresenter(SearchView instance, OlePresenter olePresenter) {
    instance.olePresenter = olePresenter;
  }

  public static void injectGridViewPresenter(SearchView instance,
      GridViewPresenter gridViewPresenter) {
    instance.gridViewPresenter = gridViewPresenter;
  }

  public static void injectToolbarView(SearchView instance, ToolbarView toolbarView) {
    instance.toolbarView = toolbarView;
  }

  /**
   * Writes the value into `multiRangeSelectorMode`, the field name used on SearchView for the
   * MultiSelectionMode dependency.
   */
  public static void injectMultiRangeSelectorMode(SearchView instance,
      MultiSelectionMode multiRangeSelectorMode) {
    instance.multiRangeSelectorMode = multiRangeSelectorMode;
  }

  public static void injectMultiSelectionView(SearchView instance,
      MultiRangeSelectionView multiSelectionView) {
    instance.multiSelectionView = multiSelectionView;
  }

  public static void injectFunctionBarView(SearchView instance, FunctionBarView functionBarView) {
    instance.functionBarView = functionBarView;
  }

  public static void injectGridViewManager(SearchView instance, GridViewManager gridViewManager) {
    instance.gridViewManager = gridViewManager;
  }

  public static void injectFindMode(SearchView instance, FindMode findMode) {
    instance.findMode = findMode;
  }

  public static void injectFormulaBarEnabled(SearchView instance,
      FormulaBarEnabled formulaBarEnabled) {
    instance.formulaBarEnabled = formulaBarEnabled;
  }

  public static void injectHardKeyEventHandlingEnabled(SearchView instance,
      HardKeyEventHandlingEnabled hardKeyEventHandlingEnabled) {
    instance.hardKeyEventHandlingEnabled = hardKeyEventHandlingEnabled;
  }

  /**
   * Takes no dependency: it only triggers `initView`. Its effect therefore depends on being called
   * after the field helpers, as both `injectMembers` and the factory do.
   */
  public static void injectInitView(SearchView instance) {
    instance.initView();
  }

  /**
   * Passes the SearchView's tap-listener setup its SelectionView argument; the argument is not
   * kept by this class.
   */
  public static void injectInitOnTapListener(SearchView instance,
      SelectionView selectionView) {
    instance.initOnTapListener(selectionView);
  }
}
