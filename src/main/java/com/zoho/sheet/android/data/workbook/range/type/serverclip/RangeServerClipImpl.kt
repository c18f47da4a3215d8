/*
 * Holds the details of a copied or cut clip made of one or more cell ranges, with a time-to-live
 * that sets its timeout in milliseconds. Callers fill in the clip fields, and each lateinit
 * property must be assigned before it is read. getCombinedRange merges the ranges into one
 * bounding box. getInsertType labels the clip Sheet, Row, Column or Range by testing the last
 * range against full row and column bounds, and setInsertType stores that label only when
 * isInsertOption is set.
 */
package com.zoho.sheet.android.data.workbook.range.type.serverclip

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl

class RangeServerClipImpl : RangeServerClip {

    private var insertType: String? = null
    /**
     * Starts true, so hasCopySelection reports a selection until setCopySelectionEnabled(false) is
     * called.
     */
    var localCopySelectionEnabled: Boolean = true

    override lateinit var resourceId: String
    override var action: Int = 0
    override var isCopy: Boolean = false
    override var isCut: Boolean = false
    override lateinit var range: List<Range<Any>>
    override lateinit var language: String
    override lateinit var docName: String
    override lateinit var docId: String
    override lateinit var sheetId: String
    override var rsid: String? = null
    override var isInsertOption: Boolean = false
    // The stored timeout is always derived from copyClip_TimeToLive (seconds to milliseconds)
    override var timeout: Long = 0L
        set(value) {
            // The assigned value is ignored, so a time-to-live of 30 always yields a stored
            // timeout of 30000.
            field = (copyClip_TimeToLive.toLong()) * 1000
        }
    override var timeStamp: Long = 0

    override var copyClip_TimeToLive: Int = 0
        set(value) {
            field = value
            // This assignment runs the timeout setter, which recomputes from the field just set,
            // so timeout follows every change to the time-to-live.
            timeout = field.toLong()
        }

    override lateinit var sheetName: String
    override var mode: String = "online"

    override fun setCopySelectionEnabled(isEnabled: Boolean) {
        localCopySelectionEnabled = isEnabled
    }

    override fun hasCopySelection(): Boolean {
        return localCopySelectionEnabled
    }

    // Bounding range that covers every range in the clip
    override fun getCombinedRange(): Range<Any>? {
        var instance: Range<Any>?
        if (this::range.isInitialized && range.isNotEmpty()) {
            val rangeIterator = range.iterator()
            val rangeFirst = rangeIterator.next()
            var startRow = rangeFirst.getStartRow()
            var startCol = rangeFirst.getStartCol()
            var endRow = rangeFirst.getEndRow()
            var endCol = rangeFirst.getEndCol()
            while (rangeIterator.hasNext()) {
                val rangeItem = rangeIterator.next()
                // Each bound keeps the smallest start and the largest end seen, so (2,3,5,4) and
                // (1,6,3,8) combine to (1,3,5,8).
                startRow = if (startRow >= rangeItem.getStartRow()) {
                    rangeItem.getStartRow()
                } else {
                    startRow
                }
                startCol = if (startCol >= rangeItem.getStartCol()) {
                    rangeItem.getStartCol()
                } else {
                    startCol
                }
                endRow = if (endRow <= rangeItem.getEndRow()) {
                    rangeItem.getEndRow()
                } else {
                    endRow
                }
                endCol = if (endCol <= rangeItem.getEndCol()) {
                    rangeItem.getEndCol()
                } else {
                    endCol
                }
            }
            instance = RangeImpl<Any>(startRow, startCol, endRow, endCol)
        } else {
            instance = null
        }
        return instance
    }

    override fun setInsertType() {
        // When isInsertOption is false, the label is always "Range", whatever shape the ranges
        // have.
        insertType = if (isInsertOption) {
            getInsertType()
        } else {
            "Range"
        }
    }

    override fun isColumn(): Boolean {

        var flag = false
        for (index in range.indices) {
            // Only the last index can set flag, so the result is whether the final range has
            // startRow 0 and endRow 65535. An empty list gives false.
            if (range[index].getStartRow() == 0 && range[index].getEndRow() == 65535) {
                if (index == range.size - 1) {
                    flag = true
                }
            }
        }
        return flag
    }

    override fun isRow(): Boolean {
        var flag = false
        for (index in range.indices) {
            if (range[index].getStartCol() == 0 && range[index].getEndCol() == 255) {
                // Earlier matches can only write false, and the last index overwrites them, so
                // only the final range spanning columns 0 to 255 decides the result.
                flag = if (index == range.size - 1) {
                    true
                } else {
                    false
                }
            }
        }
        return flag
    }

    override fun getInsertType(): String {
        return when {
            // Row is tested before column, so a last range that meets both bounds is labelled
            // Sheet and never Row.
            isRow() && isColumn() -> {
                "Sheet"
            }

            isRow() -> "Row"
            isColumn() -> "Column"
            else -> "Range"
        }
    }

    /**
     * Range clips answer false here, and sheet clips answer true.
     */
    override fun isSheetOperation() = false
}
