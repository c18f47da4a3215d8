/*
 * Drives the document's collaboration session on screen. joinCollaboration checks the workbook,
 * registers an observer on the view model's join task and asks the view model to dispatch it. The
 * task result, or a later bus event, is routed to onCollabJoined, onCollabJoinedOrWaiting,
 * onCollabRemoved or onCollabJoinFailed. Each of these sets documentState, updates the context
 * menu and shows or hides snackbars; all but the waiting case also store the joined flag on the
 * workbook and notify listeners. The lateinit collaborators must be assigned, and initViews
 * called, before any of these handlers run.
 */
package com.zoho.sheet.android.reader.feature.collaboration

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.snackbar.Snackbar
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.di.ReaderViewScope
import com.zoho.sheet.android.reader.base.JoinCollabEvents
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView
import com.zoho.sheet.android.reader.network.ReaderNetworkController
import com.zoho.sheet.android.reader.network.WMSResponseProcessor
import com.zoho.sheet.android.reader.task.wms.HJoinCollabTask
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.ZSFactory
import com.zoho.sheet.android.zscomponents.eventbus.Receiver

import app.search.adapter.AdapterRegistry

import org.json.JSONException

@ReaderViewScope
open class CollaborationHandler(owner: LifecycleOwner, private val viewModel: CollaborationViewModel) : ZSBaseView<CollaborationViewModel>(owner, viewModel) {

    lateinit var rootCoordinatorView: View
    lateinit var collabLostSnackbar: Snackbar
    lateinit var collabWaitingSnackbar: Snackbar
    lateinit var collabFailedSnackbar: Snackbar
    lateinit var networkConnectionLostSnackbar: Snackbar
    lateinit var documentState: DocumentState
    lateinit var activity: AppCompatActivity
    lateinit var contextMenuPresenter: ContextMenuPresenter
    lateinit var networkController: ReaderNetworkController
    /**
     * Notified in insertion order by onCollabJoined, onCollabRemoved and onCollabJoinFailed;
     * onCollabJoinedOrWaiting does not notify them.
     */
    val eventListeners = ArrayList<CollaborationHandlerEvents>()
    lateinit var gridViewPresenter: GridViewPresenter
    lateinit var toolbarView: ToolbarView

    /**
     * Property changes are ignored here; state arrives through the task observer and the event bus
     * instead.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

    }

    /**
     * Needs activity to be set first. It builds the snackbars anchored to sheetLayout, and they
     * must exist before any collab handler runs, since those handlers call show, dismiss or
     * isShown on them.
     */
    fun initViews() {
        rootCoordinatorView = activity.findViewById(R.id.activity_main)
        val sheetLayout = rootCoordinatorView.findViewById<View>(R.id.sheetLayout)


        collabLostSnackbar = ZSFactory.getCustomSnackbar(sheetLayout, activity.getString(R.string.collab_edit_failed_message),
                activity.getString(R.string.got_it_label))
        collabLostSnackbar.getView().findViewById<View>(R.id.action_button).setOnClickListener { v -> collabLostSnackbar.dismiss() }
        collabWaitingSnackbar = ZSFactory.getCustomSnackbar(sheetLayout, activity.getString(R.string.collab_edit_failed_message),
                activity.getString(R.string.got_it_label))
        collabWaitingSnackbar.getView().findViewById<View>(R.id.action_button).setOnClickListener { v -> collabWaitingSnackbar.dismiss() }
        collabFailedSnackbar = ZSFactory.getCustomSnackbar(sheetLayout, activity.getString(R.string.collab_edit_failed_message),
                activity.getString(R.string.got_it_label))
        // Unlike the other two actions, this one also retries by calling the view model directly,
        // which skips the offline, joined and registry checks in joinCollaboration.
        collabFailedSnackbar.getView().findViewById<View>(R.id.action_button).setOnClickListener { v ->
            collabFailedSnackbar.dismiss()
            viewModel.joinCollab()
        }
        networkConnectionLostSnackbar = ZSFactory.getSnackbar(sheetLayout, R.string.no_network_connection_label,
                0, null, -2)

    }

    fun joinCollaboration() {
        // A join is attempted only for an online workbook that is not yet joined. The registry
        // check uses the remote zuid, or the current user's zuid when the workbook has none. An
        // offline or already joined workbook, or one that fails the check while editing is
        // enabled, takes the else branch and is treated as joined.
        if (!viewModel.workbook.isOffline() && !viewModel.workbook.isCollabJoined() && (AdapterRegistry.isRunning(viewModel.workbook.getRemoteZuid() ?: UserDataContainer.getInstance().getUserZuid()) || !viewModel.workbook.isEditEnabled())) {

            ZSLogger.LOGD("CollaborationHandler", "joinCollaboration called ")
            // The registry check is repeated because the outer condition also admits a workbook
            // with editing disabled; in that case a failed check only logs and nothing is sent.
            if (AdapterRegistry.isRunning(viewModel.workbook.getRemoteZuid() ?: UserDataContainer.getInstance().getUserZuid())) {
                ZSLogger.LOGD("CollaborationHandler", "joinCollaboration PEX connected attempting Collab join ")
                // The observer is tied to the activity's lifecycle and is registered before
                // joinCollab dispatches, so it is in place when the task reports.
                viewModel.HJoinCollabTaskObserver.observe(activity, object : Observer<HJoinCollabTask> {
                    override fun onChanged(t: HJoinCollabTask) {
                        // Results are handled only when getTaskStatus returns 1; other statuses
                        // are ignored.
                        if (t.getTaskStatus() == 1) {
                            ZSLogger.LOGD("CollaborationHandler", "onChanged " + t.getResult().msgKey)
                            val responseObj = t.getResult().responseObj
                            val msgKey = t.getResult().msgKey
                            if (msgKey == JoinCollabEvents.COLLAB_EVENT_MSG_COLLAB_JOINED) {
                                ZSLogger.LOGD("CollaborationHandler", "joinCollaboration COLLAB_EVENT_MSG_COLLAB_JOINED collab joined succesfully")
                                // Storing the collab id lets receiveJoinCollabStatus match later
                                // bus events that carry it.
                                if (t.getResult().collabId != null) {
                                    viewModel.workbook.setCollabId(t.getResult().collabId!!)
                                }
                                onCollabJoined()

                            } else if (msgKey == JoinCollabEvents.COLLAB_EVENT_MAX_COLLABUSER_EXCEEDED) {

                                try {

                                    ZSLogger.LOGD("CollaborationHandler", "joinCollaboration COLLAB_EVENT_MAX_COLLABUSER_EXCEEDED")
                                    // A JSON error from handleError is only printed, and no state
                                    // handler is called for this case.
                                    if (responseObj != null)
                                        WMSResponseProcessor.handleError(activity, responseObj)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }

                            } else if (msgKey == JoinCollabEvents.COLLAB_EVENT_MSG_RELOAD_DOCUMENT) {
                                // A reload request needs no action here
                            } else if (msgKey == JoinCollabEvents.COLLAB_EVENT_MSG_COLLAB_TIMEOUT) {
                                // A timeout is shown as waiting, so the workbook is not marked
                                // joined and listeners are not told.
                                ZSLogger.LOGD("CollaborationHandler", "joinCollaboration COLLAB_EVENT_MSG_COLLAB_TIMEOUT")
                                onCollabJoinedOrWaiting()
                            } else if (msgKey == JoinCollabEvents.COLLAB_EVENT_MSG_JOIN_REQUEST_FAILED) {
                                ZSLogger.LOGD("CollaborationHandler", "joinCollaboration COLLAB_EVENT_MSG_JOIN_REQUEST_FAILED")
                                // The lock fields are set only when IS_LOCKED is present and true.
                                // They must be set before onCollabJoinFailed runs, because it
                                // skips the failed snackbar for a locked workbook.
                                if (responseObj != null && responseObj.has("IS_LOCKED") && responseObj.getBoolean("IS_LOCKED")) {
                                    viewModel.workbook.setWorkbookLocked(true)
                                    if (responseObj.has("LOCKED_BY")) {
                                        viewModel.workbook.setWorkbookLockedBy(responseObj.getString("LOCKED_BY"))
                                    }
                                }
                                onCollabJoinFailed()

                            }

                        }

                    }

                })
                viewModel.joinCollab()
            } else {
                ZSLogger.LOGD("CollaborationHandler", "joinCollaboration PEX not connected, join collab could not be sent" )
            }


        } else {
            ZSLogger.LOGD("CollaborationHandler", "joinCollaboration doc is offline or collab already joined")
            onCollabJoined()
        }

    }

    fun onCollabJoinFailed() {
        ZSLogger.LOGD("CollaborationHandler", "onCollabJoinFailed called " )
        // The state is set to 4 and replaced by 7 only when the user is online, yet the context
        // menu is always given 7.
        documentState.stateValue = 4
        if (ReaderNetworkUtil.isUserOnline(this.activity.applicationContext)) {

            documentState.stateValue = 7
            // While the no-network snackbar is shown, no collab snackbar is shown over it.
            if (!networkConnectionLostSnackbar.isShown()) {

                if (!(viewModel.workbook.isRemote() || viewModel.workbook.isWorkbookLocked())) {
                    collabWaitingSnackbar.dismiss()
                    collabFailedSnackbar.show()
                }
            }
        }

        contextMenuPresenter.updateDocumentState(7)
        viewModel.workbook.setCollabJoined(false)

        for (listeners in eventListeners) {
            listeners.onCollabJoinFailed()
        }
    }

    /**
     * Also reached for offline or already joined workbooks, so it may run more than once. It
     * dismisses all three collab snackbars but leaves the network one alone.
     */
    open fun onCollabJoined() {
        ZSLogger.LOGD("CollaborationHandler", "onCollabJoined called")
        documentState.stateValue = 2
        viewModel.workbook.setCollabJoined(true)
        collabWaitingSnackbar.dismiss()
        collabLostSnackbar.dismiss()
        collabFailedSnackbar.dismiss()
        contextMenuPresenter.updateDocumentState(2)
        for (listeners in eventListeners) {
            listeners.onCollabJoined()
        }
    }

    /**
     * Example: if the user is online and no network snackbar is shown, the state goes 0, then the
     * waiting snackbar appears, then 7. If offline, the state stays 0. The joined flag is not
     * changed.
     */
    fun onCollabJoinedOrWaiting() {
        ZSLogger.LOGD("CollaborationHandler", "onCollabJoinedOrWaiting called " )
        documentState.stateValue = 0

        if (ReaderNetworkUtil.isUserOnline(this.activity.applicationContext)) {
            if (!networkConnectionLostSnackbar.isShown()) {
                collabWaitingSnackbar.show()
            }
            documentState.stateValue = 7

        }
        contextMenuPresenter.updateDocumentState(7)
    }

    fun onCollabRemoved() {
        ZSLogger.LOGD("CollaborationHandler", "onCollabRemoved called")
        // Follows the same pattern with 3 as the offline value, but a remote workbook never gets
        // the lost snackbar, and listeners are told.
        documentState.stateValue = 3

        if (ReaderNetworkUtil.isUserOnline(this.activity.applicationContext)) {
            if (!networkConnectionLostSnackbar.isShown()) {
                if (!viewModel.workbook.isRemote()) {
                    collabLostSnackbar.show()
                }
            }
            documentState.stateValue = 7

        }
        contextMenuPresenter.updateDocumentState(7)
        viewModel.workbook.setCollabJoined(false)
        for (listeners in eventListeners) {
            listeners.onCollabRemoved()
        }
    }


    /**
     * An event applies only when its collabId equals the workbook's resource id or the collab id
     * stored after a successful join; other events and unlisted actions are dropped.
     */
    @Receiver
    fun receiveJoinCollabStatus(event: JoinCollabEvents) {
        ZSLogger.LOGD("CollaborationHandler", "receiveJoinCollabStatus " + event.action)
        if (viewModel.workbook.getResourceId() == event.collabId || viewModel.workbook.getCollabId() == event.collabId) {
            ZSLogger.LOGD("CollaborationHandler", "receiveJoinCollabStatus collab id matches " )
            when (event.action) {
                JoinCollabEvents.COLLAB_EVENT_MSG_COLLAB_JOINED -> onCollabJoined()
                JoinCollabEvents.COLLAB_EVENT_MSG_COLLAB_REMOVED -> onCollabRemoved()
                JoinCollabEvents.COLLAB_EVENT_MSG_COLLAB_TIMEOUT -> onCollabJoinedOrWaiting()
                JoinCollabEvents.COLLAB_EVENT_MSG_JOIN_REQUEST_FAILED -> onCollabJoinFailed()
                JoinCollabEvents.COLLAB_EVENT_MSG_COLLAB_REJOIN -> {
                    ZSLogger.LOGD("DocLoadView", "receiveJoinCollabStatus " + event.action)
                    reloadWorkbook()
                }
                JoinCollabEvents.COLLAB_EVENT_MSG_WMS_RESPONSE -> WMSResponseProcessor.handleMessage(activity, event.collabMessage, viewModel.workbook.getResourceId(), networkController)
            }
        }
    }

    /**
     * This base version only logs, so a rejoin event reloads nothing unless a subclass overrides
     * it.
     */
    open fun reloadWorkbook() {
        ZSLogger.LOGD("CollaborationHandler", "reloadWorkbook called" )
    }


    /**
     * Empty defaults let a listener override just the callbacks it needs.
     */
    abstract class CollaborationHandlerEvents {
        open fun onCollabJoined() {}

        open fun onCollabRemoved() {}

        open fun onCollabJoinFailed() {}
    }


}
