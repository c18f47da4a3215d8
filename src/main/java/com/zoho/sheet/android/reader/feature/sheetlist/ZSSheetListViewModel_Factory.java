/*
 * Builds a fully wired ZSSheetListViewModel from twenty-two javax.inject Providers, one per
 * dependency. The constructor or the static create method stores the Providers. Each call to get
 * then creates an empty view model, pulls one value from every Provider and hands it to a static
 * member-injection method. It runs the two initialisation hooks only after every field has been
 * set. No state is kept beyond the Providers, so each get call builds a separate view model,
 * whatever the Providers themselves return.
 */
package com.zoho.sheet.android.reader.feature.sheetlist;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;
import com.zoho.sheet.android.common.NetworkConnectionState;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuState;
import com.zoho.sheet.android.reader.feature.grid.EditModeViewState;
import com.zoho.sheet.android.reader.feature.grid.GridViewState;
import com.zoho.sheet.android.reader.feature.loadsheet.ZSProgressIndicatorState;
import com.zoho.sheet.android.reader.feature.search.SearchViewState;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.DeleteSheetTabUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.FetchSheetTabPositionUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.InsertSheetTabUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.MoveSheetTabUseCase;
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.HardKeyboardMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.SheetTabsEnabled;
import com.zoho.sheet.android.reader.task.sheetlist.SwitchSheetTask;

import dagger.internal.Factory;



/**
 * Implements dagger.internal.Factory, so the container calls get whenever it needs a
 * ZSSheetListViewModel. The instance is never cached here, so repeated calls yield distinct view
 * models.
 */
public final class ZSSheetListViewModel_Factory implements Factory<ZSSheetListViewModel> {
  /**
   * Feeds the base-class injection in get rather than a ZSSheetListViewModel member. It is stored
   * with the same Provider type as every other dependency.
   */
  private final Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider;

  private final Provider<ZSSheetListViewState> sheetListViewStateProvider;

  private final Provider<SheetTabsEnabled> sheetTabsEnabledProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<FetchSheetTabPositionUseCase> sheetTabPosUseCaseProvider;

  private final Provider<MoveSheetTabUseCase> moveSheetUseCaseProvider;

  private final Provider<DeleteSheetTabUseCase> deleteSheetUseCaseProvider;

  private final Provider<InsertSheetTabUseCase> insertSheetUseCaseProvider;

  private final Provider<SwitchSheetTask> switchSheetTaskProvider;

  private final Provider<ZSSheetMenuState> sheetMenuStateProvider;

  private final Provider<EditModeViewState> editModeViewStateProvider;

  private final Provider<SearchViewState> searchViewStateProvider;

  /**
   * One of two Providers of the same type, ContextMenuState. This one reaches
   * injectCellContextMenuState, while contextMenuStateProvider reaches injectContextMenuState.
   * Whether the two yield the same object depends on how the Providers are bound.
   */
  private final Provider<ContextMenuState> cellContextMenuStateProvider;

  private final Provider<GridViewState> gridViewStateProvider;

  private final Provider<FindMode> findModeProvider;

  /**
   * A StringBuffer Provider whose value goes to injectZuid. Only the type is visible here.
   */
  private final Provider<StringBuffer> zuidProvider;

  private final Provider<NetworkConnectionState> networkConnectionStateProvider;

  private final Provider<HardKeyboardMode> hardKeyboardModeProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  /**
   * Second ContextMenuState Provider, kept apart from cellContextMenuStateProvider and routed to
   * injectContextMenuState in get.
   */
  private final Provider<ContextMenuState> contextMenuStateProvider;

  private final Provider<ZSProgressIndicatorState> zsProgressIndicatorStateProvider;

  /**
   * Only stores the Providers and calls get on none of them. No dependency is resolved, and no
   * view model is created, until get runs. The parameter order matters:
   * cellContextMenuStateProvider and contextMenuStateProvider share a type, so swapping them at a
   * call site still compiles but routes each value to the other field.
   */
  public ZSSheetListViewModel_Factory(Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider,
                                      Provider<ZSSheetListViewState> sheetListViewStateProvider,
                                      Provider<SheetTabsEnabled> sheetTabsEnabledProvider,
                                      Provider<Workbook> workbookProvider,
                                      Provider<Context> appContextProvider,
                                      Provider<FetchSheetTabPositionUseCase> sheetTabPosUseCaseProvider,
                                      Provider<MoveSheetTabUseCase> moveSheetUseCaseProvider,
                                      Provider<DeleteSheetTabUseCase> deleteSheetUseCaseProvider,
                                      Provider<InsertSheetTabUseCase> insertSheetUseCaseProvider,
                                      Provider<SwitchSheetTask> switchSheetTaskProvider,
                                      Provider<ZSSheetMenuState> sheetMenuStateProvider,
                                      Provider<EditModeViewState> editModeViewStateProvider,
                                      Provider<SearchViewState> searchViewStateProvider,
                                      Provider<ContextMenuState> cellContextMenuStateProvider,
                                      Provider<GridViewState> gridViewStateProvider,
                                      Provider<FindMode> findModeProvider,
                                      Provider<StringBuffer> zuidProvider,
                                      Provider<NetworkConnectionState> networkConnectionStateProvider,
                                      Provider<HardKeyboardMode> hardKeyboardModeProvider,
                                      Provider<RangeSelectorMode> rangeSelectorModeProvider,
                                      Provider<ContextMenuState> contextMenuStateProvider,
                                      Provider<ZSProgressIndicatorState> zsProgressIndicatorStateProvider) {
    // Plain field assignments with no null checks. A null Provider is accepted here and only fails
    // with a NullPointerException when get dereferences it.
    this.androidViewModelProvider = androidViewModelProvider;
    this.sheetListViewStateProvider = sheetListViewStateProvider;
    this.sheetTabsEnabledProvider = sheetTabsEnabledProvider;
    this.workbookProvider = workbookProvider;
    this.appContextProvider = appContextProvider;
    this.sheetTabPosUseCaseProvider = sheetTabPosUseCaseProvider;
    this.moveSheetUseCaseProvider = moveSheetUseCaseProvider;
    this.deleteSheetUseCaseProvider = deleteSheetUseCaseProvider;
    this.insertSheetUseCaseProvider = insertSheetUseCaseProvider;
    this.switchSheetTaskProvider = switchSheetTaskProvider;
    this.sheetMenuStateProvider = sheetMenuStateProvider;
    this.editModeViewStateProvider = editModeViewStateProvider;
    this.searchViewStateProvider = searchViewStateProvider;
    this.cellContextMenuStateProvider = cellContextMenuStateProvider;
    this.gridViewStateProvider = gridViewStateProvider;
    this.findModeProvider = findModeProvider;
    this.zuidProvider = zuidProvider;
    this.networkConnectionStateProvider = networkConnectionStateProvider;
    this.hardKeyboardModeProvider = hardKeyboardModeProvider;
    this.rangeSelectorModeProvider = rangeSelectorModeProvider;
    this.contextMenuStateProvider = contextMenuStateProvider;
    this.zsProgressIndicatorStateProvider = zsProgressIndicatorStateProvider;
  }

  /**
   * Static entry point that passes its arguments straight to the constructor in the same order.
   * The same swap hazard applies to the two ContextMenuState parameters.
   */
  public static ZSSheetListViewModel_Factory create(
      Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider,
      Provider<ZSSheetListViewState> sheetListViewStateProvider,
      Provider<SheetTabsEnabled> sheetTabsEnabledProvider, Provider<Workbook> workbookProvider,
      Provider<Context> appContextProvider,
      Provider<FetchSheetTabPositionUseCase> sheetTabPosUseCaseProvider,
      Provider<MoveSheetTabUseCase> moveSheetUseCaseProvider,
      Provider<DeleteSheetTabUseCase> deleteSheetUseCaseProvider,
      Provider<InsertSheetTabUseCase> insertSheetUseCaseProvider,
      Provider<SwitchSheetTask> switchSheetTaskProvider,
      Provider<ZSSheetMenuState> sheetMenuStateProvider,
      Provider<EditModeViewState> editModeViewStateProvider,
      Provider<SearchViewState> searchViewStateProvider,
      Provider<ContextMenuState> cellContextMenuStateProvider,
      Provider<GridViewState> gridViewStateProvider, Provider<FindMode> findModeProvider,
      Provider<StringBuffer> zuidProvider,
      Provider<NetworkConnectionState> networkConnectionStateProvider,
      Provider<HardKeyboardMode> hardKeyboardModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<ContextMenuState> contextMenuStateProvider,
      Provider<ZSProgressIndicatorState> zsProgressIndicatorStateProvider) {
    // The positional argument list must stay in step with the constructor signature whenever a
    // dependency is added or removed.
    return new ZSSheetListViewModel_Factory(androidViewModelProvider, sheetListViewStateProvider, sheetTabsEnabledProvider, workbookProvider, appContextProvider, sheetTabPosUseCaseProvider, moveSheetUseCaseProvider, deleteSheetUseCaseProvider, insertSheetUseCaseProvider, switchSheetTaskProvider, sheetMenuStateProvider, editModeViewStateProvider, searchViewStateProvider, cellContextMenuStateProvider, gridViewStateProvider, findModeProvider, zuidProvider, networkConnectionStateProvider, hardKeyboardModeProvider, rangeSelectorModeProvider, contextMenuStateProvider, zsProgressIndicatorStateProvider);
  }

  /**
   * Each Provider's get is called exactly once per invocation, in the order written. Any Provider
   * that builds a new object on each call therefore yields one fresh object per view model.
   */
  @Override
  public ZSSheetListViewModel get() {
    // The instance starts empty from the no-argument constructor. Every dependency arrives
    // afterwards through the static injector calls below, not through constructor arguments.
    ZSSheetListViewModel instance = newInstance();
    // The base view model's injection comes first, so the AndroidViewModel is already set when the
    // subclass members are filled in.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    // The lines from here down fill individual fields, and none of them reads another injected
    // value. Their relative order does not matter as long as all of them precede the two hooks at
    // the end.
    ZSSheetListViewModel_MembersInjector.injectSheetListViewState(instance, sheetListViewStateProvider.get());
    ZSSheetListViewModel_MembersInjector.injectSheetTabsEnabled(instance, sheetTabsEnabledProvider.get());
    ZSSheetListViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    ZSSheetListViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    ZSSheetListViewModel_MembersInjector.injectSheetTabPosUseCase(instance, sheetTabPosUseCaseProvider.get());
    ZSSheetListViewModel_MembersInjector.injectMoveSheetUseCase(instance, moveSheetUseCaseProvider.get());
    ZSSheetListViewModel_MembersInjector.injectDeleteSheetUseCase(instance, deleteSheetUseCaseProvider.get());
    ZSSheetListViewModel_MembersInjector.injectInsertSheetUseCase(instance, insertSheetUseCaseProvider.get());
    ZSSheetListViewModel_MembersInjector.injectSwitchSheetTask(instance, switchSheetTaskProvider.get());
    ZSSheetListViewModel_MembersInjector.injectSheetMenuState(instance, sheetMenuStateProvider.get());
    ZSSheetListViewModel_MembersInjector.injectEditModeViewState(instance, editModeViewStateProvider.get());
    ZSSheetListViewModel_MembersInjector.injectSearchViewState(instance, searchViewStateProvider.get());
    // The cell context-menu state takes its value from cellContextMenuStateProvider, not
    // contextMenuStateProvider.
    ZSSheetListViewModel_MembersInjector.injectCellContextMenuState(instance, cellContextMenuStateProvider.get());
    ZSSheetListViewModel_MembersInjector.injectGridViewState(instance, gridViewStateProvider.get());
    ZSSheetListViewModel_MembersInjector.injectFindMode(instance, findModeProvider.get());
    ZSSheetListViewModel_MembersInjector.injectZuid(instance, zuidProvider.get());
    ZSSheetListViewModel_MembersInjector.injectNetworkConnectionState(instance, networkConnectionStateProvider.get());
    ZSSheetListViewModel_MembersInjector.injectHardKeyboardMode(instance, hardKeyboardModeProvider.get());
    ZSSheetListViewModel_MembersInjector.injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    // The other ContextMenuState value lands in a separate member from the cell one above.
    ZSSheetListViewModel_MembersInjector.injectContextMenuState(instance, contextMenuStateProvider.get());
    ZSSheetListViewModel_MembersInjector.injectZsProgressIndicatorState(instance, zsProgressIndicatorStateProvider.get());
    // Initialisation runs only after all twenty-two values are in place. Moving it above any
    // injection would let the init hook see an unset member.
    ZSSheetListViewModel_MembersInjector.injectInit(instance);
    // Observer setup follows injectInit, so the hooks always run in the order init first, then
    // observers, on a fully populated instance.
    ZSSheetListViewModel_MembersInjector.injectInitObservers(instance);
    // The caller receives the same object that the injectors mutated. The factory keeps no
    // reference to it.
    return instance;
  }

  /**
   * Returns a bare view model with no members injected and no initialisation hooks run. Code that
   * needs a usable instance should go through get instead.
   */
  public static ZSSheetListViewModel newInstance() {
    return new ZSSheetListViewModel();
  }
}
