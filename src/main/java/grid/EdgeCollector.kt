/*
 * Turns four gaps into a list of edge indices from 0 to 3, each added at most once and in
 * ascending order. A gap can be non-zero only when its guarding comparison holds, for example
 * startCol greater than endCol. The same list is cleared and returned by every call.
 */
package grid

class EdgeCollector {
    companion object

    private val edges = ArrayList<Int>()

    fun collectEdges(input: EdgeInput): ArrayList<Int> {
        edges.clear()
        var horizontal = 0f
        var vertical = 0f
        var horizontalEnd = 0f
        var verticalEnd = 0f

        if (input.startCol > input.endCol) {
            // For example startPosition 120 and extent 100 give 20, which adds edge 1.
            horizontal = input.startPosition - input.extent
        }

        if (input.topEdge < input.bottomEdge) {
            verticalEnd = input.extent + input.viewportExtent -
                (input.startPosition + input.leadingSpan)
        }

        if (input.startRow > input.endRow) {
            horizontalEnd = input.endPosition - input.startOffset
        }

        if (input.leftEdge < input.rightEdge) {
            vertical = input.startOffset + input.viewportLimit -
                (input.endPosition + input.trailingOffset)
        }

        // Both halves reduce to verticalEnd > 0, so horizontal has no effect on edge 0. Likewise
        // edges 1, 2 and 3 depend only on horizontal, vertical and horizontalEnd being positive.
        if ((verticalEnd > 0f && horizontal <= 0f) ||
            (horizontal > 0f && verticalEnd > 0f)) {
            edges.add(0)
        }

        if ((horizontal > 0f && verticalEnd <= 0f) ||
            (horizontal > 0f && verticalEnd > 0f)) {
            edges.add(1)
        }

        if ((horizontalEnd <= 0f && vertical > 0f) ||
            (horizontalEnd > 0f && vertical > 0f)) {
            edges.add(2)
        }

        if ((horizontalEnd > 0f && vertical <= 0f) ||
            (horizontalEnd > 0f && vertical > 0f)) {
            edges.add(3)
        }

        return edges
    }

    abstract class EdgeInput {
        abstract val startPosition: Float
        abstract val endPosition: Float
        abstract val startOffset: Float
        abstract val trailingOffset: Float
        abstract val leadingSpan: Float
        abstract val extent: Float
        abstract val startRow: Int
        abstract val endRow: Int
        abstract val startCol: Int
        abstract val endCol: Int
        abstract val leftEdge: Int
        abstract val topEdge: Int
        abstract val rightEdge: Int
        abstract val bottomEdge: Int
        abstract val viewportExtent: Float
        abstract val viewportLimit: Float
    }
}
