/*
 * Computes up to four index ranges for the panes around a frozen region, from pixel geometry
 * supplied by a FrozenInput. Every pixel extent passes through toScaledPixels and is divided by
 * defaults.maxCells scaled by zoom, rounding leading edges down and trailing edges up. Results go
 * into one FrozenRanges owned by the resolver and cleared at the start of every call, so the
 * returned object is shared and overwritten by the next call. Slots are filled only when a
 * selection and an active pane are present, and each candidate is kept only if the visible range's
 * isSubset check on it returns true.
 */
package app.grid2

import com.zoho.grid.android.zgridview.data.range.GridRangeImpl
import grid.model2.CellRange
import grid.render.GridDefaults
import kotlin.math.ceil
import kotlin.math.floor
import style.CellDimensions

class FrozenRangeResolver {
    /**
     * getActivePane is read several times during one resolve, and each branch acts on the value
     * read at that point.
     */
    abstract class FrozenInput {
        abstract fun getRange(): CellRange<*>?
        abstract fun getZoom(): Float
        abstract fun toScaledPixels(value: Float): Float
        abstract fun getColumnOffset(colIndex: Int): Float
        abstract fun getRowOffset(rowIndex: Int): Float
        abstract fun getPane(): Int
        abstract fun getRowIndex(): Int
        abstract fun getSelectionRange(): CellDimensions?
        abstract fun getActivePane(): Int?
        abstract fun getFrozenRange(): CellDimensions
        abstract fun getHeight(): Float
        abstract fun getScrollTop(): Float
        abstract fun getScrollLeft(): Float
        abstract fun getDividerSize(): Float
        abstract fun isSplit(): Boolean
    }

    /**
     * Four nullable slots, each null unless the latest resolve stored a range there; topLeft
     * receives the main pane range, while the alignEnd and alignCenter branches put their extra
     * strip into topRight.
     */
    class FrozenRanges {
        var topLeft: CellRange<Any>? = null
        var topRight: CellRange<Any>? = null
        var bottomLeft: CellRange<Any>? = null
        var bottomRight: CellRange<Any>? = null
    }

    private val ranges = FrozenRanges()

    private fun clearRanges() {
        ranges.topLeft = null
        ranges.topRight = null
        ranges.bottomLeft = null
        ranges.bottomRight = null
    }

    fun resolveFrozenRanges(input: FrozenInput): FrozenRanges {
        clearRanges()

        // A null visible range ends the call with NullPointerException after the slots have
        // already been cleared.
        val screenRange = input.getRange() ?: throw NullPointerException()

        val defaults = GridDefaults.DEFAULTS
        // Divisor that turns scaled pixels into indices; it grows linearly with getZoom().
        val maxCells = defaults.maxCells * input.getZoom()

        // The end column and end row contribute only their starting offset, not their size.
        val screenLeftPx = input.toScaledPixels(input.getColumnOffset(screenRange.startCol))
        val screenRightPx = input.toScaledPixels(input.getColumnOffset(screenRange.endCol))
        val screenTopPx = input.toScaledPixels(input.getRowOffset(screenRange.startRow))
        val screenBottomPx = input.toScaledPixels(input.getRowOffset(screenRange.endRow))

        // Leading edges round down and trailing edges round up so partly covered spans are
        // included; e.g. with a divisor of 50, a top of 120 px gives index 2 and a bottom of 260
        // px gives 6.
        val screenTopIdx = floor(screenTopPx / maxCells).toInt()
        val screenLeftIdx = floor(screenLeftPx / maxCells).toInt()
        val screenBottomIdx = ceil(screenBottomPx / maxCells).toInt()
        val screenRightIdx = ceil(screenRightPx / maxCells).toInt()

        val cellRange: CellRange<Any> = GridRangeImpl<Any>(screenTopIdx, screenLeftIdx, screenBottomIdx, screenRightIdx)

        val frozenRect = input.getFrozenRange()
        val selRange = input.getSelectionRange()

        if (selRange != null) {
            if (input.getActivePane() != null) {
                // Extra margin around the pane edges while the sheet is split
                var rowPadding = if (input.isSplit()) input.getHeight() / 3 else 0f
                // Column padding is a third of getDividerSize(), while row padding is a third of
                // getHeight().
                var colPadding = if (input.isSplit()) input.getDividerSize() / 3 else 0f

                val frozenWidthPx = input.toScaledPixels(frozenRect.width)
                // Far edges add the frozen extent and the padding to the base size; e.g. divider
                // 300, frozen width 90 and padding 100 give a right edge of 490 px.
                var paneRightPx = input.getDividerSize() + frozenWidthPx + colPadding
                val frozenHeightPx = input.toScaledPixels(frozenRect.height)
                var paneBottomPx = input.getHeight() + frozenHeightPx + rowPadding

                var paneTopPx = frozenHeightPx - rowPadding
                // Testing !(x > 0f) clamps negatives, zero and NaN to 0, so near edges never go
                // below pixel 0.
                if (!(paneTopPx > 0f)) {
                    paneTopPx = 0f
                }
                var paneLeftPx = frozenWidthPx - colPadding
                if (!(paneLeftPx > 0f)) {
                    paneLeftPx = 0f
                }

                val paneTopIdx = floor(paneTopPx / maxCells).toInt()
                val paneBottomIdx = ceil(paneBottomPx / maxCells).toInt()
                val paneLeftIdx = floor(paneLeftPx / maxCells).toInt()
                val paneRightIdx = ceil(paneRightPx / maxCells).toInt()

                // If any of these four fields equals -1, all four are overwritten with the pane's
                // top, bottom, left and right indices in that order; otherwise the caller's values
                // stay.
                if (selRange.alignmentFlags == -1 || selRange.fontSize == -1 || selRange.borderStyle == -1 || selRange.columnIndex == -1) {
                    selRange.alignmentFlags = paneTopIdx
                    selRange.fontSize = paneBottomIdx
                    selRange.borderStyle = paneLeftIdx
                    selRange.columnIndex = paneRightIdx
                }

                // Range for topLeft, used unchanged when the active pane is 0 or matches none of
                // the three alignment values.
                var adjustedRange: CellRange<Any> = GridRangeImpl<Any>(paneTopIdx, paneLeftIdx, paneBottomIdx, paneRightIdx)

                val activePaneVal = input.getActivePane()
                // An active pane value of 0 skips the frozen-limit work entirely.
                if (activePaneVal == null || activePaneVal != 0) {
                    // Row and column limits of the frozen region as indices, taken from the
                    // offsets of getRowIndex() and getPane() and rounded down.
                    val frozenRowLimitIdx = floor(input.toScaledPixels(input.getRowOffset(input.getRowIndex())) / maxCells).toInt()
                    val frozenColumnLimitIdx = floor(input.toScaledPixels(input.getColumnOffset(input.getPane())) / maxCells).toInt()

                    val paneType = input.getActivePane()
                    // Each alignment value replaces some pixel edges with frozen margins and
                    // scroll extents; e.g. alignEnd sets the top to the frozen top margin and
                    // swaps row padding for getScrollTop(). Only the scroll indices below see
                    // these new edges, since the pane indices were already computed. Other values
                    // keep the earlier edges.
                    if (paneType != null && paneType == defaults.alignEnd) {
                        paneTopPx = input.toScaledPixels(frozenRect.marginTop)
                        paneRightPx = paneLeftPx + input.getDividerSize()
                        paneBottomPx = input.getScrollTop() + paneTopPx
                        rowPadding = input.getScrollTop()
                    } else if (paneType != null && paneType == defaults.alignCenter) {
                        paneLeftPx = input.toScaledPixels(frozenRect.marginLeft)
                        paneRightPx = paneLeftPx + input.getScrollLeft()
                        paneBottomPx = input.getHeight() + paneTopPx
                        colPadding = input.getScrollLeft()
                    } else if (paneType != null && paneType == defaults.alignStart) {
                        paneTopPx = input.toScaledPixels(frozenRect.marginTop)
                        paneLeftPx = input.toScaledPixels(frozenRect.marginLeft)
                        paneRightPx = paneLeftPx + input.getScrollLeft()
                        paneBottomPx = input.getScrollTop() + paneTopPx
                    }

                    // Edges widened by padding; left is clamped at 0 here and top in the division
                    // below, while bottom and right are not clamped.
                    val scrollTopPx = paneTopPx - rowPadding
                    val scrollBottomPx = paneBottomPx + rowPadding
                    val rawScrollLeftPx = paneLeftPx - colPadding
                    val scrollLeftPx = if (rawScrollLeftPx > 0f) rawScrollLeftPx else 0f
                    val scrollRightPx = paneRightPx + colPadding

                    val scrollTopIdx = floor((if (!(scrollTopPx > 0f)) 0f else scrollTopPx) / maxCells).toInt()
                    val scrollBottomIdx = ceil(scrollBottomPx / maxCells).toInt()
                    val scrollLeftIdx = floor(scrollLeftPx / maxCells).toInt()
                    val scrollRightIdx = ceil(scrollRightPx / maxCells).toInt()

                    // If any of these four fields equals -1, all four are replaced by the scroll
                    // indices top, bottom, left and right in that order.
                    if (selRange.horizontalAlign == -1 || selRange.textRotation == -1 || selRange.indent == -1 || selRange.underline == -1) {
                        selRange.horizontalAlign = scrollTopIdx
                        selRange.textRotation = scrollBottomIdx
                        selRange.indent = scrollLeftIdx
                        selRange.underline = scrollRightIdx
                    }

                    // alignEnd: the strip spans the scroll rows down to at most the frozen row
                    // limit over the pane's columns, and the main range then starts no higher than
                    // that limit; e.g. paneTopIdx 1 with limit 4 starts at row 4.
                    if (input.getActivePane() == defaults.alignEnd) {
                        val cappedBottomIdx = if (scrollBottomIdx > frozenRowLimitIdx) frozenRowLimitIdx else scrollBottomIdx
                        val topRightRange = GridRangeImpl<Any>(scrollTopIdx, paneLeftIdx, cappedBottomIdx, paneRightIdx)
                        if (cellRange.isSubset(topRightRange)) {
                            ranges.topRight = topRightRange
                        }

                        adjustedRange = GridRangeImpl<Any>(
                            if (paneTopIdx < frozenRowLimitIdx) frozenRowLimitIdx else paneTopIdx,
                            paneLeftIdx,
                            paneBottomIdx,
                            paneRightIdx
                        )
                    } else if (input.getActivePane() == defaults.alignCenter) {
                        // alignCenter does the same on columns: the strip's right edge is capped
                        // at the frozen column limit and the main range starts at or after it.
                        val cappedRightIdx = if (scrollRightIdx > frozenColumnLimitIdx) frozenColumnLimitIdx else scrollRightIdx
                        val topRightRange = GridRangeImpl<Any>(paneTopIdx, scrollLeftIdx, paneBottomIdx, cappedRightIdx)
                        if (cellRange.isSubset(topRightRange)) {
                            ranges.topRight = topRightRange
                        }

                        adjustedRange = GridRangeImpl<Any>(
                            paneTopIdx,
                            if (paneLeftIdx < frozenColumnLimitIdx) frozenColumnLimitIdx else paneLeftIdx,
                            paneBottomIdx,
                            paneRightIdx
                        )
                    } else if (input.getActivePane() == defaults.alignStart) {
                        // alignStart fills three extra slots: topRight caps both bottom and right
                        // at the frozen limits, bottomRight starts at or below the row limit, and
                        // bottomLeft starts at the column limit with rows up to the row limit.
                        val topRightRange = GridRangeImpl<Any>(
                            scrollTopIdx,
                            scrollLeftIdx,
                            if (scrollBottomIdx > frozenRowLimitIdx) frozenRowLimitIdx else scrollBottomIdx,
                            if (scrollRightIdx > frozenColumnLimitIdx) frozenColumnLimitIdx else scrollRightIdx
                        )
                        if (cellRange.isSubset(topRightRange)) {
                            ranges.topRight = topRightRange
                        }

                        val bottomRightRange = GridRangeImpl<Any>(
                            if (paneTopIdx < frozenRowLimitIdx) frozenRowLimitIdx else paneTopIdx,
                            scrollLeftIdx,
                            paneBottomIdx,
                            if (scrollRightIdx > frozenColumnLimitIdx) frozenColumnLimitIdx else scrollRightIdx
                        )
                        if (cellRange.isSubset(bottomRightRange)) {
                            ranges.bottomRight = bottomRightRange
                        }

                        val bottomLeftRange = GridRangeImpl<Any>(
                            scrollTopIdx,
                            frozenColumnLimitIdx,
                            if (scrollBottomIdx > frozenRowLimitIdx) frozenRowLimitIdx else scrollBottomIdx,
                            paneRightIdx
                        )
                        if (cellRange.isSubset(bottomLeftRange)) {
                            ranges.bottomLeft = bottomLeftRange
                        }

                        // The main range starts at or beyond both frozen limits.
                        adjustedRange = GridRangeImpl<Any>(
                            if (paneTopIdx < frozenRowLimitIdx) frozenRowLimitIdx else paneTopIdx,
                            if (paneLeftIdx < frozenColumnLimitIdx) frozenColumnLimitIdx else paneLeftIdx,
                            paneBottomIdx,
                            paneRightIdx
                        )
                    }
                }

                // topLeft is set only when the isSubset check on adjustedRange passes, so it can
                // stay null even with a selection present.
                if (cellRange.isSubset(adjustedRange)) {
                    ranges.topLeft = adjustedRange
                }
            }
        }

        // With no selection or no active pane, all four slots are null.
        return ranges
    }
}
