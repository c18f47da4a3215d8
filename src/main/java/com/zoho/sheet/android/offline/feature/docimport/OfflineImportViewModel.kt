package com.zoho.sheet.android.offline.feature.docimport

import android.app.Application
import android.content.Context
import com.zoho.sheet.android.offline.task.ImportUrlTask
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.TaskObserver

/**
 * Written from its caller (OfflineImportView): imports the spreadsheet at a URL through
 * ImportUrlTask; importObserver tells the view when the task completes.
 */
class OfflineImportViewModel(val application: Application) {
    private val importTask = ImportUrlTask()
    val importObserver: TaskObserver<ImportUrlTask> = TaskObserver(importTask)

    /** True once an import has been started, so a recreated view does not start a second one. */
    var started = false
        private set

    fun importUrl(url: String) {
        started = true
        importTask.prepare(object : ImportUrlTask.ImportUrlTaskData() {
            override fun url(): String = url
            override fun context(): Context = application
        })
        importTask.taskStatus = AbstractBaseTask.STARTED
        importTask.dispatch()
    }
}
