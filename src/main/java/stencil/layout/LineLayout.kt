package stencil.layout

/**
 * LineLayout - Calculate line center and scale factors
 */
class LineLayout {

    /**
     * Line metrics including center position and scale
     */
    class LineMetrics {
        var centerX = 0
        var centerY = 0
        var size = 0
        var scale = 0f
    }

    /**
     * Input parameters for line layout calculation
     */
    abstract class LineLayoutInput {
        abstract fun getAngle(): Float
        abstract fun getWidth(): Float
        abstract fun getRadius(): Float
        abstract fun getMarginX(): Float
        abstract fun getMarginY(): Float
        abstract fun getHeight(): Float
    }

    /**
     * Every call returns this same instance, and the next call overwrites it.
     */
    private var metrics = LineMetrics()

    /**
     * Calculate line center position, size and scale
     */
    fun computeCenter(input: LineLayoutInput): LineMetrics {
        val centerX = input.getRadius() + input.getMarginX()
        // Halved, then truncated toward zero; radius 7 and margin 2 give 4.
        metrics.centerX = (centerX / 2).toInt()
        val centerY = input.getMarginY() + input.getAngle()
        metrics.centerY = (centerY / 2).toInt()
        // Height 2 and width 3 give 96.
        metrics.size = (input.getHeight() * 16f * input.getWidth()).toInt()
        val LINE_SCALE = 1f // Line scale is set to 1
        metrics.scale = input.getHeight() / LINE_SCALE
        return metrics
    }

}
