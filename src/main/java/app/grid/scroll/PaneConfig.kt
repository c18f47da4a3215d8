/*
 * Plain value holder for FlingCalculator: a gesture's start and end coordinates, the pane's width
 * and height and an at-edge flag, each written by a setter and read back unchanged by its getter.
 * It has no outer view, so every value must come from the caller; unset fields read as 0 or false.
 */
package app.grid.scroll

import app.grid.input.FlingCalculator

class PaneConfig internal constructor() : FlingCalculator.Input() {

    private var paneWidth = 0f
    private var paneHeight = 0f
    private var isAtEdge = false
    private var startX = 0f
    private var startY = 0f
    private var endX = 0f
    private var endY = 0f

    fun setStartX(value: Float) { this.startX = value }
    fun setStartY(value: Float) { this.startY = value }
    fun setEndX(value: Float) { this.endX = value }
    fun setEndY(value: Float) { this.endY = value }
    fun setPaneWidth(value: Float) { this.paneWidth = value }
    fun setPaneHeight(value: Float) { this.paneHeight = value }
    fun setIsAtEdge(value: Boolean) { this.isAtEdge = value }

    override fun startX(): Float = startX
    override fun paneWidth(): Float = paneWidth
    override fun startY(): Float = startY
    override fun paneHeight(): Float = paneHeight
    override fun isAtEdge(): Boolean = isAtEdge
    override fun endY(): Float = endY
    override fun endX(): Float = endX
}
