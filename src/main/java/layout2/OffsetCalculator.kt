/*
 * Computes an offset point from a base point, reusing one Offset object. Each axis stays at its
 * base when both of its checked neighbours are null; otherwise it moves 4 units and then half of
 * size back the other way.
 */
package layout2

import sparkline.model.SparklineStyle

class OffsetCalculator {
    class Offset {
        var left: Float = 0f
        var top: Float = 0f
    }

    abstract class OffsetInput {
        abstract val baseX: Float
        abstract val baseY: Float
        abstract val topCell: SparklineStyle?
        abstract val leftCell: SparklineStyle?
        abstract val bottomCell: SparklineStyle?
        abstract val rightCell: SparklineStyle?
        abstract val size: Float
    }

    private val offset = Offset()

    fun calculate(input: OffsetInput): Offset {
        offset.left = input.baseX + 4f
        offset.top = input.baseY - 4f

        val useHalfHeight = (input.topCell == null && input.leftCell == null)
        // BaseY 10 and size 6 with a top or left cell give 10 - 4 + 3 = 9.
        offset.top = if (useHalfHeight) input.baseY else offset.top + input.size / 2

        val useHalfWidth = (input.bottomCell == null && input.rightCell == null)
        // BaseX 10 and size 6 with a bottom or right cell give 10 + 4 - 3 = 11.
        offset.left = if (useHalfWidth) input.baseX else offset.left - input.size / 2

        return offset
    }
}
