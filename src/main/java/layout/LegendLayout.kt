/*
 * Sizes and places a legend box with the same steps as LabelLayout. heightAdjustment starts at
 * fontScale times 15, truncated, and falls back to the available width or height minus 10 when gap
 * or heightPadding leave too little room. The box's left edge sits that many units in from the
 * right edge, its vertical place follows the top, centre or bottom alignment group, and all four
 * edges are clamped into the region. One Bounds object is reused by every call.
 */
package layout

import grid.render.GridDefaults

class LegendLayout {
  class Bounds {
    var top = 0f
    var left = 0f
    var right = 0f
    var bottom = 0f
  }

  private val bounds = Bounds()

  fun layout(input: Input): Bounds {
    var heightAdjustment = (input.fontScale * 15f).toInt()
    var bottomEdge = input.bottom
    val rightEdge: Float
    // Shrink the box when it does not fit between the edges
    if (input.maxX - input.minX > heightAdjustment + input.gap) {
      rightEdge = input.maxX - input.gap
    } else {
      // Example: fontScale 1 gives 15; a width of 12 with gap 5 fails 12 > 20, so heightAdjustment
      // becomes 2 and rightEdge stays at maxX.
      heightAdjustment = (input.maxX - input.minX).toInt() - 10
      rightEdge = input.maxX
    }
    if (bottomEdge - input.minY > heightAdjustment + input.heightPadding) {
      bottomEdge -= input.heightPadding
    } else {
      heightAdjustment = (bottomEdge - input.minY).toInt() - 10
    }
    val left: Float
    val top: Float
    val bottom: Float
    if (input.align == GridDefaults.DEFAULTS.topRight || input.align == GridDefaults.DEFAULTS.topCenter || input.align == GridDefaults.DEFAULTS.topLeft) {
      left = rightEdge - heightAdjustment
      top = input.minY
      bottom = heightAdjustment + top + input.heightPadding
    } else if (input.align == GridDefaults.DEFAULTS.centerLeft || input.align == GridDefaults.DEFAULTS.centerRight || input.align == GridDefaults.DEFAULTS.center) {
      // heightAdjustment / 2 truncates as an Int, and this centre case adds only half of
      // heightPadding.
      top = (input.minY + bottomEdge) / 2f - heightAdjustment / 2
      bottom = input.heightPadding / 2f + (heightAdjustment + top)
      left = rightEdge - heightAdjustment
    } else {
      left = rightEdge - heightAdjustment
      top = bottomEdge - heightAdjustment
      bottom = heightAdjustment + top + input.heightPadding
    }
    val clampedBottom = if (bottom > bottomEdge) bottomEdge else bottom
    val clampedLeft = if (left < input.minX) input.minX else left
    val clampedTop = if (top < input.minY) input.minY else top
    val clampedRight = if (rightEdge > input.maxX) input.maxX else rightEdge
    bounds.top = clampedBottom
    bounds.left = clampedLeft
    bounds.right = clampedTop
    bounds.bottom = clampedRight
    return bounds
  }

  abstract class Input {
    abstract val fontScale: Float
    abstract val gap: Float
    abstract val heightPadding: Float
    abstract val bottom: Float
    abstract val minX: Float
    abstract val minY: Float
    abstract val maxX: Float
    abstract val align: String
  }
}
