/*
 * Runs find-in-sheet for offline workbooks. findUtil sends the search text and the view model's
 * match options to the view model, starting from the current selection's start cell. A task
 * observer then moves the selection to the cell the offline find task returns. initView also wires
 * the toolbar's find-and-replace menu item so it opens the search bar.
 */
package com.zoho.sheet.android.offline.feature.find

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.zoho.sheet.android.di.OfflineViewScope
import com.zoho.sheet.android.offline.feature.toolbar.OfflineToolBarView
import com.zoho.sheet.android.offline.task.FindOfflineTask
import com.zoho.sheet.android.reader.feature.search.SearchView
import com.zoho.sheet.android.utils.JanalyticsEventConstants
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

@OfflineViewScope
class OfflineSearchView(
        activity: AppCompatActivity,
        lifecycleOwner: LifecycleOwner,
        val viewModel: OfflineSearchViewModel
) : SearchView(activity, lifecycleOwner, viewModel) {

    lateinit var advancedSearchView : OfflineAdvanceSearchView
    /**
     * Must be assigned before initView runs, because initView reads its app bar menu.
     */
    lateinit var offlineToolBarView : OfflineToolBarView

    override fun findUtil(isNext: Boolean, action: Int) {
        val s = findEditText?.text.toString()
        // Only action codes 1, 2 and 3 start a search; any other action does nothing.
        if (action == 1 || action == 2 || action == 3) {
            JanalyticsEventUtil.addEvent(JanalyticsEventConstants.FIND_ACTION, "zsandroid_editoractions")
            ZSLogger.LOGD(SearchView::class.java.simpleName, "Offline engine find task ")
            // The observer is attached to the activity on every search call, just before the
            // request goes out.
            viewModel.findOfflineTaskObserver.observe(activity, findActionOfflineTaskObserver)
            viewModel.findAction(s, isNext, viewModel.matchCase, viewModel.matchCell, viewModel.selectedTraverseMode, gridViewPresenter.mainSelectionBox.getStartRowValue(), gridViewPresenter.mainSelectionBox.getStartColValue())
        }
    }


   /**
    * Only task status 1 is handled. Request code 200 moves the selection to newRow/newCol on the
    * returned sheet, and -2 is only logged.
    */
   private val findActionOfflineTaskObserver = Observer<FindOfflineTask> {
        if (it.taskStatus == 1) {
            if (it.result.requestCode == 200) {
                val row = it.result.newRow
                val col = it.result.newCol
                val sheetId = it.result?.let {
                    it.sheetName
                } ?: ""
                val isNext = it.result.isNext
                if (it.result.newRow == -1) it.result.newCol
                changeSelection(sheetId,row,col,isNext)
            } else if (it.result.requestCode == -2) {
                ZSLogger.LOGD(SearchView::class.java.simpleName,"exception ")
            }
        }
    }



    override fun initView() {
        // The base view is set up first, and then the find item is looked up in the offline
        // toolbar's menu; if the item is not found, no listener is set.
        super.initView()
        val findView = offlineToolBarView.appbarMenuView.findViewById<View>(R.id.option_find_and_replace)
        findView?.setOnClickListener(findViewClickListener)
    }

    /**
     * Shows the search bar, closes the app bar menu, and then notifies every registered listener
     * that a menu option was clicked.
     */
    private val findViewClickListener = View.OnClickListener {
        setSearchViewVisibility(true)
        offlineToolBarView.dismissAppBarMenu()
        eventListeners.forEach {
            it.onClickMenuOption()
        }
    }

}
