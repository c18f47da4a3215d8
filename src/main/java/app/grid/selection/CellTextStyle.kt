package app.grid.selection

import grid.HandleHitTester

/**
 * A plain holder for HandleHitTester. Each setter feeds exactly one getter. Values start at zero
 * and survive reuse until set again.
 */
class CellTextStyle : HandleHitTester.HandleInput() {
    var marginLeft: Float = 0f
    var marginTop: Float = 0f
    var styleIndex: Int = 0
    var borderLeft: Float = 0f
    var borderTop: Float = 0f
    var borderRight: Float = 0f
    var borderBottom: Float = 0f
    var paddingLeft: Float = 0f
    var paddingTop: Float = 0f
    var textSize: Float = 0f
    var lineSpacing: Float = 0f

    // HandleHitTester's four handle centres, in the order of its hit codes: SelectionBox stores the
    // bottom handle in border left/top, the left handle in border right/bottom, the right handle in
    // padding left/top and the top handle in text size/line spacing; the touch in the margins.
    override val pointerX: Float get() = marginLeft

    override val pointerY: Float get() = marginTop

    override val firstCenterX: Float get() = borderLeft

    override val firstCenterY: Float get() = borderTop

    override val secondCenterX: Float get() = borderRight

    override val secondCenterY: Float get() = borderBottom

    override val thirdCenterX: Float get() = paddingLeft

    override val thirdCenterY: Float get() = paddingTop

    override val fourthCenterX: Float get() = textSize

    override val fourthCenterY: Float get() = lineSpacing

    override val baseSlop: Int get() = styleIndex
}
