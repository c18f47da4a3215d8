/*
 * Loads a workbook by running a LoadWorkbookWebService request and recording its outcome. prepare
 * stores the task data. dispatch then either stops early or builds a service resource whose
 * getters forward to that data, and subscribes to the service. On completion, the service's codes
 * and error fields are copied into taskResult and the task is marked complete. retry clears the
 * status and dispatches again. prepare and the webService field must both be set before dispatch,
 * because each is dereferenced with !!.
 */
package com.zoho.sheet.android.reader.service.web.docload

import android.content.Context

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask

import kotlin.jvm.JvmField

@ViewModelScope
class LoadWorkbookTask: AbstractBaseTask<LoadWorkbookTask.LoadWorkbookTaskResult>(),
    BaseTask<LoadWorkbookTask.LoadWorkbookTaskData> {
    @JvmField
    var webService: LoadWorkbookWebService? = null
    var taskData: LoadWorkbookTaskData? = null
    /**
     * One result object is reused across dispatches, so each completion overwrites its fields
     * rather than starting fresh.
     */
    var taskResult: LoadWorkbookTaskResult = LoadWorkbookTaskResult()
    /**
     * Incremented by retry and reset only when a completion reports code 200; for example, two
     * retries then a success give 1, 2, then 0.
     */
    var retryCount = 0
    override fun prepare(data: LoadWorkbookTaskData): LoadWorkbookTask {
        taskData = data
        return this
    }

    override fun dispatch() {
        // Done before any early return, so the result carries the data even when no request is
        // made.
        taskResult.taskData = taskData
        // status 1: completed
        if(taskStatus == 1 && taskData!!.executeOnce()) {
            // Reports completion again without sending a new request.
            setTaskStatus(1)
            return
        }
        // When offline handling claims the task, this method returns without setting the task
        // status itself.
        if(taskData!!.processOffline()) return
        // The resource getters read taskData at call time, so the service sees whatever data the
        // task holds when it asks.
        webService!!.create(object : LoadWorkbookWebService.LoadWorkbookServiceResource() {
            override fun context(): Context {
                return taskData!!.context()
            }

            override fun documentType(): String {
                return taskData!!.documentType()
            }

            override val rid: String get() {
                return taskData!!.getRid()
            }

            override fun referrer(): String? {
                return taskData!!.referrer()
            }

            override fun workbook(): Workbook {
                return taskData!!.workbook()
            }

        }).subscribe(object : LoadWorkbookWebService.LoadWorkbookSubscription() {
            override fun onComplete(serviceResult: LoadWorkbookWebService.LoadWorkbookServiceResult) {
                // Every field is copied as-is, nulls included, replacing values left by an earlier
                // run.
                taskResult.serviceResultCode = serviceResult.getResultCode()
                taskResult.onError = serviceResult.onError
                taskResult.onErrorMsgReceived = serviceResult.onErrorMsgReceived
                taskResult.exception = serviceResult.exception
                taskResult.afterParsingError = serviceResult.afterParsingError
                taskResult.onErrorResponseReceived = serviceResult.onErrorResponseReceived

                if(taskResult.serviceResultCode == 200) {
                    retryCount = 0
                }
                // The task is marked complete whatever the code is, so callers must inspect
                // serviceResultCode to tell success from failure.
                setTaskStatus(1)
            }
        })
    }

    override fun retry() {
        retryCount ++
        // status 0: not yet completed
        setTaskStatus(0)
        dispatch()
    }

    override fun getResult(): LoadWorkbookTaskResult {
        return taskResult
    }

    class LoadWorkbookTaskResult: AbstractBaseTask.PrincipleResult() {
        @JvmField
        var taskData: LoadWorkbookTaskData? = null
        @JvmField
        var onError: String? = null
        @JvmField
        var onErrorMsgReceived: String? = null
        var exception: Exception? = null
        @JvmField
        var afterParsingError: String? = null
        @JvmField
        var onErrorResponseReceived: String? = null
        @JvmField
        var serviceResultCode = 0
    }

    abstract class LoadWorkbookTaskData: AbstractBaseTask.PrincipleData() {
        abstract fun context(): Context
        abstract fun documentType(): String
        abstract fun getRid(): String
        abstract fun referrer(): String?
        abstract fun workbook(): Workbook
        /** If want to execute only once, here will be the flag. */
        abstract fun executeOnce(): Boolean
        /** Returns true when the task is handled offline, so no web request is made. */
        abstract fun processOffline(): Boolean
    }
}
