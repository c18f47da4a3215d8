/*
 * Keeps the selection state for a sheet view: a list of selected ranges keyed by id, the active
 * cell, a cell edit in progress, a fill range with its source count, a selected embedded object,
 * zoom and two scroll positions. Selection changes go through RangeList, which remembers the entry
 * last added or changed, and the active range and id are read from that entry. Range reads through
 * RangeList and getFillRange return copies. getCellEdit, the CellInfo and the scroll arrays are
 * returned as the live objects.
 */
package com.zoho.sheet.android.data.workbook.range.selection

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.type.ole.OleObject

class ActiveInfoImpl:ActiveInfo {

    /**
     * Ordered selections, each tagged with an id and a type in its SelectionProps; it also
     * remembers which entry changed last.
     */
    private var selectorInfo: RangeList
    private var cellEdit: Range<SelectionProps>? = null
    private var fillRange: Range<SelectionProps>? = null
    /**
     * Source count stored by addFill; removeFill leaves it unchanged.
     */
    private var srcCount = 0
    private var zoom = 0f
    /**
     * Slot 0 is written by setScrollPosition0 and slot 1 by setScrollPosition1, for both this
     * array and sLefts.
     */
    private var sTops: IntArray = IntArray(2)
    private var sLefts: IntArray = IntArray(2)
    private var activeCellInfo: CellInfo
    private var selectedObject:OleObject? = null
    init {
        selectorInfo = RangeList()
        activeCellInfo = CellInfo()
    }



    override fun addCellEdit(id: Int, range: Range<SelectionProps>) {
        // Copies only the bounds, so later changes to the caller's range don't reach the stored
        // edit; the copy gets this id with no type or color.
        val range1: Range<SelectionProps> = RangeImpl(
            range.getStartRow(),
            range.getStartCol(),
            range.getEndRow(),
            range.getEndCol()
        )
        cellEdit=range1
        cellEdit!!.property= SelectionProps(id,)

    }

    override fun addFill(range: Range<SelectionProps>, id: Int, type: String, srcCount: Int) {
        // Kept by reference and its property is replaced, so the caller's range object itself now
        // carries this id and type.
        fillRange = range
        fillRange?.property=SelectionProps(id,type)
        this.srcCount=srcCount
    }

    override fun addSelection(
        range: Range<SelectionProps>,
        id: Int,
        type: String
    ): Range<SelectionProps>? {
        // For an id not yet listed, entries with equal bounds and the same type are dropped first,
        // so one area isn't held twice under different ids; a known id is updated in place
        // instead.
        if(getIndex(id)==-1){
            selectorInfo.removeRange(range, type)
        }
        // Returns the stored entry rather than a copy, so changing it changes the list.
        return selectorInfo.add(range, id, type)
    }

    override fun clearCellEdit() {
        cellEdit=null
    }

    override fun clearMultiSelection() {
        // Keeps only the last changed selection: its copy is re-added under the same id and type,
        // which leaves it alone at index 0 as the active entry. A range with no property clears
        // nothing.
        val range = selectorInfo.getLastModifiedRange()
        if (range != null) {
            range.property?.let {
                selectorInfo.removeAll()
                selectorInfo.add(range, it.id, it.type)
            }
        }
    }


    override fun clearRanges() {
        selectorInfo.removeAll()
    }

    override fun clearSelection(id: Int) {
        selectorInfo.remove(id)
    }

    override fun getActiveCellInfo(): CellInfo {
        return activeCellInfo
    }

    override fun getActiveCellRange(): Range<SelectionProps>? {
        return activeCellInfo.cellRng
    }

    override fun getActiveCol(): Int {
        return activeCellInfo.col
    }

    override fun getActiveId(): Int? {
        return selectorInfo.getLastModifiedId()
    }

    override fun getActiveRange(): Range<SelectionProps>? {
        return selectorInfo.getLastModifiedRange()
    }

    override fun getActiveRangeCount(): Int {
        return selectorInfo.size
    }

    override fun getActiveRow(): Int {
        return activeCellInfo.row
    }

    override fun getCellEdit(): Range<SelectionProps>? {
        return cellEdit
    }

    override fun getCellEditStatus(): Boolean {
        return cellEdit!=null
    }

    override fun getFillRange(): Range<SelectionProps>? {
        if(fillRange==null) return null
        // Builds a fresh copy so callers can't move the stored fill; the color is not carried
        // over.
        val range: Range<SelectionProps> = RangeImpl(
            fillRange!!.getStartRow(),
            fillRange!!.getStartCol(),
            fillRange!!.getEndRow(),
            fillRange!!.getEndCol()
        )
        if(fillRange!!.property!=null) {
            range.property= SelectionProps(fillRange!!.property!!.id,fillRange!!.property!!.type)
        }
        return range
    }

    override fun getIndex(id: Int): Int {
        return selectorInfo.getIndex(id)
    }

    override fun getRange(id: Int): Range<SelectionProps>? {
        return selectorInfo.getRange(id)
    }

    override fun getRanges(): List<Range<SelectionProps>?> {
        return selectorInfo.getRangeList()
    }

    override fun getScrollLefts(): IntArray {
        return sLefts
    }

    override fun getScrollTops(): IntArray {
        return sTops
    }

    override fun getSelectedOleObject(): OleObject? {
        return selectedObject
    }

    override fun getSrcCount(): Int {
        return srcCount
    }

    override fun getZoom(): Float {
        return zoom
    }

    override fun removeFill() {
        fillRange=null
    }

    override fun setActiveCellRange(activeCellRange: Range<SelectionProps>?, row: Int, col: Int) {
        activeCellInfo.cellRng=activeCellRange
        activeCellInfo.row=row
        activeCellInfo.col=col
    }

    override fun setScrollPosition0(sTop: Int, sLeft: Int) {
         sTops[0]=sTop
         sLefts[0]=sLeft
    }

    override fun setScrollPosition1(sTop: Int, sLeft: Int) {
        sTops[1]=sTop
        sLefts[1]=sLeft
    }

    override fun setSelectedOleObject(oleObject: OleObject?) {
        selectedObject=oleObject
    }

    override fun setZoom(zoom: Float) {
        this.zoom=zoom
    }

    override fun toString(): String {
        return getRanges().toString()
    }
}
