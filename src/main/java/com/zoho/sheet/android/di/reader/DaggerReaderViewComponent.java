/*
 * Builds the reader screen's object graph and injects it into a ReaderActivity. A Builder collects
 * a ReaderActivity, an AppCompatActivity and a ReaderViewModelComponent, and build() passes them,
 * together with a new ReaderViewModule, to the constructor, which wires one Provider field per
 * type in initialize. View models and mode flags come from small wrapper providers that ask the
 * upstream ReaderViewModelComponent again on each get(). Views, presenters and handlers are
 * wrapped in DoubleCheck, so each is created once per component instance, on first use. Nothing is
 * built until inject(ReaderActivity) pulls the document state handler and the load view; that
 * pulls in their whole dependency chain, and then five members are written into the activity.
 */
package com.zoho.sheet.android.di.reader;

import javax.inject.Provider;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.editor.feature.imageincell.CellImageViewModel;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.reader.ReaderActivity;
import com.zoho.sheet.android.reader.ReaderActivity_MembersInjector;
import com.zoho.sheet.android.reader.feature.callmenu.CallView;
import com.zoho.sheet.android.reader.feature.callmenu.CallViewModel;
import com.zoho.sheet.android.reader.feature.callmenu.CallView_Factory;
import com.zoho.sheet.android.reader.feature.collaboration.CollaborationHandler;
import com.zoho.sheet.android.reader.feature.collaboration.CollaborationHandler_Factory;
import com.zoho.sheet.android.reader.feature.collaboration.CollaborationViewModel;
import com.zoho.sheet.android.reader.feature.comments.CommentsPresenter;
import com.zoho.sheet.android.reader.feature.comments.CommentsPresenter_Factory;
import com.zoho.sheet.android.reader.feature.comments.CommentsViewModel;
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter;
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter_Factory;
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuViewModel;
import com.zoho.sheet.android.reader.feature.docload.ReaderDocumentStateHandler;
import com.zoho.sheet.android.reader.feature.docload.ReaderDocumentStateHandler_Factory;
import com.zoho.sheet.android.reader.feature.docload.ReaderLoadView;
import com.zoho.sheet.android.reader.feature.docload.ReaderLoadViewModel;
import com.zoho.sheet.android.reader.feature.docload.ReaderLoadView_Factory;
import com.zoho.sheet.android.reader.feature.formulabar.CellContentView;
import com.zoho.sheet.android.reader.feature.formulabar.CellContentViewModel;
import com.zoho.sheet.android.reader.feature.formulabar.CellContentView_Factory;
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView;
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackViewModel;
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView_Factory;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager_Factory;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter_Factory;
import com.zoho.sheet.android.reader.feature.grid.GridViewViewModel;
import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl;
import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl_Factory;
import com.zoho.sheet.android.reader.feature.grid.data.SheetMetaDataImpl;
import com.zoho.sheet.android.reader.feature.grid.data.SheetMetaDataImpl_Factory;
import com.zoho.sheet.android.reader.feature.hyperlink.HrefPopupView;
import com.zoho.sheet.android.reader.feature.hyperlink.HrefPopupView_Factory;
import com.zoho.sheet.android.reader.feature.hyperlink.HrefViewModel;
import com.zoho.sheet.android.reader.feature.imageincell.CellImageView;
import com.zoho.sheet.android.reader.feature.imageincell.CellImageView_Factory;
import com.zoho.sheet.android.reader.feature.installzs.InstallBannerView;
import com.zoho.sheet.android.reader.feature.installzs.InstallBannerView_Factory;
import com.zoho.sheet.android.reader.feature.loadsheet.SheetLoadView;
import com.zoho.sheet.android.reader.feature.loadsheet.SheetLoadViewModel;
import com.zoho.sheet.android.reader.feature.loadsheet.SheetLoadView_Factory;
import com.zoho.sheet.android.reader.feature.multirange.MultiRangeSelectionView;
import com.zoho.sheet.android.reader.feature.multirange.MultiRangeSelectionViewModel;
import com.zoho.sheet.android.reader.feature.multirange.MultiRangeSelectionView_Factory;
import com.zoho.sheet.android.reader.feature.note.NoteView;
import com.zoho.sheet.android.reader.feature.note.NoteViewModel;
import com.zoho.sheet.android.reader.feature.note.NoteView_Factory;
import com.zoho.sheet.android.reader.feature.ole.OlePresenter;
import com.zoho.sheet.android.reader.feature.ole.OlePresenterModel;
import com.zoho.sheet.android.reader.feature.ole.OlePresenter_Factory;
import com.zoho.sheet.android.reader.feature.print.PrintView;
import com.zoho.sheet.android.reader.feature.print.PrintViewModel;
import com.zoho.sheet.android.reader.feature.print.PrintView_Factory;
import com.zoho.sheet.android.reader.feature.search.AdvancedSearchView;
import com.zoho.sheet.android.reader.feature.search.AdvancedSearchView_Factory;
import com.zoho.sheet.android.reader.feature.search.SearchView;
import com.zoho.sheet.android.reader.feature.search.SearchViewModel;
import com.zoho.sheet.android.reader.feature.search.SearchView_Factory;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.selection.SelectionViewModel;
import com.zoho.sheet.android.reader.feature.selection.SelectionView_Factory;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListViewModel;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView_Factory;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetTabGestureListener;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetTabGestureListener_Factory;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetTabsAdapter;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetTabsAdapter_Factory;
import com.zoho.sheet.android.reader.feature.sparkline.SparklineView;
import com.zoho.sheet.android.reader.feature.sparkline.SparklineViewModel;
import com.zoho.sheet.android.reader.feature.sparkline.SparklineView_Factory;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState;
import com.zoho.sheet.android.reader.feature.stateidentifier.DragAndDropMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormatPainterMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.HardKeyEventHandlingEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.HeadersEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.OcrMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.SheetTabsEnabled;
import com.zoho.sheet.android.reader.feature.statusbar.FunctionBarView;
import com.zoho.sheet.android.reader.feature.statusbar.FunctionBarViewModel;
import com.zoho.sheet.android.reader.feature.statusbar.FunctionBarView_Factory;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarViewModel;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView_Factory;
import com.zoho.sheet.android.reader.feature.userpresence.CollaboratorPresenceView;
import com.zoho.sheet.android.reader.feature.userpresence.CollaboratorPresenceViewModel;
import com.zoho.sheet.android.reader.feature.userpresence.CollaboratorPresenceView_Factory;
import com.zoho.sheet.android.reader.model.OnParsingCompleteListener;
import com.zoho.sheet.android.reader.network.ReaderNetworkController;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;



/**
 * Implements ReaderViewComponent, and each instance owns its own set of memoized views and
 * presenters. Objects created through one instance share those views, but calling build() twice
 * gives two separate graphs, each with its own toolbar, grid and selection objects.
 */
public final class DaggerReaderViewComponent implements ReaderViewComponent {
  /**
   * After construction, only injectReaderActivity reads this field: it calls networkController(),
   * rid() and workbook() on it directly rather than going through the matching provider fields.
   * Each wrapper provider holds its own reference to the same component.
   */
  private final ReaderViewModelComponent readerViewModelComponent;

  private final DaggerReaderViewComponent readerViewComponent = this;

  /**
   * Wraps the ReaderActivity given to the builder. Only the ReaderDocumentStateHandler and
   * ReaderLoadView factories receive it; every other factory gets the AppCompatActivity through
   * activityProvider instead.
   */
  private Provider<ReaderActivity> readerActivityProvider;

  private Provider<AppCompatActivity> activityProvider;

  /**
   * Memoized lifecycle owner that ReaderViewModule derives from the AppCompatActivity. Most view
   * and presenter factories below take it, so they all observe against the one object it returns.
   */
  private Provider<LifecycleOwner> provideLifeCycleOwnerProvider;

  private Provider<Context> contextProvider;

  /**
   * Supplies the StringBuffer returned by the upstream rid(). It is passed to the grid, toolbar,
   * search, print, comments and load components, and injectReaderActivity also sets it as the
   * activity's resource id.
   */
  private Provider<StringBuffer> ridProvider;

  private Provider<Workbook> workbookProvider;

  private Provider<ResponseManager> responseManagerProvider;

  private Provider<DragAndDropMode> dragAndDropModeProvider;

  private Provider<FormulaEditMode> formulaEditModeProvider;

  private Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private Provider<HeadersEnabled> headersEnabledProvider;

  private Provider<DocumentEditingEnabled> documentEditingEnabledProvider;

  private Provider<GridViewViewModel> gridViewViewModelProvider;

  private Provider<GridMetaDataImpl> gridMetaDataImplProvider;

  private Provider<CellImageViewModel> cellImageViewModelProvider;

  private Provider<CellImageView> cellImageViewProvider;

  private Provider<SheetMetaDataImpl> sheetMetaDataImplProvider;

  /**
   * The most widely shared memoized object in this graph. Toolbar, selection, sheet list, context
   * menu, search, collaboration, notes, comments, sparklines and the state handler all receive
   * this one provider, so they all reach the same presenter instance.
   */
  private Provider<GridViewPresenter> gridViewPresenterProvider;

  private Provider<GridViewManager> gridViewManagerProvider;

  private Provider<FindMode> findModeProvider;

  private Provider<MultiSelectionMode> multiSelectionModeProvider;

  private Provider<EditMode> editModeProvider;

  private Provider<FormulaBarEnabled> formulaBarEnabledProvider;

  private Provider<FullscreenMode> fullscreenModeProvider;

  private Provider<FormatPainterMode> formatPainterModeProvider;

  private Provider<ToolbarViewModel> toolbarViewModelProvider;

  private Provider<ToolbarView> toolbarViewProvider;

  private Provider<SheetListViewModel> sheetListViewModelProvider;

  private Provider<SheetListView> sheetListViewProvider;

  private Provider<SelectionViewModel> selectionViewModelProvider;

  private Provider<SelectionView> selectionViewProvider;

  private Provider<OlePresenterModel> olePresenterModelProvider;

  private Provider<OlePresenter> olePresenterProvider;

  private Provider<OcrMode> ocrModeProvider;

  private Provider<GridLayoutCallbackViewModel> gridLayoutCallbackViewModelProvider;

  private Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

  private Provider<SheetTabsEnabled> sheetTabsEnabledProvider;

  private Provider<SheetTabsAdapter> sheetTabsAdapterProvider;

  private Provider<SheetTabGestureListener> sheetTabGestureListenerProvider;

  private Provider<ContextMenuViewModel> contextMenuViewModelProvider;

  private Provider<DocumentState> documentStateProvider;

  private Provider<ContextMenuPresenter> contextMenuPresenterProvider;

  private Provider<ReaderNetworkController> networkControllerProvider;

  private Provider<CellContentViewModel> cellContentViewModelProvider;

  private Provider<CellContentView> cellContentViewProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<MultiRangeSelectionViewModel> multiRangeViewModelProvider;

  private Provider<FunctionBarViewModel> functionBarViewModelProvider;

  private Provider<FunctionBarView> functionBarViewProvider;

  private Provider<MultiRangeSelectionView> multiRangeSelectionViewProvider;

  private Provider<HardKeyEventHandlingEnabled> hardKeyEventHandlingEnabledProvider;

  private Provider<SearchView> searchViewProvider;

  private Provider<CollaborationViewModel> collaborationViewModelProvider;

  private Provider<CollaborationHandler> collaborationHandlerProvider;

  private Provider<HrefViewModel> hrefViewModelProvider;

  private Provider<CallViewModel> callViewModelProvider;

  private Provider<CallView> callViewProvider;

  private Provider<NoteViewModel> noteViewModelProvider;

  private Provider<NoteView> noteViewProvider;

  private Provider<HrefPopupView> hrefPopupViewProvider;

  private Provider<PrintViewModel> printViewModelProvider;

  private Provider<PrintView> printViewProvider;

  private Provider<AdvancedSearchView> advancedSearchViewProvider;

  private Provider<CollaboratorPresenceViewModel> collaboratorPresenceViewModelProvider;

  private Provider<CollaboratorPresenceView> collaboratorPresenceViewProvider;

  private Provider<SparklineViewModel> sparkLineViewModelProvider;

  private Provider<SparklineView> sparklineViewProvider;

  private Provider<CommentsViewModel> commentsViewModelProvider;

  private Provider<CommentsPresenter> commentsPresenterProvider;

  private Provider<OnParsingCompleteListener> provideParsingCompleteListenerProvider;

  /**
   * Memoized handler, and the first one pulled during injection. Creating it builds most of the
   * view graph, because its factory depends on the toolbar, sheet list, selection, search,
   * collaboration, print and other views.
   */
  private Provider<ReaderDocumentStateHandler> readerDocumentStateHandlerProvider;

  private Provider<SheetLoadViewModel> sheetLoadViewModelProvider;

  private Provider<SheetLoadView> sheetLoadViewProvider;

  private Provider<InstallBannerView> installBannerViewProvider;

  private Provider<ReaderLoadViewModel> readerLoadViewModelProvider;

  /**
   * Memoized load view, injected last into the activity. It captures the state handler provider,
   * so it reuses the same handler instance that was injected just before it.
   */
  private Provider<ReaderLoadView> readerLoadViewProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected null or
   * missing arguments. The component reference is stored before initialize runs, but initialize
   * reads only its own parameters.
   */
  private DaggerReaderViewComponent(ReaderViewModule readerViewModuleParam,
      ReaderViewModelComponent readerViewModelComponentParam,
      AppCompatActivity activityParam, ReaderActivity readerActivityParam) {
    this.readerViewModelComponent = readerViewModelComponentParam;

    // Does wiring only. The shown wrapper providers just store the component reference, and
    // DoubleCheck defers creation, so no view model or view is obtained until inject is called.
    initialize(readerViewModuleParam, readerViewModelComponentParam, activityParam, readerActivityParam);

  }

  /**
   * Entry point for callers. Returns a new builder; all three of its setters must be called before
   * build().
   */
  public static ReaderViewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. Each create call captures the provider
   * objects passed to it at that moment, so a field must be assigned on an earlier line than any
   * create call that passes it; otherwise that factory would store null instead of a provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ReaderViewModule readerViewModuleParam,
      final ReaderViewModelComponent readerViewModelComponentParam,
      final AppCompatActivity activityParam, final ReaderActivity readerActivityParam) {
    // Constant provider: each get() returns the ReaderActivity given to the builder, which build()
    // has already checked for null.
    this.readerActivityProvider = InstanceFactory.create(readerActivityParam);
    // Assigned early because ReaderDocumentStateHandler and ReaderLoadView both take it. Like the
    // other wrapper providers it is not memoized, so each get() asks the upstream component again.
    this.readerLoadViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_readerLoadViewModel(readerViewModelComponentParam);
    // Constant provider for the AppCompatActivity. It is the activity argument for most view
    // factories and for both ReaderViewModule methods.
    this.activityProvider = InstanceFactory.create(activityParam);
    // Must be assigned after activityProvider, which it captures. DoubleCheck caches the first
    // lifecycle owner the module method returns, and hands that same object to every later caller
    // in this component.
    this.provideLifeCycleOwnerProvider = dagger.internal.DoubleCheck.provider(ReaderViewModule_ProvideLifeCycleOwnerFactory.create(readerViewModuleParam, activityProvider));
    // Assigned here but first used by ToolbarView_Factory further down. Its early position has no
    // effect, because the wrapper does nothing until get() is called.
    this.toolbarViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_toolbarViewModel(readerViewModelComponentParam);
    // Context from the upstream component. Only the GridMetaDataImpl factory captures it.
    this.contextProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_context(readerViewModelComponentParam);
    // Assigned before any grid factory, because GridMetaDataImpl, GridViewPresenter and many later
    // views capture it.
    this.ridProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_rid(readerViewModelComponentParam);
    // Upstream workbook, used by GridMetaDataImpl, SheetMetaDataImpl, SheetTabGestureListener, the
    // parsing-complete listener and the state handler. injectReaderActivity calls workbook()
    // directly instead of using this provider.
    this.workbookProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_workbook(readerViewModelComponentParam);
    // GridViewPresenter and GridViewManager both receive their view model from this one provider.
    this.gridViewViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_gridViewViewModel(readerViewModelComponentParam);
    // Given to GridMetaDataImpl and to the module method that creates the parsing-complete
    // listener.
    this.responseManagerProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_responseManager(readerViewModelComponentParam);
    // This provider and the next four are plain pass-through providers. All five must exist before
    // the GridMetaDataImpl factory below, which takes each of them.
    this.dragAndDropModeProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_dragAndDropMode(readerViewModelComponentParam);
    // Formula edit mode is read by the grid metadata, presenter and manager, and by the selection,
    // layout callback, context menu, multi-range selection and sheet tab gesture components.
    this.formulaEditModeProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_formulaEditMode(readerViewModelComponentParam);
    // Range selector mode reaches eleven factories, from the grid metadata to the comments
    // presenter, which makes it one of the most widely read flags here.
    this.rangeSelectorModeProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_rangeSelectorMode(readerViewModelComponentParam);
    // Headers flag, read by the grid metadata, grid presenter, sheet list view and state handler.
    this.headersEnabledProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_headersEnabled(readerViewModelComponentParam);
    // Editing flag, read by the grid metadata, note view, state handler and load view.
    this.documentEditingEnabledProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_documentEditingEnabled(readerViewModelComponentParam);
    // The only view model here that is imported from the editor package. It feeds CellImageView
    // alone.
    this.cellImageViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_cellImageViewModel(readerViewModelComponentParam);
    // Memoized, so GridMetaDataImpl, GridViewPresenter and GridViewManager all receive the same
    // CellImageView. It must be assigned before those three factories capture it.
    this.cellImageViewProvider = dagger.internal.DoubleCheck.provider(CellImageView_Factory.create(provideLifeCycleOwnerProvider, cellImageViewModelProvider, activityProvider));
    // Grid metadata combines the context, workbook, rid, response manager, the five mode flags and
    // the cell image view. Because it is memoized, the presenter, manager, toolbar and OLE
    // presenter all get one and the same object.
    this.gridMetaDataImplProvider = dagger.internal.DoubleCheck.provider(GridMetaDataImpl_Factory.create(contextProvider, workbookProvider, ridProvider, responseManagerProvider, dragAndDropModeProvider, formulaEditModeProvider, rangeSelectorModeProvider, headersEnabledProvider, documentEditingEnabledProvider, cellImageViewProvider));
    // Depends only on the workbook, and only GridViewPresenter consumes it.
    this.sheetMetaDataImplProvider = dagger.internal.DoubleCheck.provider(SheetMetaDataImpl_Factory.create(workbookProvider));
    // Follows both metadata providers and CellImageView, which it captures. Its single memoized
    // instance is created on the first get() from any of its many dependents.
    this.gridViewPresenterProvider = dagger.internal.DoubleCheck.provider(GridViewPresenter_Factory.create(provideLifeCycleOwnerProvider, gridViewViewModelProvider, activityProvider, ridProvider, gridMetaDataImplProvider, sheetMetaDataImplProvider, headersEnabledProvider, formulaEditModeProvider, cellImageViewProvider));
    // Multi-selection mode is first needed by the GridViewManager factory below. OLE, selection,
    // layout callback, context menu, function bar, multi-range and search factories take it
    // afterwards.
    this.multiSelectionModeProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_multiSelectionMode(readerViewModelComponentParam);
    // Edit mode goes to thirteen factories, including the manager, toolbar, OLE presenter,
    // selection, context menu, call, href popup and state handler.
    this.editModeProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_editMode(readerViewModelComponentParam);
    // Formula bar flag, read by the grid manager, toolbar, search, sparkline and comments
    // factories.
    this.formulaBarEnabledProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_formulaBarEnabled(readerViewModelComponentParam);
    // The manager depends on the presenter and the metadata, so it must come after them. Toolbar,
    // OLE, selection, sheet list, search, load and other views capture it later, and all of them
    // share this one memoized manager.
    this.gridViewManagerProvider = dagger.internal.DoubleCheck.provider(GridViewManager_Factory.create(provideLifeCycleOwnerProvider, gridViewViewModelProvider, activityProvider, gridViewPresenterProvider, multiSelectionModeProvider, editModeProvider, formulaBarEnabledProvider, gridMetaDataImplProvider, rangeSelectorModeProvider, formulaEditModeProvider, cellImageViewProvider));
    // Find mode must exist before ToolbarView. OLE, layout callback, function bar and search also
    // read it.
    this.findModeProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_findMode(readerViewModelComponentParam);
    // Fullscreen flag, read by the toolbar, selection, note, comments and state handler factories.
    this.fullscreenModeProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_fullscreenMode(readerViewModelComponentParam);
    // Only ToolbarView receives the format painter mode.
    this.formatPainterModeProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_formatPainterMode(readerViewModelComponentParam);
    // The toolbar needs the manager and presenter to be wired already. Selection, notes, print,
    // comments, href popup, install banner and the state handler capture it later, so all of them
    // talk to the same toolbar.
    this.toolbarViewProvider = dagger.internal.DoubleCheck.provider(ToolbarView_Factory.create(activityProvider, provideLifeCycleOwnerProvider, toolbarViewModelProvider, ridProvider, gridViewManagerProvider, editModeProvider, findModeProvider, gridViewPresenterProvider, fullscreenModeProvider, gridMetaDataImplProvider, formulaBarEnabledProvider, formatPainterModeProvider, rangeSelectorModeProvider));
    // Shared by SheetTabsAdapter, SheetListView and SheetTabGestureListener. Each of those
    // factories asks for it separately.
    this.sheetListViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_sheetListViewModel(readerViewModelComponentParam);
    // Built from the sheet list view model and the activity. It is memoized, so the sheet list
    // view and the gesture listener work with the same adapter.
    this.sheetTabsAdapterProvider = dagger.internal.DoubleCheck.provider(SheetTabsAdapter_Factory.create(sheetListViewModelProvider, activityProvider));
    // Used only by SelectionView.
    this.selectionViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_selectionViewModel(readerViewModelComponentParam);
    // Used only by OlePresenter.
    this.olePresenterModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_olePresenterModel(readerViewModelComponentParam);
    // The OLE presenter captures both the grid presenter and the manager plus four mode flags. It
    // comes before SelectionView because the selection factory captures it.
    this.olePresenterProvider = dagger.internal.DoubleCheck.provider(OlePresenter_Factory.create(provideLifeCycleOwnerProvider, olePresenterModelProvider, activityProvider, gridMetaDataImplProvider, gridViewPresenterProvider, findModeProvider, editModeProvider, rangeSelectorModeProvider, multiSelectionModeProvider, gridViewManagerProvider));
    // OCR mode is read by the selection, layout callback and context menu factories.
    this.ocrModeProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_ocrMode(readerViewModelComponentParam);
    // Selection depends on the toolbar and the OLE presenter, both assigned above. More than ten
    // later factories capture it, the parsing listener and the load view among them.
    this.selectionViewProvider = dagger.internal.DoubleCheck.provider(SelectionView_Factory.create(provideLifeCycleOwnerProvider, selectionViewModelProvider, activityProvider, gridViewPresenterProvider, gridViewManagerProvider, dragAndDropModeProvider, toolbarViewProvider, olePresenterProvider, editModeProvider, fullscreenModeProvider, rangeSelectorModeProvider, formulaEditModeProvider, multiSelectionModeProvider, ocrModeProvider));
    // Used only by GridLayoutCallbackView.
    this.gridLayoutCallbackViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_gridLayoutCallbackViewModel(readerViewModelComponentParam);
    // Comes after the selection view and toolbar that it captures. The sheet list, function bar,
    // href popup, presence, sheet load and load views take it later.
    this.gridLayoutCallbackViewProvider = dagger.internal.DoubleCheck.provider(GridLayoutCallbackView_Factory.create(provideLifeCycleOwnerProvider, gridLayoutCallbackViewModelProvider, activityProvider, gridViewManagerProvider, ridProvider, multiSelectionModeProvider, selectionViewProvider, gridViewPresenterProvider, dragAndDropModeProvider, findModeProvider, rangeSelectorModeProvider, formulaEditModeProvider, toolbarViewProvider, ocrModeProvider, editModeProvider, olePresenterProvider));
    // Sheet tabs flag, read by the sheet list view and the state handler.
    this.sheetTabsEnabledProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_sheetTabsEnabled(readerViewModelComponentParam);
    // The sheet list needs the adapter, the layout callbacks and the header and tab flags.
    // Comments, the gesture listener, the parsing listener, the install banner, the state handler,
    // the sheet load view and the load view all hold this same memoized instance.
    this.sheetListViewProvider = dagger.internal.DoubleCheck.provider(SheetListView_Factory.create(provideLifeCycleOwnerProvider, sheetListViewModelProvider, activityProvider, sheetTabsAdapterProvider, gridViewManagerProvider, gridViewPresenterProvider, selectionViewProvider, gridLayoutCallbackViewProvider, olePresenterProvider, rangeSelectorModeProvider, headersEnabledProvider, sheetTabsEnabledProvider));
    // Used only by ContextMenuPresenter.
    this.contextMenuViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_contextMenuViewModel(readerViewModelComponentParam);
    // Document state is read by the context menu, collaboration handler, state handler and load
    // view.
    this.documentStateProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_documentState(readerViewModelComponentParam);
    // Must be assigned before the collaboration handler, note view, href popup, parsing listener
    // and state handler, since all of them capture it.
    this.contextMenuPresenterProvider = dagger.internal.DoubleCheck.provider(ContextMenuPresenter_Factory.create(provideLifeCycleOwnerProvider, contextMenuViewModelProvider, activityProvider, gridViewPresenterProvider, selectionViewProvider, formulaEditModeProvider, ocrModeProvider, rangeSelectorModeProvider, editModeProvider, multiSelectionModeProvider, documentStateProvider));
    // Pass-through provider used by CollaborationHandler and the state handler.
    // injectReaderActivity bypasses it and asks the upstream component directly.
    this.networkControllerProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_networkController(readerViewModelComponentParam);
    // Shared by SearchView and AdvancedSearchView.
    this.searchViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_searchViewModel(readerViewModelComponentParam);
    // Used only by MultiRangeSelectionView.
    this.multiRangeViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_multiRangeViewModel(readerViewModelComponentParam);
    // Used only by FunctionBarView.
    this.functionBarViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_functionBarViewModel(readerViewModelComponentParam);
    // The function bar must come before multi-range selection, search and the parsing listener,
    // which all capture it.
    this.functionBarViewProvider = dagger.internal.DoubleCheck.provider(FunctionBarView_Factory.create(provideLifeCycleOwnerProvider, functionBarViewModelProvider, activityProvider, editModeProvider, findModeProvider, multiSelectionModeProvider, selectionViewProvider, gridLayoutCallbackViewProvider));
    // Only SearchView captures the multi-range selection view.
    this.multiRangeSelectionViewProvider = dagger.internal.DoubleCheck.provider(MultiRangeSelectionView_Factory.create(provideLifeCycleOwnerProvider, multiRangeViewModelProvider, activityProvider, ridProvider, gridViewManagerProvider, multiSelectionModeProvider, formulaEditModeProvider, olePresenterProvider, editModeProvider, functionBarViewProvider, selectionViewProvider));
    // Used only by SearchView.
    this.hardKeyEventHandlingEnabledProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_hardKeyEventHandlingEnabled(readerViewModelComponentParam);
    // Search draws on the toolbar, OLE presenter, multi-range view, function bar and selection.
    // Only the state handler consumes it.
    this.searchViewProvider = dagger.internal.DoubleCheck.provider(SearchView_Factory.create(activityProvider, provideLifeCycleOwnerProvider, searchViewModelProvider, ridProvider, olePresenterProvider, gridViewPresenterProvider, toolbarViewProvider, multiSelectionModeProvider, multiRangeSelectionViewProvider, functionBarViewProvider, gridViewManagerProvider, findModeProvider, formulaBarEnabledProvider, hardKeyEventHandlingEnabledProvider, selectionViewProvider));
    // Used only by CollaborationHandler.
    this.collaborationViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_collaborationViewModel(readerViewModelComponentParam);
    // Combines the network controller, context menu, toolbar and document state. The state handler
    // and the load view both capture it, so they share one handler.
    this.collaborationHandlerProvider = dagger.internal.DoubleCheck.provider(CollaborationHandler_Factory.create(provideLifeCycleOwnerProvider, collaborationViewModelProvider, activityProvider, gridViewPresenterProvider, networkControllerProvider, contextMenuPresenterProvider, toolbarViewProvider, documentStateProvider));
    // Used only by CellContentView.
    this.cellContentViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_cellContentViewModel(readerViewModelComponentParam);
    // Only the state handler consumes the cell content view.
    this.cellContentViewProvider = dagger.internal.DoubleCheck.provider(CellContentView_Factory.create(provideLifeCycleOwnerProvider, cellContentViewModelProvider, activityProvider, gridViewManagerProvider, editModeProvider, gridViewPresenterProvider, ridProvider, selectionViewProvider));
    // Used only by HrefPopupView.
    this.hrefViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_hrefViewModel(readerViewModelComponentParam);
    // CallView takes this provider, and HrefPopupView also receives it directly alongside the call
    // view itself.
    this.callViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_callViewModel(readerViewModelComponentParam);
    // Memoized call view; only the href popup captures it.
    this.callViewProvider = dagger.internal.DoubleCheck.provider(CallView_Factory.create(provideLifeCycleOwnerProvider, callViewModelProvider, activityProvider, ridProvider, editModeProvider));
    // Used only by NoteView.
    this.noteViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_noteViewModel(readerViewModelComponentParam);
    // The note view is captured by the href popup and the parsing listener.
    this.noteViewProvider = dagger.internal.DoubleCheck.provider(NoteView_Factory.create(provideLifeCycleOwnerProvider, noteViewModelProvider, activityProvider, toolbarViewProvider, gridViewPresenterProvider, contextMenuPresenterProvider, fullscreenModeProvider, documentEditingEnabledProvider));
    // The href popup gathers the call, note, context menu and selection views. Only the sheet tab
    // gesture listener captures it.
    this.hrefPopupViewProvider = dagger.internal.DoubleCheck.provider(HrefPopupView_Factory.create(provideLifeCycleOwnerProvider, hrefViewModelProvider, activityProvider, contextMenuPresenterProvider, callViewProvider, gridViewPresenterProvider, toolbarViewProvider, noteViewProvider, callViewModelProvider, editModeProvider, gridLayoutCallbackViewProvider, selectionViewProvider));
    // The gesture listener must come after both the sheet list view and the href popup. Only the
    // state handler consumes it.
    this.sheetTabGestureListenerProvider = dagger.internal.DoubleCheck.provider(SheetTabGestureListener_Factory.create(provideLifeCycleOwnerProvider, sheetListViewModelProvider, activityProvider, sheetTabsAdapterProvider, workbookProvider, sheetListViewProvider, hrefPopupViewProvider, editModeProvider, formulaEditModeProvider, rangeSelectorModeProvider));
    // Used only by PrintView.
    this.printViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_printViewModel(readerViewModelComponentParam);
    // Only the state handler consumes the print view.
    this.printViewProvider = dagger.internal.DoubleCheck.provider(PrintView_Factory.create(provideLifeCycleOwnerProvider, printViewModelProvider, ridProvider, activityProvider, toolbarViewProvider));
    // Shares the search view model with SearchView but no view objects. Only the state handler
    // uses it.
    this.advancedSearchViewProvider = dagger.internal.DoubleCheck.provider(AdvancedSearchView_Factory.create(provideLifeCycleOwnerProvider, searchViewModelProvider, ridProvider, activityProvider));
    // Used only by CollaboratorPresenceView.
    this.collaboratorPresenceViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_collaboratorPresenceViewModel(readerViewModelComponentParam);
    // Presence view; only the state handler consumes it.
    this.collaboratorPresenceViewProvider = dagger.internal.DoubleCheck.provider(CollaboratorPresenceView_Factory.create(provideLifeCycleOwnerProvider, collaboratorPresenceViewModelProvider, ridProvider, activityProvider, gridViewPresenterProvider, gridViewManagerProvider, toolbarViewProvider, rangeSelectorModeProvider, selectionViewProvider, gridLayoutCallbackViewProvider));
    // Used only by SparklineView.
    this.sparkLineViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_sparkLineViewModel(readerViewModelComponentParam);
    // Only the parsing-complete listener captures the sparkline view.
    this.sparklineViewProvider = dagger.internal.DoubleCheck.provider(SparklineView_Factory.create(provideLifeCycleOwnerProvider, sparkLineViewModelProvider, activityProvider, ridProvider, formulaBarEnabledProvider, gridViewPresenterProvider));
    // Used only by CommentsPresenter.
    this.commentsViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_commentsViewModel(readerViewModelComponentParam);
    // The comments presenter is captured by the parsing listener and the state handler.
    this.commentsPresenterProvider = dagger.internal.DoubleCheck.provider(CommentsPresenter_Factory.create(provideLifeCycleOwnerProvider, commentsViewModelProvider, ridProvider, activityProvider, toolbarViewProvider, gridViewPresenterProvider, sheetListViewProvider, gridViewManagerProvider, formulaBarEnabledProvider, fullscreenModeProvider, rangeSelectorModeProvider, olePresenterProvider));
    // The module method receives the activity, workbook, response manager and ten memoized views
    // and presenters. Memoizing its result means the state handler gets one listener for this
    // component.
    this.provideParsingCompleteListenerProvider = dagger.internal.DoubleCheck.provider(ReaderViewModule_ProvideParsingCompleteListenerFactory.create(readerViewModuleParam, activityProvider, workbookProvider, contextMenuPresenterProvider, functionBarViewProvider, gridViewPresenterProvider, olePresenterProvider, sheetListViewProvider, selectionViewProvider, sparklineViewProvider, commentsPresenterProvider, responseManagerProvider, gridViewManagerProvider, noteViewProvider));
    // The widest factory here. It must come after every provider it captures, including the
    // parsing listener and comments presenter just above, and before ReaderLoadView, which
    // captures it in turn.
    this.readerDocumentStateHandlerProvider = dagger.internal.DoubleCheck.provider(ReaderDocumentStateHandler_Factory.create(readerActivityProvider, readerLoadViewModelProvider, toolbarViewProvider, sheetListViewProvider, selectionViewProvider, gridViewPresenterProvider, gridLayoutCallbackViewProvider, olePresenterProvider, editModeProvider, contextMenuPresenterProvider, sheetTabsEnabledProvider, headersEnabledProvider, fullscreenModeProvider, networkControllerProvider, gridViewManagerProvider, searchViewProvider, workbookProvider, documentEditingEnabledProvider, documentStateProvider, collaborationHandlerProvider, cellContentViewProvider, sheetTabGestureListenerProvider, printViewProvider, advancedSearchViewProvider, collaboratorPresenceViewProvider, provideParsingCompleteListenerProvider, commentsPresenterProvider));
    // Used only by SheetLoadView.
    this.sheetLoadViewModelProvider = new com_zoho_sheet_android_di_reader_ReaderViewModelComponent_sheetLoadViewModel(readerViewModelComponentParam);
    // Only the load view captures the sheet load view.
    this.sheetLoadViewProvider = dagger.internal.DoubleCheck.provider(SheetLoadView_Factory.create(provideLifeCycleOwnerProvider, sheetLoadViewModelProvider, activityProvider, sheetListViewProvider, gridViewManagerProvider, gridLayoutCallbackViewProvider));
    // Takes no lifecycle owner and no view model, only the activity and three views. Only
    // ReaderLoadView consumes it.
    this.installBannerViewProvider = dagger.internal.DoubleCheck.provider(InstallBannerView_Factory.create(activityProvider, selectionViewProvider, sheetListViewProvider, toolbarViewProvider));
    // Assigned last because it captures the state handler, the sheet load view and the install
    // banner. No other factory depends on it.
    this.readerLoadViewProvider = dagger.internal.DoubleCheck.provider(ReaderLoadView_Factory.create(readerActivityProvider, provideLifeCycleOwnerProvider, readerLoadViewModelProvider, ridProvider, activityProvider, gridViewManagerProvider, toolbarViewProvider, documentStateProvider, gridViewPresenterProvider, documentEditingEnabledProvider, sheetListViewProvider, selectionViewProvider, gridLayoutCallbackViewProvider, sheetLoadViewProvider, collaborationHandlerProvider, readerDocumentStateHandlerProvider, installBannerViewProvider));
  }

  /**
   * Public injection entry. It discards the instance that injectReaderActivity returns.
   */
  @Override
  public void inject(ReaderActivity readerActivity) {
    injectReaderActivity(readerActivity);
  }

  /**
   * Writes five members in a fixed order: network controller, document state handler, resource id,
   * workbook, load view. The first get() on the state handler builds and caches most views, so the
   * later readerLoadViewProvider.get() reuses those instances instead of creating new ones.
   */
  private ReaderActivity injectReaderActivity(ReaderActivity instance) {
    // Reads the network controller from the upstream component, not from
    // networkControllerProvider. A null result throws NullPointerException with the message shown,
    // before any other member is set.
    ReaderActivity_MembersInjector.injectNetworkController(instance, Preconditions.checkNotNull(readerViewModelComponent.networkController(), "Cannot return null from a non-@Nullable component method"));
    // Triggers the first construction of the memoized graph. Calling inject twice on the same
    // component injects the same handler instance again.
    ReaderActivity_MembersInjector.injectDocumentStateHandler(instance, readerDocumentStateHandlerProvider.get());
    // The resource id member receives the StringBuffer from rid(); a null result fails in the same
    // way as the network controller.
    ReaderActivity_MembersInjector.injectResourceId(instance, Preconditions.checkNotNull(readerViewModelComponent.rid(), "Cannot return null from a non-@Nullable component method"));
    ReaderActivity_MembersInjector.injectWorkbook(instance, Preconditions.checkNotNull(readerViewModelComponent.workbook(), "Cannot return null from a non-@Nullable component method"));
    // Resolved last. It captures readerDocumentStateHandlerProvider, so it holds the handler that
    // was already injected above.
    ReaderActivity_MembersInjector.injectDocLoadView(instance, readerLoadViewProvider.get());
    return instance;
  }

  /**
   * Collects the three required inputs. The setters reject null at once, and build() rejects any
   * input that was never set.
   */
  private static final class Builder implements ReaderViewComponent.Builder {
    /**
     * These fields stay null until the matching setter runs, and build() checks each of them.
     */
    private ReaderActivity readerActivity;

    private AppCompatActivity activity;

    private ReaderViewModelComponent readerViewModelComponent;

    private Builder() {
    }

    @Override
    public Builder readerActivity(ReaderActivity readerActivityParam) {
      // A null argument throws NullPointerException here, so each builder field is either unset or
      // non-null.
      this.readerActivity = Preconditions.checkNotNull(readerActivityParam);
      return this;
    }

    @Override
    public Builder activity(AppCompatActivity activityParam) {
      // Kept separate from readerActivity. In initialize, the two feed different provider fields.
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public Builder viewModelComponent(ReaderViewModelComponent readerViewModelComponentParam) {
      // Calling a setter again replaces the earlier value, and build() uses the last value set.
      this.readerViewModelComponent = Preconditions.checkNotNull(readerViewModelComponentParam);
      return this;
    }

    @Override
    public ReaderViewComponent build() {
      // Each check throws IllegalStateException naming the class if its setter was never called.
      // The activity is checked first, so when all three are missing the error names
      // AppCompatActivity.
      Preconditions.checkBuilderRequirement(this.activity, AppCompatActivity.class);
      Preconditions.checkBuilderRequirement(this.readerActivity, ReaderActivity.class);
      Preconditions.checkBuilderRequirement(this.readerViewModelComponent, ReaderViewModelComponent.class);
      // A new ReaderViewModule is created on each build, so module-provided objects are not shared
      // between components. The constructor takes its arguments in a different order from the
      // setters.
      return new DaggerReaderViewComponent(new ReaderViewModule(), readerViewModelComponent, activity, readerActivity);
    }
  }

  /**
   * Turns the upstream readerLoadViewModel() into a Provider without caching. Each get() repeats
   * the upstream call, and a null result throws NullPointerException with the message below rather
   * than reaching ReaderDocumentStateHandler or ReaderLoadView.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_readerLoadViewModel implements Provider<ReaderLoadViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_readerLoadViewModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public ReaderLoadViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.readerLoadViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reached only through the memoized ToolbarView factory, so within one component its result ends
   * up in a single toolbar.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_toolbarViewModel implements Provider<ToolbarViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_toolbarViewModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public ToolbarViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.toolbarViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Context wrapper; only the GridMetaDataImpl factory holds it. A null context fails here, on the
   * first grid metadata build.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_context implements Provider<Context> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_context(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(readerViewModelComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Hands out the StringBuffer from rid(). injectReaderActivity calls the same upstream method
   * directly, so both paths apply the same null check.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_rid implements Provider<StringBuffer> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_rid(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public StringBuffer get() {
      return Preconditions.checkNotNull(readerViewModelComponent.rid(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Workbook wrapper. Five factories capture it, and each asks the upstream workbook() again
   * whenever it calls get().
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_workbook implements Provider<Workbook> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_workbook(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public Workbook get() {
      return Preconditions.checkNotNull(readerViewModelComponent.workbook(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Grid view model wrapper, read by GridViewPresenter and GridViewManager when each is first
   * built.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_gridViewViewModel implements Provider<GridViewViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_gridViewViewModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public GridViewViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.gridViewViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Response manager wrapper for the grid metadata and the parsing-complete listener.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_responseManager implements Provider<ResponseManager> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_responseManager(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public ResponseManager get() {
      return Preconditions.checkNotNull(readerViewModelComponent.responseManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Drag-and-drop mode wrapper, read by the grid metadata, selection and layout callback
   * factories.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_dragAndDropMode implements Provider<DragAndDropMode> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_dragAndDropMode(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public DragAndDropMode get() {
      return Preconditions.checkNotNull(readerViewModelComponent.dragAndDropMode(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Formula edit mode wrapper. Each of its eight consumer factories makes its own upstream call
   * when it is first built.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_formulaEditMode implements Provider<FormulaEditMode> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_formulaEditMode(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public FormulaEditMode get() {
      return Preconditions.checkNotNull(readerViewModelComponent.formulaEditMode(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Range selector mode wrapper with the widest reach of the mode flags used by the grid metadata.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_rangeSelectorMode implements Provider<RangeSelectorMode> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_rangeSelectorMode(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public RangeSelectorMode get() {
      return Preconditions.checkNotNull(readerViewModelComponent.rangeSelectorMode(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Headers flag wrapper for the grid metadata, grid presenter, sheet list view and state handler.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_headersEnabled implements Provider<HeadersEnabled> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_headersEnabled(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public HeadersEnabled get() {
      return Preconditions.checkNotNull(readerViewModelComponent.headersEnabled(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Editing flag wrapper; the note view, load view and state handler read it as well as the grid
   * metadata.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_documentEditingEnabled implements Provider<DocumentEditingEnabled> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_documentEditingEnabled(
        ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public DocumentEditingEnabled get() {
      return Preconditions.checkNotNull(readerViewModelComponent.documentEditingEnabled(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Cell image view model wrapper; its only consumer is the memoized CellImageView.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_cellImageViewModel implements Provider<CellImageViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_cellImageViewModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public CellImageViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.cellImageViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Multi-selection mode wrapper, first read when the grid manager is built.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_multiSelectionMode implements Provider<MultiSelectionMode> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_multiSelectionMode(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public MultiSelectionMode get() {
      return Preconditions.checkNotNull(readerViewModelComponent.multiSelectionMode(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Edit mode wrapper; thirteen factories hold it, so it is asked once per consumer that gets
   * built.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_editMode implements Provider<EditMode> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_editMode(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public EditMode get() {
      return Preconditions.checkNotNull(readerViewModelComponent.editMode(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Formula bar flag wrapper for the manager, toolbar, search, sparkline and comments factories.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_formulaBarEnabled implements Provider<FormulaBarEnabled> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_formulaBarEnabled(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public FormulaBarEnabled get() {
      return Preconditions.checkNotNull(readerViewModelComponent.formulaBarEnabled(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Find mode wrapper for the toolbar, OLE presenter, layout callback, function bar and search
   * factories.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_findMode implements Provider<FindMode> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_findMode(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public FindMode get() {
      return Preconditions.checkNotNull(readerViewModelComponent.findMode(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fullscreen flag wrapper for the toolbar, selection, note, comments and state handler
   * factories.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_fullscreenMode implements Provider<FullscreenMode> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_fullscreenMode(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public FullscreenMode get() {
      return Preconditions.checkNotNull(readerViewModelComponent.fullscreenMode(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Format painter mode wrapper with the toolbar as its sole consumer.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_formatPainterMode implements Provider<FormatPainterMode> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_formatPainterMode(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public FormatPainterMode get() {
      return Preconditions.checkNotNull(readerViewModelComponent.formatPainterMode(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Sheet list view model wrapper. With three consumer factories, up to three upstream calls can
   * occur in one component.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_sheetListViewModel implements Provider<SheetListViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_sheetListViewModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public SheetListViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.sheetListViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Selection view model wrapper, read once when the memoized selection view is built.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_selectionViewModel implements Provider<SelectionViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_selectionViewModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public SelectionViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.selectionViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * OLE presenter model wrapper, read when the memoized OLE presenter is built.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_olePresenterModel implements Provider<OlePresenterModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_olePresenterModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public OlePresenterModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.olePresenterModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * OCR mode wrapper for the selection, layout callback and context menu factories.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_ocrMode implements Provider<OcrMode> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_ocrMode(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public OcrMode get() {
      return Preconditions.checkNotNull(readerViewModelComponent.ocrMode(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Layout callback view model wrapper, read when the memoized layout callback view is built.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_gridLayoutCallbackViewModel implements Provider<GridLayoutCallbackViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_gridLayoutCallbackViewModel(
        ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public GridLayoutCallbackViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.gridLayoutCallbackViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Sheet tabs flag wrapper for the sheet list view and the state handler.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_sheetTabsEnabled implements Provider<SheetTabsEnabled> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_sheetTabsEnabled(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public SheetTabsEnabled get() {
      return Preconditions.checkNotNull(readerViewModelComponent.sheetTabsEnabled(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Context menu view model wrapper, read when the memoized context menu presenter is built.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_contextMenuViewModel implements Provider<ContextMenuViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_contextMenuViewModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public ContextMenuViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.contextMenuViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Document state wrapper shared by the context menu, collaboration handler, state handler and
   * load view.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_documentState implements Provider<DocumentState> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_documentState(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public DocumentState get() {
      return Preconditions.checkNotNull(readerViewModelComponent.documentState(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Network controller wrapper used by the collaboration handler and state handler factories.
   * Injection applies its own equivalent null check.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_networkController implements Provider<ReaderNetworkController> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_networkController(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public ReaderNetworkController get() {
      return Preconditions.checkNotNull(readerViewModelComponent.networkController(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Search view model wrapper. SearchView and AdvancedSearchView each make a separate upstream
   * call.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_searchViewModel implements Provider<SearchViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_searchViewModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public SearchViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.searchViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes the upstream multiRangeViewModel() as a MultiRangeSelectionViewModel provider for the
   * multi-range selection view.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_multiRangeViewModel implements Provider<MultiRangeSelectionViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_multiRangeViewModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public MultiRangeSelectionViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.multiRangeViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Function bar view model wrapper, read when the memoized function bar is built.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_functionBarViewModel implements Provider<FunctionBarViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_functionBarViewModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public FunctionBarViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.functionBarViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Hard key handling flag wrapper; SearchView is its sole consumer.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_hardKeyEventHandlingEnabled implements Provider<HardKeyEventHandlingEnabled> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_hardKeyEventHandlingEnabled(
        ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public HardKeyEventHandlingEnabled get() {
      return Preconditions.checkNotNull(readerViewModelComponent.hardKeyEventHandlingEnabled(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collaboration view model wrapper, read when the memoized collaboration handler is built.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_collaborationViewModel implements Provider<CollaborationViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_collaborationViewModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public CollaborationViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.collaborationViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Cell content view model wrapper, read when the memoized cell content view is built.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_cellContentViewModel implements Provider<CellContentViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_cellContentViewModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public CellContentViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.cellContentViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Href view model wrapper with the href popup as its sole consumer.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_hrefViewModel implements Provider<HrefViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_hrefViewModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public HrefViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.hrefViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Call view model wrapper. The call view and the href popup each ask it separately.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_callViewModel implements Provider<CallViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_callViewModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public CallViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.callViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Note view model wrapper, read when the memoized note view is built.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_noteViewModel implements Provider<NoteViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_noteViewModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public NoteViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.noteViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Print view model wrapper, read when the memoized print view is built.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_printViewModel implements Provider<PrintViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_printViewModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public PrintViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.printViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presence view model wrapper, read when the memoized presence view is built.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_collaboratorPresenceViewModel implements Provider<CollaboratorPresenceViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_collaboratorPresenceViewModel(
        ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public CollaboratorPresenceViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.collaboratorPresenceViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls the upstream sparkLineViewModel(), whose capital L differs from the SparklineViewModel
   * type name, for the sparkline view.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_sparkLineViewModel implements Provider<SparklineViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_sparkLineViewModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public SparklineViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.sparkLineViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Comments view model wrapper, read when the memoized comments presenter is built.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_commentsViewModel implements Provider<CommentsViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_commentsViewModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public CommentsViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.commentsViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Sheet load view model wrapper; the memoized sheet load view is its sole consumer, and that
   * view is built only when the load view is first requested.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderViewModelComponent_sheetLoadViewModel implements Provider<SheetLoadViewModel> {
    private final ReaderViewModelComponent readerViewModelComponent;

    com_zoho_sheet_android_di_reader_ReaderViewModelComponent_sheetLoadViewModel(ReaderViewModelComponent readerViewModelComponent) {
      this.readerViewModelComponent = readerViewModelComponent;
    }

    @Override
    public SheetLoadViewModel get() {
      return Preconditions.checkNotNull(readerViewModelComponent.sheetLoadViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
