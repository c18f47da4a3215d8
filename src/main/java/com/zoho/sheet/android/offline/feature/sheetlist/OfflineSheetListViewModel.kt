/*
 * Runs the deferred data fetch for offline sheets. inject wraps the injected
 * DeferredFetchOfflineTask in a TaskObserver, and it must run before performDeferredFetchData and
 * before the sheet list view attaches its observer.
 */
package com.zoho.sheet.android.offline.feature.sheetlist

import android.content.Context

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.offline.task.DeferredFetchOfflineTask
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListViewModel
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask
import com.zoho.sheet.android.utils.ZSLogger

@ViewModelScope
class OfflineSheetListViewModel : SheetListViewModel() {

    lateinit var deferredFetchOfflineTask: DeferredFetchOfflineTask

    lateinit var deferredFetchOfflineTaskObserver: TaskObserver<DeferredFetchOfflineTask>

    fun inject() {
        deferredFetchOfflineTaskObserver = TaskObserver(deferredFetchOfflineTask)
    }

    fun performDeferredFetchData(context: Context, isSheetSwitch: Boolean) {

        // Throws if the observer holds no task.
        val task = deferredFetchOfflineTaskObserver.value!!
        // A request is prepared only when the task status is 0 or the call is a sheet switch; any
        // other call does nothing.
        if (task.taskStatus == 0 || isSheetSwitch) {
            ZSLogger.LOGD("OfflineSheetLoadView", "onPreperformDeferredFetchData>>> } ")
            task.prepare(object : DeferredFetchTask.DeferredFetchTaskData() {

                override fun context(): Context {
                    return context
                }

                override fun workbook(): Workbook {
                    return this@OfflineSheetListViewModel.workbook
                }

                override fun processOffline(): Boolean {
                    return workbook.isOffline
                }

                override fun isReloadDocument(): Boolean {
                    return false
                }

                override fun isSheetSwitch(): Boolean {
                    return isSheetSwitch
                }

                override fun isGetDiscussionAction(): Boolean {
                    // The discussion fetch runs only on a call that is not a sheet switch.
                    return !isSheetSwitch
                }

                override fun sheetId(): String {
                    // Read when the task asks for it, so it returns whichever sheet is active at
                    // that moment; it throws if there is no active sheet or it has no name.
                    return workbook.activeSheet?.associatedName!!
                }


            }).dispatch()

        }
    }
}
