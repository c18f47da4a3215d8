/*
 * Turns a viewport's position and size into pixel extents and the range of row and column indices
 * it covers. calculate writes into one shared Bounds instance and returns it, so each call
 * overwrites the last result and callers must copy any values they keep.
 */
package app.grid2

import grid.render.GridDefaults
import grid.render.GridRenderUtils
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Calculates cell boundaries for the grid viewport.
 */
class CellBoundsCalculator {

    private val bounds = Bounds()

    class Bounds(
        var startX: Float = 0f,
        var endX: Float = 0f,
        var startY: Float = 0f,
        var endY: Float = 0f,
        var startRow: Int = 0,
        var endRow: Int = 0,
        var startCol: Int = 0,
        var endCol: Int = 0
    )

    abstract class BoundsInput {
        abstract val scale: Float
        abstract val left: Float
        abstract val top: Float
        abstract val width: Float
        abstract val height: Float
        abstract val pageSize: Float
    }

    /**
     * Calculate cell bounds for the given viewport.
     */
    fun calculate(input: BoundsInput): Bounds {
        // Cell size is the default maxCells scaled by zoom; a scale of 0 gives a zero size, and
        // the divisions below then yield infinite or NaN values, which toInt turns into
        // Int.MAX_VALUE or 0.
        val cellSize = GridDefaults.DEFAULTS.maxCells * input.scale

        bounds.startX = GridRenderUtils.scaleToZoom(input.left, input.pageSize)
        bounds.endX = bounds.startX + input.width
        bounds.startY = GridRenderUtils.scaleToZoom(input.top, input.pageSize)
        bounds.endY = bounds.startY + input.height

        // floor for starts and ceil for ends widen the range to include partly visible cells, e.g.
        // startY 250, endY 650 and cellSize 100 give rows 2 to 7.
        bounds.startRow = floor(bounds.startY / cellSize).toInt()
        bounds.endRow = ceil(bounds.endY / cellSize).toInt()
        bounds.startCol = floor(bounds.startX / cellSize).toInt()
        bounds.endCol = ceil(bounds.endX / cellSize).toInt()

        return bounds
    }
}
