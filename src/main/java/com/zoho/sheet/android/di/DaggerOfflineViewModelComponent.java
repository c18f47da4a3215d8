/*
 * Assembles the object graph behind the offline spreadsheet screen from two parent components. The
 * panel-level parent supplies rid, workbook, request parameters, task id, response manager and
 * sync-timer objects; the app-level parent supplies context, request and the collaboration and
 * message handlers. The Builder requires both parents, then the implementation wires web services,
 * offline services, tasks, use cases and view models into Provider fields across two initialize
 * passes, each field built only from fields assigned before it. View models, use cases, mode
 * flags, the parser and the two workbook load tasks are memoized per component, while services and
 * the other tasks are built anew on each get. Values taken from a parent are fetched from that
 * parent again on every request and checked for null.
 */
package com.zoho.sheet.android.di;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.parser.SheetMessageParser;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.editor.feature.imageincell.CellImageViewModel;
import com.zoho.sheet.android.editor.feature.imageincell.CellImageViewModel_Factory;
import com.zoho.sheet.android.editor.service.web.search.FindOfflineService;
import com.zoho.sheet.android.editor.service.web.search.FindOfflineService_Factory;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.network.UserPresenceParser;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.offline.OfflineViewModelContainer;
import com.zoho.sheet.android.offline.feature.docLoad.OfflineLoadViewModel;
import com.zoho.sheet.android.offline.feature.docLoad.OfflineLoadViewModel_Factory;
import com.zoho.sheet.android.offline.feature.find.OfflineSearchViewModel;
import com.zoho.sheet.android.offline.feature.find.OfflineSearchViewModel_Factory;
import com.zoho.sheet.android.offline.feature.sheetlist.OfflineSheetListViewModel;
import com.zoho.sheet.android.offline.feature.sheetlist.OfflineSheetListViewModel_Factory;
import com.zoho.sheet.android.offline.feature.sheetload.OfflineSheetLoadViewModel;
import com.zoho.sheet.android.offline.feature.sheetload.OfflineSheetLoadViewModel_Factory;
import com.zoho.sheet.android.offline.service.DeferredFetchOfflineService;
import com.zoho.sheet.android.offline.service.DeferredFetchOfflineService_Factory;
import com.zoho.sheet.android.offline.service.LoadRemoteWorkbookOfflineService;
import com.zoho.sheet.android.offline.service.LoadRemoteWorkbookOfflineService_Factory;
import com.zoho.sheet.android.offline.task.DeferredFetchOfflineTask;
import com.zoho.sheet.android.offline.task.DeferredFetchOfflineTask_Factory;
import com.zoho.sheet.android.offline.task.FindOfflineTask;
import com.zoho.sheet.android.offline.task.FindOfflineTask_Factory;
import com.zoho.sheet.android.offline.task.ImportRemoteDocTask_Factory;
import com.zoho.sheet.android.offline.task.LoadRemoteWorkbookOfflineTask;
import com.zoho.sheet.android.offline.task.LoadRemoteWorkbookOfflineTask_Factory;
import com.zoho.sheet.android.pex.SheetCollaborationHandler;
import com.zoho.sheet.android.pex.SheetMessageHandler;
import com.zoho.sheet.android.reader.feature.callmenu.CallViewModel;
import com.zoho.sheet.android.reader.feature.callmenu.CallViewModel_Factory;
import com.zoho.sheet.android.reader.feature.collaboration.CollaborationViewModel;
import com.zoho.sheet.android.reader.feature.collaboration.CollaborationViewModel_Factory;
import com.zoho.sheet.android.reader.feature.comments.CommentsViewModel;
import com.zoho.sheet.android.reader.feature.comments.CommentsViewModel_Factory;
import com.zoho.sheet.android.reader.feature.comments.usecase.CommentViewCountTextUpdateUseCase;
import com.zoho.sheet.android.reader.feature.comments.usecase.CommentViewCountTextUpdateUseCase_Factory;
import com.zoho.sheet.android.reader.feature.comments.usecase.CommentViewTypeValidationUseCase;
import com.zoho.sheet.android.reader.feature.comments.usecase.CommentViewTypeValidationUseCase_Factory;
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuViewModel;
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuViewModel_Factory;
import com.zoho.sheet.android.reader.feature.contextmenu.usecase.ContextMenuUseCase;
import com.zoho.sheet.android.reader.feature.contextmenu.usecase.ContextMenuUseCase_Factory;
import com.zoho.sheet.android.reader.feature.formulabar.CellContentViewModel;
import com.zoho.sheet.android.reader.feature.formulabar.CellContentViewModel_Factory;
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackViewModel;
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackViewModel_Factory;
import com.zoho.sheet.android.reader.feature.grid.GridViewViewModel;
import com.zoho.sheet.android.reader.feature.grid.GridViewViewModel_Factory;
import com.zoho.sheet.android.reader.feature.hyperlink.HrefViewModel;
import com.zoho.sheet.android.reader.feature.hyperlink.HrefViewModel_Factory;
import com.zoho.sheet.android.reader.feature.hyperlink.usecase.ActionTileUseCase;
import com.zoho.sheet.android.reader.feature.hyperlink.usecase.ActionTileUseCase_Factory;
import com.zoho.sheet.android.reader.feature.loadsheet.SheetLoadViewModel;
import com.zoho.sheet.android.reader.feature.loadsheet.SheetLoadViewModel_Factory;
import com.zoho.sheet.android.reader.feature.multirange.MultiRangeSelectionViewModel;
import com.zoho.sheet.android.reader.feature.multirange.MultiRangeSelectionViewModel_Factory;
import com.zoho.sheet.android.reader.feature.note.NoteViewModel;
import com.zoho.sheet.android.reader.feature.note.NoteViewModel_Factory;
import com.zoho.sheet.android.reader.feature.ole.OlePresenterModel;
import com.zoho.sheet.android.reader.feature.ole.OlePresenterModel_Factory;
import com.zoho.sheet.android.reader.feature.ole.usecases.OleMenuUseCase;
import com.zoho.sheet.android.reader.feature.ole.usecases.OleMenuUseCase_Factory;
import com.zoho.sheet.android.reader.feature.search.SearchViewModel;
import com.zoho.sheet.android.reader.feature.search.SearchViewModel_Factory;
import com.zoho.sheet.android.reader.feature.search.usecase.EndOfSearchUseCase;
import com.zoho.sheet.android.reader.feature.search.usecase.EndOfSearchUseCase_Factory;
import com.zoho.sheet.android.reader.feature.search.usecase.FindInputUseCase;
import com.zoho.sheet.android.reader.feature.search.usecase.FindInputUseCase_Factory;
import com.zoho.sheet.android.reader.feature.search.usecase.RefreshFindViewUseCase;
import com.zoho.sheet.android.reader.feature.search.usecase.RefreshFindViewUseCase_Factory;
import com.zoho.sheet.android.reader.feature.search.usecase.SelecteTraversalModeUseCase;
import com.zoho.sheet.android.reader.feature.search.usecase.SelecteTraversalModeUseCase_Factory;
import com.zoho.sheet.android.reader.feature.selection.SelectionViewModel;
import com.zoho.sheet.android.reader.feature.selection.SelectionViewModel_Factory;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListViewModel;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListViewModel_Factory;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.DeleteSheetTabUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.DeleteSheetTabUseCase_Factory;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.FetchSheetTabPositionUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.FetchSheetTabPositionUseCase_Factory;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.InsertSheetTabUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.InsertSheetTabUseCase_Factory;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.MoveSheetTabUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.MoveSheetTabUseCase_Factory;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.RenameSheetTabUseCase;
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.RenameSheetTabUseCase_Factory;
import com.zoho.sheet.android.reader.feature.sparkline.SparklineViewModel;
import com.zoho.sheet.android.reader.feature.sparkline.SparklineViewModel_Factory;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled_Factory;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState_Factory;
import com.zoho.sheet.android.reader.feature.stateidentifier.DragAndDropMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.DragAndDropMode_Factory;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode_Factory;
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode_Factory;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormatPainterMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormatPainterMode_Factory;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled_Factory;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode_Factory;
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode_Factory;
import com.zoho.sheet.android.reader.feature.stateidentifier.HardKeyEventHandlingEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.HardKeyEventHandlingEnabled_Factory;
import com.zoho.sheet.android.reader.feature.stateidentifier.HeadersEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.HeadersEnabled_Factory;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode_Factory;
import com.zoho.sheet.android.reader.feature.stateidentifier.OcrMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.OcrMode_Factory;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode_Factory;
import com.zoho.sheet.android.reader.feature.stateidentifier.SheetTabsEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.SheetTabsEnabled_Factory;
import com.zoho.sheet.android.reader.feature.statusbar.FunctionBarViewModel;
import com.zoho.sheet.android.reader.feature.statusbar.FunctionBarViewModel_Factory;
import com.zoho.sheet.android.reader.feature.statusbar.FunctionEvaluator;
import com.zoho.sheet.android.reader.feature.statusbar.FunctionEvaluator_Factory;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.AllowFunctionValidationUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.AllowFunctionValidationUseCase_Factory;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.ArithmeticFunctionsUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.ArithmeticFunctionsUseCase_Factory;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.DataAvailabilityCheckUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.DataAvailabilityCheckUseCase_Factory;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.DateTimeFormatConversionUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.DateTimeFormatConversionUseCase_Factory;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.FunctionBarActionStringUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.FunctionBarActionStringUseCase_Factory;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.FunctionResultConversionUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.FunctionResultConversionUseCase_Factory;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.ShowFunctionBarResultUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.ShowFunctionBarResultUseCase_Factory;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.ShowStatusBarUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.ShowStatusBarUseCase_Factory;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarViewModel;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarViewModel_Factory;
import com.zoho.sheet.android.reader.feature.toolbar.usecase.AppbarAnimationUseCase;
import com.zoho.sheet.android.reader.feature.toolbar.usecase.AppbarAnimationUseCase_Factory;
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ShowToolbarUseCase;
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ShowToolbarUseCase_Factory;
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ToolbarMenuUseCase;
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ToolbarMenuUseCase_Factory;
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ToolbarUiStateUseCase;
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ToolbarUiStateUseCase_Factory;
import com.zoho.sheet.android.reader.network.RequestParameters;
import com.zoho.sheet.android.reader.service.offline.SyncCheckTimerImplService;
import com.zoho.sheet.android.reader.service.offline.contextmenu.CopyOfflineService;
import com.zoho.sheet.android.reader.service.offline.contextmenu.CopyOfflineService_Factory;
import com.zoho.sheet.android.reader.service.offline.statusbar.QuickFunctionComputationOfflineService;
import com.zoho.sheet.android.reader.service.offline.statusbar.QuickFunctionComputationOfflineService_Factory;
import com.zoho.sheet.android.reader.service.web.ExportSheetWebService_Factory;
import com.zoho.sheet.android.reader.service.web.FetchPhotoUsingZUIDService;
import com.zoho.sheet.android.reader.service.web.FetchPhotoUsingZUIDService_Factory;
import com.zoho.sheet.android.reader.service.web.SaveToMyAccountWebService;
import com.zoho.sheet.android.reader.service.web.SaveToMyAccountWebService_Factory;
import com.zoho.sheet.android.reader.service.web.contextmenu.CopyWebService;
import com.zoho.sheet.android.reader.service.web.contextmenu.CopyWebService_Factory;
import com.zoho.sheet.android.reader.service.web.docload.DeferredFetchWebService;
import com.zoho.sheet.android.reader.service.web.docload.DeferredFetchWebService_Factory;
import com.zoho.sheet.android.reader.service.web.docload.LoadRemoteWorkbookTask;
import com.zoho.sheet.android.reader.service.web.docload.LoadRemoteWorkbookTask_Factory;
import com.zoho.sheet.android.reader.service.web.docload.LoadRemoteWorkbookWebService;
import com.zoho.sheet.android.reader.service.web.docload.LoadRemoteWorkbookWebService_Factory;
import com.zoho.sheet.android.reader.service.web.docload.LoadWorkbookTask;
import com.zoho.sheet.android.reader.service.web.docload.LoadWorkbookTask_Factory;
import com.zoho.sheet.android.reader.service.web.docload.LoadWorkbookWebService;
import com.zoho.sheet.android.reader.service.web.docload.LoadWorkbookWebService_Factory;
import com.zoho.sheet.android.reader.service.web.docload.PostDocLoadWebService;
import com.zoho.sheet.android.reader.service.web.docload.PostDocLoadWebService_Factory;
import com.zoho.sheet.android.reader.service.web.docload.ReloadWorkbookWebService;
import com.zoho.sheet.android.reader.service.web.docload.ReloadWorkbookWebService_Factory;
import com.zoho.sheet.android.reader.service.web.fetchdata.FetchDataWebService;
import com.zoho.sheet.android.reader.service.web.fetchdata.FetchDataWebService_Factory;
import com.zoho.sheet.android.reader.service.web.fetchdata.PreFetchViewportWebService;
import com.zoho.sheet.android.reader.service.web.fetchdata.PreFetchViewportWebService_Factory;
import com.zoho.sheet.android.reader.service.web.fetchdata.TimerService;
import com.zoho.sheet.android.reader.service.web.fetchdata.TimerService_Factory;
import com.zoho.sheet.android.reader.service.web.search.FindWebService;
import com.zoho.sheet.android.reader.service.web.search.FindWebService_Factory;
import com.zoho.sheet.android.reader.service.web.statusbar.QuickFunctionComputationWebService;
import com.zoho.sheet.android.reader.service.web.statusbar.QuickFunctionComputationWebService_Factory;
import com.zoho.sheet.android.reader.service.web.wms.FetchWMSDomainService;
import com.zoho.sheet.android.reader.service.web.wms.FetchWMSDomainService_Factory;
import com.zoho.sheet.android.reader.service.web.wms.HJoinCollabWebService;
import com.zoho.sheet.android.reader.service.web.wms.HJoinCollabWebService_Factory;
import com.zoho.sheet.android.reader.service.web.wms.PexConnectorWebService;
import com.zoho.sheet.android.reader.service.web.wms.PexConnectorWebService_Factory;
import com.zoho.sheet.android.reader.task.ChartJSDownloadTask_Factory;
import com.zoho.sheet.android.reader.task.ExportSheetTask;
import com.zoho.sheet.android.reader.task.ExportSheetTask_Factory;
import com.zoho.sheet.android.reader.task.FetchPhotoUsingZUIDTask;
import com.zoho.sheet.android.reader.task.FetchPhotoUsingZUIDTask_Factory;
import com.zoho.sheet.android.reader.task.SaveToAccountTask;
import com.zoho.sheet.android.reader.task.SaveToAccountTask_Factory;
import com.zoho.sheet.android.reader.task.SyncCheckTimerTask;
import com.zoho.sheet.android.reader.task.contextmenu.CopyTask;
import com.zoho.sheet.android.reader.task.contextmenu.CopyTask_Factory;
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask;
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask_Factory;
import com.zoho.sheet.android.reader.task.docload.PostDocLoadTask;
import com.zoho.sheet.android.reader.task.docload.PostDocLoadTask_Factory;
import com.zoho.sheet.android.reader.task.docload.ReloadWorkbookTask;
import com.zoho.sheet.android.reader.task.docload.ReloadWorkbookTask_Factory;
import com.zoho.sheet.android.reader.task.fetchdata.FetchDataTask;
import com.zoho.sheet.android.reader.task.fetchdata.FetchDataTask_Factory;
import com.zoho.sheet.android.reader.task.newurl.ForcedUpdateCheckTask_Factory;
import com.zoho.sheet.android.reader.task.search.FindActionTask;
import com.zoho.sheet.android.reader.task.search.FindActionTask_Factory;
import com.zoho.sheet.android.reader.task.sheetlist.SwitchSheetTask;
import com.zoho.sheet.android.reader.task.sheetlist.SwitchSheetTask_Factory;
import com.zoho.sheet.android.reader.task.statusbar.QuickFunctionComputationTask;
import com.zoho.sheet.android.reader.task.statusbar.QuickFunctionComputationTask_Factory;
import com.zoho.sheet.android.reader.task.wms.FetchWMSDomainTask;
import com.zoho.sheet.android.reader.task.wms.FetchWMSDomainTask_Factory;
import com.zoho.sheet.android.reader.task.wms.HJoinCollabTask;
import com.zoho.sheet.android.reader.task.wms.HJoinCollabTask_Factory;
import com.zoho.sheet.android.reader.task.wms.PexConnectorTask;
import com.zoho.sheet.android.reader.task.wms.PexConnectorTask_Factory;

import dagger.internal.Preconditions;



/**
 * The only way to obtain a component is builder(); the class itself holds no state, and all wiring
 * and memoized instances live in the nested implementation created by Builder.build().
 */
public final class DaggerOfflineViewModelComponent {
  /**
   * Private so the class can't be instantiated; it serves only as a holder for the static
   * builder() method and the nested types.
   */
  private DaggerOfflineViewModelComponent() {
  }

  /**
   * Each call returns a new, independent Builder, so two builders yield two components whose
   * memoized view models and use cases are not shared, even when both are given the same parent
   * components.
   */
  public static OfflineViewModelComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two parent components that the graph draws from. The setters can be called in any
   * order and each returns this, so calls can be chained. Calling a setter again replaces the
   * earlier value, and build() fails unless both have been set to non-null values.
   */
  private static final class Builder implements OfflineViewModelComponent.Builder {
    private OfflinePanelComponent offlinePanelComponent;

    private OfflineAppComponent offlineAppComponent;

    @Override
    public Builder panelComponent(OfflinePanelComponent panelComponent) {
      // Preconditions.checkNotNull throws a NullPointerException at once when passed null, so a
      // missing panel component fails here while wiring, not later inside a view model's first
      // get().
      this.offlinePanelComponent = Preconditions.checkNotNull(panelComponent);
      return this;
    }

    @Override
    public Builder appComponent(OfflineAppComponent appComponent) {
      // Rejects null in the same way as panelComponent, so a null app component is reported at the
      // call that passed it.
      this.offlineAppComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OfflineViewModelComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class if its
      // setter was never called. Both parents are checked before any object is constructed, so no
      // partly wired component is ever returned.
      Preconditions.checkBuilderRequirement(offlinePanelComponent, OfflinePanelComponent.class);
      Preconditions.checkBuilderRequirement(offlineAppComponent, OfflineAppComponent.class);
      // A fresh OfflineViewModelModule is made for every build; the parser factory is its only
      // consumer here. Calling build() twice on the same builder gives two components that share
      // parents but hold separate memoized instances.
      return new OfflineViewModelComponentImpl(new OfflineViewModelModule(), offlinePanelComponent, offlineAppComponent);
    }
  }

  /**
   * Holds one Provider field per bindable type plus the two parent references. Accessor methods
   * either call get() on these fields or pass through directly to a parent. Memoized providers
   * give the same object for the life of this instance, so all screens asking this component share
   * one view model of each kind.
   */
  private static final class OfflineViewModelComponentImpl implements OfflineViewModelComponent {
    private final OfflineViewModelComponentImpl offlineViewModelComponentImpl = this;

    /**
     * The Provider fields below are each assigned exactly once, in initialize or initialize2, both
     * called from the constructor. They can't be final because Java only permits final fields to
     * be assigned directly in a constructor or initializer, not in helper methods it calls.
     */
    private Provider<StringBuffer> ridProvider;

    private Provider<Workbook> workbookProvider;

    private Provider<Context> contextProvider;

    private Provider<Request<?>> requestProvider;

    private Provider<LoadWorkbookWebService> loadWorkbookWebServiceProvider;

    private Provider<LoadWorkbookTask> loadWorkbookTaskProvider;

    private Provider<LoadRemoteWorkbookWebService> loadRemoteWorkbookWebServiceProvider;

    private Provider<LoadRemoteWorkbookTask> loadRemoteWorkbookTaskProvider;

    private Provider<FetchWMSDomainService> fetchWMSDomainServiceProvider;

    private Provider<FetchWMSDomainTask> fetchWMSDomainTaskProvider;

    private Provider<SheetCollaborationHandler> sheetCollaborationHandlerProvider;

    private Provider<SheetMessageHandler> sheetMessageHandlerProvider;

    private Provider<PexConnectorWebService> pexConnectorWebServiceProvider;

    private Provider<PexConnectorTask> pexConnectorTaskProvider;

    private Provider<RequestParameters> requestParametersProvider;

    private Provider<CopyWebService> copyWebServiceProvider;

    private Provider<CopyOfflineService> copyOfflineServiceProvider;

    private Provider<CopyTask> copyTaskProvider;

    /**
     * Carries the panel's task id as a boxed Integer; its only consumer is the parser factory in
     * initialize.
     */
    private Provider<Integer> taskIdProvider;

    /**
     * Memoized, so the listener made by the module is created once and reused by
     * ContextMenuViewModel and by sheetMessageParserListener().
     */
    private Provider<SheetMessageParser.SheetMessageParserListener> provideSheetMessageParserProvider;

    private Provider<ContextMenuUseCase> contextMenuUseCaseProvider;

    private Provider<ContextMenuViewModel> contextMenuViewModelProvider;

    private Provider<LoadRemoteWorkbookOfflineService> loadRemoteWorkbookOfflineServiceProvider;

    private Provider<LoadRemoteWorkbookOfflineTask> loadRemoteWorkbookOfflineTaskProvider;

    private Provider<OfflineLoadViewModel> offlineLoadViewModelProvider;

    private Provider<FindWebService> findWebServiceProvider;

    private Provider<FindActionTask> findActionTaskProvider;

    private Provider<FindInputUseCase> findInputUseCaseProvider;

    private Provider<EndOfSearchUseCase> endOfSearchUseCaseProvider;

    private Provider<RefreshFindViewUseCase> refreshFindViewUseCaseProvider;

    private Provider<SelecteTraversalModeUseCase> selecteTraversalModeUseCaseProvider;

    private Provider<FindOfflineService> findOfflineServiceProvider;

    private Provider<FindOfflineTask> findOfflineTaskProvider;

    private Provider<OfflineSearchViewModel> offlineSearchViewModelProvider;

    /**
     * Shared input for the deferred fetch, post-doc-load, data fetch, prefetch, timer and reload
     * services; each get goes back to the panel component.
     */
    private Provider<ResponseManager> responseManagerProvider;

    private Provider<DeferredFetchWebService> deferredFetchWebServiceProvider;

    private Provider<DeferredFetchTask> deferredFetchTaskProvider;

    private Provider<PostDocLoadWebService> postDocLoadWebServiceProvider;

    private Provider<PostDocLoadTask> postDocLoadTaskProvider;

    private Provider<DeferredFetchOfflineService> deferredFetchOfflineServiceProvider;

    private Provider<DeferredFetchOfflineTask> deferredFetchOfflineTaskProvider;

    private Provider<OfflineSheetLoadViewModel> offlineSheetLoadViewModelProvider;

    private Provider<SwitchSheetTask> switchSheetTaskProvider;

    private Provider<FetchSheetTabPositionUseCase> fetchSheetTabPositionUseCaseProvider;

    private Provider<MoveSheetTabUseCase> moveSheetTabUseCaseProvider;

    private Provider<InsertSheetTabUseCase> insertSheetTabUseCaseProvider;

    private Provider<DeleteSheetTabUseCase> deleteSheetTabUseCaseProvider;

    private Provider<RenameSheetTabUseCase> renameSheetTabUseCaseProvider;

    private Provider<OfflineSheetListViewModel> offlineSheetListViewModelProvider;

    private Provider<OleMenuUseCase> oleMenuUseCaseProvider;

    private Provider<OlePresenterModel> olePresenterModelProvider;

    private Provider<FetchDataWebService> fetchDataWebServiceProvider;

    private Provider<PreFetchViewportWebService> preFetchViewportWebServiceProvider;

    private Provider<TimerService> timerServiceProvider;

    private Provider<FetchDataTask> fetchDataTaskProvider;

    private Provider<SparklineViewModel> sparklineViewModelProvider;

    private Provider<ReloadWorkbookWebService> reloadWorkbookWebServiceProvider;

    private Provider<ReloadWorkbookTask> reloadWorkbookTaskProvider;

    private Provider<GridViewViewModel> gridViewViewModelProvider;

    private Provider<SaveToMyAccountWebService> saveToMyAccountWebServiceProvider;

    private Provider<SaveToAccountTask> saveToAccountTaskProvider;

    private Provider<ExportSheetTask> exportSheetTaskProvider;

    private Provider<ShowToolbarUseCase> showToolbarUseCaseProvider;

    private Provider<ToolbarMenuUseCase> toolbarMenuUseCaseProvider;

    private Provider<DocumentEditingEnabled> documentEditingEnabledProvider;

    private Provider<ToolbarUiStateUseCase> toolbarUiStateUseCaseProvider;

    private Provider<AppbarAnimationUseCase> appbarAnimationUseCaseProvider;

    private Provider<ToolbarViewModel> toolbarViewModelProvider;

    private Provider<GridLayoutCallbackViewModel> gridLayoutCallbackViewModelProvider;

    private Provider<CallViewModel> callViewModelProvider;

    private Provider<ShowFunctionBarResultUseCase> showFunctionBarResultUseCaseProvider;

    private Provider<ShowStatusBarUseCase> showStatusBarUseCaseProvider;

    private Provider<FunctionBarActionStringUseCase> functionBarActionStringUseCaseProvider;

    private Provider<DataAvailabilityCheckUseCase> dataAvailabilityCheckUseCaseProvider;

    private Provider<QuickFunctionComputationWebService> quickFunctionComputationWebServiceProvider;

    private Provider<FunctionResultConversionUseCase> functionResultConversionUseCaseProvider;

    private Provider<DateTimeFormatConversionUseCase> dateTimeFormatConversionUseCaseProvider;

    private Provider<AllowFunctionValidationUseCase> allowFunctionValidationUseCaseProvider;

    private Provider<ArithmeticFunctionsUseCase> arithmeticFunctionsUseCaseProvider;

    private Provider<FunctionEvaluator> functionEvaluatorProvider;

    private Provider<QuickFunctionComputationOfflineService> quickFunctionComputationOfflineServiceProvider;

    private Provider<QuickFunctionComputationTask> quickFunctionComputationTaskProvider;

    private Provider<FunctionBarViewModel> functionBarViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<MultiRangeSelectionViewModel> multiRangeSelectionViewModelProvider;

    private Provider<SheetListViewModel> sheetListViewModelProvider;

    private Provider<SheetLoadViewModel> sheetLoadViewModelProvider;

    private Provider<ActionTileUseCase> actionTileUseCaseProvider;

    private Provider<EditMode> editModeProvider;

    private Provider<RangeSelectorMode> rangeSelectorModeProvider;

    private Provider<OcrMode> ocrModeProvider;

    private Provider<DocumentState> documentStateProvider;

    private Provider<HrefViewModel> hrefViewModelProvider;

    private Provider<FetchPhotoUsingZUIDService> fetchPhotoUsingZUIDServiceProvider;

    private Provider<FetchPhotoUsingZUIDTask> fetchPhotoUsingZUIDTaskProvider;

    private Provider<CommentViewCountTextUpdateUseCase> commentViewCountTextUpdateUseCaseProvider;

    private Provider<CommentViewTypeValidationUseCase> commentViewTypeValidationUseCaseProvider;

    private Provider<CommentsViewModel> commentsViewModelProvider;

    private Provider<SheetTabsEnabled> sheetTabsEnabledProvider;

    private Provider<HeadersEnabled> headersEnabledProvider;

    private Provider<FullscreenMode> fullscreenModeProvider;

    private Provider<FindMode> findModeProvider;

    private Provider<FormulaBarEnabled> formulaBarEnabledProvider;

    private Provider<FormatPainterMode> formatPainterModeProvider;

    private Provider<MultiSelectionMode> multiSelectionModeProvider;

    private Provider<FormulaEditMode> formulaEditModeProvider;

    private Provider<DragAndDropMode> dragAndDropModeProvider;

    private Provider<SelectionViewModel> selectionViewModelProvider;

    private Provider<HJoinCollabWebService> hJoinCollabWebServiceProvider;

    private Provider<HJoinCollabTask> hJoinCollabTaskProvider;

    private Provider<CollaborationViewModel> collaborationViewModelProvider;

    private Provider<CellImageViewModel> cellImageViewModelProvider;

    private Provider<CellContentViewModel> cellContentViewModelProvider;

    private Provider<NoteViewModel> noteViewModelProvider;

    private Provider<HardKeyEventHandlingEnabled> hardKeyEventHandlingEnabledProvider;

    /**
     * Kept so that pass-through accessors such as rid(), workbook() and responseManager() can
     * query the panel component on every call instead of reading a cached value.
     */
    private final OfflinePanelComponent offlinePanelComponent;

    /**
     * Kept for the request(), context(), sheetMessageHandler() and sheetCollaborationHandler()
     * accessors, which forward each call to the app component.
     */
    private final OfflineAppComponent offlineAppComponent;

    /**
     * The parent references are stored before wiring starts. The two initialize passes must then
     * run in this order, because initialize2 reads providers that only initialize assigns.
     */
    private OfflineViewModelComponentImpl(OfflineViewModelModule offlineViewModelModuleParam,
        OfflinePanelComponent offlinePanelComponentParam, OfflineAppComponent offlineAppComponentParam) {
      this.offlineAppComponent = offlineAppComponentParam;
      this.offlinePanelComponent = offlinePanelComponentParam;

      // Creates the parent adapters and everything that depends on them; it must come first, since
      // later factories capture the provider fields as they stand at the moment each line runs.
      initialize(offlineViewModelModuleParam, offlinePanelComponentParam, offlineAppComponentParam);
      // Finishes the wiring using workbook, context, request and request-parameter providers set
      // in initialize. Calling it first would hand null providers to those factories, which would
      // then fail on their first get().
      initialize2(offlineViewModelModuleParam, offlinePanelComponentParam, offlineAppComponentParam);
    }

    private void initialize(final OfflineViewModelModule offlineViewModelModuleParam,
        final OfflinePanelComponent offlinePanelComponentParam,
        final OfflineAppComponent offlineAppComponentParam) {
      // Each adapter here stores only the parent reference and asks the parent again on every
      // get(), so the rid, workbook, context and request seen by dependents always follow what the
      // parents currently return.
      this.ridProvider = new RidProvider(offlinePanelComponentParam);
      this.workbookProvider = new WorkbookProvider(offlinePanelComponentParam);
      this.contextProvider = new ContextProvider(offlineAppComponentParam);
      this.requestProvider = new RequestProvider(offlineAppComponentParam);
      // Plain factory: each get() builds a new LoadWorkbookWebService around a request fetched
      // from the app component at that moment.
      this.loadWorkbookWebServiceProvider = LoadWorkbookWebService_Factory.create(requestProvider);
      // A pattern runs through this wiring. View models, use cases, mode flags, the two workbook
      // load tasks and the parser go through dagger.internal.DoubleCheck.provider. Web services, offline services
      // and the other tasks stay plain factories.
      this.loadWorkbookTaskProvider = dagger.internal.DoubleCheck.provider(LoadWorkbookTask_Factory.create(loadWorkbookWebServiceProvider));
      // Built from context, rid and request. It is also reused below by the offline variant of the
      // remote-load task, but since this provider is not memoized, each task receives its own
      // instance.
      this.loadRemoteWorkbookWebServiceProvider = LoadRemoteWorkbookWebService_Factory.create(contextProvider, ridProvider, requestProvider);
      // Memoized, so loadRemoteWorkbookTask() and OfflineLoadViewModel share one task instance
      // within this component.
      this.loadRemoteWorkbookTaskProvider = dagger.internal.DoubleCheck.provider(LoadRemoteWorkbookTask_Factory.create(loadRemoteWorkbookWebServiceProvider));
      this.fetchWMSDomainServiceProvider = FetchWMSDomainService_Factory.create(requestProvider);
      // A plain factory over a plain factory, so each get() gives a new task holding its own new
      // domain service.
      this.fetchWMSDomainTaskProvider = FetchWMSDomainTask_Factory.create(fetchWMSDomainServiceProvider);
      // Adapters over the app component's collaboration and message handlers; whatever those
      // handlers are, the pex connector service gets whichever objects the app component returns
      // on each get().
      this.sheetCollaborationHandlerProvider = new SheetCollaborationHandlerProvider(offlineAppComponentParam);
      this.sheetMessageHandlerProvider = new SheetMessageHandlerProvider(offlineAppComponentParam);
      this.pexConnectorWebServiceProvider = PexConnectorWebService_Factory.create(sheetCollaborationHandlerProvider, sheetMessageHandlerProvider);
      this.pexConnectorTaskProvider = PexConnectorTask_Factory.create(pexConnectorWebServiceProvider);
      // Request parameters come from the panel component and feed most web and offline services
      // wired below, including copy, find, fetch, save and quick-function computation.
      this.requestParametersProvider = new RequestParametersProvider(offlinePanelComponentParam);
      this.copyWebServiceProvider = CopyWebService_Factory.create(requestProvider, contextProvider, requestParametersProvider);
      this.copyOfflineServiceProvider = CopyOfflineService_Factory.create(requestParametersProvider);
      // The copy task receives both a web service and an offline service. The same pairing appears
      // for find, deferred fetch, remote load and quick-function computation, where an offline
      // task or service is built alongside its web counterpart.
      this.copyTaskProvider = CopyTask_Factory.create(copyWebServiceProvider, copyOfflineServiceProvider);
      this.taskIdProvider = new TaskIdProvider(offlinePanelComponentParam);
      // The parser listener is produced by the module from the current context and the panel's
      // task id. Because the result is memoized, both values are read only on its first get();
      // later changes in the parent are not seen by this listener.
      this.provideSheetMessageParserProvider = dagger.internal.DoubleCheck.provider(OfflineViewModelModule_ProvideSheetMessageParserFactory.create(offlineViewModelModuleParam, contextProvider, taskIdProvider));
      this.contextMenuUseCaseProvider = dagger.internal.DoubleCheck.provider(ContextMenuUseCase_Factory.create());
      // The context menu view model gets the workbook, a copy task, the memoized parser listener
      // and the memoized ContextMenuUseCase. The same ContextMenuUseCase object is returned by
      // contextMenuUseCase(), so state it holds is shared with callers of that accessor.
      this.contextMenuViewModelProvider = dagger.internal.DoubleCheck.provider(ContextMenuViewModel_Factory.create(workbookProvider, copyTaskProvider, provideSheetMessageParserProvider, contextMenuUseCaseProvider));
      this.loadRemoteWorkbookOfflineServiceProvider = LoadRemoteWorkbookOfflineService_Factory.create(contextProvider, ridProvider);
      // Pairs the remote web service with an offline service built from context and rid; each
      // get() yields a new task with new services.
      this.loadRemoteWorkbookOfflineTaskProvider = LoadRemoteWorkbookOfflineTask_Factory.create(loadRemoteWorkbookWebServiceProvider, loadRemoteWorkbookOfflineServiceProvider);
      // OfflineLoadViewModel draws on the largest set of inputs here. The chart download, forced
      // update check and import tasks take no inputs, so their factories are created inline
      // without fields. It receives the memoized contextMenuViewModelProvider, meaning it shares
      // the ContextMenuViewModel that contextMenuViewModel() returns.
      this.offlineLoadViewModelProvider = dagger.internal.DoubleCheck.provider(OfflineLoadViewModel_Factory.create(ridProvider, workbookProvider, contextProvider, loadWorkbookTaskProvider, loadRemoteWorkbookTaskProvider, ChartJSDownloadTask_Factory.create(), fetchWMSDomainTaskProvider, pexConnectorTaskProvider, requestProvider, contextMenuViewModelProvider, ForcedUpdateCheckTask_Factory.create(), loadRemoteWorkbookOfflineTaskProvider, ImportRemoteDocTask_Factory.create()));
      this.findWebServiceProvider = FindWebService_Factory.create(requestProvider, requestParametersProvider);
      this.findActionTaskProvider = FindActionTask_Factory.create(findWebServiceProvider);
      // These four search use cases are memoized and handed to both OfflineSearchViewModel and
      // SearchViewModel, so both search view models in this component work with the same use-case
      // objects and any state those objects keep.
      this.findInputUseCaseProvider = dagger.internal.DoubleCheck.provider(FindInputUseCase_Factory.create());
      this.endOfSearchUseCaseProvider = dagger.internal.DoubleCheck.provider(EndOfSearchUseCase_Factory.create());
      this.refreshFindViewUseCaseProvider = dagger.internal.DoubleCheck.provider(RefreshFindViewUseCase_Factory.create());
      this.selecteTraversalModeUseCaseProvider = dagger.internal.DoubleCheck.provider(SelecteTraversalModeUseCase_Factory.create());
      this.findOfflineServiceProvider = FindOfflineService_Factory.create(requestParametersProvider);
      // The offline find task wraps the same find web service factory as FindActionTask plus an
      // offline service built only from request parameters; neither is memoized, so each task gets
      // its own instances.
      this.findOfflineTaskProvider = FindOfflineTask_Factory.create(findWebServiceProvider, findOfflineServiceProvider);
      // Takes the plain online find task as well as the offline one, along with the shared search
      // use cases.
      this.offlineSearchViewModelProvider = dagger.internal.DoubleCheck.provider(OfflineSearchViewModel_Factory.create(workbookProvider, contextProvider, findActionTaskProvider, findInputUseCaseProvider, endOfSearchUseCaseProvider, refreshFindViewUseCaseProvider, selecteTraversalModeUseCaseProvider, findOfflineTaskProvider));
      // Re-reads the panel component's response manager on every get(), with a null check.
      this.responseManagerProvider = new ResponseManagerProvider(offlinePanelComponentParam);
      this.deferredFetchWebServiceProvider = DeferredFetchWebService_Factory.create(responseManagerProvider, requestProvider, contextProvider, requestParametersProvider);
      this.deferredFetchTaskProvider = DeferredFetchTask_Factory.create(deferredFetchWebServiceProvider);
      this.postDocLoadWebServiceProvider = PostDocLoadWebService_Factory.create(contextProvider, requestProvider, responseManagerProvider, requestParametersProvider);
      this.postDocLoadTaskProvider = PostDocLoadTask_Factory.create(postDocLoadWebServiceProvider);
      this.deferredFetchOfflineServiceProvider = DeferredFetchOfflineService_Factory.create(responseManagerProvider, requestParametersProvider);
      // Follows the same web-plus-offline pairing; the deferred fetch web service is shared by
      // factory only, so DeferredFetchTask and this task each build their own.
      this.deferredFetchOfflineTaskProvider = DeferredFetchOfflineTask_Factory.create(deferredFetchWebServiceProvider, deferredFetchOfflineServiceProvider);
      // The offline sheet-load view model receives the online deferred fetch and post-load tasks
      // plus the offline deferred fetch task; SheetLoadViewModel below gets the same first two but
      // not the offline one.
      this.offlineSheetLoadViewModelProvider = dagger.internal.DoubleCheck.provider(OfflineSheetLoadViewModel_Factory.create(contextProvider, workbookProvider, deferredFetchTaskProvider, postDocLoadTaskProvider, deferredFetchOfflineTaskProvider));
      // Switching sheets is built on the deferred fetch task, and both sheet list view models use
      // this provider.
      this.switchSheetTaskProvider = SwitchSheetTask_Factory.create(deferredFetchTaskProvider);
      // The five tab use cases are memoized and passed to both OfflineSheetListViewModel and
      // SheetListViewModel, so tab move, insert, delete, rename and position lookups share one
      // object of each type across both lists.
      this.fetchSheetTabPositionUseCaseProvider = dagger.internal.DoubleCheck.provider(FetchSheetTabPositionUseCase_Factory.create());
      this.moveSheetTabUseCaseProvider = dagger.internal.DoubleCheck.provider(MoveSheetTabUseCase_Factory.create());
      this.insertSheetTabUseCaseProvider = dagger.internal.DoubleCheck.provider(InsertSheetTabUseCase_Factory.create());
      this.deleteSheetTabUseCaseProvider = dagger.internal.DoubleCheck.provider(DeleteSheetTabUseCase_Factory.create());
      this.renameSheetTabUseCaseProvider = dagger.internal.DoubleCheck.provider(RenameSheetTabUseCase_Factory.create());
      // Identical to SheetListViewModel's inputs except for the extra deferred fetch offline task
      // at the end.
      this.offlineSheetListViewModelProvider = dagger.internal.DoubleCheck.provider(OfflineSheetListViewModel_Factory.create(workbookProvider, switchSheetTaskProvider, contextProvider, fetchSheetTabPositionUseCaseProvider, moveSheetTabUseCaseProvider, insertSheetTabUseCaseProvider, deleteSheetTabUseCaseProvider, renameSheetTabUseCaseProvider, deferredFetchOfflineTaskProvider));
      this.oleMenuUseCaseProvider = dagger.internal.DoubleCheck.provider(OleMenuUseCase_Factory.create());
      // The OLE presenter is memoized, and the OleMenuUseCase it receives is memoized too; nothing
      // else in this component uses that use case.
      this.olePresenterModelProvider = dagger.internal.DoubleCheck.provider(OlePresenterModel_Factory.create(contextProvider, workbookProvider, oleMenuUseCaseProvider, ridProvider));
      this.fetchDataWebServiceProvider = FetchDataWebService_Factory.create(responseManagerProvider, requestParametersProvider, requestProvider);
      this.preFetchViewportWebServiceProvider = PreFetchViewportWebService_Factory.create(workbookProvider, responseManagerProvider, requestProvider, requestParametersProvider);
      this.timerServiceProvider = TimerService_Factory.create(responseManagerProvider);
      // Combines the fetch, viewport prefetch and timer services. The provider is plain, so
      // SparklineViewModel and GridViewViewModel each construct their own FetchDataTask.
      this.fetchDataTaskProvider = FetchDataTask_Factory.create(fetchDataWebServiceProvider, preFetchViewportWebServiceProvider, timerServiceProvider);
      this.sparklineViewModelProvider = dagger.internal.DoubleCheck.provider(SparklineViewModel_Factory.create(contextProvider, workbookProvider, fetchDataTaskProvider));
      this.reloadWorkbookWebServiceProvider = ReloadWorkbookWebService_Factory.create(responseManagerProvider, requestProvider, requestParametersProvider);
      this.reloadWorkbookTaskProvider = ReloadWorkbookTask_Factory.create(reloadWorkbookWebServiceProvider);
      // The grid view model gets a reload task and a fetch-data task, each built fresh from plain
      // factories at the time the view model is created.
      this.gridViewViewModelProvider = dagger.internal.DoubleCheck.provider(GridViewViewModel_Factory.create(contextProvider, workbookProvider, reloadWorkbookTaskProvider, fetchDataTaskProvider));
      this.saveToMyAccountWebServiceProvider = SaveToMyAccountWebService_Factory.create(requestProvider, requestParametersProvider);
      this.saveToAccountTaskProvider = SaveToAccountTask_Factory.create(saveToMyAccountWebServiceProvider);
      // The export web service factory has no inputs, so it is created inline and passed straight
      // to the task factory.
      this.exportSheetTaskProvider = ExportSheetTask_Factory.create(ExportSheetWebService_Factory.create());
      this.showToolbarUseCaseProvider = dagger.internal.DoubleCheck.provider(ShowToolbarUseCase_Factory.create());
      this.toolbarMenuUseCaseProvider = dagger.internal.DoubleCheck.provider(ToolbarMenuUseCase_Factory.create());
      // Memoized, so the DocumentEditingEnabled instance that ToolbarViewModel sees matches the
      // one returned by documentEditingEnabled().
      this.documentEditingEnabledProvider = dagger.internal.DoubleCheck.provider(DocumentEditingEnabled_Factory.create());
      this.toolbarUiStateUseCaseProvider = dagger.internal.DoubleCheck.provider(ToolbarUiStateUseCase_Factory.create());
      this.appbarAnimationUseCaseProvider = dagger.internal.DoubleCheck.provider(AppbarAnimationUseCase_Factory.create());
      // The toolbar view model combines save and export tasks with four memoized toolbar use cases
      // and the shared editing flag; rid, context and workbook are resolved through the parent
      // adapters.
      this.toolbarViewModelProvider = dagger.internal.DoubleCheck.provider(ToolbarViewModel_Factory.create(ridProvider, contextProvider, workbookProvider, saveToAccountTaskProvider, exportSheetTaskProvider, showToolbarUseCaseProvider, toolbarMenuUseCaseProvider, documentEditingEnabledProvider, toolbarUiStateUseCaseProvider, appbarAnimationUseCaseProvider));
      this.gridLayoutCallbackViewModelProvider = dagger.internal.DoubleCheck.provider(GridLayoutCallbackViewModel_Factory.create(workbookProvider));
      this.callViewModelProvider = dagger.internal.DoubleCheck.provider(CallViewModel_Factory.create(workbookProvider, contextProvider));
      this.showFunctionBarResultUseCaseProvider = dagger.internal.DoubleCheck.provider(ShowFunctionBarResultUseCase_Factory.create());
      this.showStatusBarUseCaseProvider = dagger.internal.DoubleCheck.provider(ShowStatusBarUseCase_Factory.create());
      this.functionBarActionStringUseCaseProvider = dagger.internal.DoubleCheck.provider(FunctionBarActionStringUseCase_Factory.create());
      this.dataAvailabilityCheckUseCaseProvider = dagger.internal.DoubleCheck.provider(DataAvailabilityCheckUseCase_Factory.create());
      this.quickFunctionComputationWebServiceProvider = QuickFunctionComputationWebService_Factory.create(requestProvider, requestParametersProvider);
      this.functionResultConversionUseCaseProvider = dagger.internal.DoubleCheck.provider(FunctionResultConversionUseCase_Factory.create());
      this.dateTimeFormatConversionUseCaseProvider = dagger.internal.DoubleCheck.provider(DateTimeFormatConversionUseCase_Factory.create());
      this.allowFunctionValidationUseCaseProvider = dagger.internal.DoubleCheck.provider(AllowFunctionValidationUseCase_Factory.create());
      this.arithmeticFunctionsUseCaseProvider = dagger.internal.DoubleCheck.provider(ArithmeticFunctionsUseCase_Factory.create());
      // FunctionEvaluator itself is not memoized, but the four conversion and validation use cases
      // it wraps are, so every evaluator instance shares the same use-case objects.
      this.functionEvaluatorProvider = FunctionEvaluator_Factory.create(workbookProvider, functionResultConversionUseCaseProvider, dateTimeFormatConversionUseCaseProvider, allowFunctionValidationUseCaseProvider, arithmeticFunctionsUseCaseProvider);
      this.quickFunctionComputationOfflineServiceProvider = QuickFunctionComputationOfflineService_Factory.create(functionEvaluatorProvider);
      // The quick-function task pairs the web computation service with an offline service that
      // evaluates locally using a FunctionEvaluator.
      this.quickFunctionComputationTaskProvider = QuickFunctionComputationTask_Factory.create(quickFunctionComputationWebServiceProvider, quickFunctionComputationOfflineServiceProvider);
      // The function bar view model receives the quick-function task along with four memoized
      // status-bar use cases; it is the only consumer of those use cases in this component.
      this.functionBarViewModelProvider = dagger.internal.DoubleCheck.provider(FunctionBarViewModel_Factory.create(workbookProvider, contextProvider, showFunctionBarResultUseCaseProvider, showStatusBarUseCaseProvider, functionBarActionStringUseCaseProvider, dataAvailabilityCheckUseCaseProvider, quickFunctionComputationTaskProvider));
      // Has the same inputs as OfflineSearchViewModel except it does not receive the offline find
      // task.
      this.searchViewModelProvider = dagger.internal.DoubleCheck.provider(SearchViewModel_Factory.create(workbookProvider, contextProvider, findActionTaskProvider, findInputUseCaseProvider, endOfSearchUseCaseProvider, refreshFindViewUseCaseProvider, selecteTraversalModeUseCaseProvider));
      this.multiRangeSelectionViewModelProvider = dagger.internal.DoubleCheck.provider(MultiRangeSelectionViewModel_Factory.create(workbookProvider));
      // Shares the switch-sheet task factory and the memoized tab use cases with
      // OfflineSheetListViewModel.
      this.sheetListViewModelProvider = dagger.internal.DoubleCheck.provider(SheetListViewModel_Factory.create(workbookProvider, switchSheetTaskProvider, contextProvider, fetchSheetTabPositionUseCaseProvider, moveSheetTabUseCaseProvider, insertSheetTabUseCaseProvider, deleteSheetTabUseCaseProvider, renameSheetTabUseCaseProvider));
      // The online-only counterpart of OfflineSheetLoadViewModel, receiving no offline deferred
      // fetch task.
      this.sheetLoadViewModelProvider = dagger.internal.DoubleCheck.provider(SheetLoadViewModel_Factory.create(contextProvider, workbookProvider, deferredFetchTaskProvider, postDocLoadTaskProvider));
      this.actionTileUseCaseProvider = dagger.internal.DoubleCheck.provider(ActionTileUseCase_Factory.create());
      // These mode and state objects are memoized, so HrefViewModel and the editMode(),
      // rangeSelectorMode(), ocrMode() and documentState() accessors all operate on the same
      // instances.
      this.editModeProvider = dagger.internal.DoubleCheck.provider(EditMode_Factory.create());
      this.rangeSelectorModeProvider = dagger.internal.DoubleCheck.provider(RangeSelectorMode_Factory.create());
      this.ocrModeProvider = dagger.internal.DoubleCheck.provider(OcrMode_Factory.create());
      this.documentStateProvider = dagger.internal.DoubleCheck.provider(DocumentState_Factory.create());
      // The hyperlink view model reads edit, range-selector, OCR and document state through the
      // shared mode objects, in addition to an action tile use case and the workbook.
      this.hrefViewModelProvider = dagger.internal.DoubleCheck.provider(HrefViewModel_Factory.create(actionTileUseCaseProvider, workbookProvider, editModeProvider, rangeSelectorModeProvider, ocrModeProvider, documentStateProvider));
      this.fetchPhotoUsingZUIDServiceProvider = FetchPhotoUsingZUIDService_Factory.create(contextProvider);
      // Each get() creates a new photo task and a new photo service from the current context.
      this.fetchPhotoUsingZUIDTaskProvider = FetchPhotoUsingZUIDTask_Factory.create(fetchPhotoUsingZUIDServiceProvider);
      this.commentViewCountTextUpdateUseCaseProvider = dagger.internal.DoubleCheck.provider(CommentViewCountTextUpdateUseCase_Factory.create());
      this.commentViewTypeValidationUseCaseProvider = dagger.internal.DoubleCheck.provider(CommentViewTypeValidationUseCase_Factory.create());
      // The comments view model gets a photo task plus two memoized comment use cases that only it
      // consumes.
      this.commentsViewModelProvider = dagger.internal.DoubleCheck.provider(CommentsViewModel_Factory.create(workbookProvider, contextProvider, fetchPhotoUsingZUIDTaskProvider, commentViewCountTextUpdateUseCaseProvider, commentViewTypeValidationUseCaseProvider));
      // Flags with no inputs; memoized so that sheetTabsEnabled() and headersEnabled() keep
      // returning the same objects for the life of this component.
      this.sheetTabsEnabledProvider = dagger.internal.DoubleCheck.provider(SheetTabsEnabled_Factory.create());
      this.headersEnabledProvider = dagger.internal.DoubleCheck.provider(HeadersEnabled_Factory.create());
    }

    /**
     * Continues wiring where initialize leaves off, and depends on workbook, context, request and
     * request-parameter providers already assigned there.
     */
    private void initialize2(final OfflineViewModelModule offlineViewModelModuleParam,
        final OfflinePanelComponent offlinePanelComponentParam,
        final OfflineAppComponent offlineAppComponentParam) {
      // Each mode flag is memoized; repeated calls to its accessor return the same object, so a
      // mode set through one screen is seen through any other that uses the same component.
      this.fullscreenModeProvider = dagger.internal.DoubleCheck.provider(FullscreenMode_Factory.create());
      this.findModeProvider = dagger.internal.DoubleCheck.provider(FindMode_Factory.create());
      this.formulaBarEnabledProvider = dagger.internal.DoubleCheck.provider(FormulaBarEnabled_Factory.create());
      this.formatPainterModeProvider = dagger.internal.DoubleCheck.provider(FormatPainterMode_Factory.create());
      this.multiSelectionModeProvider = dagger.internal.DoubleCheck.provider(MultiSelectionMode_Factory.create());
      this.formulaEditModeProvider = dagger.internal.DoubleCheck.provider(FormulaEditMode_Factory.create());
      this.dragAndDropModeProvider = dagger.internal.DoubleCheck.provider(DragAndDropMode_Factory.create());
      // The selection view model depends only on the workbook provider.
      this.selectionViewModelProvider = dagger.internal.DoubleCheck.provider(SelectionViewModel_Factory.create(workbookProvider));
      this.hJoinCollabWebServiceProvider = HJoinCollabWebService_Factory.create(requestProvider, requestParametersProvider);
      // Both the collaboration join service and its task are plain factories, so
      // CollaborationViewModel gets a newly built task when it is created.
      this.hJoinCollabTaskProvider = HJoinCollabTask_Factory.create(hJoinCollabWebServiceProvider);
      this.collaborationViewModelProvider = dagger.internal.DoubleCheck.provider(CollaborationViewModel_Factory.create(contextProvider, workbookProvider, hJoinCollabTaskProvider));
      this.cellImageViewModelProvider = dagger.internal.DoubleCheck.provider(CellImageViewModel_Factory.create(workbookProvider, contextProvider));
      this.cellContentViewModelProvider = dagger.internal.DoubleCheck.provider(CellContentViewModel_Factory.create(workbookProvider));
      this.noteViewModelProvider = dagger.internal.DoubleCheck.provider(NoteViewModel_Factory.create(workbookProvider));
      // Memoized, so hardKeyEventHandlingEnabled() always returns one instance per component.
      this.hardKeyEventHandlingEnabledProvider = dagger.internal.DoubleCheck.provider(HardKeyEventHandlingEnabled_Factory.create());
    }

    /**
     * Forwards straight to the app component on every call, with no local cache; a null result
     * throws NullPointerException with the message given here.
     */
    @Override
    public Request<?> request() {
      return Preconditions.checkNotNull(offlineAppComponent.request(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public StringBuffer rid() {
      // Passes through to the panel component, so the StringBuffer returned is whatever that
      // component hands back right now.
      return Preconditions.checkNotNull(offlinePanelComponent.rid(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context context() {
      // Same pass-through with null check as request().
      return Preconditions.checkNotNull(offlineAppComponent.context(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Accessors that call get() on a memoized provider build the object on first use and return
     * the same instance afterwards; for example, two calls to cellImageViewModel() return one
     * object.
     */
    @Override
    public CellImageViewModel cellImageViewModel() {
      return cellImageViewModelProvider.get();
    }

    @Override
    public CellContentViewModel cellContentViewModel() {
      return cellContentViewModelProvider.get();
    }

    @Override
    public GridViewViewModel gridViewViewModel() {
      return gridViewViewModelProvider.get();
    }

    @Override
    public Workbook workbook() {
      // Not memoized here: each call asks the panel component again, and null triggers a
      // NullPointerException.
      return Preconditions.checkNotNull(offlinePanelComponent.workbook(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FindMode findMode() {
      return findModeProvider.get();
    }

    @Override
    public FullscreenMode fullscreenMode() {
      return fullscreenModeProvider.get();
    }

    @Override
    public FormulaBarEnabled formulaBarEnabled() {
      return formulaBarEnabledProvider.get();
    }

    @Override
    public SheetTabsEnabled sheetTabsEnabled() {
      return sheetTabsEnabledProvider.get();
    }

    @Override
    public HeadersEnabled headersEnabled() {
      return headersEnabledProvider.get();
    }

    @Override
    public DragAndDropMode dragAndDropMode() {
      return dragAndDropModeProvider.get();
    }

    @Override
    public FormatPainterMode formatPainterMode() {
      return formatPainterModeProvider.get();
    }

    @Override
    public MultiSelectionMode multiSelectionMode() {
      return multiSelectionModeProvider.get();
    }

    @Override
    public FormulaEditMode formulaEditMode() {
      return formulaEditModeProvider.get();
    }

    @Override
    public SelectionViewModel selectionViewModel() {
      return selectionViewModelProvider.get();
    }

    @Override
    public GridLayoutCallbackViewModel gridLayoutCallbackViewModel() {
      return gridLayoutCallbackViewModelProvider.get();
    }

    @Override
    public CollaborationViewModel collaborationViewModel() {
      return collaborationViewModelProvider.get();
    }

    @Override
    public CallViewModel callViewModel() {
      return callViewModelProvider.get();
    }

    @Override
    public CommentsViewModel commentsViewModel() {
      return commentsViewModelProvider.get();
    }

    @Override
    public DocumentState documentState() {
      return documentStateProvider.get();
    }

    /**
     * The accessor name multiRangeViewModel differs from the provider name, but it returns the
     * memoized MultiRangeSelectionViewModel.
     */
    @Override
    public MultiRangeSelectionViewModel multiRangeViewModel() {
      return multiRangeSelectionViewModelProvider.get();
    }

    @Override
    public NoteViewModel noteViewModel() {
      return noteViewModelProvider.get();
    }

    @Override
    public SearchViewModel searchViewModel() {
      return searchViewModelProvider.get();
    }

    @Override
    public ToolbarViewModel toolbarViewModel() {
      return toolbarViewModelProvider.get();
    }

    @Override
    public DocumentEditingEnabled documentEditingEnabled() {
      return documentEditingEnabledProvider.get();
    }

    @Override
    public SheetListViewModel sheetListViewModel() {
      return sheetListViewModelProvider.get();
    }

    @Override
    public HardKeyEventHandlingEnabled hardKeyEventHandlingEnabled() {
      return hardKeyEventHandlingEnabledProvider.get();
    }

    @Override
    public FunctionBarViewModel functionBarViewModel() {
      return functionBarViewModelProvider.get();
    }

    @Override
    public SheetLoadViewModel sheetLoadViewModel() {
      return sheetLoadViewModelProvider.get();
    }

    @Override
    public EditMode editMode() {
      return editModeProvider.get();
    }

    @Override
    public RangeSelectorMode rangeSelectorMode() {
      return rangeSelectorModeProvider.get();
    }

    @Override
    public OcrMode ocrMode() {
      return ocrModeProvider.get();
    }

    @Override
    public HrefViewModel hrefViewModel() {
      return hrefViewModelProvider.get();
    }

    @Override
    public ContextMenuViewModel contextMenuViewModel() {
      return contextMenuViewModelProvider.get();
    }

    @Override
    public OfflineLoadViewModel offlineLoadViewModel() {
      return offlineLoadViewModelProvider.get();
    }

    @Override
    public OfflineSearchViewModel offlineSearchViewModel() {
      return offlineSearchViewModelProvider.get();
    }

    @Override
    public OfflineSheetLoadViewModel offlineSheetLoadViewModel() {
      return offlineSheetLoadViewModelProvider.get();
    }

    @Override
    public OfflineSheetListViewModel offlineSheetListViewModel() {
      return offlineSheetListViewModelProvider.get();
    }

    @Override
    public OlePresenterModel olePresenterModel() {
      return olePresenterModelProvider.get();
    }

    /**
     * Hands back the memoized SparklineViewModel created with its own FetchDataTask.
     */
    @Override
    public SparklineViewModel sparkLineViewModel() {
      return sparklineViewModelProvider.get();
    }

    @Override
    public SheetMessageParser.SheetMessageParserListener sheetMessageParserListener() {
      // Returns the module-provided listener; the first call fixes the context and task id used to
      // build it.
      return provideSheetMessageParserProvider.get();
    }

    @Override
    public ContextMenuUseCase contextMenuUseCase() {
      return contextMenuUseCaseProvider.get();
    }

    /**
     * The body is empty, so calling this changes no field of the given container; objects are
     * reached through the accessor methods instead.
     */
    @Override
    public void inject(OfflineViewModelContainer offlineViewModelContainer) {
    }

    @Override
    public LoadWorkbookTask loadWorkbookTask() {
      // Memoized, so the same load task is returned here and passed to OfflineLoadViewModel.
      return loadWorkbookTaskProvider.get();
    }

    @Override
    public LoadRemoteWorkbookTask loadRemoteWorkbookTask() {
      return loadRemoteWorkbookTaskProvider.get();
    }

    @Override
    public UserPresenceParser userPresenceParser() {
      // Forwards to the panel component on each call, throwing if the result is null.
      return Preconditions.checkNotNull(offlinePanelComponent.userPresenceParser(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SheetMessageHandler sheetMessageHandler() {
      return Preconditions.checkNotNull(offlineAppComponent.sheetMessageHandler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SyncCheckTimerTask syncCheckTimerTask() {
      // Forwards to the panel component's syncCheckTimerTas(), applying the same non-null check as
      // the other pass-through accessors.
      return Preconditions.checkNotNull(offlinePanelComponent.syncCheckTimerTas(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SyncCheckTimerImplService syncCheckTimerService() {
      return Preconditions.checkNotNull(offlinePanelComponent.syncCheckTimerService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SheetCollaborationHandler sheetCollaborationHandler() {
      return Preconditions.checkNotNull(offlineAppComponent.sheetCollaborationHandler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ResponseManager responseManager() {
      // The same panel lookup that ResponseManagerProvider does, exposed directly as an accessor.
      return Preconditions.checkNotNull(offlinePanelComponent.responseManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Adapts the panel component's rid() into a Provider so factories can depend on it; the value
     * is not cached, so each get() calls rid() again.
     */
    private static final class RidProvider implements Provider<StringBuffer> {
      private final OfflinePanelComponent offlinePanelComponent;

      RidProvider(OfflinePanelComponent offlinePanelComponent) {
        this.offlinePanelComponent = offlinePanelComponent;
      }

      @Override
      public StringBuffer get() {
        // Throws NullPointerException with the given message when the panel returns null, which
        // makes a missing rid fail at the point of use instead of deeper inside a service.
        return Preconditions.checkNotNull(offlinePanelComponent.rid(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Used by nearly every view model; each get() re-reads the workbook from the panel component,
     * so dependents resolve it only when they themselves are built.
     */
    private static final class WorkbookProvider implements Provider<Workbook> {
      private final OfflinePanelComponent offlinePanelComponent;

      WorkbookProvider(OfflinePanelComponent offlinePanelComponent) {
        this.offlinePanelComponent = offlinePanelComponent;
      }

      @Override
      public Workbook get() {
        return Preconditions.checkNotNull(offlinePanelComponent.workbook(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Bridges the app component's context into factories; each get() asks the app component anew,
     * with a null check.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final OfflineAppComponent offlineAppComponent;

      ContextProvider(OfflineAppComponent offlineAppComponent) {
        this.offlineAppComponent = offlineAppComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNull(offlineAppComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Supplies the request to every web service factory; it is fetched on every get(), not held
     * here.
     */
    private static final class RequestProvider implements Provider<Request<?>> {
      private final OfflineAppComponent offlineAppComponent;

      RequestProvider(OfflineAppComponent offlineAppComponent) {
        this.offlineAppComponent = offlineAppComponent;
      }

      @Override
      public Request<?> get() {
        return Preconditions.checkNotNull(offlineAppComponent.request(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Used only by the pex connector web service factory; each get() returns whatever the app
     * component currently gives.
     */
    private static final class SheetCollaborationHandlerProvider implements Provider<SheetCollaborationHandler> {
      private final OfflineAppComponent offlineAppComponent;

      SheetCollaborationHandlerProvider(OfflineAppComponent offlineAppComponent) {
        this.offlineAppComponent = offlineAppComponent;
      }

      @Override
      public SheetCollaborationHandler get() {
        return Preconditions.checkNotNull(offlineAppComponent.sheetCollaborationHandler(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Also consumed only by the pex connector web service factory; it performs the same per-call
     * lookup and null check.
     */
    private static final class SheetMessageHandlerProvider implements Provider<SheetMessageHandler> {
      private final OfflineAppComponent offlineAppComponent;

      SheetMessageHandlerProvider(OfflineAppComponent offlineAppComponent) {
        this.offlineAppComponent = offlineAppComponent;
      }

      @Override
      public SheetMessageHandler get() {
        return Preconditions.checkNotNull(offlineAppComponent.sheetMessageHandler(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds request parameters to most services; the panel component is queried again on each
     * get().
     */
    private static final class RequestParametersProvider implements Provider<RequestParameters> {
      private final OfflinePanelComponent offlinePanelComponent;

      RequestParametersProvider(OfflinePanelComponent offlinePanelComponent) {
        this.offlinePanelComponent = offlinePanelComponent;
      }

      @Override
      public RequestParameters get() {
        return Preconditions.checkNotNull(offlinePanelComponent.requestParameters(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * The only parent adapter here that performs no null check; it hands back the panel's task id
     * as an Integer.
     */
    private static final class TaskIdProvider implements Provider<Integer> {
      private final OfflinePanelComponent offlinePanelComponent;

      TaskIdProvider(OfflinePanelComponent offlinePanelComponent) {
        this.offlinePanelComponent = offlinePanelComponent;
      }

      @Override
      public Integer get() {
        // Returned unchecked, unlike the other adapters; its only consumer is the parser factory,
        // which reads it once because the parser listener is memoized.
        return offlinePanelComponent.taskId();
      }
    }

    /**
     * Adapter over the panel's response manager, shared as an input by the fetch, post-load,
     * reload and timer services; its get() applies the same null check as the other adapters.
     */
    private static final class ResponseManagerProvider implements Provider<ResponseManager> {
      private final OfflinePanelComponent offlinePanelComponent;

      ResponseManagerProvider(OfflinePanelComponent offlinePanelComponent) {
        this.offlinePanelComponent = offlinePanelComponent;
      }

      @Override
      public ResponseManager get() {
        return Preconditions.checkNotNull(offlinePanelComponent.responseManager(), "Cannot return null from a non-@Nullable component method");
      }
    }
  }
}
