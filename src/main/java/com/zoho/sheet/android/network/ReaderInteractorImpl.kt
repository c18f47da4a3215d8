package com.zoho.sheet.android.network

import androidx.appcompat.app.AppCompatActivity
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.network.response.ResponseManager
import com.zoho.sheet.android.reader.feature.comments.CommentsPresenter
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter
import com.zoho.sheet.android.reader.feature.grid.GridViewManager
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.note.NoteView
import com.zoho.sheet.android.reader.feature.ole.OlePresenter
import com.zoho.sheet.android.reader.feature.selection.SelectionView
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView
import com.zoho.sheet.android.reader.feature.sparkline.SparklineView
import com.zoho.sheet.android.reader.feature.statusbar.FunctionBarView
import com.zoho.sheet.android.reader.model.OnParsingCompleteListener
import com.zoho.sheet.android.reader.network.WMSResponseProcessor

/**
 * The reader's parsing-complete listener: the activity's workbook, response manager and the views
 * and presenters a parsed response updates. ReaderViewModule builds it with the activity and sets
 * the rest.
 */
class ReaderInteractorImpl(private val activity: AppCompatActivity) : OnParsingCompleteListener {

    private var workbook: Workbook? = null
    private var contextMenuPresenter: ContextMenuPresenter? = null
    private var functionBarView: FunctionBarView? = null
    private var gridViewPresenter: GridViewPresenter? = null
    private var olePresenter: OlePresenter? = null
    private var sheetListView: SheetListView? = null
    private var selectionView: SelectionView? = null
    private var sparklineView: SparklineView? = null
    private var commentsPresenter: CommentsPresenter? = null
    private var responseManager: ResponseManager? = null
    private var gridViewManager: GridViewManager? = null
    private var noteView: NoteView? = null

    fun setWorkbook(workbook: Workbook) {
        this.workbook = workbook
    }

    fun setContextMenuPresenter(contextMenuPresenter: ContextMenuPresenter) {
        this.contextMenuPresenter = contextMenuPresenter
    }

    fun setFunctionBarView(functionBarView: FunctionBarView) {
        this.functionBarView = functionBarView
    }

    fun setGridViewPresenter(gridViewPresenter: GridViewPresenter) {
        this.gridViewPresenter = gridViewPresenter
    }

    fun setOlePresenter(olePresenter: OlePresenter) {
        this.olePresenter = olePresenter
    }

    fun setSheetListView(sheetListView: SheetListView) {
        this.sheetListView = sheetListView
    }

    fun setSelectionView(selectionView: SelectionView) {
        this.selectionView = selectionView
    }

    fun setSparklineView(sparklineView: SparklineView) {
        this.sparklineView = sparklineView
    }

    fun setDisplayComments(commentsPresenter: CommentsPresenter) {
        this.commentsPresenter = commentsPresenter
    }

    fun setResponseManager(responseManager: ResponseManager) {
        this.responseManager = responseManager
    }

    fun setGridViewManager(gridViewManager: GridViewManager) {
        this.gridViewManager = gridViewManager
    }

    fun setNoteView(noteView: NoteView) {
        this.noteView = noteView
    }

    /**
     * Hands the grid's states that the response manager posts to the grid, for as long as the activity lives:
     * a parsed action's cells (UPDATE_GRID) and a tile refresh while responses wait (REFRESH_TILE); a sync
     * response's error message to its snackbar (UPDATE_SYNC_RESPONSE).
     */
    fun observeResponses() {
        responseManager?.responseManagerObservable?.observe(activity) { state ->
            when (state.status) {
                ResponseManager.UPDATE_GRID -> gridViewManager?.updateGridOnResponse(state.pairValue, state.faultyRange)
                ResponseManager.REFRESH_TILE -> gridViewManager?.gridViewLayout?.refreshScroll()
                ResponseManager.UPDATE_SYNC_RESPONSE -> state.response?.let { WMSResponseProcessor.handleError(activity, it) }
            }
        }
    }
}
