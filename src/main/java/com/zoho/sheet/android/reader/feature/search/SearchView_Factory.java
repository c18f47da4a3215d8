/*
 * Builds a fully wired SearchView for Dagger: `get()` constructs it from an activity, a lifecycle
 * owner and a view model, then fills its remaining dependencies and runs its setup. It draws one
 * value from each of fifteen providers per call. Three go to the constructor, eleven are assigned
 * to fields through SearchView_MembersInjector's static helpers, and the last is handed to
 * `initOnTapListener`. The order is fixed: construct, assign every field, call `initView`, then
 * register the tap listener. This factory repeats the same sequence as
 * `SearchView_MembersInjector.injectMembers`, so a new or reordered dependency must be changed in
 * both places.
 */
package com.zoho.sheet.android.reader.feature.search;

import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;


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

import dagger.internal.Factory;



/**
 * Implements Dagger's Factory, so each `get()` call builds a new SearchView. Whether the
 * collaborators passed to it are new or shared depends on how each provider is bound, not on this
 * class.
 */
public final class SearchView_Factory implements Factory<SearchView> {
  /**
   * The activity, owner and view model providers are the only ones whose values reach the
   * SearchView constructor. All the others are applied after construction.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<SearchViewModel> viewModelProvider;

  /**
   * Supplies the StringBuffer assigned to `SearchView.rid`. The buffer is mutable, so it is the
   * supplied object itself that is stored, and it may be one that other objects also hold.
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
   * Unlike the other post-construction providers, this value is not stored in a field. It is
   * passed only as the argument to `initOnTapListener`, the final step of `get()`.
   */
  private final Provider<SelectionView> selectionViewProvider;

  /**
   * Only stores the providers and calls none of them. No dependency is resolved until `get()`, so
   * a provider that cannot supply a value fails at build time rather than here.
   */
  public SearchView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<LifecycleOwner> ownerProvider, Provider<SearchViewModel> viewModelProvider,
      Provider<StringBuffer> ridProvider, Provider<OlePresenter> olePresenterProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<ToolbarView> toolbarViewProvider,
      Provider<MultiSelectionMode> multiRangeSelectorModeProvider,
      Provider<MultiRangeSelectionView> multiSelectionViewProvider,
      Provider<FunctionBarView> functionBarViewProvider,
      Provider<GridViewManager> gridViewManagerProvider, Provider<FindMode> findModeProvider,
      Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<HardKeyEventHandlingEnabled> hardKeyEventHandlingEnabledProvider,
      Provider<SelectionView> selectionViewProvider) {
    this.activityProvider = activityProvider;
    this.ownerProvider = ownerProvider;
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
  }

  @Override
  public SearchView get() {
    // Constructor arguments are resolved first and in parameter order. If any of these three
    // providers throws, no SearchView is created and no later provider is called.
    SearchView instance = newInstance(activityProvider.get(), ownerProvider.get(), viewModelProvider.get());
    // Field assignments go through the injector's static helpers rather than an injector instance,
    // so no second set of providers is needed. They run in a fixed order, with each provider
    // queried exactly once per `get()`.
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
    // Runs only after all eleven field assignments above, so `initView` sees every injected field
    // already set. Moving it earlier would expose it to null fields.
    SearchView_MembersInjector.injectInitView(instance);
    // The SelectionView is requested only at this point, after `initView` has completed. A
    // provider failure here leaves a half-built instance that is never returned.
    SearchView_MembersInjector.injectInitOnTapListener(instance, selectionViewProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the fifteen providers without calling them. It is equivalent to
   * the constructor and lets the injection graph create the factory without touching any
   * dependency.
   */
  public static SearchView_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<LifecycleOwner> ownerProvider, Provider<SearchViewModel> viewModelProvider,
      Provider<StringBuffer> ridProvider, Provider<OlePresenter> olePresenterProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<ToolbarView> toolbarViewProvider,
      Provider<MultiSelectionMode> multiRangeSelectorModeProvider,
      Provider<MultiRangeSelectionView> multiSelectionViewProvider,
      Provider<FunctionBarView> functionBarViewProvider,
      Provider<GridViewManager> gridViewManagerProvider, Provider<FindMode> findModeProvider,
      Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<HardKeyEventHandlingEnabled> hardKeyEventHandlingEnabledProvider,
      Provider<SelectionView> selectionViewProvider) {
    return new SearchView_Factory(activityProvider, ownerProvider, viewModelProvider, ridProvider, olePresenterProvider, gridViewPresenterProvider, toolbarViewProvider, multiRangeSelectorModeProvider, multiSelectionViewProvider, functionBarViewProvider, gridViewManagerProvider, findModeProvider, formulaBarEnabledProvider, hardKeyEventHandlingEnabledProvider, selectionViewProvider);
  }

  /**
   * Performs only the constructor step with already-resolved values: no fields are assigned and
   * neither `initView` nor `initOnTapListener` runs. Callers using this directly must complete the
   * instance through SearchView_MembersInjector.
   */
  public static SearchView newInstance(AppCompatActivity activity, LifecycleOwner owner,
      SearchViewModel viewModel) {
    return new SearchView(activity, owner, viewModel);
  }
}
