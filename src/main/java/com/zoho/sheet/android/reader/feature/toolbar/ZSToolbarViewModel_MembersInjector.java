package com.zoho.sheet.android.reader.feature.toolbar;

import android.content.Context;

import androidx.lifecycle.b_2;

import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;
import com.zoho.sheet.android.common.NetworkConnectionState;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.comments.CommentsViewState;
import com.zoho.sheet.android.reader.feature.compose.ZSSideBarContainerState;
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewModel;
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewState;
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuState;
import com.zoho.sheet.android.reader.feature.formulabar.ZSTopFbState;
import com.zoho.sheet.android.reader.feature.loadsheet.ZSProgressIndicatorState;
import com.zoho.sheet.android.reader.feature.properties.ZSPropertiesViewModel;
import com.zoho.sheet.android.reader.feature.search.SearchViewState;
import com.zoho.sheet.android.reader.feature.stateidentifier.CommandSheetMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormatPainterMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FunctionBarMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FunctionListingMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.ProtectedRangesMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;
import com.zoho.sheet.android.reader.feature.statusbar.ZSFunctionBarViewState;
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ShowToolbarUseCase;
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ToolbarUiStateUseCase;
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ZSAppbarAnimationUseCase;
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ZSToolbarMenuUseCase;
import com.zoho.sheet.android.reader.feature.userpresence.CollaboratorPresenceState;
import com.zoho.sheet.android.reader.task.ExportSheetTask;
import com.zoho.sheet.android.reader.task.properties.PublishPropertiesTask;
import com.zoho.sheet.android.uievent.ZSPanelUIEventHandler;
import com.zoho.sheet.android.utils.debugBanner.DebuggerViewModel;

import el.a_2;

/**
 * Fills the fields of an already-built ZSToolbarViewModel and then runs its three setup methods.
 * Each dependency lives in its own yn.a_2 slot, so adding a field to the view model means adding a
 * slot, a constructor and create parameter, a line in injectMembers and a static setter.
 */
public final class ZSToolbarViewModel_MembersInjector implements a_2<ZSToolbarViewModel> {
  private final yn.a_2<b_2> androidViewModelProvider;

  private final yn.a_2<Workbook> workbookProvider;

  private final yn.a_2<Context> appContextProvider;

  private final yn.a_2<ExportSheetTask> exportSheetTaskProvider;

  /**
   * rid and zuid have the same type, StringBuffer, so the compiler cannot catch them being
   * swapped. Only their position in the constructor and create keeps them apart.
   */
  private final yn.a_2<StringBuffer> ridProvider;

  private final yn.a_2<StringBuffer> zuidProvider;

  private final yn.a_2<EditMode> editModeProvider;

  private final yn.a_2<FindMode> findModeProvider;

  private final yn.a_2<FullscreenMode> fullscreenModeProvider;

  private final yn.a_2<FormatPainterMode> formatPainterModeProvider;

  private final yn.a_2<FormulaBarEnabled> formulaBarEnabledProvider;

  private final yn.a_2<RangeSelectorMode> rangeSelectorModeProvider;

  private final yn.a_2<ZSTopFbState> topFbStateProvider;

  private final yn.a_2<ZSSideBarContainerState> sideBarContainerStateProvider;

  private final yn.a_2<ContextMenuState> contextMenuStateProvider;

  private final yn.a_2<ToolbarUiStateUseCase> uiStateUseCaseProvider;

  private final yn.a_2<ShowToolbarUseCase> showToolbarUseCaseProvider;

  private final yn.a_2<ZSAppbarAnimationUseCase> appbarAnimationUseCaseProvider;

  private final yn.a_2<ZSToolbarMenuUseCase> menuUseCaseProvider;

  private final yn.a_2<DocumentEditingEnabled> documentEditingEnabledProvider;

  private final yn.a_2<FunctionBarMode> functionBarModeProvider;

  private final yn.a_2<FunctionListingMode> functionListingModeProvider;

  private final yn.a_2<ProtectedRangesMode> protectedRangesModeProvider;

  private final yn.a_2<ZSToolbarViewState> zsToolbarViewStateProvider;

  private final yn.a_2<ZSAppbarMenuOptionsViewState> zsAppbarMenuOptionsViewStateProvider;

  private final yn.a_2<DebuggerViewModel> debuggerViewModelProvider;

  private final yn.a_2<PublishPropertiesTask> publishPropertyTaskProvider;

  private final yn.a_2<NetworkConnectionState> networkConnectionStateProvider;

  private final yn.a_2<CommentsViewState> commentsViewStateProvider;

  private final yn.a_2<ZSFunctionBarViewState> zsFunctionBarViewStateProvider;

  private final yn.a_2<SearchViewState> searchViewStateProvider;

  private final yn.a_2<CollaboratorPresenceState> collaboratorPresenceStateProvider;

  private final yn.a_2<CommandSheetMode> commandSheetModeProvider;

  private final yn.a_2<ZSProgressIndicatorState> zsProgressIndicatorStateProvider;

  private final yn.a_2<ZSSnackBarViewState> zsSnackBarViewStateProvider;

  private final yn.a_2<ZSSnackBarViewModel> zsSnackBarViewModelProvider;

  private final yn.a_2<ZSPropertiesViewModel> zsPropertiesViewModelProvider;

  private final yn.a_2<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider;

  /**
   * Parameter order must match create() exactly. Nothing is null-checked here, so a null slot only
   * fails later, when injectMembers calls get() on it.
   */
  public ZSToolbarViewModel_MembersInjector(yn.a_2<b_2> androidViewModelProvider,
      yn.a_2<Workbook> workbookProvider, yn.a_2<Context> appContextProvider,
      yn.a_2<ExportSheetTask> exportSheetTaskProvider, yn.a_2<StringBuffer> ridProvider,
      yn.a_2<StringBuffer> zuidProvider, yn.a_2<EditMode> editModeProvider,
      yn.a_2<FindMode> findModeProvider, yn.a_2<FullscreenMode> fullscreenModeProvider,
      yn.a_2<FormatPainterMode> formatPainterModeProvider,
      yn.a_2<FormulaBarEnabled> formulaBarEnabledProvider,
      yn.a_2<RangeSelectorMode> rangeSelectorModeProvider, yn.a_2<ZSTopFbState> topFbStateProvider,
      yn.a_2<ZSSideBarContainerState> sideBarContainerStateProvider,
      yn.a_2<ContextMenuState> contextMenuStateProvider, yn.a_2<ToolbarUiStateUseCase> uiStateUseCaseProvider,
      yn.a_2<ShowToolbarUseCase> showToolbarUseCaseProvider,
      yn.a_2<ZSAppbarAnimationUseCase> appbarAnimationUseCaseProvider,
      yn.a_2<ZSToolbarMenuUseCase> menuUseCaseProvider,
      yn.a_2<DocumentEditingEnabled> documentEditingEnabledProvider,
      yn.a_2<FunctionBarMode> functionBarModeProvider,
      yn.a_2<FunctionListingMode> functionListingModeProvider,
      yn.a_2<ProtectedRangesMode> protectedRangesModeProvider,
      yn.a_2<ZSToolbarViewState> zsToolbarViewStateProvider,
      yn.a_2<ZSAppbarMenuOptionsViewState> zsAppbarMenuOptionsViewStateProvider,
      yn.a_2<DebuggerViewModel> debuggerViewModelProvider,
      yn.a_2<PublishPropertiesTask> publishPropertyTaskProvider,
      yn.a_2<NetworkConnectionState> networkConnectionStateProvider,
      yn.a_2<CommentsViewState> commentsViewStateProvider,
      yn.a_2<ZSFunctionBarViewState> zsFunctionBarViewStateProvider,
      yn.a_2<SearchViewState> searchViewStateProvider,
      yn.a_2<CollaboratorPresenceState> collaboratorPresenceStateProvider,
      yn.a_2<CommandSheetMode> commandSheetModeProvider,
      yn.a_2<ZSProgressIndicatorState> zsProgressIndicatorStateProvider,
      yn.a_2<ZSSnackBarViewState> zsSnackBarViewStateProvider,
      yn.a_2<ZSSnackBarViewModel> zsSnackBarViewModelProvider,
      yn.a_2<ZSPropertiesViewModel> zsPropertiesViewModelProvider,
      yn.a_2<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
    this.workbookProvider = workbookProvider;
    this.appContextProvider = appContextProvider;
    this.exportSheetTaskProvider = exportSheetTaskProvider;
    this.ridProvider = ridProvider;
    this.zuidProvider = zuidProvider;
    this.editModeProvider = editModeProvider;
    this.findModeProvider = findModeProvider;
    this.fullscreenModeProvider = fullscreenModeProvider;
    this.formatPainterModeProvider = formatPainterModeProvider;
    this.formulaBarEnabledProvider = formulaBarEnabledProvider;
    this.rangeSelectorModeProvider = rangeSelectorModeProvider;
    this.topFbStateProvider = topFbStateProvider;
    this.sideBarContainerStateProvider = sideBarContainerStateProvider;
    this.contextMenuStateProvider = contextMenuStateProvider;
    this.uiStateUseCaseProvider = uiStateUseCaseProvider;
    this.showToolbarUseCaseProvider = showToolbarUseCaseProvider;
    this.appbarAnimationUseCaseProvider = appbarAnimationUseCaseProvider;
    this.menuUseCaseProvider = menuUseCaseProvider;
    this.documentEditingEnabledProvider = documentEditingEnabledProvider;
    this.functionBarModeProvider = functionBarModeProvider;
    this.functionListingModeProvider = functionListingModeProvider;
    this.protectedRangesModeProvider = protectedRangesModeProvider;
    this.zsToolbarViewStateProvider = zsToolbarViewStateProvider;
    this.zsAppbarMenuOptionsViewStateProvider = zsAppbarMenuOptionsViewStateProvider;
    this.debuggerViewModelProvider = debuggerViewModelProvider;
    this.publishPropertyTaskProvider = publishPropertyTaskProvider;
    this.networkConnectionStateProvider = networkConnectionStateProvider;
    this.commentsViewStateProvider = commentsViewStateProvider;
    this.zsFunctionBarViewStateProvider = zsFunctionBarViewStateProvider;
    this.searchViewStateProvider = searchViewStateProvider;
    this.collaboratorPresenceStateProvider = collaboratorPresenceStateProvider;
    this.commandSheetModeProvider = commandSheetModeProvider;
    this.zsProgressIndicatorStateProvider = zsProgressIndicatorStateProvider;
    this.zsSnackBarViewStateProvider = zsSnackBarViewStateProvider;
    this.zsSnackBarViewModelProvider = zsSnackBarViewModelProvider;
    this.zsPropertiesViewModelProvider = zsPropertiesViewModelProvider;
    this.zsPanelUIEventHandlerProvider = zsPanelUIEventHandlerProvider;
  }

  /**
   * Static factory that forwards every argument unchanged to the constructor. Because both lists
   * use the same order and several types repeat (the two StringBuffer slots), reordering one list
   * without the other compiles but wires the wrong values.
   */
  public static a_2<ZSToolbarViewModel> create(
      yn.a_2<b_2> androidViewModelProvider, yn.a_2<Workbook> workbookProvider,
      yn.a_2<Context> appContextProvider, yn.a_2<ExportSheetTask> exportSheetTaskProvider,
      yn.a_2<StringBuffer> ridProvider, yn.a_2<StringBuffer> zuidProvider,
      yn.a_2<EditMode> editModeProvider, yn.a_2<FindMode> findModeProvider,
      yn.a_2<FullscreenMode> fullscreenModeProvider,
      yn.a_2<FormatPainterMode> formatPainterModeProvider,
      yn.a_2<FormulaBarEnabled> formulaBarEnabledProvider,
      yn.a_2<RangeSelectorMode> rangeSelectorModeProvider, yn.a_2<ZSTopFbState> topFbStateProvider,
      yn.a_2<ZSSideBarContainerState> sideBarContainerStateProvider,
      yn.a_2<ContextMenuState> contextMenuStateProvider, yn.a_2<ToolbarUiStateUseCase> uiStateUseCaseProvider,
      yn.a_2<ShowToolbarUseCase> showToolbarUseCaseProvider,
      yn.a_2<ZSAppbarAnimationUseCase> appbarAnimationUseCaseProvider,
      yn.a_2<ZSToolbarMenuUseCase> menuUseCaseProvider,
      yn.a_2<DocumentEditingEnabled> documentEditingEnabledProvider,
      yn.a_2<FunctionBarMode> functionBarModeProvider,
      yn.a_2<FunctionListingMode> functionListingModeProvider,
      yn.a_2<ProtectedRangesMode> protectedRangesModeProvider,
      yn.a_2<ZSToolbarViewState> zsToolbarViewStateProvider,
      yn.a_2<ZSAppbarMenuOptionsViewState> zsAppbarMenuOptionsViewStateProvider,
      yn.a_2<DebuggerViewModel> debuggerViewModelProvider,
      yn.a_2<PublishPropertiesTask> publishPropertyTaskProvider,
      yn.a_2<NetworkConnectionState> networkConnectionStateProvider,
      yn.a_2<CommentsViewState> commentsViewStateProvider,
      yn.a_2<ZSFunctionBarViewState> zsFunctionBarViewStateProvider,
      yn.a_2<SearchViewState> searchViewStateProvider,
      yn.a_2<CollaboratorPresenceState> collaboratorPresenceStateProvider,
      yn.a_2<CommandSheetMode> commandSheetModeProvider,
      yn.a_2<ZSProgressIndicatorState> zsProgressIndicatorStateProvider,
      yn.a_2<ZSSnackBarViewState> zsSnackBarViewStateProvider,
      yn.a_2<ZSSnackBarViewModel> zsSnackBarViewModelProvider,
      yn.a_2<ZSPropertiesViewModel> zsPropertiesViewModelProvider,
      yn.a_2<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider) {
    return new ZSToolbarViewModel_MembersInjector(androidViewModelProvider, workbookProvider, appContextProvider, exportSheetTaskProvider, ridProvider, zuidProvider, editModeProvider, findModeProvider, fullscreenModeProvider, formatPainterModeProvider, formulaBarEnabledProvider, rangeSelectorModeProvider, topFbStateProvider, sideBarContainerStateProvider, contextMenuStateProvider, uiStateUseCaseProvider, showToolbarUseCaseProvider, appbarAnimationUseCaseProvider, menuUseCaseProvider, documentEditingEnabledProvider, functionBarModeProvider, functionListingModeProvider, protectedRangesModeProvider, zsToolbarViewStateProvider, zsAppbarMenuOptionsViewStateProvider, debuggerViewModelProvider, publishPropertyTaskProvider, networkConnectionStateProvider, commentsViewStateProvider, zsFunctionBarViewStateProvider, searchViewStateProvider, collaboratorPresenceStateProvider, commandSheetModeProvider, zsProgressIndicatorStateProvider, zsSnackBarViewStateProvider, zsSnackBarViewModelProvider, zsPropertiesViewModelProvider, zsPanelUIEventHandlerProvider);
  }

  /**
   * Order matters here. The shared base step runs first, then every field is assigned, and only
   * then do init(), injectStates() and initObservers() run. Moving any of those three calls above
   * the field lines would let them see null fields.
   */
  @Override
  public void injectMembers(ZSToolbarViewModel instance) {
    // Runs the shared ZSBaseViewModel_MembersInjector step before any toolbar-specific field is
    // written, so whatever it sets is already in place for the later steps.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    // Each setter below only assigns a field, so the order among these lines only changes the
    // order in which get() is called. get() is called once per slot on every injectMembers call,
    // and the result is stored as-is.
    injectWorkbook(instance, workbookProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectExportSheetTask(instance, exportSheetTaskProvider.get());
    // The StringBuffer returned by get() is stored by reference, not copied. Later appends through
    // the same object are visible to anyone else holding it.
    injectRid(instance, ridProvider.get());
    injectZuid(instance, zuidProvider.get());
    injectEditMode(instance, editModeProvider.get());
    injectFindMode(instance, findModeProvider.get());
    injectFullscreenMode(instance, fullscreenModeProvider.get());
    injectFormatPainterMode(instance, formatPainterModeProvider.get());
    injectFormulaBarEnabled(instance, formulaBarEnabledProvider.get());
    injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    injectTopFbState(instance, topFbStateProvider.get());
    injectSideBarContainerState(instance, sideBarContainerStateProvider.get());
    injectContextMenuState(instance, contextMenuStateProvider.get());
    injectUiStateUseCase(instance, uiStateUseCaseProvider.get());
    injectShowToolbarUseCase(instance, showToolbarUseCaseProvider.get());
    injectAppbarAnimationUseCase(instance, appbarAnimationUseCaseProvider.get());
    injectMenuUseCase(instance, menuUseCaseProvider.get());
    injectDocumentEditingEnabled(instance, documentEditingEnabledProvider.get());
    injectFunctionBarMode(instance, functionBarModeProvider.get());
    injectFunctionListingMode(instance, functionListingModeProvider.get());
    injectProtectedRangesMode(instance, protectedRangesModeProvider.get());
    injectZsToolbarViewState(instance, zsToolbarViewStateProvider.get());
    injectZsAppbarMenuOptionsViewState(instance, zsAppbarMenuOptionsViewStateProvider.get());
    injectDebuggerViewModel(instance, debuggerViewModelProvider.get());
    injectPublishPropertyTask(instance, publishPropertyTaskProvider.get());
    injectNetworkConnectionState(instance, networkConnectionStateProvider.get());
    injectCommentsViewState(instance, commentsViewStateProvider.get());
    injectZsFunctionBarViewState(instance, zsFunctionBarViewStateProvider.get());
    injectSearchViewState(instance, searchViewStateProvider.get());
    injectCollaboratorPresenceState(instance, collaboratorPresenceStateProvider.get());
    injectCommandSheetMode(instance, commandSheetModeProvider.get());
    injectZsProgressIndicatorState(instance, zsProgressIndicatorStateProvider.get());
    injectZsSnackBarViewState(instance, zsSnackBarViewStateProvider.get());
    injectZsSnackBarViewModel(instance, zsSnackBarViewModelProvider.get());
    injectZsPropertiesViewModel(instance, zsPropertiesViewModelProvider.get());
    injectZsPanelUIEventHandler(instance, zsPanelUIEventHandlerProvider.get());
    // Called only after all fields above are set, so init() may read any of them.
    injectInit(instance);
    // Must come after init() and before initObservers(). Moving it changes what state the
    // observers see when they are first registered.
    injectInjectStates(instance);
    // Last step. Observers are attached only once every field and the earlier two setup calls are
    // done, so callbacks fired right away cannot hit unset fields.
    injectInitObservers(instance);
  }

  /**
   * The static setters below write the view model's fields directly. Those fields therefore cannot
   * be private, and making one private breaks its setter. No setter checks for null or for an
   * already-set field; calling one again simply overwrites the value.
   */
  public static void injectAppContext(ZSToolbarViewModel instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectAppbarAnimationUseCase(ZSToolbarViewModel instance,
      ZSAppbarAnimationUseCase appbarAnimationUseCase) {
    instance.appbarAnimationUseCase = appbarAnimationUseCase;
  }

  public static void injectCollaboratorPresenceState(ZSToolbarViewModel instance,
      CollaboratorPresenceState collaboratorPresenceState) {
    instance.collaboratorPresenceState = collaboratorPresenceState;
  }

  public static void injectCommandSheetMode(ZSToolbarViewModel instance,
      CommandSheetMode commandSheetMode) {
    instance.commandSheetMode = commandSheetMode;
  }

  public static void injectCommentsViewState(ZSToolbarViewModel instance,
      CommentsViewState commentsViewState) {
    instance.commentsViewState = commentsViewState;
  }

  public static void injectContextMenuState(ZSToolbarViewModel instance,
      ContextMenuState contextMenuState) {
    instance.contextMenuState = contextMenuState;
  }

  public static void injectDebuggerViewModel(ZSToolbarViewModel instance,
      DebuggerViewModel debuggerViewModel) {
    instance.debuggerViewModel = debuggerViewModel;
  }

  public static void injectDocumentEditingEnabled(ZSToolbarViewModel instance,
      DocumentEditingEnabled documentEditingEnabled) {
    instance.documentEditingEnabled = documentEditingEnabled;
  }

  public static void injectEditMode(ZSToolbarViewModel instance, EditMode editMode) {
    instance.editMode = editMode;
  }

  public static void injectExportSheetTask(ZSToolbarViewModel instance,
      ExportSheetTask exportSheetTask) {
    instance.exportSheetTask = exportSheetTask;
  }

  public static void injectFindMode(ZSToolbarViewModel instance, FindMode findMode) {
    instance.findMode = findMode;
  }

  public static void injectFormatPainterMode(ZSToolbarViewModel instance,
      FormatPainterMode formatPainterMode) {
    instance.formatPainterMode = formatPainterMode;
  }

  public static void injectFormulaBarEnabled(ZSToolbarViewModel instance,
      FormulaBarEnabled formulaBarEnabled) {
    instance.formulaBarEnabled = formulaBarEnabled;
  }

  public static void injectFullscreenMode(ZSToolbarViewModel instance,
      FullscreenMode fullscreenMode) {
    instance.fullscreenMode = fullscreenMode;
  }

  public static void injectFunctionBarMode(ZSToolbarViewModel instance,
      FunctionBarMode functionBarMode) {
    instance.functionBarMode = functionBarMode;
  }

  public static void injectFunctionListingMode(ZSToolbarViewModel instance,
      FunctionListingMode functionListingMode) {
    instance.functionListingMode = functionListingMode;
  }

  /**
   * Calls instance.init() directly, with no check of whether it has already run. Calling this by
   * hand after injectMembers runs init() a second time.
   */
  public static void injectInit(ZSToolbarViewModel instance) {
    instance.init();
  }

  /**
   * Calls instance.initObservers() directly. Calling it again outside injectMembers registers
   * whatever it registers a second time.
   */
  public static void injectInitObservers(ZSToolbarViewModel instance) {
    instance.initObservers();
  }

  /**
   * Calls instance.injectStates(). This is a plain method call on the view model, not a field
   * assignment like the other inject* setters.
   */
  public static void injectInjectStates(ZSToolbarViewModel instance) {
    instance.injectStates();
  }

  public static void injectMenuUseCase(ZSToolbarViewModel instance,
      ZSToolbarMenuUseCase menuUseCase) {
    instance.menuUseCase = menuUseCase;
  }

  public static void injectNetworkConnectionState(ZSToolbarViewModel instance,
      NetworkConnectionState networkConnectionState) {
    instance.networkConnectionState = networkConnectionState;
  }

  public static void injectProtectedRangesMode(ZSToolbarViewModel instance,
      ProtectedRangesMode protectedRangesMode) {
    instance.protectedRangesMode = protectedRangesMode;
  }

  public static void injectPublishPropertyTask(ZSToolbarViewModel instance,
      PublishPropertiesTask publishPropertyTask) {
    instance.publishPropertyTask = publishPropertyTask;
  }

  public static void injectRangeSelectorMode(ZSToolbarViewModel instance,
      RangeSelectorMode rangeSelectorMode) {
    instance.rangeSelectorMode = rangeSelectorMode;
  }

  /**
   * Receives the StringBuffer from ridProvider. It has the same type as zuid, so check call sites
   * to make sure the right one is passed.
   */
  public static void injectRid(ZSToolbarViewModel instance, StringBuffer rid) {
    instance.rid = rid;
  }

  public static void injectSearchViewState(ZSToolbarViewModel instance,
      SearchViewState searchViewState) {
    instance.searchViewState = searchViewState;
  }

  public static void injectShowToolbarUseCase(ZSToolbarViewModel instance,
      ShowToolbarUseCase showToolbarUseCase) {
    instance.showToolbarUseCase = showToolbarUseCase;
  }

  public static void injectSideBarContainerState(ZSToolbarViewModel instance,
      ZSSideBarContainerState sideBarContainerState) {
    instance.sideBarContainerState = sideBarContainerState;
  }

  public static void injectTopFbState(ZSToolbarViewModel instance, ZSTopFbState topFbState) {
    instance.topFbState = topFbState;
  }

  public static void injectUiStateUseCase(ZSToolbarViewModel instance,
      ToolbarUiStateUseCase uiStateUseCase) {
    instance.uiStateUseCase = uiStateUseCase;
  }

  public static void injectWorkbook(ZSToolbarViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectZsAppbarMenuOptionsViewState(ZSToolbarViewModel instance,
      ZSAppbarMenuOptionsViewState zsAppbarMenuOptionsViewState) {
    instance.zsAppbarMenuOptionsViewState = zsAppbarMenuOptionsViewState;
  }

  public static void injectZsFunctionBarViewState(ZSToolbarViewModel instance,
      ZSFunctionBarViewState zsFunctionBarViewState) {
    instance.zsFunctionBarViewState = zsFunctionBarViewState;
  }

  public static void injectZsPanelUIEventHandler(ZSToolbarViewModel instance,
      ZSPanelUIEventHandler zsPanelUIEventHandler) {
    instance.zsPanelUIEventHandler = zsPanelUIEventHandler;
  }

  public static void injectZsProgressIndicatorState(ZSToolbarViewModel instance,
      ZSProgressIndicatorState zsProgressIndicatorState) {
    instance.zsProgressIndicatorState = zsProgressIndicatorState;
  }

  public static void injectZsPropertiesViewModel(ZSToolbarViewModel instance,
      ZSPropertiesViewModel zsPropertiesViewModel) {
    instance.zsPropertiesViewModel = zsPropertiesViewModel;
  }

  public static void injectZsSnackBarViewModel(ZSToolbarViewModel instance,
      ZSSnackBarViewModel zsSnackBarViewModel) {
    instance.zsSnackBarViewModel = zsSnackBarViewModel;
  }

  public static void injectZsSnackBarViewState(ZSToolbarViewModel instance,
      ZSSnackBarViewState zsSnackBarViewState) {
    instance.zsSnackBarViewState = zsSnackBarViewState;
  }

  public static void injectZsToolbarViewState(ZSToolbarViewModel instance,
      ZSToolbarViewState zsToolbarViewState) {
    instance.zsToolbarViewState = zsToolbarViewState;
  }

  /**
   * Receives the StringBuffer from zuidProvider. Passing the rid buffer here compiles without
   * error.
   */
  public static void injectZuid(ZSToolbarViewModel instance, StringBuffer zuid) {
    instance.zuid = zuid;
  }
}
