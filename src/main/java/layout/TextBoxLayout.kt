/*
 * Works out a start and an end for a text box between input.left and input.right. lineCount is
 * fontScale times 16, truncated, and the box sits at the start, the end or the middle of that
 * range by alignment group, with padding added in full at the ends and halved in the middle.
 */
package layout

import grid.render.GridDefaults

class TextBoxLayout {
  class Bounds {
    var top = 0f
    var left = 0f
    var lineCount = 0
  }

  private val bounds = Bounds()

  fun layout(input: Input): Bounds {
    val lineCount = (input.fontScale * 16f).toInt()
    val start = input.left
    var top = input.right

    val topValue: Float
    val leftValue: Float

    // Example with fontScale 1.5 (lineCount 24), range 0 to 100 and padding 8: the top group gives
    // 0 and 32, bottom gives 68 and 100, centre gives 38 and 66.
    if (input.align != GridDefaults.DEFAULTS.centerLeft && input.align != GridDefaults.DEFAULTS.centerRight && input.align != GridDefaults.DEFAULTS.center) {
      if (input.align != GridDefaults.DEFAULTS.bottomLeft && input.align != GridDefaults.DEFAULTS.bottomCenter && input.align != GridDefaults.DEFAULTS.bottomRight) {
        topValue = start
        leftValue = lineCount + start + input.padding
      } else {
        topValue = top - lineCount - input.padding
        leftValue = input.padding + (lineCount + topValue)
      }
    } else {
      topValue = (start + top) / 2f - lineCount / 2
      leftValue = lineCount + topValue + input.padding / 2f
    }

    bounds.top = leftValue
    bounds.left = topValue
    bounds.lineCount = lineCount
    return bounds
  }

  abstract class Input {
    abstract val left: Float
    abstract val right: Float
    abstract val padding: Float
    abstract val fontScale: Float
    abstract val align: String
  }
}
