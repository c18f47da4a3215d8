/*
 * Draws and drives the bounding-box handles of a connector being edited: its start and end anchors
 * plus up to four modifier handles, on top of BBoxShapeView. Modifier values outside 0..1 place
 * handles beyond the box, so setModifiers computes a padding rectangle and stores its top-left
 * extension in mLeft/mTop, which then shifts the anchors and handles. obtainTouchMode undoes that
 * shift at the start of a touch before hit-testing. snapResize picks which end's
 * ConnectedConnectorInfo to snap from the touched corner and the flips, while snapTranslate clears
 * both.
 */
package com.zoho.shapes.editor.bboxView.bboxConnectorView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.MotionEvent
import com.zoho.shapes.editor.ConnectorPointsMap
import com.zoho.shapes.editor.GridLines
import com.zoho.shapes.editor.ITalkToZoomView
import com.zoho.shapes.editor.bboxView.BBoxView
import com.zoho.shapes.editor.bboxView.bboxShapeView.BBoxShapeView
import com.zoho.shapes.util.MathUtil
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * The snap distance handed to the base view is five times snapVolume, so a snapVolume of 4 gives
 * 20.
 */
class BBoxNewConnectorView(
    context: Context,
    shapeId: String,
    flipH: Boolean,
    flipV: Boolean,
    connectorPointsMap: ConnectorPointsMap,
    gridLines: GridLines,
    snapVolume: Float,
    isSnapEnable: Boolean,
    iTalkToZoomView: ITalkToZoomView
) : BBoxShapeView(
    context,
    shapeId,
    flipH,
    flipV,
    connectorPointsMap,
    gridLines,
    snapVolume * 5,
    isSnapEnable,
    BBoxView.BBoxDesign.ANCHOR_ON_TOP,
    iTalkToZoomView
) {

    /**
     * An end whose info holds a shapeId is drawn as a square sized sqrt(pi) times radius (radius
     * 10 gives about 17.7); an end with an empty shapeId is drawn as a circle. In the fill pass a
     * connected end is red, while in the stroke pass it keeps the current colour.
     */
    private fun drawBboxPoints(canvas: Canvas, radius: Float) {
        val startPoint = getStartPoint()
        if (startConnectedConnectorInfo.shapeId.isNotEmpty()) {
            val squareRadius: Float = sqrt(Math.PI).toFloat() * radius
            val tempColor = paint.color
            if (paint.style == Paint.Style.FILL) paint.color = Color.RED
            drawSquare(
                canvas,
                startPoint.x,
                startPoint.y,
                squareRadius,
                paint
            )
            // The colour is restored so the other end and the later modifier drawing use the
            // caller's fill colour.
            if (paint.style == Paint.Style.FILL) paint.color = tempColor
        } else {
            canvas.drawCircle(startPoint.x, startPoint.y, radius, paint)
        }

        val endPoint = getEndPoint()
        if (endConnectedConnectorInfo.shapeId.isNotEmpty()) {
            val squareRadius: Float = sqrt(Math.PI).toFloat() * radius
            val tempColor = paint.color
            if (paint.style == Paint.Style.FILL) paint.color = Color.RED
            drawSquare(
                canvas,
                endPoint.x,
                endPoint.y,
                squareRadius,
                paint
            )
            if (paint.style == Paint.Style.FILL) paint.color = tempColor
        } else {
            canvas.drawCircle(endPoint.x, endPoint.y, radius, paint)
        }
    }

    /**
     * The end anchor sits at the corner opposite getStartPoint, and each flip mirrors it.
     * Subtracting the non-positive mLeft/mTop moves it right or down into the padded view; with
     * padding 10, width 100 and mLeft -20, the unflipped x is 90 + 20 = 110.
     */
    private fun getEndPoint(): PointF {
        return if (!flipH && !flipV) {
            PointF(totalWidth - bBoxPadding, totalHeight - bBoxPadding)
        } else if (!flipH && flipV) {
            PointF(totalWidth - bBoxPadding, bBoxPadding)
        } else if (flipH && !flipV) {
            PointF(bBoxPadding, totalHeight - bBoxPadding)
        } else {
            PointF(bBoxPadding, bBoxPadding)
        }.apply {
            x -= mLeft
            y -= mTop
        }
    }

    /**
     * Only ELBOW_CONNECTOR and CURVED_CONNECTOR types are measured, and the modifier count is the
     * type's last digit minus 2, so a type ending in 4 reads 2 modifiers. That last character must
     * be a digit, and modifierList must hold at least that many values. Even indices are fractions
     * of the inner width and odd indices fractions of the inner height. With an inner width of
     * 200, a value of -0.25 gives minHorizontalPadding -50 and a value of 1.5 gives
     * maxHorizontalPadding 100.
     */
    private fun  getModifierPaddingRectF(modifierList: List<Float>): RectF {
         var maxHorizontalPadding = 0F
         var minHorizontalPadding = 0F
         var minVerticalPadding = 0F
         var maxVerticalPadding = 0F

        if(modifierList.isNotEmpty() &&
            (shapeGeometryType.startsWith("ELBOW_CONNECTOR", false) ||
             shapeGeometryType.startsWith("CURVED_CONNECTOR", false))){
            val modifierCount = shapeGeometryType.last().toString().toInt() - 2

            for (i in 0 until modifierCount){
                val modifierValue = modifierList[i]
                if(i % 2 == 0){
                    if(modifierValue < 0 ){//minus horizontal padding
                        val horizontalPadding = modifierValue * (totalWidth - bBoxPadding * 2)
                        if(minHorizontalPadding > horizontalPadding){
                            minHorizontalPadding = horizontalPadding
                        }
                    }else if(modifierValue > 1){//plus horizontal padding
                        val horizontalPadding = (modifierValue - 1) * (totalWidth - bBoxPadding * 2)
                        if(maxHorizontalPadding < horizontalPadding ){
                            maxHorizontalPadding = horizontalPadding
                        }
                    }
                }else{
                    if(modifierValue < 0 ){//minus vertical padding
                        val verticalPadding = modifierValue * (totalHeight - bBoxPadding * 2)
                        if(minVerticalPadding > verticalPadding){
                            minVerticalPadding = verticalPadding
                        }
                    }else if(modifierValue > 1){//plus vertical padding
                        val verticalPadding = (modifierValue - 1) * (totalHeight - bBoxPadding * 2)
                        if(maxVerticalPadding < verticalPadding ){
                            maxVerticalPadding = verticalPadding
                        }
                    }
                }
            }
        }

        // A flip mirrors the shape, so an overhang on one side moves to the other and changes
        // sign. For example, max 100 and min -50 become max 50 and min -100.
        if (flipH) {
            var temp = maxHorizontalPadding
            maxHorizontalPadding = -minHorizontalPadding
            minHorizontalPadding = -temp
        }
        if (flipV) {
            var temp = maxVerticalPadding
            maxVerticalPadding = -minVerticalPadding
            minVerticalPadding = -temp
        }

        // These non-positive extensions are read by getStartPoint, getEndPoint and setHandles, and
        // obtainTouchMode adds them back.
        mLeft = minHorizontalPadding
        mTop = minVerticalPadding

        // consider rotation to get padded rectF
        val centerPointOfUnmodifiedBbox = PointF(
            xOffset + bBoxPadding + (totalWidth - bBoxPadding * 2) /2, yOffset + bBoxPadding + (totalHeight - bBoxPadding * 2) /2
        )
        // The unmodified top-left is rotated about the unmodified centre, and the padded box's
        // centre is rotated the same way. The top-left is then turned back by -rotation about that
        // padded centre, which gives its position in the padded box's unrotated frame.
        val topLeft = MathUtil.getRotatedValue(
            rotation.toInt(),
            xOffset + bBoxPadding, yOffset + bBoxPadding,
            centerPointOfUnmodifiedBbox.x, centerPointOfUnmodifiedBbox.y
        )
        val bottomRight = MathUtil.getRotatedValue(
            rotation.toInt(),
            xOffset + bBoxPadding + minHorizontalPadding + (totalWidth - bBoxPadding * 2 + maxHorizontalPadding - minHorizontalPadding) /2,
            yOffset + bBoxPadding + minVerticalPadding + (totalHeight - bBoxPadding * 2 + maxVerticalPadding - minVerticalPadding) /2,
            centerPointOfUnmodifiedBbox.x, centerPointOfUnmodifiedBbox.y
        )
        val rotatedTopLeft = MathUtil.getRotatedValue(
            -rotation.toInt(),
            topLeft.x, topLeft.y,
            bottomRight.x, bottomRight.y
        )
        // At zero rotation rotatedTopLeft equals the unmodified top-left, so left is simply
        // minHorizontalPadding. The rectangle then spans from min to max: min -50 and max 100 give
        // left -50 and right 100.
        val left =
            rotatedTopLeft.x - xOffset - bBoxPadding + minHorizontalPadding
        val top =
            rotatedTopLeft.y - yOffset - bBoxPadding + minVerticalPadding

        return RectF(
            left,
            top,
            left + (maxHorizontalPadding - minHorizontalPadding),
            top + (maxVerticalPadding - minVerticalPadding)
        )

    }

    /**
     * Both stay 0 until setModifiers computes a padding, and obtainTouchMode resets them to 0.
     */
    private var mLeft = 0F
    private var mTop = 0F
    /**
     * Unflipped, the start anchor is the inner top-left corner; each flip mirrors it to the
     * opposite side, and the padding shift is applied as in getEndPoint.
     */
    private fun getStartPoint(): PointF {
        return if (!flipH && !flipV) {
            PointF(bBoxPadding, bBoxPadding)
        } else if (!flipH && flipV) {
            PointF(bBoxPadding, totalHeight - bBoxPadding)
        } else if (flipH && !flipV) {
            PointF(totalWidth - bBoxPadding, bBoxPadding)
        } else {
            PointF(totalWidth - bBoxPadding, totalHeight - bBoxPadding)
        }.apply {
            x -= mLeft
            y -= mTop
        }
    }

    /**
     * A shapeId of "" with connectorIndex -1 means the end is not attached. drawBboxPoints reads
     * this state, snapResize passes it on, and removeConnectedConnectors resets it.
     */
    val startConnectedConnectorInfo = ConnectedConnectorInfo()
    val endConnectedConnectorInfo = ConnectedConnectorInfo()

    private fun removeConnectedConnectors() {
        startConnectedConnectorInfo.connectorIndex = -1
        startConnectedConnectorInfo.shapeId = ""
        endConnectedConnectorInfo.connectorIndex = -1
        endConnectedConnectorInfo.shapeId = ""
    }

    private var currentPresetType: String = ""
    @Deprecated(message = "to be removed shortly")
    internal fun getCurrentPresetType(): String {
        // While currentPresetType is empty, shapeGeometryType is returned.
        return currentPresetType.ifEmpty { shapeGeometryType }
    }

    /**
     * The modifier padding is undone first: handles move back, offsets are restored and the
     * padding rectangle is zeroed. The touch point must be translated into unpadded coordinates
     * before mLeft/mTop are cleared. Once they are cleared, the anchors read by getStartPoint and
     * getEndPoint are unshifted again.
     */
    override fun obtainTouchMode(event: MotionEvent): BBoxTouchMode {

        renderingHandles.forEach {
            it.x += mLeft
            it.y += mTop
        }

        xOffset -= modifierPaddingRectF.left
        yOffset -= modifierPaddingRectF.top
        modifierPaddingRectF.set(0f, 0f, 0f, 0f)

        val point = PointF(event.x + mLeft, event.y + mTop)
        mLeft = 0F
        mTop = 0F

        var tempBboxTouchMode = BBoxTouchMode.NONE
        // A hit must lie within twice radiusTouch (radiusTouch 20 accepts up to 40), and the
        // nearest candidate wins. Handles are stored relative to the inner box, so bBoxPadding is
        // added before measuring.
        val sensibilityDisplacement = radiusTouch * 2
        var tempDisplacement = Float.MAX_VALUE
        for (i in 0 until renderingHandles.size) {
            val displacement = sqrt(
                (point.x - (renderingHandles[i].x + bBoxPadding)).toDouble().pow(2).toFloat() +
                        (point.y - (renderingHandles[i].y + bBoxPadding)).toDouble()
                            .pow(2).toFloat()
            )
            if (sensibilityDisplacement > displacement) {
                if (displacement < tempDisplacement) {
                    tempBboxTouchMode = when (i) {
                        0 -> BBoxTouchMode.MODIFIER_FIRST
                        1 -> BBoxTouchMode.MODIFIER_SECOND
                        2 -> BBoxTouchMode.MODIFIER_THIRD
                        3 -> BBoxTouchMode.MODIFIER_FOURTH
                        else -> BBoxTouchMode.NONE
                    }
                    tempDisplacement = displacement
                }
            }
        }

        // With exactly one flip, the anchors lie on the top-right/bottom-left diagonal; otherwise
        // they lie on the top-left/bottom-right diagonal. A corner replaces a modifier hit only
        // when it is strictly closer.
        if (flipH xor flipV) {
            sqrt(
                (point.x - (totalWidth - bBoxPadding)).toDouble().pow(2).toFloat() +
                        (point.y - bBoxPadding).toDouble().pow(2).toFloat()
                ).apply {
                    if (sensibilityDisplacement > this && this < tempDisplacement) {
                        tempBboxTouchMode = BBoxTouchMode.TOP_RIGHT
                        tempDisplacement = this
                    }
                }
            sqrt(
                (point.x - bBoxPadding).toDouble().pow(2).toFloat() +
                        (point.y - (totalHeight - bBoxPadding)).toDouble().pow(2).toFloat()
            ).apply {
                if (sensibilityDisplacement > this && this < tempDisplacement) {
                    tempBboxTouchMode = BBoxTouchMode.BOTTOM_LEFT
                }
            }
        } else {
            sqrt(
                (point.x - bBoxPadding).toDouble().pow(2).toFloat() +
                        (point.y - bBoxPadding).toDouble().pow(2).toFloat()
            ).apply {
                if (sensibilityDisplacement > this && this < tempDisplacement) {
                    tempBboxTouchMode = BBoxTouchMode.TOP_LEFT
                    tempDisplacement = this
                }
            }
            sqrt(
                (point.x - (totalWidth - bBoxPadding)).toDouble().pow(2).toFloat() +
                        (point.y - (totalHeight - bBoxPadding)).toDouble().pow(2).toFloat()
            ).apply {
                if (sensibilityDisplacement > this && this < tempDisplacement) {
                    tempBboxTouchMode = BBoxTouchMode.BOTTOM_RIGHT
                }
            }
        }

        // When nothing is hit, updateLayoutParams() runs after the padding has been cleared above.
        if (tempBboxTouchMode == BBoxTouchMode.NONE) {
            updateLayoutParams()
        }

        return tempBboxTouchMode
    }

    /**
     * Two passes draw the handles. The first fills the anchors blue (or gray when shapeLock is
     * set) and the modifiers yellow at alpha 200. The second outlines the anchors in white and the
     * modifiers in black. Because setting a colour also sets alpha, the outlines are opaque.
     * Modifier handles are hidden while resizing.
     */
    override fun onDraw(canvas: Canvas) {
        val radius = radiusDisp

        paint.color = Color.parseColor("#6F6F6F")
        paint.strokeWidth = strokeWidth

        var color: Int
        if(!shapeLock)
            run {  color = Color.parseColor("#0A88FB") }
        else color = Color.GRAY

        paint.color = color
        paint.style = Paint.Style.FILL
        drawBboxPoints(canvas, radius)

        paint.color = Color.YELLOW
        paint.alpha = 200
        if (!isResizing) {
            drawModifiers(canvas, radius)
        }

        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        paint.strokeWidth = strokeWidth
        drawBboxPoints(canvas, radius)

        paint.color = Color.BLACK
        if (!isResizing) {
            drawModifiers(canvas, radius)
        }
    }

    /**
     * Handles get the same padding shift as the anchors so both stay aligned inside the padded
     * view; obtainTouchMode adds the shift back.
     */
    override fun setHandles(handlesList: List<PointF>) {
        super.setHandles(handlesList)
        renderingHandles.forEach {
            it.x -= mLeft
            it.y -= mTop
        }
    }

    /**
     * Padding is computed only when modifiers are present and snapping is enabled, and it is read
     * from the base view's modifiersList after super stores the new values.
     */
    override fun setModifiers(modifiers: List<Float>) {
        super.setModifiers(modifiers)
        if(modifiers.isNotEmpty() && isSnapEnable){
            val paddingRectF = getModifierPaddingRectF(modifiersList)
            modifierPaddingRectF.set(paddingRectF)
            updateLayoutParams(paddingRectF)
        }
    }

    /**
     * The touched corner selects which end to snap. With flipH false, the left corners belong to
     * the start and the right corners to the end, and flipH swaps this, so TOP_LEFT under flipH
     * snaps the end. ROTATE returns (0, 0), and any other mode throws.
     */
    override fun snapResize(left: Float, top: Float): Pair<Float, Float> {
        when (bBoxTouchMode) {
            BBoxTouchMode.TOP_LEFT -> {
                return snapResizeConnector(
                    left,
                    top,
                    if (flipH) endConnectedConnectorInfo else startConnectedConnectorInfo
                )
            }
            BBoxTouchMode.TOP_RIGHT -> {
                return snapResizeConnector(
                    left,
                    top,
                    if (flipH) startConnectedConnectorInfo else endConnectedConnectorInfo
                )
            }
            BBoxTouchMode.BOTTOM_LEFT -> {
                return snapResizeConnector(
                    left,
                    top,
                    if (flipH) endConnectedConnectorInfo else startConnectedConnectorInfo
                )
            }
            BBoxTouchMode.BOTTOM_RIGHT -> {
                return snapResizeConnector(
                    left,
                    top,
                    if (flipH) startConnectedConnectorInfo else endConnectedConnectorInfo
                )
            }
            BBoxTouchMode.ROTATE -> {
                return Pair(0f, 0f)
            }
            else -> {
                throw Exception("connector bboxTouchMode is $bBoxTouchMode, which is in incorrect")
            }
        }
    }

    /**
     * Moving the whole connector detaches both ends, and the drag amount passes through unchanged.
     */
    override fun snapTranslate(diffX: Float, diffY: Float): Pair<Float, Float> {
        removeConnectedConnectors()
        return Pair(diffX, diffY)
    }
}
