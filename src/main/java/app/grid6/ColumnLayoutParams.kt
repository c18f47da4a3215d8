/*
 * Holds plot bounds, a value range, a bar count and padding in mutable fields so they can be
 * passed together as one input to LinearScale. Each setter stores one value, and each overridden
 * getter reads one value back unchanged, with no checks and no derived values.
 */
package app.grid6

import layout2.LinearScale

class ColumnLayoutParams : LinearScale.ScaleInput() {

    /**
     * Every field starts at zero, so an input whose setters were never called reports zero bounds,
     * a zero range and a zero count.
     */
    private var right:Float = 0f
    private var left:Float = 0f
    private var bottom:Float = 0f
    private var top:Float = 0f
    private var padding:Float = 0f
    private var count:Int = 0
    private var minimum:Float = 0f
    private var maximum:Float = 0f

    override val pixelEnd: Float get() {
       return bottom
    }

    override val divisions: Int get() {
        return count
    }

    override val pixelStart: Float get() {
        return left
    }

    override val valueMax: Float get() {
        return maximum
    }

    override val valueMin: Float get() {
        return minimum
    }

    override val labelOffset: Float get() {
       return padding
    }

    override val dataEnd: Float get() {
       return right
    }

    override val dataStart: Float get() {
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
