/*
 * Offline variant of the sheet-load view model that wraps a DeferredFetchOfflineTask in a
 * TaskObserver and dispatches it for the active sheet. inject must run after
 * deferredFetchOfflineTask is assigned and before performDeferredFetchData or any access to the
 * observer. The task is prepared with data drawn from this view model's context and workbook,
 * marked as neither a sheet switch nor a reload, and told to process offline according to the
 * workbook's isOffline flag.
 */
package com.zoho.sheet.android.offline.feature.sheetload

import android.content.Context
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.offline.task.DeferredFetchOfflineTask
import com.zoho.sheet.android.reader.feature.loadsheet.SheetLoadViewModel
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask
import com.zoho.sheet.android.utils.ZSLogger

@ViewModelScope
class OfflineSheetLoadViewModel(): SheetLoadViewModel(){

    lateinit var deferredFetchOfflineTask: DeferredFetchOfflineTask

    lateinit var deferredFetchOfflineTaskObserver: TaskObserver<DeferredFetchOfflineTask>

    fun inject(){
        deferredFetchOfflineTaskObserver = TaskObserver(deferredFetchOfflineTask)
    }

    override fun performDeferredFetchData() {
        // This guard repeats the caller's check, so a task whose status is no longer 0 is not
        // prepared and dispatched again.
        if(deferredFetchOfflineTaskObserver.value!!.taskStatus == 0) {
            ZSLogger.LOGD("OfflineSheetLoadView", "onPreperformDeferredFetchData>>> } ")
            deferredFetchOfflineTaskObserver.value!!.prepare(object : DeferredFetchTask.DeferredFetchTaskData() {
                override fun context(): Context {
                    return this@OfflineSheetLoadViewModel.context
                }

                override fun workbook(): Workbook {
                    return this@OfflineSheetLoadViewModel.workbook
                }

                override fun sheetId(): String {
                    // This throws if there is no active sheet or the active sheet has no
                    // associated name.
                    return this@OfflineSheetLoadViewModel.workbook.activeSheet?.associatedName!!
                }

                override fun isGetDiscussionAction(): Boolean {
                    // Because isSheetSwitch always returns false, this always returns true.
                    return !isSheetSwitch()
                }

                override fun isReloadDocument(): Boolean {
                    return false
                }

                override fun processOffline(): Boolean {
                    return this@OfflineSheetLoadViewModel.workbook.isOffline
                }

                override fun isSheetSwitch(): Boolean {
                    return false
                }
            }).dispatch()
        }
    }
}
