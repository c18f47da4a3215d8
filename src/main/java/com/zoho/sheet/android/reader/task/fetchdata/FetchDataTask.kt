/*
 * Fetches a sheet's viewport data through a chain of web services and keeps the result of
 * whichever service finishes last. prepare stores the caller's FetchDataTaskData and resets
 * taskStatus to 0. dispatch then either runs TimerService, whose completion hands its resource to
 * FetchDataWebService, or runs FetchDataWebService directly for a sparkline fetch. Each completion
 * builds a new FetchDataTaskResult and sets taskStatus to 1. A completed fetch on an editable
 * workbook also starts PreFetchViewportWebService, whose result replaces the fetch result.
 */
package com.zoho.sheet.android.reader.task.fetchdata

import android.content.Context

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.data.ViewportBoundaries
import com.zoho.sheet.android.reader.service.web.fetchdata.FetchDataWebService
import com.zoho.sheet.android.reader.service.web.fetchdata.PreFetchViewportWebService
import com.zoho.sheet.android.reader.service.web.fetchdata.TimerService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask

/**
 * Serves both as a task that produces FetchDataTaskResult and, through BaseTask, as a consumer of
 * FetchDataTaskData. prepare returns this same instance, so prepare(data).dispatch() runs on one
 * object.
 */
class FetchDataTask : AbstractBaseTask<FetchDataTask.FetchDataTaskResult>(), BaseTask<FetchDataTask.FetchDataTaskData> {

    /**
     * Set only by prepare. The adapters below read it through getters, so each value is taken from
     * taskData when a service asks for it, not when the adapter is built.
     */
    lateinit var taskData: FetchDataTaskData
    /**
     * None of the three service fields is assigned in this class. They must be set before
     * dispatch, or accessing them throws UninitializedPropertyAccessException.
     */
    lateinit var fetchDataWebService: FetchDataWebService
    lateinit var preFetchWebService: PreFetchViewportWebService
    lateinit var timerService: TimerService
    /**
     * Replaced, not updated, on each service completion, and uninitialized until the first one.
     */
    lateinit var taskResult: FetchDataTaskResult

    /**
     * Second step of a regular fetch. It wraps the resource handed back by TimerService, so
     * FetchDataWebService sees the same sheet, workbook, boundaries, counter and flags that the
     * timer resource exposed.
     */
    private fun executeFetchDataWebService(resource: TimerService.TimerServiceResource) {
        fetchDataWebService.create(object : FetchDataWebService.FetchDataWebServiceResource() {
            override fun getSheet(): Sheet  = resource.sheet

            override fun getWorkbook(): Workbook  = resource.workbook

            override fun getViewportBoundaries(): ViewportBoundaries  = resource.viewportBoundaries

            override fun counter(): Int  = resource.counter()

            override fun isFetch(): Boolean {
                return resource.isFetch()
            }

            override fun isSparklineFetch(): Boolean {
                return resource.isSparklineFetch()
            }

            override fun isTruncateViewPort(): String {
                return resource.isTruncateViewPort()
            }

            override fun getResourceId(): String {
                return resource.resourceId
            }

            override fun getContext(): Context  = resource.context

            override fun getIspersist(): String {
                return resource.ispersist
            }

        }).subscribe(object : FetchDataWebService.FetchDataWebServiceSubscription(){
            override fun onComplete(serviceResult: FetchDataWebService.FetchDataWebServiceResult) {
                // A fresh object, so flags from an earlier run, such as isPrefetch, do not carry
                // over.
                taskResult = FetchDataTaskResult()
                taskResult.requestCode = serviceResult.getResultCode()
                taskResult.response = serviceResult.getResponse()
                taskResult.serviceResource = serviceResult.getCurrentServiceResource()
                taskResult.isFetch = true
                // Marks the fetch as finished before any prefetch starts. A later prefetch
                // completion sets it to 1 again with its own result.
                taskStatus = 1
                // Prefetch the surrounding viewport only for editable workbooks
                val currentServiceResource = serviceResult.getCurrentServiceResource()
                // If the service result has no current resource, or the workbook is read-only, no
                // prefetch starts and the fetch result stays the final one.
                if(currentServiceResource != null && currentServiceResource.getWorkbook().isEditEnabled){
                    executePrefetchWebService(currentServiceResource)
                }
            }
        })
    }

    /**
     * Optional third step. It passes the fetch resource's sheet, workbook, boundaries, resource id
     * and context on to PreFetchViewportWebService; the counter and flags are not passed.
     */
    private fun executePrefetchWebService(tempResource: FetchDataWebService.FetchDataWebServiceResource) {
        preFetchWebService.create(object : PreFetchViewportWebService.PreFetchViewportWebServiceResource() {
            override val sheet: Sheet? get() = tempResource.getSheet()

            override val workbook: Workbook get() = tempResource.getWorkbook()

            override val viewportBoundaries: ViewportBoundaries? get() = tempResource.getViewportBoundaries()

            override val resourceId: String? get() {
                return tempResource.getResourceId()
            }

            override val context: Context get() = tempResource.getContext()
        }).subscribe(object : PreFetchViewportWebService.PreFetchViewportWebServiceSubscription(){
            override fun onComplete(serviceResult: PreFetchViewportWebService.PreFetchViewportWebServiceResult) {
                // Overwrites the fetch result. After a prefetch, getResult reports isPrefetch true
                // and isFetch false, with boundaryRange set and serviceResource left null.
                taskResult = FetchDataTaskResult()
                taskResult.requestCode = serviceResult.getResultCode()
                taskResult.response = serviceResult.response
                taskResult.boundaryRange = serviceResult.boundaryRange
                taskResult.isPrefetch = true
                taskStatus = 1

            }
        })
    }

    /**
     * Sparkline path. It skips TimerService, builds the FetchDataWebService resource straight from
     * taskData, and never triggers a prefetch.
     */
    private fun executeSparklineFetch() {

        fetchDataWebService.create(object : FetchDataWebService.FetchDataWebServiceResource() {
            override fun getSheet(): Sheet {
                return taskData.getSheet()
            }

            override fun getWorkbook(): Workbook {
                return taskData.getWorkbook()
            }

            override fun getViewportBoundaries(): ViewportBoundaries {
                return taskData.getViewportBoundaries()
            }


            override fun counter(): Int  = taskData.fetchDataCounter()


            override fun isFetch(): Boolean {
                return taskData.isFetchData()
            }

            override fun isSparklineFetch(): Boolean {
                return taskData.sparklineFetch()
            }

            override fun isTruncateViewPort(): String {
                return taskData.isTruncateViewPort()!!
            }

            override fun getResourceId(): String {
                return taskData.getResourceId()!!
            }

            override fun getContext(): Context {
                return taskData.getContext()
            }

            override fun getIspersist(): String {
                return taskData.ispersist()
            }

        }).subscribe(object : FetchDataWebService.FetchDataWebServiceSubscription(){
            override fun onComplete(serviceResult: FetchDataWebService.FetchDataWebServiceResult) {
                taskResult = FetchDataTaskResult()
                taskResult.requestCode = serviceResult.getResultCode()
                taskResult.response = serviceResult.getResponse()
                taskResult.serviceResource = serviceResult.getCurrentServiceResource()
                taskResult.isSparklineFetch = true
                // Only this path fills rangesLength; on the other paths it stays 0.
                taskResult.rangesLength = serviceResult.getRangesLength()
                taskStatus = 1
            }
        })
    }


    /**
     * First step of a regular fetch. The timer resource mirrors taskData, and on completion it
     * forwards serviceResult.resource, not the object built here, to executeFetchDataWebService.
     */
    private fun executeTimerService() {
        timerService.create(object : TimerService.TimerServiceResource(){
            override val sheet: Sheet get() {
                return taskData.getSheet()
            }

            override val workbook: Workbook get() {
                return taskData.getWorkbook()
            }

            override val viewportBoundaries: ViewportBoundaries get() {
                return taskData.getViewportBoundaries()
            }


            override fun counter(): Int {
                return taskData.fetchDataCounter()
            }

            override fun isFetch(): Boolean {
                return taskData.isFetchData()
            }


            override fun isSparklineFetch(): Boolean {
                return taskData.sparklineFetch()
            }

            override fun isTruncateViewPort(): String {
                return taskData.isTruncateViewPort()!!
            }

            override val resourceId: String get() {
                return taskData.getResourceId()!!
            }

            override val ispersist: String get() {
                return taskData.ispersist()
            }

            override val context: Context get() {
                return taskData.getContext()
            }
        }).subscribe(object : TimerService.TimerServiceSubscription(){
            // No result is stored at this step, so taskStatus stays 0 until the fetch web service
            // completes.
            override fun onComplete(serviceResult: TimerService.TimerServiceResult) {
                executeFetchDataWebService(serviceResult.resource)
            }
        })
    }


    // Nothing is fetched from the server while working offline
    override fun dispatch() {
        if(!taskData.supportOffline()){
            // isFetchData wins when both flags are true, so a sparkline fetch runs only when
            // isFetchData is false. With both flags false, or when offline, nothing runs and
            // taskResult stays as it was.
            if(taskData.isFetchData()){
                executeTimerService()
            }else if(taskData.sparklineFetch()){
                executeSparklineFetch()
            }
        }
    }

    /**
     * Resets taskStatus to 0 before storing the new data, which clears a 1 left by an earlier run.
     * taskResult is not cleared and still holds the previous result until a service completes.
     */
    override fun prepare(data: FetchDataTaskData): FetchDataTask {
        taskStatus = 0
        taskData = data
        return this
    }


    /**
     * Returns whatever the last completed service stored. Because taskResult is lateinit, calling
     * this before any completion throws UninitializedPropertyAccessException.
     */
    override fun getResult(): FetchDataTaskResult {
        return taskResult
    }


    /**
     * Caller-supplied inputs. The service adapters read them on demand rather than copying them at
     * dispatch.
     */
    abstract class FetchDataTaskData : AbstractBaseTask.PrincipleData() {
        abstract fun isFetchData():Boolean
        abstract fun sparklineFetch():Boolean
        abstract fun getSheet(): Sheet
        abstract fun getWorkbook(): Workbook
        abstract fun getViewportBoundaries(): ViewportBoundaries
        abstract fun supportOffline() : Boolean
        /**
         * Nullable here, yet the timer and sparkline adapters assert non-null with !!.
         * Implementations must therefore return a value for both this and getResourceId whenever a
         * fetch is dispatched, or a NullPointerException is thrown when a service reads it.
         */
        abstract fun isTruncateViewPort() : String?
        abstract fun getResourceId(): String?
        abstract fun ispersist(): String
        abstract fun fetchDataCounter(): Int
        abstract fun getContext(): Context
    }


    /**
     * In each result this class builds, exactly one of isFetch, isPrefetch and isSparklineFetch is
     * true. That flag tells the receiver which service filled it.
     */
    class FetchDataTaskResult : AbstractBaseTask.PrincipleResult() {
        var serviceResource: FetchDataWebService.FetchDataWebServiceResource? = null
        var boundaryRange: Range<*>? = null
        var isFetch:Boolean = false
        var isPrefetch:Boolean = false
        var isSparklineFetch: Boolean = false
        var ranges: String? = null
        var rangesLength: Int = 0
        /**
         * Copied from the service's result code on every path.
         */
        var requestCode: Int = 0
        var response:String? = null
    }
}
