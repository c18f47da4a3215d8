/*
 * Fills a CircleBounds from a CircleLayoutInput. Most geometry fields are copied from input
 * getters, and three of them are reduced by the inset. Only filled inputs get padding and center
 * values, derived from the start, end and edge coordinates plus a margin scaled by size and scale.
 * Every call clears and rewrites one CircleBounds owned by the instance and returns that same
 * object, so a result stays valid only until the next computeLayout call on the same CircleLayout.
 */
package stencil.layout

/**
 * CircleLayout - Handles circle-based layout calculations
 *
 * Determines the bounds, center point, and padding offsets from the given input.
 */
class CircleLayout {

    /**
     * Bounds representing the circle's geometry and padding
     */
    class CircleBounds {
        var left = 0f
        var top = 0f
        var bottom = 0f
        var right = 0f
        var height = 0f
        var width = 0f
        var paddingLeft = 0
        var paddingTop = 0
        var paddingRight = 0
        var paddingBottom = 0
        var centerX = 0
        var centerY = 0
    }

    /**
     * Input parameters for circle layout calculation
     */
    abstract class CircleLayoutInput {
        abstract fun getPadding(): Float
        abstract fun getInset(): Float
        abstract fun getScale(): Float
        abstract fun getBottomEdge(): Float
        abstract fun getStartX(): Float
        abstract fun getEndX(): Float
        abstract fun getStartY(): Float
        abstract fun getTopEdge(): Float
        abstract fun getCenterX(): Float
        abstract fun getCenterY(): Float
        abstract fun getWidth(): Float
        abstract fun getHeight(): Float
        abstract fun getSize(): Float
        abstract fun isFilled(): Boolean
    }

    /**
     * Shared output object; callers that keep a returned result see it change on the next call.
     */
    private var bounds = CircleBounds()

    /**
     * Reset all values to zero
     */
    private fun resetLayout() {
        bounds.left = 0f
        bounds.top = 0f
        bounds.bottom = 0f
        bounds.right = 0f
        bounds.height = 0f
        bounds.width = 0f
        bounds.paddingLeft = 0
        bounds.paddingTop = 0
        bounds.paddingRight = 0
        bounds.paddingBottom = 0
        bounds.centerX = 0
        bounds.centerY = 0
    }

    /**
     * Calculate complete circle layout
     */
    fun computeLayout(input: CircleLayoutInput): CircleBounds {
        // Clearing first keeps an unfilled call from leaving padding and center values from an
        // earlier filled call.
        resetLayout()

        val circleMargin = 5f
        // Fixed margin of 5 scaled by size and truncated, e.g. size 2.3 gives 11.5, stored as 11.
        val bitmapCircleMargin = (input.getSize() * circleMargin).toInt()

        bounds.left = input.getCenterY()
        bounds.bottom = input.getTopEdge()
        bounds.height = input.getCenterX()
        bounds.top = input.getWidth() - input.getInset()
        bounds.width = input.getPadding() - input.getInset()
        bounds.right = input.getHeight() - input.getInset()

        if (input.isFilled()) {
            // Adjust padding and center based on scale factor
            val logo = floatArrayOf(
                input.getStartX(),
                input.getStartY() - input.getInset(),
                input.getEndX(),
                input.getBottomEdge() - input.getInset()
            )

            bounds.paddingLeft = logo[0].toInt()
            // Adds the scaled margin to paddingLeft, e.g. startX 20, scale 1.5 and margin 10 give
            // paddingTop 20 + 15 = 35.
            bounds.paddingTop = bounds.paddingLeft + (input.getScale() * bitmapCircleMargin.toFloat()).toInt()
            bounds.paddingBottom = (logo[3] - circleMargin).toInt()
            // Mirrors paddingTop downward from paddingBottom, e.g. paddingBottom 40 with the same
            // scaled margin of 15 gives 25.
            bounds.paddingRight = (bounds.paddingBottom.toFloat() - input.getScale() * bitmapCircleMargin.toFloat()).toInt()
            bounds.centerX = (logo[1] + circleMargin).toInt()
            bounds.centerY = bounds.centerX + (bitmapCircleMargin.toFloat() * input.getScale()).toInt()
        }

        return bounds
    }

}
