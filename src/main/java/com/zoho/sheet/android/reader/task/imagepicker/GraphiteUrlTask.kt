/*
 * Fetches a bitmap for a resource URL through GraphiteUrlService and keeps it as the task result.
 * prepare must run before dispatch, because dispatch reads the lateinit taskData. dispatch passes
 * each value the service asks for straight through to that data, then subscribes for completion.
 * Only a completion with code 200 builds the result and sets status 1. Until then getResult
 * throws, because taskResult is still uninitialized.
 */
package com.zoho.sheet.android.reader.task.imagepicker

import android.content.Context
import android.graphics.Bitmap

import com.zoho.sheet.android.reader.service.web.imagepicker.GraphiteUrlService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask
import com.zoho.sheet.android.utils.ZSLogger

class GraphiteUrlTask : AbstractBaseTask<GraphiteUrlTask.GraphiteTaskResult>(), BaseTask<GraphiteUrlTask.GraphiteTaskData> {

    lateinit var taskData: GraphiteTaskData
    lateinit var taskResult : GraphiteTaskResult
    private val graphiteService = GraphiteUrlService()

    override fun dispatch() {
        ZSLogger.LOGD("LibImagePreviewView", "dispatch called : " + getTaskStatus() + " once : " + taskData.doExecuteOnce())
        // already finished and only meant to run once
        if (getTaskStatus() == 1 && taskData.doExecuteOnce()) {
            setTaskStatus(1)
            return
        }
        // Each dispatch starts a new service call. The resource getters read taskData only when
        // the service calls them, so they see whatever data prepare stored last.
        graphiteService.create(object : GraphiteUrlService.GraphiteUrlServiceResource {
            override fun doSkipCache(): Boolean {
                return taskData.doSkipCache()
            }

            override fun isValidationRequired(): Boolean {
                return taskData.isValidationRequired()
            }

            override fun resourceUrl(): String {
                return taskData.resourceUrl()
            }

            override fun context(): Context {
                return taskData.context()
            }

            override fun height(): Int {
                return taskData.height()
            }

            override fun width(): Int {
                return taskData.width()
            }

        }).subscribe(object : GraphiteUrlService.GraphiteUrlServiceSubscription {
            override fun onComplete(urlServiceResult: GraphiteUrlService.GraphiteUrlServiceResult) {
                // Any code other than 200 is ignored. The result stays unset and the status keeps
                // its earlier value, so a caller waiting for status 1 keeps waiting.
                if (urlServiceResult.getResultCode() == 200) {
                    ZSLogger.LOGD("LibImagePreviewView", "onComplete called")
                    // A new result object is built on every successful completion, so a repeat
                    // dispatch replaces the earlier result instead of changing it in place.
                    taskResult = GraphiteTaskResult()
                    taskResult.bitmap = urlServiceResult.getBitmap()
                    taskResult.serviceResultCode = urlServiceResult.getResultCode()
                    ZSLogger.LOGD("LibImagePreviewView", "task status changed")
                    setTaskStatus(1)
                }

            }

        })

    }

    override fun getResult(): GraphiteTaskResult {
        return this.taskResult
    }

    override fun prepare(data: GraphiteTaskData): GraphiteUrlTask {
        this.taskData = data
        return this
    }

    /**
     * getCol and getRow are required of implementers but never read by this task.
     */
    abstract class GraphiteTaskData : AbstractBaseTask.PrincipleData() {
        abstract fun getCol(): Int
        abstract fun getRow(): Int
        abstract fun resourceUrl(): String
        abstract fun context(): Context
        abstract fun height(): Int
        abstract fun width(): Int
        abstract fun isValidationRequired(): Boolean
        abstract fun doSkipCache(): Boolean
        abstract fun doExecuteOnce(): Boolean
    }

    class GraphiteTaskResult : AbstractBaseTask.PrincipleResult() {
        lateinit var bitmap: Bitmap
        var serviceResultCode: Int = 0
    }


}
