/*
 * Coordinates the reader screen's document state. It wires touch and collaboration listeners,
 * saves and restores selection state across recreation, switches the toolbar between editable and
 * read-only, refreshes the views after a load, and raises alerts when the document is trashed or
 * unshared. Every collaborator except the progress bar is a lateinit field assigned from outside,
 * so each method must run only after injection, or it throws on first access. Collaboration
 * callbacks and restoreState all go through updateDocumentEditingStatus, which reads the workbook
 * flags and passes them to setDocumentEditingEnabled. saveStateOnRotation writes a "state_key"
 * string plus extra bundles, which restoreState reads back.
 */
package com.zoho.sheet.android.reader.feature.docload

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.type.ole.ChartData
import com.zoho.sheet.android.data.workbook.range.type.ole.Image
import com.zoho.sheet.android.data.workbook.range.type.serverclip.RangeServerClip
import com.zoho.sheet.android.di.ReaderViewScope
import com.zoho.sheet.android.reader.ReaderActivity
import com.zoho.sheet.android.reader.base.DocumentEvents
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.feature.collaboration.CollaborationHandler
import com.zoho.sheet.android.reader.feature.comments.CommentsPresenter
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter
import com.zoho.sheet.android.reader.feature.dialogevents.alerts.OfflineParsingAlertDialog
import com.zoho.sheet.android.reader.feature.formulabar.CellContentView
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView
import com.zoho.sheet.android.reader.feature.grid.GridViewManager
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.ole.OlePresenter
import com.zoho.sheet.android.reader.feature.print.PrintView
import com.zoho.sheet.android.reader.feature.search.AdvancedSearchView
import com.zoho.sheet.android.reader.feature.search.SearchView
import com.zoho.sheet.android.reader.feature.selection.SelectionView
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView
import com.zoho.sheet.android.reader.feature.sheetlist.SheetTabGestureListener
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode
import com.zoho.sheet.android.reader.feature.stateidentifier.HeadersEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.SheetTabsEnabled
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView
import com.zoho.sheet.android.reader.feature.userpresence.CollaboratorPresenceView
import com.zoho.sheet.android.reader.model.OnParsingCompleteListener
import com.zoho.sheet.android.reader.network.ReaderNetworkController
import com.zoho.sheet.android.utils.PreferencesUtil
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.dialog.ZSAlertDialog
import com.zoho.sheet.android.zscomponents.eventbus.Receiver

/**
 * Holds the reader's presenters, views and workbook. Nothing here assigns them except
 * spreadsheetLoadingProgressBar, so they must all be set before any method is called.
 */
@ReaderViewScope
class ReaderDocumentStateHandler(val activity: ReaderActivity) {

    lateinit var gridViewPresenter: GridViewPresenter

    lateinit var gridViewManager: GridViewManager

    lateinit var searchView: SearchView

    lateinit var advancedSearchView: AdvancedSearchView

    lateinit var contextMenuPresenter: ContextMenuPresenter

    lateinit var sheetListView: SheetListView

    lateinit var cellContentView: CellContentView

    lateinit var toolbarView: ToolbarView

    lateinit var workbook: Workbook

    lateinit var editMode: EditMode

    lateinit var olePresenter: OlePresenter

    lateinit var networkController: ReaderNetworkController

    lateinit var documentEditingEnabled: DocumentEditingEnabled

    lateinit var documentState: DocumentState

    lateinit var sheetTabsEnabled: SheetTabsEnabled

    lateinit var sheetTabGestureListener: SheetTabGestureListener

    lateinit var printView: PrintView

    lateinit var docLoadViewModel: ReaderLoadViewModel

    lateinit var selectionView: SelectionView

    lateinit var parsingCompleteListener: OnParsingCompleteListener

    lateinit var collaborationHandler: CollaborationHandler

    lateinit var headersEnabled: HeadersEnabled

    lateinit var commentsPresenter: CommentsPresenter

    lateinit var collaboratorPresenceView: CollaboratorPresenceView

    lateinit var fullscreenMode: FullscreenMode

    lateinit var gridLayoutCallbackView: GridLayoutCallbackView

    /**
     * Assigned in attachListener rather than injected, so reading it before that call throws.
     */
    lateinit var spreadsheetLoadingProgressBar: View

    fun attachListener() {
        spreadsheetLoadingProgressBar = activity.findViewById(R.id.editor_loading_progress_bar)
        // Consume all touches on the loading progress bar
        spreadsheetLoadingProgressBar.setOnTouchListener { v, event -> true }

        // Each call adds another listener object, so calling attachListener more than once makes
        // every collaboration event refresh the editing status once per registration.
        collaborationHandler.eventListeners.add(object : CollaborationHandler.CollaborationHandlerEvents() {
            override fun onCollabJoined() {
                super.onCollabJoined()
                updateDocumentEditingStatus()
            }

            override fun onCollabJoinFailed() {
                super.onCollabJoinFailed()
                // A failed join refreshes the editing status only while the device is online.
                // Offline, the toolbar keeps whatever state it already had.
                if (ReaderNetworkUtil.isUserOnline(activity.applicationContext)) {
                    updateDocumentEditingStatus()
                }
            }

            override fun onCollabRemoved() {
                super.onCollabRemoved()
                updateDocumentEditingStatus()
            }
        })

        // Comments item of the app bar menu, if that menu contains one
        val appbarMenuComments = toolbarView.appbarMenuView.findViewById<View>(R.id.comments)
        appbarMenuComments?.setOnClickListener {
            toolbarView.overflowMenu?.dismiss()
            workbook.discussionDetails
            // The smallest_width_600dp resource picks the path: when it is true the presenter's
            // show() is used, otherwise setVisibility(true).
            when (activity.resources.getBoolean(R.bool.smallest_width_600dp)) {
                true -> commentsPresenter.show()
                false -> commentsPresenter.setVisibility(true)
            }
        }

    }

    /**
     * The toolbar gets the back press first, and the comments panel is only told when the toolbar
     * did not consume it. Every path returns false.
     */
    fun backPressed(): Boolean {
        if (toolbarView.onBackPress()) {
            ZSLogger.LOGD("DocumentStateHandler", "backPressed 1")
            return false
        } else if(commentsPresenter.isShown()) {
            commentsPresenter.dispatchBackPress(true)
        }
        return false
    }

    fun restoreState(savedInstanceState: Bundle) {
        ZSLogger.LOGD("DocumentStateHandler", "restoreState ")
        // The context menu receives the same state value as documentState so the two stay in step.
        // When the collaboration is joined, the later value 2 replaces 7.
        if (workbook.isEditEnabled) {
            updateDocumentEditingStatus()
            documentState.stateValue = 7
            contextMenuPresenter.updateDocumentState(7)
            if (workbook.isCollabJoined) {
                documentState.stateValue = 2
                contextMenuPresenter.updateDocumentState(2)
            }
        }
        // With no "state_key", or a null one, no selection is restored. Keys with no branch here,
        // such as "edit_mode" or "selection_fill", restore nothing either.
        if (savedInstanceState.containsKey("state_key") && savedInstanceState.getString("state_key") != null) {
            when (savedInstanceState.getString("state_key")) {
                "selection_ole" -> {
                    val oleExtras = savedInstanceState.getBundle("ole_selection_extra")
                    oleExtras!!.getInt("OLE_TYPE", -1)
                }
                "find_and_replace" -> {
                }
                "selection_copy" -> {
                    // The copy box comes back only if the saved flag was true and a clip object
                    // still exists for the workbook's remoteZuid, and only when that clip is a
                    // RangeServerClip.
                    if (savedInstanceState.getBoolean("copy_selection_extra") && UserDataContainer.getClipObject(workbook.remoteZuid) != null) {
                        val remoteZuid = workbook.remoteZuid
                        if (UserDataContainer.getClipObject(remoteZuid) is RangeServerClip) {
                            val mRangeServerClip = UserDataContainer.getClipObject(remoteZuid) as RangeServerClip
                            // The menu item becomes 1 when the clip is a copy and 0 otherwise,
                            // before the box is drawn again on the grid.
                            contextMenuPresenter.lastClickedMenuItem = if (mRangeServerClip.isCopy) 1 else 0
                            gridViewManager.addCopyPasteBox(mRangeServerClip)
                        }
                    }
                }
            }
        }
    }

    /**
     * Later checks overwrite value, so the priority runs OLE selection, then edit mode, then
     * pending copy, and a fill_series selection mode overrides them all. For example, with an OLE
     * object selected and edit mode visible, "edit_mode" is stored, but the ole_selection_extra
     * bundle is still written.
     */
    fun saveStateOnRotation(outState: Bundle) {
        var value: String? = null
        if (olePresenter.lastClickedObject != null) {
            val extras = Bundle()
            value = "selection_ole"
            val type = olePresenter.lastClickedObject!!.type
            extras.putInt("OLE_TYPE", type)
            // Type 0 is read as an Image and stores an int OLE_ID. Any other type is cast to
            // ChartData and stores a String OLE_ID, so a reader must check OLE_TYPE before reading
            // the id.
            if (type == 0) {
                extras.putInt("OLE_ID", (olePresenter.lastClickedObject as Image).sheetImageId)
            } else {
                extras.putString("OLE_ID", (olePresenter.lastClickedObject as ChartData).chartId)
            }
            outState.putBundle("ole_selection_extra", extras)
        }
        if (editMode.isVisible) {
            value = "edit_mode"
        }
        if (UserDataContainer.getClipObject(workbook.remoteZuid) != null && contextMenuPresenter.isCopyActionPending) {
            // The flag is true only when a copy-paste box exists and its handleDirection is 0.
            // Otherwise it is false, which makes restoreState skip redrawing the box.
            outState.putBoolean("copy_selection_extra",
                    selectionView.copyPasteBox != null &&
                            selectionView.copyPasteBox!!.handleDirection == 0)
            value = "selection_copy"
        }

        // When no case applied, value stays null and a null "state_key" is stored, which
        // restoreState ignores.
        outState.putString("state_key", if(gridViewPresenter.mainSelectionBox.getSelectionMode() === "fill_series") "selection_fill" else value)
        // Timers are cleared only when the activity is stopping for good. During a configuration
        // change such as rotation they keep running.
        if (!activity.isChangingConfigurations){
            networkController.clearTimers()
        }
    }

    /**
     * Both branches refresh the toolbar and then the app bar menu status. The read-only branch
     * also hides the grid's resize image.
     */
    fun setDocumentEditingEnabled(enabled: Boolean, commentEnabled: Boolean) {
        ZSLogger.LOGD("DocumentStateHandler", "setDocumentEditingEnabled $enabled")
        val sheetdetail = workbook.activeSheet
        if (sheetdetail != null) {
            workbook.isLocked(sheetdetail.associatedName!!)
        }
        if (workbook.isPublishedDoc()) {
            workbook.isShowFormulas
        }
        if (!enabled) {
            toolbarView.refreshToolbar(null, null, true, commentEnabled, true, true)
            if (searchView.findAndReplaceLayout!!.visibility == View.VISIBLE) {
                ZSLogger.LOGD("DocumentStateHandler", "setDocumentEditingEnabled showReplace")
            }
            gridViewPresenter.hideResizeImg()
        } else {
            toolbarView.refreshToolbar(null, null, enabled, commentEnabled, true, true)
        }
        toolbarView.refreshAppbarMenuStatus()
    }

    fun updateDocumentEditingStatus() {
        // Editing needs both isEditable equal to 1 and isEditEnabled. For example, isEditable 1
        // with isEditEnabled false gives a read-only toolbar, while commenting depends only on
        // isCommentable being 1.
        setDocumentEditingEnabled(workbook.isEditable == 1 && workbook.isEditEnabled, workbook.isCommentable == 1)
        ZSLogger.LOGD("DocumentStateHandler", "updateDocumentEditingStatus ")
    }

    /**
     * Grid views are initialised before selection views and before the grid is invalidated. The
     * grid layout callback views are re-initialised only after an orientation change.
     */
    fun updateViews() {
        toolbarView.refreshAppbarMenuStatus()
        toolbarView.setAppbarClickEventListener()
        toolbarView.refreshToolbar(null, null, null, null, true, null);
        sheetListView.refreshSheetListAndPublishResult()
        gridViewPresenter.initViews()
        selectionView.initViews()
        gridViewPresenter.invalidateView()
        if (activity.isOrientationChanged()) {
            gridLayoutCallbackView.initViews();
        }
        // Updates the formula bar 1500 ms later, posted on the grid layout view, so it runs on
        // that view's thread after the views above are set up.
        gridViewManager.gridViewLayout.postDelayed({
            ZSLogger.LOGD("ReaderDocumentStateHandler", "updateViews updateFormularBarContent 500 delay")
            cellContentView.updateFormularBarContent()
        }, 1500)
    }

    /**
     * Events whose collabId matches neither the workbook's resourceId nor its collabId are
     * ignored. Alerts are passed to runOnUiThread because showing a dialog needs the main thread.
     */
    @Receiver
    fun receiveDocumentAction(event: DocumentEvents) {
        if (workbook.resourceId.equals(event.collabId)
                || workbook.collabId.equals(event.collabId)) {
            when (event.action) {
                DocumentEvents.COLLAB_EVENT_MSG_DOCUMENT_TRASHED -> {
                    activity.runOnUiThread(Runnable {
                        showDocumentActionAlert(R.string.Trash_dialog_dlgMsg)
                    })
                }
                DocumentEvents.COLLAB_EVENT_MSG_DOCUMENT_UNSHARED -> {
                    // Because ?: binds tighter than ==, the message is compared with remoteZuid,
                    // or with the user's own zuid when remoteZuid is null. A match returns without
                    // an alert.
                    if (event.collabMessage == workbook.remoteZuid ?: UserDataContainer.getInstance().userZuid) {
                        return
                    }
                    activity.runOnUiThread(Runnable {
                        showDocumentActionAlert(R.string.Share_dialog_removeShareMsg)
                    })
                }
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled, so only the OK button closes it. dialog.dialog must
     * exist once show returns, or the !! throws.
     */
    private fun showDocumentActionAlert(msg: Int) {
        val dialog = ZSAlertDialog()
        dialog.message = activity.resources.getString(msg)
        dialog.setPositiveActionLabel(R.string.ok)
        dialog.eventInstance = OfflineParsingAlertDialog()
        dialog.show(activity, "DocumentActionHandlerShowMessage")
        // Any API level above P gets zs_green whatever the theme. For example, API 28 in dark mode
        // gets dark_theme_green, and API 28 in light mode gets zsgreen.
        when {
            android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P -> dialog.positiveButtonColor =
                    ContextCompat.getColor(activity, R.color.zs_green)
            PreferencesUtil.getDarkThemeModeFlag(activity) -> dialog.positiveButtonColor =
                    ContextCompat.getColor(activity, R.color.dark_theme_green)
            else -> dialog.positiveButtonColor = ContextCompat.getColor(activity, R.color.zsgreen)
        }
        dialog.dialog!!.setCancelable(false)
    }

}
