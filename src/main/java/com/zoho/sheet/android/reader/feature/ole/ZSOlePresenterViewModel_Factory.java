/*
 * Builds ZSOlePresenterViewModel objects for the dependency-injection graph by field injection
 * rather than constructor arguments. The factory holds twenty providers, one per injected value,
 * handed in once through create() or the constructor. Each get() makes a bare instance with the
 * no-argument constructor, passes the AndroidViewModel to
 * ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel, sets nineteen fields through
 * ZSOlePresenterViewModel_MembersInjector, and last calls three init methods that take only the
 * instance. Providers are asked anew on every get(), so whether two view models share a workbook,
 * grid state or context depends on how each provider is bound.
 */
package com.zoho.sheet.android.reader.feature.ole;

import androidx.lifecycle.AndroidViewModel;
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

import dagger.internal.Factory;



public final class ZSOlePresenterViewModel_Factory implements Factory<ZSOlePresenterViewModel> {
  /**
   * Each field keeps its provider unresolved; get() calls it, so a value is fetched for each view
   * model built, not once when the factory is made.
   */
  private final Provider<AndroidViewModel> androidViewModelProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<ZSOlePresenterState> olePresenterStateProvider;

  private final Provider<GridMetaDataImpl> gridMetaDataProvider;

  private final Provider<GridViewViewModel> gridViewViewModelProvider;

  private final Provider<GridLayoutCallbackViewModel> gridLayoutCallbackViewModelProvider;

  /**
   * FindMode through FormatPainterMode come from five separate providers, each injected into its
   * own field on every get().
   */
  private final Provider<FindMode> findModeProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private final Provider<MultiSelectionMode> multiSelectionModeProvider;

  private final Provider<FormatPainterMode> formatPainterModeProvider;

  /**
   * Two selection providers, one for the general SelectionViewModel and one for
   * ZSOleSelectionViewModel, feed separate fields.
   */
  private final Provider<SelectionViewModel> selectionViewModelProvider;

  private final Provider<ZSOleSelectionViewModel> zsOleSelectionViewModelProvider;

  /**
   * Supplies the Context passed to injectAppContext; which context it is depends on the binding,
   * not on this factory.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ZSSnackBarViewModel> zsSnackBarViewModelProvider;

  /**
   * The snack bar view model and its view state come from separate providers, so get() injects
   * them as two independent values.
   */
  private final Provider<ZSSnackBarViewState> zsSnackBarStateProvider;

  private final Provider<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider;

  private final Provider<GridViewState> gridViewStateProvider;

  private final Provider<ZSSheetListViewState> sheetListViewStateProvider;

  /**
   * Supplies a StringBuffer, a mutable buffer type, which get() passes to injectZuid as it comes
   * from the provider.
   */
  private final Provider<StringBuffer> zuidProvider;

  /**
   * Stores the twenty providers in parameter order without null checks; a null provider surfaces
   * only later, as a NullPointerException inside get().
   */
  public ZSOlePresenterViewModel_Factory(Provider<AndroidViewModel> androidViewModelProvider,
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
    // Plain assignments only; no provider is called here, so building the factory creates none of
    // the injected objects.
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
   * Passes the twenty providers to the constructor unchanged and in the same order.
   */
  public static ZSOlePresenterViewModel_Factory create(
      Provider<AndroidViewModel> androidViewModelProvider, Provider<Workbook> workbookProvider,
      Provider<ZSOlePresenterState> olePresenterStateProvider,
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
    // Makes a fresh factory on each call; unlike the note and ole-state factories, there is no
    // shared holder instance.
    return new ZSOlePresenterViewModel_Factory(androidViewModelProvider, workbookProvider, olePresenterStateProvider, gridMetaDataProvider, gridViewViewModelProvider, gridLayoutCallbackViewModelProvider, findModeProvider, editModeProvider, rangeSelectorModeProvider, multiSelectionModeProvider, formatPainterModeProvider, selectionViewModelProvider, zsOleSelectionViewModelProvider, appContextProvider, zsSnackBarViewModelProvider, zsSnackBarStateProvider, zsPanelUIEventHandlerProvider, gridViewStateProvider, sheetListViewStateProvider, zuidProvider);
  }

  @Override
  public ZSOlePresenterViewModel get() {
    // Starts from a bare instance with nothing set; every later step writes into this object
    // before it is returned.
    ZSOlePresenterViewModel instance = newInstance();
    // The AndroidViewModel goes in first, through ZSBaseViewModel_MembersInjector, ahead of all
    // the ZSOlePresenterViewModel fields.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    // Each of the next nineteen lines fetches one value from its provider and hands it to the
    // matching inject method; the fetch happens at this moment, once per get().
    ZSOlePresenterViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    ZSOlePresenterViewModel_MembersInjector.injectOlePresenterState(instance, olePresenterStateProvider.get());
    ZSOlePresenterViewModel_MembersInjector.injectGridMetaData(instance, gridMetaDataProvider.get());
    ZSOlePresenterViewModel_MembersInjector.injectGridViewViewModel(instance, gridViewViewModelProvider.get());
    ZSOlePresenterViewModel_MembersInjector.injectGridLayoutCallbackViewModel(instance, gridLayoutCallbackViewModelProvider.get());
    ZSOlePresenterViewModel_MembersInjector.injectFindMode(instance, findModeProvider.get());
    ZSOlePresenterViewModel_MembersInjector.injectEditMode(instance, editModeProvider.get());
    ZSOlePresenterViewModel_MembersInjector.injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    ZSOlePresenterViewModel_MembersInjector.injectMultiSelectionMode(instance, multiSelectionModeProvider.get());
    ZSOlePresenterViewModel_MembersInjector.injectFormatPainterMode(instance, formatPainterModeProvider.get());
    ZSOlePresenterViewModel_MembersInjector.injectSelectionViewModel(instance, selectionViewModelProvider.get());
    ZSOlePresenterViewModel_MembersInjector.injectZsOleSelectionViewModel(instance, zsOleSelectionViewModelProvider.get());
    ZSOlePresenterViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    ZSOlePresenterViewModel_MembersInjector.injectZsSnackBarViewModel(instance, zsSnackBarViewModelProvider.get());
    ZSOlePresenterViewModel_MembersInjector.injectZsSnackBarState(instance, zsSnackBarStateProvider.get());
    ZSOlePresenterViewModel_MembersInjector.injectZsPanelUIEventHandler(instance, zsPanelUIEventHandlerProvider.get());
    ZSOlePresenterViewModel_MembersInjector.injectGridViewState(instance, gridViewStateProvider.get());
    ZSOlePresenterViewModel_MembersInjector.injectSheetListViewState(instance, sheetListViewStateProvider.get());
    // The StringBuffer from zuidProvider is the last field value set before the init calls.
    ZSOlePresenterViewModel_MembersInjector.injectZuid(instance, zuidProvider.get());
    // The three init calls take only the instance and run after every field injection above, so
    // any field they read already holds its injected value; their order is live data, then views,
    // then event listeners.
    ZSOlePresenterViewModel_MembersInjector.injectInitLiveData(instance);
    ZSOlePresenterViewModel_MembersInjector.injectInitViews(instance);
    ZSOlePresenterViewModel_MembersInjector.injectInitEventListeners(instance);
    // Returned fully populated; the factory keeps no reference to it, so the next get() builds
    // another.
    return instance;
  }

  /**
   * Calls the no-argument constructor only; a caller using this directly gets an object with none
   * of the injected fields or init steps applied.
   */
  public static ZSOlePresenterViewModel newInstance() {
    return new ZSOlePresenterViewModel();
  }
}
