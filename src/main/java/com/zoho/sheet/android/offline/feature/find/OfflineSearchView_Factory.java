/*
 * Builds OfflineSearchView objects for Dagger. The constructor and create only store seventeen
 * Providers. Each get() call pulls one value from every Provider and constructs a new view through
 * newInstance from the activity, lifecycle owner and view model. It then fills the remaining
 * members: those handled by SearchView_MembersInjector first, then the offline toolbar and
 * advanced search view through OfflineSearchView_MembersInjector, and initView last so it runs
 * after every injected value is in place. This class keeps no view of its own, so whether two
 * views share a dependency depends only on the scope of the Provider passed in.
 */
package com.zoho.sheet.android.offline.feature.find;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineSearchView_Factory implements Factory<OfflineSearchView> {
  /**
   * Only the first three providers (activity, lifecycle owner, view model) feed the constructor;
   * every other provider feeds a member set after construction.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<OfflineSearchViewModel> viewModelProvider;

  /**
   * Supplies the StringBuffer handed to injectRid; the Provider decides whether each view gets its
   * own buffer or all views share one.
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
   * Supplies the SelectionView handed to injectInitOnTapListener during get(), the one superclass
   * injection whose method name does not match its provider's name.
   */
  private final Provider<SelectionView> selectionViewProvider;

  private final Provider<OfflineToolBarView> offlineToolBarViewProvider;

  private final Provider<OfflineAdvanceSearchView> advancedSearchViewProvider;

  /**
   * Only stores the providers; no Provider.get() runs here, so nothing is resolved until get() is
   * called, and a null provider would fail only then.
   */
  public OfflineSearchView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<OfflineSearchViewModel> viewModelProvider, Provider<StringBuffer> ridProvider,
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
    this.activityProvider = activityProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.viewModelProvider = viewModelProvider;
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

  @Override
  public OfflineSearchView get() {
    // Construction needs only the three constructor-bound values. Each Provider.get() here and
    // below runs once per call to this method, so an unscoped provider yields a fresh dependency
    // for every new view.
    OfflineSearchView instance =
        newInstance(activityProvider.get(), lifecycleOwnerProvider.get(), viewModelProvider.get());
    // Members handled by SearchView_MembersInjector are filled before the offline ones, in the
    // same order as OfflineSearchView_MembersInjector.injectMembers, so a view built here ends up
    // in the same state as one built with newInstance and then passed to injectMembers.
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
    SearchView_MembersInjector.injectInitOnTapListener(instance, selectionViewProvider.get());
    // The two offline-only members are assigned straight to fields of the instance by the static
    // helpers of OfflineSearchView_MembersInjector, so this class and that one share the same
    // assignment code.
    OfflineSearchView_MembersInjector.injectOfflineToolBarView(instance, offlineToolBarViewProvider.get());
    OfflineSearchView_MembersInjector.injectAdvancedSearchView(instance, advancedSearchViewProvider.get());
    // Must stay after every injection above: initView runs only once all fields and the
    // tap-listener setup have been given their values, so moving it earlier would run it before
    // those members are set.
    OfflineSearchView_MembersInjector.injectInitView(instance);
    return instance;
  }

  /**
   * Same result as calling the constructor; the arguments are passed through in the constructor's
   * parameter order, which must stay in step with it if a dependency is added.
   */
  public static OfflineSearchView_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<OfflineSearchViewModel> viewModelProvider, Provider<StringBuffer> ridProvider,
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
    return new OfflineSearchView_Factory(activityProvider, lifecycleOwnerProvider, viewModelProvider, ridProvider, olePresenterProvider, gridViewPresenterProvider, toolbarViewProvider, multiRangeSelectorModeProvider, multiSelectionViewProvider, functionBarViewProvider, gridViewManagerProvider, findModeProvider, formulaBarEnabledProvider, hardKeyEventHandlingEnabledProvider, selectionViewProvider, offlineToolBarViewProvider, advancedSearchViewProvider);
  }

  /**
   * Runs only the constructor, with no member injection and no initView call, so code that calls
   * it directly gets a view whose injected members are not yet set and must pass it through
   * OfflineSearchView_MembersInjector itself.
   */
  public static OfflineSearchView newInstance(AppCompatActivity activity,
      LifecycleOwner lifecycleOwner, OfflineSearchViewModel viewModel) {
    return new OfflineSearchView(activity, lifecycleOwner, viewModel);
  }
}
