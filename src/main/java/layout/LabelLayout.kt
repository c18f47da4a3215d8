/*
 * Fits a label box size units wide against the right edge of the region minX to maxX and minY to
 * maxHeight, shrinking size when the region is too narrow or short. The box is then placed at the
 * top, middle or bottom by alignment and clamped into the region, and the one shared Bounds is
 * returned.
 */
package layout

import grid.render.GridDefaults

class LabelLayout {
  class Bounds {
    var left = 0f
    var top = 0f
    var right = 0f
    var bottom = 0f
    var lineCount = 0
  }

  private val bounds = Bounds()

  fun layout(input: Input): Bounds {
    // lineHeightScale 1.2 gives size 18; the fallbacks below take 10 off the available span, so a
    // span under 10 makes size negative.
    var size = (input.lineHeightScale * 15f).toInt()
    var bottomEdge = input.maxHeight
    val rightEdge: Float
    // Shrink the box when it does not fit between the edges
    if (input.maxX - input.minX > size + input.gapSize) {
      rightEdge = input.maxX - input.gapSize
    } else {
      size = (input.maxX - input.minX).toInt() - 10
      rightEdge = input.maxX
    }
    if (bottomEdge - input.minY > size + input.boxPadding) {
      bottomEdge -= input.boxPadding
    } else {
      size = (bottomEdge - input.minY).toInt() - 10
    }
    val left: Float
    val top: Float
    val bottom: Float
    if (input.align == GridDefaults.DEFAULTS.topRight || input.align == GridDefaults.DEFAULTS.topCenter || input.align == GridDefaults.DEFAULTS.topLeft) {
      left = rightEdge - size
      top = input.minY
      bottom = size + top + input.boxPadding
    } else if (input.align == GridDefaults.DEFAULTS.centerLeft || input.align == GridDefaults.DEFAULTS.centerRight || input.align == GridDefaults.DEFAULTS.center) {
      // size / 2 is integer division, so an odd size of 19 shifts by 9; with minY 0, bottomEdge 56
      // and size 18, top is 28 - 9 = 19.
      top = (input.minY + bottomEdge) / 2f - size / 2
      bottom = size + top + input.boxPadding / 2f
      left = rightEdge - size
    } else {
      left = rightEdge - size
      top = bottomEdge - size
      bottom = size + top + input.boxPadding
    }
    val clampedBottom = if (bottom > bottomEdge) bottomEdge else bottom
    val clampedLeft = if (left < input.minX) input.minX else left
    val clampedTop = if (top < input.minY) input.minY else top
    val clampedRight = if (rightEdge > input.maxX) input.maxX else rightEdge
    bounds.left = clampedLeft
    bounds.top = clampedTop
    bounds.right = clampedRight
    bounds.bottom = clampedBottom
    // lineCount carries the final size, not a count of text lines.
    bounds.lineCount = size
    return bounds
  }

  abstract class Input {
    abstract val lineHeightScale: Float
    abstract val gapSize: Float
    abstract val boxPadding: Float
    abstract val maxHeight: Float
    abstract val minX: Float
    abstract val minY: Float
    abstract val maxX: Float
    abstract val align: String
  }
}
