/*
 * Computes a Placement from start coordinates by moving its edges 4 units according to which
 * neighbouring cells exist, with isRightToLeft reversing each direction. Two independent if/else
 * chains run in order: the first looks at the left, top and bottom cells and moves left and top,
 * and the second looks at the right, top-left and bottom-right cells and moves right and bottom.
 * In each chain the first matching case wins, so later cases see only what the earlier ones
 * excluded. anchor records which case set it and stays -1 if none did; the second chain can
 * replace a value set by the first. One Placement is reused and returned by every call.
 */
package layout2

import sparkline.model.SparklineStyle

class Positioner {
    class Placement {
        var left: Float = 0f
        var top: Float = 0f
        var right: Float = 0f
        var bottom: Float = 0f
        var anchor: Int = -1
    }

    abstract class PositionInput {
        abstract val leftCell: SparklineStyle?
        abstract val topCell: SparklineStyle?
        abstract val bottomCell: SparklineStyle?
        abstract val rightCell: SparklineStyle?
        abstract val topLeftCell: SparklineStyle?
        abstract val bottomRightCell: SparklineStyle?
        abstract val startX: Float
        abstract val startY: Float
        abstract val isRightToLeft: Boolean
    }

    private val placement = Placement()

    fun place(input: PositionInput): Placement {
        // The object is reused, so anchor must be cleared here or an earlier call's value would
        // remain.
        placement.anchor = -1
        placement.left = input.startX
        placement.top = input.startX
        placement.right = input.startY
        placement.bottom = input.startY

        // Left / top adjustments
        if (input.leftCell != null && input.topCell != null && input.bottomCell != null) {
            // With left, top and bottom all present, top is copied from left after the shift, so
            // both end up equal: startX 10 gives 14 and 14 left to right, 6 and 6 right to left.
            // This case comes first, so the top-and-bottom case below only sees a missing left
            // cell.
            placement.left = if (input.isRightToLeft) placement.left - 4f else placement.left + 4f
            placement.top = placement.left
        } else if (input.leftCell != null && input.topCell != null) {
            placement.top = if (input.isRightToLeft) placement.top - 4f else placement.top + 4f
        } else if (input.leftCell != null && input.bottomCell != null) {
            placement.left = if (input.isRightToLeft) placement.left - 4f else placement.left + 4f
        } else if (input.topCell != null && input.bottomCell != null) {
            placement.left = if (input.isRightToLeft) placement.left - 4f else placement.left + 4f
            placement.top = if (input.isRightToLeft) placement.top - 4f else placement.top + 4f
            // Only top and bottom are present here, since the left cell was ruled out by the cases
            // above.
            placement.anchor = 0
        } else if (input.leftCell == null && input.topCell == null && input.bottomCell != null) {
            // Only a bottom cell: left to right, left grows by 4 and top shrinks by 4.
            placement.left = if (input.isRightToLeft) placement.left - 4f else placement.left + 4f
            placement.top = if (input.isRightToLeft) placement.top + 4f else placement.top - 4f
            placement.anchor = 1
        } else if (input.leftCell == null && input.topCell != null && input.bottomCell == null) {
            // Only a top cell: the mirror of the case above, with left shrinking and top growing
            // when left to right.
            placement.left = if (input.isRightToLeft) placement.left + 4f else placement.left - 4f
            placement.top = if (input.isRightToLeft) placement.top - 4f else placement.top + 4f
            placement.anchor = 2
        }

        // Right / bottom adjustments
        if (input.rightCell != null && input.topLeftCell != null && input.bottomRightCell != null) {
            // Same copy pattern as the first chain: bottom takes the shifted right, so startY 20
            // gives 16 and 16 left to right.
            placement.right = if (input.isRightToLeft) placement.right + 4f else placement.right - 4f
            placement.bottom = placement.right
        } else if (input.rightCell != null && input.topLeftCell != null) {
            placement.right = if (input.isRightToLeft) placement.right + 4f else placement.right - 4f
        } else if (input.rightCell != null && input.bottomRightCell != null) {
            placement.right = if (input.isRightToLeft) placement.right + 4f else placement.right - 4f
            placement.bottom = if (input.isRightToLeft) placement.bottom + 4f else placement.bottom - 4f
            placement.anchor = 3
        } else if (input.topLeftCell != null && input.bottomRightCell != null) {
            // A top-left and a bottom-right cell without a right cell move only bottom.
            placement.bottom = if (input.isRightToLeft) placement.bottom + 4f else placement.bottom - 4f
        } else if (input.topLeftCell == null && input.bottomRightCell != null) {
            // Reached only with no right cell, since a right cell with a bottom-right cell is
            // caught by anchor 3 above.
            placement.right = if (input.isRightToLeft) placement.right - 4f else placement.right + 4f
            placement.bottom = if (input.isRightToLeft) placement.bottom + 4f else placement.bottom - 4f
            placement.anchor = 4
        } else if (input.rightCell != null && input.topLeftCell == null && input.bottomRightCell == null) {
            // A right cell alone: left to right, bottom grows by 4 and right shrinks by 4. With
            // only a top-left cell, or none of the three, no case matches and right and bottom
            // stay at startY.
            placement.bottom = if (input.isRightToLeft) placement.bottom - 4f else placement.bottom + 4f
            placement.right = if (input.isRightToLeft) placement.right + 4f else placement.right - 4f
            placement.anchor = 5
        }

        return placement
    }
}
