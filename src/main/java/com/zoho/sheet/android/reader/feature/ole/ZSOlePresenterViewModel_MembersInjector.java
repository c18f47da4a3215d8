package com.zoho.sheet.android.reader.feature.ole;

import android.content.Context;

import androidx.lifecycle.b_2;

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
 * Sets the fields of an already built ZSOlePresenterViewModel, then runs its three init steps. It
 * holds one source per field, and no value is read until injectMembers runs.
 */
public final class ZSOlePresenterViewModel_MembersInjector implements el.a_2<ZSOlePresenterViewModel> {
  private final yn.a_2<b_2> androidViewModelProvider;

  private final yn.a_2<Workbook> workbookProvider;

  private final yn.a_2<ZSOlePresenterState> olePresenterStateProvider;

  private final yn.a_2<GridMetaDataImpl> gridMetaDataProvider;

  private final yn.a_2<GridViewViewModel> gridViewViewModelProvider;

  private final yn.a_2<GridLayoutCallbackViewModel> gridLayoutCallbackViewModelProvider;

  private final yn.a_2<FindMode> findModeProvider;

  private final yn.a_2<EditMode> editModeProvider;

  private final yn.a_2<RangeSelectorMode> rangeSelectorModeProvider;

  private final yn.a_2<MultiSelectionMode> multiSelectionModeProvider;

  private final yn.a_2<FormatPainterMode> formatPainterModeProvider;

  private final yn.a_2<SelectionViewModel> selectionViewModelProvider;

  private final yn.a_2<ZSOleSelectionViewModel> zsOleSelectionViewModelProvider;

  private final yn.a_2<Context> appContextProvider;

  private final yn.a_2<ZSSnackBarViewModel> zsSnackBarViewModelProvider;

  private final yn.a_2<ZSSnackBarViewState> zsSnackBarStateProvider;

  private final yn.a_2<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider;

  private final yn.a_2<GridViewState> gridViewStateProvider;

  private final yn.a_2<ZSSheetListViewState> sheetListViewStateProvider;

  private final yn.a_2<StringBuffer> zuidProvider;

  /**
   * This only stores the sources and never calls get(), so building this object has no effect on
   * any view model. Sources are not null-checked, so a null one fails only at injection time.
   */
  public ZSOlePresenterViewModel_MembersInjector(yn.a_2<b_2> androidViewModelProvider,
      yn.a_2<Workbook> workbookProvider, yn.a_2<ZSOlePresenterState> olePresenterStateProvider,
      yn.a_2<GridMetaDataImpl> gridMetaDataProvider,
      yn.a_2<GridViewViewModel> gridViewViewModelProvider,
      yn.a_2<GridLayoutCallbackViewModel> gridLayoutCallbackViewModelProvider,
      yn.a_2<FindMode> findModeProvider, yn.a_2<EditMode> editModeProvider,
      yn.a_2<RangeSelectorMode> rangeSelectorModeProvider,
      yn.a_2<MultiSelectionMode> multiSelectionModeProvider,
      yn.a_2<FormatPainterMode> formatPainterModeProvider,
      yn.a_2<SelectionViewModel> selectionViewModelProvider,
      yn.a_2<ZSOleSelectionViewModel> zsOleSelectionViewModelProvider,
      yn.a_2<Context> appContextProvider,
      yn.a_2<ZSSnackBarViewModel> zsSnackBarViewModelProvider,
      yn.a_2<ZSSnackBarViewState> zsSnackBarStateProvider,
      yn.a_2<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider,
      yn.a_2<GridViewState> gridViewStateProvider,
      yn.a_2<ZSSheetListViewState> sheetListViewStateProvider,
      yn.a_2<StringBuffer> zuidProvider) {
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
   * Takes the same parameters in the same order as the constructor and passes them on by position.
   * Reordering one list means reordering the other.
   */
  public static el.a_2<ZSOlePresenterViewModel> create(
      yn.a_2<b_2> androidViewModelProvider,
      yn.a_2<Workbook> workbookProvider, yn.a_2<ZSOlePresenterState> olePresenterStateProvider,
      yn.a_2<GridMetaDataImpl> gridMetaDataProvider,
      yn.a_2<GridViewViewModel> gridViewViewModelProvider,
      yn.a_2<GridLayoutCallbackViewModel> gridLayoutCallbackViewModelProvider,
      yn.a_2<FindMode> findModeProvider, yn.a_2<EditMode> editModeProvider,
      yn.a_2<RangeSelectorMode> rangeSelectorModeProvider,
      yn.a_2<MultiSelectionMode> multiSelectionModeProvider,
      yn.a_2<FormatPainterMode> formatPainterModeProvider,
      yn.a_2<SelectionViewModel> selectionViewModelProvider,
      yn.a_2<ZSOleSelectionViewModel> zsOleSelectionViewModelProvider,
      yn.a_2<Context> appContextProvider,
      yn.a_2<ZSSnackBarViewModel> zsSnackBarViewModelProvider,
      yn.a_2<ZSSnackBarViewState> zsSnackBarStateProvider,
      yn.a_2<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider,
      yn.a_2<GridViewState> gridViewStateProvider,
      yn.a_2<ZSSheetListViewState> sheetListViewStateProvider,
      yn.a_2<StringBuffer> zuidProvider) {
    return new ZSOlePresenterViewModel_MembersInjector(androidViewModelProvider, workbookProvider, olePresenterStateProvider, gridMetaDataProvider, gridViewViewModelProvider, gridLayoutCallbackViewModelProvider, findModeProvider, editModeProvider, rangeSelectorModeProvider, multiSelectionModeProvider, formatPainterModeProvider, selectionViewModelProvider, zsOleSelectionViewModelProvider, appContextProvider, zsSnackBarViewModelProvider, zsSnackBarStateProvider, zsPanelUIEventHandlerProvider, gridViewStateProvider, sheetListViewStateProvider, zuidProvider);
  }

  @Override
  public void injectMembers(ZSOlePresenterViewModel instance) {
    // The ZSBaseViewModel part is set first, so base state is in place before any subclass field
    // or init step.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    // Each source's get() is called once per injection. Calling injectMembers again assigns every
    // field anew with whatever get() returns then.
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
    // The three init calls come only after all twenty fields are assigned, so any field they use
    // is already set. Moving one above an assignment would let it see that field as null. Their
    // order is also kept: live data first, then views, then listeners.
    injectInitLiveData(instance);
    injectInitViews(instance);
    injectInitEventListeners(instance);
  }

  /**
   * Each static setter writes its field directly with no check, so a null argument is stored as
   * null. Because they are public and static, they can be called outside an injectMembers pass.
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
   * Only runs the init method and assigns nothing. Called before the fields are set, it would run
   * against unset fields.
   */
  public static void injectInitEventListeners(ZSOlePresenterViewModel instance) {
    instance.initEventListeners();
  }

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
   * Stores the same StringBuffer reference, not a copy. Later appends or edits through either side
   * are seen by the view model and by whoever holds the buffer.
   */
  public static void injectZuid(ZSOlePresenterViewModel instance, StringBuffer zuid) {
    instance.zuid = zuid;
  }
}
