/*
 * from and to may come in either order: from 9, to 0 with limit 10 give lower 0 and upper 9, so
 * the result is true. A limit of 0 never matches, since upper would have to be -1.
 */
package gridrange

/**
 * isCornerRange:  min == 0 AND max == limit - 1
 */
class CornerChecker {

    abstract class CornerInput {
        abstract fun from(): Int
        abstract fun to(): Int
        abstract fun limit(): Int
    }

    fun isCornerRange(input: CornerInput): Boolean {
        val lower = if (input.from() < input.to()) input.from() else input.to()
        val upper = if (input.to() > input.from()) input.to() else input.from()
        return lower == 0 && upper == input.limit() - 1
    }
}
