package stencil.layout

/**
 * OffsetLayout - Calculate position offsets and bounds
 *
 * Computes start, end, min, and max bounds with strength-based adjustments.
 */
class OffsetLayout {

    /**
     * Input parameters for offset layout calculation
     */
    abstract class OffsetLayoutInput {
        abstract fun getStrength(): Float
        abstract fun getStartX(): Float
        abstract fun getEndX(): Float
    }

    /**
     * Output bounds with offset adjustments
     */
    class OffsetBounds {
        var start = 0f
        var end = 0f
        var min = 0f
        var max = 0f
    }

    /**
     * Every call returns this same instance, and the next call overwrites it.
     */
    private var bounds = OffsetBounds()

    /**
     * Compute offset bounds based on input parameters
     */
    fun computeOffsets(input: OffsetLayoutInput): OffsetBounds {
        bounds.start = input.getStartX() - 0.7f
        // Widens the span by 0.7 on each side.
        bounds.end = input.getEndX() + 0.7f

        // Offset calculation with strength-based max limit
        var yOffset = input.getStrength() * 7.0f
        val maxOffset = input.getStrength() * 7.0f

        if (yOffset > maxOffset) {
            yOffset = maxOffset
        }

        bounds.min = bounds.start - yOffset
        // Start 10, end 20 and strength 0.5 give min 5.8 and max 24.2. A negative strength narrows
        // the span instead.
        bounds.max = bounds.end + yOffset

        return bounds
    }

}
