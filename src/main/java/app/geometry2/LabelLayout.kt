/*
 * Derives a label's offset, width and height from item count, angle and a base width that depends
 * on text alignment, writing into a single reused LabelBox.
 */
package app.geometry2

import grid.render.GridDefaults
import kotlin.math.cos
import kotlin.math.tan

class LabelLayout {
    private var box: LabelBox = LabelBox()
    fun computeLabelBox(input: LabelInput): LabelBox {
        val index = input.itemCount
        val offset = input.labelIndex
        var bsWidth = 0f
        when (input.textAlign) {
            GridDefaults.topLeft,
            GridDefaults.centerLeft,
            GridDefaults.bottomLeft ->
                bsWidth = (10f + input.margin + offset)

            GridDefaults.topCenter,
            GridDefaults.center,
            GridDefaults.bottomCenter ->
                bsWidth = (offset / 2 + (input.height - input.width) / 2 + input.margin + 10f)

            else -> bsWidth = (input.height - input.width)
        }

        // With angle 60 and itemCount 4, minWidth is 4 * sin 60 ≈ 3.46, minBBWidth is 4 / tan 60 ≈
        // 2.31 and minBSWidth is cos 60 * 2.31 ≈ 1.15; the alignment result feeds only the height.
        val minWidth = Math.abs((index * cos(Math.toRadians(180 - (90 + input.angle)))))
        val minBBWidth = Math.abs((index / tan(Math.toRadians(input.angle))))
        val minBSWidth = Math.abs((cos(Math.toRadians(input.angle))) * minBBWidth)

        box.offsetX = minWidth
        box.width = minBSWidth
        box.height = Math.abs(cos(Math.toRadians(input.angle)) * bsWidth)
        return box
    }

    abstract class LabelInput {
        abstract val itemCount: Int
        abstract val labelIndex: Int
        abstract val height: Float
        abstract val width: Float
        abstract val angle: Double
        abstract val margin: Float
        abstract val textAlign: String
    }

    class LabelBox {
        var offsetX: Double = 0.0
        var width: Double = 0.0
        var height: Double = 0.0
    }
}
