/*
 * Turns the scroll positions into a visible cell range: each scroll value times maxCells gives a
 * pixel start. That start and the start plus maxCells are unzoomed and looked up to give the two
 * ends of each axis.
 */
package layout

import grid.render.GridDefaults
import grid.render.GridRenderUtils

class ViewportMapper {
  class Bounds {
    var left = 0
    var top = 0
    var right = 0
    var bottom = 0
  }

  private var bounds = Bounds()

  fun map(input: Input): Bounds {
    val cellsPerSpan = GridDefaults.DEFAULTS.maxCells
    // A horizontal scroll of 3 covers pixels 3 × maxCells up to 4 × maxCells; the products are
    // Int, so very large values wrap.
    val horizontalPixels = input.horizontalScroll * cellsPerSpan
    bounds.left = input.getRowAt(GridRenderUtils.unzoom(horizontalPixels.toFloat(), GridDefaults.DEFAULTS.spacingDefault))
    bounds.right = input.getRowAt(GridRenderUtils.unzoom((horizontalPixels + cellsPerSpan).toFloat(), GridDefaults.DEFAULTS.spacingDefault))
    val verticalPixels = input.verticalScroll * cellsPerSpan
    bounds.top = input.getColumnAt(GridRenderUtils.unzoom(verticalPixels.toFloat(), GridDefaults.DEFAULTS.spacingDefault))
    bounds.bottom = input.getColumnAt(GridRenderUtils.unzoom((verticalPixels + cellsPerSpan).toFloat(), GridDefaults.DEFAULTS.spacingDefault))
    return bounds
  }

  abstract class Input {
    abstract val horizontalScroll: Int
    abstract val verticalScroll: Int
    abstract fun getRowAt(position: Float): Int
    abstract fun getColumnAt(position: Float): Int
  }
}
