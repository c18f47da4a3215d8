/*
 * Runs a quick-function computation over a sheet range either through a web service or through an
 * offline service, and exposes the outcome as a task result. A caller first passes input to
 * prepare, which stores it and sets status 0. It then calls dispatch, which picks a service from
 * the offline and data-available flags and hands it a resource object that forwards each query to
 * the stored input. When the service completes, the subscription assigns taskResult and sets
 * status 1. getResult can be read only after that.
 */
package com.zoho.sheet.android.reader.task.statusbar

import android.content.Context

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.reader.feature.statusbar.Function
import com.zoho.sheet.android.reader.service.offline.statusbar.QuickFunctionComputationOfflineService
import com.zoho.sheet.android.reader.service.web.statusbar.QuickFunctionComputationWebService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask

class QuickFunctionComputationTask : AbstractBaseTask<QuickFunctionComputationTask.QuickFunctionComputationTaskResult>(), BaseTask<QuickFunctionComputationTask.QuickFunctionComputationTaskData> {


    /**
     * Input contract for the task. isOffline and isDataAvailable pick the service path, and the
     * other members are forwarded unchanged to whichever service runs.
     */
    abstract class QuickFunctionComputationTaskData : PrincipleData() {
        abstract fun context(): Context

        abstract fun rid(): String

        abstract fun sheetId(): String

        abstract val isDataAvailable: Boolean

        abstract fun range(): Range<Any>

        abstract val isOffline: Boolean

        abstract fun activeInfoMap(): Map<String, ActiveInfo>
    }

    /**
     * Outcome of one run: the computed Function plus the status code the service reported.
     */
    abstract class QuickFunctionComputationTaskResult : PrincipleResult() {
        abstract val result: Function

        abstract val resultCode: Int
    }

    /**
     * Both services and taskData are lateinit, so each must be assigned before dispatch touches
     * it, otherwise an UninitializedPropertyAccessException is thrown.
     */
    lateinit var quickfunctionComputationOfflineService: QuickFunctionComputationOfflineService
    lateinit var quickfunctionComputationWebService: QuickFunctionComputationWebService
    lateinit var taskData: QuickFunctionComputationTaskData
    lateinit var taskResult: QuickFunctionComputationTaskResult

    override fun dispatch() {

        // Only the case with both flags false goes to the web service. For example,
        // isOffline=false with isDataAvailable=true takes the offline branch, and isOffline=true
        // takes it whatever the data flag is.
        if (!taskData.isOffline && !taskData.isDataAvailable) {


            // Each override reads taskData when the service calls it, not when the object is
            // built, so the service sees the stored input as it is at that moment.
            quickfunctionComputationWebService.create(object : QuickFunctionComputationWebService.QuickFunctionComputationWebServiceResource() {
                override fun context(): Context {
                    return taskData.context()
                }

                override fun rid(): String {
                    return taskData.rid()
                }

                override fun sheetId(): String {
                    return taskData.sheetId()
                }

                override fun range(): Range<Any> {
                    return taskData.range()
                }

                override fun isDataAvailable(): Boolean
                     = taskData.isDataAvailable

                override fun isOffline(): Boolean
                     = taskData.isOffline

                // Only the web resource passes activeInfoMap; the offline resource below has no
                // such override.
                override fun activeInfoMap(): Map<String, ActiveInfo> {
                    return taskData.activeInfoMap()
                }


            }).subscribe(object : QuickFunctionComputationWebService.QuickFunctionComputationWebServiceSubscription() {
                override fun onComplete(serviceResult: QuickFunctionComputationWebService.QuickFunctionComputationWebServiceResult) {
                    // A 200 code produces the computed result; any other code still completes the
                    // task and carries that code in resultCode.
                    if (serviceResult.getResultCode() == 200) {

                        // The getters call serviceResult on every read instead of keeping copies,
                        // so the task result stays tied to the service result object.
                        taskResult = object : QuickFunctionComputationTaskResult() {
                            override val resultCode: Int
                                get() = serviceResult.getResultCode()

                            override val result: Function
                                get() = serviceResult.getResult()
                        }
                        // Status 1 marks completion, and it is set on every completion path in
                        // both branches.
                        setTaskStatus(1)
                    } else {
                        taskResult = object : QuickFunctionComputationTaskResult() {
                            override val resultCode: Int
                                get() = serviceResult.getResultCode()

                            override val result: Function
                                get() = serviceResult.getResult()
                        }
                        setTaskStatus(1)
                    }
                }
            })


        } else {

            // Handles every case except the web one, including offline mode and online mode with
            // the data already available.
            quickfunctionComputationOfflineService.create(object : QuickFunctionComputationOfflineService.QuickFunctionComputationOfflineServiceResource() {
                override fun context(): Context {
                    return taskData.context()
                }

                override fun rid(): String {
                    return taskData.rid()
                }

                override fun sheetId(): String {
                    return taskData.sheetId()
                }

                override fun range(): Range<Any> {
                    return taskData.range()
                }

                override fun isDataAvailable(): Boolean
                     = taskData.isDataAvailable

                override fun isOffline(): Boolean
                     = taskData.isOffline
            }).subscribe(object : QuickFunctionComputationOfflineService.QuickFunctionComputationOfflineServiceSubscription() {
                override fun onComplete(serviceResult: QuickFunctionComputationOfflineService.QuickFunctionComputationOfflineServiceResult) {
                    if (serviceResult.getResultCode() == 200) {

                        // Same rule as the web branch: a 200 code produces the computed result.
                        taskResult = object : QuickFunctionComputationTaskResult() {
                            override val resultCode: Int
                                get() = serviceResult.getResultCode()

                            override val result: Function
                                get() = serviceResult.getResult()
                        }
                        setTaskStatus(1)
                    } else {
                        taskResult = object : QuickFunctionComputationTaskResult() {
                            override val resultCode: Int
                                get() = serviceResult.getResultCode()

                            override val result: Function
                                get() = serviceResult.getResult()
                        }
                        setTaskStatus(1)
                    }
                }
            })
        }
    }

    /**
     * Must run before dispatch, because dispatch reads the lateinit taskData. Setting status 0
     * marks the task as not yet complete.
     */
    override fun prepare(data: QuickFunctionComputationTaskData): BaseTask<QuickFunctionComputationTaskData> {
        taskData = data
        setTaskStatus(0)

        return this
    }

    /**
     * Throws UninitializedPropertyAccessException if called before a completion has assigned
     * taskResult.
     */
    override fun getResult(): QuickFunctionComputationTaskResult {
        return taskResult
    }
}
