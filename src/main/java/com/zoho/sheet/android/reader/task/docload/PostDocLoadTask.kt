/*
 * Sends a post-load request for a workbook and its active sheet name to a web service, unless the
 * data asks for offline processing, in which case dispatch does nothing. prepare resets the status
 * to 0 and stores the data. The completion callback creates the result, copies the service's code
 * and error message into it, and sets the status to 1 whatever the code. taskResult is lateinit,
 * so getResult throws until that callback has run.
 */
package com.zoho.sheet.android.reader.task.docload

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.reader.service.web.docload.PostDocLoadWebService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask

class PostDocLoadTask: AbstractBaseTask<PostDocLoadTask.PostDocLoadTaskResult>(), BaseTask<PostDocLoadTask.PostDocLoadTaskData>{
    lateinit var data: PostDocLoadTaskData

    lateinit var taskResult: PostDocLoadTaskResult
    lateinit var postDocLoadWebService: PostDocLoadWebService

    override
    fun dispatch(){
        if(!data.processOffline()) {
            postDocLoadWebService.create(object : PostDocLoadWebService.PostDocLoadServiceResource() {
                override fun workbook() = data.workbook()
                override fun activeSheetName() = data.activeSheetName()
            })
                    .subscribe(object : PostDocLoadWebService.PostDocLoadSubscription() {
                        override fun onComplete(serviceResult: PostDocLoadWebService.PostDocLoadServiceResult) {
                            taskResult = PostDocLoadTaskResult()
                            taskResult.data = data
                            taskResult.msg = serviceResult.errorMsg
                            // The code is copied without any check; a caller tells success from
                            // failure by this value and msg, not by the task status.
                            taskResult.serviceResultCode = serviceResult.code
                            setTaskStatus(1)
                        }
                    })
        }
    }

    override fun prepare(data: PostDocLoadTaskData): PostDocLoadTask{
        setTaskStatus(0)
        this.data = data
        return this
    }

    override fun getResult(): PostDocLoadTaskResult = taskResult

    class PostDocLoadTaskResult: AbstractBaseTask.PrincipleResult(){
        var data: PostDocLoadTaskData? = null
        var serviceResultCode = 0
        var msg: String? = null
        var responseRid: String? = null
    }

    /**
     * processOffline is read once per dispatch to decide whether any request is made.
     */
    abstract class PostDocLoadTaskData: AbstractBaseTask.PrincipleData(){
        abstract fun workbook(): Workbook
        abstract fun processOffline():Boolean
        abstract fun activeSheetName(): String
    }
}
