/*
 * Loads a remote workbook, either through the inherited online dispatch or, for an offline
 * workbook, through a local service. Dispatch first attaches the task data to the result and skips
 * the work when a run-once task already has status 1. On the offline path the service receives a
 * resource whose getters read the task data lazily, and it reports back through two callbacks.
 * Both callbacks copy the same four fields into the result: onNext marks progress with status 2,
 * and onComplete marks the end with status 1.
 */
package com.zoho.sheet.android.offline.task

import android.content.Context
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.offline.service.LoadRemoteWorkbookOfflineService
import com.zoho.sheet.android.reader.service.web.docload.LoadRemoteWorkbookTask
import com.zoho.sheet.android.utils.ZSLogger

class LoadRemoteWorkbookOfflineTask : LoadRemoteWorkbookTask() {

    /**
     * Read only when the workbook is offline, and it must be assigned before such a dispatch.
     */
    lateinit var offlineService: LoadRemoteWorkbookOfflineService

    override fun dispatch() {
        // Done before the early return, so even a skipped run leaves the result pointing at the
        // current task data.
        result.taskData = taskData
        // A run-once task that has already completed is not dispatched again
        if(this.getTaskStatus() == 1 && taskData.executeOnce()){
            ZSLogger.LOGD("LoadRemoteWorkbookOfflineTask", "dispatch task already completed returning")
            taskStatus = 1
            return
        }
        if (!taskData.workbook().isOffline()) {
            super.dispatch()
        } else {
            offlineService.create(object : LoadRemoteWorkbookOfflineService.RemoteWorkbookOfflineServiceResource(){
                override fun context(): Context {
                    return taskData.context()
                }

                override fun docId(): String {
                    // The !! throws NullPointerException when the service reads this getter and
                    // the value is null, not when the resource is built; the same holds for the
                    // four getters below.
                    return taskData.docId()!!
                }

                override fun documentType(): String {
                    return taskData.documentType()!!
                }

                override fun extn(): String {
                    return taskData.extension()!!
                }

                override fun fileName(): String {
                    return taskData.fileName()!!
                }

                override fun filePath(): String {
                    return taskData.filePath()!!
                }

                // Unlike the other string getters, the uri may be null.
                override fun uri(): String? {
                    return taskData.uri()
                }

                override fun workbook(): Workbook {
                    return taskData.workbook()
                }

            }).subscribe(object : LoadRemoteWorkbookOfflineService.LoadRemoteWorkbookOfflineSubscription(){
                override fun onComplete(serviceResult: LoadRemoteWorkbookOfflineService.RemoteWorkbookOfflineServiceResult) {
                    result.serviceResultCode = serviceResult.getResultCode()
                    result.onError = serviceResult.onError
                    result.exception = serviceResult.exception
                    result.containsOle = serviceResult.containsOLE
                    this@LoadRemoteWorkbookOfflineTask.setTaskStatus(1)
                }

                override fun onNext(serviceResult: LoadRemoteWorkbookOfflineService.RemoteWorkbookOfflineServiceResult): Boolean {
                    result.serviceResultCode = serviceResult.getResultCode()
                    result.onError = serviceResult.onError
                    result.exception = serviceResult.exception
                    result.containsOle = serviceResult.containsOLE
                    // Status 2 marks an intermediate update that is distinct from the completion
                    // value 1, and the returned value is whatever the parent subscription's onNext
                    // gives.
                    this@LoadRemoteWorkbookOfflineTask.setTaskStatus(2)
                    return super.onNext(serviceResult)
                }
            })
        }
    }
}
