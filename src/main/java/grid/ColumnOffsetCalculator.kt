/*
 * Computes an offset and a size along the column axis from a cursor position, in one of two ways
 * chosen by the input type. Types 1 and 4 pass initialOffset through with zero size. Every other
 * type picks one of three cases by where startIndex and endIndex lie against boundary, clamps in
 * unzoomed units from GridRenderUtils and converts the result back with scaleToZoom. trailingSpace
 * is added to the size on both paths. Each call resets and returns the same result object, so a
 * caller must read its fields before calling again.
 */
package grid

import grid.render.GridRenderUtils

class ColumnOffsetCalculator {
    companion object

    private var result: ColumnOffsetResult = ColumnOffsetResult()

    private fun resetResult() {
        result.offset = 0f
        result.size = 0f
        result.mode = -1
    }

    fun calculate(input: ColumnOffsetInput): ColumnOffsetResult {
        resetResult()

        // Pass-through case: type 4 gives mode 0 whatever isRightToLeft is, while type 1 gives 1
        // when right-to-left and 2 otherwise.
        if (input.type == 1 || input.type == 4) {
            result.size = 0f
            result.offset = input.initialOffset
            result.mode = when {
                input.type == 4 -> 0
                input.isRightToLeft -> 1
                else -> 2
            }
        } else {
            result.mode = if (input.isRightToLeft) {
                0
            } else {
                2
            }
            result.offset = input.currentOffset
            // This default is kept only when startIndex is at or past boundary while endIndex is
            // before it. In that case none of the three cases below runs, and the offset also
            // stays currentOffset.
            var size = input.cursorPosition - input.startPosition
            // Size taken over when the offset is not clamped to its lower bound
            var pendingSize = 0f
            val maxSize = GridRenderUtils.unzoom(input.trailingSize, input.viewportSize)

            // Both ends before boundary: the offset follows the cursor's move from anchorPosition
            // and is clamped between 1 and the unzoomed startSize. For example anchor 100, cursor
            // 150, currentOffset 30 and unzoomed startSize 50 overflow by 30, so the offset of 0
            // is raised to 1 and pendingSize becomes 50.
            if (input.startIndex < input.boundary && input.endIndex < input.boundary) {
                val distance = input.cursorPosition - input.anchorPosition
                val anchor = input.anchorPosition
                val anchorSize = GridRenderUtils.unzoom(input.startSize, input.viewportSize)

                if (input.cursorPosition < anchor) {
                    result.offset = input.currentOffset - (anchor - input.cursorPosition)
                    if (result.offset < 1) {
                        result.offset = 1f
                    } else if (result.offset > anchorSize) {
                        result.offset = anchorSize
                    }
                } else if (input.cursorPosition - anchor + input.currentOffset > anchorSize) {
                    val overflow = input.cursorPosition - anchor + input.currentOffset - anchorSize
                    result.offset = input.currentOffset - overflow
                    if (result.offset < 1) {
                        result.offset = 1f
                        pendingSize = anchorSize
                    } else {
                        if (result.offset > anchorSize) {
                            result.offset = anchorSize
                        }
                        pendingSize = distance
                    }
                } else {
                    pendingSize = distance
                }

                size = pendingSize
                // Once the cursor reaches the offset of column boundary, the unzoomed startSize is
                // added on top; a boundary of 0 skips this step.
                if (input.boundary > 0 && input.cursorPosition >= input.offsetAt(input.boundary)) {
                    size += GridRenderUtils.unzoom(input.startSize, input.viewportSize)
                }
            } else if (input.startIndex < input.boundary && input.endIndex >= input.boundary) {
                var offsetSum = 0f
                for (col in input.startIndex..input.endIndex) {
                    if (col >= input.boundary) {
                        offsetSum += input.sizeAt(col)
                    }
                }
                val headerOffset = input.startPosition - input.offsetAt(input.boundary)
                if (headerOffset > 0) {
                    offsetSum -= headerOffset
                    if (offsetSum < 0) {
                        offsetSum = 0f
                    }
                }
                if (offsetSum > GridRenderUtils.unzoom(input.trailingSize, input.viewportSize)) {
                    offsetSum = GridRenderUtils.unzoom(input.trailingSize, input.viewportSize)
                }

                // A cursor at or before the anchor leaves size at 0 and adds the whole unzoomed
                // startSize to the offset. A cursor past it takes the distance, capped at the
                // unzoomed startSize, as size, and only a non-negative remainder is added to the
                // offset.
                if (input.cursorPosition - input.anchorPosition > 0) {
                    val fixed = input.cursorPosition - input.anchorPosition
                    val remaining = GridRenderUtils.unzoom(input.startSize, input.viewportSize) - fixed
                    if (!(remaining < 0)) {
                        pendingSize = remaining
                    }
                    size = if (fixed > GridRenderUtils.unzoom(input.startSize, input.viewportSize)) {
                        GridRenderUtils.unzoom(input.startSize, input.viewportSize)
                    } else {
                        fixed
                    }
                } else {
                    pendingSize = GridRenderUtils.unzoom(input.startSize, input.viewportSize)
                    size = 0f
                }

                result.offset = offsetSum + pendingSize
            } else if (input.startIndex >= input.boundary && input.endIndex >= input.boundary) {
                if (input.cursorPosition < input.startPosition) {
                    result.offset = input.currentOffset - (input.startPosition - input.cursorPosition)
                    if (result.offset < 1) {
                        result.offset = 1f
                    }
                    if (result.offset > maxSize) {
                        result.offset = maxSize
                    }
                } else if (input.cursorPosition - input.startPosition + input.currentOffset > maxSize) {
                    val overflow = input.cursorPosition - input.startPosition + input.currentOffset - maxSize
                    result.offset = input.currentOffset - overflow
                    if (result.offset < 1) {
                        result.offset = 1f
                        pendingSize = maxSize
                    } else {
                        pendingSize = size
                    }
                } else {
                    pendingSize = size
                }

                size = pendingSize
                if (input.boundary > 0 && input.cursorPosition >= input.offsetAt(input.boundary)) {
                    size += GridRenderUtils.unzoom(input.startSize, input.viewportSize)
                }
            }

            // Offset and size were worked out in unzoomed units, so both go back through
            // scaleToZoom; the pass-through path skips this.
            result.offset = GridRenderUtils.scaleToZoom(result.offset, input.viewportSize)
            result.size = GridRenderUtils.scaleToZoom(size, input.viewportSize)
        }

        // This is applied on both paths, so types 1 and 4 still get a non-zero size when
        // trailingSpace is set.
        result.size += input.trailingSpace
        return result
    }

    class ColumnOffsetResult {
        var offset = 0f
        var size = 0f
        var mode = -1
    }

    abstract class ColumnOffsetInput {
        abstract val type: Int
        abstract val isRightToLeft: Boolean
        abstract val initialOffset: Float
        abstract val startPosition: Float
        abstract val anchorPosition: Float
        abstract val cursorPosition: Float
        abstract val currentOffset: Float
        abstract val startSize: Float
        abstract val trailingSize: Float
        abstract val trailingSpace: Float
        abstract val startIndex: Int
        abstract val endIndex: Int
        abstract val boundary: Int
        abstract val viewportSize: Float
        abstract fun offsetAt(index: Int): Float
        abstract fun sizeAt(index: Int): Float
    }
}
