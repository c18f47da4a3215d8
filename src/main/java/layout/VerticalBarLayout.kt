/*
 * Computes a bar rectangle from zoom-scaled row and column lookups; bounds are zeroed first and
 * stay zero when count is negative, and one instance is reused by each call.
 */
package layout

import grid.render.scaleByZoom

class VerticalBarLayout {
  class Bounds {
    var left = 0f
    var top = 0f
    var right = 0f
    var bottom = 0f
  }

  private var bounds = Bounds()

  private fun reset() {
    bounds.bottom = 0f
    bounds.left = 0f
    bounds.top = 0f
    bounds.right = 0f
  }

  fun layout(input: Input): Bounds {
    reset()
    if (input.count >= 0) {
      bounds.right = scaleByZoom(input.getRowEnd(input.index)) - input.space
      // bottom and top build on right and left, so those two must be assigned first.
      bounds.bottom = scaleByZoom(input.getRowStart(input.index)) + bounds.right
      // Reversed layout mirrors from offset: offset 300 with column start 40 and column end 10
      // gives left 250, while forward layout gives the column start minus size.
      bounds.left = if (input.reversed) input.offset - (scaleByZoom(input.getColStart(input.count)) + scaleByZoom(input.getColEnd(input.count))) else scaleByZoom(input.getColStart(input.count)) - input.size
      bounds.top = scaleByZoom(input.getColEnd(input.count)) + bounds.left
    }
    return bounds
  }

  abstract class Input {
    abstract val count: Int
    abstract val index: Int
    abstract val space: Float
    abstract val size: Float
    abstract val offset: Float
    abstract val reversed: Boolean
    abstract fun getRowEnd(index: Int): Float
    abstract fun getRowStart(index: Int): Float
    abstract fun getColStart(index: Int): Float
    abstract fun getColEnd(index: Int): Float
  }
}
