/*
 * Switches sheets in an offline workbook. sendSheetswitchRequest shows the progress bar and then
 * calls loadSheet. Sheets that are already active or already visited finish at once through
 * onSheetSwitchComplete. A sheet opened for the first time starts a deferred fetch in the view
 * model, and the observer set up by initTaskObserver finishes the switch when the fetch succeeds.
 */
package com.zoho.sheet.android.offline.feature.sheetlist

import android.view.View

import androidx.lifecycle.Observer

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.sheet.data.ViewportBoundaries
import com.zoho.sheet.android.di.OfflineViewScope
import com.zoho.sheet.android.offline.OfflineReaderActivity
import com.zoho.sheet.android.offline.task.DeferredFetchOfflineTask
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView
import com.zoho.sheet.android.reader.feature.sheetlist.SheetSwitchListener
import com.zoho.sheet.android.utils.ZSLogger

@OfflineViewScope
class OfflineSheetListView(activity: OfflineReaderActivity, override val viewModel: OfflineSheetListViewModel) :
    SheetListView(activity, viewModel) {

    /**
     * Must be called before a first-visit switch; otherwise a completed fetch never reaches
     * onSheetSwitchComplete.
     */
    fun initTaskObserver() {
        viewModel.deferredFetchOfflineTaskObserver.observe(
            activity,
            Observer<DeferredFetchOfflineTask> {
                // Only a finished task (status 1) with service code 200 completes the switch,
                // using the sheet id stored in the task's data.
                if (it.taskStatus == 1 && it.result.serviceResultCode == 200) {
                    ZSLogger.LOGD("OfflineSheetListView", "onChanged deferred fetch observer called")
                    onSheetSwitchComplete(it.data.sheetId())
                }
            }
        )
    }

    /**
     * Returns true when no fetch is needed and false when the target sheet must be fetched first.
     */
    private fun validateSheetSwitchForData(sheetId: String?): Boolean {
        val workbook: Workbook = viewModel.workbook
        if (sheetId == null || sheetId.isEmpty() || workbook.activeSheetId == sheetId) {
            ZSLogger.LOGD(
                "OfflineSheetLoadView", "dispatch sheetId == null || sheetId.isEmpty() || workbook.activeSheetId == sheetId"
            )
            return true
        }
        // The sheet is made active before the visited check, so the deferred fetch's sheetId()
        // later reads this target sheet.
        workbook.setActiveSheet(sheetId)
        if (workbook.getIsVisited(sheetId)) {
            workbook.activeSheet?.apply {
                // A revisited sheet gets fresh, empty viewport boundaries.
                lastUpdatedViewport = ViewportBoundaries()
            }
            ZSLogger.LOGD("OfflineSheetLoadView", "dispatch switching already visited sheet - is not faulty")
            return true
        } else {
            ZSLogger.LOGD("OfflineSheetLoadView", "dispatch Switching first time any sheet")
            return false
        }
    }

    fun loadSheet(sheetId: String?) {
        val success = validateSheetSwitchForData(sheetId)
        if (!success) {
            viewModel.performDeferredFetchData(activity, true)
        } else {
            ZSLogger.LOGD("OfflineSheetLoadView", "onChanged loadFirstSheet observer called")
            // A null id only hides the progress bar. An empty id still goes on to
            // onSheetSwitchComplete.
            if (sheetId == null) {
                spreadsheetLoadingProgressBar!!.visibility = View.GONE
                return
            }
            onSheetSwitchComplete(sheetId)
        }
    }

    /**
     * Re-creates the grid, selection and layout views before reporting the switch, and hides the
     * progress bar last.
     */
    fun onSheetSwitchComplete(sheetId: String) {
        gridViewPresenter.initViews()
        selectionView.initViews()
        gridLayoutCallbackView.initViews()
        onSheetSwitched(sheetId)
        spreadsheetLoadingProgressBar!!.visibility = View.GONE
    }

    /**
     * The switch listener argument is not used; completion is signalled only through
     * onSheetSwitchComplete.
     */
    override fun sendSheetswitchRequest(sheetId: String?, sheetSwitchListener: SheetSwitchListener?) {
        val TAG = "OfflineSheetListView"
        ZSLogger.LOGD("$TAG", "sendSheetswitchRequest : $sheetId")
        spreadsheetLoadingProgressBar!!.visibility = View.VISIBLE
        loadSheet(sheetId)
    }
}
