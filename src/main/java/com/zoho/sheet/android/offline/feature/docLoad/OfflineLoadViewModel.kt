/*
 * Holds the tasks that import a remote document and load a remote workbook for offline use, and
 * starts them through observers wrapping those tasks. Both task fields are lateinit and must be
 * assigned before initTaskObserver runs, and initTaskObserver must run before any other method
 * here, or property access throws. Each start method builds an anonymous request object that reads
 * this view model's context and workbook when the task queries it, then prepares and dispatches
 * through the observer's current value.
 */
package com.zoho.sheet.android.offline.feature.docLoad

import android.content.Context

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.offline.task.ImportRemoteDocTask
import com.zoho.sheet.android.offline.task.LoadRemoteWorkbookOfflineTask
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.feature.docload.ReaderLoadViewModel
import com.zoho.sheet.android.reader.service.web.docload.LoadRemoteWorkbookTask
import com.zoho.sheet.android.reader.task.base.TaskObserver

@ViewModelScope
class OfflineLoadViewModel : ReaderLoadViewModel() {
    lateinit var remoteWorkbookOfflineTask: LoadRemoteWorkbookOfflineTask
    lateinit var remoteWorkbookOfflineTaskObserver: TaskObserver<LoadRemoteWorkbookOfflineTask>
    lateinit var importRemoteDocTask: ImportRemoteDocTask
    lateinit var importRemoteDocTaskOberver: TaskObserver<ImportRemoteDocTask>

    /**
     * The safe call makes cancelling a no-op when the import observer holds no value.
     */
    fun cancelOpenDocTask(){
        importRemoteDocTaskOberver.value?.terminateTask()
    }

    /**
     * When the observer's value is null, the safe calls skip both prepare and dispatch, so nothing
     * happens.
     */
    fun importRemoteDoc(uri:String,fileName: String,type:String,password: String?){
        (importRemoteDocTaskOberver.value)?.prepare(object : ImportRemoteDocTask.ImportRemoteDocTaskData(){
            override fun URI(): String = uri

            override fun context(): Context = this@OfflineLoadViewModel.context

            override fun fileName(): String = fileName

            override fun offlineProcess(): Boolean = this@OfflineLoadViewModel.workbook.isOffline()

            // Every import started here is requested as a one-time import.
            override fun oneTimeImport(): Boolean = true

            override fun orgId(): String =UserDataContainer.getInstance().getCurrentOrgId()

            override fun type(): String = type

            // The caller must pass a non-null password if the task will ask for it, because this
            // throws NullPointerException on null.
            override fun password(): String {
                return password!!
            }

        })?.dispatch()
    }

    /**
     * Each observer wraps the task object assigned to the field at the moment this runs, so
     * reassigning a task later does not update its observer.
     */
    fun initTaskObserver(){
        remoteWorkbookOfflineTaskObserver = TaskObserver(remoteWorkbookOfflineTask)
        importRemoteDocTaskOberver = TaskObserver(importRemoteDocTask)
    }


    /**
     * Unlike importRemoteDoc, this asserts the observer's value is non-null and throws if it is
     * missing.
     */
    override fun loadRemoteWorkbook(documentType:String?,docId:String,fileName: String?,filePath:String?,extn:String?,uri:String?) {
        remoteWorkbookOfflineTaskObserver.value!!.prepare(object : LoadRemoteWorkbookTask.RemoteWorkbookTaskData() {
            override fun workbook(): Workbook {
                return this@OfflineLoadViewModel.workbook!!
            }

            // Every load requested here asks for a single execution.
            override fun executeOnce(): Boolean {
                return true
            }

            override fun processOffline(): Boolean {
                // The offline flag is read from the workbook each time the task asks for it, not
                // when the request is built.
                return workbook.isOffline()
            }

            override fun documentType(): String?{
                return documentType
            }

            override fun docId(): String {
                return docId?:""
            }

            override fun fileName(): String? {
                return fileName
            }

            override fun filePath(): String? {
                return filePath
            }

            override fun extension(): String? {
                return extn
            }

            override fun context(): Context {
                return this@OfflineLoadViewModel.context
            }

            override fun uri(): String? {
                return uri
            }

        }).dispatch()
    }
}
