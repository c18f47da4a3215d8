/*
 * Feeds PointerStateMachine a PointerInput built from setter calls. Each setter stores one field
 * and one override returns it, but the pairing follows the overrides, not the field names. The
 * offsets become the touch point, rotation and opacity the pivot, and icon width and height the
 * viewport. Icon padding becomes the slop, colour style and colour index the source x and y, and
 * span columns and rows the target x and y.
 */
package app.grid.selection

import grid.PointerStateMachine

class CellIconStyle : PointerStateMachine.PointerInput() {
    private var offsetX: Float = 0f
    private var offsetY: Float = 0f
    private var rotation: Float = 0f
    private var opacity: Float = 0f
    private var iconWidth: Float = 0f
    private var iconHeight: Float = 0f
    private var iconPadding: Float = 0f
    private var colorIndex: Int = 0
    private var colorStyle: Int = 0
    private var spanRows: Int = 0
    private var spanCols: Int = 0
    /**
     * Nullable, but it starts at 0 rather than null, so getBackgroundColor returns 0 until
     * setBackgroundColor is called.
     */
    private var backgroundColor: Int? = 0

    override fun getSourceX(): Int = colorStyle
    
    override fun getSourceY(): Int = colorIndex
    
    override fun getBackgroundColor(): Int? = backgroundColor
    
    override fun getTargetY(): Int = spanRows
    
    override fun getTargetX(): Int = spanCols

    override fun getTouchX(): Float = offsetX
    
    override fun getTouchY(): Float = offsetY
    
    override fun getPivotX(): Float = rotation

    override fun getPivotY(): Float = opacity

    override fun getViewportWidth(): Float = iconWidth

    override fun getViewportHeight(): Float = iconHeight

    override fun getSlopPy(): Float = iconPadding

    // setters
    fun setIconWidth(value: Float) { this.iconWidth = value }
    fun setIconHeight(value: Float) { this.iconHeight = value }
    fun setIconPadding(value: Float) { this.iconPadding = value }
    fun setColorIndex(value: Int) { this.colorIndex = value }
    fun setColorStyle(value: Int) { this.colorStyle = value }
    fun setBackgroundColor(value: Int?) { this.backgroundColor = value }
    fun setOffsetX(value: Float) { this.offsetX = value }
    fun setOffsetY(value: Float) { this.offsetY = value }
    fun setSpanRows(value: Int) { this.spanRows = value }
    fun setSpanCols(value: Int) { this.spanCols = value }
    fun setRotation(value: Float) { this.rotation = value }
    fun setOpacity(value: Float) { this.opacity = value }
}
