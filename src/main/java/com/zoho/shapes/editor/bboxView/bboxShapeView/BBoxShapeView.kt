/*
 * Bounding-box overlay for a selected shape. It draws the box outline, corner and side handles,
 * rotation anchor, modifier diamonds and connector squares, and turns touches on them into resize,
 * rotate, modifier-drag and connector-insert events sent to a BBoxEventListener. Geometry lives in
 * totalWidth/totalHeight (view size including bBoxPadding on each side) and xOffset/yOffset, which
 * the overridden setters for translation, rotation and layout params keep in step. ACTION_MOVE
 * only reports normalized deltas to the listener; resizing itself happens in onBBoxResize and
 * handleResize, which keep the opposite handle fixed and flip the box when it is dragged through
 * itself. SnapHandler gets the same geometry and returns snapped deltas plus grid lines, which are
 * shown through the parent BboxContainer.
 */
package com.zoho.shapes.editor.bboxView.bboxShapeView

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.PointF
import android.graphics.RectF
import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zoho.shapes.DimensionProtos
import com.zoho.shapes.PositionProtos
import com.zoho.shapes.TransformProtos
import com.zoho.shapes.build.PresetShapeProtos.PresetShape.HandleValue.Modifier.ModifierType
import com.zoho.shapes.build.PresetShapeProtos.PresetShape.HandleValue.Modifier.Origin
import com.zoho.shapes.editor.ConnectorPointsMap
import com.zoho.shapes.editor.GridLines
import com.zoho.shapes.editor.ITalkToZoomView
import com.zoho.shapes.editor.bboxView.BBoxView
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode
import com.zoho.shapes.editor.bboxView.bboxConnectorView.ConnectedConnectorInfo
import com.zoho.shapes.editor.container.BboxContainer
import com.zoho.shapes.editor.perceiver.BBoxEventListener
import com.zoho.shapes.util.MathUtil
import com.zoho.shapes.util.PresetShapeCreator
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Draws a diamond centred on (cX, cY) whose four vertices lie semiDiagonalLength away along each
 * axis. It is filled or stroked according to the paint's style.
 */
private fun Canvas.drawDiamond(
    cX: Float,
    cY: Float,
    semiDiagonalLength: Float,
    paint: Paint
) {
    val path = Path().apply {
        moveTo(cX, cY - semiDiagonalLength)
        lineTo(cX - semiDiagonalLength, cY)
        lineTo(cX, cY + semiDiagonalLength)
        lineTo(cX + semiDiagonalLength, cY)
        close()
    }

    drawPath(path, paint)
}

/**
 * Draws an axis-aligned square of side sideLength centred on (cX, cY).
 */
private fun Canvas.drawSquare(
    cX: Float,
    cY: Float,
    sideLength: Float,
    paint: Paint
) {
    val rectLeft = cX - (sideLength / 2)
    val rectTop = cY - (sideLength / 2)
    val rectRight = cX + (sideLength / 2)
    val rectBottom = cY + (sideLength / 2)

    drawRect(
        rectLeft, rectTop, rectRight, rectBottom, paint
    )
}


/**
 * Provides shape view with BBox Elements.
 * - Resize the shape
 * - Move the shape
 * - Rotate the shape
 * - Modify the shape visually
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
@SuppressLint("ClickableViewAccessibility")
open class BBoxShapeView(
    context: Context, shapeID: String,
    flipH: Boolean,
    flipV: Boolean,
    connectorPointsMap: ConnectorPointsMap,
    gridLines: GridLines, snapVolume: Float,
    isSnapEnable: Boolean,
    bBoxDesign: BBoxView.BBoxDesign,
    iTalkToZoomView: ITalkToZoomView,
    private val isInnerShapeSelected: Boolean = false
) : BBoxView(context, shapeID, isSnapEnable, iTalkToZoomView, false) {

    /**
     * Controls whether the rotation anchor and the modifier diamonds are drawn, and whether the
     * anchor can be hit. translate sets it to false.
     */
    internal var isAnchorVisible = true


    /**
     * Set by configureModifiersFor on ACTION_DOWN on a modifier handle, and read on the following
     * MOVE and UP events. Reading it before any modifier touch throws, because it is lateinit.
     */
    private lateinit var modifierInfo: ModifierInfo

    //--------------------------------------------------------------------------------
    // Touch Server
    //--------------------------------------------------------------------------------
    protected var bBoxTouchMode: BBoxTouchMode? = null
    /**
     * Flip flags for the box. handleResize toggles them when a side is dragged past zero size, and
     * transform reports them.
     */
    protected var flipH = flipH
    protected var flipV = flipV

    /**
     * Chooses where the anchor and connector points are drawn and hit-tested. Only DEFAULT and
     * FLOWCHART draw an anchor.
     */
    private val bBoxDesign: BBoxView.BBoxDesign = bBoxDesign

    //--------------------------------------------------------------------------------
    // Dimensions
    //--------------------------------------------------------------------------------
    protected var totalHeight = 0f
    /**
     * Full view size including bBoxPadding on both sides. The content size is totalWidth −
     * 2·bBoxPadding, and totalHeight works the same way.
     */
    protected var totalWidth = 0f
    /**
     * Raw accumulated size during corner drags. With the aspect ratio locked, totalWidth and
     * totalHeight follow the ratio, while these keep the unconstrained size used to detect flips
     * and to test against the ratio line.
     */
    private var totalWidthDuplicate = 0f
    private var totalHeightDuplicate = 0f

    /**
     * Content size at the start of a gesture, captured by setInitialDimen. ACTION_MOVE divides
     * touch deltas by it, onBBoxResize multiplies them back, and handleResize takes the aspect
     * ratio from it.
     */
    private var initialHeight = 0f
    /**
     * Size of the connector created on a connector-point down. Connector drag deltas are rescaled
     * from the box's initial size to this size.
     */
    private var initialConnectorHeight = 0f
    private var initialWidth = 0f
    private var initialConnectorWidth = 0f

    /**
     * Touch position at ACTION_DOWN in view coordinates. An anchor drag measures its angle from
     * this point.
     */
    private var initX = 0f
    private var initY = 0f
    /**
     * Previous raw touch point, rotated by −rotation. Each event's delta is measured from it, and
     * it is overwritten at the end of every handled event.
     */
    private var initRX = 0f
    private var initRY = 0f

    /**
     * Mirror of the view translation, written by the overridden setTranslationX and
     * setTranslationY.
     */
    protected var xOffset = 0f
    protected var yOffset = 0f

    /**
     * Set to true by onBBoxResize. While true, the outline is solid, the size labels are drawn,
     * and the anchor, modifier diamonds and connector squares are hidden.
     */
    internal var isResizing = false


    /**
     * A value of −1 means unset. Once setWidthAndHeight or updateLayoutParams stores float sizes,
     * setLayoutParams uses them instead of the integer layout sizes, so fractional sizes survive
     * rounding.
     */
    private var totalHeightFloat = -1f
    private var totalWidthFloat = -1f

    /**
     * Extra margin subtracted from the offset in transform and in the snap handler's offset.
     */
    protected val modifierPaddingRectF: RectF = RectF()

    /**
     * Rotation in degrees, written by setRotation and reapplied by updateLayoutParams. Anchor
     * drags add to it and keep it within 0..360.
     */
    private var rotationValue = 0f
    /**
     * Last anchor angle seen during an anchor drag, so each move applies only the change since the
     * previous event.
     */
    private var rotationValueDup = 0f
    /**
     * Anchor angles are measured relative to this value. setInitialDimen takes it from
     * rotationValue, and a second finger's down event takes it from the angle between the two
     * fingers.
     */
    private var initRotation = 0

    //--------------------------------------------------------------------------------

    private var scale = 1f

    internal val innerShapeIdSet = mutableSetOf<String>()

    /**
     * Controls drawing and hit-testing of the connector squares, which exist only for the
     * FLOWCHART design.
     */
    internal var isConnectorPointsVisible: Boolean = false

    /**
     * Setting this property, to either value, resyncs the snap handler with the current size,
     * offset, padding and rotation and recaptures the initial dimensions. Toggling it therefore
     * restarts aspect-ratio resizing from the current box.
     */
    internal var maintainAspectRatio: Boolean = false
        set(value) {
            field = value
            // The raw sizes restart from the real size, so the locked and unlocked resize paths
            // begin from the same box.
            totalWidthDuplicate = totalWidth
            totalHeightDuplicate = totalHeight
            rotationValueDup = rotationValue
            snapHandler.setTotalWidthAndTotalHeight(totalWidthDuplicate, totalHeightDuplicate)
            // The snap offset leaves out the modifier padding, matching how transform computes the
            // position.
            snapHandler.setOffset(xOffset - modifierPaddingRectF.left, yOffset - modifierPaddingRectF.top)
            snapHandler.setMaintainAspectRatio(value)
            snapHandler.setbBoxPadding(bBoxPadding)
            snapHandler.updateRotation(rotation)
            setInitialDimen()
        }
    /**
     * When true, onTouchEvent ignores every event, onBBoxResize returns at once, and the handles
     * are drawn grey.
     */
    internal var shapeLock: Boolean = false

    /**
     * Modifier handle positions in content coordinates, stored as given. configureModifiersFor
     * reads them by handle number.
     */
    internal var handles = ArrayList<PointF>()

    // Will be used for rendering in canvas
    protected val renderingHandles = ArrayList<PointF>()

    /**
     * Key into PresetShapeCreator's shape map. It must name an existing shape before a modifier
     * handle is touched, or the !! lookups throw.
     */
    internal var shapeGeometryType: String = ""

    /**
     * Current modifier values. When the list is empty, the preset's default modifiers are used
     * instead.
     */
    internal val modifiersList = ArrayList<Float>()

    //--------------------------------------------------------------------------------

    private val endConnectedConnectorInfo = ConnectedConnectorInfo()


    //--------------------------------------------------------------------------------
    // Paint
    //--------------------------------------------------------------------------------
    private val bBoxRectColor = if (isInnerShapeSelected) Color.GRAY else Color.parseColor("#6F6F6F")
    private val bBoxEndPointColor = Color.parseColor("#0A88FB")
    /**
     * Created in init from the zoom view, connector points, grid lines, snap volume and display
     * radius. Every snap call in this class goes through it.
     */
    private val snapHandler: SnapHandler
    //--------------------------------------------------------------------------------
    protected val paint = Paint()
    /**
     * Dash of 16 px followed by an 8 px gap, used for the outline whenever the box is not being
     * resized.
     */
    private val pathEffect = DashPathEffect(floatArrayOf(16f, 8f), 0f)

    init {
        // The GestureDetector forwards gestures to this view's own callbacks.
        // setWillNotDraw(false) makes sure onDraw runs for this view.
        snapHandler = SnapHandler(iTalkToZoomView, connectorPointsMap, gridLines, snapVolume, radiusDisp)
        gDetector = GestureDetector(context, this)
        setWillNotDraw(false)
        paint.isDither = true
        paint.isAntiAlias = true
    }

    /**
     * Converts view geometry to shape coordinates: the position is the content's top-left (offset
     * plus padding, minus modifier padding) and the size is the content size, both divided by
     * scale. Example: xOffset 90, bBoxPadding 10, scale 2 gives left 50. A new proto is built on
     * every read.
     */
    val transform: TransformProtos.Transform
        get() {
            val transformBuilder = TransformProtos.Transform.newBuilder()
            val positionBuilder = PositionProtos.Position.newBuilder()
            val dimensionBuilder = DimensionProtos.Dimension.newBuilder()
            positionBuilder.setLeft((xOffset + bBoxPadding - modifierPaddingRectF.left) / scale)
            positionBuilder.setTop((yOffset + bBoxPadding - modifierPaddingRectF.top) / scale)
            dimensionBuilder.setWidth((totalWidth - bBoxPadding * 2) / scale)
            dimensionBuilder.setHeight((totalHeight - bBoxPadding * 2) / scale)
            transformBuilder.setDim(dimensionBuilder)
            transformBuilder.setPos(positionBuilder)
            // rotate holds the rotation truncated to whole degrees, while rotAngle keeps the
            // fraction.
            transformBuilder.setRotate(rotation.toInt())
            transformBuilder.setRotAngle(rotation)
            transformBuilder.setFliph(flipH)
            transformBuilder.setFlipv(flipV)
            return transformBuilder.build()
        }

    /**
     * At the start of a modifier drag, builds for each value of the touched handle a reference
     * line (p1 to p2) from which the drag distance is later measured. It also builds a second line
     * (p3 to p4) used for angle and radius values, and records each value's starting number.
     * getModifiers reads these lists by the same index, so their order matches handle.valuesList.
     */
    private fun configureModifiersFor(hdlNumber: Int, initialPoint: PointF): ModifierInfo {
        val handle = PresetShapeCreator.getPresetShapesMap()[shapeGeometryType]!!.handlesList[hdlNumber]
        val handleValues = handle.valuesList
        val dim = transform.dim
        // With no modifiers set, a new list of the preset defaults is used; otherwise
        // modifiersList itself is passed on.
        val modifiers: ArrayList<Float> = if (modifiersList.isEmpty()) {
            ArrayList(PresetShapeCreator.getPresetShapesMap()[shapeGeometryType]!!.modifiersList)
        } else {
            modifiersList
        }
        val fliph = transform.fliph
        val flipv = transform.flipv
        val p1List = ArrayList<PointF>()
        val p2List = ArrayList<PointF>()
        val p3List = ArrayList<PointF>()
        val p4List = ArrayList<PointF>()
        val distances = ArrayList<Float>()
        val points = ArrayList<Float>()
        // p3 and p4 are reassigned only for values that are neither X nor Y. X and Y values
        // therefore reuse the last such pair, or (0, 0) points when there was none.
        var p3 = PointF()
        var p4 = PointF()
        for (hdl in handleValues) {
            val handleX = handles[hdlNumber].x
            val handleY = handles[hdlNumber].y
            val mod = hdl.modifier
            val p1: PointF
            val p2: PointF
            // For angle, radius and other values, p1 to p2 is the left edge run top to bottom, or
            // the right edge run bottom to top when flipped horizontally. p3 to p4 is the top edge
            // run right to left, or the bottom edge run left to right when flipped vertically.
            if (mod.type != ModifierType.X && mod.type != ModifierType.Y) {
                if (fliph) {
                    p1 = PointF(dim.width, dim.height)
                    p2 = PointF(dim.width, 0f)
                } else {
                    p1 = PointF(0f, 0f)
                    p2 = PointF(0f, dim.height)
                }
                p3 = if (flipv) PointF(0f, dim.height) else PointF(dim.width, 0f)
                p4 = if (flipv) PointF(dim.width, dim.height) else PointF(0f, 0f)
            } else if (mod.type == ModifierType.X) {
                // For X values, the handle's x is mirrored under a horizontal flip. The line is
                // vertical through it over the full height, reversed when the value is measured
                // from the end.
                val x = if (fliph) dim.width - handleX else handleX
                // The line starts at the far edge when measured from the end
                val fromEnd = (mod.hasOrigin() && mod.origin == Origin.END && !fliph) || (!mod.hasOrigin() && fliph)
                p1 = PointF(x, if (fromEnd) dim.height else 0f)
                p2 = PointF(x, if (fromEnd) 0f else dim.height)
            } else {
                val y = if (flipv) dim.height - handleY else handleY
                // For Y values, fromEnd holds when there is no origin and no vertical flip, or
                // when the origin is END and the box is flipped vertically. In that case the
                // horizontal line through the handle runs right to left.
                val fromEnd = (!mod.hasOrigin() && !flipv) || (mod.hasOrigin() && mod.origin == Origin.END && flipv)
                p1 = PointF(if (fromEnd) dim.width else 0f, y)
                p2 = PointF(if (fromEnd) 0f else dim.width, y)
            }
            // The touch point is shifted by the shape position, and its distance to each line is
            // recorded next to the value's starting number modifiers[hdl.num].
            val pointX = initialPoint.x - transform.pos.left
            val pointY = initialPoint.y - transform.pos.top
            distances.add(MathUtil.shortestDistanceToLineSegment(PointF(pointX, pointY), p1, p2))
            points.add(modifiers[hdl.num])
            p1List.add(p1)
            p2List.add(p2)
            p3List.add(p3)
            p4List.add(p4)
        }
        return ModifierInfo(p1List, p2List, p3List, p4List, hdlNumber, modifiers, distances, points)
    }

    /**
     * Draws the four corner handles, the side-midpoint handles when there is room, and the
     * rotation anchor. onDraw calls it twice, once filled and once stroked, so every handle gets
     * both a fill and an outline.
     */
    private fun drawBboxPoints(canvas: Canvas, radius: Float) {
        canvas.drawCircle(bBoxPadding, bBoxPadding, radius, paint)
        canvas.drawCircle(totalWidth - bBoxPadding, bBoxPadding, radius, paint)
        canvas.drawCircle(totalWidth - bBoxPadding, totalHeight - bBoxPadding, radius, paint)
        canvas.drawCircle(bBoxPadding, totalHeight - bBoxPadding, radius, paint)
        // A square of side sqrt(PI)·radius has area PI·radius², the same as the corner circles.
        val squareSize = sqrt(PI).toFloat() * radius
        // Middle handles are shown only when the side is long enough
        if (totalWidth - bBoxPadding * 2 >= 6 * radius) {
            canvas.drawSquare(totalWidth / 2, bBoxPadding, squareSize, paint)
            canvas.drawSquare(totalWidth / 2, totalHeight - bBoxPadding, squareSize, paint)
        }
        // Side handles on the left and right appear only when the content height is at least six
        // radii.
        if (totalHeight - bBoxPadding * 2 >= 6 * radius) {
            canvas.drawSquare(bBoxPadding, totalHeight / 2, squareSize, paint)
            canvas.drawSquare(totalWidth - bBoxPadding, totalHeight / 2, squareSize, paint)
        }
        // The anchor sits 6 radii above the top middle for DEFAULT. For FLOWCHART it sits
        // 3·sqrt(2) radii out along each axis from the top-right corner, which is 6 radii
        // diagonally. Other designs draw no anchor, and none is drawn while resizing.
        if (isAnchorVisible && !isResizing) {
            when (bBoxDesign) {
                BBoxView.BBoxDesign.DEFAULT -> canvas.drawCircle(totalWidth / 2, bBoxPadding - 6 * radius, radius, paint)
                BBoxView.BBoxDesign.FLOWCHART -> canvas.drawCircle(
                    totalWidth - bBoxPadding + sqrt(2.0).toFloat() * 3 * radius,
                    bBoxPadding - 3 * sqrt(2.0).toFloat() * radius, radius, paint
                )
                else -> {
                }
            }
        }
    }

    /**
     * Only FLOWCHART boxes get connector squares, one outside each side midpoint at the same
     * 3·sqrt(2)-radius gap that obtainTouchMode tests.
     */
    private fun drawConnectorPoints(canvas: Canvas, radius: Float) {
        when (bBoxDesign) {
            BBoxView.BBoxDesign.FLOWCHART -> {
                val squareSize = sqrt(PI).toFloat() * radius
                val connectorGap = sqrt(2.0).toFloat() * 3 * radius
                canvas.drawSquare(totalWidth / 2, bBoxPadding - connectorGap, squareSize, paint)
                canvas.drawSquare(totalWidth / 2, totalHeight - bBoxPadding + connectorGap, squareSize, paint)
                canvas.drawSquare(bBoxPadding - connectorGap, totalHeight / 2, squareSize, paint)
                canvas.drawSquare(totalWidth - bBoxPadding + connectorGap, totalHeight / 2, squareSize, paint)
            }
            else -> {
            }
        }
    }

    /**
     * The current touch is rotated by the current rotation and the down point by the starting
     * rotation, both around the box center. Their polar angles around that center are subtracted,
     * and the starting rotation is added. Example: initRotation 30, down angle 90° and current
     * angle 120° give 60.
     */
    private fun getAnchorRotation(eventX: Float, eventY: Float): Int {
        val rotatedValue = MathUtil.getRotatedValue(rotationValue.toInt(), eventX, eventY, totalWidth / 2, totalHeight / 2)
        val initRotatedValue = MathUtil.getRotatedValue(initRotation, initX, initY, totalWidth / 2, totalHeight / 2)
        val centerX = totalWidth / 2
        val centerY = totalHeight / 2
        return (rotationFromVertices(rotatedValue.x, rotatedValue.y, centerX, centerY)
                - rotationFromVertices(initRotatedValue.x, initRotatedValue.y, centerX, centerY)).roundToInt() + initRotation
    }

    /**
     * Turns a touch at a page point into new values for the handle captured in modifierInfo.
     * Linear values become the distance from the recorded line divided by width, height or the
     * shorter side, times any nonzero multiplier, plus the starting value. Angle values come from
     * an ellipse angle found from the distances to both lines; radius values then measure how far
     * inside that ellipse the point lies. Every value is clamped by the handle's max and then its
     * min.
     */
    private fun getModifiers(modifierInfo: ModifierInfo, pageX: Float, pageY: Float): ArrayList<Float> {
        // Works on a copy, so the starting values stored in modifierInfo stay unchanged during the
        // drag.
        val modifiers = ArrayList(modifierInfo.modifiers)
        val dim = transform.dim
        val pos = transform.pos
        if (modifiers.isNotEmpty()) {
            val handle = PresetShapeCreator.getPresetShapesMap()[shapeGeometryType]!!.handlesList[modifierInfo.num]
            val handleValues = handle.valuesList
            for ((i, hdl) in handleValues.withIndex()) {
                val p1 = modifierInfo.p1[i]
                val p2 = modifierInfo.p2[i]
                val mod = hdl.modifier
                val pointX = pageX - pos.left
                val pointY = pageY - pos.top
                val distance = MathUtil.shortestDistanceToLineSegment(PointF(pointX, pointY), p1, p2)
                val minSide = Math.min(dim.width, dim.height)
                var value: Float
                if (mod.type != ModifierType.ANGLE && mod.type != ModifierType.RADIUS) {
                    // X values are divided by the width and Y values by the height unless
                    // ssDependent is set; all other cases use the shorter side. Example: an X
                    // value, width 200, distance 50 gives ratio 0.25, and a starting value of 0.1
                    // makes the result 0.35.
                    var ratio = distance / when {
                        mod.type == ModifierType.X && !hdl.ssDependent -> dim.width
                        mod.type == ModifierType.Y && !hdl.ssDependent -> dim.height
                        else -> minSide
                    }
                    if (mod.hasMultiplier() && mod.multiplier != 0f) {
                        ratio *= mod.multiplier
                    }
                    value = ratio + modifierInfo.point[i]
                } else {
                    // For ANGLE and RADIUS values, the distances to the p1–p2 and p3–p4 lines,
                    // together with the half width and half height, give an angle on the inscribed
                    // ellipse.
                    val distance1 = MathUtil.shortestDistanceToLineSegment(
                        PointF(pointX, pointY),
                        modifierInfo.p3[i], modifierInfo.p4[i]
                    )
                    val halfWidth = dim.width * 0.5f
                    val halfHeight = 0.5f * dim.height
                    value = MathUtil.getAngleForPointOnEllipse(distance, distance1, halfWidth, halfHeight)
                    if (mod.type == ModifierType.RADIUS) {
                        val distanceFromCenter = MathUtil.distanceBetweenPoints(halfWidth, halfHeight, pointX, pointY)
                        val ellipseCoOrdinates = MathUtil.getEllipseCoOrdinates(value, PointF(halfWidth, halfHeight))
                        val ellipseRadius = MathUtil.distanceBetweenPoints(
                            halfWidth, halfHeight,
                            ellipseCoOrdinates[0], ellipseCoOrdinates[1]
                        )
                        // For radius values, the result is the ellipse radius at that angle minus
                        // the touch's distance from the center (capped at that radius), divided by
                        // the shorter side. A touch at the center gives ellipseRadius/minSide; a
                        // touch on or outside the ellipse gives 0.
                        value = (ellipseRadius - MathUtil.limit(distanceFromCenter, 0f, ellipseRadius)) / minSide
                    }
                }
                // When compute is set, ssDependent X and Y limits are scaled by width/minSide or
                // height/minSide to match how the value was measured. Example: minSide 100, width
                // 200 and max 0.5 give a limit of 1.0.
                if (hdl.hasMax()) {
                    val max = hdl.max
                    var maxValue = max.`val`
                    if (max.compute) {
                        if (mod.type == ModifierType.X && hdl.ssDependent) {
                            maxValue *= dim.width / minSide
                        } else if (mod.type == ModifierType.Y && hdl.ssDependent) {
                            maxValue *= dim.height / minSide
                        }
                    }
                    value = Math.min(value, maxValue)
                }
                if (hdl.hasMin()) {
                    val min = hdl.min
                    var minValue = min.`val`
                    if (min.compute) {
                        if (mod.type == ModifierType.X && hdl.ssDependent) {
                            minValue *= dim.width / minSide
                        } else if (mod.type == ModifierType.Y && hdl.ssDependent) {
                            minValue *= dim.height / minSide
                        }
                    }
                    // The min is applied after the max, so if the min exceeds the max the min
                    // wins.
                    value = Math.max(value, minValue)
                }
                modifiers[hdl.num] = value
            }
        }
        return modifiers
    }

    /**
     * Converts a pointer's view coordinates to screen coordinates. The point is rotated by the
     * view rotation around the view origin (same length, angle plus rotation), then the view's
     * screen location is added.
     */
    private fun getRawPoint(ev: MotionEvent, index: Int): PointF {
        val location = intArrayOf(0, 0)
        getLocationOnScreen(location)
        val x = ev.getX(index)
        val y = ev.getY(index)
        val angle = Math.toDegrees(atan2(y.toDouble(), x.toDouble())) + rotation
        val length = PointF.length(x, y).toDouble()
        val rawX = (cos(Math.toRadians(angle)) * length).toFloat() + location[0]
        val rawY = (length * sin(Math.toRadians(angle))).toFloat() + location[1]
        return PointF(rawX, rawY)
    }

    // Maps the touched handle to the handle found at the same screen place once the box is turned by diffAngle
    private fun getRotatedBboxTouchMode(diffAngle: Float, bboxTouchMode: BBoxTouchMode?): BBoxTouchMode? {
        return when {
            // The bands 45..134, 135..224 and 225..314 degrees stand for quarter, half and
            // three-quarter turns. Example for a quarter turn: TOP_LEFT becomes BOTTOM_LEFT. Modes
            // that are not box handles become NONE inside a band, and angles outside all three
            // bands return the mode unchanged.
            diffAngle >= 45f && diffAngle <= 134f -> when (bboxTouchMode) {
                BBoxTouchMode.TOP_LEFT -> BBoxTouchMode.BOTTOM_LEFT
                BBoxTouchMode.TOP_MIDDLE -> BBoxTouchMode.MIDDLE_LEFT
                BBoxTouchMode.TOP_RIGHT -> BBoxTouchMode.TOP_LEFT
                BBoxTouchMode.MIDDLE_RIGHT -> BBoxTouchMode.TOP_MIDDLE
                BBoxTouchMode.BOTTOM_RIGHT -> BBoxTouchMode.TOP_RIGHT
                BBoxTouchMode.BOTTOM_MIDDLE -> BBoxTouchMode.MIDDLE_RIGHT
                BBoxTouchMode.BOTTOM_LEFT -> BBoxTouchMode.BOTTOM_RIGHT
                BBoxTouchMode.MIDDLE_LEFT -> BBoxTouchMode.BOTTOM_MIDDLE
                else -> BBoxTouchMode.NONE
            }
            diffAngle >= 135f && diffAngle <= 224f -> when (bboxTouchMode) {
                BBoxTouchMode.TOP_LEFT -> BBoxTouchMode.BOTTOM_RIGHT
                BBoxTouchMode.TOP_MIDDLE -> BBoxTouchMode.BOTTOM_MIDDLE
                BBoxTouchMode.TOP_RIGHT -> BBoxTouchMode.BOTTOM_LEFT
                BBoxTouchMode.MIDDLE_RIGHT -> BBoxTouchMode.MIDDLE_LEFT
                BBoxTouchMode.BOTTOM_RIGHT -> BBoxTouchMode.TOP_LEFT
                BBoxTouchMode.BOTTOM_MIDDLE -> BBoxTouchMode.TOP_MIDDLE
                BBoxTouchMode.BOTTOM_LEFT -> BBoxTouchMode.TOP_RIGHT
                BBoxTouchMode.MIDDLE_LEFT -> BBoxTouchMode.MIDDLE_RIGHT
                else -> BBoxTouchMode.NONE
            }
            diffAngle >= 225f && diffAngle <= 314f -> when (bboxTouchMode) {
                BBoxTouchMode.TOP_LEFT -> BBoxTouchMode.TOP_RIGHT
                BBoxTouchMode.TOP_MIDDLE -> BBoxTouchMode.MIDDLE_RIGHT
                BBoxTouchMode.TOP_RIGHT -> BBoxTouchMode.BOTTOM_RIGHT
                BBoxTouchMode.MIDDLE_RIGHT -> BBoxTouchMode.BOTTOM_MIDDLE
                BBoxTouchMode.BOTTOM_RIGHT -> BBoxTouchMode.BOTTOM_LEFT
                BBoxTouchMode.BOTTOM_MIDDLE -> BBoxTouchMode.MIDDLE_LEFT
                BBoxTouchMode.BOTTOM_LEFT -> BBoxTouchMode.TOP_LEFT
                BBoxTouchMode.MIDDLE_LEFT -> BBoxTouchMode.TOP_MIDDLE
                else -> BBoxTouchMode.NONE
            }
            else -> bboxTouchMode
        }
    }

    // Offset that moves the rotated handle of bBoxTouchMode onto fixedPos
    private fun getRotatedPos(bBoxTouchMode: BBoxTouchMode, fixedPos: PointF): PointF {
        // The rotation is rounded to whole degrees before it is used.
        val angle = Math.round(rotation)
        var rotatedPoint = PointF(fixedPos.x, fixedPos.y)
        val centerX = xOffset + totalWidth / 2
        val centerY = yOffset + totalHeight / 2
        // Finds where the given handle lies once the box is rotated by the current rotation around
        // its current center. The returned difference is the shift that moves that handle onto
        // fixedPos; for other modes it is (0, 0).
        when (bBoxTouchMode) {
            BBoxTouchMode.TOP_LEFT ->
                rotatedPoint = MathUtil.getRotatedValue(angle, xOffset, yOffset, centerX, centerY)
            BBoxTouchMode.TOP_RIGHT ->
                rotatedPoint = MathUtil.getRotatedValue(angle, xOffset + totalWidth, yOffset, centerX, centerY)
            BBoxTouchMode.BOTTOM_RIGHT ->
                rotatedPoint = MathUtil.getRotatedValue(angle, xOffset + totalWidth, yOffset + totalHeight, centerX, centerY)
            BBoxTouchMode.BOTTOM_LEFT ->
                rotatedPoint = MathUtil.getRotatedValue(angle, xOffset, yOffset + totalHeight, centerX, centerY)
            BBoxTouchMode.TOP_MIDDLE ->
                rotatedPoint = MathUtil.getRotatedValue(angle, centerX, yOffset, centerX, centerY)
            BBoxTouchMode.MIDDLE_LEFT ->
                rotatedPoint = MathUtil.getRotatedValue(angle, xOffset, centerY, centerX, centerY)
            BBoxTouchMode.MIDDLE_RIGHT ->
                rotatedPoint = MathUtil.getRotatedValue(angle, xOffset + totalWidth, centerY, centerX, centerY)
            BBoxTouchMode.BOTTOM_MIDDLE ->
                rotatedPoint = MathUtil.getRotatedValue(angle, centerX, yOffset + totalHeight, centerX, centerY)
            else -> {
            }
        }
        return PointF(fixedPos.x - rotatedPoint.x, fixedPos.y - rotatedPoint.y)
    }

    /**
     * Angle in degrees, from −180 to 180, of the line from the second pointer to the first, in
     * screen coordinates. The event must contain at least two pointers.
     */
    private fun getRotation(event: MotionEvent): Int {
        val rawPoint = getRawPoint(event, 0)
        val rawPoint1 = getRawPoint(event, 1)
        val dx = (rawPoint.x - rawPoint1.x).toDouble()
        return Math.round(Math.toDegrees(atan2((rawPoint.y - rawPoint1.y).toDouble(), dx))).toInt()
    }

    /**
     * Width that lies on the aspect-ratio line for a given height; getYVal gives the inverse.
     */
    private fun getXVal(y: Float, aspectRatio: Float): Float {
        return y * aspectRatio
    }

    private fun getYVal(x: Float, aspectRatio: Float): Float {
        return x / aspectRatio
    }

    // Changes the box size along the aspect ratio line while a corner is dragged
    private fun resizeMaintainingAspectRatio(widthDiff: Float, heightDiff: Float, aspectRatio: Float) {
        // These are content sizes taken from the raw duplicates before the caller adds this delta
        // to them.
        val oldWidth = abs(totalWidthDuplicate - bBoxPadding * 2)
        val oldHeight = abs(totalHeightDuplicate - bBoxPadding * 2)
        val newWidth = abs(totalWidthDuplicate - bBoxPadding * 2 + widthDiff)
        val newHeight = abs(totalHeightDuplicate - bBoxPadding * 2 + heightDiff)
        var widthChange = newWidth - oldWidth
        var heightChange = newHeight - oldHeight
        // lineFunction is zero on the ratio line w = h·ratio, positive when the box is wider than
        // the ratio and negative when it is taller.
        val oldLineValue = lineFunction(oldWidth, oldHeight, aspectRatio)
        val newLineValue = lineFunction(newWidth, newHeight, aspectRatio)
        // A negative product means the drag crossed the ratio line. Only the part of the change
        // measured from the crossing point is applied along the dimension on the new side, and the
        // other dimension follows the ratio.
        val product = oldLineValue * newLineValue
        if (product < 0) {
            if (newLineValue > 0) {
                if (getXVal(oldHeight, aspectRatio) < newWidth) {
                    widthChange -= getXVal(oldHeight, aspectRatio) - oldWidth
                    totalWidth += widthChange
                    totalHeight += widthChange / aspectRatio
                } else {
                    heightChange += getYVal(newWidth, aspectRatio) - newHeight
                    totalHeight += heightChange
                    totalWidth += heightChange * aspectRatio
                }
            } else if (getYVal(totalWidth - bBoxPadding * 2, aspectRatio) > newHeight) {
                widthChange += getXVal(newHeight, aspectRatio) - newWidth
                totalWidth += widthChange
                totalHeight += widthChange / aspectRatio
            } else {
                heightChange -= getYVal(oldWidth, aspectRatio) - oldHeight
                totalHeight += heightChange
                totalWidth += heightChange * aspectRatio
            }
        } else if (product >= 0) {
            // When both points are on the same side, the width change drives the resize if either
            // point is wider than the ratio, and the height change drives it otherwise. Example:
            // ratio 2, old content 200×100, drag +40 width and +10 height: the width grows by 40
            // and the height by 20.
            if (newLineValue > 0 || oldLineValue > 0) {
                totalWidth += widthChange
                totalHeight += widthChange / aspectRatio
            } else {
                totalHeight += heightChange
                totalWidth += heightChange * aspectRatio
            }
        }
        "::::${aspectRatio}____${(totalWidth - bBoxPadding * 2) / (totalHeight - bBoxPadding * 2)}::::"
    }

    /**
     * Applies a resize delta, already in view pixels, for the active handle. The opposite point is
     * recorded in rotated parent coordinates, the size changes, and getRotatedPos shifts the
     * offset so that point stays put even though the box now turns around a new center. When a
     * side drops below zero content size, the box flips and the touch mode switches to the handle
     * now under the finger.
     */
    private fun handleResize(bBoxTouchMode: BBoxTouchMode?, diffX: Float, diffY: Float) {
        // minSize corresponds to a content size of zero, so a flip happens once the content width
        // or height would go negative.
        val minSize = bBoxPadding * 2
        val angle = Math.round(rotation)
        // The aspect ratio comes from the content size at the start of the gesture, not from the
        // current size.
        val aspectRatio = initialWidth / initialHeight
        when (bBoxTouchMode) {
            BBoxTouchMode.TOP_LEFT -> {
                // For a top-left drag, the bottom-right corner is the fixed point.
                val fixedPoint = MathUtil.getRotatedValue(
                    angle, xOffset + totalWidth, yOffset + totalHeight,
                    xOffset + totalWidth / 2, yOffset + totalHeight / 2
                )
                // With the ratio locked, resizeMaintainingAspectRatio sets totalWidth and
                // totalHeight while the raw sizes still take the full delta. When unlocked, the
                // real size is copied from the raw sizes.
                if (maintainAspectRatio) {
                    resizeMaintainingAspectRatio(-diffX, -diffY, aspectRatio)
                }
                totalWidthDuplicate += -diffX
                totalHeightDuplicate += -diffY
                if (!maintainAspectRatio) {
                    totalWidth = totalWidthDuplicate
                    totalHeight = totalHeightDuplicate
                }
                val mode = BBoxTouchMode.BOTTOM_RIGHT
                // The first shift keeps the fixed corner in place after the size change.
                val rotatedPos = getRotatedPos(mode, fixedPoint)
                xOffset += rotatedPos.x
                yOffset += rotatedPos.y
                // The fixed corner is computed again with the new size, before any flip
                // correction, for the second shift.
                val newFixedPoint = MathUtil.getRotatedValue(
                    angle, xOffset + totalWidth, yOffset + totalHeight,
                    xOffset + totalWidth / 2, yOffset + totalHeight / 2
                )
                // An exact zero content size is nudged to −1, so the flip branch below runs and
                // the box never stays at zero size.
                if (totalWidthDuplicate == minSize) {
                    totalWidthDuplicate -= 1
                    if (totalWidth == minSize) {
                        totalWidth -= 1
                    }
                }
                var isFlippedH = false
                if (totalWidthDuplicate < minSize) {
                    flipH = !flipH
                    // overflow is twice the negative content size, so subtracting it mirrors the
                    // size back to positive. Example: content −15 gives overflow −30, and the
                    // content becomes +15.
                    val overflow = (totalWidthDuplicate - minSize) * 2
                    totalWidthDuplicate -= overflow
                    if (!maintainAspectRatio) {
                        totalWidth -= overflow
                    }
                    isFlippedH = true
                }
                if (totalHeightDuplicate == minSize) {
                    totalHeightDuplicate -= 1
                    if (totalHeight == minSize) {
                        totalHeight -= 1
                    }
                }
                var isFlippedV = false
                if (totalHeightDuplicate < minSize) {
                    flipV = !flipV
                    val overflow = 2 * (totalHeightDuplicate - minSize)
                    totalHeightDuplicate -= overflow
                    if (!maintainAspectRatio) {
                        totalHeight -= overflow
                    }
                    isFlippedV = true
                }
                val rotatedPos1 = getRotatedPos(mode, newFixedPoint)
                xOffset += rotatedPos1.x
                yOffset += rotatedPos1.y
                val radians = Math.toRadians(angle.toDouble())
                // After a flip, the offset moves by the new content size along the box's rotated x
                // and/or y axes, so the box lies on the far side of the fixed corner. The touch
                // mode then becomes the handle that is now under the finger.
                if (isFlippedH && isFlippedV) {
                    yOffset += (totalWidth - minSize) * sin(radians).toFloat()
                    xOffset += (totalWidth - minSize) * cos(radians).toFloat()
                    yOffset += (totalHeight - minSize) * cos(radians).toFloat()
                    xOffset -= (totalHeight - minSize) * sin(radians).toFloat()
                    // When both axes flip, the drag continues as the opposite corner, which is the
                    // fixed corner's mode.
                    this.bBoxTouchMode = mode
                } else if (isFlippedH) {
                    yOffset += (totalWidth - minSize) * sin(radians).toFloat()
                    xOffset += (totalWidth - minSize) * cos(radians).toFloat()
                    this.bBoxTouchMode = BBoxTouchMode.TOP_RIGHT
                } else if (isFlippedV) {
                    yOffset += (totalHeight - minSize) * cos(radians).toFloat()
                    xOffset -= (totalHeight - minSize) * sin(radians).toFloat()
                    this.bBoxTouchMode = BBoxTouchMode.BOTTOM_LEFT
                }
            }
            // Mirror of the top-left case with the bottom-left corner fixed. Width grows with
            // diffX, and the horizontal flip moves the offset the other way along the rotated x
            // axis.
            BBoxTouchMode.TOP_RIGHT -> {
                val fixedPoint = MathUtil.getRotatedValue(
                    angle, xOffset, yOffset + totalHeight,
                    xOffset + totalWidth / 2, yOffset + totalHeight / 2
                )
                if (maintainAspectRatio) {
                    resizeMaintainingAspectRatio(diffX, -diffY, aspectRatio)
                }
                totalWidthDuplicate += diffX
                totalHeightDuplicate += -diffY
                if (!maintainAspectRatio) {
                    totalWidth = totalWidthDuplicate
                    totalHeight = totalHeightDuplicate
                }
                val mode = BBoxTouchMode.BOTTOM_LEFT
                val rotatedPos = getRotatedPos(mode, fixedPoint)
                xOffset += rotatedPos.x
                yOffset += rotatedPos.y
                val newFixedPoint = MathUtil.getRotatedValue(
                    angle, xOffset, yOffset + totalHeight,
                    xOffset + totalWidth / 2, yOffset + totalHeight / 2
                )
                if (totalWidthDuplicate == minSize) {
                    totalWidthDuplicate -= 1
                    if (totalWidth == minSize) {
                        totalWidth -= 1
                    }
                }
                var isFlippedH = false
                if (totalWidthDuplicate < minSize) {
                    flipH = !flipH
                    val overflow = (totalWidthDuplicate - minSize) * 2
                    totalWidthDuplicate -= overflow
                    if (!maintainAspectRatio) {
                        totalWidth -= overflow
                    }
                    isFlippedH = true
                }
                if (totalHeightDuplicate == minSize) {
                    totalHeightDuplicate -= 1
                    if (totalHeight == minSize) {
                        totalHeight -= 1
                    }
                }
                var isFlippedV = false
                if (totalHeightDuplicate < minSize) {
                    flipV = !flipV
                    val overflow = 2 * (totalHeightDuplicate - minSize)
                    totalHeightDuplicate -= overflow
                    if (!maintainAspectRatio) {
                        totalHeight -= overflow
                    }
                    isFlippedV = true
                }
                val rotatedPos1 = getRotatedPos(mode, newFixedPoint)
                xOffset += rotatedPos1.x
                yOffset += rotatedPos1.y
                val radians = Math.toRadians(angle.toDouble())
                if (isFlippedH && isFlippedV) {
                    yOffset -= (totalWidth - minSize) * sin(radians).toFloat()
                    xOffset -= (totalWidth - minSize) * cos(radians).toFloat()
                    yOffset += (totalHeight - minSize) * cos(radians).toFloat()
                    xOffset -= (totalHeight - minSize) * sin(radians).toFloat()
                    this.bBoxTouchMode = mode
                } else if (isFlippedH) {
                    yOffset -= (totalWidth - minSize) * sin(radians).toFloat()
                    xOffset -= (totalWidth - minSize) * cos(radians).toFloat()
                    this.bBoxTouchMode = BBoxTouchMode.TOP_LEFT
                } else if (isFlippedV) {
                    yOffset += (totalHeight - minSize) * cos(radians).toFloat()
                    xOffset -= (totalHeight - minSize) * sin(radians).toFloat()
                    this.bBoxTouchMode = BBoxTouchMode.BOTTOM_RIGHT
                }
            }
            // Side handles change one dimension directly, with the other following through the
            // aspect ratio when it is locked. They can flip only along their own axis and do not
            // use the raw duplicate sizes.
            BBoxTouchMode.MIDDLE_LEFT -> {
                val fixedPoint = MathUtil.getRotatedValue(
                    angle, xOffset + totalWidth, yOffset + totalHeight / 2,
                    xOffset + totalWidth / 2, yOffset + totalHeight / 2
                )
                // Dragging the left edge to the right (positive diffX) narrows the box.
                totalWidth -= diffX
                if (maintainAspectRatio) {
                    totalHeight -= diffX / aspectRatio
                    "::::${aspectRatio}____${(totalWidth - bBoxPadding * 2) / (totalHeight - bBoxPadding * 2)}::::"
                }
                val mode = BBoxTouchMode.MIDDLE_RIGHT
                val rotatedPos = getRotatedPos(mode, fixedPoint)
                xOffset += rotatedPos.x
                yOffset += rotatedPos.y
                val newFixedPoint = MathUtil.getRotatedValue(
                    angle, xOffset + totalWidth, yOffset + totalHeight / 2,
                    xOffset + totalWidth / 2, yOffset + totalHeight / 2
                )
                if (totalWidth == minSize) {
                    totalWidth -= 1
                    if (maintainAspectRatio) {
                        // With the ratio locked, the one-pixel nudge also reduces the height by
                        // 1/aspectRatio to keep the proportions.
                        totalHeight -= 1 / aspectRatio
                    }
                }
                // On a flip, the size is mirrored, the offset is corrected from the recomputed
                // fixed point, and then it moves by the new content width along the rotated x
                // axis.
                if (totalWidth < minSize) {
                    flipH = !flipH
                    val overflow = 2 * (totalWidth - minSize)
                    totalWidth -= overflow
                    if (maintainAspectRatio) {
                        totalHeight -= overflow / aspectRatio
                    }
                    val rotatedPos1 = getRotatedPos(mode, newFixedPoint)
                    xOffset += rotatedPos1.x
                    yOffset += rotatedPos1.y
                    val radians = Math.toRadians(angle.toDouble())
                    yOffset += (totalWidth - minSize) * sin(radians).toFloat()
                    xOffset += (totalWidth - minSize) * cos(radians).toFloat()
                    this.bBoxTouchMode = mode
                }
            }
            // Mirror of the middle-left case: the left midpoint stays fixed and the width grows
            // with diffX.
            BBoxTouchMode.MIDDLE_RIGHT -> {
                val fixedPoint = MathUtil.getRotatedValue(
                    angle, xOffset, yOffset + totalHeight / 2,
                    xOffset + totalWidth / 2, yOffset + totalHeight / 2
                )
                totalWidth += diffX
                if (maintainAspectRatio) {
                    totalHeight += diffX / aspectRatio
                    "::::${aspectRatio}____${(totalWidth - bBoxPadding * 2) / (totalHeight - bBoxPadding * 2)}::::"
                }
                val mode = BBoxTouchMode.MIDDLE_LEFT
                val rotatedPos = getRotatedPos(mode, fixedPoint)
                xOffset += rotatedPos.x
                yOffset += rotatedPos.y
                val newFixedPoint = MathUtil.getRotatedValue(
                    angle, xOffset, yOffset + totalHeight / 2,
                    xOffset + totalWidth / 2, yOffset + totalHeight / 2
                )
                if (totalWidth == minSize) {
                    totalWidth -= 1
                    if (maintainAspectRatio) {
                        totalHeight -= 1 / aspectRatio
                    }
                }
                if (totalWidth < minSize) {
                    flipH = !flipH
                    val overflow = 2 * (totalWidth - minSize)
                    totalWidth -= overflow
                    if (maintainAspectRatio) {
                        totalHeight -= overflow / aspectRatio
                    }
                    val rotatedPos1 = getRotatedPos(mode, newFixedPoint)
                    xOffset += rotatedPos1.x
                    yOffset += rotatedPos1.y
                    val radians = Math.toRadians(angle.toDouble())
                    yOffset -= (totalWidth - minSize) * sin(radians).toFloat()
                    xOffset -= (totalWidth - minSize) * cos(radians).toFloat()
                    this.bBoxTouchMode = mode
                }
            }
            // Dragging the top edge down (positive diffY) reduces the height. With the ratio
            // locked, the width follows as diffY·aspectRatio.
            BBoxTouchMode.TOP_MIDDLE -> {
                val fixedPoint = MathUtil.getRotatedValue(
                    angle, xOffset + totalWidth / 2, yOffset + totalHeight,
                    xOffset + totalWidth / 2, yOffset + totalHeight / 2
                )
                totalHeight -= diffY
                if (maintainAspectRatio) {
                    totalWidth -= diffY * aspectRatio
                    "::::${aspectRatio}____${(totalWidth - bBoxPadding * 2) / (totalHeight - bBoxPadding * 2)}::::"
                }
                val mode = BBoxTouchMode.BOTTOM_MIDDLE
                val rotatedPos = getRotatedPos(mode, fixedPoint)
                xOffset += rotatedPos.x
                yOffset += rotatedPos.y
                val newFixedPoint = MathUtil.getRotatedValue(
                    angle, xOffset + totalWidth / 2, yOffset + totalHeight,
                    xOffset + totalWidth / 2, yOffset + totalHeight / 2
                )
                if (totalHeight == minSize) {
                    totalHeight -= 1
                    if (maintainAspectRatio) {
                        totalWidth -= 1 * aspectRatio
                    }
                }
                if (totalHeight < minSize) {
                    flipV = !flipV
                    val overflow = 2 * (totalHeight - minSize)
                    totalHeight -= overflow
                    if (maintainAspectRatio) {
                        totalWidth -= overflow * aspectRatio
                    }
                    val rotatedPos1 = getRotatedPos(mode, newFixedPoint)
                    xOffset += rotatedPos1.x
                    yOffset += rotatedPos1.y
                    val radians = Math.toRadians(angle.toDouble())
                    // After a vertical flip, the offset moves by the new content height along the
                    // rotated y axis, so the box lies above the fixed bottom midpoint.
                    yOffset += (totalHeight - minSize) * cos(radians).toFloat()
                    xOffset -= (totalHeight - minSize) * sin(radians).toFloat()
                    this.bBoxTouchMode = mode
                }
            }
            // Mirror of the top-middle case: the top midpoint stays fixed and the height grows
            // with diffY.
            BBoxTouchMode.BOTTOM_MIDDLE -> {
                val fixedPoint = MathUtil.getRotatedValue(
                    angle, xOffset + totalWidth / 2, yOffset,
                    xOffset + totalWidth / 2, yOffset + totalHeight / 2
                )
                totalHeight += diffY
                if (maintainAspectRatio) {
                    totalWidth += diffY * aspectRatio
                    "::::${aspectRatio}____${(totalWidth - bBoxPadding * 2) / (totalHeight - bBoxPadding * 2)}::::"
                }
                val mode = BBoxTouchMode.TOP_MIDDLE
                val rotatedPos = getRotatedPos(mode, fixedPoint)
                xOffset += rotatedPos.x
                yOffset += rotatedPos.y
                val newFixedPoint = MathUtil.getRotatedValue(
                    angle, xOffset + totalWidth / 2, yOffset,
                    xOffset + totalWidth / 2, yOffset + totalHeight / 2
                )
                if (totalHeight == minSize) {
                    totalHeight -= 1
                    if (maintainAspectRatio) {
                        totalWidth -= 1 * aspectRatio
                    }
                }
                if (totalHeight < minSize) {
                    flipV = !flipV
                    val overflow = 2 * (totalHeight - minSize)
                    totalHeight -= overflow
                    if (maintainAspectRatio) {
                        totalWidth -= overflow * aspectRatio
                    }
                    val rotatedPos1 = getRotatedPos(mode, newFixedPoint)
                    xOffset += rotatedPos1.x
                    yOffset += rotatedPos1.y
                    val radians = Math.toRadians(angle.toDouble())
                    yOffset -= (totalHeight - minSize) * cos(radians).toFloat()
                    xOffset += (totalHeight - minSize) * sin(radians).toFloat()
                    this.bBoxTouchMode = mode
                }
            }
            // The top-right corner is fixed. Width grows with −diffX and height with diffY.
            BBoxTouchMode.BOTTOM_LEFT -> {
                val fixedPoint = MathUtil.getRotatedValue(
                    angle, xOffset + totalWidth, yOffset,
                    xOffset + totalWidth / 2, yOffset + totalHeight / 2
                )
                if (maintainAspectRatio) {
                    resizeMaintainingAspectRatio(-diffX, diffY, aspectRatio)
                }
                totalWidthDuplicate += -diffX
                totalHeightDuplicate += diffY
                if (!maintainAspectRatio) {
                    totalWidth = totalWidthDuplicate
                    totalHeight = totalHeightDuplicate
                }
                val mode = BBoxTouchMode.TOP_RIGHT
                val rotatedPos = getRotatedPos(mode, fixedPoint)
                xOffset += rotatedPos.x
                yOffset += rotatedPos.y
                val newFixedPoint = MathUtil.getRotatedValue(
                    angle, xOffset + totalWidth, yOffset,
                    xOffset + totalWidth / 2, yOffset + totalHeight / 2
                )
                if (totalWidthDuplicate == minSize) {
                    totalWidthDuplicate -= 1
                    if (totalWidth == minSize) {
                        totalWidth -= 1
                    }
                }
                var isFlippedH = false
                if (totalWidthDuplicate < minSize) {
                    flipH = !flipH
                    val overflow = (totalWidthDuplicate - minSize) * 2
                    totalWidthDuplicate -= overflow
                    if (!maintainAspectRatio) {
                        totalWidth -= overflow
                    }
                    isFlippedH = true
                }
                if (totalHeightDuplicate == minSize) {
                    totalHeightDuplicate -= 1
                    if (totalHeight == minSize) {
                        totalHeight -= 1
                    }
                }
                var isFlippedV = false
                if (totalHeightDuplicate < minSize) {
                    flipV = !flipV
                    val overflow = 2 * (totalHeightDuplicate - minSize)
                    totalHeightDuplicate -= overflow
                    if (!maintainAspectRatio) {
                        totalHeight -= overflow
                    }
                    isFlippedV = true
                }
                val rotatedPos1 = getRotatedPos(mode, newFixedPoint)
                xOffset += rotatedPos1.x
                yOffset += rotatedPos1.y
                val radians = Math.toRadians(angle.toDouble())
                if (isFlippedH && isFlippedV) {
                    yOffset += (totalWidth - minSize) * sin(radians).toFloat()
                    xOffset += (totalWidth - minSize) * cos(radians).toFloat()
                    yOffset -= (totalHeight - minSize) * cos(radians).toFloat()
                    xOffset += (totalHeight - minSize) * sin(radians).toFloat()
                    this.bBoxTouchMode = mode
                } else if (isFlippedH) {
                    yOffset += (totalWidth - minSize) * sin(radians).toFloat()
                    xOffset += (totalWidth - minSize) * cos(radians).toFloat()
                    this.bBoxTouchMode = BBoxTouchMode.BOTTOM_RIGHT
                } else if (isFlippedV) {
                    yOffset -= (totalHeight - minSize) * cos(radians).toFloat()
                    xOffset += (totalHeight - minSize) * sin(radians).toFloat()
                    this.bBoxTouchMode = BBoxTouchMode.TOP_LEFT
                }
            }
            // The top-left corner is fixed, and both deltas are added directly.
            BBoxTouchMode.BOTTOM_RIGHT -> {
                val fixedPoint = MathUtil.getRotatedValue(
                    angle, xOffset, yOffset,
                    xOffset + totalWidth / 2, yOffset + totalHeight / 2
                )
                if (maintainAspectRatio) {
                    resizeMaintainingAspectRatio(diffX, diffY, aspectRatio)
                }
                totalWidthDuplicate += diffX
                totalHeightDuplicate += diffY
                if (!maintainAspectRatio) {
                    totalWidth = totalWidthDuplicate
                    totalHeight = totalHeightDuplicate
                }
                val mode = BBoxTouchMode.TOP_LEFT
                val rotatedPos = getRotatedPos(mode, fixedPoint)
                xOffset += rotatedPos.x
                yOffset += rotatedPos.y
                val newFixedPoint = MathUtil.getRotatedValue(
                    angle, xOffset, yOffset,
                    xOffset + totalWidth / 2, yOffset + totalHeight / 2
                )
                if (totalWidthDuplicate == minSize) {
                    totalWidthDuplicate -= 1
                    if (totalWidth == minSize) {
                        totalWidth -= 1
                    }
                }
                var isFlippedH = false
                if (totalWidthDuplicate < minSize) {
                    flipH = !flipH
                    val overflow = (totalWidthDuplicate - minSize) * 2
                    totalWidthDuplicate -= overflow
                    if (!maintainAspectRatio) {
                        totalWidth -= overflow
                    }
                    isFlippedH = true
                }
                if (totalHeightDuplicate == minSize) {
                    totalHeightDuplicate -= 1
                    if (totalHeight == minSize) {
                        totalHeight -= 1
                    }
                }
                var isFlippedV = false
                if (totalHeightDuplicate < minSize) {
                    flipV = !flipV
                    val overflow = 2 * (totalHeightDuplicate - minSize)
                    totalHeightDuplicate -= overflow
                    if (!maintainAspectRatio) {
                        totalHeight -= overflow
                    }
                    isFlippedV = true
                }
                val rotatedPos1 = getRotatedPos(mode, newFixedPoint)
                xOffset += rotatedPos1.x
                yOffset += rotatedPos1.y
                val radians = Math.toRadians(angle.toDouble())
                if (isFlippedH && isFlippedV) {
                    yOffset -= (totalWidth - minSize) * sin(radians).toFloat()
                    xOffset -= (totalWidth - minSize) * cos(radians).toFloat()
                    yOffset -= (totalHeight - minSize) * cos(radians).toFloat()
                    xOffset += (totalHeight - minSize) * sin(radians).toFloat()
                    this.bBoxTouchMode = mode
                } else if (isFlippedH) {
                    yOffset -= (totalWidth - minSize) * sin(radians).toFloat()
                    xOffset -= (totalWidth - minSize) * cos(radians).toFloat()
                    this.bBoxTouchMode = BBoxTouchMode.BOTTOM_LEFT
                } else if (isFlippedV) {
                    yOffset -= (totalHeight - minSize) * cos(radians).toFloat()
                    xOffset += (totalHeight - minSize) * sin(radians).toFloat()
                    this.bBoxTouchMode = BBoxTouchMode.TOP_RIGHT
                }
            }
            else -> {
            }
        }
        // A single invalidate after any case redraws the box. Layout params are not updated here.
        invalidate()
    }

    private fun lineFunction(x: Float, y: Float, aspectRatio: Float): Float {
        return x - y * aspectRatio
    }

    /**
     * Polar angle in degrees of (x, y) around (cX, cY), taken from atan of the slope. When dx is
     * positive, atan's result is kept and negatives get 360 added; otherwise 180 is added.
     * Example: dx −1, dy 1 gives atan(−1) = −45, plus 180 is 135.
     */
    private fun rotationFromVertices(x: Float, y: Float, cX: Float, cY: Float): Double {
        val dx = x - cX
        val dy = y - cY
        var degrees = Math.toDegrees(atan(dy.toDouble() / dx))
        if (dx > 0) {
            if (degrees < 0) {
                degrees += 360
            }
        } else {
            degrees += 180
        }
        return degrees
    }

    /**
     * Draws the rounded content width and height beside the edges. Depending on the rotation band,
     * the canvas is turned by 90, 180 or 270 degrees, and each branch's last save is balanced by
     * the final restore.
     */
    protected fun drawBboxDimensions(canvas: Canvas) {
        paint.color = Color.GRAY
        paint.textSize = radiusDisp * 1.25f
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        val angle = rotation
        // From 45 to 134 degrees: width on the top edge, height rotated 270 degrees along the left
        // edge. From 135 to 224: width on the bottom, height on the left. From 225 to 314: width
        // on the bottom, height on the right. Otherwise: width on the top, height on the right.
        if (angle >= 45f && angle <= 134f) {
            canvas.drawText((totalWidth - bBoxPadding * 2).roundToInt().toString(), totalWidth / 2, bBoxPadding / 2, paint)
            canvas.save()
            canvas.rotate(270f)
            canvas.drawText((totalHeight - bBoxPadding * 2).roundToInt().toString(), -totalHeight / 2, bBoxPadding / 2, paint)
        } else if (angle >= 135f && angle <= 224f) {
            canvas.save()
            canvas.rotate(180f)
            canvas.drawText(
                (totalWidth - bBoxPadding * 2).roundToInt().toString(),
                -(totalWidth / 2), -(totalHeight - bBoxPadding / 2), paint
            )
            canvas.restore()
            canvas.save()
            canvas.rotate(270f)
            canvas.drawText((totalHeight - bBoxPadding * 2).roundToInt().toString(), -(totalHeight / 2), bBoxPadding / 2, paint)
        } else {
            if (angle >= 225f && angle <= 314f) {
                canvas.save()
                canvas.rotate(180f)
                canvas.drawText(
                    (totalWidth - bBoxPadding * 2).roundToInt().toString(),
                    -(totalWidth / 2), -(totalHeight - bBoxPadding / 2), paint
                )
                canvas.restore()
            } else {
                canvas.drawText((totalWidth - bBoxPadding * 2).roundToInt().toString(), totalWidth / 2, bBoxPadding / 2, paint)
            }
            canvas.save()
            canvas.rotate(90f)
            canvas.drawText(
                (totalHeight - bBoxPadding * 2).roundToInt().toString(),
                totalHeight / 2, -(totalWidth - bBoxPadding / 2), paint
            )
        }
        canvas.restore()
    }

    /**
     * An empty list hides that direction's grid in the container. The cast throws if the parent is
     * not a BboxContainer.
     */
    protected fun drawGridLines(hAndVGrids: Pair<ArrayList<Pair<PointF, PointF>>, ArrayList<Pair<PointF, PointF>>>) {
        val hGrid = hAndVGrids.first
        val vGrid = hAndVGrids.second
        if (vGrid.size > 0) {
            (parent as BboxContainer).setVGrid(vGrid)
        } else {
            (parent as BboxContainer).hideVGrid()
        }
        if (hGrid.size > 0) {
            (parent as BboxContainer).setHGrid(hGrid)
        } else {
            (parent as BboxContainer).hideHGrid()
        }
    }

    /**
     * Overload used by the angular snaps. It is empty here, so only subclasses that override it
     * show these grid lines.
     */
    protected open fun drawGridLines(
        hAndVGrids: Pair<ArrayList<Pair<PointF, PointF>>, ArrayList<Pair<PointF, PointF>>>,
        isTranslation: Boolean
    ) {
    }

    protected fun drawModifiers(canvas: Canvas, radius: Float) {
        // A semi-diagonal of sqrt(PI)/2·radius gives a diamond area of PI·radius²/2, which is half
        // a handle circle's area. Positions come from renderingHandles, offset by the padding.
        val diamondSize = sqrt(PI).toFloat() / 2 * radius
        for (handle in renderingHandles) {
            canvas.drawDiamond(handle.x + bBoxPadding, handle.y + bBoxPadding, diamondSize, paint)
        }
    }

    /**
     * Passes the snapped connector points to the container for display.
     */
    protected open fun drawShapeConnectors(pointList: List<PointF>) {
        (parent as BboxContainer).setShapeConnectorPoints(pointList)
    }

    @Deprecated("some issues with full screen application settings in Samsung devices")
    protected fun getCurrentPoint(rawX: Float, rawY: Float): PointF {
        val editorContainerLocation = iTalkToZoomView.editorContainerLocation
        val x = (rawX - editorContainerLocation[0]) / iTalkToZoomView.zoomScale
        val y = (rawY - editorContainerLocation[1]) / iTalkToZoomView.zoomScale
        return MathUtil.getRotatedValue(-rotation.toInt(), x - xOffset, y - yOffset, totalWidth / 2, totalHeight / 2)
    }

    fun isRotating(isRotating: Boolean) {
        (parent as BboxContainer).setRotating(isRotating)
    }

    /**
     * Hit test against every handle. A handle wins when the touch lies within 2·radiusTouch of it
     * and is strictly closer than every handle tested before, so overlapping handles resolve to
     * the nearest one, with ties going to the earlier one. Modifier diamonds are tested first, and
     * only the first four map to modes.
     */
    protected open fun obtainTouchMode(event: MotionEvent): BBoxTouchMode {
        var mode = BBoxTouchMode.NONE
        val touchRadius = radiusTouch * 2
        var minDistance = Float.MAX_VALUE
        for (i in 0 until renderingHandles.size) {
            val distance = sqrt(
                (event.x - (renderingHandles[i].x + bBoxPadding)).pow(2)
                        + (event.y - (renderingHandles[i].y + bBoxPadding)).pow(2)
            )
            if (touchRadius > distance && distance < minDistance) {
                mode = when (i) {
                    0 -> BBoxTouchMode.MODIFIER_FIRST
                    1 -> BBoxTouchMode.MODIFIER_SECOND
                    2 -> BBoxTouchMode.MODIFIER_THIRD
                    3 -> BBoxTouchMode.MODIFIER_FOURTH
                    else -> BBoxTouchMode.NONE
                }
                minDistance = distance
            }
        }
        // Corners, then side midpoints, are tested against the same minDistance, so a corner can
        // lose to a modifier diamond that is nearer.
        val topLeftDistance = sqrt((event.x - bBoxPadding).pow(2) + (event.y - bBoxPadding).pow(2))
        if (touchRadius > topLeftDistance && topLeftDistance < minDistance) {
            mode = BBoxTouchMode.TOP_LEFT
            minDistance = topLeftDistance
        }
        val topRightDistance = sqrt((event.x - (totalWidth - bBoxPadding)).pow(2) + (event.y - bBoxPadding).pow(2))
        if (touchRadius > topRightDistance && topRightDistance < minDistance) {
            mode = BBoxTouchMode.TOP_RIGHT
            minDistance = topRightDistance
        }
        val bottomRightDistance = sqrt(
            (event.x - (totalWidth - bBoxPadding)).pow(2) + (event.y - (totalHeight - bBoxPadding)).pow(2)
        )
        if (touchRadius > bottomRightDistance && bottomRightDistance < minDistance) {
            mode = BBoxTouchMode.BOTTOM_RIGHT
            minDistance = bottomRightDistance
        }
        val bottomLeftDistance = sqrt((event.x - bBoxPadding).pow(2) + (event.y - (totalHeight - bBoxPadding)).pow(2))
        if (touchRadius > bottomLeftDistance && bottomLeftDistance < minDistance) {
            mode = BBoxTouchMode.BOTTOM_LEFT
            minDistance = bottomLeftDistance
        }
        val topMiddleDistance = sqrt((event.x - totalWidth / 2).pow(2) + (event.y - bBoxPadding).pow(2))
        if (touchRadius > topMiddleDistance && topMiddleDistance < minDistance) {
            mode = BBoxTouchMode.TOP_MIDDLE
            minDistance = topMiddleDistance
        }
        val bottomMiddleDistance = sqrt((event.x - totalWidth / 2).pow(2) + (event.y - (totalHeight - bBoxPadding)).pow(2))
        if (touchRadius > bottomMiddleDistance && bottomMiddleDistance < minDistance) {
            mode = BBoxTouchMode.BOTTOM_MIDDLE
            minDistance = bottomMiddleDistance
        }
        val middleLeftDistance = sqrt((event.x - bBoxPadding).pow(2) + (event.y - totalHeight / 2).pow(2))
        if (touchRadius > middleLeftDistance && middleLeftDistance < minDistance) {
            mode = BBoxTouchMode.MIDDLE_LEFT
            minDistance = middleLeftDistance
        }
        val middleRightDistance = sqrt((event.x - (totalWidth - bBoxPadding)).pow(2) + (event.y - totalHeight / 2).pow(2))
        if (touchRadius > middleRightDistance && middleRightDistance < minDistance) {
            mode = BBoxTouchMode.MIDDLE_RIGHT
            minDistance = middleRightDistance
        }
        when (bBoxDesign) {
            BBoxView.BBoxDesign.DEFAULT -> {
                // The DEFAULT anchor sits 6 display radii above the top middle. It only wins when
                // it is visible and nearer than every other handle.
                val anchorDistance = sqrt(
                    (event.x - totalWidth / 2).pow(2) + (event.y - (bBoxPadding - 6 * radiusDisp)).pow(2)
                )
                if (touchRadius > anchorDistance && anchorDistance < minDistance && isAnchorVisible) {
                    mode = BBoxTouchMode.ANCHOR
                }
            }
            BBoxView.BBoxDesign.FLOWCHART -> {
                val anchorDistance = sqrt(
                    (event.x - (totalWidth - bBoxPadding + sqrt(2.0).toFloat() * 3 * radiusDisp)).pow(2)
                            + (event.y - (bBoxPadding - sqrt(2.0).toFloat() * 3 * radiusDisp)).pow(2)
                )
                if (touchRadius > anchorDistance && anchorDistance < minDistance && isAnchorVisible) {
                    mode = BBoxTouchMode.ANCHOR
                    minDistance = anchorDistance
                }
                // Connector squares are tested last, and only when visible, so a nearer connector
                // overrides the anchor or a side handle.
                if (isConnectorPointsVisible) {
                    val topConnectorDistance = sqrt(
                        (event.x - totalWidth / 2).pow(2)
                                + (event.y - (bBoxPadding - sqrt(2.0).toFloat() * 3 * radiusDisp)).pow(2)
                    )
                    if (touchRadius > topConnectorDistance && topConnectorDistance < minDistance) {
                        mode = BBoxTouchMode.TOP_MIDDLE_CONNECTOR_POINT
                        minDistance = topConnectorDistance
                    }
                    val bottomConnectorDistance = sqrt(
                        (event.x - totalWidth / 2).pow(2)
                                + (event.y - (totalHeight - bBoxPadding + sqrt(2.0).toFloat() * 3 * radiusDisp)).pow(2)
                    )
                    if (touchRadius > bottomConnectorDistance && bottomConnectorDistance < minDistance) {
                        mode = BBoxTouchMode.BOTTOM_MIDDLE_CONNECTOR_POINT
                        minDistance = bottomConnectorDistance
                    }
                    val leftConnectorDistance = sqrt(
                        (event.x - (bBoxPadding - sqrt(2.0).toFloat() * 3 * radiusDisp)).pow(2)
                                + (event.y - totalHeight / 2).pow(2)
                    )
                    if (touchRadius > leftConnectorDistance && leftConnectorDistance < minDistance) {
                        mode = BBoxTouchMode.MIDDLE_LEFT_CONNECTOR_POINT
                        minDistance = leftConnectorDistance
                    }
                    val rightConnectorDistance = sqrt(
                        (event.x - (totalWidth - bBoxPadding + 3 * sqrt(2.0).toFloat() * radiusDisp)).pow(2)
                                + (event.y - totalHeight / 2).pow(2)
                    )
                    if (touchRadius > rightConnectorDistance && rightConnectorDistance < minDistance) {
                        mode = BBoxTouchMode.MIDDLE_RIGHT_CONNECTOR_POINT
                    }
                }
            }
            else -> {
            }
        }
        return mode
    }

    fun onBBoxDown(bboxTouchMode: BBoxTouchMode, angle: Float) {
        // Normalizes rotation − angle into 0..360 and remaps the handle through
        // getRotatedBboxTouchMode. A handle picked at rotation angle becomes the one at the same
        // screen place at this view's rotation.
        val diffAngle = rotation - angle
        bBoxTouchMode = getRotatedBboxTouchMode(if (diffAngle < 0) diffAngle + 360 else diffAngle, bboxTouchMode)
    }

    /**
     * Takes deltas normalized by the initial size, as ACTION_MOVE produces them. They are swapped
     * and negated according to the rotation difference, multiplied by this view's initial content
     * size and divided by zoom, giving view pixels for handleResize. Example: diffAngle 90, diffX
     * 0.1, diffY 0 gives resizeX 0 and resizeY −0.1.
     */
    internal fun onBBoxResize(diffX: Float, diffY: Float, angle: Float) {
        if (shapeLock) {
            return
        }
        var diffAngle = rotation - angle
        if (diffAngle < 0) {
            diffAngle += 360
        }
        var resizeX = diffX
        var resizeY = diffY
        if (diffAngle >= 45f && diffAngle <= 134f) {
            resizeX = diffY
            resizeY = -diffX
        } else if (diffAngle >= 135f && diffAngle <= 224f) {
            resizeX = -diffX
            resizeY = -diffY
        } else if (diffAngle >= 225f && diffAngle <= 314f) {
            resizeX = -diffY
            resizeY = diffX
        }
        val scaledX = resizeX * initialWidth
        val scaledY = resizeY * initialHeight
        handleResize(bBoxTouchMode, scaledX / iTalkToZoomView.zoomScale, scaledY / iTalkToZoomView.zoomScale)
        isResizing = true
    }

    /**
     * Drawing order: the outline (dashed unless resizing) and anchor stem; handles filled blue, or
     * grey when locked or an inner shape; yellow modifier fills; the same handles stroked white
     * and modifiers stroked black; connector squares; and the size labels during a resize.
     */
    override fun onDraw(canvas: Canvas) {
        val radius = radiusDisp
        paint.color = bBoxRectColor
        paint.style = Paint.Style.STROKE
        if (isResizing) {
            paint.pathEffect = null
        } else {
            paint.pathEffect = pathEffect
        }
        paint.strokeWidth = strokeWidth
        canvas.drawRect(bBoxPadding, bBoxPadding, totalWidth - bBoxPadding, totalHeight - bBoxPadding, paint)
        if (isAnchorVisible && !isResizing) {
            when (bBoxDesign) {
                BBoxView.BBoxDesign.DEFAULT -> canvas.drawLine(
                    totalWidth / 2, bBoxPadding - 6 * radius,
                    totalWidth / 2, bBoxPadding, paint
                )
                BBoxView.BBoxDesign.FLOWCHART -> canvas.drawLine(
                    totalWidth - bBoxPadding + sqrt(2.0).toFloat() * 3 * radius,
                    bBoxPadding - 3 * sqrt(2.0).toFloat() * radius,
                    totalWidth - bBoxPadding, bBoxPadding, paint
                )
                else -> {
                }
            }
        }
        paint.color = if (!shapeLock && !isInnerShapeSelected) bBoxEndPointColor else Color.GRAY
        paint.style = Paint.Style.FILL
        paint.pathEffect = null
        drawBboxPoints(canvas, radius)
        paint.color = Color.YELLOW
        if (isAnchorVisible && !isResizing) {
            drawModifiers(canvas, radius)
        }
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        paint.strokeWidth = strokeWidth
        drawBboxPoints(canvas, radius)
        paint.color = Color.BLACK
        if (isAnchorVisible && !isResizing) {
            drawModifiers(canvas, radius)
        }
        if (isConnectorPointsVisible && !isResizing) {
            drawConnectorPoints(canvas, radius)
        }
        if (isResizing) {
            drawBboxDimensions(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The raw screen point is rotated by −rotation around the screen origin, so deltas between
        // events run along the box's own axes.
        val rotatedValue = MathUtil.getRotatedValue(-Math.round(rotation), event.rawX, event.rawY, 0f, 0f)
        var isHandled = false
        // A locked shape or a view not attached to a window skips all handling.
        if (!shapeLock && isAttachedToWindow) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    initX = event.x
                    initY = event.y
                    val touchMode = obtainTouchMode(event)
                    bBoxTouchMode = touchMode
                    snapHandler.setBBoxTouchMode(touchMode)
                    // A touch that hits no handle returns false at once, so the event is not
                    // consumed here.
                    if (touchMode == BBoxTouchMode.NONE) {
                        return false
                    }
                    if (touchMode == BBoxTouchMode.MODIFIER_FIRST
                        || touchMode == BBoxTouchMode.MODIFIER_SECOND
                        || touchMode == BBoxTouchMode.MODIFIER_THIRD
                        || touchMode == BBoxTouchMode.MODIFIER_FOURTH
                    ) {
                        val hdlNumber = when (touchMode) {
                            BBoxTouchMode.MODIFIER_FIRST -> 0
                            BBoxTouchMode.MODIFIER_SECOND -> 1
                            BBoxTouchMode.MODIFIER_THIRD -> 2
                            BBoxTouchMode.MODIFIER_FOURTH -> 3
                            else -> throw Exception("NOT POSSIBLE AS SHAPE HAS ONLY THREE MODIFIERS")
                        }
                        modifierInfo = configureModifiersFor(hdlNumber, PointF(event.x, event.y))
                    } else if (touchMode == BBoxTouchMode.TOP_MIDDLE_CONNECTOR_POINT
                        || touchMode == BBoxTouchMode.BOTTOM_MIDDLE_CONNECTOR_POINT
                        || touchMode == BBoxTouchMode.MIDDLE_LEFT_CONNECTOR_POINT
                        || touchMode == BBoxTouchMode.MIDDLE_RIGHT_CONNECTOR_POINT
                    ) {
                        // For a connector point, the touch in content coordinates is mirrored for
                        // flips to find this shape's nearest connector point. The touch and that
                        // connector point are then rotated and offset into page coordinates, and
                        // the listener is asked to insert a connector from the connector point to
                        // the finger.
                        val touchPoint = PointF(event.x - bBoxPadding, event.y - bBoxPadding)
                        val currentTransform = transform
                        if (flipH) {
                            touchPoint.x = currentTransform.dim.width - touchPoint.x
                        }
                        if (flipV) {
                            touchPoint.y = currentTransform.dim.height - touchPoint.y
                        }
                        val nearestConnectorPointPair = snapHandler.getNearestConnectorPointPair(touchPoint, shapeID)
                        val connectorPoint = nearestConnectorPointPair.first
                        touchPoint.set(event.x - bBoxPadding, event.y - bBoxPadding)
                        val rotatedTouchPoint = MathUtil.getRotatedValue(
                            transform.rotate, touchPoint.x, touchPoint.y,
                            currentTransform.dim.width / 2, currentTransform.dim.height / 2
                        )
                        val endPoint = PointF(
                            rotatedTouchPoint.x + currentTransform.pos.left,
                            rotatedTouchPoint.y + currentTransform.pos.top
                        )
                        if (flipH) {
                            connectorPoint.x = currentTransform.dim.width - connectorPoint.x
                        }
                        if (flipV) {
                            connectorPoint.y = currentTransform.dim.height - connectorPoint.y
                        }
                        val rotatedConnectorPoint = MathUtil.getRotatedValue(
                            transform.rotate, connectorPoint.x, connectorPoint.y,
                            currentTransform.dim.width / 2, currentTransform.dim.height / 2
                        )
                        val startPoint = PointF(
                            rotatedConnectorPoint.x + currentTransform.pos.left,
                            rotatedConnectorPoint.y + currentTransform.pos.top
                        )
                        val startConnectedConnectorInfo = ConnectedConnectorInfo(shapeID, nearestConnectorPointPair.second)
                        bBoxEventListener?.onInsertFlowChartConnector(
                            startPoint.x, startPoint.y, endPoint.x, endPoint.y,
                            startConnectedConnectorInfo
                        )
                        // The new connector's bounding box and flip direction set up the snap
                        // handler as if its far corner were being dragged, with no rotation, no
                        // aspect lock and a larger snap volume.
                        val connectorLeft = Math.min(startPoint.x, endPoint.x)
                        val connectorTop = Math.min(startPoint.y, endPoint.y)
                        val connectorWidth = abs(startPoint.x - endPoint.x)
                        val connectorHeight = abs(startPoint.y - endPoint.y)
                        val isFlippedH = startPoint.x > endPoint.x
                        val isFlippedV = startPoint.y > endPoint.y
                        initialConnectorWidth = connectorWidth
                        initialConnectorHeight = connectorHeight
                        snapHandler.setInitialWidthAndHeight(connectorWidth, connectorHeight)
                        snapHandler.setFlip(isFlippedH, isFlippedV)
                        snapHandler.setTotalWidthAndTotalHeight(
                            connectorWidth + bBoxPadding * 2,
                            connectorHeight + 2 * bBoxPadding
                        )
                        snapHandler.updateRotation(0f)
                        snapHandler.setBBoxTouchMode(
                            when {
                                !isFlippedH && !isFlippedV -> BBoxTouchMode.BOTTOM_RIGHT
                                !isFlippedH && isFlippedV -> BBoxTouchMode.TOP_RIGHT
                                isFlippedH && !isFlippedV -> BBoxTouchMode.BOTTOM_LEFT
                                else -> BBoxTouchMode.TOP_LEFT
                            }
                        )
                        snapHandler.setOffset(-bBoxPadding + connectorLeft, -bBoxPadding + connectorTop)
                        snapHandler.setMaintainAspectRatio(false)
                        snapHandler.increaseSnapVolume()
                    }
                    parent.requestDisallowInterceptTouchEvent(true)
                    // A listener must be set before a handle is touched, because the !! throws
                    // when it is null.
                    bBoxEventListener?.onBBoxDown(shapeID, touchMode, rotation)!!
                    isHandled = true
                }
                MotionEvent.ACTION_UP -> {
                    if (bBoxEventListener != null) {
                        val touchMode = bBoxTouchMode
                        // On release, a modifier drag sends its final values, a connector drag
                        // sends its end point, and any other mode sends the final transform and
                        // resyncs the snap handler and raw sizes with the current box.
                        if (touchMode == BBoxTouchMode.MODIFIER_FIRST
                            || touchMode == BBoxTouchMode.MODIFIER_SECOND
                            || touchMode == BBoxTouchMode.MODIFIER_THIRD
                            || touchMode == BBoxTouchMode.MODIFIER_FOURTH
                        ) {
                            val pagePoint = PointF(
                                event.x - bBoxPadding + transform.pos.left,
                                event.y - bBoxPadding + transform.pos.top
                            )
                            val modifiers = getModifiers(modifierInfo, pagePoint.x, pagePoint.y)
                            bBoxEventListener!!.onBBoxModifiersResizeEventEnded(shapeID, modifiers)
                        } else if (touchMode == BBoxTouchMode.TOP_MIDDLE_CONNECTOR_POINT
                            || touchMode == BBoxTouchMode.BOTTOM_MIDDLE_CONNECTOR_POINT
                            || touchMode == BBoxTouchMode.MIDDLE_LEFT_CONNECTOR_POINT
                            || touchMode == BBoxTouchMode.MIDDLE_RIGHT_CONNECTOR_POINT
                        ) {
                            val touchPoint = PointF(event.x - bBoxPadding, event.y - bBoxPadding)
                            val currentTransform = transform
                            val rotatedTouchPoint = MathUtil.getRotatedValue(
                                transform.rotate, touchPoint.x, touchPoint.y,
                                currentTransform.dim.width / 2, currentTransform.dim.height / 2
                            )
                            val endPoint = PointF(
                                rotatedTouchPoint.x + currentTransform.pos.left,
                                rotatedTouchPoint.y + currentTransform.pos.top
                            )
                            bBoxEventListener!!.onFlowChartConnectorEventEnded(event.rawX, event.rawY, endPoint.x, endPoint.y)
                        } else {
                            bBoxEventListener!!.onBboxEventEnded(shapeID, transform)
                            snapHandler.resetAllowances()
                            snapHandler.setTotalWidthAndTotalHeight(totalWidth, totalHeight)
                            snapHandler.setOffset(xOffset, yOffset)
                            totalWidthDuplicate = totalWidth
                            totalHeightDuplicate = totalHeight
                        }
                        reDrawBBoxView()
                        isDoubleTapConfirmed = false
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Deltas since the previous event, along the box axes, divided by the initial
                    // content size. onBBoxResize expects this form.
                    val diffX = (rotatedValue.x - initRX) / initialWidth
                    val diffY = (rotatedValue.y - initRY) / initialHeight
                    val touchMode = bBoxTouchMode
                    if (touchMode == BBoxTouchMode.ANCHOR) {
                        val rotatedTouchPoint = MathUtil.getRotatedValue(
                            rotationValue.toInt(), event.x, event.y,
                            totalWidth / 2, totalHeight / 2
                        )
                        val anchorRotation = getAnchorRotation(event.x, event.y)
                        // The change since the previous anchor event is snapped when snapping is
                        // enabled. The last unsnapped anchor angle is kept in rotationValueDup.
                        val snappedRotation = if (isSnapEnable) {
                            snapRotate(anchorRotation - rotationValueDup)
                        } else {
                            anchorRotation - rotationValueDup
                        }
                        rotationValueDup = anchorRotation.toFloat()
                        // Keeps the stored rotation within 0..360
                        rotationValue += when {
                            // Example: rotationValue 350 and snappedRotation 20 give 370, so 20 −
                            // 360 is added and the stored rotation becomes 10.
                            rotationValue + snappedRotation > 360 -> snappedRotation - 360
                            rotationValue + snappedRotation < 0 -> 360 + snappedRotation
                            else -> snappedRotation
                        }
                        bBoxEventListener?.onBboxRotate(
                            shapeID, snappedRotation,
                            PointF(rotatedTouchPoint.x + xOffset, rotatedTouchPoint.y + yOffset)
                        )
                    } else if (touchMode == BBoxTouchMode.MODIFIER_FIRST
                        || touchMode == BBoxTouchMode.MODIFIER_SECOND
                        || touchMode == BBoxTouchMode.MODIFIER_THIRD
                        || touchMode == BBoxTouchMode.MODIFIER_FOURTH
                    ) {
                        val pagePoint = PointF(
                            event.x - bBoxPadding + transform.pos.left,
                            event.y - bBoxPadding + transform.pos.top
                        )
                        val modifiers = getModifiers(modifierInfo, pagePoint.x, pagePoint.y)
                        bBoxEventListener?.onBBoxModifiersBeingResized(shapeID, modifiers)
                    } else if (touchMode == BBoxTouchMode.TOP_MIDDLE_CONNECTOR_POINT
                        || touchMode == BBoxTouchMode.BOTTOM_MIDDLE_CONNECTOR_POINT
                        || touchMode == BBoxTouchMode.MIDDLE_LEFT_CONNECTOR_POINT
                        || touchMode == BBoxTouchMode.MIDDLE_RIGHT_CONNECTOR_POINT
                    ) {
                        // Deltas are rescaled from the box's initial size to the connector's, then
                        // rotated by the box rotation into page axes, because the connector was
                        // set up with no rotation.
                        val connectorDiffX = (diffX * initialWidth / initialConnectorWidth).toDouble()
                        val connectorDiffY = (diffY * initialHeight / initialConnectorHeight).toDouble()
                        val radians = Math.toRadians(rotation.toDouble())
                        val snapped = snapResizeConnector(
                            (cos(radians) * connectorDiffX - sin(radians) * connectorDiffY).toFloat(),
                            (connectorDiffY * cos(radians) + connectorDiffX * sin(radians)).toFloat(),
                            endConnectedConnectorInfo
                        )
                        // The snapped normalized values are turned back into page units using the
                        // connector's initial size and the zoom.
                        val connectorWidth = snapped.first * initialConnectorWidth / iTalkToZoomView.zoomScale
                        val connectorHeight = snapped.second * initialConnectorHeight / iTalkToZoomView.zoomScale
                        bBoxEventListener?.onResizeFlowChartConnector(connectorWidth, connectorHeight, endConnectedConnectorInfo)
                    } else if (touchMode != BBoxTouchMode.NONE) {
                        // Other handles report the, optionally snapped, normalized delta. The
                        // listener then applies it, for example through onBBoxResize.
                        val resizeDiff = if (isSnapEnable) {
                            snapResize(diffX, diffY)
                        } else {
                            Pair(diffX, diffY)
                        }
                        bBoxEventListener?.onBBoxResize(shapeID, bBoxTouchMode, rotation, resizeDiff.first, resizeDiff.second)
                    }
                }
                MotionEvent.ACTION_POINTER_DOWN -> {
                    bBoxTouchMode = BBoxTouchMode.ROTATE
                    // A second finger switches to ROTATE and stores the finger angle in 1..360:
                    // angles of zero or below get 360 added, so 0 becomes 360.
                    initRotation = if (getRotation(event) > 0) getRotation(event) else getRotation(event) + 360
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    bBoxTouchMode = BBoxTouchMode.NONE
                    updateLayoutParams()
                }
            }
            // After every handled event, the rotated point becomes the base for the next delta,
            // layout params are reapplied, and the gesture detector sees the event.
            initRX = rotatedValue.x
            initRY = rotatedValue.y
            updateLayoutParams()
            gDetector.onTouchEvent(event)
        }
        // Returns true unless a double tap was confirmed and this event was not handled.
        return !isDoubleTapConfirmed || isHandled
    }

    /**
     * Appends without clearing. Each handle is kept as given in handles, and a copy mirrored for
     * the current flips and content size goes into renderingHandles. Later flips or size changes
     * do not move these rendering points.
     */
    internal open fun setHandles(handlesList: List<PointF>) {
        for (handle in handlesList) {
            handles.add(handle)
            val renderingHandle = PointF()
            renderingHandle.x = if (flipH) totalWidth - 2 * bBoxPadding - handle.x else handle.x
            renderingHandle.y = if (flipV) totalHeight - 2 * bBoxPadding - handle.y else handle.y
            renderingHandles.add(renderingHandle)
        }
    }

    fun setInitialDimen() {
        // A zero content size is replaced by 1, because ACTION_MOVE divides touch deltas by these
        // values.
        initialWidth = totalWidth - bBoxPadding * 2
        initialHeight = totalHeight - 2 * bBoxPadding
        if (initialWidth == 0f) {
            initialWidth = 1f
        }
        if (initialHeight == 0f) {
            initialHeight = 1f
        }
        initRotation = rotationValue.toInt()
        snapHandler.setInitialWidthAndHeight(initialWidth, initialHeight)
        snapHandler.setFlip(flipH, flipV)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        // Integer layout sizes are used unless float sizes were stored earlier, in which case
        // those replace them.
        totalWidth = params.width.toFloat()
        totalHeight = params.height.toFloat()
        if (totalHeightFloat != -1f && totalWidthFloat != -1f) {
            totalWidth = totalWidthFloat
            totalHeight = totalHeightFloat
        }
        super.setLayoutParams(params)
    }

    internal fun setMinEmbedDimensions(width: Float, height: Float) {
        snapHandler.setMinEmbedDimensions(width, height)
    }

    /**
     * Appends to the existing values rather than replacing them.
     */
    open fun setModifiers(modifiers: List<Float>) {
        modifiersList.addAll(modifiers)
    }

    override fun setRotation(rotation: Float) {
        // Keeps rotationValue in step with the view rotation, since updateLayoutParams reapplies
        // rotationValue.
        rotationValue = rotation
        super.setRotation(rotation)
    }

    fun setRotationTouchPoint(point: PointF) {
        (parent as BboxContainer).setRotationTouchPoints(point, rotation.toInt())
        isRotating(true)
    }

    fun setScale(scale: Float) {
        // Divisor applied to position and size in transform.
        this.scale = scale
    }

    override fun setTranslationX(translationX: Float) {
        // Keeps xOffset in step with the view translation, so every assignment to translationX
        // also moves the geometry used for drawing and resizing.
        xOffset = translationX
        super.setTranslationX(translationX)
    }

    override fun setTranslationY(translationY: Float) {
        yOffset = translationY
        super.setTranslationY(translationY)
    }

    fun setWidthAndHeight(totalWidth: Float, totalHeight: Float) {
        // Stored float sizes take precedence in the next setLayoutParams call.
        totalWidthFloat = totalWidth
        totalHeightFloat = totalHeight
    }

    fun setbBoxEventListener(bBoxEventListener: BBoxEventListener) {
        this.bBoxEventListener = bBoxEventListener
    }

    protected open fun snapResize(left: Float, top: Float): Pair<Float, Float> {
        // Returns the snapped deltas and shows the grid lines the snap produced.
        val snapResult = snapHandler.snapResize(left, top)
        drawGridLines(snapResult.second)
        return snapResult.first
    }

    protected fun snapResizeAngular(left: Float, top: Float): Pair<Float, Float> {
        // Angular variant: its grid lines go to the overridable overload with isTranslation false.
        val snapResult = snapHandler.snapResizeAngular(left, top)
        drawGridLines(snapResult.second, false)
        return snapResult.first
    }

    @Throws(Exception::class)
    protected fun snapResizeConnector(
        left: Float, top: Float,
        connectedConnectorInfo: ConnectedConnectorInfo
    ): Pair<Float, Float> {
        // Connector snap: its result points are shown as shape connector points instead of grid
        // lines.
        val snapResult = snapHandler.snapResizeConnector(left, top, connectedConnectorInfo)
        drawShapeConnectors(snapResult.second)
        return snapResult.first
    }

    fun snapRotate(angle: Float): Float {
        // Returns the snapped angle change and shows the matching grid lines.
        val snapResult = snapHandler.snapRotate(angle)
        drawGridLines(snapResult.second)
        return snapResult.first
    }

    open fun snapTranslate(diffX: Float, diffY: Float): Pair<Float, Float> {
        val snapResult = snapHandler.snapTranslate(diffX, diffY)
        drawGridLines(snapResult.second)
        return snapResult.first
    }

    protected fun snapTranslateAngular(left: Float, top: Float): Pair<Float, Float> {
        // Angular variant: its grid lines go to the overridable overload with isTranslation true.
        val snapResult = snapHandler.snapTranslateAngular(left, top)
        drawGridLines(snapResult.second, true)
        return snapResult.first
    }

    /**
     * Moves the view by a screen delta divided by zoom. The translation setters also update
     * xOffset and yOffset, and the snap handler receives the new offset. The anchor is hidden
     * while moving.
     */
    fun translate(diffX: Float, diffY: Float) {
        isAnchorVisible = false
        reDrawBBoxView()
        translationX += diffX / iTalkToZoomView.zoomScale
        translationY += diffY / iTalkToZoomView.zoomScale
        snapHandler.setOffset(translationX, translationY)
    }

    /**
     * Replaces all snap grid lines with the edges of the given rectangle.
     */
    protected fun updateGridLines(left: Float, top: Float, width: Float, height: Float) {
        val lines = snapHandler.gridLines
        lines.clearAllLines()
        lines.add(left, top, width, height)
    }

    /**
     * Replaces all snap grid lines with a copy of the given set.
     */
    internal fun updateGridLines(gridLines: GridLines) {
        snapHandler.gridLines.clearAllLines()
        snapHandler.gridLines.addAll(gridLines)
    }

    /**
     * Reapplies the stored float geometry to the view. The layout size is the rounded total size
     * plus any padding, then the translation (which also updates xOffset and yOffset through the
     * overrides) and the rotation are set.
     */
    fun updateLayoutParams(modifierPaddingRectF: RectF = RectF()) {
        val params = FrameLayout.LayoutParams(
            (totalWidth + modifierPaddingRectF.width()).roundToInt(),
            (totalHeight + modifierPaddingRectF.height()).roundToInt()
        )
        // Stored before layoutParams is assigned, because the setLayoutParams override reads them
        // and would otherwise fall back to the rounded integers.
        totalWidthFloat = totalWidth
        totalHeightFloat = totalHeight
        layoutParams = params
        translationX = xOffset + modifierPaddingRectF.left
        translationY = yOffset + modifierPaddingRectF.top
        rotation = rotationValue
    }
}
