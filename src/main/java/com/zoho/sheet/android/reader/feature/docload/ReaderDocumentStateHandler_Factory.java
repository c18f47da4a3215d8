/*
 * Builds a ReaderDocumentStateHandler for the Dagger graph by combining constructor injection with
 * member injection. The constructor and create() only store twenty-seven Provider references, and
 * nothing is resolved until get() runs. Each get() asks the activity provider for the constructor
 * argument and passes it to newInstance. It then pulls one value from each of the other twenty-six
 * providers and writes it into the new handler through ReaderDocumentStateHandler_MembersInjector,
 * finishing with injectAttachListener. Whether two get() calls share a dependency depends on how
 * the supplied providers are scoped, not on this class.
 */
package com.zoho.sheet.android.reader.feature.docload;

import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.ReaderActivity;
import com.zoho.sheet.android.reader.feature.collaboration.CollaborationHandler;
import com.zoho.sheet.android.reader.feature.comments.CommentsPresenter;
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter;
import com.zoho.sheet.android.reader.feature.formulabar.CellContentView;
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.ole.OlePresenter;
import com.zoho.sheet.android.reader.feature.print.PrintView;
import com.zoho.sheet.android.reader.feature.search.AdvancedSearchView;
import com.zoho.sheet.android.reader.feature.search.SearchView;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetTabGestureListener;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.HeadersEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.SheetTabsEnabled;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;
import com.zoho.sheet.android.reader.feature.userpresence.CollaboratorPresenceView;
import com.zoho.sheet.android.reader.model.OnParsingCompleteListener;
import com.zoho.sheet.android.reader.network.ReaderNetworkController;

import dagger.internal.Factory;



/**
 * Implements Dagger's Factory, so callers can use it as a javax.inject.Provider whose get()
 * returns a newly constructed handler on every call. The factory itself keeps no handler instance.
 */
public final class ReaderDocumentStateHandler_Factory implements Factory<ReaderDocumentStateHandler> {
  /**
   * This is the only dependency passed to the handler's constructor. Every other provider feeds
   * member injection after construction.
   */
  private final Provider<ReaderActivity> activityProvider;

  /**
   * None of the stored providers is invoked in the constructor, so each one is first asked for a
   * value only when get() runs.
   */
  private final Provider<ReaderLoadViewModel> docLoadViewModelProvider;

  private final Provider<ToolbarView> toolbarViewProvider;

  private final Provider<SheetListView> sheetListViewProvider;

  private final Provider<SelectionView> selectionViewProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

  private final Provider<OlePresenter> olePresenterProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<ContextMenuPresenter> contextMenuPresenterProvider;

  private final Provider<SheetTabsEnabled> sheetTabsEnabledProvider;

  private final Provider<HeadersEnabled> headersEnabledProvider;

  private final Provider<FullscreenMode> fullscreenModeProvider;

  private final Provider<ReaderNetworkController> networkControllerProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<SearchView> searchViewProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<DocumentEditingEnabled> documentEditingEnabledProvider;

  private final Provider<DocumentState> documentStateProvider;

  private final Provider<CollaborationHandler> collaborationHandlerProvider;

  private final Provider<CellContentView> cellContentViewProvider;

  private final Provider<SheetTabGestureListener> sheetTabGestureListenerProvider;

  private final Provider<PrintView> printViewProvider;

  private final Provider<AdvancedSearchView> advancedSearchViewProvider;

  private final Provider<CollaboratorPresenceView> collaboratorPresenceViewProvider;

  private final Provider<OnParsingCompleteListener> parsingCompleteListenerProvider;

  private final Provider<CommentsPresenter> commentsPresenterProvider;

  /**
   * The parameter order matches the order used by create() and by the field assignments. Each
   * Provider has a distinct type argument, so passing them in the wrong order fails to compile
   * rather than routing a dependency to the wrong field.
   */
  public ReaderDocumentStateHandler_Factory(Provider<ReaderActivity> activityProvider,
      Provider<ReaderLoadViewModel> docLoadViewModelProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<SheetListView> sheetListViewProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<OlePresenter> olePresenterProvider, Provider<EditMode> editModeProvider,
      Provider<ContextMenuPresenter> contextMenuPresenterProvider,
      Provider<SheetTabsEnabled> sheetTabsEnabledProvider,
      Provider<HeadersEnabled> headersEnabledProvider,
      Provider<FullscreenMode> fullscreenModeProvider,
      Provider<ReaderNetworkController> networkControllerProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<SearchView> searchViewProvider, Provider<Workbook> workbookProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<DocumentState> documentStateProvider,
      Provider<CollaborationHandler> collaborationHandlerProvider,
      Provider<CellContentView> cellContentViewProvider,
      Provider<SheetTabGestureListener> sheetTabGestureListenerProvider,
      Provider<PrintView> printViewProvider, Provider<AdvancedSearchView> advancedSearchViewProvider,
      Provider<CollaboratorPresenceView> collaboratorPresenceViewProvider,
      Provider<OnParsingCompleteListener> parsingCompleteListenerProvider,
      Provider<CommentsPresenter> commentsPresenterProvider) {
    // These are plain assignments. A null provider shows up as a NullPointerException when get()
    // calls it, not at construction.
    this.activityProvider = activityProvider;
    this.docLoadViewModelProvider = docLoadViewModelProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.sheetListViewProvider = sheetListViewProvider;
    this.selectionViewProvider = selectionViewProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.gridLayoutCallbackViewProvider = gridLayoutCallbackViewProvider;
    this.olePresenterProvider = olePresenterProvider;
    this.editModeProvider = editModeProvider;
    this.contextMenuPresenterProvider = contextMenuPresenterProvider;
    this.sheetTabsEnabledProvider = sheetTabsEnabledProvider;
    this.headersEnabledProvider = headersEnabledProvider;
    this.fullscreenModeProvider = fullscreenModeProvider;
    this.networkControllerProvider = networkControllerProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.searchViewProvider = searchViewProvider;
    this.workbookProvider = workbookProvider;
    this.documentEditingEnabledProvider = documentEditingEnabledProvider;
    this.documentStateProvider = documentStateProvider;
    this.collaborationHandlerProvider = collaborationHandlerProvider;
    this.cellContentViewProvider = cellContentViewProvider;
    this.sheetTabGestureListenerProvider = sheetTabGestureListenerProvider;
    this.printViewProvider = printViewProvider;
    this.advancedSearchViewProvider = advancedSearchViewProvider;
    this.collaboratorPresenceViewProvider = collaboratorPresenceViewProvider;
    this.parsingCompleteListenerProvider = parsingCompleteListenerProvider;
    this.commentsPresenterProvider = commentsPresenterProvider;
  }

  /**
   * Resolves dependencies in a fixed sequence: first the constructor argument, then the twenty-six
   * member injections, then the attach listener.
   */
  @Override
  public ReaderDocumentStateHandler get() {
    // The activity is resolved first because the handler is constructed from it, and every later
    // inject call writes into this same instance.
    ReaderDocumentStateHandler instance = newInstance(activityProvider.get());
    // Each provider's get() is invoked immediately before its own inject call. If one provider
    // throws, the fields set so far stay on a half-built handler, but that handler is never
    // returned and the exception propagates to the caller.
    ReaderDocumentStateHandler_MembersInjector.injectDocLoadViewModel(instance, docLoadViewModelProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectToolbarView(instance, toolbarViewProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectSheetListView(instance, sheetListViewProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectSelectionView(instance, selectionViewProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectGridLayoutCallbackView(instance, gridLayoutCallbackViewProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectOlePresenter(instance, olePresenterProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectEditMode(instance, editModeProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectContextMenuPresenter(instance, contextMenuPresenterProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectSheetTabsEnabled(instance, sheetTabsEnabledProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectHeadersEnabled(instance, headersEnabledProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectFullscreenMode(instance, fullscreenModeProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectNetworkController(instance, networkControllerProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectGridViewManager(instance, gridViewManagerProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectSearchView(instance, searchViewProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectDocumentEditingEnabled(instance, documentEditingEnabledProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectDocumentState(instance, documentStateProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectCollaborationHandler(instance, collaborationHandlerProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectCellContentView(instance, cellContentViewProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectSheetTabGestureListener(instance, sheetTabGestureListenerProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectPrintView(instance, printViewProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectAdvancedSearchView(instance, advancedSearchViewProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectCollaboratorPresenceView(instance, collaboratorPresenceViewProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectParsingCompleteListener(instance, parsingCompleteListenerProvider.get());
    ReaderDocumentStateHandler_MembersInjector.injectCommentsPresenter(instance, commentsPresenterProvider.get());
    // This step receives no provider value and runs only after all twenty-six field injections.
    // Whatever it does to the handler therefore sees every injected field already populated, and
    // moving it earlier would run it against fields that are still unset.
    ReaderDocumentStateHandler_MembersInjector.injectAttachListener(instance);
    // The handler is not cached, so the next get() repeats the whole construction and injection
    // sequence.
    return instance;
  }

  /**
   * This static entry point is equivalent to calling the constructor with the same twenty-seven
   * providers in the same order.
   */
  public static ReaderDocumentStateHandler_Factory create(
      Provider<ReaderActivity> activityProvider,
      Provider<ReaderLoadViewModel> docLoadViewModelProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<SheetListView> sheetListViewProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<OlePresenter> olePresenterProvider, Provider<EditMode> editModeProvider,
      Provider<ContextMenuPresenter> contextMenuPresenterProvider,
      Provider<SheetTabsEnabled> sheetTabsEnabledProvider,
      Provider<HeadersEnabled> headersEnabledProvider,
      Provider<FullscreenMode> fullscreenModeProvider,
      Provider<ReaderNetworkController> networkControllerProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<SearchView> searchViewProvider, Provider<Workbook> workbookProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<DocumentState> documentStateProvider,
      Provider<CollaborationHandler> collaborationHandlerProvider,
      Provider<CellContentView> cellContentViewProvider,
      Provider<SheetTabGestureListener> sheetTabGestureListenerProvider,
      Provider<PrintView> printViewProvider, Provider<AdvancedSearchView> advancedSearchViewProvider,
      Provider<CollaboratorPresenceView> collaboratorPresenceViewProvider,
      Provider<OnParsingCompleteListener> parsingCompleteListenerProvider,
      Provider<CommentsPresenter> commentsPresenterProvider) {
    // Allocates a new factory on every call, unlike ContextMenuUseCase_Factory, which hands out
    // one holder-held instance because it has no providers to store.
    return new ReaderDocumentStateHandler_Factory(activityProvider, docLoadViewModelProvider, toolbarViewProvider, sheetListViewProvider, selectionViewProvider, gridViewPresenterProvider, gridLayoutCallbackViewProvider, olePresenterProvider, editModeProvider, contextMenuPresenterProvider, sheetTabsEnabledProvider, headersEnabledProvider, fullscreenModeProvider, networkControllerProvider, gridViewManagerProvider, searchViewProvider, workbookProvider, documentEditingEnabledProvider, documentStateProvider, collaborationHandlerProvider, cellContentViewProvider, sheetTabGestureListenerProvider, printViewProvider, advancedSearchViewProvider, collaboratorPresenceViewProvider, parsingCompleteListenerProvider, commentsPresenterProvider);
  }

  /**
   * Only constructs the handler from the activity and skips all member injection. A handler
   * obtained here has none of the twenty-six injected fields and has not been through the
   * attach-listener step unless the caller performs those injections itself.
   */
  public static ReaderDocumentStateHandler newInstance(ReaderActivity activity) {
    return new ReaderDocumentStateHandler(activity);
  }
}
