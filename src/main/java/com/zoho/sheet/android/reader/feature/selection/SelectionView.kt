/*
 * Turns touch gestures on the spreadsheet grid into cell, header and whole-sheet selections, and
 * keeps the selection boxes, the sheet's active info and the listeners in step. The grid layout
 * calls the SelectionGestureListener callbacks. Single taps go through an OLE hit test and then
 * setTapSelectionRowColValues, which routes to onTap directly for cells or through
 * setTapHeaderView for headers. Drags go through onStart, onDrag and onStop, and each one picks a
 * Selection controller by mode: formula edit, range selector or multi selection, fill series, or
 * normal. Ranges pushed from GridViewManager reach updateSelectionRange once attachListeners has
 * run, and onCellTap outlines sparkline source and destination ranges. All lateinit collaborators
 * must be assigned before initViews, attachListeners or any gesture callback runs.
 */
package com.zoho.sheet.android.reader.feature.selection

import android.view.MotionEvent

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner

import com.zoho.grid.android.zgridview.GridViewLayout
import com.zoho.sheet.android.annotation.binders.BindView
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.type.Picklist
import com.zoho.sheet.android.data.workbook.range.type.Protect
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.range.type.ole.OleObject
import com.zoho.sheet.android.data.workbook.range.type.pivot.Pivot
import com.zoho.sheet.android.data.workbook.range.type.serverclip.RangeServerClip
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.di.ActivityScope
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.feature.grid.GridViewManager
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.grid.helper.GridViewHelper
import com.zoho.sheet.android.reader.feature.ole.OlePresenter
import com.zoho.sheet.android.reader.feature.selection.type.Selection
import com.zoho.sheet.android.reader.feature.selection.type.impl.FillSeriesImpl
import com.zoho.sheet.android.reader.feature.selection.type.impl.RangeSelectionImpl
import com.zoho.sheet.android.reader.feature.stateidentifier.DragAndDropMode
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode
import com.zoho.sheet.android.reader.feature.stateidentifier.OcrMode
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.dialog.ConfirmationDialog

import app.grid.selection.SelectionBox

import java.util.ArrayList

import app.grid.gesture.SelectionGestureListener

/**
 * Scoped to one activity. Every callback reads mode flags from the injected mode objects and
 * writes results both to the gesture's SelectionBox and, through the controllers, to the sheet's
 * active info.
 */
@ActivityScope
class SelectionView(owner: LifecycleOwner, val viewModel: SelectionViewModel) : ZSBaseView<SelectionViewModel>(owner, viewModel), SelectionGestureListener {

    lateinit var activity: AppCompatActivity
    /**
     * Filled by resource id. mainSelectionBox and copyPasteBox are read through this layout, and
     * initViews registers this class on it as the selection listener.
     */
    @BindView(resId = R.id.gridview_layout)
    lateinit var gridViewLayout: GridViewLayout
    lateinit var gridViewManager: GridViewManager
    lateinit var gridViewPresenter: GridViewPresenter
    lateinit var olePresenter: OlePresenter

    /**
     * Controller for normal cell selection. onTap (outside formula and range modes) and
     * updateSelectionRange replace it, and onStart, onDrag and onStop reuse it. While it is null,
     * a normal-mode drag gets a null range and leaves the box unchanged.
     */
    var selectionController: Selection? = null
    /**
     * Set only by switchSelectionToFillSeries. Gesture callbacks use it instead of
     * selectionController whenever the main box's selectionMode equals "fill_series", ignoring
     * case.
     */
    private var fillSeriescontroller: Selection? = null
    /**
     * Used while the range selector or multi selection is visible. onStart creates it lazily if it
     * is null, and every onTap in those modes replaces it.
     */
    private var rangeSelectionController: Selection? = null
    /**
     * Used while formula edit mode is on. onStart creates it lazily from the active sheet id, and
     * onTap in formula edit mode replaces it.
     */
    private var formulaSelectionController: Selection? = null
    /**
     * Result of the last OLE hit test in onSingleTap. When it is non-null, the tap selected an
     * object and no cell selection was made.
     */
    var singleTapOleObject: OleObject? = null
    /**
     * Holds hook objects of mixed types. Each callback acts only on entries that implement the
     * matching OnTapListener interface and ignores the rest, in list order. Three hooks resolve
     * conflicts differently: for BeforeSetTapSelection the first non-null box wins, for
     * BeforeUpdateSelectionRange the last non-null box wins, and for DispatchOnTap the last result
     * wins.
     */
    var tapListener: MutableList<Any> = mutableListOf()
    /**
     * Boxes drawn by onCellTap around sparkline ranges. Each onCellTap call removes them first.
     * The list stays null until a call receives both a sheet and a range.
     */
    private var sparklineCsbList: ArrayList<SelectionBox>? = null


    lateinit var toolbarView: ToolbarView
    lateinit var editMode: EditMode
    lateinit var dragAndDropMode: DragAndDropMode
    lateinit var fullscreenMode: FullscreenMode
    lateinit var rangeSelectorMode: RangeSelectorMode
    lateinit var formulaEditMode: FormulaEditMode
    lateinit var ocrMode: OcrMode
    lateinit var multiSelectionMode: MultiSelectionMode
    /**
     * Receives the outcomes of taps made in edit mode from onTap, and new ranges while multi
     * selection is active.
     */
    val eventListeners = ArrayList<SelectionViewListener>()

    /**
     * Every method is an empty default, so a subclass overrides only the events it handles.
     */
    abstract class SelectionViewListener {
        open fun onTapCellInEditModeSubmitContent() {

        }

        open fun onHeaderTapInEditMode(sheet: Sheet) {

        }

        open fun onPivotRangeTapInEditMode(sheet: Sheet) {

        }

        open fun onLockedRangeTapInEditMode(sheet: Sheet) {

        }

        open fun onPickListRangeTapInEditMode(sheet: Sheet) {

        }

        open fun onCheckBoxTapInEditMode(sheet: Sheet) {

        }

        open fun onMultiRangeAdded(range: Range<*>, rangeId: Int) {

        }

    }

    override fun init() {

    }

    /**
     * Each call adds another GridViewManager listener, so calling this twice applies every pushed
     * range twice. Null ranges are dropped, and sheetId is not compared with the current sheet.
     */
    fun attachListeners() {
        gridViewManager.eventListener.add(object : GridViewManager.GridViewManagerEvent() {
            override fun updateSelectionEvent(rng: Range<Any>?, sheetId: String?) {
                super.updateSelectionEvent(rng, sheetId)
                if (rng != null) {
                    updateSelectionRange(rng)
                }
            }
        })
    }

    /**
     * Runs after merged-cell status changes. It re-extends the fill range, the active range and
     * the active cell over merged cells using the current sheet, then registers them again with
     * activeInfo so its stored selection matches the mutated objects. When removeMerge is true,
     * the active cell shrinks to its top-left cell instead: B2:C3 becomes B2:B2. Only the server
     * clip's combined range checks updatedSheetId.
     */
    fun extendSelectionOnMergeCellsStatusChange(updatedSheetId: String, removeMerge: Boolean) {
        viewModel.sheet?.let { sheet ->
            val fillRange = sheet.activeInfo?.fillRange
            val activeRange = sheet.activeInfo?.activeRange
            val activeCell = sheet.activeInfo?.activeCellRange
            val clipObject = UserDataContainer.getClipObject(viewModel.workbook.remoteZuid)
            if (fillRange != null) {
                // copyValues changes the fill range in place. addFill then re-adds it under its
                // existing id and type, and the !! calls require its property and type to be set.
                fillRange.copyValues(sheet.getExtendedRange(fillRange as Range<Any>) as Range<SelectionProps>)
                sheet.activeInfo?.addFill(fillRange, fillRange.getProperty()!!.id, fillRange.getProperty()!!.type!!, -1)
            }
            if (activeRange != null) {
                activeRange.copyValues(sheet.getExtendedRange(activeRange as Range<Any>) as Range<SelectionProps>)
            }
            if (removeMerge) {
                if (activeCell != null) {
                    // collapse the active cell back to its top-left cell
                    activeCell.copyValues(RangeImpl<SelectionProps>(activeCell.getStartRow(), activeCell.getStartCol(),
                            activeCell.getStartRow(), activeCell.getStartCol()))
                }
            } else if (activeCell != null) {
                // With a merge added, the active cell grows to cover the whole merged block that
                // its extended range reaches.
                activeCell.copyValues(sheet.getExtendedRange(activeCell as Range<Any>) as Range<SelectionProps>)
            }
            // Re-adds the mutated active range under its own id and type, so activeInfo holds the
            // extended bounds.
            if (activeRange != null) {
                sheet.activeInfo?.addSelection(activeRange, activeRange.getProperty()!!.id, activeRange.getProperty()!!.type!!)
            }
            if (activeCell != null) {
                sheet.activeInfo?.setActiveCellRange(activeCell, activeCell.getStartRow(), activeCell.getStartCol())
            }
            // The copy clip is extended only when it is a RangeServerClip on the sheet whose
            // merges changed.
            if (clipObject != null && clipObject.sheetId == updatedSheetId && clipObject is RangeServerClip) {
                clipObject.getCombinedRange()?.let { combinedRange ->
                    combinedRange.copyValues(sheet.getExtendedRange(combinedRange)!!)
                }
            }
            // Repaints once, after all the ranges are updated, so the redraw uses the final
            // extended bounds.
            gridViewManager.updateActiveRangeSelection()
        }
    }

    /**
     * Registers this view for grid gestures and draws sparkline outlines for whatever range is
     * already active on the active sheet. activity must already be set, because onCellTap reads
     * colours through it.
     */
    fun initViews() {
        this.gridViewLayout.setSelectionListener(this)
        var activeSheet: Sheet? = viewModel.workbook.activeSheet
        var activeRange: Range<SelectionProps>? = viewModel.workbook.activeSheet?.activeInfo?.activeRange
        onCellTap(activeSheet, activeRange)
    }

    /**
     * Tests OLE objects before cells. On a hit, it hides the resize image, repaints the box and
     * returns null. Otherwise it selects a cell or header through setTapSelectionRowColValues with
     * dragType 0. Outside formula edit mode the hit object, or null, becomes the sheet's selected
     * object. AfterSingleTap hooks run in both cases, after the selection work.
     */
    override fun onSingleTap(x: Float, y: Float, motionEvent: MotionEvent): IntArray? {
        ZSLogger.LOGD("RSOnTapUp", "single Tap called")
        singleTapOleObject = olePresenter.onInterceptTouchEvent(x, y, true)
        if (formulaEditMode.isFormulaEditMode.not()) {
            viewModel.sheet?.activeInfo?.selectedOleObject = singleTapOleObject
        }
        return if (singleTapOleObject == null) {
            setTapSelectionRowColValues(x, y, true, 0,
                    gridViewPresenter.freezedPane, gridViewPresenter.minVerticalScroll, motionEvent)
        } else {
            gridViewPresenter.hideResizeImg()
            gridViewManager.updateSelectionBoxPaint()
            null
        }.also {
            tapListener.forEach { if (it is OnTapListener.AfterSingleTap) it.afterSingleTap(singleTapOleObject) }
        }
    }

    /**
     * Starts a drag on a selection box and returns the controller's range as [startRow, startCol,
     * endRow, endCol], or null. In formula edit and range modes the controller is built on first
     * use from the box's selection type. In normal mode it is only reused, never created here.
     */
    override fun onStart(x: Float, y: Float, selectionBox: SelectionBox, point: Int): IntArray? {
        tapListener.forEach { if (it is OnTapListener.BeforeOnStart) it.beforeOnStart() }
        // The value 1 goes into getRange's selection-type slot. onDrag passes 2 and onStop passes
        // 3 in the same slot, and all three pass 5 instead when the box's type is 4.
        val selectionType = if (selectionBox?.selectionType == 4) {
            5
        } else {
            1
        }

        // Refreshes the viewport boundaries before the addHorScroll and addVerScroll calls below
        // convert screen coordinates to scrolled ones.
        gridViewPresenter.updateViewportBoundaries()
        var controller: Selection? = null
        // The same mode order is used in onDrag and onStop: formula edit first, then range
        // selector or multi selection, then fill series, then normal.
        controller = if (formulaEditMode.isFormulaEditMode) {
            if (formulaSelectionController == null) {
                formulaSelectionController = selectionBox?.selectionType?.let {selectionType->
                    viewModel.workbook.activeSheetId?.let {
                        RangeSelectionImpl(viewModel.workbook, it, selectionType, true, false)
                    }
                }
            }
            formulaSelectionController
                .also { ZSLogger.LOGD("ControllerObj", "865 :  $it") }
        } else {
            if(rangeSelectorMode.isVisible || multiSelectionMode.isVisible) {
                if(rangeSelectionController == null) {
                    rangeSelectionController = selectionBox?.selectionType?.let { selectionType->
                        viewModel.sheet?.associatedName?.let {
                            // The last flag is true only in multi selection without the range
                            // selector. The formula controller above is keyed by activeSheetId,
                            // while this one uses the sheet's associatedName.
                            RangeSelectionImpl(viewModel.workbook, it, selectionType, true, !rangeSelectorMode.isVisible)
                        }
                    }
                }
                rangeSelectionController
            } else {
                // The main box's mode decides fill series here, even when the gesture is on
                // another box.
                if(mainSelectionBox.selectionMode.equals("fill_series", true)) {
                    fillSeriescontroller
                } else {
                    selectionController
                }
            }
        }
        // Uses the box's range id, or 0 when it has none. If the sheet, box or controller is
        // missing, range stays null, the box is not moved and the method returns null.
        var range = viewModel.sheet?.let { selectBox ->
            selectionBox?.let { selectbox ->
                controller?.let { ctrl ->
                    ctrl.getRange(viewModel.workbook, selectBox, selectbox, selectbox.getRangeId()?:0,
                            gridViewPresenter.addHorScroll(x), gridViewPresenter.addVerScroll(y), point,
                            selectionType, rangeSelectorMode.isVisible)
                }
            }
        }
        if (range != null && selectionBox != null) {
            // setSelectionRange takes startRow, endRow, startCol, endCol, which is a different
            // order from the RangeImpl constructor and the returned array.
            selectionBox.setSelectionRange(range.getStartRow(), range.getEndRow(), range.getStartCol(), range.getEndCol())
        }
        // return@forEach skips only the current hook when the sheet or range is null; the
        // remaining hooks still run.
        tapListener.forEach { if(it is OnTapListener.AfterOnStart) it.afterOnStart(viewModel.sheet?:return@forEach,
                    selectionBox, range?:return@forEach) }
        val tempRange = if (range != null) RangeImpl<SelectionProps>(range.getStartRow(),
                range.getStartCol(), range.getEndRow(), range.getEndCol()) else null
        ZSLogger.LOGD("UpdateTest", "called from sheet details : 943")
        gridViewPresenter.updateFormularBarContent()
        if (tempRange != null) {
            return intArrayOf(tempRange.getStartRow(), tempRange.getStartCol(), tempRange.getEndRow(), tempRange.getEndCol())
        }
        return null
    }

    /**
     * Continues a drag with the same controller choice as onStart, but never creates a controller.
     * point is -1 here. The !! calls require a current sheet and a range id on the box, so a drag
     * must begin on a box that already has one.
     */
    override fun onDrag(x: Float, y: Float, selectionBox: SelectionBox, onDrag: Boolean): IntArray? {
        gridViewPresenter.updateViewportBoundaries()
        val selectionType = if (selectionBox?.selectionType == 4) {
            5
        } else {
            2
        }
        val isFillSeries = mainSelectionBox.selectionMode.equals("fill_series",true)
        val controller: Selection? =  if (formulaEditMode.isFormulaEditMode) {
            formulaSelectionController
                .also { ZSLogger.LOGD("ControllerObj", "865 :  $it") }
        } else {
            if (rangeSelectorMode.isVisible || multiSelectionMode.isVisible) {
                rangeSelectionController
            } else {
                if (isFillSeries)
                    fillSeriescontroller
                else
                    selectionController
            }
        }
        var range = controller?.let { ctrl ->
            ctrl.getRange(viewModel.workbook, viewModel.sheet!!, selectionBox!!, selectionBox.getRangeId()!!,
                    gridViewPresenter.addHorScroll(x), gridViewPresenter.addVerScroll(y),
                    -1, selectionType, rangeSelectorMode.isVisible)
        }

        ZSLogger.LOGD("RangeSelectionImpl", "temp range : $range controller : $controller : selectionController : $selectionController ")
        val tempRange = range?.let {
            selectionBox?.setSelectionRange(it.getStartRow(), it.getEndRow(), it.getStartCol(), it.getEndCol())
            RangeImpl<SelectionProps>(it.getStartRow(), it.getStartCol(),
                    it.getEndRow(), it.getEndCol())
        }

        ZSLogger.LOGD("RangeSelectionImpl", "onDrag rangeSelection : ${tempRange} tempRange : ${range} activeRange : ${viewModel.sheet?.activeInfo?.activeRange}")
        // The active-range selection is removed on every drag step and updated again in onStop.
        gridViewManager.removeActiveRangeSelection()
        // AfterOnDrag runs only when the controller returned a range. It receives both that range
        // and the plain copy.
        tapListener.forEach { if(it is OnTapListener.AfterOnDrag) range?.let { range ->
            it.afterOnDrag(onDrag,selectionBox,range,tempRange as Range<Any>?, viewModel.sheet!!)
        }
        }

        ZSLogger.LOGD("UpdateTest", "called from sheet details : 994")
        gridViewPresenter.updateFormularBarContent()
        if (tempRange != null) {
            return intArrayOf(tempRange.getStartRow(), tempRange.getStartCol(), tempRange.getEndRow(), tempRange.getEndCol())
        }
        return null
    }

    /**
     * Ends a drag. If there is no current sheet, it returns null after BeforeOnStop hooks have run
     * but before any controller query or AfterOnStop hook.
     */
    override fun onStop(x: Float, y: Float, selectionBox: SelectionBox, point: Int, motionEvent: MotionEvent?): IntArray? {
        tapListener.forEach { if (it is OnTapListener.BeforeOnStop) it.beforeOnStop() }
        gridViewPresenter.updateViewportBoundaries()
        val selectionType = if (selectionBox?.selectionType == 4) {
            5
        } else {
            3
        }
        // Computed before the query so AfterOnStop hooks learn whether this gesture ran in
        // fill-series mode.
        val isFillSeries = mainSelectionBox?.selectionMode.equals("fill_series",true)
        motionEvent?.source
        val controller: Selection? = if (formulaEditMode.isFormulaEditMode) {
            formulaSelectionController
                .also { ZSLogger.LOGD("ControllerObj", "865 :  $it") }
        } else {
            if (rangeSelectorMode.isVisible || multiSelectionMode.isVisible) {
                rangeSelectionController
            } else {
                if (isFillSeries)
                    fillSeriescontroller
                else
                    selectionController
            }
        }
        val sheet = viewModel.sheet ?: return null
        val range = selectionBox?.let { selectbox ->
            controller?.let { ctrl ->
                ctrl.getRange(viewModel.workbook, sheet, selectbox, selectbox.getRangeId() ?: 0,
                        gridViewPresenter.addHorScroll(x), gridViewPresenter.addVerScroll(y),
                        point, selectionType, rangeSelectorMode.isVisible)

            }
        }
        // Updated before the box bounds are set, restoring what onDrag removed.
        gridViewManager.updateActiveRangeSelection()
        val tempRange = if (range != null){
            selectionBox?.setSelectionRange(range.getStartRow(), range.getEndRow(), range.getStartCol(), range.getEndCol())
            RangeImpl<SelectionProps>(range.getStartRow(), range.getStartCol(),
                                    range.getEndRow(), range.getEndCol())
        } else null

        // Unlike the drag hook, AfterOnStop also runs with a null range.
        tapListener.forEach { if(it is OnTapListener.AfterOnStop)
            it.afterOnStop(x, y, sheet, selectionBox, range, isFillSeries, motionEvent)
        }
        gridViewPresenter.updateFormularBarContent()
        if (tempRange != null) {
            return intArrayOf(tempRange.getStartRow(), tempRange.getStartCol(), tempRange.getEndRow(), tempRange.getEndCol())
        }
        return null
    }

    /**
     * Handles cell, header and corner taps. It leaves fill-series mode, builds a fresh controller
     * for the current mode, queries it with range id -1 and point -1, and applies the result to
     * the box. In edit mode it then decides which listener event the tap means. Afterwards it runs
     * AfterOnTap hooks, redraws overlays, refreshes sparkline outlines and the formula bar, and
     * returns a copy of the range. It returns null when there is no sheet or no range.
     */
    fun onTap(x: Float, y: Float, selectionType: Int, selectionBox: SelectionBox?,userGeneratedTap: Boolean, event: MotionEvent?): Range<Any>? {
        event?.source
        tapListener.forEach { if (it is OnTapListener.BeforeOnTap) it.beforeOnTap(selectionType) }
        //selectionBox and mainselectionbox are separate
        // reset the selection type when tapping on a new location and the type is fillSeries
        if(mainSelectionBox.selectionMode.equals("fill_series", true)) {
            // The main box's mode is checked, but the passed box is the one reset and the sheet's
            // fill is removed. When the passed box is the main box, both refer to the same object.
            selectionBox?.selectionMode = "Selection"
            viewModel.sheet?.activeInfo?.removeFill()
        }
        selectionBox?.setSelectionType(selectionType)
        val selectedRangeFromBox = viewModel.sheet?.let { selectBox ->
            val activeInfo = selectBox.activeInfo
            val activeRange = activeInfo?.activeRange
            // A tap always replaces the controller for its mode, so the drags that follow reuse
            // this fresh one. The flag pairs match onStart: formula edit (true, false), range
            // modes (true, not range selector), normal (false, true).
            var controller: Selection = if (formulaEditMode.isFormulaEditMode) {
                RangeSelectionImpl(viewModel.workbook, selectBox.associatedName!!, selectionType, true, false).also {
                    formulaSelectionController = it
                    ZSLogger.LOGD("ControllerObj", "399 :  $it")
                }
            } else if (rangeSelectorMode.isVisible || multiSelectionMode.isVisible) {
                RangeSelectionImpl(viewModel.workbook, selectBox.associatedName!!, selectionType, true, !rangeSelectorMode.isVisible).also {
                    rangeSelectionController = it
                }
            } else {
                RangeSelectionImpl(viewModel.workbook, selectBox.associatedName!!, selectionType, false, true).also {
                    selectionController = it
                    ZSLogger.LOGD("ControllerObj", "404 :  $it")
                }
            }
            // A corner tap passes 5 and every other tap passes 0 in getRange's selection-type
            // slot.
            val rowColHeaderSelection = if (selectionType == ZSheetConstants.SHEET_SELECT) {
                5
            } else {
                0
            }
            // The lambda parameter here is the sheet. selectionBox!! requires a box to be passed.
            val range = selectBox.let { selectionController ->
                controller.getRange(viewModel.workbook, selectionController, selectionBox!!, -1, gridViewPresenter.addHorScroll(x), gridViewPresenter.addVerScroll(y), -1,
                        rowColHeaderSelection, rangeSelectorMode.isVisible)
            }
            // The box takes the range's property id, or null when the range has no property.
            val tempRange = if(range != null) {
                RangeImpl<Any>(range.getStartRow(), range.getStartCol(), range.getEndRow(), range.getEndCol()).also {
                    ZSLogger.LOGD("SelectionIssue", "setting range id to selection box : ${range.getProperty()?.id} to range : ${range}")
                    selectionBox?.setRangeId(range.getProperty()?.id)
                }
            } else {
                null
            }
            gridViewManager.updateActiveRangeSelection()
            tempRange?.let { range ->
                selectionBox?.setSelectionRange(range.getStartRow(), range.getEndRow(), range.getStartCol(), range.getEndCol())
            }
            // Read after the controller query and the active-range update, so it holds whatever
            // active cell those left.
            val activeCell = selectBox.activeInfo?.activeCellRange
            // The main box's hit state is cleared and its handle points and header offsets are
            // laid out again after its bounds are set, so the next gesture starts clean.
            mainSelectionBox?.setHitIndex(-1)
            mainSelectionBox?.updateLayout()
            // Set only in formula edit mode with a range, by the last DispatchOnTap hook. When it
            // is true, no listener gets onTapCellInEditModeSubmitContent and the edit-mode cell
            // handling below is skipped.
            var dispatchTapToChild = false
            if (formulaEditMode.isFormulaEditMode && range != null) {
                tapListener.forEach{typeCaster->
                    if(typeCaster is OnTapListener.DispatchOnTap)
                        dispatchTapToChild = typeCaster.dispatchOnTapToChildren(selectBox, selectionBox, range)
                }
            }
            if (editMode.isVisible) {
                gridViewManager.updateMainSelectionOnEdit()
                eventListeners.forEach {
                    if (dispatchTapToChild.not()) {
                        it.onTapCellInEditModeSubmitContent()
                    }
                }
                // Handles an edit-mode tap. In formula edit mode the main box is moved to the
                // tapped range and queried again through a new normal controller. The result goes
                // to notifyNewCellEdit with false.
                viewModel.sheet?.let { sheet ->
                    if (dispatchTapToChild) {
                        // dont do anything
                    } else if (formulaEditMode.isFormulaEditMode) {
                        val selectionBox = mainSelectionBox
                        selectionBox.setRangeId(range?.getProperty()?.id)
                        tempRange?.let { range ->
                            selectionBox.setSelectionRange(range.getStartRow(), range.getEndRow(), range.getStartCol(), range.getEndCol())
                        }
                        val selectionController = RangeSelectionImpl(viewModel.workbook, sheet.associatedName!!, selectionType, false, true)
                        this.selectionController = selectionController
                        ZSLogger.LOGD("ControllerObj", "472 :  $selectionController")
                        var range = selectionController.getRange(viewModel.workbook, viewModel.sheet!!, selectionBox,
                                -1, gridViewPresenter.addHorScroll(x), gridViewPresenter.addVerScroll(y),
                                -1, rowColHeaderSelection, rangeSelectorMode.isVisible)
                        tapListener.forEach { if(it is OnTapListener.DispatchOnTap) it.notifyNewCellEdit(viewModel.sheet!!, range as Range<SelectionProps>, false) }
                    } else {
                        // Checks the tapped active cell against pivot, protected, checkbox and
                        // picklist ranges in that order, and the first match wins. The casts
                        // require activeCell to be non-null on this path.
                        val pivotRangeManager = sheet.getPivotRanges()
                        if (pivotRangeManager.isIntersects(activeCell as Range<Pivot>)) {
                            // Pivot and protected hits show a dialog before notifying listeners,
                            // and no new cell edit starts for either.
                            var cnfDialog = ConfirmationDialog()
                                    .setMessage(R.string.Error_Pivot_Table_Part_Change)
                                    .setPositiveActionLabel(R.string.ok)
                            var supportFragmentManager = activity.supportFragmentManager
                            cnfDialog.show(supportFragmentManager, "LOCKED_CELL_ERROR")
                            eventListeners.forEach {
                                it.onPivotRangeTapInEditMode(viewModel.sheet!!)
                            }

                        } else if (sheet.getProtectedRanges().isIntersects(activeCell as Range<Protect>)) {
                            var cnfDialog = ConfirmationDialog()
                                    .setMessage(R.string.ProtectedRange_alert_ProtectRangeMessage)
                                    .setPositiveActionLabel(R.string.ok)
                            var supportFragmentManager = activity.supportFragmentManager
                            cnfDialog.show(supportFragmentManager, "LOCKED_CELLS_EDIT")
                            eventListeners.forEach {
                                it.onLockedRangeTapInEditMode(viewModel.sheet!!)
                            }
                        } else if (sheet.isRangeContainsCheckBox(activeCell as Range<Any>)) {
                            eventListeners.forEach {
                                it.onCheckBoxTapInEditMode(viewModel.sheet!!)
                            }
                        } else {
                            var isPickListRangeTapInEditMode: Boolean = false
                            val pickListManager = sheet.pickListManager
                            if (pickListManager != null) {
                                if (pickListManager.isIntersects(activeCell as Range<Picklist>)) {
                                    isPickListRangeTapInEditMode = true
                                }
                            }
                            if (isPickListRangeTapInEditMode) {
                                eventListeners.forEach {
                                    it.onPickListRangeTapInEditMode(viewModel.sheet!!)
                                }
                            } else {
                                // True when the range spans every permitted column or every
                                // permitted row. For example, with maxPermittedCols 256 a range
                                // over columns 0 to 255 gives 255 == 255.
                                val selectAll = tempRange?.let { range ->
                                    (range.getEndCol() - range.getStartCol()) == (this.viewModel.workbook.maxPermittedCols - 1) ||
                                            (range.getEndRow() - range.getStartRow()) == (this.viewModel.workbook.maxPermittedRows - 1)
                                } ?: false
                                // A header or whole-sheet tap covering full rows or columns only
                                // raises onHeaderTapInEditMode. It does not start editing a cell.
                                if (((selectionBox?.selectionType == ZSheetConstants.ROW_HEADER) ||
                                        (selectionBox?.selectionType == ZSheetConstants.COLUMN_HEADER) ||
                                        GridUtils.isSheet(viewModel.workbook.activeSheet, tempRange, this.viewModel.workbook.maxPermittedRows, this.viewModel.workbook.maxPermittedCols)) && selectAll) {
                                    eventListeners.forEach {
                                        it.onHeaderTapInEditMode(viewModel.sheet!!)
                                    }
                                } else {
                                    val selectionBox = mainSelectionBox
                                    selectionBox.setRangeId(range?.getProperty()?.id)
                                    tempRange?.let { range ->
                                        selectionBox.setSelectionRange(range.getStartRow(), range.getEndRow(), range.getStartCol(), range.getEndCol())
                                    }
                                    val selectionController = RangeSelectionImpl(viewModel.workbook, sheet.associatedName!!, selectionType, false, true)
                                    this.selectionController = selectionController
                                    // Outside multi selection, the new normal controller replaces
                                    // the mode's controller for the query below. In multi
                                    // selection the range controller is kept, and listeners get
                                    // the first query's range with its id; a range without an id
                                    // skips every listener.
                                    if(multiSelectionMode.isVisible.not()) {
                                        controller = selectionController
                                    } else {
                                        range?.let { range->
                                            eventListeners.forEach { it.onMultiRangeAdded(range,range.getProperty()?.id?:return@forEach) }
                                        }
                                    }
                                    ZSLogger.LOGD("ControllerObj", "508 :  $controller")
                                    // Queries the main box, which now holds the tapped range, and
                                    // passes the result to notifyNewCellEdit with true.
                                    val range = controller.getRange(viewModel.workbook, viewModel.sheet!!, selectionBox,
                                            -1, gridViewPresenter.addHorScroll(x), gridViewPresenter.addVerScroll(y),
                                            -1, rowColHeaderSelection, rangeSelectorMode.isVisible)
                                    tapListener.forEach { if(it is OnTapListener.DispatchOnTap) it.notifyNewCellEdit(viewModel.sheet!!, range as Range<SelectionProps>, true) }
                                }
                            }
                        }
                    }
                }
            }
            // activeRange was captured before this tap's query, so hooks see the previous active
            // range next to the new tempRange.
            tapListener.forEach { if(it is OnTapListener.AfterOnTap) it.afterOnTap(viewModel.sheet!!, activeCell, x, y, tempRange, userGeneratedTap, selectionType, activeRange, selectionBox, event) }
            // Redraws overlays over the previous active range's cells.
            activeRange?.let {
                gridViewPresenter.redrawCellOverlayCells(it)
            }
            return@let tempRange
        }
        // Sparkline outlines follow the tapped range and are drawn only when a range was found.
        if(selectedRangeFromBox != null) {
            onCellTap(viewModel.sheet, selectedRangeFromBox as Range<SelectionProps>)
        }
        ZSLogger.LOGD("UpdateTest", "called from sheet details : 696")
        gridViewPresenter.updateFormularBarContent()
        ZSLogger.LOGD("RSOntap", "selectedRange: $selectedRangeFromBox  ")
        return selectedRangeFromBox
    }

    /**
     * Converts a header tap to header-local coordinates. A row header tap subtracts the column
     * header height from y: with colLayoutHeight 40, y 100 becomes 60. A column header tap
     * subtracts the row header width from x. A tap on both or neither header becomes a whole-sheet
     * tap at (-1, -1). In OCR mode it returns null without selecting anything.
     */
    fun setTapHeaderView(selectionBox: SelectionBox?, dX: Float, dY: Float, isRowHeaderSelected: Boolean, isColHeaderSelected: Boolean, userGeneratedTap: Boolean, event: MotionEvent?): Range<Any>? {
        var x = dX
        var y = dY
        var selectionType = ZSheetConstants.SHEET_SELECT
        if(ocrMode.isUnderOcrMode) {
            return null
        }
        if (isRowHeaderSelected && !isColHeaderSelected) {
            y -= gridViewPresenter.colLayoutHeight
            selectionType = ZSheetConstants.ROW_HEADER
        } else if (!isRowHeaderSelected && isColHeaderSelected) {
            x -= gridViewPresenter.rowLayoutWidth
            selectionType = ZSheetConstants.COLUMN_HEADER
        } else {
            //select entire sheet by tapping on left top corner
            x = -1f
            y = -1f
        }
        return onTap(x, y, selectionType, selectionBox,userGeneratedTap, event)
    }

    /**
     * Classifies a tap by header sizes, or forces a header through dragType. A cell tap has both
     * header sizes removed: with rowLayoutWidth 50 and colLayoutHeight 30, a tap at (120, 90)
     * reaches onTap as (70, 60). The box is the first non-null one from BeforeSetTapSelection
     * hooks, or else the main box. It returns the range only outside range selector and formula
     * edit modes.
     */
    private fun setTapSelectionRowColValues(_x: Float, _y: Float, didUserTap: Boolean,
                                            dragType: Int, freezedPane: Int?, minVerticalScroll: Float, event: MotionEvent?): IntArray? {
        val x = _x
        val y = _y
        val isRowHeader: Boolean
        val isColHeader: Boolean
        // Refreshed first, so the header width and height compared below are current.
        gridViewPresenter.updateViewportBoundaries()
        isRowHeader = if (x < gridViewPresenter.rowLayoutWidth || dragType == ZSheetConstants.ROW_HEADER) {
            true
        } else {
            false
        }

        isColHeader = if (y < gridViewPresenter.colLayoutHeight || dragType == ZSheetConstants.COLUMN_HEADER) {
            true
        } else {
            false
        }
        var selectionBox: SelectionBox? = null
        for (it in tapListener) {
            if(it !is OnTapListener.BeforeSetTapSelection) continue
            selectionBox  = it.beforeSetTapSelection()
            if(selectionBox != null) break
        }
        if(selectionBox == null) {
            selectionBox = mainSelectionBox
        }
        var selectedRange: Range<Any>? = null
        if (!isRowHeader && !isColHeader) {
            selectedRange = onTap(x - gridViewPresenter.rowLayoutWidth, y - gridViewPresenter.colLayoutHeight,
                    ZSheetConstants.CELL_SELECT, selectionBox, didUserTap, event)
        } else {
            selectedRange = setTapHeaderView(selectionBox,x, y, isRowHeader, isColHeader,didUserTap, event)
        }
        // Runs only when the app bar is collapsed to 0 and the edit, fullscreen and drag-and-drop
        // modes are all off. It scrolls the grid down by the default app bar height, converted
        // with the sheet zoom, and then refreshes the app bar.
        if (toolbarView.getAppbarHeight() == 0 && editMode.isVisible.not() && fullscreenMode.isVisible.not() && dragAndDropMode.isDragDrop.not()) {
            viewModel.sheet?.let { sheet ->
                sheet.viewportBoundaries.verticalScroll = sheet.viewportBoundaries.verticalScroll + GridUtils.divideFactor(toolbarView.toolbarViewModel.defaultAppbarHeight.toFloat(), sheet.zoom)
                gridViewPresenter.updateVerticalScroll(sheet.viewportBoundaries.verticalScroll)
                val offset = sheet.viewportBoundaries.verticalScroll
                // The OLE row offset depends on the freeze state. When rows are frozen,
                // minVerticalScroll is subtracted before zoom is applied; otherwise the full
                // offset is used.
                if (freezedPane == ZSheetConstants.ROW_COLUMN_FREEZED) {
                    olePresenter.measureScrollRow(GridUtils.multiplyFactor(offset - minVerticalScroll, sheet.zoom), 2, 3)
                } else if (freezedPane == ZSheetConstants.ROW_FREEZED) {
                    olePresenter.measureScrollRow(GridUtils.multiplyFactor(offset - minVerticalScroll, sheet.zoom), 1)
                } else if (freezedPane == ZSheetConstants.COLUMN_FREEZED) {
                    olePresenter.measureScrollRow(GridUtils.multiplyFactor(offset, sheet.zoom), 0, 1)
                } else {
                    olePresenter.measureScrollRow(GridUtils.multiplyFactor(offset, sheet.zoom), 0)
                }
            }
            // OLE objects scroll first, then grid boundaries and header paint are recomputed from
            // the new scroll, and only then is the app bar height refreshed.
            olePresenter.doScroll()
            gridViewPresenter.updateGridBoundaries(false)
            gridViewManager.updateHeaderPaint()
            toolbarView.refreshAppbarHeight()
        }
        if(rangeSelectorMode.isVisible.not() && formulaEditMode.isFormulaEditMode.not() ){
            return selectedRange?.let { intArrayOf(it.getStartRow(), it.getStartCol(), it.getEndRow(), it.getEndCol()) }
        }else{
            // In range selector and formula edit modes the caller gets null and only the box is
            // repainted.
            gridViewManager.updateSelectionBoxPaint()
            return null
        }

    }

    /**
     * Recomputes the main box's type only when its current type no longer fits the range. A
     * SHEET_SELECT box needs a whole-sheet range, a COLUMN_HEADER box full columns and a
     * ROW_HEADER box full rows. For example, a COLUMN_HEADER box given B2:C5 fails the column test
     * and gets a type computed from the range; any other case returns early.
     */
    private fun updateSelectionType(rng: Range<*>?, selectionType: Int) {
        val isSheet: Boolean = GridUtils.isSheet(viewModel.workbook.activeSheet, rng, viewModel.workbook.maxPermittedRows, viewModel.workbook.maxPermittedCols) || selectionType != ZSheetConstants.SHEET_SELECT
        val isCol: Boolean = GridUtils.isCol(viewModel.workbook.activeSheet, rng, viewModel.workbook.maxPermittedRows) || selectionType != ZSheetConstants.COLUMN_HEADER
        val isRow: Boolean = GridUtils.isRow(viewModel.workbook.activeSheet, rng, viewModel.workbook.maxPermittedCols) || selectionType != ZSheetConstants.ROW_HEADER
        if (isSheet && isCol && isRow) {
            return
        }
        val selectionBox = mainSelectionBox
        selectionBox?.setSelectionType(GridUtils.getSelectionType(viewModel.workbook.activeSheet, rng, viewModel.workbook.maxPermittedRows, viewModel.workbook.maxPermittedCols))
    }

    /**
     * Applies a range set from outside a gesture, such as one pushed through attachListeners. The
     * target box is the main box unless a BeforeUpdateSelectionRange hook supplies one, and the
     * last non-null one wins. A current sheet is required, because associatedName!! is read.
     */
    fun updateSelectionRange(range: Range<Any>) {
        var mSelectionBox = mainSelectionBox
        tapListener.forEach {
            if(it is OnTapListener.BeforeUpdateSelectionRange)
                mSelectionBox = it.beforeUpdateSelectionRange()?:mSelectionBox
        }
        var tempRange: Range<Any> = range
        viewModel.sheet?.let { sheet ->
            val selectionType = mSelectionBox.selectionType
            // Header boxes keep the range as given. Other boxes get it extended over merged cells
            // first.
            if (selectionType != ZSheetConstants.COLUMN_HEADER && mSelectionBox.selectionType != ZSheetConstants.ROW_HEADER) {
                tempRange = sheet.getExtendedRange(range.getStartRow(), range.getStartCol(), range.getEndRow(), range.getEndCol())!!
            }
        }
        // Replaces the normal controller with one typed from the extended range, so later drags in
        // normal mode match the new shape.
        this.selectionController = RangeSelectionImpl(viewModel.workbook, viewModel.sheet?.associatedName!!, GridUtils.getSelectionType(viewModel.sheet, tempRange, this.viewModel.workbook.maxPermittedRows, this.viewModel.workbook.maxPermittedCols), false, true)
        ZSLogger.LOGD("ControllerObj", "1382 :  $selectionController")
        // With the range selector visible, the range is added to the workbook's multi-range list,
        // which needs a range id on the box. Otherwise it becomes the sheet selection (id 0 when
        // the box has none) and its top-left cell, extended over merges, becomes the active cell.
        if(rangeSelectorMode.isVisible) {
            viewModel.workbook.addMultiRangeSelection(tempRange as Range<SelectionProps>, mSelectionBox.getRangeId()!!, viewModel.sheet?.associatedName!!)
        } else {
            viewModel.sheet?.activeInfo?.addSelection(tempRange as Range<SelectionProps>, mSelectionBox.getRangeId()?:0, "")
            this.viewModel.sheet?.setActiveCell(viewModel.sheet!!.getExtendedRange(tempRange.getStartRow(), tempRange.getStartCol(), tempRange.getStartRow(), tempRange.getStartCol()) as Range<SelectionProps>)
        }
        updateSelectionType(tempRange, mSelectionBox.selectionType)
        ZSLogger.LOGD("SheetDetails", "goToRng: $tempRange selectiontype ${mSelectionBox.selectionType}")
        gridViewManager.updateActiveRangeSelection()
        mSelectionBox.setSelectionRange(tempRange.getStartRow(), tempRange.getEndRow(), tempRange.getStartCol(), tempRange.getEndCol())
        val activeRange = viewModel.sheet?.activeInfo?.activeRange
        val activeCell = viewModel.sheet?.let {
            it.activeInfo?.activeCellRange
        }
        // Only casts when such hooks exist, and then it requires the sheet to have an active cell.
        tapListener.forEach { if(it is OnTapListener.AfterUpdateSelectionRange) it.afterUpdateSelectionRange(activeCell as Range<SelectionProps>, tempRange) }
        ZSLogger.LOGD("SheetDetails", "goToRng: actRng $activeRange actCell $activeCell")
        gridViewPresenter.updateGridPaint()
        gridViewManager.updateHeaderPaint()
        // Refreshed before the OLE scroll sync so OLE objects use the viewport after the paints
        // above.
        gridViewPresenter.updateViewportBoundaries()
        olePresenter.syncOleScroll(gridViewPresenter.viewportBoundaries!!)
    }

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
    }


    /**
     * Read from the layout on every access rather than stored here, so it always reflects the
     * layout's current main box.
     */
    val mainSelectionBox: SelectionBox
        get() = gridViewLayout.mainSelectionBox

    /**
     * Throws if the layout has no copy-paste box.
     */
    val copyPasteBox: SelectionBox
        get() = gridViewLayout.copyPasteBox!!


    /**
     * Builds the fill-series controller from the main box's type and keeps it for gestures made
     * while the main box's mode reads fill_series. It queries the controller once at the scrolled
     * origin, passing the box's type in the point slot and 0 as the selection type. A fill box is
     * created and given the id only when the result carries a property.
     */
    fun switchSelectionToFillSeries() {
        val selectionType = this.mainSelectionBox.selectionType

        val controller = FillSeriesImpl(selectionType).also {
            fillSeriescontroller = it
        }
        val range = controller.getRange(viewModel.workbook, viewModel.sheet!!,
                mainSelectionBox, -1, gridViewPresenter.addHorScroll(0f), gridViewPresenter.addVerScroll(0f), mainSelectionBox.selectionType, 0, rangeSelectorMode.isVisible)
        if (range != null && range.getProperty() != null) {
            val fillBox = gridViewLayout.createFillSeriesBox()
            fillBox?.setRangeId(range.getProperty()!!.id)
        }
       }

    /**
     * Outlines sparkline ranges related to the tapped range's top-left cell. Old outlines are
     * always removed first, even when sheet or range is null. For each destination range on this
     * sheet that intersects the tap, a destination box is added, plus the tapped cell's source
     * range when that source is on the same sheet.
     */
    fun onCellTap(sheet: Sheet?, range: Range<SelectionProps>?) {
        // The boxes are not touchable and have their handles hidden, so they only mark ranges.
        // addSelectionBox must return a box, and the colours are read through activity.
        fun addSparklineCsb(range: WRange<*>, isSrcRange: Boolean) {
            val csb = gridViewManager.addSelectionBox("SparklineSelection", range)!!
            csb.setHandlesHidden(true)
            csb.setTouchable(false)
            if (isSrcRange) {
                csb.setBorderColor(ContextCompat.getColor(activity, R.color.sparkline_source_selection))
            } else {
                csb.setBorderColor(ContextCompat.getColor(activity, R.color.sparkline_destination_selection))
            }
            gridViewManager.addSelectionBoxView(csb)
            sparklineCsbList?.add(csb)
        }

        fun clearSparklineCsb(){
            sparklineCsbList?.let {
                for(i in it.indices){
                    gridViewManager.removeSelectionBox(it[i])
                }
                it.clear()
            }
        }

        clearSparklineCsb()

        if(sheet==null || range==null) return

        val sparklineProperty = sheet.getSparklineProperty(range.getStartRow(), range.getStartCol())
        // A new list is created before the property check, so after any call with both a sheet and
        // a range the list is non-null, even if empty.
        sparklineCsbList = ArrayList()

        if(sparklineProperty==null || sparklineProperty.sourceRange==null || sparklineProperty.destinationRange==null) {
            return
        }
        if (null != sparklineProperty.destinationRange) {
            for (dstRng in sparklineProperty.destinationRange!!) {
                if (dstRng.getSheetId().equals(sheet.associatedName) &&
                        dstRng.isIntersect(range as Range<Any>)) {
                    addSparklineCsb(dstRng, false)

                    // The source is looked up from the tapped top-left cell, not from dstRng, so
                    // every intersecting destination yields the same source range.
                    val srcRng = GridViewHelper.getSparklineCellSourceRange(sparklineProperty,
                            range.getStartRow(), range.getStartCol())
                    if (null!=srcRng && srcRng.getSheetId().equals(sheet.associatedName)) {
                        addSparklineCsb(srcRng, true)
                    }
                }
            }
        }
    }
}
