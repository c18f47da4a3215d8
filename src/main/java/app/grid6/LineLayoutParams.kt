/*
 * Collects a drawing area's height and width, a value range and a segment count in mutable fields
 * and exposes them as input to StepCalculator. Setters overwrite the stored values, and getters
 * return them unchanged.
 */
package app.grid6

import layout2.StepCalculator

class LineLayoutParams : StepCalculator.StepInput() {

    /**
     * All fields default to zero until they are set.
     */
    private var height:Float = 0f
    private var maximum:Float = 0f
    private var minimum:Float = 0f
    private var count:Int = 0
    private var width:Float = 0f

    override val segmentCount: Int get() {
       return count
    }

    override val size: Float get() {
      return height
    }

    override val maxValue: Float get() {
       return maximum
    }

    override val minValue: Float get() {
      return minimum
    }

    override val extent: Float get() {
      return width
    }

    fun setCount(count: Int) {
        this.count = count
    }

    fun setHeight(height: Float) {
        this.height = height
    }

    fun setMinimum(minimum: Float) {
        this.minimum = minimum
    }

    fun setMaximum(maximum: Float) {
        this.maximum = maximum
    }

    fun setWidth(width: Float) {
        this.width = width
    }
}
