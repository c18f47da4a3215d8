/*
 * Turns a size string ending in "pt" or "in" into a pixel value of at least 1; null or any other
 * string gives 1.5. "pt" is checked first, and a remainder that is not a number makes toFloat
 * throw.
 */
package layout2

class UnitConverter {
    abstract class ConverterInput {
        abstract val value: String?
        abstract val dpi: Int
        abstract val scale: Float
    }

    fun toPoints(input: ConverterInput): Float {
        var px = when {
            input.value?.contains("pt") == true -> {
                val measureValue = input.value!!.replace("pt", "").toFloat()
                // divides by 0.75 for pt to px; then multiplies by scale
                (measureValue / 0.75f) * input.scale
            }
            input.value?.contains("in") == true -> {
                val inchValue = input.value!!.replace("in", "").toFloat()
                // px = inches * dpi / scale
                inchValue * input.dpi / input.scale
            }
            else -> 1.5f
        }

        // Small results are raised to 1: "0.3pt" at scale 1 gives 0.4, which becomes 1.
        if (px < 1f) {
            px = 1.0f
        }

        return px
    }
}
