/*
 * Returns the spacing between segmentCount points across extent (100 over 5 points gives 25), and
 * a value-to-size scale with the same zero-range fallbacks as LinearScale.
 */
package layout2

class StepCalculator {
    abstract class StepInput {
        abstract val segmentCount: Int
        abstract val extent: Float
        abstract val minValue: Float
        abstract val maxValue: Float
        abstract val size: Float
    }

    fun computeSteps(input: StepInput): Pair<Float, Float> {
        val step = input.extent / (input.segmentCount - 1)
        val scale = when {
            input.maxValue - input.minValue != 0f -> input.size / (input.maxValue - input.minValue)
            input.maxValue != 0f -> input.size / input.maxValue
            else -> input.size
        }
        return Pair(step, scale)
    }
}
