/*
 * With from 0, to 4 and limit 6, upper 4 is not 5, so the result is false. Equal from and to match
 * only when both are 0 and limit is 1.
 */
package gridrange

/**
 * isEdgeRange:  min == 0 AND max == limit - 1
 */
class EdgeChecker {

    abstract class EdgeInput {
        abstract fun from(): Int
        abstract fun to(): Int
        abstract fun limit(): Int // total dimension
    }

    fun isEdgeRange(input: EdgeInput): Boolean {
        val lower = if (input.from() < input.to()) input.from() else input.to()
        val upper = if (input.to() > input.from()) input.to() else input.from()
        return lower == 0 && upper == input.limit() - 1
    }
}
