/*
 * Joins a collaboration through the HJoin web service and records the collab id, message key,
 * xaid, response JSON and result code. prepare only stores the data and leaves the task status
 * alone. dispatch attaches that data to the result and, unless offline, creates the service with a
 * resource that forwards context, active sheet id and rid, then subscribes. On completion the
 * service fields are copied into the result and the status is set to 1. getResult returns that
 * shared result object.
 */
package com.zoho.sheet.android.reader.task.wms

import android.content.Context

import com.zoho.sheet.android.reader.service.web.wms.HJoinCollabWebService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask
import com.zoho.sheet.android.utils.ZSLogger

import org.json.JSONObject

class HJoinCollabTask : AbstractBaseTask<HJoinCollabTask.JoinCollabTaskResult>(),
    BaseTask<HJoinCollabTask.JoinCollabTaskData> {

    lateinit var HJoinCollabWebService: HJoinCollabWebService
    private lateinit var data: HJoinCollabTask.JoinCollabTaskData
    private var taskResult = JoinCollabTaskResult()

    override fun prepare(data: JoinCollabTaskData): HJoinCollabTask {
        this.data = data
        return this
    }


    override fun dispatch() {
        // This is set before the offline check, so the result carries its input data even when no
        // request is sent. taskData is lateinit, so reading it before dispatch throws.
        taskResult.taskData = data
        if (!data.processOffline()) {
            HJoinCollabWebService.create(object : HJoinCollabWebService.HJoinCollabWebServiceResource() {
                override fun context(): Context {
                    return data.context()
                }

                override fun activeSheetId(): String {
                    // The data may return null, but the !! turns a null sheet id into a
                    // NullPointerException when the service reads it. A non-null value is
                    // therefore required whenever processOffline is false.
                    return data.activeSheetId()!!
                }

                override fun rid(): String {
                    // The same non-null rule applies to rid.
                    return data.rid()!!
                }

            }).subscribe(object :
                HJoinCollabWebService.JoinCollabWebServiceSubscription() {
                override fun onComplete(serviceResultH: HJoinCollabWebService.JoinCollabWebServiceResult) {
                    ZSLogger.LOGD("HJoinCollabTask","onComplete msgKey="+serviceResultH.msgKey);
                    taskResult.serviceResultCode = serviceResultH.getResultCode()
                    taskResult.collabId=serviceResultH.collabId
                    taskResult.msgKey=serviceResultH.msgKey
                    taskResult.xaid=serviceResultH.xaid
                    taskResult.responseObj = serviceResultH.responseObj
                    // The status changes only after every result field is copied.
                    setTaskStatus(1)
                }
            })

        }
    }

    override fun getResult(): JoinCollabTaskResult {
        return taskResult
    }

    abstract class JoinCollabTaskData : PrincipleData() {

        abstract fun context() : Context
        abstract fun activeSheetId() : String?
        abstract fun rid() : String?

        abstract fun processOffline(): Boolean

    }

    class JoinCollabTaskResult : PrincipleResult() {
        var collabId: String? = null
        var msgKey: String? = null
        var xaid: Long? = null
        var responseObj: JSONObject? = null
        var serviceResultCode: Int = 0
        lateinit var taskData: HJoinCollabTask.JoinCollabTaskData
    }
}
