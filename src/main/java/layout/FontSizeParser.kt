/*
 * Turns a size string into a zoom-scaled pixel size: a pt suffix is divided by 0.75, a double or
 * single quote suffix is stripped and used as it is, and anything else keeps the default.
 */
package layout

import grid.render.ColorParser
import grid.render.scaleByZoom

class FontSizeParser {
  private var fontSize = 13.333333f

  fun parse(input: Input): Float {
    var size = scaleByZoom(this.fontSize)
    val text = input.text
    // Null text, or text that ColorParser.isValid rejects, returns the scaled default.
    if (text == null || !ColorParser.isValid(text)) {
      return size
    }
    size = scaleByZoom(
      if (text.contains("pt")) {
        // Points to pixels
        val numericPart = text.replace("pt", "").toFloat()
        (numericPart / 0.75f)
      } else if (text.contains("\"")) {
        text.replace("\"", "").toFloat()
      } else if (text.contains("'")) {
        text.replace("'", "").toFloat()
      } else {
        this.fontSize
      }
    )

    return size
  }

  abstract class Input {
    abstract val text: String?
  }
}
