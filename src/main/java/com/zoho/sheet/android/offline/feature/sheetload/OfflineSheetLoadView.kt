/*
 * Drives offline sheet loading. The observer waits for the offline deferred-fetch task to report
 * status 1 with result code 200, then refreshes the grid, initialises the grid layout views, hides
 * the loading progress bar and shows an OLE error if the result holds OLE objects. loadSheetData
 * decides what to load. When the active sheet has a name, it starts the deferred fetch while the
 * task status is 0, and otherwise reports the switch as complete. When there is no named active
 * sheet, it selects the first cell of sheet 0 and posts a load of that sheet. All lateinit
 * collaborators must be set before either method runs.
 */
package com.zoho.sheet.android.offline.feature.sheetload

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.IDGenerator
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.di.OfflineViewScope
import com.zoho.sheet.android.offline.feature.sheetlist.OfflineSheetListView
import com.zoho.sheet.android.offline.task.DeferredFetchOfflineTask
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView
import com.zoho.sheet.android.reader.feature.grid.GridViewManager
import com.zoho.sheet.android.reader.feature.ole.OlePresenter
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

@OfflineViewScope
class OfflineSheetLoadView(
    val activity: AppCompatActivity,
    lifecycleOwner: LifecycleOwner,
    val viewModel: OfflineSheetLoadViewModel
): ZSBaseView<OfflineSheetLoadViewModel>(lifecycleOwner,viewModel) {

    lateinit var gridViewManager: GridViewManager
    lateinit var olePresenter: OlePresenter
    lateinit var gridLayoutCallbackView: GridLayoutCallbackView
    lateinit var sheetListView: OfflineSheetListView

    /**
     * This is looked up in init, so the activity's content view must already contain
     * editor_loading_progress_bar when this view is constructed.
     */
    var spreadsheetLoadingProgressBar: View

    init {
        this.spreadsheetLoadingProgressBar = activity.findViewById(R.id.editor_loading_progress_bar)
    }

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    }

    fun  initTaskObserver(){
        // The observer is registered with the activity as lifecycle owner, not with the
        // lifecycleOwner passed to the constructor.
        viewModel.deferredFetchOfflineTaskObserver.observe(activity, object : Observer<DeferredFetchOfflineTask>{
            override fun onChanged(deferredFetchTask: DeferredFetchOfflineTask?) {
                if(deferredFetchTask != null){
                    ZSLogger.LOGD("OfflineSheetLoadView","onChanged >>>>> ")
                    // Any other status or result code is ignored, and the progress bar stays as it
                    // is.
                    if(deferredFetchTask.taskStatus == 1 && deferredFetchTask.result.serviceResultCode == 200) {
                            ZSLogger.LOGD("OfflineSheetLoadView", "onChanged deferred fetch observer called")

                            gridViewManager.updateGridView(true,false)

                            gridLayoutCallbackView.initViews()

                            if (spreadsheetLoadingProgressBar.visibility == View.VISIBLE) {
                                spreadsheetLoadingProgressBar.visibility = View.GONE
                            }


                            if(deferredFetchTask.result.containsOle) {
                                olePresenter.showOleObjectError()
                            }

                        }

                    }
            }

        })
    }

    fun loadSheetData() {
        val workbook = viewModel.workbook
        ZSLogger.LOGD("OfflineSheetLoadView: ", "performPostCompleteRequests called ")
        // isEmpty covers a null active sheet, a null associatedName and an empty one.
        if (!TextUtils.isEmpty(workbook.activeSheet?.associatedName)) {
            ZSLogger.LOGD("OfflineSheetLoadView", "loadSheetData active sheet id present")
            // Status 0 is treated as the fetch not having run yet. Any other status skips the
            // fetch and reports the active sheet's switch as complete. The !! throws if the
            // observer holds no task.
            if(viewModel.deferredFetchOfflineTaskObserver.value!!.taskStatus == 0) {
                viewModel.performDeferredFetchData()
            }
            else{
                sheetListView.onSheetSwitchComplete(workbook.activeSheet?.associatedName!!)
            }
        } else if (workbook.sheetList != null) {
            if (workbook.sheetList!!.size > 0) {
                val sheetId = workbook.sheetList!![0]!!.id
                // Select the first cell of the first sheet
                val activeCell = RangeImpl<SelectionProps>(0, 0, 0, 0)
                // The safe calls mean that if getSheet finds no sheet, the selection and active
                // cell are skipped silently, but the load below is still posted.
                workbook.getSheet(sheetId)?.activeInfo?.addSelection(
                    activeCell,
                    IDGenerator.get(),
                    ""
                )
                workbook.getSheet(sheetId)?.setActiveCell(activeCell)
                ZSLogger.LOGD(
                    "OfflineSheetLoadView", "updateResponse sheet does not exist in response as well " +
                            "switching to sheet #0 " + workbook.sheetList!!.size
                )

                // Load the first sheet on the main thread
                val view = this
                // Posting to the main looper runs the load after the current message instead of
                // inline. The runnable reads sheetList again when it runs, rather than reusing the
                // sheetId captured above.
                Handler(Looper.getMainLooper()).post(Runnable {
                    JanalyticsEventUtil.addEvent(
                        "FATAL_SHEET_DOES_NOT_EXIST_SWITCHING_TO_SHEET_ZERO",
                        "zsandroid_reload_document"
                    )

                    val sheetProperties = view.viewModel.workbook.sheetList!!
                    val sheetIdR = sheetProperties[0].id
                    view.sheetListView.loadSheet(sheetIdR!!)
                })
            }
        }
    }

}
