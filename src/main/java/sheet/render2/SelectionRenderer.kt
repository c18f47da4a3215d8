package sheet.render2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.grid.selection.SelectionBox
import app.grid.direction.CellDirection
import grid.model.DrawableIds
import grid.render.GridRenderUtils
import grid.render.ZoomState
import stencil.layout.IconLayout

/**
 * Draws the on-canvas pieces of a selection from a SelectionBox, including borders, fills,
 * handles, presence labels and the select-all icon. It keeps one Paint, one IconLayout and one
 * ViewportState as fields and changes them on every call, so calls that use the same instance must
 * not overlap.
 */
class SelectionRenderer(context: Context) {

    /**
     * Loaded once when the renderer is built. If it is null, drawSelectAllIcon still saves, clips
     * and restores the canvas but draws nothing.
     */
    private val selectAllIcon: Drawable? = ContextCompat.getDrawable(context, DrawableIds.zs_ic_select_all)
    /**
     * Scratch paint for drawUserPresence. It is overwritten from the box's borderPaint on each
     * call, so the dash and style changes made there never touch csb.borderPaint. Paint.set also
     * copies the border paint's path effect, which replaces a dash left over from an earlier
     * edit-mode call.
     */
    private val paint: Paint = Paint()

    private var layout: IconLayout = IconLayout()

    /**
     * Updated in place by drawSelectAllIcon before each computeIcon call rather than being created
     * again per frame.
     */
    private var viewport: ViewportState = ViewportState()
    /**
     * Draws the primary selection only while the box's handle direction value is 0. A fill_series
     * box gets the base plus side handles. Every other mode except exactly
     * "UserPresenceEditSelection" goes through drawBox.
     */
    fun drawMainSelection(
        mainSelectionBox: SelectionBox,
        canvas: Canvas,
        zoom: Float,
        rowHeaderWidth: Float,
        colHeaderHeight: Float,
        activeRangeBox: SelectionBox
    ) {
        if (mainSelectionBox.getHandleDirectionValue() == 0) {
            when {
                mainSelectionBox.selectionMode.equals("fill_series", true) -> {
                    drawBase(mainSelectionBox, canvas, zoom)
                    // Handles appear only when both sides exceed one unit scaled by the zoom and
                    // the box does not hide them. A box collapsed to a line gets no handles.
                    if (mainSelectionBox.rectHeight > GridRenderUtils.scaleToZoom(1f, zoom) &&
                        mainSelectionBox.rectWidth > GridRenderUtils.scaleToZoom(1f, zoom) &&
                        !mainSelectionBox.isHandlesHidden()) {
                        drawHandles(mainSelectionBox, canvas)
                    }
                }
                // This comparison is case-sensitive, unlike the fill_series test. Because the when
                // branches are tried in order, a fill_series box never reaches drawBox.
                mainSelectionBox.selectionMode != "UserPresenceEditSelection" -> {
                    drawBox(mainSelectionBox, canvas, zoom, activeRangeBox)
                }
            }
        }
    }
    /**
     * Draws the base rectangle, its inset and its fill, then the box's copy-paste path in the
     * border paint. No handles are drawn.
     */
    fun drawOutline(csb: SelectionBox, canvas: Canvas, zoom: Float) {
        // The base is drawn before the path, so the outline stays on top of the fills.
        drawBase(csb, canvas, zoom)
        canvas.drawPath(csb.copyPasteSelectionPath, csb.borderPaint)
    }


    fun drawActiveCell(
        csb: SelectionBox, canvas: Canvas, zoom: Float, rowHeaderWidth: Float, colHeaderHeight: Float
    ) {
        // Fills the box rectangle with the highlight paint only, with no border or handles. The
        // mode must match "ActiveCellSelection" exactly, including case.
        if ((csb.getHandleDirectionValue() == 0) && csb.selectionMode == "ActiveCellSelection") {


            canvas.drawRect(
                csb.rectLeft, csb.rectTop, csb.rectLeft + csb.rectWidth,
                csb.rectTop + csb.rectHeight, csb.getHighlightPaint()
            )
        }
    }

    /**
     * Both presence modes get a filled label tab sitting directly above the box's top edge. The
     * edit mode also gets a dashed outline of the copy-paste path, drawn before the tab.
     */
    fun drawUserPresence(
        csb: SelectionBox,
        canvas: Canvas,
        zoom: Float,
        rowHeaderWidth: Float,
        colHeaderHeight: Float,
        canShowResizeCircle: Boolean,
        isRTL: Boolean,
        viewportWidth: Int,
        viewportHeight: Int
    ) {
        if (csb.selectionMode.equals("UserPresenceSelection", ignoreCase = true)
            || csb.selectionMode.equals("UserPresenceEditSelection", ignoreCase = true)) {
            paint.set(csb.borderPaint)
            if (csb.selectionMode.equals("UserPresenceEditSelection", ignoreCase = true)) {
                // The dash and STROKE style are needed only for the outline. The style is switched
                // back to FILL right after so the tab is solid.
                paint.setPathEffect(GridRenderUtils.createMediumDash())
                paint.style = Paint.Style.STROKE
                canvas.drawPath(csb.copyPasteSelectionPath, paint)
            }
            paint.style = Paint.Style.FILL
            // Paired with the restore at the end. In the left-to-right branch, this restore
            // removes the clip, so later drawing is not limited to the tab.
            canvas.save()
            if (!isRTL) {
                // Clips to the tab: rectTop minus the label height up to rectTop, with a width of
                // label width plus one scaled default size of padding on each side. Example: left
                // 100, top 200, label height 30, label width 60, default 8 gives a clip from
                // (100,170) to (176,200).
                canvas.clipRect(csb.rectLeft, csb.rectTop - csb.getLabelHeight().toFloat(), csb.rectLeft + csb.getLabelWidthValue() + (2 * csb.getScaledDefaultSize()).toFloat(), csb.rectTop.toFloat())
                // Boxes of 10 px or less in either dimension get no tab or text.
                if (csb.rectWidth > 10 && csb.rectHeight > 10) {
                    canvas.drawRect(
                        csb.rectLeft.toFloat(), csb.rectTop - csb.getLabelHeight().toFloat(),
                        csb.rectLeft + csb.getLabelWidthValue() + 2 * csb.getScaledDefaultSize().toFloat(),
                        csb.rectTop.toFloat(), paint
                    )
                    val label = csb.getLabel()
                    if (label != null) {
                        val textPaint = csb.getTextPaintValue()
                        if (textPaint != null) {
                            // The text starts one default size in from the tab's left edge. The
                            // baseline sits at the tab top plus labelHeight/1.4, truncated.
                            // Example: top 200 and label height 30 give a baseline of 170 + 21 =
                            // 191.
                            canvas.drawText(
                                label,
                                (csb.rectLeft + csb.getScaledDefaultSize()).toFloat(),
                                csb.rectTop - csb.getLabelHeight() + (csb.getLabelHeight() / 1.4).toInt(), textPaint
                            )
                        }
                    }
                }
            } else {
                // The right-to-left branch draws the same tab rectangle but without the clip.
                if (csb.rectWidth > 10 && csb.rectHeight > 10) {
                    canvas.drawRect(
                        csb.rectLeft.toFloat(), csb.rectTop - csb.getLabelHeight().toFloat(),
                        csb.rectLeft + csb.getLabelWidthValue() + 2 * csb.getScaledDefaultSize().toFloat(),
                        csb.rectTop.toFloat(), paint
                    )
                    val label = csb.getLabel()
                    if (label != null) {
                        val textPaint = csb.getTextPaintValue()
                        if (textPaint != null) {
                            canvas.save()
                            // Flips the x axis about the viewport centre, so a drawn x maps to
                            // viewportWidth minus x. Example: width 1000, left 100, label width
                            // 60, default 8. The text is drawn at 832 and lands at 168. A run one
                            // label width long then ends at 108, the same inset as in
                            // left-to-right.
                            canvas.scale(-1f, 1f, viewportWidth.toFloat() / 2f, viewportHeight.toFloat() / 2f)
                            canvas.drawText(
                                label, viewportWidth.toFloat() - (csb.rectLeft + csb.getLabelWidthValue() + csb.getScaledDefaultSize().toFloat()),
                                csb.rectTop - csb.getLabelHeight() + (csb.getLabelHeight() / 1.4).toInt(),
                                textPaint
                            )
                            // Removes only the flip. The outer save is still pending.
                            canvas.restore()
                        }
                    }
                }
            }
            canvas.restore()
        }
    }

    fun drawSelectAllIcon(
        canvas: Canvas,
        contentStartPx: Int,
        canvasWidthPx: Int,
        canvasHeightPx: Int,
        zoom: Float,
        rotate: Boolean
    ) {

        canvas.save()
        // The pivot is the middle of the strip from contentStartPx to the canvas width, using
        // integer division. Example: width 200, start 40 gives 200 - 80 = 120.
        if (rotate) {
            canvas.rotate(90f, (canvasWidthPx - (canvasWidthPx - contentStartPx) / 2).toFloat(), canvasHeightPx / 2f)
        }
        // Because this clip comes after the rotation, it is applied in the rotated coordinates.
        canvas.clipRect(contentStartPx, 0, canvasWidthPx, canvasHeightPx)

        // Update viewport in-place. IconLayout takes the right edge from the height and the bottom
        // edge from the width, so the canvas sizes go in swapped.
        viewport.setWidth(canvasHeightPx)
        viewport.setHeight(canvasWidthPx)
        viewport.setZoom(zoom)

        val layoutResult = layout.computeIcon(viewport)
        val layoutRight = layoutResult.left
        val layoutBottom = layoutResult.top
        val size = layoutResult.size

        // The bounds grow up and left from the layout corner by size times the zoom held in
        // ZoomState, not the zoom argument. The !! throws if that instance is null. Example:
        // corner (300,150), size 24, zoom 2 gives bounds (252,102) to (300,150).
        selectAllIcon?.setBounds(
            (layoutRight - size * ZoomState.instance!!.zoom).toInt(),
            (layoutBottom - size * ZoomState.instance!!.zoom).toInt(),
            layoutRight, layoutBottom
        )
        selectAllIcon?.draw(canvas)
        // Undoes both the rotation and the clip, so later drawing sees the original canvas.
        canvas.restore()
    }

    /**
     * The drag marker is drawn first, so its shadow lies under the handles. Each of the two
     * handles is three concentric circles: inner paint at the full radius, corner paint at radius
     * minus zoom, and inner paint again at radius minus twice the zoom. Example: radius 12, zoom 2
     * gives circles of 12, 10 and 8, leaving a corner-paint ring between 8 and 10.
     */
    private fun drawRangeHandles(csb: SelectionBox, canvas: Canvas) {
        drawDragMarker(canvas, csb)
        canvas.drawCircle(csb.getCircleTopPointValue().x, csb.getCircleTopPointValue().y, csb.getHandleRadiusValue(), csb.getInnerPaintValue())
        canvas.drawCircle(
            csb.getCircleTopPointValue().x,
            csb.getCircleTopPointValue().y,
            csb.getHandleRadiusValue() - ZoomState.instance!!.zoom,
            csb.getCornerPaintValue()
        )
        canvas.drawCircle(
            csb.getCircleTopPointValue().x,
            csb.getCircleTopPointValue().y,
            csb.getHandleRadiusValue() - (2 * ZoomState.instance!!.zoom),
            csb.getInnerPaintValue()
        )

        canvas.drawCircle(csb.getCircleBottomPointValue().x, csb.getCircleBottomPointValue().y, csb.getHandleRadiusValue(), csb.getInnerPaintValue())
        canvas.drawCircle(
            csb.getCircleBottomPointValue().x,
            csb.getCircleBottomPointValue().y,
            csb.getHandleRadiusValue() - ZoomState.instance!!.zoom,
            csb.getCornerPaintValue()
        )
        canvas.drawCircle(
            csb.getCircleBottomPointValue().x,
            csb.getCircleBottomPointValue().y,
            csb.getHandleRadiusValue() - (2 * ZoomState.instance!!.zoom),
            csb.getInnerPaintValue()
        )
    }

    /**
     * Type 1 skips the left and right handles, type 2 skips the top and bottom, and any other
     * value draws all four. Each handle is a circle of touch slop plus 5 with an outward-pointing
     * triangle, and all triangles share the box's base path.
     */
    private fun drawHandles(csb: SelectionBox, canvas: Canvas) {
        if (csb.selectionType != 1) {
            canvas.drawCircle(csb.middleLeftCircleX, csb.middleLeftCircleY, csb.getTouchSlopValue() + 5f, csb.getInnerPaintValue())
            canvas.drawCircle(csb.middleRightCircleX, csb.middleRightCircleY, csb.getTouchSlopValue() + 5f, csb.getInnerPaintValue())

            GridRenderUtils.drawTriangle(
                canvas,
                csb.getOutlinePaintValue(),
                csb.getBasePath(),
                csb.middleLeftCircleX,
                csb.middleLeftCircleY,
                csb.getTouchSlopValue() + 5f,
                CellDirection.left()
            )
            GridRenderUtils.drawTriangle(
                canvas,
                csb.getOutlinePaintValue(),
                csb.getBasePath(),
                csb.middleRightCircleX,
                csb.middleRightCircleY,
                csb.getTouchSlopValue() + 5f,
                CellDirection.right()
            )
        }
        if (csb.selectionType != 2) {
            canvas.drawCircle(csb.middleTopCircleX, csb.middleTopCircleY, csb.getTouchSlopValue() + 5f, csb.getInnerPaintValue())
            canvas.drawCircle(csb.middleBottomCircleX, csb.middleBottomCircleY, csb.getTouchSlopValue() + 5f, csb.getInnerPaintValue())

            GridRenderUtils.drawTriangle(
                canvas,
                csb.getOutlinePaintValue(),
                csb.getBasePath(),
                csb.middleTopCircleX,
                csb.middleTopCircleY,
                csb.getTouchSlopValue() + 5f,
                CellDirection.top()
            )
            GridRenderUtils.drawTriangle(
                canvas,
                csb.getOutlinePaintValue(),
                csb.getBasePath(),
                csb.middleBottomCircleX,
                csb.middleBottomCircleY,
                csb.getTouchSlopValue() + 5f,
                CellDirection.bottom()
            )
        }
        // Clears the shared base path once all triangles are drawn, so its next user starts with
        // an empty path.
        csb.getBasePath().reset()
    }

    private fun drawDragMarker(canvas: Canvas, csb: SelectionBox) {
        // A shadow appears only while the touch state is 2, and only under whichever of the two
        // handles is the hit index. Any other hit index draws nothing.
        if (csb.getTouchStateValue() == 2) {
            if (csb.getHitIndex() == CellDirection.topHandle()) {
                canvas.drawCircle(csb.getCircleTopPointValue().x, csb.getCircleTopPointValue().y, csb.getHandleFocusRadiusValue(), csb.getShadowPaintValue())
            } else if (csb.getHitIndex() == CellDirection.bottomHandle()) {
                canvas.drawCircle(
                    csb.getCircleBottomPointValue().x, csb.getCircleBottomPointValue().y, csb.getHandleFocusRadiusValue(), csb.getShadowPaintValue()
                )
            }
        }
    }

    /**
     * Draws the border rectangle and a second rectangle inset by the border stroke width. Unlike
     * drawBase, it adds no full-rectangle fill. The highlight border path is drawn only for mode
     * exactly "Selection", and the range handles share the same size and hidden test.
     */
    private fun drawBox(
        csb: SelectionBox,
        canvas: Canvas,
        zoom: Float,
        activeRangeBox: SelectionBox
    ) {

        canvas.drawRect(
            csb.rectLeft, csb.rectTop, csb.rectLeft + csb.rectWidth,
            csb.rectTop + csb.rectHeight, csb.borderPaint
        )

        if (csb.rectHeight > GridRenderUtils.scaleToZoom(1f, zoom) && csb.rectWidth > GridRenderUtils.scaleToZoom(
                1f,
                zoom
            ) && !csb.isHandlesHidden()
        ) {
            val stroke = csb.borderPaint.strokeWidth

            // Example: with left 100, width 200 and stroke 2, the inset rectangle runs from 102 to
            // 298.
            canvas.drawRect(
                csb.rectLeft + stroke,
                csb.rectTop + stroke,
                csb.rectLeft + csb.rectWidth - stroke,
                csb.rectTop + csb.rectHeight - stroke,
                csb.getOuterStrokePaintValue()
            )
        }

        if (csb.selectionMode == "Selection") {
             canvas.drawPath(csb.getBorderPathValue(), csb.getHighlightPaint())
        }
        if (csb.rectHeight > GridRenderUtils.scaleToZoom(1f, zoom) && csb.rectWidth > GridRenderUtils.scaleToZoom(
                1f,
                zoom
            ) && !csb.isHandlesHidden()) {
            drawRangeHandles(csb, canvas)
        }
    }

    /**
     * Nonzero handle direction draws nothing. Every mode except exactly
     * "UserPresenceEditSelection" first gets the base, then a case-insensitive match adds extras:
     * the copy-paste path, side handles for fill_series, or the two range handles for Selection
     * and FormulaSelection. Any other mode gets only the base.
     */
    fun drawByType(
        csb: SelectionBox,
        canvas: Canvas,
        zoom: Float,
        rowHeaderWidth: Float,
        colHeaderHeight: Float
    ) {


        if (csb.getHandleDirectionValue() == 0) {
            if (csb.selectionMode != "UserPresenceEditSelection") {
                drawBase(csb, canvas, zoom)
            }

            when {
                csb.selectionMode.equals("CopyPaste", true) -> {
                    canvas.drawPath(csb.copyPasteSelectionPath, csb.borderPaint)
                }

                csb.selectionMode.equals("fill_series", true) -> {
                    if (csb.rectHeight > GridRenderUtils.scaleToZoom(1f, zoom) && csb.rectWidth > GridRenderUtils.scaleToZoom(1f, zoom) && !csb.isHandlesHidden()) {
                        drawHandles(csb, canvas)
                    }
                }

                csb.selectionMode.equals("Selection", true)
                        || csb.selectionMode.equals("FormulaSelection", true) -> {
                    if (csb.rectHeight > GridRenderUtils.scaleToZoom(1f, zoom) && csb.rectWidth > GridRenderUtils.scaleToZoom(1f, zoom) && !csb.isHandlesHidden()) {
                        drawRangeHandles(csb, canvas)
                    }
                }
            }
        }
    }

    /**
     * Draws the border, an inset outer-stroke rectangle under the same size and hidden conditions
     * used for handles, then a fill over the whole rectangle. Because the fill comes last, it is
     * painted over both strokes.
     */
    fun drawBase(csb: SelectionBox, canvas: Canvas, zoom: Float) {

        canvas.drawRect(
            csb.rectLeft, csb.rectTop, csb.rectLeft + csb.rectWidth,
            csb.rectTop + csb.rectHeight, csb.borderPaint
        )

        if (csb.rectHeight > GridRenderUtils.scaleToZoom(1f, zoom) && csb.rectWidth > GridRenderUtils.scaleToZoom(
                1f, zoom
            ) && !csb.isHandlesHidden()
        ) {
            val stroke = csb.borderPaint.strokeWidth

            canvas.drawRect(
                csb.rectLeft + stroke, csb.rectTop + stroke, csb.rectLeft + csb.rectWidth - stroke,
                csb.rectTop + csb.rectHeight - stroke, csb.getOuterStrokePaintValue()
            )
        }

        // The comparison is case-sensitive. Sparkline boxes are filled with the inside paint, and
        // every other mode uses the highlight paint.
        if (csb.selectionMode.equals("SparklineSelection")) {
            canvas.drawRect(
                csb.rectLeft,
                csb.rectTop,
                csb.rectLeft + csb.rectWidth,
                csb.rectTop + csb.rectHeight,
                csb.getInsidePaintValue()
            )
        } else {
            canvas.drawRect(
                csb.rectLeft,
                csb.rectTop,
                csb.rectLeft + csb.rectWidth,
                csb.rectTop + csb.rectHeight,
                csb.getHighlightPaint()
            )
        }
    }

    // Supplies the canvas size and zoom to the icon layout.
    class ViewportState internal constructor() : IconLayout.IconLayoutInput() {
        /**
         * All three values start at zero until the setters run. drawSelectAllIcon sets every one
         * of them before each layout call.
         */
        private var widthValue = 0
        private var heightValue = 0
        private var scale = 0f

        override fun getWidth(): Int = widthValue
        override fun getHeight(): Int = heightValue
        override fun getScale(): Float = scale

        fun setWidth(width: Int) {
            widthValue = width
        }

        fun setHeight(height: Int) {
            heightValue = height
        }

        /**
         * Stores the zoom under the name that getScale reports to the icon layout.
         */
        fun setZoom(zoom: Float) {
            scale = zoom
        }
    }
}
