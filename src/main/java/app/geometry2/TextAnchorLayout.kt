/*
 * Computes the anchor point for text from an alignment string and the horizontal and vertical
 * extents passed in. The alignment is compared against the GridDefaults.DEFAULTS constants in
 * order, and the first match picks the formula. Centered alignments use the midpoint of start and
 * end, left ones use start, and right ones use end minus padding. Every call resets and returns
 * the same Position instance, so a caller must copy x and y before calling again.
 */
package app.geometry2

import grid.render.GridDefaults

class TextAnchorLayout {

    abstract class TextAnchorInput {
        abstract val alignment: String
        abstract val isRtl: Boolean
        abstract val start: Float
        abstract val end: Float
        abstract val anchorY: Float
        abstract val padding: Float
        abstract val margin: Float
        abstract val height: Float
        abstract val lines: Int
        abstract val spacing: Float
        abstract val offset: Float
    }

    class Position {
        var x: Float = 0f
        var y: Float = 0f
    }

    private val result = Position()

    fun layout(input: TextAnchorInput): Position {
        // an unknown alignment leaves the position at 0,0
        result.x = 0f
        result.y = 0f

        when {
            input.alignment == GridDefaults.DEFAULTS.center -> {
                // Midpoint minus half the padding: start 0, end 100 and padding 20 give x = 40.
                result.x = (input.start + input.end) / 2f - input.padding / 2f
                result.y = (input.offset + input.anchorY) / 2f
                // y starts halfway between offset and anchorY. If that gap is wider than margin, y
                // moves down by half the margin; otherwise it drops to offset + margin + height.
                // With offset 10, anchorY 50 and margin 8, the gap of 40 wins, so y = 30 + 4 = 34.
                if (input.anchorY - input.offset > input.margin) {
                    result.y += input.margin / 2f
                } else {
                    result.y = input.offset + input.margin + input.height
                }
            }
            input.alignment == GridDefaults.DEFAULTS.topLeft -> {
                result.x = input.start
                result.y = input.offset + input.margin
                // Any positive line count moves x right by spacing; zero or negative lines leave
                // it at start.
                if (input.lines > 0) {
                    result.x += input.spacing
                }
            }
            input.alignment == GridDefaults.DEFAULTS.centerLeft -> {
                result.x = input.start
                result.y = (input.offset + input.anchorY) / 2f
                if (input.anchorY - input.offset > input.margin) {
                    result.y += input.margin / 2f
                } else {
                    result.y = input.offset + input.margin + input.height
                }
                if (input.lines > 0) {
                    result.x += input.spacing
                }
            }
            input.alignment == GridDefaults.DEFAULTS.bottomLeft -> {
                result.x = input.start
                result.y = input.anchorY - input.margin
                // Only when isRtl holds and offset + margin passes anchorY does y sit at offset +
                // margin; otherwise it is half the height above anchorY.
                if (!input.isRtl || !(input.offset + input.margin > input.anchorY)) {
                    result.y = input.anchorY - input.height / 2f
                } else {
                    result.y = input.offset + input.margin
                }
                if (input.lines > 0) {
                    result.x += input.spacing
                }
            }
            input.alignment == GridDefaults.DEFAULTS.topCenter -> {
                result.x = (input.start + input.end) / 2f - input.padding / 2f
                result.y = input.offset + input.margin
            }
            input.alignment == GridDefaults.DEFAULTS.bottomCenter -> {
                result.x = (input.start + input.end) / 2f - input.padding / 2f
                // Same rule as the bottom-left case, written as a positive test.
                if (input.isRtl && input.offset + input.margin > input.anchorY) {
                    result.y = input.offset + input.margin
                } else {
                    result.y = input.anchorY - input.height / 2f
                }
            }
            input.alignment == GridDefaults.DEFAULTS.topRight -> {
                // Right alignments measure from end minus padding and, below, move left by spacing
                // when lines is positive.
                result.x = input.end - input.padding
                result.y = input.offset + input.margin
                if (input.lines > 0) {
                    result.x -= input.spacing
                }
            }
            input.alignment == GridDefaults.DEFAULTS.centerRight -> {
                result.x = input.end - input.padding
                result.y = (input.offset + input.anchorY) / 2f
                if (input.anchorY - input.offset > input.margin) {
                    result.y += input.margin / 2f
                } else {
                    result.y = input.offset + input.margin + input.height
                }
                if (input.lines > 0) {
                    result.x -= input.spacing
                }
            }
            input.alignment == GridDefaults.DEFAULTS.bottomRight -> {
                result.x = input.end - input.padding
                if (!(input.isRtl && input.offset + input.margin > input.anchorY)) {
                    result.y = input.anchorY - input.height / 2f
                } else {
                    result.y = input.offset + input.margin
                }
                if (input.lines > 0) {
                    result.x -= input.spacing
                }
            }
        }

        return result
    }
}
