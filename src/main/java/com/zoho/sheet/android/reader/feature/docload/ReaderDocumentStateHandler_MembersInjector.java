/*
 * Fills the dependency fields of an existing ReaderDocumentStateHandler through Dagger's
 * MembersInjector contract. The constructor stores twenty-six Provider objects, one for each field
 * to be set. injectMembers takes one value from each provider in a fixed order and passes it to a
 * matching public static inject method, which assigns the field directly. Once every field is set,
 * injectMembers calls the handler's attachListener method, so that call runs only after all
 * injected collaborators are in place. The static inject methods can also be called one at a time
 * to set a single field without using the providers.
 */
package com.zoho.sheet.android.reader.feature.docload;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;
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



/**
 * The only state is the final provider fields, so one injector can serve any number of handler
 * instances. Each injectMembers call invokes get() on every provider again instead of caching
 * earlier results. Whether that returns new or shared objects is decided by each provider, not
 * here.
 */
public final class ReaderDocumentStateHandler_MembersInjector implements MembersInjector<ReaderDocumentStateHandler> {
  /**
   * Each provider field is set once in the constructor and is never reassigned. No provider is
   * checked for null, so a null provider fails only when injectMembers calls get() on it, which
   * throws a NullPointerException.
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
   * Parameter order matches the field order and the order in which injectMembers uses the
   * providers. All twenty-six parameter types differ, so a positional mismatch with the call in
   * create fails to compile instead of wiring a provider to the wrong field.
   */
  public ReaderDocumentStateHandler_MembersInjector(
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
      Provider<GridViewManager> gridViewManagerProvider, Provider<SearchView> searchViewProvider,
      Provider<Workbook> workbookProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<DocumentState> documentStateProvider,
      Provider<CollaborationHandler> collaborationHandlerProvider,
      Provider<CellContentView> cellContentViewProvider,
      Provider<SheetTabGestureListener> sheetTabGestureListenerProvider,
      Provider<PrintView> printViewProvider,
      Provider<AdvancedSearchView> advancedSearchViewProvider,
      Provider<CollaboratorPresenceView> collaboratorPresenceViewProvider,
      Provider<OnParsingCompleteListener> parsingCompleteListenerProvider,
      Provider<CommentsPresenter> commentsPresenterProvider) {
    // The constructor only assigns fields and invokes no provider. Building the injector therefore
    // never causes any dependency to be created; that happens only when injectMembers runs.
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
   * Fields are written in a fixed sequence: the view model first, the comments presenter last, and
   * then attachListener. Each provider's get() runs just before its own inject call. If one
   * provider throws, the fields earlier in the sequence stay set, the later ones keep their
   * previous values, and attachListener is not reached.
   */
  @Override
  public void injectMembers(ReaderDocumentStateHandler instance) {
    // If this provider is backed by ReaderLoadViewModel_Factory, each injectMembers call receives
    // a separately constructed view model with its own injected dependencies.
    injectDocLoadViewModel(instance, this.docLoadViewModelProvider.get());
    injectToolbarView(instance, this.toolbarViewProvider.get());
    injectSheetListView(instance, this.sheetListViewProvider.get());
    injectSelectionView(instance, this.selectionViewProvider.get());
    injectGridViewPresenter(instance, this.gridViewPresenterProvider.get());
    injectGridLayoutCallbackView(instance, this.gridLayoutCallbackViewProvider.get());
    injectOlePresenter(instance, this.olePresenterProvider.get());
    injectEditMode(instance, this.editModeProvider.get());
    injectContextMenuPresenter(instance, this.contextMenuPresenterProvider.get());
    injectSheetTabsEnabled(instance, this.sheetTabsEnabledProvider.get());
    injectHeadersEnabled(instance, this.headersEnabledProvider.get());
    injectFullscreenMode(instance, this.fullscreenModeProvider.get());
    injectNetworkController(instance, this.networkControllerProvider.get());
    injectGridViewManager(instance, this.gridViewManagerProvider.get());
    injectSearchView(instance, this.searchViewProvider.get());
    injectWorkbook(instance, this.workbookProvider.get());
    injectDocumentEditingEnabled(instance, this.documentEditingEnabledProvider.get());
    injectDocumentState(instance, this.documentStateProvider.get());
    injectCollaborationHandler(instance, this.collaborationHandlerProvider.get());
    injectCellContentView(instance, this.cellContentViewProvider.get());
    injectSheetTabGestureListener(instance, this.sheetTabGestureListenerProvider.get());
    injectPrintView(instance, this.printViewProvider.get());
    injectAdvancedSearchView(instance, this.advancedSearchViewProvider.get());
    injectCollaboratorPresenceView(instance, this.collaboratorPresenceViewProvider.get());
    injectParsingCompleteListener(instance, this.parsingCompleteListenerProvider.get());
    injectCommentsPresenter(instance, this.commentsPresenterProvider.get());
    // attachListener runs only after all twenty-six fields are assigned, so any field it reads
    // already holds its provider's value. Moving this call earlier in the sequence would let it
    // run while later fields still hold their default or previous values.
    injectAttachListener(instance);
  }

  /**
   * Static entry point that forwards every provider, in the same order, to the constructor. It is
   * typed through the MembersInjector interface rather than this concrete class.
   */
  public static MembersInjector<ReaderDocumentStateHandler> create(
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
      Provider<GridViewManager> gridViewManagerProvider, Provider<SearchView> searchViewProvider,
      Provider<Workbook> workbookProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<DocumentState> documentStateProvider,
      Provider<CollaborationHandler> collaborationHandlerProvider,
      Provider<CellContentView> cellContentViewProvider,
      Provider<SheetTabGestureListener> sheetTabGestureListenerProvider,
      Provider<PrintView> printViewProvider,
      Provider<AdvancedSearchView> advancedSearchViewProvider,
      Provider<CollaboratorPresenceView> collaboratorPresenceViewProvider,
      Provider<OnParsingCompleteListener> parsingCompleteListenerProvider,
      Provider<CommentsPresenter> commentsPresenterProvider) {
    // Each call builds a new injector, and nothing is cached between calls. The providers are
    // stored but not invoked until injectMembers runs.
    return new ReaderDocumentStateHandler_MembersInjector(docLoadViewModelProvider, toolbarViewProvider, sheetListViewProvider, selectionViewProvider, gridViewPresenterProvider, gridLayoutCallbackViewProvider, olePresenterProvider, editModeProvider, contextMenuPresenterProvider, sheetTabsEnabledProvider, headersEnabledProvider, fullscreenModeProvider, networkControllerProvider, gridViewManagerProvider, searchViewProvider, workbookProvider, documentEditingEnabledProvider, documentStateProvider, collaborationHandlerProvider, cellContentViewProvider, sheetTabGestureListenerProvider, printViewProvider, advancedSearchViewProvider, collaboratorPresenceViewProvider, parsingCompleteListenerProvider, commentsPresenterProvider);
  }

  /**
   * Each static inject method writes one handler field directly, without reading the old value or
   * checking the argument, so passing null sets that field to null. The direct assignment compiles
   * only because the handler's fields are visible from this package.
   */
  public static void injectDocLoadViewModel(ReaderDocumentStateHandler instance,
      ReaderLoadViewModel docLoadViewModel) {
    instance.docLoadViewModel = docLoadViewModel;
  }

  public static void injectToolbarView(ReaderDocumentStateHandler instance,
      ToolbarView toolbarView) {
    instance.toolbarView = toolbarView;
  }

  public static void injectSheetListView(ReaderDocumentStateHandler instance,
      SheetListView sheetListView) {
    instance.sheetListView = sheetListView;
  }

  public static void injectSelectionView(ReaderDocumentStateHandler instance,
      SelectionView selectionView) {
    instance.selectionView = selectionView;
  }

  public static void injectGridViewPresenter(ReaderDocumentStateHandler instance,
      GridViewPresenter gridViewPresenter) {
    instance.gridViewPresenter = gridViewPresenter;
  }

  public static void injectGridLayoutCallbackView(ReaderDocumentStateHandler instance,
      GridLayoutCallbackView gridLayoutCallbackView) {
    instance.gridLayoutCallbackView = gridLayoutCallbackView;
  }

  public static void injectOlePresenter(ReaderDocumentStateHandler instance,
      OlePresenter olePresenter) {
    instance.olePresenter = olePresenter;
  }

  /**
   * Like the other setters, this one overwrites any value already present. Calling it after
   * injectMembers replaces the provider-supplied EditMode without running attachListener again.
   */
  public static void injectEditMode(ReaderDocumentStateHandler instance, EditMode editMode) {
    instance.editMode = editMode;
  }

  public static void injectContextMenuPresenter(ReaderDocumentStateHandler instance,
      ContextMenuPresenter contextMenuPresenter) {
    instance.contextMenuPresenter = contextMenuPresenter;
  }

  public static void injectSheetTabsEnabled(ReaderDocumentStateHandler instance,
      SheetTabsEnabled sheetTabsEnabled) {
    instance.sheetTabsEnabled = sheetTabsEnabled;
  }

  public static void injectHeadersEnabled(ReaderDocumentStateHandler instance,
      HeadersEnabled headersEnabled) {
    instance.headersEnabled = headersEnabled;
  }

  public static void injectFullscreenMode(ReaderDocumentStateHandler instance,
      FullscreenMode fullscreenMode) {
    instance.fullscreenMode = fullscreenMode;
  }

  public static void injectNetworkController(ReaderDocumentStateHandler instance,
      ReaderNetworkController networkController) {
    instance.networkController = networkController;
  }

  public static void injectGridViewManager(ReaderDocumentStateHandler instance,
      GridViewManager gridViewManager) {
    instance.gridViewManager = gridViewManager;
  }

  public static void injectSearchView(ReaderDocumentStateHandler instance,
      SearchView searchView) {
    instance.searchView = searchView;
  }

  /**
   * Workbook is also a dependency of ReaderLoadViewModel_Factory. Whether the handler and the view
   * model receive the same Workbook object depends entirely on the providers supplied to each.
   */
  public static void injectWorkbook(ReaderDocumentStateHandler instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectDocumentEditingEnabled(ReaderDocumentStateHandler instance,
      DocumentEditingEnabled documentEditingEnabled) {
    instance.documentEditingEnabled = documentEditingEnabled;
  }

  public static void injectDocumentState(ReaderDocumentStateHandler instance,
      DocumentState documentState) {
    instance.documentState = documentState;
  }

  public static void injectCollaborationHandler(ReaderDocumentStateHandler instance,
      CollaborationHandler collaborationHandler) {
    instance.collaborationHandler = collaborationHandler;
  }

  public static void injectCellContentView(ReaderDocumentStateHandler instance,
      CellContentView cellContentView) {
    instance.cellContentView = cellContentView;
  }

  public static void injectSheetTabGestureListener(ReaderDocumentStateHandler instance,
      SheetTabGestureListener sheetTabGestureListener) {
    instance.sheetTabGestureListener = sheetTabGestureListener;
  }

  public static void injectPrintView(ReaderDocumentStateHandler instance, PrintView printView) {
    instance.printView = printView;
  }

  public static void injectAdvancedSearchView(ReaderDocumentStateHandler instance,
      AdvancedSearchView advancedSearchView) {
    instance.advancedSearchView = advancedSearchView;
  }

  public static void injectCollaboratorPresenceView(ReaderDocumentStateHandler instance,
      CollaboratorPresenceView collaboratorPresenceView) {
    instance.collaboratorPresenceView = collaboratorPresenceView;
  }

  public static void injectParsingCompleteListener(ReaderDocumentStateHandler instance,
      OnParsingCompleteListener parsingCompleteListener) {
    instance.parsingCompleteListener = parsingCompleteListener;
  }

  public static void injectCommentsPresenter(ReaderDocumentStateHandler instance,
      CommentsPresenter commentsPresenter) {
    instance.commentsPresenter = commentsPresenter;
  }

  /**
   * Unlike the other inject methods, this one takes no value and calls a method on the handler
   * instead of setting a field. Calling it directly before the field setters would run
   * attachListener while fields may still be unset.
   */
  public static void injectAttachListener(ReaderDocumentStateHandler instance) {
    instance.attachListener();
  }
}
