/*
 * Fills the dependencies of an ActionTileViewModel after it has been constructed, following
 * Dagger's MembersInjector contract. Twenty providers are captured once, through the constructor
 * or through create. Each injectMembers call then asks every provider for a value with get() and
 * hands that value to a matching static helper. Sixteen helpers write straight into a field of the
 * view model, and five call view model methods instead, two of them with no argument. The order
 * inside injectMembers is the base class member first, then the plain fields, then the method
 * calls that wire listeners and set the initial state.
 */
package com.zoho.sheet.android.reader.feature.actionTile;

import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;
import com.zoho.sheet.android.common.NetworkConnectionState;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.actionTile.usecase.ActionTileUseCase;
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewState;
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuViewModel;
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackViewModel;
import com.zoho.sheet.android.reader.feature.grid.GridViewState;
import com.zoho.sheet.android.reader.feature.grid.GridViewViewModel;
import com.zoho.sheet.android.reader.feature.search.SearchViewState;
import com.zoho.sheet.android.reader.feature.selection.SelectionViewModel;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.OcrMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;
import com.zoho.sheet.android.reader.feature.toolbar.ZSToolbarViewModel;
import com.zoho.sheet.android.uievent.ZSPanelUIEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionTileViewModel_MembersInjector implements MembersInjector<ActionTileViewModel> {
  /**
   * Every provider field is final and assigned once in the constructor. None is read until
   * injectMembers runs, so a provider whose get() fails only shows up when a view model is
   * injected, not when this injector is built.
   */
  private final Provider<AndroidViewModel> androidViewModelProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<ZSSnackBarViewState> snackBarStateProvider;

  private final Provider<ContextMenuViewModel> contextMenuViewModelProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<ActionTileUseCase> actionTileUseCaseProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private final Provider<OcrMode> ocrModeProvider;

  private final Provider<DocumentState> documentStateProvider;

  private final Provider<GridViewState> gridViewStateProvider;

  private final Provider<SearchViewState> replaceViewStateProvider;

  private final Provider<ZSToolbarViewModel> zsToolbarViewModelProvider;

  private final Provider<ActionTileState> actionTileStateProvider;

  private final Provider<GridViewViewModel> gridViewViewModelProvider;

  private final Provider<NetworkConnectionState> networkConnectionStateProvider;

  private final Provider<MultiSelectionMode> multiSelectionModeProvider;

  private final Provider<GridLayoutCallbackViewModel> gridLayoutCallbackViewModelProvider;

  private final Provider<SelectionViewModel> selectionViewModelProvider;

  private final Provider<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider;

  /**
   * Stores each provider as given, with no null check. Parameters are positional and create passes
   * them in the same order, so adding or reordering a dependency means changing the constructor,
   * create and injectMembers together.
   */
  public ActionTileViewModel_MembersInjector(Provider<AndroidViewModel> androidViewModelProvider,
      Provider<Context> appContextProvider, Provider<Workbook> workbookProvider,
      Provider<ZSSnackBarViewState> snackBarStateProvider,
      Provider<ContextMenuViewModel> contextMenuViewModelProvider,
      Provider<EditMode> editModeProvider, Provider<ActionTileUseCase> actionTileUseCaseProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider, Provider<OcrMode> ocrModeProvider,
      Provider<DocumentState> documentStateProvider,
      Provider<GridViewState> gridViewStateProvider,
      Provider<SearchViewState> replaceViewStateProvider,
      Provider<ZSToolbarViewModel> zsToolbarViewModelProvider,
      Provider<ActionTileState> actionTileStateProvider,
      Provider<GridViewViewModel> gridViewViewModelProvider,
      Provider<NetworkConnectionState> networkConnectionStateProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<GridLayoutCallbackViewModel> gridLayoutCallbackViewModelProvider,
      Provider<SelectionViewModel> selectionViewModelProvider,
      Provider<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
    this.appContextProvider = appContextProvider;
    this.workbookProvider = workbookProvider;
    this.snackBarStateProvider = snackBarStateProvider;
    this.contextMenuViewModelProvider = contextMenuViewModelProvider;
    this.editModeProvider = editModeProvider;
    this.actionTileUseCaseProvider = actionTileUseCaseProvider;
    this.rangeSelectorModeProvider = rangeSelectorModeProvider;
    this.ocrModeProvider = ocrModeProvider;
    this.documentStateProvider = documentStateProvider;
    this.gridViewStateProvider = gridViewStateProvider;
    this.replaceViewStateProvider = replaceViewStateProvider;
    this.zsToolbarViewModelProvider = zsToolbarViewModelProvider;
    this.actionTileStateProvider = actionTileStateProvider;
    this.gridViewViewModelProvider = gridViewViewModelProvider;
    this.networkConnectionStateProvider = networkConnectionStateProvider;
    this.multiSelectionModeProvider = multiSelectionModeProvider;
    this.gridLayoutCallbackViewModelProvider = gridLayoutCallbackViewModelProvider;
    this.selectionViewModelProvider = selectionViewModelProvider;
    this.zsPanelUIEventHandlerProvider = zsPanelUIEventHandlerProvider;
  }

  /**
   * Builds a fresh injector on each call rather than reusing one. It takes the same twenty
   * providers in the same order as the constructor.
   */
  public static MembersInjector<ActionTileViewModel> create(
      Provider<AndroidViewModel> androidViewModelProvider, Provider<Context> appContextProvider,
      Provider<Workbook> workbookProvider, Provider<ZSSnackBarViewState> snackBarStateProvider,
      Provider<ContextMenuViewModel> contextMenuViewModelProvider,
      Provider<EditMode> editModeProvider, Provider<ActionTileUseCase> actionTileUseCaseProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider, Provider<OcrMode> ocrModeProvider,
      Provider<DocumentState> documentStateProvider,
      Provider<GridViewState> gridViewStateProvider,
      Provider<SearchViewState> replaceViewStateProvider,
      Provider<ZSToolbarViewModel> zsToolbarViewModelProvider,
      Provider<ActionTileState> actionTileStateProvider,
      Provider<GridViewViewModel> gridViewViewModelProvider,
      Provider<NetworkConnectionState> networkConnectionStateProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<GridLayoutCallbackViewModel> gridLayoutCallbackViewModelProvider,
      Provider<SelectionViewModel> selectionViewModelProvider,
      Provider<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider) {
    return new ActionTileViewModel_MembersInjector(androidViewModelProvider, appContextProvider, workbookProvider, snackBarStateProvider, contextMenuViewModelProvider, editModeProvider, actionTileUseCaseProvider, rangeSelectorModeProvider, ocrModeProvider, documentStateProvider, gridViewStateProvider, replaceViewStateProvider, zsToolbarViewModelProvider, actionTileStateProvider, gridViewViewModelProvider, networkConnectionStateProvider, multiSelectionModeProvider, gridLayoutCallbackViewModelProvider, selectionViewModelProvider, zsPanelUIEventHandlerProvider);
  }

  /**
   * Each get() below is called exactly once per injection. Whether it hands back a shared object
   * or a new one depends on how that provider is bound, not on this class.
   */
  @Override
  public void injectMembers(ActionTileViewModel instance) {
    // The ZSBaseViewModel member is injected before anything declared on ActionTileViewModel,
    // matching Dagger's rule that superclass members go first.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    // Plain field assignments run as one block, from appContext through multiSelectionMode, before
    // any injected method is called.
    injectAppContext(instance, appContextProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectSnackBarState(instance, snackBarStateProvider.get());
    injectContextMenuViewModel(instance, contextMenuViewModelProvider.get());
    injectEditMode(instance, editModeProvider.get());
    injectActionTileUseCase(instance, actionTileUseCaseProvider.get());
    injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    injectOcrMode(instance, ocrModeProvider.get());
    injectDocumentState(instance, documentStateProvider.get());
    injectGridViewState(instance, gridViewStateProvider.get());
    injectReplaceViewState(instance, replaceViewStateProvider.get());
    injectZsToolbarViewModel(instance, zsToolbarViewModelProvider.get());
    injectActionTileState(instance, actionTileStateProvider.get());
    injectGridViewViewModel(instance, gridViewViewModelProvider.get());
    injectNetworkConnectionState(instance, networkConnectionStateProvider.get());
    injectMultiSelectionMode(instance, multiSelectionModeProvider.get());
    // From here on, every field above is already set, so the listener and init methods run against
    // a fully populated view model. Moving one of these calls above the field block would run it
    // with those fields still unset.
    injectInitOnEditListener(instance, gridLayoutCallbackViewModelProvider.get());
    injectAttachAfterTapListener(instance, selectionViewModelProvider.get());
    // initTaskObserver and initState take no parameters, so no provider is consulted for them.
    // They are still injected methods and run at their fixed place in this order.
    injectInitTaskObserver(instance);
    injectInitEventListener(instance, zsPanelUIEventHandlerProvider.get());
    // initState runs last, after the task observer and both listeners have been attached.
    injectInitState(instance);
  }

  /**
   * Each static helper can be called on its own to set a single member. Doing so skips every other
   * member and every init call that injectMembers would otherwise make.
   */
  public static void injectActionTileState(ActionTileViewModel instance,
      ActionTileState actionTileState) {
    // Writing the field directly from this class means actionTileState cannot be private in
    // ActionTileViewModel. The same holds for every field these helpers assign. A null instance
    // throws NullPointerException on the assignment.
    instance.actionTileState = actionTileState;
  }

  public static void injectActionTileUseCase(ActionTileViewModel instance,
      ActionTileUseCase actionTileUseCase) {
    instance.actionTileUseCase = actionTileUseCase;
  }

  public static void injectAppContext(ActionTileViewModel instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * The SelectionViewModel is passed straight to attachAfterTapListener and is not kept by this
   * injector. What the view model keeps from it is decided inside that method.
   */
  public static void injectAttachAfterTapListener(ActionTileViewModel instance,
      SelectionViewModel selectionViewModel) {
    instance.attachAfterTapListener(selectionViewModel);
  }

  public static void injectContextMenuViewModel(ActionTileViewModel instance,
      ContextMenuViewModel contextMenuViewModel) {
    instance.contextMenuViewModel = contextMenuViewModel;
  }

  public static void injectDocumentState(ActionTileViewModel instance,
      DocumentState documentState) {
    instance.documentState = documentState;
  }

  public static void injectEditMode(ActionTileViewModel instance, EditMode editMode) {
    instance.editMode = editMode;
  }

  public static void injectGridViewState(ActionTileViewModel instance, GridViewState gridViewState) {
    instance.gridViewState = gridViewState;
  }

  public static void injectGridViewViewModel(ActionTileViewModel instance,
      GridViewViewModel gridViewViewModel) {
    instance.gridViewViewModel = gridViewViewModel;
  }

  /**
   * Unlike the field helpers, this helper calls initEventListener, so whatever that method
   * registers happens at the moment of injection.
   */
  public static void injectInitEventListener(ActionTileViewModel instance,
      ZSPanelUIEventHandler zsPanelUIEventHandler) {
    instance.initEventListener(zsPanelUIEventHandler);
  }

  /**
   * The GridLayoutCallbackViewModel only reaches the view model through initOnEditListener. It is
   * never stored in a field by this injector.
   */
  public static void injectInitOnEditListener(ActionTileViewModel instance,
      GridLayoutCallbackViewModel gridLayoutCallbackViewModel) {
    instance.initOnEditListener(gridLayoutCallbackViewModel);
  }

  /**
   * Calls initState directly. Invoking it outside injectMembers runs it again on the same
   * instance.
   */
  public static void injectInitState(ActionTileViewModel instance) {
    instance.initState();
  }

  /**
   * Calls initTaskObserver with no dependency. In injectMembers it runs after the tap listener is
   * attached and before the event listener.
   */
  public static void injectInitTaskObserver(ActionTileViewModel instance) {
    instance.initTaskObserver();
  }

  public static void injectMultiSelectionMode(ActionTileViewModel instance,
      MultiSelectionMode multiSelectionMode) {
    instance.multiSelectionMode = multiSelectionMode;
  }

  public static void injectNetworkConnectionState(ActionTileViewModel instance,
      NetworkConnectionState networkConnectionState) {
    instance.networkConnectionState = networkConnectionState;
  }

  public static void injectOcrMode(ActionTileViewModel instance, OcrMode ocrMode) {
    instance.ocrMode = ocrMode;
  }

  public static void injectRangeSelectorMode(ActionTileViewModel instance,
      RangeSelectorMode rangeSelectorMode) {
    instance.rangeSelectorMode = rangeSelectorMode;
  }

  /**
   * Takes a SearchViewState yet stores it in the field named replaceViewState, fed by
   * replaceViewStateProvider.
   */
  public static void injectReplaceViewState(ActionTileViewModel instance,
      SearchViewState replaceViewState) {
    instance.replaceViewState = replaceViewState;
  }

  public static void injectSnackBarState(ActionTileViewModel instance,
      ZSSnackBarViewState snackBarState) {
    instance.snackBarState = snackBarState;
  }

  public static void injectWorkbook(ActionTileViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectZsToolbarViewModel(ActionTileViewModel instance,
      ZSToolbarViewModel zsToolbarViewModel) {
    instance.zsToolbarViewModel = zsToolbarViewModel;
  }
}
