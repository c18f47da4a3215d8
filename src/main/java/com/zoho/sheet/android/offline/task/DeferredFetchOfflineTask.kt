/*
 * Runs the deferred document fetch locally when the workbook is offline and otherwise leaves it to
 * the inherited dispatch. The offline path hands the service a resource object that reads each
 * value from the task's data on demand, then subscribes for one completion callback. That callback
 * copies the result code and OLE flag into the task result and only then sets the task status to
 * 1.
 */
package com.zoho.sheet.android.offline.task

import android.content.Context
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.offline.service.DeferredFetchOfflineService
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask

class DeferredFetchOfflineTask : DeferredFetchTask() {

    /**
     * Must be assigned before dispatch runs on an offline workbook; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var engineService: DeferredFetchOfflineService

    override fun dispatch() {
        if (!this@DeferredFetchOfflineTask.data.workbook().isOffline()) {
            super.dispatch()
        } else {
            // Each getter forwards to data at call time, so the service sees current values rather
            // than copies taken here.
            engineService.create(object : DeferredFetchOfflineService.DeferredFetchOfflineResource(){
                override fun context(): Context {
                    return data.context()
                }

                override fun isGetDiscussionAction(): Boolean {
                    return data.isGetDiscussionAction()
                }

                override fun isReloadDocument(): Boolean {
                    return data.isReloadDocument()
                }

                override fun isSheetSwitch(): Boolean {
                    return data.isSheetSwitch()
                }

                override fun sheetId(): String {
                    return data.sheetId()
                }

                override fun workbook(): Workbook {
                    return data.workbook()
                }

            }).subscribe(object : DeferredFetchOfflineService.DeferredFetchOfflineSubscription(){
                override fun onComplete(serviceResult: DeferredFetchOfflineService.DeferredFetchOfflineResult) {
                    this@DeferredFetchOfflineTask.taskResult.serviceResultCode = serviceResult.getResultCode()
                    this@DeferredFetchOfflineTask.taskResult.containsOle = serviceResult.containsOle
                    println("OfflineSheetLoadView: , onComplete task ")
                    // Set after the result fields are written, so anything that checks for status
                    // 1 finds them filled.
                    this@DeferredFetchOfflineTask.setTaskStatus(1)
                }

            })
        }
    }
}
