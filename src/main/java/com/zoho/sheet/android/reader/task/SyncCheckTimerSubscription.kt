/*
 * Handles the sync-status web service reply for a SyncCheckTimerTask by copying the result code
 * and last xaid into the task result, counting consecutive failed checks, and marking the task
 * complete.
 */
package com.zoho.sheet.android.reader.task

import com.zoho.sheet.android.reader.service.web.docload.DocumentSyncStatusWebService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.utils.ZSLogger

class SyncCheckTimerSubscription (private val task: SyncCheckTimerTask) : DocumentSyncStatusWebService.DocumentSyncStatusSubscription() {
    override fun onComplete(serviceResult: DocumentSyncStatusWebService.DocumentSyncWebServiceResult) {
        ZSLogger.LOGD("SyncCheckTimerTask", "onComplete ")

        task.taskResult.serviceResultCode = serviceResult.getResultCode();
        task.taskResult.lastXaid = serviceResult.lastXaid;
        // A 200 reply resets the streak, so only back-to-back failures reach the limit.
        if (serviceResult.getResultCode() == 200){
            task.requestFailureCount = 0
        } else {
            task.requestFailureCount++
            // Stop waiting once 5 consecutive checks have failed
            if(task.requestFailureCount >= 5){
                task.syncCheckTimerImplService.waiting = null
            }
        }
        // Copied after the counter update, so the result includes this reply.
        task.taskResult.requestFailureCount = task.requestFailureCount;
        task.taskStatus = AbstractBaseTask.COMPLETE
    }
}
