/*
 * Builds and hands out the reader screen's view models, tasks, web and offline services, use cases
 * and mode flags by wiring Dagger providers on top of two parent components, a panel component and
 * an app component. Values owned by the parents, such as the context, workbook, request, request
 * parameters, response manager and resource id, are reached through small adapter providers that
 * ask the parent again on every get() and reject null. The constructor stores both parents and
 * then runs initialize followed by initialize2, which assign the provider fields in dependency
 * order so that each factory is handed providers that were assigned earlier. Providers wrapped in
 * DoubleCheck keep one instance per component, so an accessor method and any view model that
 * depends on the same type share that object, while unwrapped factories build a new object on each
 * request. Instances come from the static builder, which requires both parents before build()
 * succeeds.
 */
package com.zoho.sheet.android.di.reader;

import android.content.Context;

import com.zoho.sheet.android.data.parser.SheetMessageParser;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.editor.feature.imageincell.CellImageViewModel;
import com.zoho.sheet.android.editor.feature.imageincell.CellImageViewModel_Factory;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.network.UserPresenceParser;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.pex.SheetCollaborationHandler;
import com.zoho.sheet.android.pex.SheetMessageHandler;
import com.zoho.sheet.android.reader.ReaderViewModelContainer;
import com.zoho.sheet.android.reader.ReaderViewModelContainer_MembersInjector;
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
import com.zoho.sheet.android.reader.feature.docload.ReaderLoadViewModel;
import com.zoho.sheet.android.reader.feature.docload.ReaderLoadViewModel_Factory;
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
import com.zoho.sheet.android.reader.feature.print.PrintViewModel;
import com.zoho.sheet.android.reader.feature.print.PrintViewModel_Factory;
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
import com.zoho.sheet.android.reader.feature.userpresence.CollaboratorPresenceViewModel;
import com.zoho.sheet.android.reader.feature.userpresence.CollaboratorPresenceViewModel_Factory;
import com.zoho.sheet.android.reader.network.ReaderNetworkController;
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
import com.zoho.sheet.android.reader.service.web.userpresence.GetWMSUsersWebService;
import com.zoho.sheet.android.reader.service.web.userpresence.GetWMSUsersWebService_Factory;
import com.zoho.sheet.android.reader.service.web.userpresence.SendPresenceWebService;
import com.zoho.sheet.android.reader.service.web.userpresence.SendPresenceWebService_Factory;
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
import com.zoho.sheet.android.reader.task.userpresence.GetWMSUsersTask;
import com.zoho.sheet.android.reader.task.userpresence.GetWMSUsersTask_Factory;
import com.zoho.sheet.android.reader.task.userpresence.SendPresenceTask;
import com.zoho.sheet.android.reader.task.userpresence.SendPresenceTask_Factory;
import com.zoho.sheet.android.reader.task.wms.FetchWMSDomainTask;
import com.zoho.sheet.android.reader.task.wms.FetchWMSDomainTask_Factory;
import com.zoho.sheet.android.reader.task.wms.HJoinCollabTask;
import com.zoho.sheet.android.reader.task.wms.HJoinCollabTask_Factory;
import com.zoho.sheet.android.reader.task.wms.PexConnectorTask;
import com.zoho.sheet.android.reader.task.wms.PexConnectorTask_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ReaderViewModelComponent by exposing some values straight from the parent components,
 * each with a null check, and the rest through provider fields wired in initialize and
 * initialize2. Because the provider fields are instance fields, two components built from the same
 * parents do not share their DoubleCheck-cached objects; each component keeps its own set. The
 * class is final and its constructor is private, so the builder is the only way to obtain one.
 */
public final class DaggerReaderViewModelComponent implements ReaderViewModelComponent {
  /**
   * The provider fields are not final because they are filled in by initialize and initialize2,
   * which run from the constructor; before those calls finish they are null, so nothing may read
   * them earlier. Each field is assigned once and afterwards read by the accessor methods or
   * passed into later factory calls.
   */
  private Provider<ActionTileUseCase> actionTileUseCaseProvider;

  private Provider<AllowFunctionValidationUseCase> allowFunctionValidationUseCaseProvider;

  private Provider<AppbarAnimationUseCase> appbarAnimationUseCaseProvider;

  private Provider<ArithmeticFunctionsUseCase> arithmeticFunctionsUseCaseProvider;

  private Provider<CallViewModel> callViewModelProvider;

  private Provider<CellContentViewModel> cellContentViewModelProvider;

  private Provider<CellImageViewModel> cellImageViewModelProvider;

  private Provider<CollaborationViewModel> collaborationViewModelProvider;

  private Provider<CollaboratorPresenceViewModel> collaboratorPresenceViewModelProvider;

  private Provider<CommentViewCountTextUpdateUseCase> commentViewCountTextUpdateUseCaseProvider;

  private Provider<CommentViewTypeValidationUseCase> commentViewTypeValidationUseCaseProvider;

  private Provider<CommentsViewModel> commentsViewModelProvider;

  private Provider<ContextMenuUseCase> contextMenuUseCaseProvider;

  private Provider<ContextMenuViewModel> contextMenuViewModelProvider;

  /**
   * Adapter over the app component's context; it keeps nothing itself and asks the app component
   * again on every get(), throwing NullPointerException with the shared message if the app
   * component returns null.
   */
  private Provider<Context> contextProvider;

  private Provider<CopyOfflineService> copyOfflineServiceProvider;

  private Provider<CopyTask> copyTaskProvider;

  private Provider<CopyWebService> copyWebServiceProvider;

  private Provider<DataAvailabilityCheckUseCase> dataAvailabilityCheckUseCaseProvider;

  private Provider<DateTimeFormatConversionUseCase> dateTimeFormatConversionUseCaseProvider;

  private Provider<DeferredFetchTask> deferredFetchTaskProvider;

  private Provider<DeferredFetchWebService> deferredFetchWebServiceProvider;

  private Provider<DeleteSheetTabUseCase> deleteSheetTabUseCaseProvider;

  private Provider<DocumentEditingEnabled> documentEditingEnabledProvider;

  private Provider<DocumentState> documentStateProvider;

  private Provider<DragAndDropMode> dragAndDropModeProvider;

  private Provider<EditMode> editModeProvider;

  private Provider<EndOfSearchUseCase> endOfSearchUseCaseProvider;

  private Provider<ExportSheetTask> exportSheetTaskProvider;

  private Provider<FetchDataTask> fetchDataTaskProvider;

  private Provider<FetchDataWebService> fetchDataWebServiceProvider;

  private Provider<FetchPhotoUsingZUIDService> fetchPhotoUsingZUIDServiceProvider;

  private Provider<FetchPhotoUsingZUIDTask> fetchPhotoUsingZUIDTaskProvider;

  private Provider<FetchSheetTabPositionUseCase> fetchSheetTabPositionUseCaseProvider;

  private Provider<FetchWMSDomainService> fetchWMSDomainServiceProvider;

  private Provider<FetchWMSDomainTask> fetchWMSDomainTaskProvider;

  private Provider<FindActionTask> findActionTaskProvider;

  private Provider<FindInputUseCase> findInputUseCaseProvider;

  private Provider<FindMode> findModeProvider;

  private Provider<FindWebService> findWebServiceProvider;

  private Provider<FormatPainterMode> formatPainterModeProvider;

  private Provider<FormulaBarEnabled> formulaBarEnabledProvider;

  private Provider<FormulaEditMode> formulaEditModeProvider;

  private Provider<FullscreenMode> fullscreenModeProvider;

  private Provider<FunctionBarActionStringUseCase> functionBarActionStringUseCaseProvider;

  private Provider<FunctionBarViewModel> functionBarViewModelProvider;

  private Provider<FunctionEvaluator> functionEvaluatorProvider;

  private Provider<FunctionResultConversionUseCase> functionResultConversionUseCaseProvider;

  private Provider<GetWMSUsersTask> getWMSUsersTaskProvider;

  private Provider<GetWMSUsersWebService> getWMSUsersWebServiceProvider;

  private Provider<GridLayoutCallbackViewModel> gridLayoutCallbackViewModelProvider;

  private Provider<GridViewViewModel> gridViewViewModelProvider;

  private Provider<HJoinCollabTask> hJoinCollabTaskProvider;

  private Provider<HJoinCollabWebService> hJoinCollabWebServiceProvider;

  private Provider<HardKeyEventHandlingEnabled> hardKeyEventHandlingEnabledProvider;

  private Provider<HeadersEnabled> headersEnabledProvider;

  private Provider<HrefViewModel> hrefViewModelProvider;

  private Provider<InsertSheetTabUseCase> insertSheetTabUseCaseProvider;

  private Provider<LoadRemoteWorkbookTask> loadRemoteWorkbookTaskProvider;

  private Provider<LoadRemoteWorkbookWebService> loadRemoteWorkbookWebServiceProvider;

  private Provider<LoadWorkbookTask> loadWorkbookTaskProvider;

  private Provider<LoadWorkbookWebService> loadWorkbookWebServiceProvider;

  private Provider<MoveSheetTabUseCase> moveSheetTabUseCaseProvider;

  private Provider<MultiRangeSelectionViewModel> multiRangeSelectionViewModelProvider;

  private Provider<MultiSelectionMode> multiSelectionModeProvider;

  private Provider<NoteViewModel> noteViewModelProvider;

  private Provider<OcrMode> ocrModeProvider;

  private Provider<OleMenuUseCase> oleMenuUseCaseProvider;

  private Provider<OlePresenterModel> olePresenterModelProvider;

  private Provider<PexConnectorTask> pexConnectorTaskProvider;

  private Provider<PexConnectorWebService> pexConnectorWebServiceProvider;

  private Provider<PostDocLoadTask> postDocLoadTaskProvider;

  private Provider<PostDocLoadWebService> postDocLoadWebServiceProvider;

  private Provider<PreFetchViewportWebService> preFetchViewportWebServiceProvider;

  private Provider<PrintViewModel> printViewModelProvider;

  /**
   * Holds the sheet message parser listener that the module's provide method returns; it is cached
   * by DoubleCheck, so the context menu view model and any later request within this component
   * receive the same listener.
   */
  private Provider<SheetMessageParser.SheetMessageParserListener> provideSheetMessageParserProvider;

  private Provider<QuickFunctionComputationOfflineService> quickFunctionComputationOfflineServiceProvider;

  private Provider<QuickFunctionComputationTask> quickFunctionComputationTaskProvider;

  private Provider<QuickFunctionComputationWebService> quickFunctionComputationWebServiceProvider;

  private Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private Provider<ReaderLoadViewModel> readerLoadViewModelProvider;

  private Provider<RefreshFindViewUseCase> refreshFindViewUseCaseProvider;

  private Provider<ReloadWorkbookTask> reloadWorkbookTaskProvider;

  private Provider<ReloadWorkbookWebService> reloadWorkbookWebServiceProvider;

  private Provider<RenameSheetTabUseCase> renameSheetTabUseCaseProvider;

  /**
   * Adapter over the panel component's request parameters; nearly every web service factory in
   * this component receives it, so a null from the panel surfaces when one of those services is
   * first built.
   */
  private Provider<RequestParameters> requestParametersProvider;

  /**
   * Adapter over the app component's request object, typed with a wildcard because the component
   * does not fix the response type; it is handed to most web services and to the reader load view
   * model.
   */
  private Provider<Request<?>> requestProvider;

  private Provider<ResponseManager> responseManagerProvider;

  /**
   * Adapter over the panel component's resource id buffer; get() returns the panel's StringBuffer
   * object itself rather than building a new string, and the same panel method is also read
   * directly by rid() and by member injection.
   */
  private Provider<StringBuffer> ridProvider;

  private Provider<SaveToAccountTask> saveToAccountTaskProvider;

  private Provider<SaveToMyAccountWebService> saveToMyAccountWebServiceProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<SelecteTraversalModeUseCase> selecteTraversalModeUseCaseProvider;

  private Provider<SelectionViewModel> selectionViewModelProvider;

  private Provider<SendPresenceTask> sendPresenceTaskProvider;

  private Provider<SendPresenceWebService> sendPresenceWebServiceProvider;

  private Provider<SheetCollaborationHandler> sheetCollaborationHandlerProvider;

  private Provider<SheetListViewModel> sheetListViewModelProvider;

  private Provider<SheetLoadViewModel> sheetLoadViewModelProvider;

  private Provider<SheetMessageHandler> sheetMessageHandlerProvider;

  private Provider<SheetTabsEnabled> sheetTabsEnabledProvider;

  private Provider<ShowFunctionBarResultUseCase> showFunctionBarResultUseCaseProvider;

  private Provider<ShowStatusBarUseCase> showStatusBarUseCaseProvider;

  private Provider<ShowToolbarUseCase> showToolbarUseCaseProvider;

  private Provider<SparklineViewModel> sparklineViewModelProvider;

  private Provider<SwitchSheetTask> switchSheetTaskProvider;

  /**
   * Adapter over the panel component's task id; its only consumer here is the sheet message parser
   * provider created in initialize.
   */
  private Provider<Integer> taskIdProvider;

  private Provider<TimerService> timerServiceProvider;

  private Provider<ToolbarMenuUseCase> toolbarMenuUseCaseProvider;

  private Provider<ToolbarUiStateUseCase> toolbarUiStateUseCaseProvider;

  private Provider<ToolbarViewModel> toolbarViewModelProvider;

  private Provider<UserPresenceParser> userPresenceParserProvider;

  /**
   * Adapter over the panel component's workbook, passed to almost every view model; since it is
   * not cached, each get() asks the panel again, so whatever workbook the panel returns at the
   * time a view model is first built is the one that view model receives.
   */
  private Provider<Workbook> workbookProvider;

  private final DaggerReaderViewModelComponent readerViewModelComponent = this;

  /**
   * Kept so that the direct accessor methods and injectReaderViewModelContainer can ask the panel
   * component for values without going through a provider field.
   */
  private final ReaderPanelComponent readerPanelComponent;

  /**
   * Kept so that context(), sheetCollaborationHandler() and sheetMessageHandler() can read the app
   * component directly.
   */
  private final ReaderAppComponent readerAppComponent;

  /**
   * Assigns the two parent fields before wiring, because the accessor methods read them;
   * initialize must run before initialize2 because the second half passes providers created in the
   * first half, such as the HJoin collab web service, the photo fetch task, the workbook and
   * context providers, into new factories, and swapping the calls would hand those factories null
   * providers.
   */
  private DaggerReaderViewModelComponent(
      ReaderViewModelModule readerViewModelModuleParam,
      ReaderPanelComponent readerPanelComponentParam,
      ReaderAppComponent readerAppComponentParam) {
    this.readerPanelComponent = readerPanelComponentParam;
    this.readerAppComponent = readerAppComponentParam;
    initialize(readerViewModelModuleParam, readerPanelComponentParam, readerAppComponentParam);
    initialize2(readerViewModelModuleParam, readerPanelComponentParam, readerAppComponentParam);
  }

  /**
   * Entry point for creating a component; the returned builder must receive both the panel and the
   * app component before build() is called.
   */
  public static ReaderViewModelComponent.Builder builder() {
    return new DaggerReaderViewModelComponent.Builder();
  }

  /**
   * First half of the wiring, split from initialize2 only by where the constructor calls it.
   * Providers are created strictly in dependency order: a factory's create method stores the
   * providers it receives, so any provider passed here must already be assigned. Adapters over
   * parent values are made first, then web services, then the tasks that use them, then the view
   * models on top. Moving a line above the provider it depends on would store null inside that
   * factory and fail only later, at the first get().
   */
  private void initialize(final ReaderViewModelModule readerViewModelModuleParam,
      final ReaderPanelComponent readerPanelComponentParam,
      final ReaderAppComponent readerAppComponentParam) {

    // Context comes from the app component rather than the panel, and this adapter is shared by
    // every factory below that needs a context.
    this.contextProvider = new ReaderAppComponentContextProvider(readerAppComponentParam);

    this.workbookProvider = new ReaderPanelComponentWorkbookProvider(readerPanelComponentParam);

    // DoubleCheck creates the use case on the first get() and returns that same object afterwards,
    // with locking so that two threads racing on the first call still end up with one instance.
    oleMenuUseCaseProvider = DoubleCheck.provider(OleMenuUseCase_Factory.create());

    this.ridProvider = new ReaderPanelComponentRidProvider(readerPanelComponentParam);

    // Cached so the olePresenterModel() accessor always returns one presenter per component; it is
    // built from the context, workbook, OLE menu use case and resource id providers, all assigned
    // just above.
    olePresenterModelProvider = DoubleCheck.provider(OlePresenterModel_Factory.create(contextProvider, workbookProvider, oleMenuUseCaseProvider, ridProvider));

    // Response manager comes from the panel component and is shared by the data fetch, prefetch,
    // timer, reload, deferred fetch and post-load web services.
    this.responseManagerProvider = new ReaderPanelComponentResponseManagerProvider(readerPanelComponentParam);

    this.requestParametersProvider = new ReaderPanelComponentRequestParametersProvider(readerPanelComponentParam);

    requestProvider = new ReaderAppComponentRequestProvider(readerAppComponentParam);

    // Not wrapped in DoubleCheck, so each get() produces a new fetch data web service; it is only
    // consumed through the fetch data task factory below.
    fetchDataWebServiceProvider = FetchDataWebService_Factory.create(responseManagerProvider, requestParametersProvider, requestProvider);

    // The viewport prefetch service also needs the workbook, unlike the plain data fetch service
    // above it.
    preFetchViewportWebServiceProvider = PreFetchViewportWebService_Factory.create(workbookProvider, responseManagerProvider, requestProvider, requestParametersProvider);

    timerServiceProvider = TimerService_Factory.create(responseManagerProvider);

    // The fetch data task combines the fetch, prefetch and timer services; being unscoped, each
    // view model that depends on it, here the sparkline and grid view models, gets its own task
    // object with its own fresh services.
    fetchDataTaskProvider = FetchDataTask_Factory.create(fetchDataWebServiceProvider, preFetchViewportWebServiceProvider, timerServiceProvider);

    // Cached per component, so the sparkLineViewModel() accessor returns the same sparkline view
    // model on every call.
    sparklineViewModelProvider = DoubleCheck.provider(SparklineViewModel_Factory.create(contextProvider, workbookProvider, fetchDataTaskProvider));

    reloadWorkbookWebServiceProvider = ReloadWorkbookWebService_Factory.create(responseManagerProvider, requestProvider, requestParametersProvider);

    // The reload task has a single dependency, the reload web service, and is unscoped, so a new
    // task and service pair is built for each consumer.
    reloadWorkbookTaskProvider = ReloadWorkbookTask_Factory.create(reloadWorkbookWebServiceProvider);

    // The grid view model needs both the reload task and the fetch data task; it receives
    // providers, not instances, so the tasks are created whenever the view model's factory calls
    // get() on them.
    gridViewViewModelProvider = DoubleCheck.provider(GridViewViewModel_Factory.create(contextProvider, workbookProvider, reloadWorkbookTaskProvider, fetchDataTaskProvider));

    saveToMyAccountWebServiceProvider = SaveToMyAccountWebService_Factory.create(requestProvider, requestParametersProvider);

    // Save-to-account task wraps the save web service, which needs only the request and request
    // parameters, not the response manager.
    saveToAccountTaskProvider = SaveToAccountTask_Factory.create(saveToMyAccountWebServiceProvider);

    // The export web service factory takes no providers, so the export task's service has no
    // injected dependencies here.
    exportSheetTaskProvider = ExportSheetTask_Factory.create(ExportSheetWebService_Factory.create());

    showToolbarUseCaseProvider = DoubleCheck.provider(ShowToolbarUseCase_Factory.create());

    toolbarMenuUseCaseProvider = DoubleCheck.provider(ToolbarMenuUseCase_Factory.create());

    // Cached, so the DocumentEditingEnabled object passed into the toolbar view model is the same
    // one returned by documentEditingEnabled(); a state change made through either is seen by both
    // holders.
    documentEditingEnabledProvider = DoubleCheck.provider(DocumentEditingEnabled_Factory.create());

    toolbarUiStateUseCaseProvider = DoubleCheck.provider(ToolbarUiStateUseCase_Factory.create());

    appbarAnimationUseCaseProvider = DoubleCheck.provider(AppbarAnimationUseCase_Factory.create());

    // The toolbar view model takes ten providers in a fixed order matching its factory's create
    // signature; the six toolbar-related use cases and the editing flag are all cached, while the
    // save and export tasks are unscoped.
    toolbarViewModelProvider = DoubleCheck.provider(ToolbarViewModel_Factory.create(ridProvider, contextProvider, workbookProvider, saveToAccountTaskProvider, exportSheetTaskProvider, showToolbarUseCaseProvider, toolbarMenuUseCaseProvider, documentEditingEnabledProvider, toolbarUiStateUseCaseProvider, appbarAnimationUseCaseProvider));

    // Needs only the workbook; cached so gridLayoutCallbackViewModel() keeps returning one
    // instance.
    gridLayoutCallbackViewModelProvider = DoubleCheck.provider(GridLayoutCallbackViewModel_Factory.create(workbookProvider));

    callViewModelProvider = DoubleCheck.provider(CallViewModel_Factory.create(workbookProvider, contextProvider));

    showFunctionBarResultUseCaseProvider = DoubleCheck.provider(ShowFunctionBarResultUseCase_Factory.create());

    showStatusBarUseCaseProvider = DoubleCheck.provider(ShowStatusBarUseCase_Factory.create());

    functionBarActionStringUseCaseProvider = DoubleCheck.provider(FunctionBarActionStringUseCase_Factory.create());

    dataAvailabilityCheckUseCaseProvider = DoubleCheck.provider(DataAvailabilityCheckUseCase_Factory.create());

    // Web half of the quick function computation; the offline half is built further down from the
    // function evaluator.
    quickFunctionComputationWebServiceProvider = QuickFunctionComputationWebService_Factory.create(requestProvider, requestParametersProvider);

    functionResultConversionUseCaseProvider = DoubleCheck.provider(FunctionResultConversionUseCase_Factory.create());

    dateTimeFormatConversionUseCaseProvider = DoubleCheck.provider(DateTimeFormatConversionUseCase_Factory.create());

    allowFunctionValidationUseCaseProvider = DoubleCheck.provider(AllowFunctionValidationUseCase_Factory.create());

    arithmeticFunctionsUseCaseProvider = DoubleCheck.provider(ArithmeticFunctionsUseCase_Factory.create());

    // The evaluator itself is unscoped, but its four use cases are cached, so every evaluator
    // created by this component shares the same result conversion, date-time conversion,
    // validation and arithmetic use case objects.
    functionEvaluatorProvider = FunctionEvaluator_Factory.create(workbookProvider, functionResultConversionUseCaseProvider, dateTimeFormatConversionUseCaseProvider, allowFunctionValidationUseCaseProvider, arithmeticFunctionsUseCaseProvider);

    // The offline computation service depends only on the function evaluator, so it works from the
    // workbook without the request objects.
    quickFunctionComputationOfflineServiceProvider = QuickFunctionComputationOfflineService_Factory.create(functionEvaluatorProvider);

    // The task receives both the web and the offline service; which one it uses for a given
    // computation is decided inside the task, not here.
    quickFunctionComputationTaskProvider = QuickFunctionComputationTask_Factory.create(quickFunctionComputationWebServiceProvider, quickFunctionComputationOfflineServiceProvider);

    // Status bar view model; its four display and check use cases are cached, while the
    // computation task and the services beneath it are rebuilt for each request of the task
    // provider.
    functionBarViewModelProvider = DoubleCheck.provider(FunctionBarViewModel_Factory.create(workbookProvider, contextProvider, showFunctionBarResultUseCaseProvider, showStatusBarUseCaseProvider, functionBarActionStringUseCaseProvider, dataAvailabilityCheckUseCaseProvider, quickFunctionComputationTaskProvider));

    // Find web service needs only the request and request parameters; the find action task below
    // wraps it.
    findWebServiceProvider = FindWebService_Factory.create(requestProvider, requestParametersProvider);

    findActionTaskProvider = FindActionTask_Factory.create(findWebServiceProvider);

    findInputUseCaseProvider = DoubleCheck.provider(FindInputUseCase_Factory.create());

    endOfSearchUseCaseProvider = DoubleCheck.provider(EndOfSearchUseCase_Factory.create());

    refreshFindViewUseCaseProvider = DoubleCheck.provider(RefreshFindViewUseCase_Factory.create());

    selecteTraversalModeUseCaseProvider = DoubleCheck.provider(SelecteTraversalModeUseCase_Factory.create());

    // The search view model depends on the unscoped find action task and four cached search use
    // cases; the view model itself is cached, so searchViewModel() returns one instance per
    // component.
    searchViewModelProvider = DoubleCheck.provider(SearchViewModel_Factory.create(workbookProvider, contextProvider, findActionTaskProvider, findInputUseCaseProvider, endOfSearchUseCaseProvider, refreshFindViewUseCaseProvider, selecteTraversalModeUseCaseProvider));

    multiRangeSelectionViewModelProvider = DoubleCheck.provider(MultiRangeSelectionViewModel_Factory.create(workbookProvider));

    // The deferred fetch web service is one of the few services that also takes a context, next to
    // the response manager, request and request parameters.
    deferredFetchWebServiceProvider = DeferredFetchWebService_Factory.create(responseManagerProvider, requestProvider, contextProvider, requestParametersProvider);

    deferredFetchTaskProvider = DeferredFetchTask_Factory.create(deferredFetchWebServiceProvider);

    // Sheet switching is built on the deferred fetch task; because neither is cached, the sheet
    // list view model and the sheet load view model each end up with separate deferred fetch
    // objects.
    switchSheetTaskProvider = SwitchSheetTask_Factory.create(deferredFetchTaskProvider);

    fetchSheetTabPositionUseCaseProvider = DoubleCheck.provider(FetchSheetTabPositionUseCase_Factory.create());

    moveSheetTabUseCaseProvider = DoubleCheck.provider(MoveSheetTabUseCase_Factory.create());

    insertSheetTabUseCaseProvider = DoubleCheck.provider(InsertSheetTabUseCase_Factory.create());

    deleteSheetTabUseCaseProvider = DoubleCheck.provider(DeleteSheetTabUseCase_Factory.create());

    renameSheetTabUseCaseProvider = DoubleCheck.provider(RenameSheetTabUseCase_Factory.create());

    // Sheet list view model receives the workbook, switch task, context and the five sheet tab use
    // cases for position, move, insert, delete and rename, all of which are cached.
    sheetListViewModelProvider = DoubleCheck.provider(SheetListViewModel_Factory.create(workbookProvider, switchSheetTaskProvider, contextProvider, fetchSheetTabPositionUseCaseProvider, moveSheetTabUseCaseProvider, insertSheetTabUseCaseProvider, deleteSheetTabUseCaseProvider, renameSheetTabUseCaseProvider));

    postDocLoadWebServiceProvider = PostDocLoadWebService_Factory.create(contextProvider, requestProvider, responseManagerProvider, requestParametersProvider);

    postDocLoadTaskProvider = PostDocLoadTask_Factory.create(postDocLoadWebServiceProvider);

    // Sheet load view model reuses the deferred fetch task provider created for sheet switching
    // and adds the post-load task, so both flows fetch through the same kind of service.
    sheetLoadViewModelProvider = DoubleCheck.provider(SheetLoadViewModel_Factory.create(contextProvider, workbookProvider, deferredFetchTaskProvider, postDocLoadTaskProvider));

    actionTileUseCaseProvider = DoubleCheck.provider(ActionTileUseCase_Factory.create());

    // Edit mode is cached, so the instance inside the hyperlink view model is the one editMode()
    // returns; the same holds for the range selector, OCR mode and document state created just
    // after it.
    editModeProvider = DoubleCheck.provider(EditMode_Factory.create());

    rangeSelectorModeProvider = DoubleCheck.provider(RangeSelectorMode_Factory.create());

    ocrModeProvider = DoubleCheck.provider(OcrMode_Factory.create());

    documentStateProvider = DoubleCheck.provider(DocumentState_Factory.create());

    // The hyperlink view model reads four shared state objects; because they are cached, a mode
    // changed elsewhere through an accessor is visible to this view model.
    hrefViewModelProvider = DoubleCheck.provider(HrefViewModel_Factory.create(actionTileUseCaseProvider, workbookProvider, editModeProvider, rangeSelectorModeProvider, ocrModeProvider, documentStateProvider));

    fetchPhotoUsingZUIDServiceProvider = FetchPhotoUsingZUIDService_Factory.create(contextProvider);

    // The photo fetch task is unscoped and is consumed twice: by the comments view model here and
    // by the collaborator presence view model in initialize2, each receiving its own task.
    fetchPhotoUsingZUIDTaskProvider = FetchPhotoUsingZUIDTask_Factory.create(fetchPhotoUsingZUIDServiceProvider);

    commentViewCountTextUpdateUseCaseProvider = DoubleCheck.provider(CommentViewCountTextUpdateUseCase_Factory.create());

    commentViewTypeValidationUseCaseProvider = DoubleCheck.provider(CommentViewTypeValidationUseCase_Factory.create());

    commentsViewModelProvider = DoubleCheck.provider(CommentsViewModel_Factory.create(workbookProvider, contextProvider, fetchPhotoUsingZUIDTaskProvider, commentViewCountTextUpdateUseCaseProvider, commentViewTypeValidationUseCaseProvider));

    loadWorkbookWebServiceProvider = LoadWorkbookWebService_Factory.create(requestProvider);

    // Unlike most tasks here, the load workbook task is cached, so loadWorkbookTask() and the
    // reader load view model share the same task object.
    loadWorkbookTaskProvider = DoubleCheck.provider(LoadWorkbookTask_Factory.create(loadWorkbookWebServiceProvider));

    loadRemoteWorkbookWebServiceProvider = LoadRemoteWorkbookWebService_Factory.create(contextProvider, ridProvider, requestProvider);

    // Also cached, so loadRemoteWorkbookTask() returns the same remote load task that the reader
    // load view model holds.
    loadRemoteWorkbookTaskProvider = DoubleCheck.provider(LoadRemoteWorkbookTask_Factory.create(loadRemoteWorkbookWebServiceProvider));

    // The WMS domain fetch service needs only the request; its task below is passed to the reader
    // load view model.
    fetchWMSDomainServiceProvider = FetchWMSDomainService_Factory.create(requestProvider);

    fetchWMSDomainTaskProvider = FetchWMSDomainTask_Factory.create(fetchWMSDomainServiceProvider);

    // Collaboration and message handlers come from the app component, not the panel, and are
    // reached only through these adapters and the two direct accessors.
    sheetCollaborationHandlerProvider = new ReaderAppComponentSheetCollaborationHandlerProvider(readerAppComponentParam);

    sheetMessageHandlerProvider = new ReaderAppComponentSheetMessageHandlerProvider(readerAppComponentParam);

    pexConnectorWebServiceProvider = PexConnectorWebService_Factory.create(sheetCollaborationHandlerProvider, sheetMessageHandlerProvider);

    // The connector task wraps the connector web service, which takes the collaboration and
    // message handlers instead of the request objects used by the other services.
    pexConnectorTaskProvider = PexConnectorTask_Factory.create(pexConnectorWebServiceProvider);

    copyWebServiceProvider = CopyWebService_Factory.create(requestProvider, contextProvider, requestParametersProvider);

    copyOfflineServiceProvider = CopyOfflineService_Factory.create(requestParametersProvider);

    // The copy task receives both a web and an offline copy service; the offline one depends only
    // on request parameters.
    copyTaskProvider = CopyTask_Factory.create(copyWebServiceProvider, copyOfflineServiceProvider);

    // The task id is the panel component's value; its adapter is the only one in this component
    // that does not null-check what the panel returns.
    this.taskIdProvider = new ReaderPanelComponentTaskIdProvider(readerPanelComponentParam);

    // Uses the module instance built in Builder.build(), together with the context and task id
    // providers, to produce the parser listener; DoubleCheck means the module's provide method
    // runs at most once per component.
    provideSheetMessageParserProvider = DoubleCheck.provider(ReaderViewModelModule_ProvideSheetMessageParserFactory.create(readerViewModelModuleParam, contextProvider, taskIdProvider));

    contextMenuUseCaseProvider = DoubleCheck.provider(ContextMenuUseCase_Factory.create());

    // Must come after the copy task, the parser listener and the context menu use case, which it
    // receives; the use case is cached, so contextMenuUseCase() returns the same object held by
    // this view model.
    contextMenuViewModelProvider = DoubleCheck.provider(ContextMenuViewModel_Factory.create(workbookProvider, copyTaskProvider, provideSheetMessageParserProvider, contextMenuUseCaseProvider));

    // Placed after the context menu view model because it receives that provider; the chart script
    // download task and forced update check factories are created inline with no dependencies, so
    // a new instance of each comes from every get().
    readerLoadViewModelProvider = DoubleCheck.provider(ReaderLoadViewModel_Factory.create(ridProvider, workbookProvider, contextProvider, loadWorkbookTaskProvider, loadRemoteWorkbookTaskProvider, ChartJSDownloadTask_Factory.create(), fetchWMSDomainTaskProvider, pexConnectorTaskProvider, requestProvider, contextMenuViewModelProvider, ForcedUpdateCheckTask_Factory.create()));

    // This flag and the eight cached mode objects after it take no dependencies and are not passed
    // to any factory in this component; they are reachable only through their accessor methods,
    // which each return one instance per component.
    sheetTabsEnabledProvider = DoubleCheck.provider(SheetTabsEnabled_Factory.create());

    headersEnabledProvider = DoubleCheck.provider(HeadersEnabled_Factory.create());

    fullscreenModeProvider = DoubleCheck.provider(FullscreenMode_Factory.create());

    findModeProvider = DoubleCheck.provider(FindMode_Factory.create());

    formulaBarEnabledProvider = DoubleCheck.provider(FormulaBarEnabled_Factory.create());

    formatPainterModeProvider = DoubleCheck.provider(FormatPainterMode_Factory.create());

    multiSelectionModeProvider = DoubleCheck.provider(MultiSelectionMode_Factory.create());

    formulaEditModeProvider = DoubleCheck.provider(FormulaEditMode_Factory.create());

    dragAndDropModeProvider = DoubleCheck.provider(DragAndDropMode_Factory.create());

    // Selection view model depends only on the workbook and is cached like the other view models.
    selectionViewModelProvider = DoubleCheck.provider(SelectionViewModel_Factory.create(workbookProvider));

    // Last provider of the first half; the HJoin collab task that wraps it is created at the start
    // of initialize2, which is why initialize must have run first.
    hJoinCollabWebServiceProvider = HJoinCollabWebService_Factory.create(requestProvider, requestParametersProvider);
  }

  /**
   * Second half of the wiring, continuing where initialize stopped; it relies on providers created
   * there, for example the HJoin collab web service, the photo fetch task and the shared context,
   * workbook, request and request parameters adapters.
   */
  private void initialize2(final ReaderViewModelModule readerViewModelModuleParam,
      final ReaderPanelComponent readerPanelComponentParam,
      final ReaderAppComponent readerAppComponentParam) {

    hJoinCollabTaskProvider = HJoinCollabTask_Factory.create(hJoinCollabWebServiceProvider);

    // Collaboration view model receives the HJoin collab task provider built on the line above,
    // plus context and workbook.
    collaborationViewModelProvider = DoubleCheck.provider(CollaborationViewModel_Factory.create(contextProvider, workbookProvider, hJoinCollabTaskProvider));

    // Image-in-cell view model, cached so cellImageViewModel() returns one instance per component.
    cellImageViewModelProvider = DoubleCheck.provider(CellImageViewModel_Factory.create(workbookProvider, contextProvider));

    cellContentViewModelProvider = DoubleCheck.provider(CellContentViewModel_Factory.create(workbookProvider));

    noteViewModelProvider = DoubleCheck.provider(NoteViewModel_Factory.create(workbookProvider));

    printViewModelProvider = DoubleCheck.provider(PrintViewModel_Factory.create(workbookProvider, contextProvider));

    // Adapter over the panel component's user presence parser; it is only consumed by the
    // collaborator presence view model and mirrors the direct userPresenceParser() accessor.
    userPresenceParserProvider = new ReaderPanelComponentUserPresenceParserProvider(readerPanelComponentParam);

    getWMSUsersWebServiceProvider = GetWMSUsersWebService_Factory.create(requestProvider, requestParametersProvider);

    getWMSUsersTaskProvider = GetWMSUsersTask_Factory.create(getWMSUsersWebServiceProvider);

    // The send presence service takes the request parameters before the request, the reverse of
    // the order used by the WMS users service above; the order follows each factory's create
    // signature.
    sendPresenceWebServiceProvider = SendPresenceWebService_Factory.create(requestParametersProvider, requestProvider);

    sendPresenceTaskProvider = SendPresenceTask_Factory.create(sendPresenceWebServiceProvider);

    // The collaborator presence view model combines the presence parser, a photo fetch task, the
    // WMS users task and the send presence task; all three tasks are unscoped, so they are created
    // fresh when this view model is built.
    collaboratorPresenceViewModelProvider = DoubleCheck.provider(CollaboratorPresenceViewModel_Factory.create(workbookProvider, contextProvider, userPresenceParserProvider, fetchPhotoUsingZUIDTaskProvider, getWMSUsersTaskProvider, sendPresenceTaskProvider));

    // Hardware key handling flag, cached with no dependencies and exposed only through
    // hardKeyEventHandlingEnabled().
    hardKeyEventHandlingEnabledProvider = DoubleCheck.provider(HardKeyEventHandlingEnabled_Factory.create());
  }

  /**
   * Member injection for the container forwards to the private helper and drops its return value.
   */
  @Override
  public void inject(ReaderViewModelContainer readerViewModelContainer) {
    injectReaderViewModelContainer(readerViewModelContainer);
  }

  /**
   * Reads the app component directly instead of going through contextProvider; a null from the app
   * component throws NullPointerException carrying the message shown.
   */
  @Override
  public Context context() {
    return Preconditions.checkNotNull(readerAppComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the panel component's response manager after a null check, the same object the web
   * services reach through their adapter at creation time.
   */
  @Override
  public ResponseManager responseManager() {
    return Preconditions.checkNotNull(readerPanelComponent.responseManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Workbook workbook() {
    return Preconditions.checkNotNull(readerPanelComponent.workbook(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SheetCollaborationHandler sheetCollaborationHandler() {
    return Preconditions.checkNotNull(readerAppComponent.sheetCollaborationHandler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SheetMessageHandler sheetMessageHandler() {
    return Preconditions.checkNotNull(readerAppComponent.sheetMessageHandler(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the panel's resource id buffer itself after a null check, matching what ridProvider
   * hands to the OLE presenter, toolbar, remote load service and reader load view model.
   */
  @Override
  public StringBuffer rid() {
    return Preconditions.checkNotNull(readerPanelComponent.rid(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the cached load task, so repeated calls and the reader load view model all see one
   * object.
   */
  @Override
  public LoadWorkbookTask loadWorkbookTask() {
    return loadWorkbookTaskProvider.get();
  }

  @Override
  public LoadRemoteWorkbookTask loadRemoteWorkbookTask() {
    return loadRemoteWorkbookTaskProvider.get();
  }

  /**
   * Returns the cached context menu view model; the reader load view model was given the same
   * cached provider, so any instance it obtains from it is this one.
   */
  @Override
  public ContextMenuViewModel contextMenuViewModel() {
    return contextMenuViewModelProvider.get();
  }

  /**
   * Returns the cached reader load view model; the first call triggers creation of its whole
   * dependency chain, including the cached load tasks and the context menu view model.
   */
  @Override
  public ReaderLoadViewModel readerLoadViewModel() {
    return readerLoadViewModelProvider.get();
  }

  @Override
  public ToolbarViewModel toolbarViewModel() {
    return toolbarViewModelProvider.get();
  }

  @Override
  public PrintViewModel printViewModel() {
    return printViewModelProvider.get();
  }

  @Override
  public MultiRangeSelectionViewModel multiRangeViewModel() {
    return multiRangeSelectionViewModelProvider.get();
  }

  @Override
  public SheetListViewModel sheetListViewModel() {
    return sheetListViewModelProvider.get();
  }

  @Override
  public SheetLoadViewModel sheetLoadViewModel() {
    return sheetLoadViewModelProvider.get();
  }

  /**
   * Reads the panel component directly; repeated calls return whatever the panel returns at that
   * moment, not a cached value.
   */
  @Override
  public UserPresenceParser userPresenceParser() {
    return Preconditions.checkNotNull(readerPanelComponent.userPresenceParser(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CollaboratorPresenceViewModel collaboratorPresenceViewModel() {
    return collaboratorPresenceViewModelProvider.get();
  }

  @Override
  public FunctionBarViewModel functionBarViewModel() {
    return functionBarViewModelProvider.get();
  }

  /**
   * The network controller is only passed through from the panel component; no provider or factory
   * in this component uses it.
   */
  @Override
  public ReaderNetworkController networkController() {
    return Preconditions.checkNotNull(readerPanelComponent.networkController(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegates to the panel component's method of the same name and rejects null like the other
   * pass-through accessors.
   */
  @Override
  public SyncCheckTimerTask syncCheckTimerTas() {
    return Preconditions.checkNotNull(readerPanelComponent.syncCheckTimerTas(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SyncCheckTimerImplService syncCheckTimerService() {
    return Preconditions.checkNotNull(readerPanelComponent.syncCheckTimerService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the cached search view model; its find action task was resolved when the view model
   * was first built.
   */
  @Override
  public SearchViewModel searchViewModel() {
    return searchViewModelProvider.get();
  }

  @Override
  public OlePresenterModel olePresenterModel() {
    return olePresenterModelProvider.get();
  }

  @Override
  public SelectionViewModel selectionViewModel() {
    return selectionViewModelProvider.get();
  }

  @Override
  public HrefViewModel hrefViewModel() {
    return hrefViewModelProvider.get();
  }

  @Override
  public CellImageViewModel cellImageViewModel() {
    return cellImageViewModelProvider.get();
  }

  @Override
  public SparklineViewModel sparkLineViewModel() {
    return sparklineViewModelProvider.get();
  }

  @Override
  public GridViewViewModel gridViewViewModel() {
    return gridViewViewModelProvider.get();
  }

  @Override
  public CollaborationViewModel collaborationViewModel() {
    return collaborationViewModelProvider.get();
  }

  @Override
  public NoteViewModel noteViewModel() {
    return noteViewModelProvider.get();
  }

  @Override
  public CellContentViewModel cellContentViewModel() {
    return cellContentViewModelProvider.get();
  }

  @Override
  public CommentsViewModel commentsViewModel() {
    return commentsViewModelProvider.get();
  }

  @Override
  public CallViewModel callViewModel() {
    return callViewModelProvider.get();
  }

  /**
   * Returns the same cached edit mode object held by the hyperlink view model.
   */
  @Override
  public EditMode editMode() {
    return editModeProvider.get();
  }

  /**
   * Returns the same cached editing flag that was passed to the toolbar view model.
   */
  @Override
  public DocumentEditingEnabled documentEditingEnabled() {
    return documentEditingEnabledProvider.get();
  }

  @Override
  public SheetTabsEnabled sheetTabsEnabled() {
    return sheetTabsEnabledProvider.get();
  }

  @Override
  public HardKeyEventHandlingEnabled hardKeyEventHandlingEnabled() {
    return hardKeyEventHandlingEnabledProvider.get();
  }

  @Override
  public FormulaBarEnabled formulaBarEnabled() {
    return formulaBarEnabledProvider.get();
  }

  @Override
  public HeadersEnabled headersEnabled() {
    return headersEnabledProvider.get();
  }

  @Override
  public FullscreenMode fullscreenMode() {
    return fullscreenModeProvider.get();
  }

  /**
   * Returns the cached document state shared with the hyperlink view model; the range selector and
   * OCR accessors below behave the same way.
   */
  @Override
  public DocumentState documentState() {
    return documentStateProvider.get();
  }

  @Override
  public RangeSelectorMode rangeSelectorMode() {
    return rangeSelectorModeProvider.get();
  }

  @Override
  public FormatPainterMode formatPainterMode() {
    return formatPainterModeProvider.get();
  }

  @Override
  public FindMode findMode() {
    return findModeProvider.get();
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
  public DragAndDropMode dragAndDropMode() {
    return dragAndDropModeProvider.get();
  }

  @Override
  public OcrMode ocrMode() {
    return ocrModeProvider.get();
  }

  /**
   * Returns the cached use case that the context menu view model also holds.
   */
  @Override
  public ContextMenuUseCase contextMenuUseCase() {
    return contextMenuUseCaseProvider.get();
  }

  /**
   * Returns the cached grid layout callback view model, built from the workbook alone.
   */
  @Override
  public GridLayoutCallbackViewModel gridLayoutCallbackViewModel() {
    return gridLayoutCallbackViewModelProvider.get();
  }

  /**
   * The only member set on the container is its resource id, read from the panel component at
   * injection time and null-checked; nothing else on the container is filled in here, and the
   * returned instance is the argument itself.
   */
  private ReaderViewModelContainer injectReaderViewModelContainer(
      ReaderViewModelContainer instance) {
    ReaderViewModelContainer_MembersInjector.injectResourceId(instance, Preconditions.checkNotNull(readerPanelComponent.rid(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two parent components; the view model module is not set by callers but created
   * inside build(). Calling a setter twice keeps the later value.
   */
  private static final class Builder implements ReaderViewModelComponent.Builder {
    private ReaderAppComponent readerAppComponent;

    private ReaderPanelComponent readerPanelComponent;

    /**
     * Rejects a null panel component at once with NullPointerException instead of waiting for
     * build().
     */
    @Override
    public Builder panelComponent(ReaderPanelComponent readerPanelComponent) {
      this.readerPanelComponent = Preconditions.checkNotNull(readerPanelComponent);
      return this;
    }

    /**
     * Same immediate null rejection for the app component.
     */
    @Override
    public Builder appComponent(ReaderAppComponent readerAppComponent) {
      this.readerAppComponent = Preconditions.checkNotNull(readerAppComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was never called; only then is a new module created and the component constructed,
     * which runs all of its provider wiring.
     */
    @Override
    public ReaderViewModelComponent build() {
      Preconditions.checkBuilderRequirement(readerPanelComponent, ReaderPanelComponent.class);
      Preconditions.checkBuilderRequirement(readerAppComponent, ReaderAppComponent.class);
      return new DaggerReaderViewModelComponent(new ReaderViewModelModule(), readerPanelComponent, readerAppComponent);
    }
  }

  /**
   * Adapter that keeps a reference to the panel component and resolves the presence parser lazily,
   * on each get(), rather than at wiring time.
   */
  private static final class ReaderPanelComponentUserPresenceParserProvider implements Provider<UserPresenceParser> {
    private final ReaderPanelComponent readerPanelComponent;

    ReaderPanelComponentUserPresenceParserProvider(ReaderPanelComponent readerPanelComponent) {
      this.readerPanelComponent = readerPanelComponent;
    }

    @Override
    public UserPresenceParser get() {
      return Preconditions.checkNotNull(readerPanelComponent.userPresenceParser(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the panel's task id on each get() without a null check, unlike the other adapters in
   * this component.
   */
  private static final class ReaderPanelComponentTaskIdProvider implements Provider<Integer> {
    private final ReaderPanelComponent readerPanelComponent;

    ReaderPanelComponentTaskIdProvider(ReaderPanelComponent readerPanelComponent) {
      this.readerPanelComponent = readerPanelComponent;
    }

    @Override
    public Integer get() {
      return readerPanelComponent.taskId();
    }
  }

  /**
   * Asks the app component for its message handler on each get() and throws NullPointerException
   * with the shared message if it returns null.
   */
  private static final class ReaderAppComponentSheetMessageHandlerProvider implements Provider<SheetMessageHandler> {
    private final ReaderAppComponent readerAppComponent;

    ReaderAppComponentSheetMessageHandlerProvider(ReaderAppComponent readerAppComponent) {
      this.readerAppComponent = readerAppComponent;
    }

    @Override
    public SheetMessageHandler get() {
      return Preconditions.checkNotNull(readerAppComponent.sheetMessageHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy, null-checked lookup for the app component's collaboration handler.
   */
  private static final class ReaderAppComponentSheetCollaborationHandlerProvider implements Provider<SheetCollaborationHandler> {
    private final ReaderAppComponent readerAppComponent;

    ReaderAppComponentSheetCollaborationHandlerProvider(ReaderAppComponent readerAppComponent) {
      this.readerAppComponent = readerAppComponent;
    }

    @Override
    public SheetCollaborationHandler get() {
      return Preconditions.checkNotNull(readerAppComponent.sheetCollaborationHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lazy, null-checked lookup of the app component's request; the result is returned with a
   * wildcard type, exactly as the app component gives it.
   */
  private static final class ReaderAppComponentRequestProvider implements Provider<Request<?>> {
    private final ReaderAppComponent readerAppComponent;

    ReaderAppComponentRequestProvider(ReaderAppComponent readerAppComponent) {
      this.readerAppComponent = readerAppComponent;
    }

    @Override
    public Request<?> get() {
      return Preconditions.checkNotNull(readerAppComponent.request(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lazy, null-checked lookup of the panel component's request parameters, consulted each time a
   * web service is created.
   */
  private static final class ReaderPanelComponentRequestParametersProvider implements Provider<RequestParameters> {
    private final ReaderPanelComponent readerPanelComponent;

    ReaderPanelComponentRequestParametersProvider(ReaderPanelComponent readerPanelComponent) {
      this.readerPanelComponent = readerPanelComponent;
    }

    @Override
    public RequestParameters get() {
      return Preconditions.checkNotNull(readerPanelComponent.requestParameters(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lazy, null-checked lookup of the panel component's response manager.
   */
  private static final class ReaderPanelComponentResponseManagerProvider implements Provider<ResponseManager> {
    private final ReaderPanelComponent readerPanelComponent;

    ReaderPanelComponentResponseManagerProvider(ReaderPanelComponent readerPanelComponent) {
      this.readerPanelComponent = readerPanelComponent;
    }

    @Override
    public ResponseManager get() {
      return Preconditions.checkNotNull(readerPanelComponent.responseManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lazy, null-checked lookup of the panel component's resource id buffer; the buffer object is
   * returned as the panel gives it.
   */
  private static final class ReaderPanelComponentRidProvider implements Provider<StringBuffer> {
    private final ReaderPanelComponent readerPanelComponent;

    ReaderPanelComponentRidProvider(ReaderPanelComponent readerPanelComponent) {
      this.readerPanelComponent = readerPanelComponent;
    }

    @Override
    public StringBuffer get() {
      return Preconditions.checkNotNull(readerPanelComponent.rid(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lazy, null-checked lookup of the panel component's workbook, consulted whenever a factory that
   * needs the workbook creates an object.
   */
  private static final class ReaderPanelComponentWorkbookProvider implements Provider<Workbook> {
    private final ReaderPanelComponent readerPanelComponent;

    ReaderPanelComponentWorkbookProvider(ReaderPanelComponent readerPanelComponent) {
      this.readerPanelComponent = readerPanelComponent;
    }

    @Override
    public Workbook get() {
      return Preconditions.checkNotNull(readerPanelComponent.workbook(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lazy, null-checked lookup of the app component's context; every context-consuming factory in
   * this component goes through this adapter.
   */
  private static final class ReaderAppComponentContextProvider implements Provider<Context> {
    private final ReaderAppComponent readerAppComponent;

    ReaderAppComponentContextProvider(ReaderAppComponent readerAppComponent) {
      this.readerAppComponent = readerAppComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(readerAppComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
