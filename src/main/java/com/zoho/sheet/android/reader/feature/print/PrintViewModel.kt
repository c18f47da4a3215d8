/*
 * Holds the workbook and application context used to download a workbook export for printing, plus
 * one PrintFileTask wrapped in a TaskObserver that PrintView observes for results. printFileAction
 * prepares the observed task with the URL, an optional cookie and the decoded workbook name, then
 * dispatches it; cancelPrintTask cancels printFileTask.
 */
package com.zoho.sheet.android.reader.feature.print

import android.content.Context

import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.print.PrintFileTask
import com.zoho.sheet.android.utils.ZSLogger

@ViewModelScope
class PrintViewModel : ZSBaseViewModel() {

    lateinit var workbook: Workbook
    lateinit var appContext : Context
    var printFileTask = PrintFileTask()
    var printFileTaskTaskObserver : TaskObserver<PrintFileTask> = TaskObserver( printFileTask )

    init {
        ZSLogger.LOGD(PrintViewModel::class.simpleName,"PrintViewModel")
    }

    fun printFileAction( url : String, cookie : String?){
        // If the observer holds no task, the safe calls skip both prepare and dispatch, so no
        // download starts.
        printFileTaskTaskObserver.value?.prepare( object : PrintFileTask.PrintFileTaskData() {

            override fun getContext() : Context {
                return appContext
            }

            override fun getUrl() : String {
                return url
            }

            override fun getCookie() : String? {
                return cookie
            }

            override fun getWorkbookName() : String? {
                return GridUtils.getDecodedString(workbook.workbookName)
            }

            // Offline support is turned off, so the task always uses the URL.
            override fun supportOffline(): Boolean {
                return false
            }

        } )?.dispatch()
    }

    fun cancelPrintTask() {
        printFileTask.cancel()
    }

}
