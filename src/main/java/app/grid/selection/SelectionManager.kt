/*
 * Keeps the selection boxes drawn over a grid and builds the header highlight rectangles for them.
 * Up to one active-cell, one copy-paste and one cell-edit box are held separately; a main box must
 * be assigned before any call that uses it; extra boxes sit in a mutable temporary list. Every box
 * made here gets the controller's selection gesture handler. updateRects turns the temporary boxes
 * into flat left, top, right, bottom float arrays for drawing, and findSelectionBoxAt hit-tests
 * boxes for a touch.
 */
package app.grid.selection

import android.content.Context
import androidx.core.content.ContextCompat
import app.grid3.GridController
import grid.model.ColorIds
import grid.model2.CellRange

class SelectionManager(
    private val context: Context,
    private val gridViewController: GridController
) {
    // Track active selection models
    private var activeCellBox: SelectionBox? = null
    /**
     * Assigning this directly does not set copyPasteActive, so deselectAll skips it unless
     * createCopyPasteSelection made it.
     */
    var copyPasteBox: SelectionBox? = null
    private var cellEditBox: SelectionBox? = null
    private var copyPasteActive = false

    // Multiple active selections
    val temporarySelectionBoxes = ArrayList<SelectionBox>()

    /**
     * Must be set before setMainSelectionType, findSelectionBoxAt or deselectAll, or they throw.
     */
    lateinit var mainSelectionBox: SelectionBox
    /**
     * Each rectangle takes four floats in a row, so rectangle n starts at index 4n.
     */
    var cellBorders: FloatArray = FloatArray(0)
        private set
    var selectionColorRects: FloatArray = FloatArray(0)
        private set
    private var headerBackgroundRects: FloatArray = FloatArray(0)

    // Sorts the rectangle into a bucket by the color it is drawn with
    private fun addRect(left: Float, top: Float, right: Float, bottom: Float, paint: Int) {
        // Colors are resolved on each call and compared as ints. Any color that matches neither
        // header color falls into cellBorders. Each append builds a new array.
        if(paint == ContextCompat.getColor(context,ColorIds.headers_selection_color)) {
            selectionColorRects += floatArrayOf(left, top, right, bottom)
        } else if (paint == ContextCompat.getColor(context,ColorIds.header_bg_color)) {
            headerBackgroundRects += floatArrayOf(left, top, right, bottom)
        } else {
            cellBorders += floatArrayOf(left, top, right, bottom)
        }
    }

    private fun applyScale(csb: SelectionBox) {
        // This only attaches the controller's selection gesture handler; nothing else is set here.
        csb.setGestureHandler(gridViewController.gestureHandler.selectionHandler)
    }


    fun addSelectionBox(csb: SelectionBox) {
        applyScale(csb)
        temporarySelectionBoxes.add(csb)
        // The reference is kept even after the box leaves the list, and deselectAll still updates
        // it.
        if (csb.selectionMode == "cell_edit") {
            cellEditBox = csb
        }
    }

    /**
     * Swaps in new empty arrays, so a caller holding an earlier array keeps its old contents.
     */
    fun clearRects() {
        cellBorders = FloatArray(0)
        selectionColorRects = FloatArray(0)
        headerBackgroundRects = FloatArray(0)
    }

    /**
     * With a null range, the box keeps whatever range SelectionBox starts with.
     */
    fun createSelectionBox(rng: CellRange<*>?, type:String): SelectionBox {
        return SelectionBox(context,type,gridViewController).apply {
            setGestureHandler(gridViewController.gestureHandler.selectionHandler)
            rng?.let {
                setSelectionRange(it.startRow,it.endRow,it.startCol,it.endCol)
            }
        }
    }

    fun clearTemporarySelectionBoxes() {
        temporarySelectionBoxes.clear()
    }

    /**
     * Returns the live temporary list, not a copy.
     */
    val selectionBoxes: ArrayList<SelectionBox> get() = temporarySelectionBoxes
    val activeCellSelection: SelectionBox? get() = activeCellBox
    val copyPasteSelection: SelectionBox? get() = copyPasteBox
    val cellEditSelection: SelectionBox? get() = cellEditBox
    // Create or update selection models
    fun getOrCreateActiveCellSelection(range: CellRange<*>?): SelectionBox {
        // A reused box keeps its previous range when range is null, but its mode, touchability and
        // handles are reset on every call. The box is never added to the temporary list.
        return if (activeCellBox != null) {
            range?.let {
                activeCellBox!!.setSelectionRange(it.startRow,it.endRow,it.startCol,it.endCol)
            }
            activeCellBox!!.apply {
                setSelectionMode("ActiveCellSelection")
                setTouchable(false)
                setHandlesHidden(true)
            }
        } else {
            createSelectionBox(range,"ActiveCellSelection").also { activeCellBox = it }
        }
    }

    fun createCopyPasteSelection(range: CellRange<*>?): SelectionBox {
        // Each call replaces the previous copy-paste box.
        return createSelectionBox(range,"CopyPaste").also {
            copyPasteBox = it
            copyPasteActive = true
        }
    }

    // Clear specific selections
    fun clearActiveCellSelection() {
        activeCellBox = null
    }

    fun clearCopyPasteSelection() {
        copyPasteBox = null
        copyPasteActive = false
    }

    fun removeSelectionBox(csb: SelectionBox) {
        temporarySelectionBoxes.remove(csb)
    }

    fun setMainSelectionType(type: Int) {
        mainSelectionBox.setSelectionType(type)
    }

    fun findSelectionBoxAt(x: Float, y: Float, eventSource: Int?): SelectionBox? {
        // Check temporary selection boxes
        var selectionBoxAt: SelectionBox? = null
        for (csb in temporarySelectionBoxes) {
            // Stops at the first temporary box that accepts the touch.
            if (csb.isTouchable() && csb.getHandleDirectionValue()==0 && csb.onTouchDown(x, y,eventSource)) {
                selectionBoxAt = csb
                break
            }
        }
        
        // Check main selection box
        if (mainSelectionBox.isTouchable() && mainSelectionBox.getHandleDirectionValue()==0 && mainSelectionBox.onTouchDown(x, y,eventSource)) {
            selectionBoxAt = mainSelectionBox
        }

        return selectionBoxAt
    }

    fun deselectAll() {
        activeCellBox?.updateLayout()
        mainSelectionBox.updateLayout()
        temporarySelectionBoxes.forEach { csb->
            csb.updateLayout()
        }
        cellEditBox?.updateLayout()

        if(copyPasteActive) {
            copyPasteBox?.updateLayout()
        }
    }

    fun updateRects() {
        clearRects()
        val controller = this.gridViewController
        temporarySelectionBoxes.forEach {
            // Only temporary boxes with a handle direction of 0 add rectangles. The main,
            // active-cell and copy-paste boxes add none unless they are also in this list.
            if(it.getHandleDirectionValue()==0) {
                val headerLeft: Float
                val headerRight: Float
                if(controller.isRtlLayout) {
                    val rowHeaderLeft = controller.gridCanvas.width - controller.rowHeaderWidth
                    addRect(
                        rowHeaderLeft,
                        it.rectTop,
                        controller.gridCanvas.width.toFloat(),
                        it.rectTop + it.rectHeight,
                        it.columnHeaderPaint.color
                    )
                    // In RTL the horizontal extent is mirrored. With a canvas width of 1000,
                    // rectLeft 200 and rectWidth 150, this gives headerLeft 650 and headerRight
                    // 800.
                    headerLeft = (controller.gridCanvas.width - it.rectLeft) - it.rectWidth
                    headerRight = controller.gridCanvas.width - it.rectLeft
                } else {
                    // A strip in the left header column covering the box's vertical extent.
                    addRect(
                        0.0f,
                        it.rectTop,
                        controller.rowHeaderWidth,
                        it.rectTop + it.rectHeight,
                        it.columnHeaderPaint.color
                    )
                    headerLeft = it.rectLeft
                    headerRight = it.rectLeft + it.rectWidth
                }
                // A strip across the top header band, from y 0 to colHeaderHeight, over the box's
                // horizontal extent.
                addRect(headerLeft, 0.0f, headerRight, controller.colHeaderHeight, it.rowHeaderPaint.color)
            }
        }
    }

}
