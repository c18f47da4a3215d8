/*
 * Signs are discarded before subtracting, so start -4 and end 4 give a span of 0, while start 2
 * and end 7 give 5.
 */
package gridrange

/**
 * Span = ||start| - |end||.
 */
class SpanCalculator {

    abstract class SpanInput {
        abstract fun start(): Int
        abstract fun end(): Int
    }

    fun spanOf(input: SpanInput): Int {
        return kotlin.math.abs(kotlin.math.abs(input.start()) - kotlin.math.abs(input.end()))
    }
}
