/*
 * Builds ActionTileViewModel instances for Dagger. The factory keeps one Provider per dependency,
 * handed in once through create() or the constructor. On each get() it makes a bare view model
 * with the no-argument constructor and then pushes the dependencies in through the members
 * injectors: the base-class member first, then the view model's own fields, then the setup
 * methods. Nothing is cached here, so every get() yields a new, fully injected view model.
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

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionTileViewModel_Factory implements Factory<ActionTileViewModel> {
  // Each Provider is stored unresolved, and get() is only called on it when a view model is built,
  // so each dependency is looked up at construction time rather than when the factory is made.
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

  // Typed as a SearchViewState provider although its name refers to replace; its value is passed
  // to injectReplaceViewState in get().
  private final Provider<SearchViewState> replaceViewStateProvider;

  private final Provider<ZSToolbarViewModel> zsToolbarViewModelProvider;

  private final Provider<ActionTileState> actionTileStateProvider;

  private final Provider<GridViewViewModel> gridViewViewModelProvider;

  private final Provider<NetworkConnectionState> networkConnectionStateProvider;

  private final Provider<MultiSelectionMode> multiSelectionModeProvider;

  private final Provider<GridLayoutCallbackViewModel> gridLayoutCallbackViewModelProvider;

  private final Provider<SelectionViewModel> selectionViewModelProvider;

  private final Provider<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider;

  // Only stores the twenty providers and calls none of them, so creating the factory resolves no
  // dependency.
  public ActionTileViewModel_Factory(
      Provider<AndroidViewModel> androidViewModelProvider,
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

  // Each call constructs and injects a new view model and keeps no reference to it, so lifetime
  // and reuse are up to the caller, such as a ViewModel store.
  @Override
  public ActionTileViewModel get() {
    // The instance starts with no dependencies; every collaborator arrives through the injector
    // calls that follow, not through constructor arguments.
    ActionTileViewModel instance = newInstance();
    // The base-class member is injected before any ActionTileViewModel member, matching Dagger's
    // rule that superclass members are injected before subclass members.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    // Plain field injections follow. Each takes the provider's current value, so a scoped binding
    // hands the same object to many view models, while an unscoped one hands over a new object
    // each time.
    ActionTileViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    ActionTileViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    ActionTileViewModel_MembersInjector.injectSnackBarState(instance, snackBarStateProvider.get());
    ActionTileViewModel_MembersInjector.injectContextMenuViewModel(instance, contextMenuViewModelProvider.get());
    ActionTileViewModel_MembersInjector.injectEditMode(instance, editModeProvider.get());
    ActionTileViewModel_MembersInjector.injectActionTileUseCase(instance, actionTileUseCaseProvider.get());
    ActionTileViewModel_MembersInjector.injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    ActionTileViewModel_MembersInjector.injectOcrMode(instance, ocrModeProvider.get());
    ActionTileViewModel_MembersInjector.injectDocumentState(instance, documentStateProvider.get());
    ActionTileViewModel_MembersInjector.injectGridViewState(instance, gridViewStateProvider.get());
    ActionTileViewModel_MembersInjector.injectReplaceViewState(instance, replaceViewStateProvider.get());
    ActionTileViewModel_MembersInjector.injectZsToolbarViewModel(instance, zsToolbarViewModelProvider.get());
    ActionTileViewModel_MembersInjector.injectActionTileState(instance, actionTileStateProvider.get());
    ActionTileViewModel_MembersInjector.injectGridViewViewModel(instance, gridViewViewModelProvider.get());
    ActionTileViewModel_MembersInjector.injectNetworkConnectionState(instance, networkConnectionStateProvider.get());
    ActionTileViewModel_MembersInjector.injectMultiSelectionMode(instance, multiSelectionModeProvider.get());
    // Method injections start here and run after every field injection above, so these methods can
    // read any of those fields.
    ActionTileViewModel_MembersInjector.injectInitOnEditListener(instance, gridLayoutCallbackViewModelProvider.get());
    // Because each Provider.get() is called inline exactly once in this method, every provider is
    // queried once per constructed view model.
    ActionTileViewModel_MembersInjector.injectAttachAfterTapListener(instance, selectionViewModelProvider.get());
    // Takes only the instance and no provider value, so it works purely on the state already
    // injected.
    ActionTileViewModel_MembersInjector.injectInitTaskObserver(instance);
    // Receives the panel UI event handler after the task observer setup and before the final state
    // setup, so the order of these last three calls is fixed here.
    ActionTileViewModel_MembersInjector.injectInitEventListener(instance, zsPanelUIEventHandlerProvider.get());
    // Runs last, after every field and every other method injection, so it sees the view model
    // fully injected.
    ActionTileViewModel_MembersInjector.injectInitState(instance);
    return instance;
  }

  // Takes the same twenty providers in the same order as the constructor and forwards them
  // unchanged, with no checks.
  public static ActionTileViewModel_Factory create(
      Provider<AndroidViewModel> androidViewModelProvider,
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
    return new ActionTileViewModel_Factory(androidViewModelProvider, appContextProvider, workbookProvider, snackBarStateProvider, contextMenuViewModelProvider, editModeProvider, actionTileUseCaseProvider, rangeSelectorModeProvider, ocrModeProvider, documentStateProvider, gridViewStateProvider, replaceViewStateProvider, zsToolbarViewModelProvider, actionTileStateProvider, gridViewViewModelProvider, networkConnectionStateProvider, multiSelectionModeProvider, gridLayoutCallbackViewModelProvider, selectionViewModelProvider, zsPanelUIEventHandlerProvider);
  }

  // Creates the bare view model only; a caller that uses this directly gets an object without any
  // of the injections that get() performs.
  public static ActionTileViewModel newInstance() {
    return new ActionTileViewModel();
  }
}
