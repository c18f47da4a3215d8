/*
 * Derives a per-division slope, a value-to-pixel ratio, a zero offset and an end position from
 * data and pixel bounds, written into one ScaleResult that every call reuses.
 */
package layout2

class LinearScale {
    abstract class ScaleInput {
        abstract val dataStart: Float
        abstract val dataEnd: Float
        abstract val pixelStart: Float
        abstract val pixelEnd: Float
        abstract val valueMin: Float
        abstract val valueMax: Float
        abstract val divisions: Int
        abstract val labelOffset: Float
    }

    class ScaleResult {
        var start: Float = 0f
        var slope: Float = 0f
        var ratio: Float = 0f
        var offset: Float = 0f
        var end: Float = 0f
    }

    private val result = ScaleResult()

    fun scale(input: ScaleInput): ScaleResult {
        val start = input.dataEnd - input.pixelStart
        val end = input.pixelEnd - input.dataStart
        val slope = (start - input.labelOffset * input.divisions) / input.divisions

        // A zero range falls back to valueMax, then to end itself, so no division by zero occurs.
        // End 200 with values -50 to 50 gives ratio 2.
        val ratio: Float = when {
            input.valueMax - input.valueMin != 0f -> end / (input.valueMax - input.valueMin)
            input.valueMax != 0f -> end / input.valueMax
            else -> end
        }

        val pixelStart = input.pixelStart
        val dataStart = input.dataStart
        val valueMin = input.valueMin

        // For a minimum at or below zero, end moves back by the negative part: end 200, min -50
        // and ratio 2 give 100. A positive minimum instead sets offset to min times ratio.
        val data = if (valueMin > 0) end else end - (-input.valueMin * ratio)
        val offset = if (input.valueMin > 0) input.valueMin * ratio else 0f

        result.start = pixelStart
        result.slope = slope
        result.ratio = ratio
        result.offset = offset
        result.end = dataStart + data
        return result
    }
}
