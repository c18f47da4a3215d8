/*
 * Builds ready-to-use ZSToolbarViewModel instances for Dagger's Factory contract by holding one
 * Provider per dependency and filling a fresh view model on each get call. The create method and
 * the constructor only capture the providers, and no dependency is requested until get runs.
 * Inside get, newInstance makes the object, the base-class AndroidViewModel hook is injected
 * first, then each toolbar member from its provider, and last three parameterless injector methods
 * run on the filled object. Nothing is cached here, so every get call yields a new view model and
 * queries each of the 38 providers once.
 */
package com.zoho.sheet.android.reader.feature.toolbar;

import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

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

import dagger.internal.Factory;

import injection.Provider;

/**
 * Implements Factory so the injection graph can ask for a ZSToolbarViewModel without knowing its
 * dependency list. The class holds no state beyond the provider references, which are all final
 * and set once in the constructor.
 */
public final class ZSToolbarViewModel_Factory implements Factory<ZSToolbarViewModel> {

    /**
     * One provider per injected member, each read only inside get, once per built view model. The
     * declaration order here matches the constructor, create and get, which keeps the four lists
     * easy to compare when adding a dependency.
     */
    private final Provider<AndroidViewModel> androidViewModelProvider;
    private final Provider<Workbook> workbookProvider;
    private final Provider<Context> appContextProvider;
    private final Provider<ExportSheetTask> exportSheetTaskProvider;
    /**
     * ridProvider and zuidProvider share the type Provider<StringBuffer>, so the compiler cannot
     * catch them being swapped at a call site. The constructor, create and get keep them in this
     * order, rid before zuid, and any new same-typed dependency would need the same care.
     */
    private final Provider<StringBuffer> ridProvider;
    private final Provider<StringBuffer> zuidProvider;
    /**
     * The mode and state providers from here on are only stored. This class never reads the
     * objects they return beyond passing each one to its matching injector method in get.
     */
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
    /**
     * The debugger view model also comes from a provider, so each get call receives whatever
     * instance that provider returns at that moment rather than one fixed when the factory was
     * built.
     */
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
     * Stores each provider as given, with no null checks and no calls to get. A null argument is
     * not noticed here and only surfaces as a NullPointerException when get later calls get on it.
     * Because two parameters share the StringBuffer provider type, callers must pass arguments in
     * exactly this positional order.
     */
    public ZSToolbarViewModel_Factory(Provider<AndroidViewModel> androidViewModelProvider,
                                      Provider<Workbook> workbookProvider,
                                      Provider<Context> appContextProvider,
                                      Provider<ExportSheetTask> exportSheetTaskProvider,
                                      Provider<StringBuffer> ridProvider,
                                      Provider<StringBuffer> zuidProvider,
                                      Provider<EditMode> editModeProvider,
                                      Provider<FindMode> findModeProvider,
                                      Provider<FullscreenMode> fullscreenModeProvider,
                                      Provider<FormatPainterMode> formatPainterModeProvider,
                                      Provider<FormulaBarEnabled> formulaBarEnabledProvider,
                                      Provider<RangeSelectorMode> rangeSelectorModeProvider,
                                      Provider<ZSTopFbState> topFbStateProvider,
                                      Provider<ZSSideBarContainerState> sideBarContainerStateProvider,
                                      Provider<ContextMenuState> contextMenuStateProvider,
                                      Provider<ToolbarUiStateUseCase> uiStateUseCaseProvider,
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
        // Plain field assignments only. No provider is asked for a value during construction, so
        // building the factory does not force any dependency to be created before a view model is
        // actually requested.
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
     * Static entry point that forwards its 38 arguments unchanged to the constructor, in the same
     * order. It adds no validation or caching, so calling it twice yields two independent
     * factories over the same providers.
     */
    public static ZSToolbarViewModel_Factory create(Provider<AndroidViewModel> androidViewModelProvider,
                                                    Provider<Workbook> workbookProvider,
                                                    Provider<Context> appContextProvider,
                                                    Provider<ExportSheetTask> exportSheetTaskProvider,
                                                    Provider<StringBuffer> ridProvider,
                                                    Provider<StringBuffer> zuidProvider,
                                                    Provider<EditMode> editModeProvider,
                                                    Provider<FindMode> findModeProvider,
                                                    Provider<FullscreenMode> fullscreenModeProvider,
                                                    Provider<FormatPainterMode> formatPainterModeProvider,
                                                    Provider<FormulaBarEnabled> formulaBarEnabledProvider,
                                                    Provider<RangeSelectorMode> rangeSelectorModeProvider,
                                                    Provider<ZSTopFbState> topFbStateProvider,
                                                    Provider<ZSSideBarContainerState> sideBarContainerStateProvider,
                                                    Provider<ContextMenuState> contextMenuStateProvider,
                                                    Provider<ToolbarUiStateUseCase> uiStateUseCaseProvider,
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
        // Argument order here must line up one for one with the constructor parameter list. For
        // example, moving zuidProvider above ridProvider would still compile, and each
        // StringBuffer would then be injected into the other's member.
        return new ZSToolbarViewModel_Factory(
                androidViewModelProvider,
                workbookProvider,
                appContextProvider,
                exportSheetTaskProvider,
                ridProvider,
                zuidProvider,
                editModeProvider,
                findModeProvider,
                fullscreenModeProvider,
                formatPainterModeProvider,
                formulaBarEnabledProvider,
                rangeSelectorModeProvider,
                topFbStateProvider,
                sideBarContainerStateProvider,
                contextMenuStateProvider,
                uiStateUseCaseProvider,
                showToolbarUseCaseProvider,
                appbarAnimationUseCaseProvider,
                menuUseCaseProvider,
                documentEditingEnabledProvider,
                functionBarModeProvider,
                functionListingModeProvider,
                protectedRangesModeProvider,
                zsToolbarViewStateProvider,
                zsAppbarMenuOptionsViewStateProvider,
                debuggerViewModelProvider,
                publishPropertyTaskProvider,
                networkConnectionStateProvider,
                commentsViewStateProvider,
                zsFunctionBarViewStateProvider,
                searchViewStateProvider,
                collaboratorPresenceStateProvider,
                commandSheetModeProvider,
                zsProgressIndicatorStateProvider,
                zsSnackBarViewStateProvider,
                zsSnackBarViewModelProvider,
                zsPropertiesViewModelProvider,
                zsPanelUIEventHandlerProvider);
    }

    /**
     * Each call builds a new view model. newInstance allocates it, the member injections assign
     * every dependency, and the three trailing injector calls run last. Each provider's get is
     * called exactly once per call. Any exception thrown by a provider or injector propagates out,
     * and the partly filled view model is never returned.
     */
    @Override
    public ZSToolbarViewModel get() {

        // The object comes from the no-argument constructor, so it starts with all injected
        // members unset and is only usable after every step below has completed.
        ZSToolbarViewModel viewModel = newInstance();
        // The base-class hook from ZSBaseViewModel_MembersInjector runs before any
        // toolbar-specific member. Whatever it sets on the ZSBaseViewModel side is therefore in
        // place before the subclass members are assigned.
        ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(viewModel, androidViewModelProvider.get());
        // Each of the following lines reads one provider and passes its value to the matching
        // ZSToolbarViewModel_MembersInjector method, in field declaration order. A provider that
        // returns null has that null handed to the injector unchanged.
        ZSToolbarViewModel_MembersInjector.injectWorkbook(viewModel, workbookProvider.get());
        // The application Context arrives through its own provider rather than from the
        // AndroidViewModel injected above. The two are injected separately, and this class does
        // not relate them.
        ZSToolbarViewModel_MembersInjector.injectAppContext(viewModel, appContextProvider.get());
        ZSToolbarViewModel_MembersInjector.injectExportSheetTask(viewModel, exportSheetTaskProvider.get());
        // rid and zuid both arrive as StringBuffer objects from separate providers. This line and
        // the next must keep each provider paired with its own injector method, since the types
        // alone do not tell them apart.
        ZSToolbarViewModel_MembersInjector.injectRid(viewModel, ridProvider.get());
        ZSToolbarViewModel_MembersInjector.injectZuid(viewModel, zuidProvider.get());
        ZSToolbarViewModel_MembersInjector.injectEditMode(viewModel, editModeProvider.get());
        ZSToolbarViewModel_MembersInjector.injectFindMode(viewModel, findModeProvider.get());
        ZSToolbarViewModel_MembersInjector.injectFullscreenMode(viewModel, fullscreenModeProvider.get());
        ZSToolbarViewModel_MembersInjector.injectFormatPainterMode(viewModel, formatPainterModeProvider.get());
        ZSToolbarViewModel_MembersInjector.injectFormulaBarEnabled(viewModel, formulaBarEnabledProvider.get());
        ZSToolbarViewModel_MembersInjector.injectRangeSelectorMode(viewModel, rangeSelectorModeProvider.get());
        ZSToolbarViewModel_MembersInjector.injectTopFbState(viewModel, topFbStateProvider.get());
        ZSToolbarViewModel_MembersInjector.injectSideBarContainerState(viewModel, sideBarContainerStateProvider.get());
        ZSToolbarViewModel_MembersInjector.injectContextMenuState(viewModel, contextMenuStateProvider.get());
        ZSToolbarViewModel_MembersInjector.injectUiStateUseCase(viewModel, uiStateUseCaseProvider.get());
        ZSToolbarViewModel_MembersInjector.injectShowToolbarUseCase(viewModel, showToolbarUseCaseProvider.get());
        ZSToolbarViewModel_MembersInjector.injectAppbarAnimationUseCase(viewModel, appbarAnimationUseCaseProvider.get());
        ZSToolbarViewModel_MembersInjector.injectMenuUseCase(viewModel, menuUseCaseProvider.get());
        ZSToolbarViewModel_MembersInjector.injectDocumentEditingEnabled(viewModel, documentEditingEnabledProvider.get());
        ZSToolbarViewModel_MembersInjector.injectFunctionBarMode(viewModel, functionBarModeProvider.get());
        ZSToolbarViewModel_MembersInjector.injectFunctionListingMode(viewModel, functionListingModeProvider.get());
        ZSToolbarViewModel_MembersInjector.injectProtectedRangesMode(viewModel, protectedRangesModeProvider.get());
        ZSToolbarViewModel_MembersInjector.injectZsToolbarViewState(viewModel, zsToolbarViewStateProvider.get());
        ZSToolbarViewModel_MembersInjector.injectZsAppbarMenuOptionsViewState(viewModel, zsAppbarMenuOptionsViewStateProvider.get());
        ZSToolbarViewModel_MembersInjector.injectDebuggerViewModel(viewModel, debuggerViewModelProvider.get());
        ZSToolbarViewModel_MembersInjector.injectPublishPropertyTask(viewModel, publishPropertyTaskProvider.get());
        ZSToolbarViewModel_MembersInjector.injectNetworkConnectionState(viewModel, networkConnectionStateProvider.get());
        ZSToolbarViewModel_MembersInjector.injectCommentsViewState(viewModel, commentsViewStateProvider.get());
        ZSToolbarViewModel_MembersInjector.injectZsFunctionBarViewState(viewModel, zsFunctionBarViewStateProvider.get());
        ZSToolbarViewModel_MembersInjector.injectSearchViewState(viewModel, searchViewStateProvider.get());
        ZSToolbarViewModel_MembersInjector.injectCollaboratorPresenceState(viewModel, collaboratorPresenceStateProvider.get());
        ZSToolbarViewModel_MembersInjector.injectCommandSheetMode(viewModel, commandSheetModeProvider.get());
        ZSToolbarViewModel_MembersInjector.injectZsProgressIndicatorState(viewModel, zsProgressIndicatorStateProvider.get());
        ZSToolbarViewModel_MembersInjector.injectZsSnackBarViewState(viewModel, zsSnackBarViewStateProvider.get());
        // The snack bar and properties view models are injected here as plain members. Whether
        // they are shared with other holders depends on how their providers are scoped, not on
        // this factory.
        ZSToolbarViewModel_MembersInjector.injectZsSnackBarViewModel(viewModel, zsSnackBarViewModelProvider.get());
        ZSToolbarViewModel_MembersInjector.injectZsPropertiesViewModel(viewModel, zsPropertiesViewModelProvider.get());
        // This is the last member injection. After it, all 38 provider values have been handed to
        // the view model, which the three calls that follow rely on.
        ZSToolbarViewModel_MembersInjector.injectZsPanelUIEventHandler(viewModel, zsPanelUIEventHandlerProvider.get());

        // The three parameterless calls below take no provider values and run on the fully
        // populated view model. Keeping them after every member injection means any member they
        // read is already assigned. Moving one of them above a member injection would let it see
        // that member still unset.
        ZSToolbarViewModel_MembersInjector.injectInit(viewModel);
        // This call sits between injectInit and injectInitObservers, and the factory fixes that
        // sequence, so each later call runs after the earlier ones have finished.
        ZSToolbarViewModel_MembersInjector.injectInjectStates(viewModel);
        // This is the final step before the view model is returned, so no code outside this method
        // can reach the object before this call has run.
        ZSToolbarViewModel_MembersInjector.injectInitObservers(viewModel);
        // The factory does not keep a reference to the returned instance. Any reuse or scoping of
        // view models is left to whoever holds this factory.
        return viewModel;
    }

    /**
     * Allocates a view model with the no-argument constructor and performs no injection. Unlike
     * get, a caller using this directly gets an object with every injected member unset and none
     * of the three init calls run.
     */
    public static ZSToolbarViewModel newInstance() {
        return new ZSToolbarViewModel();
    }
}
