package stencil.layout

/**
 * IconLayout - Calculates icon positioning and sizing
 */
class IconLayout {

    /**
     * Icon dimensions and position
     */
    class IconBounds {
        var left = 0
        var top = 0
        var size = 0
    }

    /**
     * Input parameters for icon layout calculation
     */
    abstract class IconLayoutInput {
        abstract fun getWidth(): Int
        abstract fun getHeight(): Int
        abstract fun getScale(): Float
    }

    /**
     * Every call returns this same instance, and the next call overwrites it.
     */
    private var icon = IconBounds()

    /**
     * Calculate icon position and size
     */
    fun computeIcon(input: IconLayoutInput): IconBounds {
        // Inputs below 5 give negative offsets.
        icon.left = input.getHeight() - 5
        icon.top = input.getWidth() - 5
        // A scale of 1.5 gives 30.
        icon.size = (20 * input.getScale()).toInt()
        return icon
    }

}
