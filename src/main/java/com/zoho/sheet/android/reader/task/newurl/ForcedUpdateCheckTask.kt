/*
 * Sends a caller-built request through ForcedUpdateCheckService and keeps the response text as the
 * task result. prepare stores the data that dispatch reads, so it has to come first. Completion
 * always replaces taskResult, but sets status 1 only when the code is 200. After any other code,
 * getResult returns an object with serviceResultCode 0 and a null response.
 */
package com.zoho.sheet.android.reader.task.newurl

import android.content.Context

import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.reader.service.web.newurl.ForcedUpdateCheckService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask
import com.zoho.sheet.android.utils.ZSLogger

class ForcedUpdateCheckTask : AbstractBaseTask<ForcedUpdateCheckTask.ForcedUpdateCheckTaskResult>(), BaseTask<ForcedUpdateCheckTask.ForcedUpdateCheckTaskData> {
    lateinit var taskData: ForcedUpdateCheckTaskData
    lateinit var taskResult : ForcedUpdateCheckTaskResult
    /**
     * The log tag is taken from the class's simple name, so it is "ForcedUpdateCheckTask".
     */
    val tag: String = ForcedUpdateCheckTask::class.java.simpleName
    var forcedUpdateCheckService: ForcedUpdateCheckService = ForcedUpdateCheckService()

    override fun dispatch() {
        ZSLogger.LOGD(tag, "dispatch called status : " + getTaskStatus() + " isOnce : " + taskData.executeOnce() + " ")
        // already finished and only meant to run once
        if(getTaskStatus() == 1 && taskData.executeOnce()){
            setTaskStatus(1)
            return
        }
        forcedUpdateCheckService.create(object : ForcedUpdateCheckService.ForcedUpdateCheckServiceResource(){
            override fun context(): Context {
                return taskData.context()
            }

            override fun request(): Request<*> {
                // A null request from the task data throws NullPointerException at the moment the
                // service asks for it.
                return taskData.request()!!
            }

        }).subscribe(object : ForcedUpdateCheckService.ForcedUpdateCheckServiceSubscription(){
            override fun onComplete(serviceResult: ForcedUpdateCheckService.ForcedUpdateCheckServiceResult) {
                // The result is built before the code is checked, so getResult after a non-200
                // reply returns default values instead of throwing.
                taskResult = ForcedUpdateCheckTaskResult()
                if(serviceResult.getResultCode() == 200){
                    taskResult.response = serviceResult.response
                    // This literal is the same value the check above just confirmed.
                    taskResult.serviceResultCode = 200
                    setTaskStatus(1)
                }

            }

        })
    }


    override fun prepare(data: ForcedUpdateCheckTaskData): ForcedUpdateCheckTask {
        this.taskData = data
        return this
    }

    override fun getResult(): ForcedUpdateCheckTaskResult {
        return taskResult
    }

    abstract class ForcedUpdateCheckTaskData : AbstractBaseTask.PrincipleData(){
        abstract fun request(): Request<*>?
        abstract fun context(): Context
        abstract fun executeOnce(): Boolean
    }

    class ForcedUpdateCheckTaskResult : AbstractBaseTask.PrincipleResult(){
        var serviceResultCode: Int = 0
        /**
         * Stays null unless the reply code was 200.
         */
        var response : String? = null;
    }

}
