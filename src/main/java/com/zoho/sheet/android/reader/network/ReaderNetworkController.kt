/*
 * Groups the reader's response manager and sync-check timer so their timers are cleared, resumed
 * and reset together. All four fields are lateinit and must be assigned before any method runs.
 * initTaskObserver must run before setWaitingTimer, which dispatches a sync-check task through
 * that observer.
 */
package com.zoho.sheet.android.reader.network

import com.zoho.sheet.android.di.ReaderPanelScope
import com.zoho.sheet.android.network.UserPresenceParser
import com.zoho.sheet.android.network.response.ResponseManager
import com.zoho.sheet.android.reader.task.SyncCheckTimerTask
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.utils.ZSLogger

@ReaderPanelScope
open class ReaderNetworkController(resourceId: StringBuffer?) {
    lateinit var responseManager: ResponseManager
    lateinit var syncCheckTimerTask: SyncCheckTimerTask
    lateinit var userPresenceParser: UserPresenceParser
    lateinit var syncCheckTimerTaskObserver: TaskObserver<SyncCheckTimerTask>

    fun clearTimers(){
        ZSLogger.LOGD("ReaderNetworkController", "clearTimers")
        responseManager.clearTimers()
        // Timers live in two places, the response manager and the sync-check service, so both are
        // cleared here and both are resumed in resumeTimer.
        syncCheckTimerTask.syncCheckTimerImplService.clearTimers()
    }

    open fun initTaskObserver() {
        syncCheckTimerTaskObserver = TaskObserver(syncCheckTimerTask)
    }

    fun reset(){
        responseManager.resetResponseManager()
    }
    fun resumeTimer(){
        ZSLogger.LOGD("ReaderNetworkController", "resumeTimer ")
        responseManager.resumeTimers()
        syncCheckTimerTask.syncCheckTimerImplService.resumeTimers()

    }
    fun setWaitingTimer() {
        // The task data reads the workbook's offline flag each time it is asked, not a value
        // captured at dispatch.
        syncCheckTimerTaskObserver.value!!.prepare(object: SyncCheckTimerTask.SyncCheckTimerTaskData() {
            override fun processOffline(): Boolean {
                return responseManager.workbook.isOffline
            }
        }).dispatch()

    }
}
