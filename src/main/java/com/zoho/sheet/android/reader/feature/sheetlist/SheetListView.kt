/*
 * Keeps a horizontal list of sheet tabs in step with the workbook and sends sheet switches through
 * the view model. A switch request goes through switchSheet and then sendSheetswitchRequest, which
 * shows the loading bar, queues a one-shot SheetSwitchListener and asks the view model to switch.
 * switchSheetObserver reacts when the task reports status 1: it reinitialises the grid views,
 * updates the selected tab and notifies listeners. Most list changes (delete, hide, unhide, move,
 * rename, lock) run inside activity.runOnUiThread, change adapter.sheetlist in place and send the
 * narrowest adapter notification. initialise must run before init, because init dereferences the
 * recyclerView that initialise looks up.
 */
package com.zoho.sheet.android.reader.feature.sheetlist

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import com.zoho.sheet.android.di.ReaderViewScope
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView
import com.zoho.sheet.android.reader.feature.grid.GridViewManager
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.ole.OlePresenter
import com.zoho.sheet.android.reader.feature.selection.SelectionView
import com.zoho.sheet.android.reader.feature.stateidentifier.HeadersEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode
import com.zoho.sheet.android.reader.feature.stateidentifier.SheetTabsEnabled
import com.zoho.sheet.android.reader.task.sheetlist.SwitchSheetTask
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.animation.SimpleAnimatorListener
import java.util.ArrayList

/**
 * Tab-strip view for one reader screen. All collaborators below are lateinit and are assigned from
 * outside this class, so any method touching them before assignment throws
 * UninitializedPropertyAccessException.
 */
@ReaderViewScope
open class SheetListView(owner: LifecycleOwner,
                    viewModel: SheetListViewModel) : ZSBaseView<SheetListViewModel>(owner, viewModel) {

    lateinit var headersEnabled: HeadersEnabled

    lateinit var rangeSelectorMode: RangeSelectorMode

    lateinit var sheetTabsEnabled: SheetTabsEnabled
    lateinit var gridLayoutCallbackView: GridLayoutCallbackView
    lateinit var gridViewManager: GridViewManager
    lateinit var context: Context
    lateinit var activity: AppCompatActivity
    lateinit var gridViewPresenter: GridViewPresenter
    lateinit var selectionView: SelectionView
    lateinit var olePresenter: OlePresenter

    /**
     * Views looked up in initialise. They stay null until then, and most methods dereference them
     * with !!, so calling those methods earlier throws.
     */
    var sheetTabLayout: ViewGroup? = null
    var recyclerView: RecyclerView? = null;
    /**
     * Its sheetlist is the list every structural update here mutates in place before sending the
     * matching notifyItem* call.
     */
    lateinit var adapter: SheetTabsAdapter;
    var spreadsheetLoadingProgressBar: View? = null;
    lateinit var bottomBarsContainer: View
    /**
     * Built in initialise to snap the target tab to the leading edge.
     */
    var smoothScroller: RecyclerView.SmoothScroller? = null
    /**
     * Optional. updateEditStatus is called after most list or lock changes so the formula bar can
     * refresh its edit state.
     */
    protected var fbListener: FbListener? = null

    /**
     * Persistent listeners. They are never cleared here and receive every switch, lock, rename,
     * delete and list-update event.
     */
    val eventListeners = ArrayList<SheetListEventListener>()
    /**
     * One-shot listeners. The next completed switch task notifies them and then clears the list,
     * whichever switch request produced that task.
     */
    private val sheetSwitchListeners: MutableList<SheetSwitchListener> = ArrayList()

    internal open val viewModel: SheetListViewModel = viewModel


    /**
     * Registered once in initialise against the activity lifecycle. On success it reinitialises
     * the grid presenter, selection and layout callbacks in that order before selecting the tab
     * and notifying listeners with true. On failure the listeners only get false. Both paths hide
     * the progress bar and drain the one-shot listeners.
     */
    val switchSheetObserver: Observer<SwitchSheetTask> = object : Observer<SwitchSheetTask> {
        override fun onChanged(switchSheetTask: SwitchSheetTask) {
            ZSLogger.LOGD(TAG, "onChanged observer called " + switchSheetTask.getTaskStatus() + " " + null)
            // status 1: the switch task has completed
            if (switchSheetTask.getTaskStatus() == 1) {
                ZSLogger.LOGD(TAG, "onChanged switch sheet task complete " + switchSheetTask.taskResult.taskData.sheetIdtoSwitch())
                if (switchSheetTask.taskResult.isSheetSwitched) {
                    gridViewPresenter.initViews()
                    selectionView.initViews();

                    gridLayoutCallbackView.initViews()
                    ZSLogger.LOGD(TAG, "onChanged ${this@SheetListView.viewModel.workbook.getActiveSheet()?.getName()} ${switchSheetTask.taskResult.isSheetSwitched}")
                    // sheetIdtoSwitch() is force-unwrapped, so a task with no target id throws
                    // here. The persistent listeners are told only after the tab selection is
                    // updated.
                    onSheetSwitched(switchSheetTask.taskData.sheetIdtoSwitch()!!);
                    for (listener in eventListeners) {
                        listener.onSwitchRequestComplete(switchSheetTask.taskData.sheetIdtoSwitch()!!, true)
                    }
                } else {
                    for (listener in eventListeners) {
                        listener.onSwitchRequestComplete(switchSheetTask.taskData.sheetIdtoSwitch()!!, false)
                    }
                }
                // Hides the bar that sendSheetswitchRequest made visible, whether the switch
                // succeeded or not.
                spreadsheetLoadingProgressBar!!.setVisibility(View.GONE)
                for (sheetSwitchListener in sheetSwitchListeners) {
                    sheetSwitchListener.onSheetSwitched(switchSheetTask.taskResult.isSheetSwitched)
                }
                // Cleared only after every one-shot listener has been called, so each one runs
                // exactly once.
                sheetSwitchListeners.clear()
            }
        }
    }

    /**
     * Data-binding property changes are ignored. This view reacts only to the switch-task observer
     * and to direct calls.
     */
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
    }

    /**
     * Returns true when getAdapterPositionForSheetId finds sheet.id, meaning any index other than
     * -1. The lookup runs on a fresh copy of adapterList.
     */
    private fun checkForPresence(sheet: SheetProperties, adapterList: List<SheetProperties>?): Boolean {
        val sheetlist = ArrayList<SheetProperties>(adapterList)
        val index = viewModel.getAdapterPositionForSheetId(sheet.id, sheetlist)
        return if (index != -1) true else false;
    }


    /**
     * Runs on the UI thread. The clipboard is keyed by the workbook's remote zuid, or by the local
     * user's zuid when there is none. A whole-sheet clip taken from the deleted sheet is dropped,
     * so the clipboard no longer refers to it.
     */
    fun deleteSheet(sheetId: String) {
        activity.runOnUiThread {
            var zuid = viewModel.workbook.getRemoteZuid()
            if (zuid == null) zuid = UserDataContainer.getInstance().getUserZuid()
            val clipObject = UserDataContainer.getClipObject(zuid)
            if (clipObject != null && clipObject.sheetId == sheetId && UserDataContainer.getServerClipType(zuid) == "Sheet") {
                UserDataContainer.setClipObject(zuid, null)
            }
            // updateSheetListOnDelete removes the entry from adapter.sheetlist and returns its old
            // index, or -1 if the id was absent. Only a real removal notifies the adapter and
            // switches to viewModel.selectedSheetID. The list-updated event and fbListener fire in
            // every case.
            val index = viewModel.updateSheetListOnDelete(adapter.sheetlist, sheetId);
            if (index != -1) {
                adapter.notifyItemRemoved(index)
                if (viewModel.selectedSheetID != null) {
                    ZSLogger.LOGD(TAG, "deleteSheet  " + viewModel.selectedSheetID)
                    switchSheet(viewModel.selectedSheetID, null)
                }
            }
            for (eventListener in eventListeners) {
                eventListener.onSheetListUpdated()
            }
            fbListener?.updateEditStatus()
        }
    }

    /**
     * tabs revealing animation starting point & showing view to user
     */
    fun expandSheetTabs(listener: Animator.AnimatorListener?, animate: Boolean) {
        // With animate, the standalone sheet_tab_switch view fades out over 100 ms and is set GONE
        // at the end. At the same time the tab list slides back to translationX 0 at full alpha
        // over 250 ms, carrying the caller's listener. Without animate the same end state is
        // applied at once. This is the reverse of the slide-out in shrinkToLeft.
        if (animate) {
            sheetTabLayout!!.findViewById<View>(R.id.sheet_tab_switch).animate().alpha(0f).setListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    sheetTabLayout!!.findViewById<View>(R.id.sheet_tab_switch).visibility = View.GONE
                }
            }).setDuration(100).start()
            recyclerView!!.animate().setDuration(250).translationX(0f).alpha(1f).setListener(listener).start()
        } else {
            sheetTabLayout!!.findViewById<View>(R.id.sheet_tab_switch).visibility = View.GONE
            recyclerView!!.translationX = 0f
            recyclerView!!.alpha = 1f
        }
    }

    /**
     * The active sheet's associated name is compared with sheetId before the entry is removed. If
     * the hidden sheet was active, the tab that slides into its index becomes active. When the
     * hidden tab was last, the one before it is used instead: hiding index 3 of 4 leaves size 3,
     * so 3 is decremented to 2. Hiding the only tab gives 0 == 0, which becomes -1, so no switch
     * is made.
     */
    fun hideSheet(sheetId: String) {
        ZSLogger.LOGD(TAG, "HIDE SHEET " + sheetId)
        activity.runOnUiThread {
            val activeSheet = viewModel.workbook.getActiveSheet()
            val willHiddenSheetBeActive = activeSheet?.getAssociatedName() == sheetId
            val index = viewModel.getAdapterPositionForSheetId(sheetId, adapter.sheetlist)
            if (index != -1) {
                adapter.sheetlist.removeAt(index)
                adapter.notifyItemRemoved(index)
                if (willHiddenSheetBeActive) {
                    var mSelectedPosition = index
                    ZSLogger.LOGD(TAG, "deleteSheet " + mSelectedPosition)
                    if (mSelectedPosition == adapter.sheetlist.size) {
                        ZSLogger.LOGD(TAG, "deleteSheet decrement")
                        mSelectedPosition--
                    }
                    var holder = recyclerView!!.findViewHolderForAdapterPosition(mSelectedPosition) as SheetTabsAdapter.SheetTabViewHolder?
                    ZSLogger.LOGD(TAG, "deleteSheet holder ${holder}")
                    if (mSelectedPosition != -1) {
                        ZSLogger.LOGD(TAG, "deleteSheet ${adapter.sheetlist.get(mSelectedPosition).name}")
                        switchSheet(adapter.sheetlist.get(mSelectedPosition).id, null)
                    }
                }
            }
            // Called even when sheetId was not in the list.
            fbListener?.updateEditStatus()
        }
    }


   /**
    * Attaches the adapter. recyclerView must already be set by initialise, or the !! throws.
    */
   override fun init() {
        recyclerView!!.setAdapter(adapter)
    }

    /**
     * Must run after activity and the other collaborators are injected. It looks up the views,
     * configures the tab list and registers the grid-navigation hook and the switch-task observer.
     */
    fun initialise() {
        context = activity.getApplicationContext()
        bottomBarsContainer = activity.findViewById(R.id.bottom_bars_container)
        // Removes itself on the first layout pass so this runs once. After a 100 ms delay it
        // resets the bottom bars' translation and anchors the grid's sheetLayout above the bottom
        // bars container. requestLayout is needed because adding a rule to the existing params
        // does not trigger a new layout by itself.
        bottomBarsContainer.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val bottomBars = activity.findViewById<View?>(R.id.bottom_bars_container)!!
                bottomBars.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                bottomBars.postDelayed({
                    bottomBars.setTranslationY(0f)
                    val sheetLayout = gridViewPresenter.sheetLayout
                    (sheetLayout.getLayoutParams() as RelativeLayout.LayoutParams)
                            .addRule(RelativeLayout.ABOVE, R.id.bottom_bars_container)
                    sheetLayout.requestLayout()
                }, 100)

            }
        })
        sheetTabLayout = activity.findViewById(R.id.sheet_tabs_layout)
        recyclerView = activity.findViewById(R.id.rv_sheet_tabs)
        spreadsheetLoadingProgressBar = activity.findViewById(R.id.editor_loading_progress_bar)
        // Tabs run left to right (horizontal, not reversed).
        recyclerView!!.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
        smoothScroller = object : LinearSmoothScroller(activity.getApplicationContext()) {
            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        // Handles grid jumps to a range on another sheet. It switches to that sheet, and once the
        // switch task completes it clears the selection, scrolls only if the range is off-screen
        // and then selects the range. The callback ignores `switched` and only needs some active
        // sheet to exist.
        gridViewManager.eventListener.add(object : GridViewManager.GridViewManagerEvent() {
            override fun gotoOtherSheetRange(sheetId: String?, rng: Range<Any>, doCheckForHiddenRange: Boolean) {
                super.gotoOtherSheetRange(sheetId, rng, doCheckForHiddenRange)
                switchSheet(sheetId, object : SheetSwitchListener {
                    override fun onSheetSwitched(switched: Boolean) {
                        val sheet = viewModel.workbook.getActiveSheet()
                        if (sheet != null) {
                            val range = rng
                            val sheetId = sheetId
                            // Clears the selection on the target sheet first, so the old selection
                            // is not drawn while the grid scrolls. The range is applied after the
                            // scroll.
                            for (gridEvent in gridViewManager.eventListener) {
                                gridEvent.updateSelectionEvent(null, sheetId)
                            }
                            // A whole-row range scrolls only vertically, keeping the current first
                            // visible column, and only if its rows go past the viewport. Example:
                            // viewport rows 10–40 and range rows 5–6 scroll to row 5 at
                            // viewport.startCol.
                            if (GridUtils.isRow(viewModel.workbook.getActiveSheet(), range, viewModel.workbook.getMaxPermittedCols()) && (range.getStartRow() < sheet.viewportBoundaries.startRow ||
                                            range.getEndRow() > sheet.viewportBoundaries.endRow)) {
                                gridViewPresenter.scrollToCell(range.getStartRow(), sheet.viewportBoundaries.startCol, false)
                            } else if (GridUtils.isCol(viewModel.workbook.getActiveSheet(), range, viewModel.workbook.getMaxPermittedRows()) && (range.getStartCol() < sheet.viewportBoundaries.startCol ||
                                            range.getEndCol() > sheet.viewportBoundaries.endCol)) {
                                gridViewPresenter.scrollToCell(sheet.viewportBoundaries.startRow, range.getStartCol(), false)
                            } else if (!GridUtils.isCol(viewModel.workbook.getActiveSheet(), range, viewModel.workbook.getMaxPermittedRows()) && !GridUtils.isRow(viewModel.workbook.getActiveSheet(), range, viewModel.workbook.getMaxPermittedCols())) {
                                if (range.getStartRow() < sheet.viewportBoundaries.startRow ||
                                        range.getEndRow() > sheet.viewportBoundaries.endRow ||
                                        range.getStartCol() < sheet.viewportBoundaries.startCol ||
                                        range.getEndCol() > sheet.viewportBoundaries.endCol) {
                                    gridViewPresenter.scrollToCell(range.getStartRow(), range.getStartCol(), false)
                                }
                            }
                            for (gridEvent in gridViewManager.eventListener) {
                                gridEvent.updateSelectionEvent(range, sheetId)
                            }
                        }
                    }
                })
            }
        })
        // Tied to the activity's lifecycle. This is the only registration of switchSheetObserver
        // in the class.
        viewModel.switchSheetTaskObserver.observe(activity, switchSheetObserver)

    }


    /**
     * Activates the first entry of getSheetList. An empty list or a null id throws. A temporary
     * observer is registered before the switch request, and it removes itself on the first task
     * with status 1, then redraws the grid and reinitialises layout callbacks.
     * switchSheetObserver, if already registered, receives the same task.
     */
    open fun loadFirstSheet() {
        val id = viewModel.workbook.getSheetList()!![0].id!!
        viewModel.workbook.setActiveSheet(id)

        viewModel.switchSheetTaskObserver.observe(activity, object : Observer<SwitchSheetTask> {
            override fun onChanged(switchSheetTask: SwitchSheetTask) {
                if (switchSheetTask.getTaskStatus() == 1) {
                    viewModel.switchSheetTaskObserver.removeObserver(this)
                    ZSLogger.LOGD(TAG, "onChanged loadFirstSheet observer called")
                    gridViewManager.updateGridView(true, false)
                    ZSLogger.LOGD("OleCrashCheck", "call back init 473")
                    gridLayoutCallbackView.initViews()
                }
            }
        })
        viewModel.switchUnvisitedInactiveSheet(id)
    }

    /**
     * Runs on the UI thread and does nothing when toPos is at or past the list size. A real move
     * returns from the block right after adapter.onItemMove. The listener and fbListener calls run
     * only when the sheet is already at toPos or is not found.
     */
    fun moveSheet(sheetId: String, toPos: Int) {
        activity.runOnUiThread {
            if (toPos < adapter.sheetlist.size) {
                val toPosSheetId = adapter.sheetlist.get(toPos).id
                if (toPosSheetId != sheetId) {
                    ZSLogger.LOGD(TAG, "moveSheet moving")
                    val fromPos = viewModel.getAdapterPositionForSheetId(sheetId, adapter.sheetlist)
                    if (fromPos != -1) {
                        adapter.onItemMove(fromPos, toPos)
                        return@runOnUiThread
                    }
                }
                for (listener in eventListeners) listener.onSheetListUpdated()
                fbListener?.updateEditStatus()
            }
        }
    }


    /**
     * Each listener receives the workbook's current active sheet, not the deleted one. The !!
     * requires that an active sheet exists.
     */
    fun onActiveSheetDeleted(deletedSheetId: String?, isHidden: Boolean) {

        for (eventListener in eventListeners) {
            eventListener.onSheetDeleted(viewModel.workbook.getActiveSheet()!!)
        }
    }

    /**
     * Marks the tab locked in the adapter, then notifies listeners and the formula bar, all on the
     * UI thread.
     */
    fun onSheetLocked(sheetId: String) {
        activity.runOnUiThread {
            adapter.setAsLocked(sheetId, true)
            for (eventListener in eventListeners) eventListener.onSheetLocked(sheetId)
            fbListener?.updateEditStatus()
        }
    }


    /**
     * Called from switchSheetObserver after a successful switch. It stops any grid scroll and
     * tells listeners about the new sheet when the workbook has it. When the tab's view holder is
     * on screen it is selected directly. Otherwise the adapter records activeSheetId, rebinds
     * every item and scrolls to the tab so it binds as selected.
     */
    fun onSheetSwitched(sheetId: String) {
        gridViewPresenter.stopScrolling()
        val sheet = viewModel.workbook.getSheet(sheetId)
        if (sheet != null) for (eventListener in eventListeners) eventListener.onSheetSwitched(sheet)
        //Sending switch event to UI if view exist else updating adapter & scrolling to position now
        val index = viewModel.getAdapterPositionForSheetId(sheetId, adapter.sheetlist);
        var holder = recyclerView!!.findViewHolderForAdapterPosition(index) as SheetTabsAdapter.SheetTabViewHolder?
        ZSLogger.LOGD(TAG, "switchSheet ${holder} ${index}")
        if (holder == null) {
            adapter.activeSheetId = sheetId
            adapter.notifyDataSetChanged();
            recyclerView!!.scrollToPosition(index)
        } else adapter.setTabSelected(holder, index, true)
        fbListener?.updateEditStatus()
    }

    /**
     * A null tabColor leaves the stored colour unchanged, but the item is still rebound.
     */
    fun onSheetTabColorChanged(sheetId: String, tabColor: String?) {
        activity.runOnUiThread {
            val index = viewModel.getAdapterPositionForSheetId(sheetId, adapter.sheetlist)
            if (index != -1) {
                tabColor?.let { adapter.sheetlist.get(index).tabcolor = it } //This is to avoid NPE when tabColor null
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * sheetId is force-unwrapped, so a null id throws inside the UI-thread block.
     */
    fun onSheetUnlocked(sheetId: String?) {
        activity.runOnUiThread {
            adapter.setAsLocked(sheetId!!, false)
            for (eventListener in eventListeners) eventListener.onSheetUnLocked(sheetId)
            fbListener?.updateEditStatus()
        }
    }

    /**
     * Rebinds every tab, since a protection change may affect any of them, then refreshes the
     * formula bar state.
     */
    fun protectedSheetsRefresh() {
        activity.runOnUiThread {
            adapter.notifyDataSetChanged()
            fbListener?.updateEditStatus()
        }
    }

    /**
     * Replaces the adapter's content, then scrolls to the active sheet's tab. Nothing scrolls when
     * there is no active sheet or it is not in the new list.
     */
    fun refreshListing(sheetlist: ArrayList<SheetProperties>) {
        adapter.updateList(sheetlist);
        //Selecting active sheet post restructure being done
        val selectedSheetID = viewModel.workbook.getActiveSheet()?.getAssociatedName()
        val index = viewModel.getAdapterPositionForSheetId(selectedSheetID, sheetlist)
        if (index != -1) {
            recyclerView!!.scrollToPosition(index)
        }
    }

    /**
     * Requires getOrderedSheetPropertiesList to be non-null, or the !! throws. Listeners are told
     * only after the adapter has the new list.
     */
    fun refreshSheetListAndPublishResult() {
        val sheetlist = viewModel.workbook.getOrderedSheetPropertiesList()!!
        refreshListing(sheetlist)
        //publishing Result
        for (listener in eventListeners) listener.onSheetListUpdated()
    }

    /**
     * Like loadFirstSheet, but it redraws with updateGridView(true, true) and targets the given
     * sheet, falling back to the current active sheet id. With a null sheetId and no active sheet
     * the !! throws.
     */
    open fun reloadSheet(sheetId: String?) {
        if (sheetId != null) viewModel.workbook.setActiveSheet(sheetId)
        viewModel.switchSheetTaskObserver.observe(activity, object : Observer<SwitchSheetTask> {
            override fun onChanged(switchSheetTask: SwitchSheetTask) {
                if (switchSheetTask.getTaskStatus() == 1) {
                    viewModel.switchSheetTaskObserver.removeObserver(this)
                    gridViewManager.updateGridView(true, true)
                }
            }
        })
        viewModel.switchUnvisitedInactiveSheet(sheetId ?: viewModel.workbook.getActiveSheetId()!!)
    }

    /**
     * A whole-sheet clip taken from this sheet gets the new name, but only when newName is
     * non-null. Each listener gets onSheetListUpdated before onSheetRenamed, even when the id was
     * not found in the adapter list.
     */
    fun renameSheet(sheetId: String, newName: String?) {
        activity.runOnUiThread {
            var zuid = viewModel.workbook.getRemoteZuid()
            if (zuid == null) zuid = UserDataContainer.getInstance().getUserZuid()
            val clipObject = UserDataContainer.getClipObject(zuid)
            if (clipObject != null && clipObject.sheetId == sheetId && UserDataContainer.getServerClipType(zuid) == "Sheet" && newName != null) {
                clipObject.sheetName = newName
            }
            val index = viewModel.updateSheetListOnRename(sheetId, newName, adapter.sheetlist)
            if (index != -1) {
                adapter.notifyItemChanged(index)
            }
            for (listener in eventListeners) {
                listener.onSheetListUpdated()
                listener.onSheetRenamed(newName, sheetId)
            }
        }
    }

    /**
     * Order matters: listeners get onPreSwitchRequest, the loading bar is shown, the one-shot
     * listener is queued and only then is the view model asked to switch. This way
     * switchSheetObserver finds the listener when the task completes. A null sheetId throws at the
     * !!.
     */
    open fun sendSheetswitchRequest(sheetId: String?, sheetSwitchListener: SheetSwitchListener?) {
        ZSLogger.LOGD(TAG, "sendSheetswitchRequest $sheetId")
        for (listener in eventListeners) {
            listener?.onPreSwitchRequest()
        }
        spreadsheetLoadingProgressBar!!.setVisibility(View.VISIBLE)
        registerSheetSwitchListener(sheetSwitchListener)
        viewModel.switchSheet(sheetId!!)
    }

    /**
     * A null listener is simply not queued.
     */
    private fun registerSheetSwitchListener(switchListener: SheetSwitchListener?) {
        if (switchListener != null) {
            sheetSwitchListeners.add(switchListener)
        }
    }

    fun setFormulaBarListener(fbListener: FbListener) {
        this.fbListener = fbListener

    }


    /**
     * Builds a view holder over the standalone sheet_tab_switch view and pins it to the parent's
     * start with a negative margin from determineStyle for the last selected tab. Its width is
     * capped by the sheet_tab_switch_width dimension.
     */
    fun shrinkToLeft(animatorListener: Animator.AnimatorListener?) {
        ZSLogger.LOGD(TAG, "shrinkToLeft called ")
        val sharedH = SheetTabsAdapter.SheetTabViewHolder(sheetTabLayout!!.findViewById<View>(R.id.sheet_tab_switch))
        val lp = sharedH.itemView.layoutParams as RelativeLayout.LayoutParams
        lp.marginStart = -adapter.determineStyle(sharedH, true, adapter.lastSelectedTabPosition)
        lp.addRule(RelativeLayout.ALIGN_PARENT_START)
        sharedH.itemView.visibility = View.VISIBLE
        sharedH.itemView.layoutParams = lp
        sharedH.itemView.alpha = 1f
        // Clears the GONE-on-end listener that expandSheetTabs may have left on this view's
        // animator, so the slide below does not hide it when it ends.
        sharedH.itemView.animate().setListener(null)
        val maxWidth = activity.getResources().getDimension(R.dimen.sheet_tab_switch_width).toInt()
        sharedH.itemView.layoutParams.width = maxWidth
        val selected = recyclerView!!.findViewHolderForAdapterPosition(adapter.lastSelectedTabPosition)
        // If the last selected tab is on screen, the standalone view is placed at that tab with
        // the tab's width (capped at maxWidth) and slides to its laid-out start as the list slides
        // out by its full width over 200 ms. Otherwise only the list slides out, over 250 ms. The
        // caller's listener is attached to the list's animation.
        val posiOfLeftRange = if (selected != null) {
            val loc = intArrayOf(0, 0) //To get location of target view
            selected.itemView.getLocationInWindow(loc)
            sharedH.itemView.x = loc[0].toFloat()
            sharedH.itemView.layoutParams.width = if (selected.itemView.getMeasuredWidth() <= maxWidth) selected.itemView.getMeasuredWidth() else maxWidth
            recyclerView!!.animate().setDuration(200).translationX(-recyclerView!!.getMeasuredWidth().toFloat()).alpha(0f).withStartAction { sharedH.itemView.animate().translationX(0f).setDuration(200).start() }
        } else recyclerView!!.animate().setDuration(250).translationX(-recyclerView!!.getMeasuredWidth().toFloat()).alpha(0f)

        posiOfLeftRange.setListener(animatorListener).start()
    }

    /**
     * A null sheetId is dropped entirely: no request is sent and the given listener is neither
     * queued nor called. The tapped sheet is recorded on the workbook before the request.
     */
    fun switchSheet(sheetId: String?, sheetSwitchListener: SheetSwitchListener?) {
        if (sheetId != null) {
            viewModel.workbook.setLastSheetTapForSwitch(sheetId)
            sendSheetswitchRequest(sheetId, sheetSwitchListener)
        }
    }


    /**
     * Does nothing when the active sheet is not in the tab list or is already the last tab.
     */
    fun switchToNextSheetIfAvailable() {
        val currSelectedItemIndex = viewModel.getAdapterPositionForSheetId(viewModel.workbook.getActiveSheetId(), adapter.sheetlist)
        ZSLogger.LOGD(TAG, "switchToNextSheetIfAvailable : $currSelectedItemIndex size : ${adapter.sheetlist.size} id: ${viewModel.workbook.getActiveSheetId()}")
        if (currSelectedItemIndex != -1) {
            val nextItemIndex = currSelectedItemIndex + 1
            if (nextItemIndex < adapter.sheetlist.size) switchSheet(adapter.sheetlist.get(nextItemIndex).id, null)
        }
    }


    /**
     * Does nothing when the active sheet is not in the tab list or is already the first tab.
     */
    fun switchToPrevSheetIfAvailable() {
        val currSelectedItemIndex = viewModel.getAdapterPositionForSheetId(viewModel.workbook.getActiveSheetId(), adapter.sheetlist)
        if (currSelectedItemIndex != -1) {
            val prevItemIndex = currSelectedItemIndex - 1
            if (prevItemIndex >= 0) switchSheet(adapter.sheetlist[prevItemIndex].id, null)
        }
    }


    /**
     * Null ids are skipped. Each remaining id is posted as its own UI-thread block, so listeners
     * receive onSheetListUpdated once per id, even when updateSheetListOnInsert returns -1.
     */
    fun unhideSheet(sheetIds: Array<String?>) {
        // processed from the last id to the first
        for (position in sheetIds.size - 1 downTo 0) {
            val unhidSheetId = sheetIds[position]
            if (unhidSheetId != null) {
                ZSLogger.LOGD(TAG, "unhideSheet called")
                activity.runOnUiThread {
                    val index = viewModel.updateSheetListOnInsert(adapter.sheetlist, unhidSheetId)
                    if (index != -1) {
                        val mLayoutManager = recyclerView!!.getLayoutManager() as LinearLayoutManager?
                        adapter.notifyItemInserted(index)
                        // Scrolls only when the inserted index lies outside the visible tabs.
                        if (mLayoutManager!!.findFirstVisibleItemPosition() > index || mLayoutManager.findLastVisibleItemPosition() < index) {
                            ZSLogger.LOGD(TAG, "unhideSheet scrolling to position")
                            recyclerView!!.scrollToPosition(index)
                        }
                    }
                    for (listener in eventListeners) listener.onSheetListUpdated()
                }
            }
        }

    }

    /**
     * Each callback is a no-op by default, so subclasses override only what they need. For a
     * successful switch the order is onPreSwitchRequest, then onSheetSwitched, then
     * onSwitchRequestComplete(true). A failed switch skips onSheetSwitched and ends with
     * onSwitchRequestComplete(false).
     */
    abstract class SheetListEventListener {
        open fun onSheetSwitched(sheet: Sheet) {}
        open fun onSheetLocked(lockedSheetId: String?) {}
        open fun onSheetRenamed(newName: String?, sheetId: String) {}
        open fun onSheetDeleted(sheet: Sheet) {}
        open fun onSheetUnLocked(unlockedSheetId: String?) {}
        open fun onSheetListUpdated() {}
        open fun onPreSwitchRequest() {}
        open fun onSwitchRequestComplete(sheetId: String?, isSheetSwitched: Boolean) {}
    }

    companion object {
        /**
         * Log tag built from the class's simple name.
         */
        private val TAG = SheetListView::class.java.getSimpleName()
    }
}
