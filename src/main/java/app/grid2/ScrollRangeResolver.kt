/*
 * Computes four integer bounds from view sizes and scroll offsets, dividing by defaults.maxCells
 * scaled by getFrozenHeight(). Results go into one ScrollBounds owned by the resolver, which is
 * overwritten and returned on every call.
 */
package app.grid2

import grid.render.GridDefaults
import kotlin.math.ceil
import kotlin.math.floor

class ScrollRangeResolver {
    abstract class ScrollInput {
        abstract fun getFrozenWidth(): Float
        abstract fun getScrollX(): Float
        abstract fun getWidth(): Float
        abstract fun getFrozenHeight(): Float
        abstract fun getScrollY(): Float
        abstract fun getHeight(): Float
        abstract fun getTop(): Float
        abstract fun isFrozenColumns(): Boolean
    }

    class ScrollBounds {
        var top: Int = 0
        var left: Int = 0
        var bottom: Int = 0
        var right: Int = 0
    }

    private var result = ScrollBounds()

    fun resolveScrollRanges(input: ScrollInput): ScrollBounds {
        val defaults = GridDefaults.DEFAULTS
        val maxCells = defaults.maxCells * input.getFrozenHeight()

        // Both offsets apply only when isFrozenColumns() is true; truncating to Int before
        // dividing by 3 drops fractions, e.g. 10.9 becomes 10 and then 3.
        val frozenLeft = if (input.isFrozenColumns()) input.getFrozenWidth().toInt() / 3 else 0
        val frozenTop = if (input.isFrozenColumns()) input.getScrollY().toInt() / 3 else 0

        // Width and height minus the offset are clamped to 0 when not positive, NaN included; the
        // scroll and top sums are not clamped.
        val rawX = input.getWidth() - frozenLeft.toFloat()
        val calculatedX = if (input.getWidth() - frozenLeft.toFloat() > 0f) rawX else 0f
        val rawScrollX = input.getScrollX() + frozenLeft
        val rawY = input.getHeight() - frozenTop.toFloat()
        val calculatedY = if (input.getHeight() - frozenTop.toFloat() > 0f) rawY else 0f
        val rawTop = input.getTop() + frozenTop

        // top and bottom round down from the clamped width and height, while left and right round
        // up from the scroll X and top sums.
        result.top = floor(calculatedX / maxCells).toInt()
        result.left = ceil(rawScrollX / maxCells).toInt()
        result.bottom = floor(calculatedY / maxCells).toInt()
        result.right = ceil(rawTop / maxCells).toInt()

        return result
    }
}
