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
    private var fontSize: Float = 0f
    private var lineHeight: Float = 0f

    override val pointerX: Float get() = marginLeft

    override val pointerY: Float get() = marginTop

    override fun getPivotX(): Float = borderLeft

    override fun getPivotY(): Float = borderTop

    override fun getScrollX(): Float = borderRight

    override fun getScrollY(): Float = borderBottom

    override fun getSlopPx(): Float = paddingLeft

    override fun getViewportWidth(): Float = paddingTop

    override fun getStyleIndex(): Int = styleIndex

    override fun getViewportHeight(): Float = fontSize

    override fun getMaxScrollX(): Float = lineHeight

    fun setMarginLeft(value: Float) { this.marginLeft = value }

    fun setMarginTop(value: Float) { this.marginTop = value }

    fun setStyleIndex(value: Int) { this.styleIndex = value }

    fun setBorderLeft(value: Float) { this.borderLeft = value }

    fun setBorderTop(value: Float) { this.borderTop = value }

    fun setBorderRight(value: Float) { this.borderRight = value }

    fun setBorderBottom(value: Float) { this.borderBottom = value }

    fun setPaddingLeft(value: Float) { this.paddingLeft = value }

    fun setPaddingTop(value: Float) { this.paddingTop = value }

    fun setTextSize(value: Float) { this.fontSize = value }

    fun setLineSpacing(value: Float) { this.lineHeight = value }
}
