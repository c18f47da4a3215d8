/*
 * Fills a ZSSheetListViewModel's dependency fields from Dagger Provider objects and then runs its
 * setup methods. The constructor or create only stores the providers. Each call to injectMembers
 * asks every provider for a value once and passes it to a matching static setter that assigns one
 * field. The base-class AndroidViewModel is set first through ZSBaseViewModel_MembersInjector, and
 * init and then initObservers run only after every field is assigned, so both can rely on all
 * dependencies being present.
 */
package com.zoho.sheet.android.reader.feature.sheetlist;

import androidx.lifecycle.AndroidViewModel;
import dagger.MembersInjector;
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




public final class ZSSheetListViewModel_MembersInjector implements MembersInjector<ZSSheetListViewModel> {
  private final Provider<AndroidViewModel> androidViewModelProvider;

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
   * This provider and contextMenuStateProvider share the type ContextMenuState but fill two
   * separate fields. Whether they yield the same object depends on the bindings behind them, not
   * on this class.
   */
  private final Provider<ContextMenuState> cellContextMenuStateProvider;

  private final Provider<GridViewState> gridViewStateProvider;

  private final Provider<FindMode> findModeProvider;

  /**
   * The StringBuffer from this provider is stored by reference in the view model's zuid field. Any
   * later change made through that buffer elsewhere is therefore visible to the view model.
   */
  private final Provider<StringBuffer> zuidProvider;

  private final Provider<NetworkConnectionState> networkConnectionStateProvider;

  private final Provider<HardKeyboardMode> hardKeyboardModeProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private final Provider<ContextMenuState> contextMenuStateProvider;

  private final Provider<ZSProgressIndicatorState> zsProgressIndicatorStateProvider;

  /**
   * The constructor only keeps the providers and calls none of them, so no dependency is built
   * until injectMembers runs. The parameter order must match the caller's argument order. Since
   * two parameters are both Provider<ContextMenuState>, swapping them would still compile but
   * would fill cellContextMenuState and contextMenuState with each other's values.
   */
  public ZSSheetListViewModel_MembersInjector(
      Provider<AndroidViewModel> androidViewModelProvider,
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
   * Static entry point that forwards all twenty-two providers to the constructor in the same
   * order. For example, the fourteenth argument ends up in cellContextMenuState and the
   * twenty-first in contextMenuState, so callers must keep the two ContextMenuState providers in
   * those positions.
   */
  public static MembersInjector<ZSSheetListViewModel> create(
      Provider<AndroidViewModel> androidViewModelProvider,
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
    return new ZSSheetListViewModel_MembersInjector(androidViewModelProvider, sheetListViewStateProvider, sheetTabsEnabledProvider, workbookProvider, appContextProvider, sheetTabPosUseCaseProvider, moveSheetUseCaseProvider, deleteSheetUseCaseProvider, insertSheetUseCaseProvider, switchSheetTaskProvider, sheetMenuStateProvider, editModeViewStateProvider, searchViewStateProvider, cellContextMenuStateProvider, gridViewStateProvider, findModeProvider, zuidProvider, networkConnectionStateProvider, hardKeyboardModeProvider, rangeSelectorModeProvider, contextMenuStateProvider, zsProgressIndicatorStateProvider);
  }

  @Override
  public void injectMembers(ZSSheetListViewModel instance) {
    // The base class's AndroidViewModel is assigned before any of this class's own fields, through
    // the base class's own member injector.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    injectSheetListViewState(instance, sheetListViewStateProvider.get());
    injectSheetTabsEnabled(instance, sheetTabsEnabledProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectSheetTabPosUseCase(instance, sheetTabPosUseCaseProvider.get());
    injectMoveSheetUseCase(instance, moveSheetUseCaseProvider.get());
    injectDeleteSheetUseCase(instance, deleteSheetUseCaseProvider.get());
    injectInsertSheetUseCase(instance, insertSheetUseCaseProvider.get());
    injectSwitchSheetTask(instance, switchSheetTaskProvider.get());
    injectSheetMenuState(instance, sheetMenuStateProvider.get());
    injectEditModeViewState(instance, editModeViewStateProvider.get());
    injectSearchViewState(instance, searchViewStateProvider.get());
    injectCellContextMenuState(instance, cellContextMenuStateProvider.get());
    injectGridViewState(instance, gridViewStateProvider.get());
    injectFindMode(instance, findModeProvider.get());
    injectZuid(instance, zuidProvider.get());
    injectNetworkConnectionState(instance, networkConnectionStateProvider.get());
    injectHardKeyboardMode(instance, hardKeyboardModeProvider.get());
    injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    injectContextMenuState(instance, contextMenuStateProvider.get());
    injectZsProgressIndicatorState(instance, zsProgressIndicatorStateProvider.get());
    // init runs only after all twenty-two values are assigned. Moving it earlier would let it see
    // unassigned fields.
    injectInit(instance);
    // initObservers is called after init, so any state init prepares is already in place when the
    // observers are set up.
    injectInitObservers(instance);
  }

  /**
   * Each static setter writes one field directly with no check, so a null from a provider is
   * stored as is. These setters can reach the fields only while those fields stay visible to this
   * package.
   */
  public static void injectAppContext(ZSSheetListViewModel instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * The value is assigned to cellContextMenuState. It is filled from the provider in the
   * fourteenth position, not from contextMenuStateProvider.
   */
  public static void injectCellContextMenuState(ZSSheetListViewModel instance,
      ContextMenuState cellContextMenuState) {
    instance.cellContextMenuState = cellContextMenuState;
  }

  /**
   * The value is assigned to contextMenuState. It is filled from the provider in the twenty-first
   * position, separate from cellContextMenuState.
   */
  public static void injectContextMenuState(ZSSheetListViewModel instance,
      ContextMenuState contextMenuState) {
    instance.contextMenuState = contextMenuState;
  }

  public static void injectDeleteSheetUseCase(ZSSheetListViewModel instance,
      DeleteSheetTabUseCase deleteSheetUseCase) {
    instance.deleteSheetUseCase = deleteSheetUseCase;
  }

  public static void injectEditModeViewState(ZSSheetListViewModel instance,
      EditModeViewState editModeViewState) {
    instance.editModeViewState = editModeViewState;
  }

  public static void injectFindMode(ZSSheetListViewModel instance, FindMode findMode) {
    instance.findMode = findMode;
  }

  public static void injectGridViewState(ZSSheetListViewModel instance,
      GridViewState gridViewState) {
    instance.gridViewState = gridViewState;
  }

  public static void injectHardKeyboardMode(ZSSheetListViewModel instance,
      HardKeyboardMode hardKeyboardMode) {
    instance.hardKeyboardMode = hardKeyboardMode;
  }

  /**
   * This only calls the instance's init method and assigns nothing. Called on its own, it runs
   * init against whatever fields are already set.
   */
  public static void injectInit(ZSSheetListViewModel instance) {
    instance.init();
  }

  /**
   * Like injectInit, this only calls the instance's initObservers method. injectMembers calls it
   * last, after init.
   */
  public static void injectInitObservers(ZSSheetListViewModel instance) {
    instance.initObservers();
  }

  public static void injectInsertSheetUseCase(ZSSheetListViewModel instance,
      InsertSheetTabUseCase insertSheetUseCase) {
    instance.insertSheetUseCase = insertSheetUseCase;
  }

  public static void injectMoveSheetUseCase(ZSSheetListViewModel instance,
      MoveSheetTabUseCase moveSheetUseCase) {
    instance.moveSheetUseCase = moveSheetUseCase;
  }

  public static void injectNetworkConnectionState(ZSSheetListViewModel instance,
      NetworkConnectionState networkConnectionState) {
    instance.networkConnectionState = networkConnectionState;
  }

  public static void injectRangeSelectorMode(ZSSheetListViewModel instance,
      RangeSelectorMode rangeSelectorMode) {
    instance.rangeSelectorMode = rangeSelectorMode;
  }

  public static void injectSearchViewState(ZSSheetListViewModel instance,
      SearchViewState searchViewState) {
    instance.searchViewState = searchViewState;
  }

  public static void injectSheetListViewState(ZSSheetListViewModel instance,
      ZSSheetListViewState sheetListViewState) {
    instance.sheetListViewState = sheetListViewState;
  }

  public static void injectSheetMenuState(ZSSheetListViewModel instance,
      ZSSheetMenuState sheetMenuState) {
    instance.sheetMenuState = sheetMenuState;
  }

  /**
   * The value is stored in sheetTabPosUseCase, the field that holds the
   * FetchSheetTabPositionUseCase.
   */
  public static void injectSheetTabPosUseCase(ZSSheetListViewModel instance,
      FetchSheetTabPositionUseCase sheetTabPosUseCase) {
    instance.sheetTabPosUseCase = sheetTabPosUseCase;
  }

  public static void injectSheetTabsEnabled(ZSSheetListViewModel instance,
      SheetTabsEnabled sheetTabsEnabled) {
    instance.sheetTabsEnabled = sheetTabsEnabled;
  }

  public static void injectSwitchSheetTask(ZSSheetListViewModel instance,
      SwitchSheetTask switchSheetTask) {
    instance.switchSheetTask = switchSheetTask;
  }

  public static void injectWorkbook(ZSSheetListViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectZsProgressIndicatorState(ZSSheetListViewModel instance,
      ZSProgressIndicatorState zsProgressIndicatorState) {
    instance.zsProgressIndicatorState = zsProgressIndicatorState;
  }

  /**
   * Only the reference is assigned, so the view model and any other holder of this StringBuffer
   * share one buffer.
   */
  public static void injectZuid(ZSSheetListViewModel instance, StringBuffer zuid) {
    instance.zuid = zuid;
  }
}
