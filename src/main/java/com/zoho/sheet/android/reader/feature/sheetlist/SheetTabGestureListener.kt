/*
 * Routes touches on the sheet-tab RecyclerView through a GestureDetector so that a single tap on a
 * tab can switch to that sheet. createGestureDetector looks up the list, builds the detector with
 * the inner callback, creates an ItemTouchHelper and attaches an item touch listener. That
 * listener tells the registered tab-touch listeners about each intercepted event, feeds the event
 * to the detector and never claims it. The callback ignores taps on an online workbook while there
 * is no connection, flashes the tab's ripple, closes the hyperlink menu and switches sheets only
 * when the tapped tab is not the active one.
 */
package com.zoho.sheet.android.reader.feature.sheetlist

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import com.zoho.sheet.android.di.ReaderViewScope
import com.zoho.sheet.android.reader.feature.hapticfeedback.HapticFeedback
import com.zoho.sheet.android.reader.feature.hyperlink.HrefPopupView
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

@ReaderViewScope
open class SheetTabGestureListener(owner: LifecycleOwner, private val viewModel: SheetListViewModel) : ZSBaseView<SheetListViewModel>(owner,viewModel) {

    /**
     * The lateinit fields must be assigned before createGestureDetector runs or a tap arrives,
     * otherwise reading them throws UninitializedPropertyAccessException.
     */
    lateinit var activity: AppCompatActivity

    lateinit var adapter: SheetTabsAdapter

    lateinit var rangeSelectorMode: RangeSelectorMode

    lateinit var formulaEditMode: FormulaEditMode

    lateinit var editMode: EditMode

    lateinit var sheetListView: SheetListView

    lateinit var hrefPopupView: HrefPopupView

    lateinit var workbook: Workbook

    var itemTouchHelper: ItemTouchHelper? = null
    lateinit var recyclerView: RecyclerView
    /**
     * Null until createGestureDetector builds it; the touch listener dereferences it with !!, so
     * events delivered before that call would throw.
     */
    var gDetector: GestureDetector?=null
    /**
     * Listeners are kept in registration order and nothing removes them, so registering the same
     * listener twice adds it twice.
     */
    protected val singleTapListeners: MutableList<SingleTapListener> = ArrayList()
    protected val sheetTabItemTouchListeners: MutableList<SheetTabItemTouchListener> = ArrayList()


    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {}


    fun registerSingleTapListener(listener: SingleTapListener) {
        singleTapListeners.add(listener)
    }

    fun registerSheetTabItemTouchListener(listener: SheetTabItemTouchListener) {
        sheetTabItemTouchListeners.add(listener)
    }

    /**
     * Called for every event the RecyclerView offers for interception, including moves and ups,
     * not just the first touch.
     */
    private fun dispatchSheetTabItemTouchToListeners() {
        for (sheetTabItemTouchListener in sheetTabItemTouchListeners) {
            sheetTabItemTouchListener.onSheetTabItemTouch()
        }
    }

    /**
     * Returning false from onInterceptTouchEvent keeps the RecyclerView and its child views
     * handling the event normally while the detector only observes it, which is why onTouchEvent
     * is left empty.
     */
    protected val onItemTouchListener: RecyclerView.OnItemTouchListener =
        object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                dispatchSheetTabItemTouchToListeners()
                    gDetector!!.onTouchEvent(e)
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }
        }

    /**
     * Open so subclasses can attach the listener differently; createGestureDetector calls it last,
     * after gDetector exists.
     */
    open fun addItemTouchListener() {
        recyclerView.addOnItemTouchListener(onItemTouchListener)
    }

    interface SingleTapListener {
        fun onNonActiveSheetTappedInNonFormulaMode()
    }

    interface SheetTabItemTouchListener {
        fun onSheetTabItemTouch()
    }

    interface FbDataListener {
        fun getActiveCellEditSheetId(): String
    }

    fun initialise() {
    }
    override fun init() {
        initialise()
    }

    /**
     * Must be called after activity is set, because the tab list is found through the activity's
     * view hierarchy.
     */
    open fun createGestureDetector() {
        recyclerView = activity.findViewById(R.id.rv_sheet_tabs)
        gDetector = GestureDetector(activity, SheetTabGestureCallback())
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                return -1
            }

            // Returning false from onMove means no tab is ever reordered by dragging.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        })
        addItemTouchListener()
    }

    fun showRipple(viewWithRippleBackground: View) {
        // Setting the pressed state and then an empty state in a row makes the background drawable
        // react as if it had been pressed and released, giving a short visual flash.
        viewWithRippleBackground.background.state = intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
        viewWithRippleBackground.background.state = IntArray(0)
    }

    inner class SheetTabGestureCallback : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            // Taps are ignored for an online workbook when there is no connection
            if(!viewModel.workbook.isOffline() && !ReaderNetworkUtil.isOnline){
                return false
            }
            // e!! throws if the detector passes a null event.
            val view = recyclerView.findChildViewUnder(e!!.x, e.y)
            val position: Int
            if (view != null) {
                position = recyclerView.getChildAdapterPosition(view)
                // A child can have no adapter position, for example while it is being removed or
                // the adapter is changing, so such taps are not handled.
                if(position == RecyclerView.NO_POSITION){
                    return false
                }
                val sheetProperties = adapter.sheetlist.get(position)
                // When the adapter has no active sheet id, every tab counts as non-active, so any
                // tap switches sheets.
                val isActiveSheet = adapter.activeSheetId != null && adapter.activeSheetId == sheetProperties.id
                showRipple(view.findViewById(R.id.sheet_tab_selector))
                hrefPopupView.dismissHyperLinkMenu()
                if (isActiveSheet) {
                    // Taps on the active tab are left to that tab's own child views.
                    ZSLogger.LOGD(SheetTabGestureListener::class.java.simpleName, "onSingleTap do nothing child will handle it")
                } else {
                    HapticFeedback.triggerVibration(activity, 20)
                    ZSLogger.LOGD(SheetTabGestureListener::class.java.simpleName, "onSingleTap on active sheet ")
                    sheetListView.switchSheet(sheetProperties.id, null)
                    hrefPopupView.dismissCallOption()
                }
                // Returns true for any tap that lands on a tab with a valid position, whether or
                // not a switch happened.
                return true
            }
            return false
        }

        private fun onSingleTap(sheetProperties: SheetProperties, isActiveSheet: Boolean, view: View) {

        }


        /**
         * Returning false leaves confirmed single taps unhandled; all work is done in
         * onSingleTapUp.
         */
        override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
            return false
        }

    }

}
