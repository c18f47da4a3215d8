/*
 * Requests sparkline data for the current viewport and redraws the affected grid cells once the
 * data arrives. fetchForSparkline passes the viewport to the view model, which dispatches a fetch
 * task. The observer registered in init counts successful sparkline results. When the count
 * reaches the result's range count, it repaints every sparkline destination range on the UI thread
 * and clears those ranges from the active sheet.
 */
package com.zoho.sheet.android.reader.feature.sparkline

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.type.SparklineData
import com.zoho.sheet.android.data.workbook.sheet.data.ViewportBoundaries
import com.zoho.sheet.android.di.ActivityScope
import com.zoho.sheet.android.reader.feature.FetchDataUtil
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled
import com.zoho.sheet.android.reader.task.fetchdata.FetchDataTask
import com.zoho.sheet.android.utils.ZSLogger

@ActivityScope
class SparklineView(
    owner: LifecycleOwner, viewModel: SparklineViewModel
) : ZSBaseView<SparklineViewModel>(owner, viewModel) {

    /**
     * activity and viewModel.fetchDataObserver must both be assigned before init runs, because
     * both are read here.
     */
    override fun init() {
        viewModel.fetchDataObserver.observe(activity, fetchdataActionObserver)
    }


    var viewModel: SparklineViewModel = viewModel
    lateinit var gridViewPresenter: GridViewPresenter
    lateinit var activity: AppCompatActivity
    lateinit var formulaBarEnabled: FormulaBarEnabled
    /**
     * Counts the successful sparkline results since the last refresh and goes back to zero when it
     * reaches rangesLength.
     */
    var count = 0
    lateinit var rid: StringBuffer
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {}

    private val fetchdataActionObserver: Observer<FetchDataTask> = object :
        Observer<FetchDataTask> {
        override fun onChanged(value: FetchDataTask?) {
            // Only results with taskStatus 1 are handled; any other status is ignored.
            if (value != null && value.taskStatus == 1) {
                if (value.result.requestCode == 200) {
                    if (value.result.isSparklineFetch) {
                        count += 1
                        ZSLogger.LOGD(
                            "FetchRangeData",
                            "FetchRangeData >> " + count + "  ==  " + value.result.rangesLength
                        )
                        // Refresh the grid once every requested sparkline range has arrived
                        if (count == value.result.rangesLength) {
                            count = 0
                            activity.runOnUiThread {
                                checkForSparklineUiUpdate()
                            }
                        }
                    }
                } else if (value.result.requestCode == -2) {
                    ZSLogger.LOGD("SparklineView", "exception ")
                }
            }
        }
    }

    /**
     * Marks each destination range as a grid area to redraw, then clears the sheet's list, so the
     * next refresh sees only ranges added after this one.
     */
    private fun checkForSparklineUiUpdate() {
        val sparklineRanges: List<Range<SparklineData>> = viewModel.sparklineRanges
        if (!sparklineRanges.isNullOrEmpty()) {
            for (i in sparklineRanges.indices) {
                val range: Range<SparklineData> = sparklineRanges.get(i)
                gridViewPresenter.updateGridArea(
                    range.startRow,
                    range.startCol,
                    range.endRow,
                    range.endCol
                )
            }
            viewModel.workbook.activeSheet?.clearSparklineDestiRange()
        }
    }

    fun fetchForSparkline() {
        // The persist flag is sent as text: "false" while the formula bar is visible, "true"
        // otherwise.
        val isPersist: String = if (formulaBarEnabled.isVisible) "false" else "true"
        val fetchDataCounter: Int = FetchDataUtil.fetchDataCounter
        // No fetch is requested until the grid has viewport boundaries.
        val viewportBoundaries: ViewportBoundaries =
            gridViewPresenter.viewportBoundaries ?: return
        viewModel.fetchDataAction(
            isPersist,
            fetchDataCounter,
            viewportBoundaries
        )
    }
}
