/*
 * Middle graph between panel and activity: it depends on ReaderAppComponent and
 * ReaderPanelComponent and adds ReaderViewModelModule and CellImageModule. Accessors that match a
 * dependency's accessor (rid, workbook, responseManager, networkController, the sync-check timer
 * objects, userPresenceParser, context and both sheet handlers) are satisfied by calling that
 * dependency, so they return objects those components own. The remaining bindings are built inside
 * this component and, when scoped, shared for its lifetime. ReaderViewComponent can reach only the
 * bindings listed here, besides its own.
 */
package com.zoho.sheet.android.di.reader

import android.content.Context
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.ReaderViewModelScope
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.editor.feature.imageincell.CellImageViewModel
import com.zoho.sheet.android.network.UserPresenceParser
import com.zoho.sheet.android.network.response.ResponseManager
import com.zoho.sheet.android.pex.SheetCollaborationHandler
import com.zoho.sheet.android.pex.SheetMessageHandler
import com.zoho.sheet.android.reader.ReaderViewModelContainer
import com.zoho.sheet.android.reader.feature.callmenu.CallViewModel
import com.zoho.sheet.android.reader.feature.collaboration.CollaborationViewModel
import com.zoho.sheet.android.reader.feature.comments.CommentsViewModel
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuViewModel
import com.zoho.sheet.android.reader.feature.contextmenu.usecase.ContextMenuUseCase
import com.zoho.sheet.android.reader.feature.docload.ReaderLoadViewModel
import com.zoho.sheet.android.reader.feature.formulabar.CellContentViewModel
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackViewModel
import com.zoho.sheet.android.reader.feature.grid.GridViewViewModel
import com.zoho.sheet.android.reader.feature.hyperlink.HrefViewModel
import com.zoho.sheet.android.reader.feature.loadsheet.SheetLoadViewModel
import com.zoho.sheet.android.reader.feature.multirange.MultiRangeSelectionViewModel
import com.zoho.sheet.android.reader.feature.note.NoteViewModel
import com.zoho.sheet.android.reader.feature.ole.OlePresenterModel
import com.zoho.sheet.android.reader.feature.print.PrintViewModel
import com.zoho.sheet.android.reader.feature.search.SearchViewModel
import com.zoho.sheet.android.reader.feature.selection.SelectionViewModel
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListViewModel
import com.zoho.sheet.android.reader.feature.sparkline.SparklineViewModel
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState
import com.zoho.sheet.android.reader.feature.stateidentifier.DragAndDropMode
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FormatPainterMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode
import com.zoho.sheet.android.reader.feature.stateidentifier.HardKeyEventHandlingEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.HeadersEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode
import com.zoho.sheet.android.reader.feature.stateidentifier.OcrMode
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode
import com.zoho.sheet.android.reader.feature.stateidentifier.SheetTabsEnabled
import com.zoho.sheet.android.reader.feature.statusbar.FunctionBarViewModel
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarViewModel
import com.zoho.sheet.android.reader.feature.userpresence.CollaboratorPresenceViewModel
import com.zoho.sheet.android.reader.network.ReaderNetworkController
import com.zoho.sheet.android.reader.service.offline.SyncCheckTimerImplService
import com.zoho.sheet.android.reader.service.web.docload.LoadRemoteWorkbookTask
import com.zoho.sheet.android.reader.service.web.docload.LoadWorkbookTask
import com.zoho.sheet.android.reader.task.SyncCheckTimerTask
import dagger.Component

@ReaderViewModelScope
@ViewModelScope
@Component(
    dependencies = [ReaderAppComponent::class, ReaderPanelComponent::class],
    modules = [ReaderViewModelModule::class, CellImageModule::class]
)
interface ReaderViewModelComponent {

    /**
     * This is the buffer the panel module created, so anything injected with rid here shares one
     * value with the workbook.
     */
    fun rid() : StringBuffer

    /**
     * This is the panel's WorkbookImpl, so every view model built here that asks for Workbook sees
     * the same document state.
     */
    fun workbook() : Workbook

    /**
     * Delegates to the panel component, so response handling is owned per panel rather than per
     * view-model component.
     */
    fun responseManager(): ResponseManager

    /**
     * Neither dependency exposes the two load tasks, so they are created inside this component.
     */
    fun loadWorkbookTask(): LoadWorkbookTask

    fun loadRemoteWorkbookTask(): LoadRemoteWorkbookTask

    fun sheetMessageHandler() : SheetMessageHandler

    fun sheetCollaborationHandler() : SheetCollaborationHandler

    fun collaboratorPresenceViewModel(): CollaboratorPresenceViewModel

    fun networkController(): ReaderNetworkController

    fun readerLoadViewModel(): ReaderLoadViewModel

    /**
     * Like the task below, this timer service is forwarded from the panel component rather than
     * built here.
     */
    fun syncCheckTimerService() : SyncCheckTimerImplService

    fun syncCheckTimerTas() : SyncCheckTimerTask

    fun searchViewModel() : SearchViewModel

    fun gridViewViewModel(): GridViewViewModel

    /**
     * The mode and enabled flags from here through hardKeyEventHandlingEnabled are exposed one by
     * one because ReaderViewComponent can resolve them only through these accessors.
     */
    fun rangeSelectorMode() : RangeSelectorMode

    fun formulaEditMode() : FormulaEditMode

    fun documentState() : DocumentState

    fun editMode(): EditMode

    fun fullscreenMode() : FullscreenMode

    fun headersEnabled() : HeadersEnabled

    fun sheetTabsEnabled() : SheetTabsEnabled

    fun formatPainterMode() : FormatPainterMode

    fun dragAndDropMode() : DragAndDropMode

    fun findMode() : FindMode

    fun multiSelectionMode() : MultiSelectionMode

    fun documentEditingEnabled(): DocumentEditingEnabled

    fun formulaBarEnabled() : FormulaBarEnabled

    fun ocrMode() : OcrMode

    fun hardKeyEventHandlingEnabled() : HardKeyEventHandlingEnabled

    /**
     * This comes from ReaderAppComponent; ReaderViewModelModule combines it with the panel's
     * taskId to build the parser listener.
     */
    fun context() : Context

    fun toolbarViewModel() : ToolbarViewModel

    fun cellContentViewModel() : CellContentViewModel

    fun sheetListViewModel() : SheetListViewModel

    fun sheetLoadViewModel() : SheetLoadViewModel

    fun selectionViewModel() : SelectionViewModel

    fun contextMenuViewModel() : ContextMenuViewModel

    fun contextMenuUseCase() : ContextMenuUseCase

    fun multiRangeViewModel() : MultiRangeSelectionViewModel

    fun noteViewModel(): NoteViewModel

    fun collaborationViewModel(): CollaborationViewModel

    fun functionBarViewModel(): FunctionBarViewModel

    fun hrefViewModel(): HrefViewModel

    fun printViewModel(): PrintViewModel

    fun sparkLineViewModel(): SparklineViewModel

    fun commentsViewModel(): CommentsViewModel

    fun olePresenterModel(): OlePresenterModel

    /**
     * This is forwarded from the panel component, which also exposes a userPresenceParser
     * accessor.
     */
    fun userPresenceParser(): UserPresenceParser

    fun gridLayoutCallbackViewModel(): GridLayoutCallbackViewModel

    fun cellImageViewModel(): CellImageViewModel

    fun callViewModel(): CallViewModel

    fun inject(container: ReaderViewModelContainer)

    @Component.Builder
    interface Builder {

        // Both setters are required, and build() throws if either dependency is missing. Passing
        // one panel component to several view-model components makes them share its workbook and
        // rid buffer.
        fun appComponent(appComponent: ReaderAppComponent) : Builder

        fun panelComponent(panelComponent: ReaderPanelComponent) : Builder

        fun build() : ReaderViewModelComponent
    }
}
