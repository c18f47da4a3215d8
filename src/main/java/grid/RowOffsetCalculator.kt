/*
 * Computes an offset and a size along the row axis from a cursor position. Types 2 and 4 pass
 * initialOffset through with zero size. Other types choose one of three cases by where startIndex
 * and endIndex lie against boundary, clamp in unzoomed units from GridRenderUtils and convert back
 * with scaleToZoom. extraSpace is added to the size on every path. Each call resets and returns
 * the same result object, so its fields must be read before the next call.
 */
package grid

import grid.render.GridRenderUtils

class RowOffsetCalculator {
    companion object

    private var result: RowOffsetResult = RowOffsetResult()

    private fun resetResult() {
        result.offset = 0f
        result.size = 0f
        result.mode = -1
    }

    fun calculate(input: RowOffsetInput): RowOffsetResult {
        resetResult()

        // Type 4 gives mode 0; type 2 gives 1 when right-to-left and 2 otherwise.
        if (input.type == 2 || input.type == 4) {
            result.size = 0f
            result.offset = input.initialOffset
            result.mode = when {
                input.type == 4 -> 0
                input.isRightToLeft -> 1
                else -> 2
            }
        } else {
            if (input.isRightToLeft) {
                result.mode = 0
            } else {
                result.mode = 2
            }

            val anchorY = input.originPosition
            result.offset = input.currentOffset
            // This default is kept when startIndex is at or past boundary but endIndex is before
            // it, because no case below runs then.
            var size = input.cursorPosition - anchorY
            // Size taken over when the offset is not clamped to its lower bound
            var pendingSize = 0f
            val maxSize = GridRenderUtils.unzoom(input.primarySize, input.viewportSize)

            if (input.startIndex < input.boundary && input.endIndex < input.boundary) {
                val distanceToAnchor = input.cursorPosition - input.anchorPosition
                val anchorOffset = input.anchorPosition
                val thresholdSize = GridRenderUtils.unzoom(input.leadingSize, input.viewportSize)
                // Size starts as the full unzoomed leadingSize and keeps that value only when the
                // overflow check below clamps the offset to 1.
                size = thresholdSize

                if (input.cursorPosition < anchorOffset) {
                    result.offset = input.currentOffset - (anchorOffset - input.cursorPosition)
                    if (result.offset < 1) {
                        result.offset = 1f
                    } else if (result.offset > thresholdSize) {
                        result.offset = thresholdSize
                    }
                } else {
                    pendingSize = distanceToAnchor
                }

                // This check runs after the one above and overwrites its offset whenever the total
                // exceeds the threshold. For example anchor 100, cursor 130, currentOffset 40 and
                // threshold 50 give a total of 70, an offset of 20 and a size of 30. With
                // currentOffset 10 and cursor 200, the offset of -50 is raised to 1 and size stays
                // at 50.
                val totalSize = input.cursorPosition - anchorOffset + input.currentOffset
                if (totalSize > thresholdSize) {
                    val adjusted = input.cursorPosition - anchorOffset + input.currentOffset - thresholdSize
                    result.offset = input.currentOffset - adjusted
                    if (result.offset < 1) {
                        result.offset = 1f
                    } else {
                        if (result.offset > thresholdSize) {
                            result.offset = thresholdSize
                        }
                        size = pendingSize
                    }
                } else {
                    size = pendingSize
                }

                // Once the cursor reaches boundary's offset, the unzoomed leadingSize is added; a
                // boundary of 0 skips this step.
                if (input.boundary > 0 && input.cursorPosition >= input.offsetAt(input.boundary)) {
                    size += GridRenderUtils.unzoom(input.leadingSize, input.viewportSize)
                }
            } else if (input.startIndex < input.boundary && input.endIndex >= input.boundary) {
                var offsetSum = 0f
                for (i in input.startIndex..input.endIndex) {
                    if (i >= input.boundary) {
                        offsetSum += input.sizeAt(i)
                    }
                }
                val headerOffset = anchorY - input.offsetAt(input.boundary)
                if (headerOffset > 0) {
                    offsetSum -= headerOffset
                    if (offsetSum < 0) {
                        offsetSum = 0f
                    }
                }
                if (offsetSum > GridRenderUtils.unzoom(input.primarySize, input.viewportSize)) {
                    offsetSum = GridRenderUtils.unzoom(input.primarySize, input.viewportSize)
                }
                if (input.cursorPosition - input.anchorPosition > 0) {
                    var fixedSize = input.cursorPosition - input.anchorPosition
                    val remaining = GridRenderUtils.unzoom(input.leadingSize, input.viewportSize) - fixedSize
                    if (!(remaining < 0)) {
                        pendingSize = remaining
                    }
                    if (fixedSize > GridRenderUtils.unzoom(input.leadingSize, input.viewportSize)) {
                        fixedSize = GridRenderUtils.unzoom(input.leadingSize, input.viewportSize)
                    }
                    size = fixedSize
                } else {
                    pendingSize = GridRenderUtils.unzoom(input.leadingSize, input.viewportSize)
                    size = 0f
                }
                result.offset = offsetSum + pendingSize
            } else if (input.startIndex >= input.boundary && input.endIndex >= input.boundary) {
                if (input.cursorPosition < anchorY) {
                    result.offset = input.currentOffset - (anchorY - input.cursorPosition)
                    if (result.offset < 1) {
                        result.offset = 1f
                    } else if (result.offset > maxSize) {
                        result.offset = maxSize
                    }
                } else {
                    pendingSize = size
                }
                // This runs after the clamp above and replaces that offset on overflow. Its lower
                // test is below 0 rather than below 1, so a result between 0 and 1 is kept. For
                // example anchorY 100, cursor 130, currentOffset 40 and maxSize 60 give an offset
                // of 30 and a size of 30.
                val overflow = input.cursorPosition - anchorY + input.currentOffset
                if (overflow > maxSize) {
                    val adjusted2 = input.cursorPosition - anchorY + input.currentOffset - maxSize
                    result.offset = input.currentOffset - adjusted2
                    if (input.currentOffset - adjusted2 < 0) {
                        result.offset = 1f
                        pendingSize = maxSize
                    }
                    if (input.currentOffset - adjusted2 > maxSize) {
                        result.offset = maxSize
                    }
                }
                size = pendingSize
                if (input.boundary > 0 && input.cursorPosition >= input.offsetAt(input.boundary)) {
                    size += GridRenderUtils.unzoom(input.leadingSize, input.viewportSize)
                }
            }

            // The unzoomed offset and size are converted back here; the pass-through path keeps
            // initialOffset unscaled.
            result.offset = GridRenderUtils.scaleToZoom(result.offset, input.viewportSize)
            result.size = GridRenderUtils.scaleToZoom(size, input.viewportSize)
        }

        // This is applied on both paths, so types 2 and 4 still report extraSpace as their size.
        result.size += input.extraSpace
        return result
    }

    class RowOffsetResult {
        var offset = 0f
        var size = 0f
        var mode = -1
    }

    abstract class RowOffsetInput {
        abstract val type: Int
        abstract val isRightToLeft: Boolean
        abstract val initialOffset: Float
        abstract val originPosition: Float
        abstract val anchorPosition: Float
        abstract val cursorPosition: Float
        abstract val currentOffset: Float
        abstract val startIndex: Int
        abstract val endIndex: Int
        abstract val boundary: Int
        abstract val leadingSize: Float
        abstract val primarySize: Float
        abstract val viewportSize: Float
        abstract val extraSpace: Float
        abstract fun offsetAt(index: Int): Float
        abstract fun sizeAt(index: Int): Float
    }
}
