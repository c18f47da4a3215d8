/*
 * Computes a text anchor inside a box by matching the alignment against the GridDefaults.DEFAULTS
 * names. x is left-aligned, centered by half of textWidth, or right-aligned by textWidth. y is
 * taken as a baseline: top alignments place it textHeight below top, center alignments add half of
 * textHeight to the midpoint, and bottom alignments use bottom. The shared Position starts at (-1,
 * -1) on each call, so an unmatched alignment keeps y at -1.
 */
package app.layout

import grid.render.GridDefaults

class TextPositioner {

    /** 布局参数 */
    abstract class LayoutInput {
        abstract val left: Float
        abstract val right: Float
        abstract val top: Float
        abstract val bottom: Float
        abstract val textWidth: Float
        abstract val textHeight: Float
        abstract val alignment: String
        abstract val isWrapping: Boolean
    }

    /** 定位结果 */
    class Position {
        var x: Float = -1.0f
        var y: Float = -1.0f
    }

    // 复用的结果实例
    private val position = Position()

    /**
     * 计算文本位置
     * @param input 布局参数
     * @return 定位结果（注意：返回的是内部缓存对象）
     */
    fun computePosition(input: LayoutInput): Position {
        position.x = -1.0f
        position.y = -1.0f

        val alignment = input.alignment
        val defaults = GridDefaults.DEFAULTS

        if (alignment == defaults.center) {
            // Example: left 0, right 100 and textWidth 40 give x = 50 − 20 = 30; top 0, bottom 20
            // and textHeight 10 give y = 10 + 5 = 15.
            position.x = (input.left + input.right) / 2f - input.textWidth / 2f
            position.y = (input.top + input.bottom) / 2f + input.textHeight / 2f
        } else if (alignment == defaults.topLeft) {
            position.x = input.left
            position.y = input.top + input.textHeight
        } else if (alignment == defaults.centerLeft) {
            position.x = input.left
            position.y = (input.top + input.bottom) / 2f + input.textHeight / 2f
        } else if (alignment == defaults.bottomLeft) {
            position.x = input.left
            // Wrapped text that would run past bottom is anchored from top instead, so it starts
            // at the top edge; top 0, textHeight 30 and bottom 20 give y 30 rather than 20.
            position.y = if (input.isWrapping && input.top + input.textHeight > input.bottom) {
                input.top + input.textHeight
            } else {
                input.bottom
            }
        } else if (alignment == defaults.topCenter) {
            position.x = (input.left + input.right) / 2f - input.textWidth / 2f
            position.y = input.top + input.textHeight
        } else if (alignment == defaults.bottomCenter) {
            position.x = (input.left + input.right) / 2f - input.textWidth / 2f
            position.y = if (input.isWrapping && input.top + input.textHeight > input.bottom) {
                input.top + input.textHeight
            } else {
                input.bottom
            }
        } else if (alignment == defaults.topRight) {
            position.x = input.right - input.textWidth
            position.y = input.top + input.textHeight
        } else if (alignment == defaults.centerRight) {
            position.x = input.right - input.textWidth
            position.y = (input.top + input.bottom) / 2f + input.textHeight / 2f
        } else if (alignment == defaults.bottomRight) {
            position.x = input.right - input.textWidth
            position.y = if (input.isWrapping && input.top + input.textHeight > input.bottom) {
                input.top + input.textHeight
            } else {
                input.bottom
            }
        }

        // This clamp stops text starting left of the box. Centered text wider than the box (left
        // 0, right 20, textWidth 40) gets x −10, which is raised to 0; a non-empty unmatched
        // alignment also has its x raised from -1 when left exceeds it.
        if (alignment.isNotEmpty() && position.x < input.left) {
            position.x = input.left
        }

        return position
    }
}
