/*
 * Holds the workbook state for sparkline fetching and builds the request for the shared fetch
 * task. initObserver wraps fetchDataTask in a TaskObserver, which the view observes.
 * fetchDataAction packs the caller's flag, counter and viewport into a FetchDataTaskData marked as
 * a sparkline fetch, then dispatches it through the observer's current task. workbook, context and
 * fetchDataTask must be assigned before either method is used.
 */
package com.zoho.sheet.android.reader.feature.sparkline

import android.content.Context

import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.type.SparklineData
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.data.ViewportBoundaries
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.fetchdata.FetchDataTask

@ViewModelScope
class SparklineViewModel : ZSBaseViewModel() {

    lateinit var workbook: Workbook
    lateinit var fetchDataTask: FetchDataTask
    val sheet: Sheet? get() = workbook.activeSheet
    lateinit var context: Context
    lateinit var fetchDataObserver: TaskObserver<FetchDataTask>
    /**
     * These are the active sheet's destination ranges, which the view repaints and then clears.
     */
    val sparklineRanges: List<Range<SparklineData>>
        get() = sheet?.sparklineDestiRange as List<Range<SparklineData>>


    /**
     * Must run before the view's init, which observes fetchDataObserver.
     */
    fun initObserver(){
        fetchDataObserver = TaskObserver(fetchDataTask)
    }

    fun fetchDataAction(
        isPersist:String,
        fetchDataCounter:Int,
        viewportBoundaries:ViewportBoundaries
    ) {
        // The counter, persist flag and viewport are captured now. Workbook, sheet, context and
        // offline state are read whenever the task calls these overrides.
        val fetchDataTaskData = object : FetchDataTask.FetchDataTaskData() {
            override fun fetchDataCounter(): Int {
                return fetchDataCounter
            }

            override fun getContext(): Context {
                return this@SparklineViewModel.context
            }



            override fun getResourceId(): String {
                return this@SparklineViewModel.workbook.resourceId
            }

            override fun getSheet(): Sheet {
                // There must be an active sheet at the moment the task reads it.
                return this@SparklineViewModel.sheet!!
            }

            override fun getViewportBoundaries(): ViewportBoundaries {
                return viewportBoundaries
            }

            override fun getWorkbook(): Workbook {
                return this@SparklineViewModel.workbook
            }

            override fun isFetchData(): Boolean {
                return false
            }

            override fun isTruncateViewPort(): String {
                return "null"
            }

            override fun ispersist(): String {
               return isPersist
            }

            // Marks this as a sparkline request, while isFetchData above reports false.
            override fun sparklineFetch(): Boolean {
                return true
            }

            override fun supportOffline(): Boolean {
               return this@SparklineViewModel.workbook.isOffline()
            }

        }

        // When the observer holds no task, nothing is prepared or dispatched.
        fetchDataObserver.value?.prepare(fetchDataTaskData)?.dispatch()
    }


}
