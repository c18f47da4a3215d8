/*
 * Holds the workbook, context and the two load tasks, and dispatches those tasks for the view.
 * initTaskObserver wraps each task in a TaskObserver that the view observes. It must run after the
 * tasks are assigned and before either perform method is called, or a lateinit access throws. Each
 * perform method prepares and dispatches its task only while the task's status is 0. The task data
 * objects read the workbook when the task calls them, not when they are created.
 */
package com.zoho.sheet.android.reader.feature.loadsheet

import android.content.Context

import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask
import com.zoho.sheet.android.reader.task.docload.PostDocLoadTask

@ViewModelScope
open class SheetLoadViewModel : ZSBaseViewModel() {
    lateinit var deferredFetchTask: DeferredFetchTask

    lateinit var context: Context

    lateinit var workbook: Workbook

    lateinit var postdocLoadTask: PostDocLoadTask

    lateinit var postdocLoadObserver: TaskObserver<PostDocLoadTask>

    lateinit var deferredFetchDataTaskObserver: TaskObserver<DeferredFetchTask>
    fun initTaskObserver() {
        deferredFetchDataTaskObserver = TaskObserver(deferredFetchTask)
        postdocLoadObserver = TaskObserver(postdocLoadTask)
    }

    open fun performDeferredFetchData() {
        // The status-0 guard makes repeated calls do nothing once the task has moved on. `!!`
        // throws if the observer holds no task.
        if (deferredFetchDataTaskObserver.value!!.taskStatus == 0) {
            deferredFetchDataTaskObserver.value!!.prepare(object :
                DeferredFetchTask.DeferredFetchTaskData() {
                // These flags request discussion data and mark the fetch as neither a document
                // reload nor a sheet switch.
                override fun isGetDiscussionAction(): Boolean {
                    return true
                }

                override fun isReloadDocument(): Boolean {
                    return false
                }

                override fun isSheetSwitch(): Boolean {
                    return false
                }

                override fun context(): Context {
                    return context
                }

                override fun processOffline(): Boolean {
                    return workbook.isOffline
                }

                // This throws if the active sheet or its associated name is null. The view only
                // starts the fetch after checking that the name is non-empty.
                override fun sheetId(): String {
                    return workbook.activeSheet?.associatedName!!
                }

                override fun workbook(): Workbook {
                    return workbook
                }
            }).dispatch()
        }
    }

    fun performPostDocLoadAction(activeSheetName: String) {
        if (postdocLoadTask.taskStatus == 0) {
            postdocLoadObserver.value!!.prepare(object : PostDocLoadTask.PostDocLoadTaskData(){
                override fun processOffline(): Boolean {
                    return workbook.isOffline
                }

                override fun workbook(): Workbook {
                    return workbook
                }

                // Returns the name captured from the caller when the task was prepared.
                override fun activeSheetName(): String {
                    return activeSheetName
                }

            }).dispatch()
        }
    }
}
