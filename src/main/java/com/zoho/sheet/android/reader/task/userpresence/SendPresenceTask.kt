/*
 * Sends the current user's presence details to a web service and records only the result code.
 * prepare stores the input and sets status 0. dispatch then sends the request, but only when the
 * input reports no offline support. The resource object forwards each presence field from the
 * stored input on demand, and the completion callback creates the result and sets status 1.
 * getResult throws if no completion has happened.
 */
package com.zoho.sheet.android.reader.task.userpresence

import android.content.Context

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.reader.service.web.userpresence.SendPresenceWebService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask

class SendPresenceTask :AbstractBaseTask<SendPresenceTask.SendPresenceTaskResult> (),BaseTask<SendPresenceTask.SendPresenceTaskData>{

    /**
     * taskResult stays unassigned until a completion, and data until prepare, so reading either
     * too early throws UninitializedPropertyAccessException.
     */
    lateinit var taskResult: SendPresenceTaskResult
    lateinit var data:SendPresenceTaskData

    lateinit var service:SendPresenceWebService
    override fun dispatch() {
        // When offline support is reported, the call does nothing and the task never reaches
        // status 1.
        if(!data.supportOffline()) {
            service.create(object :SendPresenceWebService.SendPresenceWebServiceResource(){
                // The explicit this@SendPresenceTask label makes each lookup resolve to the task's
                // data property from inside the anonymous resource object.
                override fun getContext(): Context
                     = this@SendPresenceTask.data.context
                override fun getRawClientId(): String
                     = this@SendPresenceTask.data.rawClientId
                override fun isInEditMode(): Boolean
                     = this@SendPresenceTask.data.isInEditMode
                override fun getDisplayName(): String?
                     = this@SendPresenceTask.data.displayName
                override fun getUserZuid(): String
                     = this@SendPresenceTask.data.userZuid
                override fun getRid(): String
                     = this@SendPresenceTask.data.rid
                override fun getCollabId(): String
                     = this@SendPresenceTask.data.collabId
                override fun getUserColor(): String?
                     = this@SendPresenceTask.data.userColor
                // sheetId, sheetName, displayName, userColor and activeRange are nullable and are
                // passed through as null when the input has no value.
                override fun getSheetId(): String?
                     = this@SendPresenceTask.data.sheetId
                override fun getTabId(): String
                     = this@SendPresenceTask.data.tabId
                override fun getSheetName(): String?
                     = this@SendPresenceTask.data.sheetName
                override fun getActiveRange(): Range<*>?
                     = this@SendPresenceTask.data.activeRange
                // activeSheetInfo() is a function on the input, so it is evaluated each time the
                // service asks for it.
                override fun getActiveSheetInfo(): ActiveInfo
                     = this@SendPresenceTask.data.activeSheetInfo()

            }).subscribe(object : SendPresenceWebService.SendPresenceWebServiceSubscription() {
                override fun onComplete(serviceResult: SendPresenceWebService.SendPresenceWebServiceResult){
                    //Todo need to handle failure scenario by retrying or giving back request to scheduler
                    taskResult = SendPresenceTaskResult()
                    // Only the result code is kept; no response body is copied into the task
                    // result.
                    taskResult.requestStatus = serviceResult.getResultCode()
                    setTaskStatus(1)
                }
            })
        }
    }

    /**
     * Must run before dispatch, because dispatch reads the lateinit data.
     */
    override fun prepare(data: SendPresenceTaskData): SendPresenceTask {
        setTaskStatus(0)
        this.data = data
        return this
    }

    override fun getResult(): SendPresenceTaskResult {
        return taskResult
    }

    /**
     * Supplies the identity, mode and selection that make up one presence message, and
     * supportOffline() decides whether any request is sent.
     */
    abstract class SendPresenceTaskData : PrincipleData() {
        abstract val context:Context
        abstract fun supportOffline():Boolean
        abstract  val rawClientId:String
        abstract val isInEditMode:Boolean
        abstract val displayName:String?
        abstract val userZuid:String
        abstract val rid:String
        abstract val collabId:String
        abstract val userColor:String?
        abstract val sheetId:String?
        abstract val tabId:String
        abstract val sheetName:String?
        abstract val activeRange:Range<*>?
        abstract fun activeSheetInfo():ActiveInfo
    }

    /**
     * Being an inner class, each result holds a reference to the task that created it and can only
     * be built from a task instance, unlike the nested result class in GetWMSUsersTask.
     */
    inner class SendPresenceTaskResult : PrincipleResult() {
        var requestStatus:Int=0
    }

}
