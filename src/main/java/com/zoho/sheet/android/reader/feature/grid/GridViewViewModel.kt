/*
 * Builds and sends fetch-data requests for the grid, using the workbook's active sheet and a given
 * viewport. The task, context and workbook fields are lateinit and must be assigned first;
 * initObserver then wraps each task in a TaskObserver, and fetchDataAction prepares the fetch
 * observer's current task and dispatches it. If that observer holds no value, the safe calls skip
 * both preparing and dispatching.
 */
package com.zoho.sheet.android.reader.feature.grid

import android.content.Context
import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.data.ViewportBoundaries
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.docload.ReloadWorkbookTask
import com.zoho.sheet.android.reader.task.fetchdata.FetchDataTask

@ViewModelScope
class GridViewViewModel : ZSBaseViewModel() {
    lateinit var fetchDataTask: FetchDataTask
    lateinit var reloadWorkbookTask: ReloadWorkbookTask
    lateinit var  fetchDataObserver : TaskObserver<FetchDataTask>
    lateinit var  reloadObserver : TaskObserver<ReloadWorkbookTask>

    lateinit var context : Context
    lateinit var workbook: Workbook

    var isOrientationChange : Boolean = false



    /**
     * Call only after both task fields are set; reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    fun initObserver() {
        fetchDataObserver = TaskObserver(fetchDataTask)
        reloadObserver = TaskObserver(reloadWorkbookTask)
    }


    /**
     * The isPersist, fetchDataCounter and viewportBoundaries arguments are passed through to the
     * task unchanged.
     */
    fun fetchDataAction(
        isPersist: String,
        fetchDataCounter: Int,
        viewportBoundaries: ViewportBoundaries
    ) {

        // Each getter runs whenever the task calls it, so the active sheet, offline flag and
        // resource id are read from the workbook at that time, not when fetchDataAction was
        // called.
        fetchDataObserver.value?.prepare(object : FetchDataTask.FetchDataTaskData() {
            override fun isFetchData(): Boolean {
                return true
            }
            override fun ispersist(): String {
                return isPersist
            }

            override fun isTruncateViewPort(): String? {
                return "null"
            }
            override fun fetchDataCounter(): Int {
                return fetchDataCounter
            }
            override fun getSheet(): Sheet {
                return workbook.activeSheet
            }

            override fun supportOffline(): Boolean {
                return workbook.isOffline
            }

            override fun sparklineFetch(): Boolean {
                return false
            }

            override fun getViewportBoundaries(): ViewportBoundaries {
                return viewportBoundaries
            }

            override fun getResourceId(): String? {
                return workbook.resourceId
            }

            override fun getWorkbook(): Workbook {
                return  workbook
            }

            override fun getContext(): Context {
                return context
            }

        })?.dispatch()
    }

}
