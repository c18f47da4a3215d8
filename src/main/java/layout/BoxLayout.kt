/*
 * Places a content box of the input's width and height inside the area from (getX, getY) to
 * (getRight, getBottom), inset by the margins and positioned by one of nine alignment names from
 * GridDefaults. The right or bottom margin is given back when the inset area is too small, then x
 * and y are clamped so the box does not start before the inset left or top edge. Every call fills
 * and returns the same Bounds instance, so it overwrites the previous result.
 */
package layout

import grid.render.GridDefaults

class BoxLayout {
  class Bounds {
    var left = 0f
    var top = 0f
    var right = 0f
    var bottom = 0f
  }

  private val bounds = Bounds()

  fun layout(input: Input): Bounds {
    val xStart = input.getX()
    val yStart = input.getY()
    val boundedLeft = xStart + input.getMarginX()
    val boundedTop = yStart + input.getMarginY()
    var boundedRight = input.getRight() - input.getMarginX()
    var boundedBottom = input.getBottom() - input.getMarginY()

    // Give back the margin when the content would not fit otherwise
    if (boundedBottom - boundedTop < input.getHeight() + input.getMarginY()) {
      boundedBottom += input.getMarginY()
    }
    if (boundedRight - boundedLeft < input.getWidth() + input.getMarginX()) {
      boundedRight += input.getMarginX()
    }

    val widthFactor = 2f
    val heightFactor = 2f
    var xPos: Float
    var yPos: Float

    // Centred example: inset edges 10 and 90 with width 30 give xPos (10 + 90) / 2 - 15 = 35.
    if (input.getAlign() == GridDefaults.DEFAULTS.center) {
      xPos = (boundedLeft + boundedRight) / widthFactor - input.getWidth() / widthFactor
      yPos = (boundedTop + boundedBottom) / heightFactor - input.getHeight() / heightFactor
    } else if (input.getAlign() == GridDefaults.DEFAULTS.topLeft) {
      xPos = boundedLeft
      yPos = boundedTop
    } else if (input.getAlign() == GridDefaults.DEFAULTS.centerLeft) {
      xPos = boundedLeft
      yPos = (boundedTop + boundedBottom) / heightFactor - input.getHeight() / heightFactor
    } else if (input.getAlign() == GridDefaults.DEFAULTS.bottomLeft) {
      xPos = boundedLeft
      yPos = boundedBottom - input.getHeight()
    } else if (input.getAlign() == GridDefaults.DEFAULTS.topCenter) {
      xPos = (boundedLeft + boundedRight) / widthFactor - input.getWidth() / widthFactor
      yPos = boundedTop
    } else if (input.getAlign() == GridDefaults.DEFAULTS.bottomCenter) {
      xPos = (boundedLeft + boundedRight) / widthFactor - input.getWidth() / widthFactor
      yPos = boundedBottom - input.getHeight()
    } else if (input.getAlign() == GridDefaults.DEFAULTS.topRight) {
      xPos = boundedRight - input.getWidth()
      yPos = boundedTop
    } else if (input.getAlign() == GridDefaults.DEFAULTS.centerRight) {
      xPos = boundedRight - input.getWidth()
      yPos = (boundedTop + boundedBottom) / heightFactor - input.getHeight() / heightFactor
    } else if (input.getAlign() == GridDefaults.DEFAULTS.bottomRight) {
      xPos = boundedRight - input.getWidth()
      yPos = boundedBottom - input.getHeight()
    } else {
      xPos = 0f
      yPos = 0f
    }

    // With snapping off, x is pinned to the left inset edge whatever the alignment, while y keeps
    // its aligned value.
    if (xPos < boundedLeft || !input.isSnapToBounds()) {
      xPos = boundedLeft
    }
    if (yPos < boundedTop) {
      yPos = boundedTop
    }

    bounds.left = xPos
    bounds.top = yPos
    bounds.bottom = boundedBottom
    bounds.right = boundedRight

    return bounds
  }

  abstract class Input {
    abstract fun getX(): Float
    abstract fun getY(): Float
    abstract fun getRight(): Float
    abstract fun getBottom(): Float
    abstract fun getWidth(): Float
    abstract fun getHeight(): Float
    abstract fun getAlign(): String
    abstract fun getMarginX(): Float
    abstract fun getMarginY(): Float
    abstract fun isSnapToBounds(): Boolean
  }
}
