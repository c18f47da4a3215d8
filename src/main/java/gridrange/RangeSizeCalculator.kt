/*
 * Returns the distance between the absolute values of start and end: start -3 and end 5 give |3 -
 * 5| = 2.
 */
package gridrange

class RangeSizeCalculator {

    abstract class SizeInput {
        abstract fun start(): Int // start index
        abstract fun end(): Int   // end index
    }

    fun rangeSize(input: SizeInput): Int {
        return kotlin.math.abs(kotlin.math.abs(input.start()) - kotlin.math.abs(input.end()))
    }
}
