/*
 * Drives the offline reader's document state once its lateinit collaborators are assigned; every
 * method dereferences them, so calling one before assignment throws. Edit and comment permissions
 * flow from the workbook through setDocumentEditingEnabled to the shared DocumentEditingEnabled
 * flag, the toolbar and the grid. restoreState reapplies them after recreation and replays a saved
 * copy selection. updateViews refreshes toolbar, sheet list, grid and selection.
 */
package com.zoho.sheet.android.offline.feature.docLoad

import android.os.Bundle
import android.view.View

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.type.serverclip.RangeServerClip
import com.zoho.sheet.android.offline.OfflineReaderActivity
import com.zoho.sheet.android.offline.feature.find.OfflineSearchView
import com.zoho.sheet.android.offline.feature.sheetlist.OfflineSheetListView
import com.zoho.sheet.android.offline.feature.sheetlist.OfflineSheetTabGestureListener
import com.zoho.sheet.android.offline.feature.toolbar.OfflineToolBarView
import com.zoho.sheet.android.di.OfflineViewScope
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter
import com.zoho.sheet.android.reader.feature.formulabar.CellContentView
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView
import com.zoho.sheet.android.reader.feature.grid.GridViewManager
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.selection.SelectionView
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

@OfflineViewScope
class OfflineDocumentStateHandler(val activity: OfflineReaderActivity) {

    lateinit var contextMenuPresenter: ContextMenuPresenter

    lateinit var documentEditingEnabled: DocumentEditingEnabled

    lateinit var selectionView: SelectionView

    lateinit var gridViewManager: GridViewManager

    lateinit var gridViewPresenter: GridViewPresenter

    lateinit var offlineSearchView: OfflineSearchView

    lateinit var sheetTabGestureListener: OfflineSheetTabGestureListener

    lateinit var cellContentView: CellContentView

    lateinit var gridLayoutCallbackView: GridLayoutCallbackView

    lateinit var workbook: Workbook

    lateinit var sheetListView: OfflineSheetListView
    lateinit var toolbarView: OfflineToolBarView
    lateinit var documentState: DocumentState
    lateinit var docLoadViewModel: OfflineLoadViewModel
    lateinit var spreadsheetLoadingProgressBar: View

    /**
     * The progress bar is looked up at construction, so the activity's content view must already
     * contain editor_loading_progress_bar.
     */
    init {
        spreadsheetLoadingProgressBar = activity.findViewById(R.id.editor_loading_progress_bar)
        // Returning true consumes every touch on the progress bar, so touches do not reach the
        // views beneath it.
        spreadsheetLoadingProgressBar.setOnTouchListener { v, event -> true }
    }

    /**
     * Writes the shared edit flag first, then refreshes the toolbar; only the disabled branch
     * hides the grid's resize image, and both end with an app bar menu refresh.
     */
    private fun setDocumentEditingEnabled(isEditEnabled: Boolean, isCommentEnabled: Boolean) {
        ZSLogger.LOGD("DocumentStateHandler", "setDocumentEditingEnabled "+isEditEnabled)
        documentEditingEnabled.isDocEditEnabled = isEditEnabled
        if(!isEditEnabled) {
            toolbarView.refreshToolbar(null, null, true, isCommentEnabled, true, true)
            gridViewPresenter.hideResizeImg()
        } else {
            toolbarView.refreshToolbar(null, null, isEditEnabled, isCommentEnabled, true, true)
        }
        toolbarView.refreshAppbarMenuStatus()
    }

    fun backPressed(): Boolean {
        // The toolbar's back handling still runs, but this method returns false whatever it
        // reports.
        if(toolbarView.onBackPress()){
            ZSLogger.LOGD("DocumentStateHandler", "backPressed 1")
        }
        return false
    }

    fun restoreState(savedInstanceState: Bundle) {
        ZSLogger.LOGD("DocumentStateHandler", "restoreState ")
        // Permissions and state are restored only when the workbook has editing turned on; the
        // saved action below is replayed either way.
        if (workbook.isEditEnabled) {
            documentEditingEnabled.isDocEditEnabled = workbook.isEditable == 1
            updateDocumentEditingStatus()
            // State 7 is pushed first and, for a joined collaboration, overwritten with 2, so the
            // presenter ends on the last value set.
            documentState.stateValue = 7
            contextMenuPresenter.updateDocumentState(7)
            if (workbook.isCollabJoined) {
                documentState.stateValue = 2
                contextMenuPresenter.updateDocumentState(2)
            }
        }
        // Unknown or absent values under state_key restore nothing.
        if (savedInstanceState.containsKey("state_key") && savedInstanceState.getString("state_key") != null) {
            val lastPerformedAction: String? = savedInstanceState.getString("state_key")
            val remoteZuid = workbook.remoteZuid
            when (lastPerformedAction) {
                "selection_copy"-> {
                    // A copy box is restored only when the bundle flagged a copy selection and a
                    // clip exists for the workbook's remote zuid.
                    if (savedInstanceState.getBoolean("copy_selection_extra") && UserDataContainer.getClipObject(workbook.remoteZuid) != null) {
                        if ((UserDataContainer.getClipObject(remoteZuid) is RangeServerClip)) {
                            val clip = UserDataContainer.getClipObject(remoteZuid) as RangeServerClip
                            // Example: a clip with isCopy true sets the last clicked item to 1,
                            // one with isCopy false sets 0.
                            contextMenuPresenter.lastClickedMenuItem = if (clip.isCopy) 1 else 0
                            gridViewManager.addCopyPasteBox(clip)
                        }
                    }
                }
                "find_and_replace" -> {

                }
                "selection_ole"-> {
                    savedInstanceState.getBundle("ole_selection_extra")!!.getInt("OLE_TYPE", -1)
                }
            }
        }
    }

    fun updateDocumentEditingStatus() {
        // Editing needs isEditable equal to 1 and isEditEnabled; commenting needs only
        // isCommentable equal to 1. Example: isEditable 1, isEditEnabled false, isCommentable 1
        // disables editing but keeps commenting.
        setDocumentEditingEnabled(workbook.isEditable == 1 && workbook.isEditEnabled, workbook.isCommentable == 1)
        ZSLogger.LOGD("DocumentStateHandler", "updateDocumentEditingStatus ")
    }

    fun updateViews() {
        toolbarView.refreshAppbarMenuStatus()
        toolbarView.setAppbarClickEventListener()
        toolbarView.refreshToolbar(null, null, null, null, true, null)
        sheetListView.refreshSheetListAndPublishResult()
        // Grid views are initialised before selection views, and the grid is invalidated only
        // after both are set up.
        gridViewPresenter.initViews()
        selectionView.initViews()
        gridViewPresenter.invalidateView()
        // Layout callback views are reinitialised only when the activity reports an orientation
        // change.
        if (activity.isOrientationChange) {
            gridLayoutCallbackView.initViews()
        }
        // The formula bar update is posted on the grid layout to run after 1500 ms rather than
        // inline.
        gridViewManager.gridViewLayout.postDelayed({
            ZSLogger.LOGD("ReaderDocumentStateHandler", "updateViews updateFormularBarContent 500 delay")
            cellContentView.updateFormularBarContent()
        }, 1500)
    }
}
