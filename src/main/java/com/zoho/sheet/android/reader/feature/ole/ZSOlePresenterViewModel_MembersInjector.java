/*
 * Sets up a ZSOlePresenterViewModel by filling its fields from twenty Dagger providers and then
 * running its three setup methods. The constructor and create only store the providers.
 * injectMembers later asks each provider for a value, in a fixed order. The base-class field is
 * set first through ZSBaseViewModel_MembersInjector, then the view model's own fields, and only
 * then initLiveData, initViews and initEventListeners, so those methods can read every injected
 * field. The public static inject methods let other code set or re-run one step on its own without
 * building a whole injector.
 */
package com.zoho.sheet.android.reader.feature.ole;

import androidx.lifecycle.AndroidViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;



import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewModel;
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewState;
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackViewModel;
import com.zoho.sheet.android.reader.feature.grid.GridViewState;
import com.zoho.sheet.android.reader.feature.grid.GridViewViewModel;
import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl;
import com.zoho.sheet.android.reader.feature.selection.SelectionViewModel;
import com.zoho.sheet.android.reader.feature.sheetlist.ZSSheetListViewState;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormatPainterMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;
import com.zoho.sheet.android.uievent.ZSPanelUIEventHandler;

/**
 * Holds one provider per injected value; no provider is asked for its value until injectMembers
 * runs, so creating the injector builds nothing.
 */
public final class ZSOlePresenterViewModel_MembersInjector implements MembersInjector<ZSOlePresenterViewModel> {
  /**
   * Supplies the value handed to the base class's own setter rather than to a field declared on
   * ZSOlePresenterViewModel.
   */
  private final Provider<AndroidViewModel> androidViewModelProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<ZSOlePresenterState> olePresenterStateProvider;

  private final Provider<GridMetaDataImpl> gridMetaDataProvider;

  private final Provider<GridViewViewModel> gridViewViewModelProvider;

  private final Provider<GridLayoutCallbackViewModel> gridLayoutCallbackViewModelProvider;

  private final Provider<FindMode> findModeProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private final Provider<MultiSelectionMode> multiSelectionModeProvider;

  private final Provider<FormatPainterMode> formatPainterModeProvider;

  private final Provider<SelectionViewModel> selectionViewModelProvider;

  private final Provider<ZSOleSelectionViewModel> zsOleSelectionViewModelProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ZSSnackBarViewModel> zsSnackBarViewModelProvider;

  private final Provider<ZSSnackBarViewState> zsSnackBarStateProvider;

  private final Provider<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider;

  private final Provider<GridViewState> gridViewStateProvider;

  private final Provider<ZSSheetListViewState> sheetListViewStateProvider;

  /**
   * The field gets the very StringBuffer object this provider returns, not a copy, so if the
   * binding hands out a shared buffer, later edits to it elsewhere are visible through the view
   * model.
   */
  private final Provider<StringBuffer> zuidProvider;

  /**
   * Only stores the providers; none is checked for null here, so a null provider fails with a
   * NullPointerException only when injectMembers calls get() on it.
   */
  public ZSOlePresenterViewModel_MembersInjector(Provider<AndroidViewModel> androidViewModelProvider,
      Provider<Workbook> workbookProvider, Provider<ZSOlePresenterState> olePresenterStateProvider,
      Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<GridViewViewModel> gridViewViewModelProvider,
      Provider<GridLayoutCallbackViewModel> gridLayoutCallbackViewModelProvider,
      Provider<FindMode> findModeProvider, Provider<EditMode> editModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<FormatPainterMode> formatPainterModeProvider,
      Provider<SelectionViewModel> selectionViewModelProvider,
      Provider<ZSOleSelectionViewModel> zsOleSelectionViewModelProvider,
      Provider<Context> appContextProvider,
      Provider<ZSSnackBarViewModel> zsSnackBarViewModelProvider,
      Provider<ZSSnackBarViewState> zsSnackBarStateProvider,
      Provider<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider,
      Provider<GridViewState> gridViewStateProvider,
      Provider<ZSSheetListViewState> sheetListViewStateProvider,
      Provider<StringBuffer> zuidProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
    this.workbookProvider = workbookProvider;
    this.olePresenterStateProvider = olePresenterStateProvider;
    this.gridMetaDataProvider = gridMetaDataProvider;
    this.gridViewViewModelProvider = gridViewViewModelProvider;
    this.gridLayoutCallbackViewModelProvider = gridLayoutCallbackViewModelProvider;
    this.findModeProvider = findModeProvider;
    this.editModeProvider = editModeProvider;
    this.rangeSelectorModeProvider = rangeSelectorModeProvider;
    this.multiSelectionModeProvider = multiSelectionModeProvider;
    this.formatPainterModeProvider = formatPainterModeProvider;
    this.selectionViewModelProvider = selectionViewModelProvider;
    this.zsOleSelectionViewModelProvider = zsOleSelectionViewModelProvider;
    this.appContextProvider = appContextProvider;
    this.zsSnackBarViewModelProvider = zsSnackBarViewModelProvider;
    this.zsSnackBarStateProvider = zsSnackBarStateProvider;
    this.zsPanelUIEventHandlerProvider = zsPanelUIEventHandlerProvider;
    this.gridViewStateProvider = gridViewStateProvider;
    this.sheetListViewStateProvider = sheetListViewStateProvider;
    this.zuidProvider = zuidProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor; all twenty provider types
   * differ, so passing two of them in swapped positions does not compile.
   */
  public static MembersInjector<ZSOlePresenterViewModel> create(
      Provider<AndroidViewModel> androidViewModelProvider,
      Provider<Workbook> workbookProvider, Provider<ZSOlePresenterState> olePresenterStateProvider,
      Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<GridViewViewModel> gridViewViewModelProvider,
      Provider<GridLayoutCallbackViewModel> gridLayoutCallbackViewModelProvider,
      Provider<FindMode> findModeProvider, Provider<EditMode> editModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<FormatPainterMode> formatPainterModeProvider,
      Provider<SelectionViewModel> selectionViewModelProvider,
      Provider<ZSOleSelectionViewModel> zsOleSelectionViewModelProvider,
      Provider<Context> appContextProvider,
      Provider<ZSSnackBarViewModel> zsSnackBarViewModelProvider,
      Provider<ZSSnackBarViewState> zsSnackBarStateProvider,
      Provider<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider,
      Provider<GridViewState> gridViewStateProvider,
      Provider<ZSSheetListViewState> sheetListViewStateProvider,
      Provider<StringBuffer> zuidProvider) {
    return new ZSOlePresenterViewModel_MembersInjector(androidViewModelProvider, workbookProvider, olePresenterStateProvider, gridMetaDataProvider, gridViewViewModelProvider, gridLayoutCallbackViewModelProvider, findModeProvider, editModeProvider, rangeSelectorModeProvider, multiSelectionModeProvider, formatPainterModeProvider, selectionViewModelProvider, zsOleSelectionViewModelProvider, appContextProvider, zsSnackBarViewModelProvider, zsSnackBarStateProvider, zsPanelUIEventHandlerProvider, gridViewStateProvider, sheetListViewStateProvider, zuidProvider);
  }

  @Override
  public void injectMembers(ZSOlePresenterViewModel instance) {
    // Sets the inherited value first, so it is already in place when the view model's own fields
    // and setup methods run.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectOlePresenterState(instance, olePresenterStateProvider.get());
    injectGridMetaData(instance, gridMetaDataProvider.get());
    injectGridViewViewModel(instance, gridViewViewModelProvider.get());
    injectGridLayoutCallbackViewModel(instance, gridLayoutCallbackViewModelProvider.get());
    injectFindMode(instance, findModeProvider.get());
    injectEditMode(instance, editModeProvider.get());
    injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    injectMultiSelectionMode(instance, multiSelectionModeProvider.get());
    injectFormatPainterMode(instance, formatPainterModeProvider.get());
    injectSelectionViewModel(instance, selectionViewModelProvider.get());
    injectZsOleSelectionViewModel(instance, zsOleSelectionViewModelProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectZsSnackBarViewModel(instance, zsSnackBarViewModelProvider.get());
    injectZsSnackBarState(instance, zsSnackBarStateProvider.get());
    injectZsPanelUIEventHandler(instance, zsPanelUIEventHandlerProvider.get());
    injectGridViewState(instance, gridViewStateProvider.get());
    injectSheetListViewState(instance, sheetListViewStateProvider.get());
    injectZuid(instance, zuidProvider.get());
    // The setup calls come after every field assignment because they run code on the view model
    // that may read those fields; moving any of them above an assignment would let it see a null
    // field.
    injectInitLiveData(instance);
    injectInitViews(instance);
    // Runs last, after initLiveData and initViews, so listeners are attached only once live data
    // and views have been set up.
    injectInitEventListeners(instance);
  }

  /**
   * Each static setter writes the field directly, so the field must be reachable from this
   * package; the value is stored as given, null included, with no check.
   */
  public static void injectAppContext(ZSOlePresenterViewModel instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectEditMode(ZSOlePresenterViewModel instance, EditMode editMode) {
    instance.editMode = editMode;
  }

  public static void injectFindMode(ZSOlePresenterViewModel instance, FindMode findMode) {
    instance.findMode = findMode;
  }

  public static void injectFormatPainterMode(ZSOlePresenterViewModel instance,
      FormatPainterMode formatPainterMode) {
    instance.formatPainterMode = formatPainterMode;
  }

  public static void injectGridLayoutCallbackViewModel(ZSOlePresenterViewModel instance,
      GridLayoutCallbackViewModel gridLayoutCallbackViewModel) {
    instance.gridLayoutCallbackViewModel = gridLayoutCallbackViewModel;
  }

  public static void injectGridMetaData(ZSOlePresenterViewModel instance,
      GridMetaDataImpl gridMetaData) {
    instance.gridMetaData = gridMetaData;
  }

  public static void injectGridViewState(ZSOlePresenterViewModel instance,
      GridViewState gridViewState) {
    instance.gridViewState = gridViewState;
  }

  public static void injectGridViewViewModel(ZSOlePresenterViewModel instance,
      GridViewViewModel gridViewViewModel) {
    instance.gridViewViewModel = gridViewViewModel;
  }

  /**
   * Calls the method every time, so calling it outside injectMembers runs the listener setup a
   * second time.
   */
  public static void injectInitEventListeners(ZSOlePresenterViewModel instance) {
    instance.initEventListeners();
  }

  /**
   * Like the other setup wrappers, this only forwards the call; it does not check whether the
   * fields it depends on have been set.
   */
  public static void injectInitLiveData(ZSOlePresenterViewModel instance) {
    instance.initLiveData();
  }

  public static void injectInitViews(ZSOlePresenterViewModel instance) {
    instance.initViews();
  }

  public static void injectMultiSelectionMode(ZSOlePresenterViewModel instance,
      MultiSelectionMode multiSelectionMode) {
    instance.multiSelectionMode = multiSelectionMode;
  }

  public static void injectOlePresenterState(ZSOlePresenterViewModel instance,
      ZSOlePresenterState olePresenterState) {
    instance.olePresenterState = olePresenterState;
  }

  public static void injectRangeSelectorMode(ZSOlePresenterViewModel instance,
      RangeSelectorMode rangeSelectorMode) {
    instance.rangeSelectorMode = rangeSelectorMode;
  }

  public static void injectSelectionViewModel(ZSOlePresenterViewModel instance,
      SelectionViewModel selectionViewModel) {
    instance.selectionViewModel = selectionViewModel;
  }

  public static void injectSheetListViewState(ZSOlePresenterViewModel instance,
      ZSSheetListViewState sheetListViewState) {
    instance.sheetListViewState = sheetListViewState;
  }

  public static void injectWorkbook(ZSOlePresenterViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectZsOleSelectionViewModel(ZSOlePresenterViewModel instance,
      ZSOleSelectionViewModel zsOleSelectionViewModel) {
    instance.zsOleSelectionViewModel = zsOleSelectionViewModel;
  }

  public static void injectZsPanelUIEventHandler(ZSOlePresenterViewModel instance,
      ZSPanelUIEventHandler zsPanelUIEventHandler) {
    instance.zsPanelUIEventHandler = zsPanelUIEventHandler;
  }

  public static void injectZsSnackBarState(ZSOlePresenterViewModel instance,
      ZSSnackBarViewState zsSnackBarState) {
    instance.zsSnackBarState = zsSnackBarState;
  }

  public static void injectZsSnackBarViewModel(ZSOlePresenterViewModel instance,
      ZSSnackBarViewModel zsSnackBarViewModel) {
    instance.zsSnackBarViewModel = zsSnackBarViewModel;
  }

  /**
   * Stores the buffer reference that was passed in; nothing is copied or checked.
   */
  public static void injectZuid(ZSOlePresenterViewModel instance, StringBuffer zuid) {
    instance.zuid = zuid;
  }
}
