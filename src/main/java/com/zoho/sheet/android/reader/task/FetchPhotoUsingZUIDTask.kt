/*
 * Requests an image for a zuid at a given size through FetchPhotoUsingZUIDService. prepare resets
 * taskStatus to 0 and stores the data; dispatch then forwards the size and zuid to the service,
 * and onComplete records a result. The service field is lateinit, so the caller must assign it
 * before dispatch.
 */
package com.zoho.sheet.android.reader.task

import com.zoho.sheet.android.reader.service.web.FetchPhotoUsingZUIDService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask

class FetchPhotoUsingZUIDTask :AbstractBaseTask<FetchPhotoUsingZUIDTask.FetchPhotoUsingZUIDTaskResult>(), BaseTask<FetchPhotoUsingZUIDTask.FetchPhotoUsingZUIDTaskData>{
    lateinit var taskData: FetchPhotoUsingZUIDTaskData
    lateinit var taskResult : FetchPhotoUsingZUIDTaskResult
    lateinit var fetchPhotoUsingZUIDService: FetchPhotoUsingZUIDService

    /**
     * Holds only the request data and the code; nothing from the reply body is kept.
     */
    class FetchPhotoUsingZUIDTaskResult : PrincipleResult() {
        var data:FetchPhotoUsingZUIDTaskData? = null
        var serviceResultCode = 0
    }

    abstract class FetchPhotoUsingZUIDTaskData : PrincipleData() {
        abstract fun imageSize():Int
        abstract fun zuid():String
    }

    override fun getResult(): FetchPhotoUsingZUIDTaskResult {
        return taskResult
    }

    override fun dispatch() {
        fetchPhotoUsingZUIDService.create(object :FetchPhotoUsingZUIDService.FetchPhotoUsingZUIDServiceResource(){
            override fun imageSize(): Int {
                return taskData.imageSize()
            }
            override fun zuid(): String {
                return taskData.zuid()
            }
        }).subscribe(object : FetchPhotoUsingZUIDService.FetchPhotoUsingZUIDServiceSubscription() {
            override fun onComplete(serviceResult: FetchPhotoUsingZUIDService.FetchPhotoUsingZUIDServiceResult) {
                taskResult = FetchPhotoUsingZUIDTaskResult()
                // On a 200 the result carries the request data and the code, and taskStatus
                // becomes 1. Otherwise the new result keeps data null and code 0, and taskStatus
                // stays at the 0 set by prepare.
                if(serviceResult.getResultCode() == 200) {
                    taskResult.apply {
                        data = taskData
                        serviceResultCode = serviceResult.getResultCode()
                    }
                    taskStatus = 1
                }

            }
        })

    }

    override fun prepare(data: FetchPhotoUsingZUIDTaskData): FetchPhotoUsingZUIDTask {
        taskStatus = 0
        taskData = data
        return this
    }
}
