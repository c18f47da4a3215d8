/*
 * Runs one reader task's panel. onCreate stores the task id, registers the panel with UiChannel
 * under it, builds the Dagger components and only then wraps the injected join-collab task in a
 * TaskObserver, so that order must hold. A join-collab event with an open workbook dispatches that
 * task and turns its result into a JoinCollabEvents post to the same task id. onDestroy calls
 * closeWorkbook, which clears network state and shared holders, and uses a finally block so the
 * ZSheetContainer and UserDataContainer entries are removed even when an earlier step throws.
 */
package com.zoho.sheet.android.reader

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Observer

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.reader.DaggerReaderAppComponent
import com.zoho.sheet.android.di.reader.DaggerReaderPanelComponent
import com.zoho.sheet.android.di.reader.ReaderAppComponent
import com.zoho.sheet.android.di.reader.ReaderPanelComponent
import com.zoho.sheet.android.httpclient.NetworkClient
import com.zoho.sheet.android.pex.PexConnectionListeners
import com.zoho.sheet.android.reader.base.CollaborationEvents
import com.zoho.sheet.android.reader.base.JoinCollabEvents
import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.data.ZSheetContainer
import com.zoho.sheet.android.reader.model.user.CollaboratorHolder
import com.zoho.sheet.android.reader.service.web.CloseWorkbookWebService
import com.zoho.sheet.android.reader.service.web.wms.QuitCollabWebService
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.wms.HJoinCollabTask
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.zscomponents.eventbus.Receiver
import com.zoho.sheet.android.zscomponents.panel.BasePanel

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import app.search.adapter.AdapterRegistry

open class ReaderPanel : BasePanel() {

    /**
     * Not set in this class. closeWorkbook reads it on its first line, outside the try, so it must
     * be assigned before onDestroy runs; reading an unset lateinit throws.
     */
    lateinit var rid: StringBuffer
    /**
     * Set in onCreate before initComponent, because the panel component is built with it; it also
     * keys UiChannel posts and is compared with the task ids stored in ZSheetContainer.
     */
    var taskId : Int = 0
    /**
     * ReaderViewModelContainer reads both components in its constructor, so initComponent must
     * have run before one is created.
     */
    lateinit var readerAppComponent: ReaderAppComponent
    lateinit var readerPanelComponent: ReaderPanelComponent
    @Inject
    lateinit var workbook: Workbook
    @Inject
    lateinit var closeWorkbookWebService: CloseWorkbookWebService
    @Inject
    lateinit var quitCollabWebService: QuitCollabWebService
    @Inject
    lateinit var joinCollabTask: HJoinCollabTask
    lateinit var joincollabTaskObserver : TaskObserver<HJoinCollabTask>

    open fun initComponent() {
        readerAppComponent = DaggerReaderAppComponent.factory().create(application)
        readerPanelComponent = DaggerReaderPanelComponent.builder().appComponent(readerAppComponent).taskId(taskId).build()
        readerPanelComponent.inject(this)
    }

    open override fun onCreate(taskId: Int) {
        ZSLogger.LOGD(TAG,"onCreate called ");
        this.taskId = taskId
        UiChannel.register(this, taskId)
        initComponent()
        joincollabTaskObserver = TaskObserver(joinCollabTask)
    }

    /**
     * The parent teardown runs first, then closeWorkbook, whose errors are logged and not
     * rethrown.
     */
    open override fun onDestroy() {
        super.onDestroy()
        ZSLogger.LOGD(TAG, "onDestroy called closing workbook")
        closeWorkbook()
    }

    /**
     * Acts only when the event asks to join and the workbook is open. The observer is attached
     * before dispatch so the task's result is not missed.
     */
    @Receiver
    open fun onJoinCollabEventReceived(event: PexConnectionListeners.JoinCollabEvent ) {
        ZSLogger.LOGD(TAG,"onJoinCollabEventReceived joining colllab = "+(event.joinCollab && workbook.isOpen))
        if ( event.joinCollab && workbook.isOpen ) {
            ZSLogger.LOGD(TAG,"onJoinCollabEventReceived starting join collab service")
            joincollabTaskObserver.observeForever(object : Observer<HJoinCollabTask> {
                override fun onChanged(t: HJoinCollabTask) {
                    // Updates with any other status are ignored; on status 1 the observer removes
                    // itself, so each event's observer handles exactly one result.
                    if(t.taskStatus == 1) {
                        joincollabTaskObserver.removeObserver(this)
                        ZSLogger.LOGD(TAG, "onJoinCollabEventReceived onChanged " + t.result.msgKey)
                        // joinCollabtask result
                        if (t.result.msgKey == JoinCollabEvents.COLLAB_EVENT_MSG_COLLAB_JOINED) {
                            ZSLogger.LOGD(TAG, "onChanged COLLAB_EVENT_MSG_COLLAB_JOINED " + t.result.collabId)
                            val collabId = t.result.collabId
                            // A null collabId in the result leaves the workbook's current collabId
                            // unchanged.
                            if (collabId != null) {
                                workbook.collabId = collabId
                            }
                            // The event is built and posted on the main thread through a Handler
                            // on the main Looper.
                            Handler(Looper.getMainLooper()).post {
                                val events: CollaborationEvents = JoinCollabEvents()
                                events.action = JoinCollabEvents.COLLAB_EVENT_MSG_COLLAB_JOINED
                                UiChannel.postEvent(events, taskId)
                            }
                        } else if ( t.result.msgKey == JoinCollabEvents.COLLAB_EVENT_MSG_RELOAD_DOCUMENT ) {
                            ZSLogger.LOGD(TAG, "onChanged COLLAB_EVENT_MSG_RELOAD_DOCUMENT posting event to DocLoadView")
                            Handler(Looper.getMainLooper()).post {
                                val events: CollaborationEvents = JoinCollabEvents()
                                events.action = JoinCollabEvents.COLLAB_EVENT_MSG_RELOAD_DOCUMENT
                                UiChannel.postEvent(events, taskId)
                            }
                        }

                    }
                }
            })
            joinCollabTask.prepare(object : HJoinCollabTask.JoinCollabTaskData(){
                override fun context(): Context {
                    return application
                }

                // Always false, so the join request is never handled offline.
                override fun processOffline(): Boolean {
                    return false
                }

                override fun rid(): String {
                    return workbook.resourceId
                }

                // Null when the workbook has no active sheet.
                override fun activeSheetId(): String? {
                    return workbook.activeSheet?.associatedName
                }

            }).dispatch()

        }
    }

    /**
     * A remote workbook only has its action count cleared. An online, non-remote one sends
     * quit-collab and close requests and drops its container entry. An offline one does neither.
     * All three then reset the shared holders and clear the clipboard entry.
     */
    fun closeWorkbook() {
        ZSLogger.LOGD(TAG, "closeSpreadsheet " + "<" + rid + ">" + " has been closed")
        try {
            NetworkClient.clearCookies(rid.toString())
            NetworkClient.removeOkhttpClient(rid.toString())
            workbook.unreadCommentsCount = 0;
            if(workbook.isRemote) {
                ZSheetContainer.clearActionCount(workbook.resourceId)
            }
            else if (!workbook.isOffline) {
                quitCollabWebService.create(object : QuitCollabWebService.QuitCollabServiceResource() {
                    override fun context(): Context {
                        return application
                    }

                    override fun rid(): String {
                        return rid.toString()
                    }
                }).subscribe(object : QuitCollabWebService.QuitCollabSubscription() {
                    override fun onComplete(serviceResult: QuitCollabWebService.QuitCollabServiceResult) {
                    }
                })

                closeWorkbookWebService.create(object : CloseWorkbookWebService.CloseWorkbookServiceResource() {
                    override fun context(): Context {
                        return application
                    }

                    // Each viewport and active-cell value falls back to zero when there is no
                    // active sheet or the sheet has no viewport or active info.
                    override fun positionTop(): Float {
                        return workbook.activeSheet?.viewportBoundaries?.verticalScroll ?: 0F
                    }

                    override fun positionLeft(): Float {
                        return workbook.activeSheet?.viewportBoundaries?.horizontalScroll ?: 0f
                    }

                    override fun freezedPositionTop(): Float {
                        return workbook.activeSheet?.viewportBoundaries?.verticalFreezeScroll ?: 0f
                    }

                    override fun freezedPositionLeft(): Float {
                        return workbook.activeSheet?.viewportBoundaries?.horizontalFreezeScroll ?: 0f
                    }

                    override fun activeRowIndex(): Int {
                        return workbook.activeSheet?.activeInfo?.activeRow ?: 0
                    }

                    override fun activeColIndex(): Int {
                        return workbook.activeSheet?.activeInfo?.activeCol ?: 0
                    }

                    override fun freezeRows(): Int {
                        return workbook.activeSheet?.freezeRows ?: 0
                    }

                    override fun freezeCols(): Int {
                        return workbook.activeSheet?.freezeColumns ?: 0
                    }

                    override fun rid(): String {
                        return rid.toString()
                    }

                    override fun sheetId(): String {
                        return workbook.activeSheet?.associatedName!!
                    }

                }).subscribe(object : CloseWorkbookWebService.CloseWorkbookSubscription() {
                    override fun onComplete(serviceResult: CloseWorkbookWebService.CloseWorkbookServiceResult) {
                    }
                })

                // The key is remoteZuid for a published document that has one, the share link id
                // for an external share with stored share info, and rid otherwise; for example, an
                // external share whose info is missing falls through to rid.
                ZSheetContainer.remove(
                    if (workbook.isPublishedDoc && workbook.remoteZuid != null)
                        workbook.remoteZuid
                    else if (workbook.isExternalShare && UserDataContainer.getInstance().getExternalShareInfo(workbook.remoteZuid) != null)
                        UserDataContainer.getInstance().getExternalShareInfo(workbook.remoteZuid).linkid
                    else
                        rid.toString()
                );
            }
            CollaboratorHolder.instance.reset()
            SpreadsheetHolder.getInstance().reset()
            // A null remoteZuid means the user's own workbook, so the clipboard entry under the
            // user's own zuid is cleared.
            val key = if (workbook.remoteZuid == null) UserDataContainer.getInstance().userZuid else workbook.remoteZuid
            UserDataContainer.setClipObject(key, null)
        } catch (e: Exception) {
            // Any exception is logged and swallowed, skipping the rest of the try block but not
            // the finally.
            ZSLogger.LOGD(TAG, "closeWorkbook " + e)
        } finally {
            if (workbook.isExternalShare && UserDataContainer.getInstance().getExternalShareInfo(workbook.remoteZuid) != null) {
                val linkId = UserDataContainer.getInstance().getExternalShareInfo(workbook.remoteZuid).linkid
                val externalShareViewTaskId = ZSheetContainer.getTaskId(linkId)
                // The link's task entry is removed only if it belongs to this panel's task id, so
                // another task showing the same link keeps its entry.
                if (externalShareViewTaskId != null && taskId == externalShareViewTaskId) {
                    ZSheetContainer.removeTask(linkId)
                    ZSheetContainer.removeWorkbook(linkId)
                }
                UserDataContainer.getInstance().removeExternalShareInfo(workbook.remoteZuid)
            } else if (workbook.isPublishedDoc) {
                ZSheetContainer.removeWorkbook(workbook.remoteZuid)
                ZSheetContainer.removePublishDocTask(rid.toString())
            } else {
                // An offline workbook keeps its container entry; the task entry is still removed
                // when it matches this task.
                if(!workbook.isOffline)
                    ZSheetContainer.removeWorkbook(rid.toString())
                if (ZSheetContainer.getTaskId(rid.toString()) == taskId)
                    ZSheetContainer.removeTask(rid.toString());
            }
            // Runs whenever remoteZuid differs from the user's zuid, which includes a null
            // remoteZuid while userZuid is set.
            if (workbook.remoteZuid != UserDataContainer.getInstance().userZuid){
                AdapterRegistry.stop(workbook.remoteZuid)
                UserDataContainer.getInstance().removeClientId(workbook.remoteZuid)
            }
        }

    }

    companion object {
        private const val TAG = "ReaderPanel"
    }
}
