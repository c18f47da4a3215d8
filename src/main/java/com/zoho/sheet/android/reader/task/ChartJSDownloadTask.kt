/*
 * Downloads a chart script from a given path through ChartJSDownloadService and keeps the reply.
 * prepare stores the caller's data, dispatch passes its context and path to the service and
 * subscribes, and getResult returns what onComplete stored. taskData and taskResult are lateinit,
 * so reading either before it has been set throws.
 */
package com.zoho.sheet.android.reader.task

import android.content.Context

import com.zoho.sheet.android.reader.service.web.ChartJSDownloadService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask

class ChartJSDownloadTask :AbstractBaseTask<ChartJSDownloadTask.ChartJSDownloadTaskResult>(), BaseTask<ChartJSDownloadTask.ChartJSDownloadTaskData>{
    private val chartJSDownloadService = ChartJSDownloadService()
    lateinit var taskData: ChartJSDownloadTaskData
    lateinit var taskResult : ChartJSDownloadTaskResult

    class ChartJSDownloadTaskResult : AbstractBaseTask.PrincipleResult() {
        var response : String? = null
        var serviceResultCode : Int = 0
    }

    abstract class ChartJSDownloadTaskData:AbstractBaseTask.PrincipleData(){
        abstract fun context():Context
        abstract fun path():String
        abstract fun executeOnce():Boolean
    }

    override fun getResult(): ChartJSDownloadTaskResult {
        return taskResult
    }


    override fun dispatch() {
        // If an earlier run already set taskStatus to 1 and the data asks for one run only, no
        // request is sent and the old result stays. prepare does not reset taskStatus, so this
        // also holds after new data is prepared.
        if(taskStatus==1 && taskData.executeOnce()){
            taskStatus = 1
            return
        }
        chartJSDownloadService.create(object: ChartJSDownloadService.ChartJSDownloadServiceResource(){
            override fun context(): Context {
                return taskData.context()
            }
            override fun path(): String {
                return taskData.path()
            }
        }).subscribe(object: ChartJSDownloadService.ChartJSDownloadServiceSubscription(){
            override fun onComplete(serviceResult: ChartJSDownloadService.ChartJSDownloadServiceResult) {
                taskResult = ChartJSDownloadTaskResult()
                // Any code other than 200 leaves a fresh result with a null response and code 0,
                // and taskStatus is left unchanged.
                if(serviceResult.getResultCode() == 200) {
                    taskResult.response = serviceResult.response
                    taskResult.serviceResultCode = serviceResult.getResultCode()
                    taskStatus = 1
                }
            }
        })
    }

    override fun prepare(data: ChartJSDownloadTaskData): ChartJSDownloadTask {
        taskData=data
        return this
    }
}
