/*
 * Drives the reader's sheet loading once a document is open. loadSheetData either starts a
 * deferred data fetch for the workbook's active sheet or, when no active sheet name is set,
 * selects the cell at row 0, column 0 of the first sheet and switches to that sheet on the main
 * thread. It then attaches a one-shot observer to the view model's post-doc-load task and
 * dispatches that task. The deferred-fetch observer refreshes the grid and hides the loading
 * progress bar. Every lateinit collaborator and the bound progress bar must be set before
 * loadSheetData runs.
 */
package com.zoho.sheet.android.reader.feature.loadsheet

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.zoho.sheet.android.R
import com.zoho.sheet.android.annotation.binders.BindView
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.IDGenerator
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.di.ActivityScope
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView
import com.zoho.sheet.android.reader.feature.grid.GridViewManager
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask
import com.zoho.sheet.android.reader.task.docload.PostDocLoadTask
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.ZSLogger

@ActivityScope
open class SheetLoadView(owner: LifecycleOwner, private val viewModel: SheetLoadViewModel) : ZSBaseView<SheetLoadViewModel>(owner, viewModel) {
    lateinit var sheetListView: SheetListView
    lateinit var activity: AppCompatActivity
    lateinit var gridViewManager: GridViewManager
    lateinit var gridLayoutCallbackView: GridLayoutCallbackView
    var eventListener : ArrayList<SheetLoadEvent> = ArrayList()

    @BindView(resId = R.id.editor_loading_progress_bar)
    lateinit var spreadsheetLoadingProgressBar : View

    /**
     * A single-method `fun interface`, so a listener can be supplied as a lambda.
     */
    public fun interface SheetLoadEvent{
        fun onLoadComplete()
    }

    override fun init() {
    }

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
    }

    open fun callDeferredFetch(){
        val deferredFetchTaskObserver = viewModel.deferredFetchDataTaskObserver
        // Observation is tied to the activity's lifecycle, and the observer is attached before the
        // fetch is started below.
        deferredFetchTaskObserver.observe(activity, object : Observer<DeferredFetchTask> {
            override fun onChanged(deferredFetchTask: DeferredFetchTask?) {
                if (deferredFetchTask != null) {
                    // Only a finished task (status 1) whose service result code is 200 is handled;
                    // any other status or code leaves the observer attached, so later updates are
                    // still delivered.
                    if (deferredFetchTask.taskStatus == 1) {
                        if(deferredFetchTask.result.serviceResultCode == 200) {
                            // Detaching first makes the grid refresh and view initialisation run
                            // once, even if the task posts further updates.
                            viewModel.deferredFetchDataTaskObserver.removeObserver(this)
                            ZSLogger.LOGD("SheetLoadView","onChanged deferred fetch observer called")
                            gridViewManager.updateGridView(true,false)
                            gridLayoutCallbackView.initViews()
                            if(spreadsheetLoadingProgressBar.visibility == View.VISIBLE) spreadsheetLoadingProgressBar.visibility = View.GONE
                        }
                    }
                }
            }
        })
        viewModel.performDeferredFetchData()
    }

    fun loadSheetData() {
        val workbook = viewModel.workbook
        ZSLogger.LOGD("DocLoadView: EditorImpl", "performPostCompleteRequests called ")
        // `TextUtils.isEmpty` is true for both a null and an empty name, so a missing active sheet
        // falls through to the else branch.
        if (!TextUtils.isEmpty(workbook.activeSheet?.associatedName)) {
            ZSLogger.LOGD("SheetLoadView","loadSheetData active sheet id present")
            callDeferredFetch()
        } else {
            // No active sheet: select the first cell of the first sheet and switch to it
            val sheetListFetchRequired = workbook.sheetList != null && workbook.sheetList!!.size > 0
            // Despite the name, this is true only when the sheet list exists and has at least one
            // entry; otherwise nothing is selected and no sheet switch happens.
            if (sheetListFetchRequired) {
                val firstSheetID = workbook.sheetList!![0]!!.id
                val range = RangeImpl<SelectionProps>(0, 0, 0, 0)
                // The selection is registered on the sheet's active info before the same range
                // becomes the active cell, so both refer to one range.
                workbook.getSheet(firstSheetID)?.activeInfo?.addSelection(range, IDGenerator.get(),"")
                workbook.getSheet(firstSheetID)?.setActiveCell(range)
                ZSLogger.LOGD(
                    "SheetLoadView",
                    "updateResponse sheet does not exist in response as well switching to sheet #0 ${workbook.sheetList!!.size}"
                )
                // Posting to the main looper runs the analytics event and the sheet switch on the
                // UI thread after the current call returns.
                Handler(Looper.getMainLooper()).post {
                    JanalyticsEventUtil.addEvent("FATAL_SHEET_DOES_NOT_EXIST_SWITCHING_TO_SHEET_ZERO", "zsandroid_reload_document")
                    sheetListView.loadFirstSheet()
                }
            }
        }
        // This observer only detaches itself once the task reaches status 1; it takes no other
        // action on completion.
        val postdocLoadObserver = viewModel.postdocLoadObserver
        postdocLoadObserver.observe(activity, object : Observer<PostDocLoadTask>{
            override fun onChanged(postDocLoadTask: PostDocLoadTask) {
                if(postDocLoadTask.taskStatus == 1){
                    viewModel.postdocLoadObserver.removeObserver(this)
                }
            }
        })
        // The active sheet is read again here, and the post-load action runs after either branch,
        // but only when a sheet and its name are both non-null.
        val activeSheet = viewModel.workbook.activeSheet
        activeSheet?.let { sheet ->
            val name = sheet.name
            name?.let { viewModel.performPostDocLoadAction(it) }
        }
    }
}
