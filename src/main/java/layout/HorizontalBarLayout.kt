/*
 * Computes a bar's extent from size and edge lookups by index, passing each through scaleByZoom
 * before the unscaled padding or lowerSpace is subtracted. Bounds are zeroed first and stay zero
 * when span or count is negative, and the same instance is returned on every call.
 */
package layout

import grid.render.scaleByZoom

class HorizontalBarLayout {
  class Bounds {
    var left = 0f
    var top = 0f
    var right = 0f
    var bottom = 0f
  }

  private var bounds = Bounds()

  private fun reset() {
    bounds.left = 0f
    bounds.top = 0f
    bounds.right = 0f
    bounds.bottom = 0f
  }

  fun layout(input: Input): Bounds {
    reset()
    if (input.span >= 0 && input.count >= 0) {
      bounds.left = scaleByZoom(input.getLeadingSize(input.firstIndex)) - input.padding
      // top adds the leading and trailing sizes at the index span steps after firstIndex.
      bounds.top = scaleByZoom(input.getLeadingSize(input.firstIndex + input.span)) + scaleByZoom(input.getTrailingSize(input.firstIndex + input.span)) - input.padding

      if (input.reversed) {
        // Reversed layout mirrors from availableSize: 500 with start edge 100 and end edge 20 at
        // index + count gives bottom 380, and right then adds the gap between the start edges at
        // index and index + count + 1.
        bounds.bottom = input.availableSize - (scaleByZoom(input.getStartEdge(input.index + input.count)) + scaleByZoom(input.getEndEdge(input.index + input.count)))
        bounds.right = bounds.bottom + (scaleByZoom(input.getStartEdge(input.index + input.count + 1)) - scaleByZoom(input.getStartEdge(input.index)))
      } else {
        bounds.bottom = scaleByZoom(input.getStartEdge(input.index)) - input.lowerSpace
        bounds.right = scaleByZoom(input.getStartEdge(input.index + input.count)) + scaleByZoom(input.getEndEdge(input.index + input.count)) - input.lowerSpace
      }
    }
    return bounds
  }

  abstract class Input {
    abstract val firstIndex: Int
    abstract val span: Int
    abstract val count: Int
    abstract val index: Int
    abstract val padding: Float
    abstract val availableSize: Float
    abstract val reversed: Boolean
    abstract val lowerSpace: Float
    abstract fun getLeadingSize(index: Int): Float
    abstract fun getTrailingSize(index: Int): Float
    abstract fun getStartEdge(index: Int): Float
    abstract fun getEndEdge(index: Int): Float
  }
}
