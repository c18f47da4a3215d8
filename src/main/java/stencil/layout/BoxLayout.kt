package stencil.layout

/**
 * BoxLayout - Calculate box dimensions and position
 *
 * Box dimensions are derived from the input size and scale, and the box
 * is centered on the given position.
 */
class BoxLayout {

    /**
     * Input parameters for box layout calculation
     */
    abstract class BoxLayoutInput {
        abstract fun getScale(): Float
        abstract fun getWidth(): Int
        abstract fun getHeight(): Int
        abstract fun getLeft(): Int
        abstract fun getTop(): Int
    }

    /**
     * Output result containing computed box dimensions and position
     */
    class BoxResult {
        var width = 0
        var height = 0
        var left = 0  // Position X (left edge)
        var top = 0  // Position Y (top edge)
    }

    /**
     * Every call returns this same instance, and the next call overwrites it.
     */
    private var box = BoxResult()

    /**
     * Compute box dimensions and position based on input parameters
     */
    fun computeBox(input: BoxLayoutInput): BoxResult {
        // Apply scale factor (minimum of 2x)
        var scale = input.getScale()
        // Scales below 2, including zero and negatives, are raised to 2.
        if (scale < 2) {
            scale = 2f
        }

        // Calculate width and height
        box.width = (input.getHeight() * scale).toInt()
        // A scale of 1.5 is raised to 2, so an input of 10 gives 20.
        box.height = (input.getWidth() * scale).toInt()

        // Center position (assumes stencil is centered on the given position)
        box.left = input.getLeft() - box.width / 2
        // Integer division, so an odd size leaves the extra pixel past the center; top 50 and
        // height 21 give 40.
        box.top = input.getTop() - box.height / 2

        return box
    }

}
