package app.grid6

import layout2.LinearScale

/**
 * Feeds column bounds to LinearScale; values persist between calls, so every setter runs before
 * each scale().
 */
class ColumnLayoutParams : LinearScale.ScaleInput() {

    private var right:Float = 0f
    private var left:Float = 0f
    private var bottom:Float = 0f
    private var top:Float = 0f
    private var padding:Float = 0f
    private var count:Int = 0
    private var minimum:Float = 0f
    private var maximum:Float = 0f

    /**
     * LinearScale reads the edges under its own names: pixelStart is left, pixelEnd bottom,
     * dataStart top, dataEnd right, labelOffset the column padding.
     */
    override fun pixelEnd(): Float {
       return bottom
    }

    override fun divisions(): Int {
        return count
    }

    override fun pixelStart(): Float {
        return left
    }

    override fun valueMax(): Float {
        return maximum
    }

    override fun valueMin(): Float {
        return minimum
    }

    override fun labelOffset(): Float {
       return padding
    }

    override fun dataEnd(): Float {
       return right
    }

    override fun dataStart(): Float {
       return top
    }

    fun setBottom(bottom: Float) {
        this.bottom = bottom
    }

    fun setCount(count: Int) {
        this.count = count
    }

    fun setLeft(left: Float) {
        this.left = left
    }

    fun setMinimum(minimum: Float) {
        this.minimum = minimum
    }

    fun setMaximum(maximum: Float) {
        this.maximum = maximum
    }

    fun setPadding(padding: Float) {
        this.padding = padding
    }

    fun setRight(right: Float) {
        this.right = right
    }

    fun setTop(top: Float) {
        this.top = top
    }
}
