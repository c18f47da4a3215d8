/*
 * Sends offline find requests through a task observer that wraps an injected FindOfflineTask.
 * inject must run after findOfflineTask is assigned, so that findAction and the search view's
 * observer have an observer to use. findAction builds the task's input from its arguments and from
 * the current workbook state, and then dispatches it.
 */
package com.zoho.sheet.android.offline.feature.find

import android.content.Context

import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.offline.task.FindOfflineTask
import com.zoho.sheet.android.reader.feature.search.SearchViewModel
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.search.FindActionTask

@ViewModelScope
open class OfflineSearchViewModel : SearchViewModel() {

    lateinit var findOfflineTask: FindOfflineTask
    /**
     * Created by inject; reading it before inject throws an uninitialized-property error.
     */
    lateinit var findOfflineTaskObserver: TaskObserver<FindOfflineTask>


    override fun findAction(
        textToFind: String,
        isNext: Boolean,
        caseSensitive: Boolean,
        exactMatch: Boolean,
        traverseMode: Int,
        startRow: Int,
        startCol: Int
    ) {
        // If the observer holds no task, nothing is prepared or dispatched.
        findOfflineTaskObserver.value?.let {
            val request = it.prepare(object :
                FindActionTask.FindActionTaskData() {
                override fun getTextToFind(): String
                     = textToFind

                override fun isNext(): Boolean
                     = isNext

                override fun isCaseSensitive(): Boolean
                     = caseSensitive

                override fun isExactMatch(): Boolean
                     = exactMatch

                override fun getTraverseMode(): Int
                     = traverseMode

                override fun getStartRow(): Int
                     = startRow

                override fun getStartCol(): Int
                     = startCol

                override fun getActiveInfo(): ActiveInfo
                     = workbook.activeSheet!!.activeInfo

                override fun getActiveInfoMap(): MutableMap<String,ActiveInfo>
                     = workbook.activeInfoMap as MutableMap<String, ActiveInfo>

                override fun getActiveSheetId(): String
                     = workbook.activeSheet?.associatedName!!

                override fun getContext(): Context
                     = applicationContext

                override fun supportOffline(): Boolean {
                    return workbook.isOffline
                }

                override fun getResourceId(): String
                     = workbook.resourceId

            })
            // Dispatches only when prepare returns a request.
            request?.dispatch()
        }
    }

    fun inject() {

        findOfflineTaskObserver = TaskObserver(findOfflineTask)
    }
}
