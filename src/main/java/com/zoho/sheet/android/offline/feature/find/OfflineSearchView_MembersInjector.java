/*
 * Fills the injectable members of an OfflineSearchView that already exists, for callers that built
 * the view themselves. It stores fourteen Providers, one for each dependency that is not a
 * constructor argument. injectMembers pulls one value from each, sets the members handled by
 * SearchView_MembersInjector, then the two offline fields, then calls initView. The static inject
 * methods are also called one by one from OfflineSearchView_Factory.get, so both paths share the
 * same assignment code and the same step order.
 */
package com.zoho.sheet.android.offline.feature.find;

import com.zoho.sheet.android.offline.feature.toolbar.OfflineToolBarView;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.multirange.MultiRangeSelectionView;
import com.zoho.sheet.android.reader.feature.ole.OlePresenter;
import com.zoho.sheet.android.reader.feature.search.SearchView_MembersInjector;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.HardKeyEventHandlingEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;
import com.zoho.sheet.android.reader.feature.statusbar.FunctionBarView;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineSearchView_MembersInjector implements MembersInjector<OfflineSearchView> {
  /**
   * Same providers as the factory minus the activity, lifecycle owner and view model, which only
   * the constructor takes.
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

  private final Provider<SelectionView> selectionViewProvider;

  private final Provider<OfflineToolBarView> offlineToolBarViewProvider;

  private final Provider<OfflineAdvanceSearchView> advancedSearchViewProvider;

  /**
   * Stores providers only; nothing is resolved until injectMembers runs, so each injection sees
   * values current at that moment rather than at construction.
   */
  public OfflineSearchView_MembersInjector(Provider<StringBuffer> ridProvider,
      Provider<OlePresenter> olePresenterProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<ToolbarView> toolbarViewProvider,
      Provider<MultiSelectionMode> multiRangeSelectorModeProvider,
      Provider<MultiRangeSelectionView> multiSelectionViewProvider,
      Provider<FunctionBarView> functionBarViewProvider,
      Provider<GridViewManager> gridViewManagerProvider, Provider<FindMode> findModeProvider,
      Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<HardKeyEventHandlingEnabled> hardKeyEventHandlingEnabledProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<OfflineToolBarView> offlineToolBarViewProvider,
      Provider<OfflineAdvanceSearchView> advancedSearchViewProvider) {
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
    this.offlineToolBarViewProvider = offlineToolBarViewProvider;
    this.advancedSearchViewProvider = advancedSearchViewProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers hold the injector through that
   * interface rather than through this class.
   */
  public static MembersInjector<OfflineSearchView> create(Provider<StringBuffer> ridProvider,
      Provider<OlePresenter> olePresenterProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<ToolbarView> toolbarViewProvider,
      Provider<MultiSelectionMode> multiRangeSelectorModeProvider,
      Provider<MultiRangeSelectionView> multiSelectionViewProvider,
      Provider<FunctionBarView> functionBarViewProvider,
      Provider<GridViewManager> gridViewManagerProvider, Provider<FindMode> findModeProvider,
      Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<HardKeyEventHandlingEnabled> hardKeyEventHandlingEnabledProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<OfflineToolBarView> offlineToolBarViewProvider,
      Provider<OfflineAdvanceSearchView> advancedSearchViewProvider) {
    return new OfflineSearchView_MembersInjector(ridProvider, olePresenterProvider, gridViewPresenterProvider, toolbarViewProvider, multiRangeSelectorModeProvider, multiSelectionViewProvider, functionBarViewProvider, gridViewManagerProvider, findModeProvider, formulaBarEnabledProvider, hardKeyEventHandlingEnabledProvider, selectionViewProvider, offlineToolBarViewProvider, advancedSearchViewProvider);
  }

  @Override
  public void injectMembers(OfflineSearchView instance) {
      // Each Provider.get() runs once per call, so calling injectMembers twice on the same view
      // pulls every dependency again, repeats each inject call and runs initView a second time.
      SearchView_MembersInjector.injectRid(instance, ridProvider.get());
      SearchView_MembersInjector.injectOlePresenter(instance, olePresenterProvider.get());
      SearchView_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
      SearchView_MembersInjector.injectToolbarView(instance, toolbarViewProvider.get());
      SearchView_MembersInjector.injectMultiRangeSelectorMode(instance, multiRangeSelectorModeProvider.get());
      SearchView_MembersInjector.injectMultiSelectionView(instance, multiSelectionViewProvider.get());
      SearchView_MembersInjector.injectFunctionBarView(instance, functionBarViewProvider.get());
      SearchView_MembersInjector.injectGridViewManager(instance, gridViewManagerProvider.get());
      SearchView_MembersInjector.injectFindMode(instance, findModeProvider.get());
      SearchView_MembersInjector.injectFormulaBarEnabled(instance, formulaBarEnabledProvider.get());
      SearchView_MembersInjector.injectHardKeyEventHandlingEnabled(instance, hardKeyEventHandlingEnabledProvider.get());
      // The SelectionView is handed to injectInitOnTapListener; it comes after the other members
      // handled by SearchView_MembersInjector and before the offline ones, matching the factory.
      SearchView_MembersInjector.injectInitOnTapListener(instance, selectionViewProvider.get());
      // Offline members come after the ones set through SearchView_MembersInjector, matching the
      // order in OfflineSearchView_Factory.get.
      injectOfflineToolBarView(instance, offlineToolBarViewProvider.get());
      injectAdvancedSearchView(instance, advancedSearchViewProvider.get());
      // Kept last so initView runs only once every member above has been set.
      injectInitView(instance);
  }

  /**
   * Writes the field directly, so offlineToolBarView cannot be private in OfflineSearchView; no
   * null check is made, and a null argument is stored as is.
   */
  public static void injectOfflineToolBarView(OfflineSearchView instance,
      OfflineToolBarView offlineToolBarView) {
    instance.offlineToolBarView = offlineToolBarView;
  }

  /**
   * Same direct field write for the advanced search view, which has type OfflineAdvanceSearchView;
   * as with the toolbar, the field cannot be private and a null argument is stored unchanged.
   */
  public static void injectAdvancedSearchView(OfflineSearchView instance,
      OfflineAdvanceSearchView advancedSearchView) {
    instance.advancedSearchView = advancedSearchView;
  }

  /**
   * Injects no value; it only calls initView on the instance, which is why both callers invoke it
   * after every field injection and why it is public and static like the other helpers.
   */
  public static void injectInitView(OfflineSearchView instance) {
    instance.initView();
  }
}
