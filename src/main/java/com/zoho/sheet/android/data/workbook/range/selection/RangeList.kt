/*
 * Stores selection ranges in insertion order, each with a SelectionProps that carries its id and
 * type, and adds or updates entries by id. rangeIndex marks the entry most recently added or
 * updated, which callers read as the active selection. getRange, getLastModifiedRange and
 * getRangeList hand back copies, while add returns the stored entry itself. Lookups scan the list
 * in order, so the first entry with a given id wins.
 */
package com.zoho.sheet.android.data.workbook.range.selection

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl

class RangeList {
    var rngList: ArrayList<Range<SelectionProps>>? = ArrayList()
    /**
     * Index of the entry last touched by add, or -1 when there is none.
     */
    var rangeIndex = -1

    private fun cloneRng(rng: Range<SelectionProps>?): Range<SelectionProps>? {
        var range: Range<SelectionProps>? = null
        if (rng != null) {
            range = RangeImpl(rng.getStartRow(), rng.getStartCol(), rng.getEndRow(), rng.getEndCol())
            // A range without a property becomes id 0 with type null; the color is never copied.
            range.property = SelectionProps(rng.property?.id ?: 0, rng.property?.type)
        }
        return range
    }

    private fun modifyRange(
        range: Range<SelectionProps>,
        id: Int,
        type: String?,
        index: Int
    ): Range<SelectionProps>? {
        // Updates the existing object in place, so its color stays and outside references to it
        // see the change.
        val rng: Range<SelectionProps>? = rngList?.get(index)
        rng?.setStartRow(range.getStartRow())
        rng?.setStartCol(range.getStartCol())
        rng?.setEndRow(range.getEndRow())
        rng?.setEndCol(range.getEndCol())
        rng?.property?.id=id
        rng?.property?.type=type
        return rng
    }

    private fun setRange(
        range: Range<SelectionProps>,
        id: Int,
        type: String?
    ): Range<SelectionProps> {
        val rng:Range<SelectionProps> =RangeImpl(range.getStartRow(), range.getStartCol(), range.getEndRow(), range.getEndCol())
        rng.property= SelectionProps(id,type)
        rngList!!.add(rng)
        return rng
    }

    fun add(range: Range<SelectionProps>, id: Int, type: String?): Range<SelectionProps>? {
        val index: Int = getIndex(id)
        var rng: Range<SelectionProps>? = null
        // For an existing id, its bounds and type are overwritten at that index. For a new id, a
        // copy is appended, so the caller's range stays separate from the list.
        if (index != -1) {
            rng = modifyRange(range, id, type, index)
            rangeIndex = index
        } else {
            rng = setRange(range, id, type)
            rangeIndex = rngList!!.size - 1
        }
        return rng
    }

    fun getIndex(id: Int): Int {
        for (i in 0 until rngList!!.size) {
            val rng: Range<SelectionProps>? = rngList!![i]
            if (rng != null) {
                if (rng.property?.id == id) {
                    return i
                }

            }
        }
        return -1
    }


    fun getLastModifiedId(): Int? {
        var selectorId: Int? = null
        if (rangeIndex >= 0 && rngList != null) {
            val rng: Range<SelectionProps>? = rngList!![rangeIndex]
            if (rng != null) {
                selectorId = rng.property?.id
            }
        }
        return selectorId
    }

    fun getLastModifiedRange(): Range<SelectionProps>? {
        return if (rangeIndex >= 0) cloneRng(rngList!![rangeIndex]) else null
    }


    fun getRange(id: Int): Range<SelectionProps>? {
        val index: Int = getIndex(id)
        return if (index >= 0) cloneRng(rngList!![index]) else null
    }

    fun getRangeList() : ArrayList<Range<SelectionProps>?> {
        val ranges = ArrayList<Range<SelectionProps>?>()
        for (range in rngList!!) {
            ranges.add(cloneRng(range))
        }
        return ranges
    }



    val size: Int
        get() = rngList!!.size

    fun remove(id: Int) {
        val index: Int = getIndex(id)
        if (index == -1) return
        rngList!!.removeAt(index)
        // Keeps rangeIndex on the same entry when an earlier one goes: with three entries and
        // rangeIndex 2, removing index 0 gives 1. Removing the active entry moves it to the entry
        // before, or to -1 if it was at 0.
        if (index <= rangeIndex) rangeIndex--
    }

    fun removeAll() {
        rngList?.clear()
        rangeIndex = -1
    }



    fun removeRange(range: Range<SelectionProps>, type: String?) {
        val iterator = rngList?.iterator()
        while (iterator!=null && iterator.hasNext()) {
            val rng = iterator.next()
            if (rng != null) {
                // Drops every entry that isEquals reports equal to range and whose type matches,
                // with null matching null; ids are ignored.
                if (rng.isEquals(range) && rng.property?.type == type) {
                    iterator.remove()
                }
            }
        }

    }



}
