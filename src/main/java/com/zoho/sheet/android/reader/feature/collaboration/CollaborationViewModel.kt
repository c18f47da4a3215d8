/*
 * Holds the workbook, context and join task for CollaborationHandler and sends the join request.
 * initTaskObserver wraps the task in an observer, then joinCollab prepares that task with the
 * workbook's details and dispatches it.
 */
package com.zoho.sheet.android.reader.feature.collaboration

import android.content.Context

import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.wms.HJoinCollabTask

@ViewModelScope
class CollaborationViewModel : ZSBaseViewModel() {
    lateinit var HJoinCollabTask: HJoinCollabTask
    lateinit var HJoinCollabTaskObserver: TaskObserver<HJoinCollabTask>
    lateinit var workbook: Workbook
    lateinit var context: Context

    /**
     * HJoinCollabTask must be assigned first. joinCollab reads the task back through value!!,
     * which throws if it is null.
     */
    fun initTaskObserver() {
        HJoinCollabTaskObserver = TaskObserver(HJoinCollabTask)
    }

    fun joinCollab() {
        // The data object's methods read workbook and context when they are called, not when the
        // object is created.
        HJoinCollabTaskObserver.value!!.prepare(object : HJoinCollabTask.JoinCollabTaskData() {
            override fun rid(): String {
                return workbook.getResourceId()
            }

            override fun activeSheetId(): String? {
                return workbook.getActiveSheetId()
            }

            override fun processOffline(): Boolean {
                return workbook.isOffline()
            }

            override fun context(): Context {
                return context
            }

        }).dispatch()
    }

}
