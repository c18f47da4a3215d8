/*
 * Runs a periodic document sync-status check unless the prepared data asks for offline processing.
 * prepare stores the data, and dispatch copies it into the result before branching. It then
 * subscribes to the timer service and starts its waiting timer. Each time the timer service
 * completes, a sync-status web request is sent with the injected context and rid, and its results
 * go to a SyncCheckTimerSubscription built around this task.
 */
package com.zoho.sheet.android.reader.task

import android.content.Context
import com.zoho.sheet.android.di.PanelScope
import com.zoho.sheet.android.reader.service.offline.SyncCheckTimerImplService
import com.zoho.sheet.android.reader.service.web.docload.DocumentSyncStatusWebService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask
import com.zoho.sheet.android.utils.ZSLogger
import javax.inject.Inject

@PanelScope
class SyncCheckTimerTask @Inject constructor() : AbstractBaseTask<SyncCheckTimerTask.SyncCheckTimerTaskResult>(), BaseTask<SyncCheckTimerTask.SyncCheckTimerTaskData>{

    /**
     * The result object is created once and reused across dispatches, so each dispatch overwrites
     * its taskData.
     */
    var taskResult = SyncCheckTimerTaskResult()
    /**
     * Set only by prepare; calling dispatch first throws UninitializedPropertyAccessException.
     */
    private lateinit var data : SyncCheckTimerTaskData
    @Inject lateinit var syncCheckTimerImplService : SyncCheckTimerImplService
    @Inject lateinit var syncAction : DocumentSyncStatusWebService
    @Inject lateinit var context: Context
    /**
     * A StringBuffer rather than a String, so rid() below returns whatever the buffer holds when
     * each request is built.
     */
    @Inject lateinit var rid: StringBuffer
    /**
     * Status requests stop once this exceeds 4. The task is handed to
     * SyncCheckTimerSubscription, which can read it.
     */
    var requestFailureCount : Int = 0

    override fun getResult(): SyncCheckTimerTaskResult = taskResult

    override fun prepare(data: SyncCheckTimerTaskData): SyncCheckTimerTask {
        this.data = data
        return this
    }

    override fun dispatch() {
        // Assigned before the offline check, so getResult carries the input data even when no
        // timer is started.
        taskResult.taskData = data
        // When processOffline() is true, nothing else happens: no subscription, no timer and no
        // request.
        if(!data.processOffline()) {
            ZSLogger.LOGD("SyncCheckTimerTask","dispatch called !data.processOffline()")
            // The completion callback is attached before setWaitingTimer is called, so it is in
            // place when the timer starts.
            syncCheckTimerImplService.create(object : SyncCheckTimerImplService.SyncCheckTimerResource() {})
                    .subscribe(object : SyncCheckTimerImplService.SyncCheckTimerSubscription() {
                        override fun onComplete(serviceResult: SyncCheckTimerImplService.SyncCheckTimerResult) {
                            // Ask for the sync status only while the timer runs and failures stay within the limit
                            if(requestFailureCount <= 4 && syncCheckTimerImplService.syncTimer != null) {
                                syncAction.create(object : DocumentSyncStatusWebService.DocumentSyncStatusServiceResource() {
                                    override fun context(): Context {
                                        return this@SyncCheckTimerTask.context
                                    }

                                    override fun rid(): String {
                                        return rid.toString()
                                    }

                                }).subscribe(SyncCheckTimerSubscription(this@SyncCheckTimerTask))

                            }
                        }

                    })

            syncCheckTimerImplService.setWaitingTimer()
        }
    }

    abstract class SyncCheckTimerTaskData: AbstractBaseTask.PrincipleData() {

        abstract fun processOffline() : Boolean

    }

    class SyncCheckTimerTaskResult : AbstractBaseTask.PrincipleResult() {

        /**
         * These fields default to 0 and are not assigned anywhere in this task.
         */
        var lastXaid: Long = 0
        var serviceResultCode: Int = 0
        lateinit var taskData: SyncCheckTimerTaskData
        var requestFailureCount: Int = 0


    }



}
