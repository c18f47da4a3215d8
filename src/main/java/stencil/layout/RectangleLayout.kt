/*
 * Fills a RectangleBounds from a RectangleLayoutInput. The dashed flag decides whether padding is
 * added to or subtracted from the left, bottom and end-Y values and the logo's start and end X.
 * For filled inputs it also builds a logo box and derives padding fields around its X end and its
 * vertical midpoint, plus center values offset by a margin scaled by size and scale. One
 * RectangleBounds is cleared, rewritten and returned on every call, so earlier results are
 * overwritten.
 */
package stencil.layout

/**
 * RectangleLayout - Calculate rectangle bounds and padding offsets
 */
class RectangleLayout {

    /**
     * Rectangle bounds with padding offsets
     */
    class RectangleBounds {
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
     * Input parameters for rectangle layout calculation
     */
    abstract class RectangleLayoutInput {
        abstract fun getCenterX(): Float
        abstract fun getPadding(): Float
        abstract fun getScale(): Float
        abstract fun getLogoBottom(): Float
        abstract fun getStartX(): Float
        abstract fun getEndX(): Float
        abstract fun getStartY(): Float
        abstract fun getBottomEdge(): Float
        abstract fun getEndY(): Float
        abstract fun getLeftEdge(): Float
        abstract fun getTopEdge(): Float
        abstract fun getCenterY(): Float
        abstract fun getSize(): Float
        abstract fun isFilled(): Boolean
        abstract fun isDashed(): Boolean
    }

    /**
     * Single reused output; the reference is fixed but its fields change on each computeBounds
     * call.
     */
    private val bounds = RectangleBounds()

    private fun clearBounds() {
        bounds.apply {
            left = 0f
            top = 0f
            bottom = 0f
            right = 0f
            height = 0f
            width = 0f
            paddingLeft = 0
            paddingTop = 0
            paddingRight = 0
            paddingBottom = 0
            centerX = 0
            centerY = 0
        }
    }

    /**
     * Calculate rectangle bounds with padding
     */
    fun computeBounds(input: RectangleLayoutInput): RectangleBounds {
        // Without this reset, padding and center fields would keep values from a previous filled
        // call when the input is not filled.
        clearBounds()

        val circMarg = 5f
        val bitmapCircMarg = (input.getSize() * circMarg).toInt()
        bounds.top = input.getTopEdge()
        bounds.width = input.getCenterX()
        bounds.right = input.getCenterY()
        // Dashed shifts by plus padding, otherwise by minus padding, e.g. leftEdge 10 and padding
        // 3 give 13 or 7.
        if (input.isDashed()) {
            bounds.left = input.getLeftEdge() + input.getPadding()
            bounds.bottom = input.getBottomEdge() + input.getPadding()
            bounds.height = input.getEndY() + input.getPadding()
        } else {
            bounds.left = input.getLeftEdge() - input.getPadding()
            bounds.bottom = input.getBottomEdge() - input.getPadding()
            bounds.height = input.getEndY() - input.getPadding()
        }
        if (input.isFilled()) {
            val logo: FloatArray
            if (input.isDashed()) {
                logo = floatArrayOf(
                    input.getStartX() + input.getPadding(),
                    input.getStartY(),
                    input.getEndX() + input.getPadding(),
                    input.getLogoBottom()
                )
            } else {
                logo = floatArrayOf(
                    input.getStartX() - input.getPadding(),
                    input.getStartY(),
                    input.getEndX() - input.getPadding(),
                    input.getLogoBottom()
                )
            }
            // Vertical midpoint of the logo from startY and logoBottom, e.g. 10 and 30 give 20.
            val centerY_ = (logo[1] + logo[3]) / 2f
            bounds.paddingTop = (logo[2] - circMarg).toInt()
            bounds.paddingLeft = (bounds.paddingTop.toFloat() - input.getScale() * bitmapCircMarg.toFloat()).toInt()
            // paddingRight and paddingBottom sit half the scaled margin either side of the
            // midpoint: midpoint 20, scale 2 and margin 10 give 10 and 30, and toInt truncates
            // toward zero.
            bounds.paddingRight = (centerY_ - input.getScale() * bitmapCircMarg.toFloat() / 2f).toInt()
            bounds.paddingBottom = (centerY_ + input.getScale() * bitmapCircMarg.toFloat() / 2f).toInt()
            bounds.centerX = (logo[0] + circMarg).toInt()
            bounds.centerY = (bounds.centerX.toFloat() + bitmapCircMarg.toFloat() * input.getScale()).toInt()
        }
        return bounds
    }

}
