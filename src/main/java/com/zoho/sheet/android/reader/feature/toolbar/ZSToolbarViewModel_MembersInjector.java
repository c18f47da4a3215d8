/*
 * Fills the dependency fields of an already constructed ZSToolbarViewModel and then runs its setup
 * methods, following Dagger's MembersInjector contract. The constructor, or the static create
 * factory, stores one javax.inject Provider per dependency, 38 in all. injectMembers asks each
 * provider for a value once. It first hands the AndroidViewModel to the base view-model injector,
 * then assigns the rest through the static inject helpers, and finally calls init, injectStates
 * and initObservers on the instance in that order. The providers sit in final fields, so one
 * injector can serve any number of instances, and each instance receives whatever its providers
 * return at the moment of injection.
 */
package com.zoho.sheet.android.reader.feature.toolbar;

import androidx.lifecycle.AndroidViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;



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



/**
 * Never creates a ZSToolbarViewModel itself: the caller builds the instance first and then passes
 * it to injectMembers, which only writes fields and calls methods on it. Because it implements
 * MembersInjector, holders can use it through that interface without knowing the concrete
 * view-model type's field layout.
 */
public final class ZSToolbarViewModel_MembersInjector implements MembersInjector<ZSToolbarViewModel> {
  /**
   * The one provider whose value does not land in a field of ZSToolbarViewModel through this
   * class's own helpers; injectMembers routes it to ZSBaseViewModel_MembersInjector instead,
   * before anything else is assigned.
   */
  private final Provider<AndroidViewModel> androidViewModelProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ExportSheetTask> exportSheetTaskProvider;

  /**
   * ridProvider and zuidProvider have the same type, Provider<StringBuffer>. If the two arguments
   * were passed swapped to the constructor or to create, the code would still compile and each
   * field would quietly get the other's buffer, so the parameter position is the only thing
   * keeping them apart.
   */
  private final Provider<StringBuffer> ridProvider;

  /**
   * Its value is written to instance.zuid by injectZuid, as opposed to ridProvider, whose value
   * goes to instance.rid, even though both produce StringBuffer objects.
   */
  private final Provider<StringBuffer> zuidProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<FindMode> findModeProvider;

  private final Provider<FullscreenMode> fullscreenModeProvider;

  private final Provider<FormatPainterMode> formatPainterModeProvider;

  private final Provider<FormulaBarEnabled> formulaBarEnabledProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private final Provider<ZSTopFbState> topFbStateProvider;

  private final Provider<ZSSideBarContainerState> sideBarContainerStateProvider;

  private final Provider<ContextMenuState> contextMenuStateProvider;

  private final Provider<ToolbarUiStateUseCase> uiStateUseCaseProvider;

  private final Provider<ShowToolbarUseCase> showToolbarUseCaseProvider;

  private final Provider<ZSAppbarAnimationUseCase> appbarAnimationUseCaseProvider;

  private final Provider<ZSToolbarMenuUseCase> menuUseCaseProvider;

  private final Provider<DocumentEditingEnabled> documentEditingEnabledProvider;

  private final Provider<FunctionBarMode> functionBarModeProvider;

  private final Provider<FunctionListingMode> functionListingModeProvider;

  private final Provider<ProtectedRangesMode> protectedRangesModeProvider;

  private final Provider<ZSToolbarViewState> zsToolbarViewStateProvider;

  private final Provider<ZSAppbarMenuOptionsViewState> zsAppbarMenuOptionsViewStateProvider;

  private final Provider<DebuggerViewModel> debuggerViewModelProvider;

  private final Provider<PublishPropertiesTask> publishPropertyTaskProvider;

  private final Provider<NetworkConnectionState> networkConnectionStateProvider;

  private final Provider<CommentsViewState> commentsViewStateProvider;

  private final Provider<ZSFunctionBarViewState> zsFunctionBarViewStateProvider;

  private final Provider<SearchViewState> searchViewStateProvider;

  private final Provider<CollaboratorPresenceState> collaboratorPresenceStateProvider;

  private final Provider<CommandSheetMode> commandSheetModeProvider;

  private final Provider<ZSProgressIndicatorState> zsProgressIndicatorStateProvider;

  private final Provider<ZSSnackBarViewState> zsSnackBarViewStateProvider;

  private final Provider<ZSSnackBarViewModel> zsSnackBarViewModelProvider;

  private final Provider<ZSPropertiesViewModel> zsPropertiesViewModelProvider;

  private final Provider<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider;

  /**
   * Only stores the 38 providers; it calls no get(), so no dependency is produced until
   * injectMembers runs. Parameters are matched to fields purely by position. A null provider is
   * stored as given and fails with a NullPointerException only later, when injectMembers calls
   * get() on it.
   */
  public ZSToolbarViewModel_MembersInjector(Provider<AndroidViewModel> androidViewModelProvider,
      Provider<Workbook> workbookProvider, Provider<Context> appContextProvider,
      Provider<ExportSheetTask> exportSheetTaskProvider, Provider<StringBuffer> ridProvider,
      Provider<StringBuffer> zuidProvider, Provider<EditMode> editModeProvider,
      Provider<FindMode> findModeProvider, Provider<FullscreenMode> fullscreenModeProvider,
      Provider<FormatPainterMode> formatPainterModeProvider,
      Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider, Provider<ZSTopFbState> topFbStateProvider,
      Provider<ZSSideBarContainerState> sideBarContainerStateProvider,
      Provider<ContextMenuState> contextMenuStateProvider, Provider<ToolbarUiStateUseCase> uiStateUseCaseProvider,
      Provider<ShowToolbarUseCase> showToolbarUseCaseProvider,
      Provider<ZSAppbarAnimationUseCase> appbarAnimationUseCaseProvider,
      Provider<ZSToolbarMenuUseCase> menuUseCaseProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<FunctionBarMode> functionBarModeProvider,
      Provider<FunctionListingMode> functionListingModeProvider,
      Provider<ProtectedRangesMode> protectedRangesModeProvider,
      Provider<ZSToolbarViewState> zsToolbarViewStateProvider,
      Provider<ZSAppbarMenuOptionsViewState> zsAppbarMenuOptionsViewStateProvider,
      Provider<DebuggerViewModel> debuggerViewModelProvider,
      Provider<PublishPropertiesTask> publishPropertyTaskProvider,
      Provider<NetworkConnectionState> networkConnectionStateProvider,
      Provider<CommentsViewState> commentsViewStateProvider,
      Provider<ZSFunctionBarViewState> zsFunctionBarViewStateProvider,
      Provider<SearchViewState> searchViewStateProvider,
      Provider<CollaboratorPresenceState> collaboratorPresenceStateProvider,
      Provider<CommandSheetMode> commandSheetModeProvider,
      Provider<ZSProgressIndicatorState> zsProgressIndicatorStateProvider,
      Provider<ZSSnackBarViewState> zsSnackBarViewStateProvider,
      Provider<ZSSnackBarViewModel> zsSnackBarViewModelProvider,
      Provider<ZSPropertiesViewModel> zsPropertiesViewModelProvider,
      Provider<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider) {
    // Each assignment copies one provider reference into its final field. Their order has no
    // effect, because no value is fetched here and none of the stored providers is touched again
    // until injection.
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
   * Static factory taking exactly the constructor's parameters in the same order. It returns the
   * MembersInjector interface type, so callers depend only on injectMembers and not on this
   * concrete class or its fields.
   */
  public static MembersInjector<ZSToolbarViewModel> create(
      Provider<AndroidViewModel> androidViewModelProvider, Provider<Workbook> workbookProvider,
      Provider<Context> appContextProvider, Provider<ExportSheetTask> exportSheetTaskProvider,
      Provider<StringBuffer> ridProvider, Provider<StringBuffer> zuidProvider,
      Provider<EditMode> editModeProvider, Provider<FindMode> findModeProvider,
      Provider<FullscreenMode> fullscreenModeProvider,
      Provider<FormatPainterMode> formatPainterModeProvider,
      Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider, Provider<ZSTopFbState> topFbStateProvider,
      Provider<ZSSideBarContainerState> sideBarContainerStateProvider,
      Provider<ContextMenuState> contextMenuStateProvider, Provider<ToolbarUiStateUseCase> uiStateUseCaseProvider,
      Provider<ShowToolbarUseCase> showToolbarUseCaseProvider,
      Provider<ZSAppbarAnimationUseCase> appbarAnimationUseCaseProvider,
      Provider<ZSToolbarMenuUseCase> menuUseCaseProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<FunctionBarMode> functionBarModeProvider,
      Provider<FunctionListingMode> functionListingModeProvider,
      Provider<ProtectedRangesMode> protectedRangesModeProvider,
      Provider<ZSToolbarViewState> zsToolbarViewStateProvider,
      Provider<ZSAppbarMenuOptionsViewState> zsAppbarMenuOptionsViewStateProvider,
      Provider<DebuggerViewModel> debuggerViewModelProvider,
      Provider<PublishPropertiesTask> publishPropertyTaskProvider,
      Provider<NetworkConnectionState> networkConnectionStateProvider,
      Provider<CommentsViewState> commentsViewStateProvider,
      Provider<ZSFunctionBarViewState> zsFunctionBarViewStateProvider,
      Provider<SearchViewState> searchViewStateProvider,
      Provider<CollaboratorPresenceState> collaboratorPresenceStateProvider,
      Provider<CommandSheetMode> commandSheetModeProvider,
      Provider<ZSProgressIndicatorState> zsProgressIndicatorStateProvider,
      Provider<ZSSnackBarViewState> zsSnackBarViewStateProvider,
      Provider<ZSSnackBarViewModel> zsSnackBarViewModelProvider,
      Provider<ZSPropertiesViewModel> zsPropertiesViewModelProvider,
      Provider<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider) {
    // Forwards every argument positionally. A mismatch between this argument list and the
    // constructor's parameter list would be caught by the compiler only where the types differ,
    // which is not the case for rid and zuid.
    return new ZSToolbarViewModel_MembersInjector(androidViewModelProvider, workbookProvider, appContextProvider, exportSheetTaskProvider, ridProvider, zuidProvider, editModeProvider, findModeProvider, fullscreenModeProvider, formatPainterModeProvider, formulaBarEnabledProvider, rangeSelectorModeProvider, topFbStateProvider, sideBarContainerStateProvider, contextMenuStateProvider, uiStateUseCaseProvider, showToolbarUseCaseProvider, appbarAnimationUseCaseProvider, menuUseCaseProvider, documentEditingEnabledProvider, functionBarModeProvider, functionListingModeProvider, protectedRangesModeProvider, zsToolbarViewStateProvider, zsAppbarMenuOptionsViewStateProvider, debuggerViewModelProvider, publishPropertyTaskProvider, networkConnectionStateProvider, commentsViewStateProvider, zsFunctionBarViewStateProvider, searchViewStateProvider, collaboratorPresenceStateProvider, commandSheetModeProvider, zsProgressIndicatorStateProvider, zsSnackBarViewStateProvider, zsSnackBarViewModelProvider, zsPropertiesViewModelProvider, zsPanelUIEventHandlerProvider);
  }

  @Override
  public void injectMembers(ZSToolbarViewModel instance) {
    // Base-class state is set first, before any field of ZSToolbarViewModel, so whatever the base
    // injector sets from the AndroidViewModel is already in place when the subclass fields and
    // setup methods below are reached.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    // From here through the zsPanelUIEventHandler line, each step is a plain field write. None of
    // these helpers reads any other field, so their relative order does not change the result;
    // only their position before the three setup calls matters.
    injectWorkbook(instance, workbookProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectExportSheetTask(instance, exportSheetTaskProvider.get());
    // The StringBuffer object itself is stored, not a copy of its text, so later edits by anything
    // else holding the same buffer are visible through instance.rid.
    injectRid(instance, ridProvider.get());
    // Receives the second StringBuffer provider's value; see the note on ridProvider about the two
    // buffers sharing one type.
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
    // The DebuggerViewModel is assigned like any other dependency here; this injector does nothing
    // further with it.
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
    // Last field assignment; after this line every dependency of the instance, including the
    // base-class one, has been set.
    injectZsPanelUIEventHandler(instance, zsPanelUIEventHandlerProvider.get());
    // The three setup calls come only after all assignments, so any field they read already holds
    // its injected value. They run in the fixed order init, then injectStates, then initObservers;
    // moving these lines changes the order in which the view model's own setup steps execute.
    injectInit(instance);
    // Runs after init has returned and before observers are set up.
    injectInjectStates(instance);
    // Last step of injection; when injectMembers returns, the instance has its fields set and all
    // three setup methods have run.
    injectInitObservers(instance);
  }

  /**
   * Each static helper writes one field directly, so the target field must be visible from this
   * package. The value is stored as given, null included, with no provider involved, which lets
   * other injectors or tests set a single dependency on their own.
   */
  public static void injectAppContext(ZSToolbarViewModel instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectAppbarAnimationUseCase(ZSToolbarViewModel instance,
      ZSAppbarAnimationUseCase appbarAnimationUseCase) {
    // Plain assignment; it overwrites any earlier value without checking it.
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
   * Only calls init(). It checks nothing, so calling it before the field helpers runs init against
   * whatever the fields hold at that moment.
   */
  public static void injectInit(ZSToolbarViewModel instance) {
    instance.init();
  }

  /**
   * Although the helpers appear here alphabetically, injectMembers calls injectInitObservers last,
   * after injectInit and injectInjectStates.
   */
  public static void injectInitObservers(ZSToolbarViewModel instance) {
    instance.initObservers();
  }

  /**
   * Calls injectStates() on the instance. injectMembers invokes it between init and initObservers,
   * not in the order the helpers are listed here.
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
   * Stores the given StringBuffer reference in instance.rid; passing the zuid buffer here by
   * mistake would compile without complaint.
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

  /**
   * The Workbook reference is stored as is; whether several view models receive the same Workbook
   * object depends on how workbookProvider is bound.
   */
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
    // Final field-setting helper called from injectMembers; the setup methods run only after it.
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
    // Plain field write like the others; the value comes from zsToolbarViewStateProvider during
    // injectMembers.
    instance.zsToolbarViewState = zsToolbarViewState;
  }

  /**
   * Stores the given StringBuffer reference in instance.zuid; like injectRid, it does not copy or
   * inspect the buffer's contents.
   */
  public static void injectZuid(ZSToolbarViewModel instance, StringBuffer zuid) {
    instance.zuid = zuid;
  }
}
