/*
 * Shows and edits the selection overlay of a connector. It builds a bounding box from the
 * connector's transform and modifier values, rotates and flips it about its centre, and places the
 * view by translation. It also keeps view-local positions for the head end, the tail end and up to
 * three modifier handles. On ACTION_DOWN, dispatchTouchEvent picks a touch mode by hit-testing the
 * handles and then the connector path; onTouchEvent sends moves to handleMove, which either
 * recomputes position, size and flips in updateTransform or rewrites one modifier value. Each edit
 * builds a new transform and reports it through onBBoxConnectorModified, and ACTION_UP reports the
 * final transform or modifiers; render, run from init and reRender, must fill the box, path and
 * handle map before any touch is handled.
 */
package com.zoho.shapes.editor.bboxView.bboxConnectorView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Region
import android.util.Pair
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import com.zoho.shapes.TransformProtos
import com.zoho.shapes.editor.ConnectorPointsMap
import com.zoho.shapes.editor.ITalkToZoomView
import com.zoho.shapes.editor.bboxView.BBoxView
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode
import com.zoho.shapes.editor.container.BboxContainer
import com.zoho.shapes.editor.perceiver.BBoxEventListener
import com.zoho.shapes.view.ConnectorView
import kotlin.math.abs
import kotlin.math.sign

/**
 * A custom view representing the connector selection view
 *
 * @constructor
 *
 * @param context Context of the view
 * @param modifierList ArrayList<Float> represents the list of modifiers
 * @param transform Transform
 * @param handles ArrayList<PointF> represents handle points of the connector
 * @param fillPaths ArrayList<Path> represents paths for drawing fill inside the connector
 * @param padding Pair<Float, Float> representing the connector's padding offset
 * @param scale Float representing the scale
 * @param shapeID String representing the shape identifier
 * @param connectorPointsMap ConnectorPointsMap representing the connecting points of the connector
 * @param snapVolume Float representing the snapping tolerance
 * @param isSnapEnable Boolean representing the snapping
 * @param iTalkToZoomView ITalkToZoomView
 * @property bBoxTouchMode BBoxTouchMode? represents the user interaction on the bbox points
 */
@Deprecated("will be removed shortly", ReplaceWith("BBoxNewConnectorView"))
@SuppressLint("ViewConstructor")
class BBoxConnectorView(
    context: Context,
    modifierList: ArrayList<Float>,
    transform: TransformProtos.Transform,
    handles: ArrayList<PointF>?,
    fillPaths: ArrayList<Path>,
    padding: Pair<Float, Float>,
    scale: Float,
    shapeID: String,
    connectorPointsMap: ConnectorPointsMap,
    snapVolume: Float,
    isSnapEnable: Boolean,
    iTalkToZoomView: ITalkToZoomView
) : BBoxView(context, shapeID, isSnapEnable, iTalkToZoomView, false) {

    /**
     * Chosen on ACTION_DOWN in dispatchTouchEvent and reset to NONE on ACTION_UP; it decides which
     * branch handleMove and updateTransform take.
     */
    private var bBoxTouchMode: BBoxTouchMode? = null

    /**
     * Created in init with five times snapVolume as its tolerance.
     */
    private lateinit var snapHandler: SnapHandler

    /**
     * Frame around the connector: widened by out-of-range modifiers in setFrame, then rotated and
     * flipped, and finally moved to start at (bBoxPadding, bBoxPadding) in view coordinates.
     */
    private var box: RectF? = null

    /**
     * Offset added to the path, together with diffX and diffY, when offSetPath moves the path into
     * view coordinates.
     */
    private var connPathPadding: Pair<Float, Float>? = null

    /**
     * After transformAndTranslate these hold how far the rotated box reached left of or above
     * zero, or 0 when it did not; offSetPoint then adds the padding to them.
     */
    private var diffY = 0f
    private var diffX = 0f

    /**
     * Connector size in view pixels, the transform's dim multiplied by scale.
     */
    private var height = 0F
    /**
     * Raw screen position of the previous touch event, stored at the end of every onTouchEvent so
     * handleMove measures only the movement since the last event.
     */
    private var initX = 0f
    private var initY = 0f
    /**
     * Modifier values; setFrame and updateModifier treat even indices as fractions of width and
     * odd indices as fractions of height.
     */
    private var modifierList: ArrayList<Float>? = null
    /**
     * Copy of the first fill path, moved into view coordinates; it is only used to hit-test drags
     * and is not drawn.
     */
    private var path: Path? = null
    private val paint: Paint
    /**
     * Handle positions in view coordinates keyed by touch mode; rebuilt on every render and
     * shifted in place by the offset steps.
     */
    private var touchModePointFMap: MutableMap<BBoxTouchMode, FloatArray?>? = null

    /**
     * Specifies the connectors's transform value
     */
    internal var transform: TransformProtos.Transform? = null

    private var width = 0F

    /**
     * Factor from document units to view pixels, replaced on every render.
     */
    private var scale = 1.0F

    /**
     * Hands snapped connection points to the parent for display; the parent has to be a
     * BboxContainer or the cast throws.
     */
    private fun drawShapeConnectors(pointList: List<PointF>) {
        (parent as BboxContainer).setShapeConnectorPoints(pointList)
    }

    init {
        // The snap handler is created before render because render ends by calling
        // setInitialWidthAndHeight on it, and a lateinit property read before assignment throws.
        snapHandler = SnapHandler(iTalkToZoomView, connectorPointsMap, 5 * snapVolume)
        gDetector = GestureDetector(context, this)
        this.render(modifierList, transform, handles, fillPaths, padding, scale)
        // A FrameLayout skips onDraw by default, so this is needed for the handle circles to be
        // drawn.
        setWillNotDraw(false)
        paint = Paint()
        paint.isDither = true
        paint.isAntiAlias = true
    }

    /**
     * Provides flip values by considering on which quadrant the point lies.
     *
     * @param rot Int : rotation of the shape
     * @param flipXY BooleanArray : flip x and y values of the shape to be updated
     * @param tailEnd FloatArray representing the distance between the head point and tail end point
     */

    private fun getFlips(rot: Int, flipXY: BooleanArray, tailEnd: FloatArray) {
        // Both flags are cleared first, so a rotation other than 0, 90, 180 or 270 leaves them
        // false. At 0 degrees the tail quadrant (+,+) gives no flip, (-,+) a horizontal flip,
        // (-,-) both and (+,-) a vertical flip; each further quarter turn shifts that table by one
        // quadrant, so at 90 degrees a tail at (3, -2) gives both flips.
        flipXY[0] = false
        flipXY[1] = false
        when (rot) {
            0 -> when {
                tailEnd[0] < 0 && tailEnd[1] >= 0 -> flipXY[0] = true
                tailEnd[0] < 0 && tailEnd[1] < 0 -> {
                    flipXY[0] = true
                    flipXY[1] = true
                }
                tailEnd[0] >= 0 && tailEnd[1] < 0 -> flipXY[1] = true
            }
            90 -> when {
                tailEnd[0] < 0 && tailEnd[1] < 0 -> flipXY[0] = true
                tailEnd[0] >= 0 && tailEnd[1] < 0 -> {
                    flipXY[0] = true
                    flipXY[1] = true
                }
                tailEnd[0] >= 0 && tailEnd[1] >= 0 -> flipXY[1] = true
            }
            180 -> when {
                tailEnd[0] >= 0 && tailEnd[1] < 0 -> flipXY[0] = true
                tailEnd[0] >= 0 && tailEnd[1] >= 0 -> {
                    flipXY[0] = true
                    flipXY[1] = true
                }
                tailEnd[0] < 0 && tailEnd[1] >= 0 -> flipXY[1] = true
            }
            270 -> when {
                tailEnd[0] >= 0 && tailEnd[1] >= 0 -> flipXY[0] = true
                tailEnd[0] < 0 && tailEnd[1] >= 0 -> {
                    flipXY[0] = true
                    flipXY[1] = true
                }
                tailEnd[0] < 0 && tailEnd[1] < 0 -> flipXY[1] = true
            }
        }
    }

    /**
     * Rotates by rotAngle when present and otherwise by the integer rotate, and flips by scaling
     * with -1; both happen about the centre (width/2, height/2). Because the scale is
     * pre-concatenated after the rotation, points are flipped first and then rotated. The optional
     * translation by padding plus diffX/diffY is post-concatenated, so it applies last. With all
     * three flags false the matrix is identity.
     */
    private fun getTransformMatrix(rotate: Boolean, flip: Boolean, translate: Boolean): Matrix {
        var f = width / 2
        var f2 = height / 2
        val matrix = Matrix()
        if (rotate) {
            matrix.preRotate(
                (if (transform!!.hasRotAngle())
                    transform!!.rotAngle
                else
                    transform!!.rotate.toFloat()),
                f,
                f2
            )
        }
        if (flip) {
            matrix.preScale(
                if (transform!!.fliph) -1f else 1f,
                if (transform!!.flipv) -1f else 1f,
                f,
                f2
            )
        }
        if (translate) {
            f = connPathPadding!!.first + diffX
            f2 = connPathPadding!!.second + diffY
            matrix.postTranslate(f, f2)
        }
        return matrix
    }

    /**
     * Corrects the unrotated top-left of a quarter-turned box whose width changes by diff[0] and
     * height by diff[1]. In quadrants (+,+) and (-,-) it adds ((diff[1]-diff[0])/2,
     * (diff[0]-diff[1])/2), which keeps the visual top-left corner in place; for example, diff
     * (4,2) moves pos by (-1, +1). In the mixed quadrants it first negates diff in place, so the
     * caller sees the negated values afterwards, and then subtracts half their sum from both
     * coordinates.
     */
    private fun handelRotation(pos: FloatArray, relPos: FloatArray, diff: FloatArray) {
        if (relPos[0] >= 0 && relPos[1] >= 0) {
            pos[0] += diff[1] / 2 - diff[0] / 2
            pos[1] += -diff[1] / 2 + diff[0] / 2
        } else if (relPos[0] < 0 && relPos[1] >= 0) {
            diff[0] = -diff[0]
            diff[1] = -diff[1]
            pos[0] -= diff[1] / 2 + diff[0] / 2
            pos[1] -= diff[1] / 2 + diff[0] / 2
        } else if (relPos[0] >= 0 && relPos[1] < 0) {
            diff[0] = -diff[0]
            diff[1] = -diff[1]
            pos[0] -= diff[1] / 2 + diff[0] / 2
            pos[1] -= diff[1] / 2 + diff[0] / 2
        } else if (relPos[0] < 0 && relPos[1] < 0) {
            pos[0] += diff[1] / 2 - diff[0] / 2
            pos[1] += -diff[1] / 2 + diff[0] / 2
        }
    }

    /**
     * Only end points and modifiers react to moves; DRAG and every other mode return without
     * changes. For an end point, the change since the last event becomes a fraction of the box
     * size. With width 200, a previous rawX of 100 and a new rawX of 120 give posXPer 0.1, which
     * updateTransform turns back into 20 pixels divided by the zoom.
     */
    private fun handleMove(motionEvent: MotionEvent) {
        var posYPer: Float
        var posXPer: Float
        when (this.bBoxTouchMode) {
            BBoxTouchMode.HEADEND_POINT, BBoxTouchMode.TAILEND_POINT -> {
                var prevPointX = motionEvent.rawX
                var prevPointY = motionEvent.rawY
                // Snapping replaces the finger position before the delta is taken, and it also
                // shows the matched connection points in the container.
                if (isSnapEnable) {
                    val snapped = snapPosition(prevPointX, prevPointY)
                    prevPointX = snapped.first
                    prevPointY = snapped.second
                }
                posXPer = (prevPointX - initX) / width
                posYPer = (prevPointY - initY) / height
            }

            BBoxTouchMode.MODIFIER_FIRST, BBoxTouchMode.MODIFIER_SECOND, BBoxTouchMode.MODIFIER_THIRD -> {
                handleModifierMove(motionEvent, bBoxTouchMode)
                return
            }

            else -> return
        }
        this.updateTransform(bBoxTouchMode!!, posXPer, posYPer)
    }

    /**
     * For the first modifier, the list is created with a single 0 when it is null or empty; the
     * second and third require modifierList to already hold at least index + 1 values. The new
     * value is an absolute offset from the head end, not an increment. It is reported on every
     * move, while onModifiersChange follows only at ACTION_UP.
     */
    private fun handleModifierMove(motionEvent: MotionEvent, bBoxTouchMode: BBoxTouchMode?) {
        val index: Int
        val modList: ArrayList<Float>
        when(bBoxTouchMode) {
            BBoxTouchMode.MODIFIER_FIRST -> {
                index = 0
                modList = if (modifierList.isNullOrEmpty()) {
                    modifierList = arrayListOf()
                    modifierList!!.add(0, 0F)
                    modifierList!!
                } else {
                    modifierList!!
                }
            }
            BBoxTouchMode.MODIFIER_SECOND -> {
                index = 1
                modList = modifierList!!
            }
            else -> {
                index = 2
                modList = modifierList!!
            }
        }

        modList[index] = updateModifier(motionEvent, index)

        bBoxEventListener!!.onBBoxConnectorModified(shapeID, transform!!, modList)
    }

    /**
     * Moves the path into view coordinates by connPathPadding plus diffX/diffY; it runs after
     * offSetPoint because that call sets the final diffX and diffY.
     */
    private fun offSetPath() {
        path!!.transform(this.getTransformMatrix(false, false, true))
    }

    /**
     * box.left and box.top equal bBoxPadding here because transformAndTranslate has just called
     * offsetTo, so each handle is shifted by the negative-extent offset plus the padding.
     */
    private fun offSetPoint() {
        diffX += box!!.left
        diffY += box!!.top
        for (bBox_touch_mode in touchModePointFMap!!.keys) {
            val floatValue: FloatArray = touchModePointFMap!![bBox_touch_mode]!!
            floatValue[0] = floatValue[0] + diffX
            floatValue[1] = floatValue[1] + diffY
        }
    }

    /**
     * If the moved path's bounds do not fit inside the padded frame from (0,0) to (2*bBoxPadding +
     * box width, 2*bBoxPadding + box height), the view is moved by the path's top-left minus the
     * padding. The handles and path are then moved back by the same amount, so they keep their
     * place on screen. For path bounds starting at x 30 with padding 10, the view moves 20 right
     * and the handles and path move 20 left; the box itself is left unchanged.
     */
    private fun offSetView() {
        val rectF2 = RectF()
        path!!.computeBounds(rectF2, true)
        val rectF3 = RectF(0F, 0F, 2 * bBoxPadding + box!!.width(), 2 * bBoxPadding + box!!.height())
        if (!rectF3.contains(rectF2)) {
            val f = rectF2.left - bBoxPadding
            val f2 = rectF2.top - bBoxPadding
            setTranslationX(this.translationX + f)
            setTranslationY(this.translationY + f2)
            for (bBox_touch_mode in touchModePointFMap!!.keys) {
                val floatValue: FloatArray = touchModePointFMap!![bBox_touch_mode]!!
                floatValue[0] = floatValue[0] - f
                floatValue[1] = floatValue[1] - f2
            }
            val transformMatrix = getTransformMatrix(false, false, false)
            transformMatrix.postTranslate(-f, -f2)
            path!!.transform(transformMatrix)
        }
    }

    /**
     * Handles a drag that crosses the other end on an axis, that is, where relTailPos and
     * relTailPos + diff differ in sign on that axis. The crossed axis is collapsed: diff keeps
     * only the part past the crossing, pos jumps to the fixed end when the dragged end was on the
     * negative side, and the matching dim becomes 0. The returned flags mark the collapsed x and y
     * axes so the caller can zero its relative coordinates too; pos, dim and diff are all changed
     * in place.
     */
    private fun rePosition(
        pos: FloatArray,
        dim: FloatArray,
        relTailPos: FloatArray,
        diff: FloatArray
    ): Array<Boolean> {
        val rotate =
            if (transform!!.hasRotAngle())
                transform!!.rotAngle.toInt()
            else
                transform!!.rotate
        val isXSign = Array(2) { false }
        if (sign(relTailPos[0]) != sign(relTailPos[0] + diff[0])) {
            when (rotate) {
                // With no rotation, relTailPos x -30 and diff x 50 leave diff x 20; because the
                // dragged end was on the left, pos x moves by the old width to the fixed end
                // before the width is set to 0.
                0, 180 -> {
                    diff[0] += relTailPos[0]
                    if (relTailPos[0] < 0) {
                        pos[0] += dim[0]
                    }
                    dim[0] = 0F
                    isXSign[0] = true
                }

                // At a quarter turn the screen x axis runs along the connector's height, so
                // crossing on x zeroes dim[1], and pos is corrected through handelRotation with
                // the offset in the height slot. Rotations other than 0, 90, 180 and 270 match no
                // branch, and nothing changes for them.
                90, 270 -> {
                    diff[0] += relTailPos[0]
                    if (relTailPos[0] >= 0 && relTailPos[1] >= 0) {
                        handelRotation(pos, relTailPos, floatArrayOf(0f, -relTailPos[0] / scale))
                    } else if (relTailPos[0] < 0 && relTailPos[1] < 0) {
                        handelRotation(pos, relTailPos, floatArrayOf(0f, relTailPos[0] / scale))
                    } else if (relTailPos[0] < 0 && relTailPos[1] >= 0) {
                        handelRotation(pos, relTailPos, floatArrayOf(0f, relTailPos[0] / scale))
                        pos[1] -= relTailPos[0] / scale
                    } else if (relTailPos[0] >= 0 && relTailPos[1] < 0) {
                        handelRotation(pos, relTailPos, floatArrayOf(0f, -relTailPos[0] / scale))
                        pos[1] += relTailPos[0] / scale
                    }
                    if (relTailPos[0] < 0) {
                        pos[0] += dim[1]
                    }
                    dim[1] = 0F
                    isXSign[0] = true
                }
            }
        }
        if (sign(relTailPos[1]) != sign(relTailPos[1] + diff[1])) {
            when (rotate) {
                0, 180 -> {
                    diff[1] += relTailPos[1]
                    if (relTailPos[1] < 0) {
                        pos[1] += dim[1]
                    }
                    dim[1] = 0F
                    isXSign[1] = true
                }
                // Mirror of the quarter-turn x case: crossing on y zeroes dim[0], and
                // handelRotation gets the offset in the width slot.
                90, 270 -> {
                    diff[1] += relTailPos[1]
                    if (relTailPos[0] >= 0 && relTailPos[1] >= 0) {
                        handelRotation(pos, relTailPos, floatArrayOf(-relTailPos[1] / scale, 0f))
                    } else if (relTailPos[0] < 0 && relTailPos[1] < 0) {
                        handelRotation(pos, relTailPos, floatArrayOf(relTailPos[1] / scale, 0f))
                    } else if (relTailPos[0] < 0 && relTailPos[1] >= 0) {
                        handelRotation(pos, relTailPos, floatArrayOf(relTailPos[1] / scale, 0f))
                        pos[1] -= 2 * relTailPos[1] / scale
                    } else if (relTailPos[0] >= 0 && relTailPos[1] < 0) {
                        handelRotation(pos, relTailPos, floatArrayOf(-relTailPos[1] / scale, 0f))
                    }
                    if (relTailPos[0] < 0) {
                        pos[1] += dim[0]
                    }
                    dim[0] = 0F
                    isXSign[1] = true
                }
            }
        }
        return isXSign
    }

    /**
     * Process the scaled with modifiers connectorView's measurements and to-be-drawn regions to be displayed in the canvas..
     *
     * @param modifierList ArrayList<Float> represents the list of modifiers
     * @param transform Transform
     * @param handles ArrayList<PointF> represents handle points of the connector
     * @param fillPaths ArrayList<Path> represents paths for drawing fill inside the connector
     * @param pathPadding Pair<Float, Float> representing the connector's padding offset
     * @param scale Float representing the scale
     */
    private fun render(modifierList: ArrayList<Float>?, transform: TransformProtos.Transform, handles: ArrayList<PointF>?,
                       fillPaths: ArrayList<Path>, pathPadding: Pair<Float, Float>, scale: Float) {
        // The steps run in this order because setFrame needs width, height and modifierList,
        // transformAndTranslate needs the box and handle map from the two calls before it, and the
        // snap handler takes the new size last. The handle count is also used as the number of
        // modifiers that setFrame reads.
        this.scale = scale
        this.transform = transform

        width = transform.dim.width * scale
        height = transform.dim.height * scale
        // fillPaths must hold at least one path; it is copied so the transforms applied below
        // leave the caller's path untouched.
        path = Path(fillPaths[0])
        connPathPadding = pathPadding
        this.modifierList = modifierList
        this.setFrame(handles?.size ?: 0)
        this.setTouchPoints(handles)
        this.transformAndTranslate()
        snapHandler.setInitialWidthAndHeight(width, height)
    }

    /**
     * sets the connector box border.
     *
     * @param numOfModifier Int number of modifiers to take into account
     */
    private fun setFrame(numOfModifier: Int) {
        // Starts from the unrotated box (0,0,width,height) and grows it to cover modifiers outside
        // 0..1, reading only the first numOfModifier entries, so modifierList needs at least that
        // many. Even indices push left or right out to value*width; for example, -0.2 with width
        // 200 moves left to -40. Odd indices move top up by |value|*height or bottom down by
        // (value-1)*height; for example, 1.5 with height 100 gives bottom 150.
        box = RectF(0f, 0f, width, height)
        if (modifierList != null && modifierList!!.isNotEmpty()) {
            for (i in 0 until numOfModifier) {
                if (i % 2 == 0) {
                    val possibleValue = modifierList!![i] * width
                    if (modifierList!![i] > 1) {
                        box!!.right = if (box!!.right > possibleValue) box!!.right else possibleValue
                    } else if (modifierList!![i] < 0) {
                        box!!.left = if (box!!.left < possibleValue) box!!.left else possibleValue
                    }
                } else {
                    val sign = if (modifierList!![i] > 1) modifierList!![i] - 1f else modifierList!![i]
                    val possibleValue = abs(sign) * height
                    if (modifierList!![i] < 0) {
                        box!!.top -= possibleValue
                    } else if (modifierList!![i] > 1) {
                        box!!.bottom += possibleValue
                    }
                }
            }
        }
    }

    /**
     * Initializes the touch point positions required by the connectors.
     *
     * @param handles ArrayList<PointF>? represents the handles of the connector's modifiers
     */
    private fun setTouchPoints(handles: ArrayList<PointF>?) {
        // Head and tail start at the unrotated corners (0,0) and (width,height). Handle lists of 1
        // to 3 entries add that many modifier handles, and any other size adds none. Because this
        // is a HashMap, its iteration order decides which handle wins when dispatchTouchEvent
        // finds overlapping hit squares.
        touchModePointFMap = HashMap()
        val pt0 = PointF(0F, 0F)
        val pt1 = PointF(width, height)
        touchModePointFMap!!.put(BBoxTouchMode.HEADEND_POINT, floatArrayOf(pt0.x, pt0.y))
        touchModePointFMap!!.put(BBoxTouchMode.TAILEND_POINT, floatArrayOf(pt1.x, pt1.y))
        handles?.let {
            when(it.size) {
                1 -> {
                    touchModePointFMap!!.put(BBoxTouchMode.MODIFIER_FIRST, floatArrayOf(handles[0].x, handles[0].y))
                }
                2 -> {
                    touchModePointFMap!!.put(BBoxTouchMode.MODIFIER_SECOND, floatArrayOf(handles[1].x, handles[1].y))
                    touchModePointFMap!!.put(BBoxTouchMode.MODIFIER_FIRST, floatArrayOf(handles[0].x, handles[0].y))
                }
                3 -> {
                    touchModePointFMap!!.put(BBoxTouchMode.MODIFIER_THIRD, floatArrayOf(handles[2].x, handles[2].y))
                    touchModePointFMap!!.put(BBoxTouchMode.MODIFIER_SECOND, floatArrayOf(handles[1].x, handles[1].y))
                    touchModePointFMap!!.put(BBoxTouchMode.MODIFIER_FIRST, floatArrayOf(handles[0].x, handles[0].y))
                }
            }
        }
    }

    /**
     * Sets the transform pos, dim, fliph and flipv values of the connector
     *
     * @param pos FloatArray?
     * @param dim FloatArray?
     * @param flipXY BooleanArray?
     *
     * @return Transform
     */
    private fun setTransform(pos: FloatArray?, dim: FloatArray?, flipXY: BooleanArray?): TransformProtos.Transform {
        // A null argument leaves that part of the transform unchanged, and the built result is
        // also stored in transform.
        val newTransform = transform!!.toBuilder()
        dim?.let {
            newTransform.dimBuilder.setWidth(it[0])
                .setHeight(it[1])
        }
        flipXY?.let {
            newTransform.setFliph((it[0]))
                .setFlipv(it[1])
        }
        pos?.let {
            newTransform.posBuilder.setLeft(it[0])
                .setTop(it[1])
        }

        transform = newTransform.build()
        return transform!!
    }

    /**
     * The snap handler returns both the connection points to show and the snapped coordinates; the
     * points go to the container, and only the coordinates are returned.
     */
    private fun snapPosition(x: Float, y: Float): Pair<Float, Float> {
        val resultant = snapHandler.snapPosition(x, y)
        this.drawShapeConnectors(resultant.first)
        return Pair(resultant.second.first, resultant.second.second)
    }

    /**
     * Swaps the two values of the given array.
     *
     * @param diff FloatArray diff difference
     */
    private fun swapDiff(diff: FloatArray) {
        val temp = diff[0]
        diff[0] = diff[1]
        diff[1] = temp
    }

    /**
     * Rotates and flips the box and handles about the centre, then measures how far the box
     * reaches into negative x or y. For example, a box with left -20 and top 10 gives diffX 20 and
     * diffY 0. The view is translated to the document position times scale, minus the padding and
     * that overshoot, and the box is then moved to start at the padding.
     */
    private fun transformAndTranslate() {
        val transformMatrix = getTransformMatrix(true, true, false)
        transformMatrix.mapRect(box)
        for (bBox_touch_mode in touchModePointFMap!!.keys) {
            transformMatrix.mapPoints(touchModePointFMap!![bBox_touch_mode])
        }
        diffX = box!!.left
        diffY = box!!.top
        if (diffX >= 0 && diffY >= 0) {
            diffY = 0f
            diffX = 0f
        } else if (diffX < 0 && diffY >= 0) {
            diffX = abs(diffX)
            diffY = 0f
        } else if (diffX >= 0 && diffY < 0) {
            diffX = 0f
            diffY = abs(diffY)
        } else {
            diffX = abs(diffX)
            diffY = abs(diffY)
        }
        setTranslationX(transform!!.pos.left * scale - bBoxPadding - diffX)
        setTranslationY(transform!!.pos.top * scale - bBoxPadding - diffY)
        box!!.offsetTo(bBoxPadding, bBoxPadding)
        // The order matters: offSetPath reads the diffX and diffY that offSetPoint finishes, and
        // offSetView measures the path only after it has been moved. The layout size is the box
        // plus the padding on both sides.
        this.offSetPoint()
        this.offSetPath()
        this.offSetView()
        layoutParams = FrameLayout.LayoutParams(
            Math.round(box!!.width() + 2 * bBoxPadding), Math.round(
                box!!.height() + 2 * bBoxPadding
            )
        )
    }

    /**
     * Uses view-local touch coordinates. The touch and the head end are both unrotated about the
     * centre, and the offset between them along one axis is divided by that axis' size: x over
     * width for even indices, y over height for odd ones. With width 200, an unrotated touch x of
     * 150 and a head x of 50 give 0.5, or -0.5 when fliph is set.
     */
    private fun updateModifier(motionEvent: MotionEvent, index: Int): Float {
        val point = floatArrayOf(motionEvent.x, motionEvent.y)
        val headEnd = floatArrayOf(touchModePointFMap!![BBoxTouchMode.HEADEND_POINT]!![0], touchModePointFMap!![BBoxTouchMode.HEADEND_POINT]!![1])

        val matrix = Matrix()
        matrix.postRotate(
                -(if (transform!!.hasRotAngle()) {
                    transform!!.rotAngle
                } else {
                    transform!!.rotate.toFloat()
                }), width / 2f, height / 2f
        )
        matrix.mapPoints(point)
        matrix.mapPoints(headEnd)
        var value = if (index % 2 != 0) (point[1] - headEnd[1]) / height else (point[0] - headEnd[0]) / width
        if (index % 2 != 0 && transform!!.flipv ||
            index % 2 == 0 && transform!!.fliph) {
            value = -value
        }
        return value
    }

    /**
     * Selects the touched handle or, failing that, the connector path on ACTION_DOWN;
     * the event is dispatched only if something was hit.
     *
     * @param motionEvent MotionEvent
     * @return Boolean
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        // Square of side 2*radiusTouch around the touch, intersected with the path region below to
        // detect a drag.
        val left = Math.round(motionEvent.x - radiusTouch)
        val top = Math.round(motionEvent.y - radiusTouch)
        val right = Math.round(motionEvent.x + radiusTouch)
        val bottom = Math.round(motionEvent.y + radiusTouch)
        val region = Region(left, top, right, bottom)

        if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
            if (path != null) {
                // Handles take priority over the path: the first handle whose square contains the
                // rounded touch point sets the mode.
                for (bBox_touch_mode in touchModePointFMap!!.keys) {
                    val floatValue: FloatArray = touchModePointFMap!![bBox_touch_mode]!!
                    val empLeft = Math.round(floatValue[0] - radiusTouch)
                    val empTop = Math.round(floatValue[1] - radiusTouch)
                    val empRight = Math.round(floatValue[0] + radiusTouch)
                    val empBottom = Math.round(floatValue[1] + radiusTouch)

                    val region2 = Region(empLeft, empTop, empRight, empBottom)

                    if (region2.contains(
                            Math.round(motionEvent.x),
                            Math.round(motionEvent.y)
                        )
                    ) {
                        bBoxTouchMode = bBox_touch_mode
                        return super.dispatchTouchEvent(motionEvent)
                    }
                }
                // The path region is clipped to the path's bounds truncated to integers, and op
                // returns true when the intersection with the touch square is non-empty.
                val rectF2 = RectF()
                path!!.computeBounds(rectF2, true)
                val region3 = Region()
                region3.setPath(
                    path!!, Region(
                        rectF2.left.toInt(), rectF2.top.toInt(), rectF2.right.toInt(),
                        rectF2.bottom.toInt()
                    )
                )
                if (region3.op(region, Region.Op.INTERSECT)) {
                    bBoxTouchMode = BBoxTouchMode.DRAG
                    return super.dispatchTouchEvent(motionEvent)
                }
            }
            // Returning false for a down that hits nothing lets the touch reach the views below.
            return false
        } else {
            // Events after ACTION_DOWN pass through unchanged.
            return super.dispatchTouchEvent(motionEvent)
        }
    }

    /**
     * Draws the handle points of the connector.
     *
     * @param canvas Canvas to draw.
     */
    override fun onDraw(canvas: Canvas) {
        val radiusDisp = radiusDisp
        paint.color = -0x1000000
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth

        paint.style = Paint.Style.STROKE
        paint.color = Color.argb(100, 0, 100, 200)
        paint.strokeWidth = radiusDisp
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#01579B")

        // Each handle is drawn as a filled circle of radiusDisp in the last colour set on the
        // paint.
        for (bBox_touch_mode in touchModePointFMap!!.keys) {
            val point = touchModePointFMap!![bBox_touch_mode]!!
            canvas.drawCircle(point[0], point[1], radiusDisp, paint)
        }
        // Calling invalidate inside onDraw requests another frame, so the view keeps redrawing
        // while it is shown.
        invalidate()
    }

    /**
     * Consumes the touch event
     */
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        super.onTouchEvent(motionEvent)
        var actionInterceptionFlag = 0
        var isConsumeDown = false
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A down on the path returns false at once, without blocking parent interception
                // and without calling onBBoxDown.
                if (bBoxTouchMode == BBoxTouchMode.DRAG){
                    return false
                }
                // For a handle down, the parent stops intercepting, and the event counts as
                // consumed only if onBBoxDown returns true; no other action makes this method
                // return true.
                parent.requestDisallowInterceptTouchEvent(true)
                actionInterceptionFlag = 1
                isConsumeDown = bBoxEventListener!!.onBBoxDown(shapeID, bBoxTouchMode, rotation)
            }
            MotionEvent.ACTION_MOVE -> handleMove(motionEvent)
            // Reports the final transform for end points or the modifiers for modifier handles,
            // then clears the mode and the snap allowances; nothing here runs when no listener is
            // set.
            MotionEvent.ACTION_UP -> {
                if (this.bBoxEventListener != null) {
                    when (bBoxTouchMode) {
                        BBoxTouchMode.HEADEND_POINT, BBoxTouchMode.TAILEND_POINT ->
                            bBoxEventListener!!.onBboxEventEnded(shapeID, transform)
                        BBoxTouchMode.MODIFIER_FIRST, BBoxTouchMode.MODIFIER_SECOND,
                        BBoxTouchMode.MODIFIER_THIRD ->
                            bBoxEventListener!!.onModifiersChange(shapeID, modifierList)
                        else -> { }
                    }
                    bBoxTouchMode = BBoxTouchMode.NONE
                    setDoubleTapConfirmed(false)
                    snapHandler.resetAllowances()
                }
            }
        }
        // Stored after handling, so the next move measures its delta from this event.
        initX = motionEvent.rawX
        initY = motionEvent.rawY
        gDetector.onTouchEvent(motionEvent)
        return (actionInterceptionFlag == 1 && isConsumeDown)
    }

    /**
     * Re-renders this bbox connector view
     *
     * @param view ConnectorView the valid connector view
     */
    fun reRender(view: ConnectorView) {
        // Reads the modifiers, transform, handles, fill paths, padding and scale from the given
        // view and runs the same render as init. The modifiers are copied into a new ArrayList
        // because handleModifierMove writes into modifierList.
        val connector = view.connector
        val props = connector.props
        val geom = props.geom
        val preset = geom.preset
        val modifiersList = preset.modifiersList
        val list = ArrayList(modifiersList)
        val transform = props.transform
        val handles = view.handles
        val fillPaths = view.fillPaths
        val padding = view.pathPadding
        val scale = view.scale
        this.render(list, transform, handles, fillPaths, padding, scale)
    }

    /**
     * Sets the rotate value of the shape.
     *
     * @param angleDiff Float difference between the current value and previous value
     */
    fun setRotate(angleDiff: Float) {
        // Adds the difference to the integer rotate field, truncating toward zero; rotAngle is not
        // changed. modifierList must be non-null for the report.
        val newTransform = transform!!.toBuilder()
        newTransform.rotate = (newTransform.rotate + angleDiff).toInt()
        transform = newTransform.build()
        bBoxEventListener!!.onBBoxConnectorModified(shapeID, transform!!, modifierList!!)
    }

    /**
     * Setting the BBoxCallback to this BBoxConnectorView
     *
     * @param bBoxListener BBoxEventListener
     */
    fun settingBBoxEventListener(bBoxListener: BBoxEventListener) {
        this.bBoxEventListener = bBoxListener
    }

    /**
     * Translates the entire shape connector.
     *
     * @param left the distance to move the connector in x direction.
     * @param top the distance to move the connector in y direction.
     */
    fun translate(left: Float, top: Float) {
        // Screen distances are divided by the zoom scale to turn them into document units; only
        // the position changes.
        val pos0Pos1 = floatArrayOf(transform!!.pos.left, transform!!.pos.top)
        pos0Pos1[0] += left / iTalkToZoomView.getZoomScale()
        pos0Pos1[1] += top / iTalkToZoomView.getZoomScale()
        this.setTransform(pos0Pos1, null, null)
        bBoxEventListener!!.onBBoxConnectorModified(shapeID, transform!!, modifierList!!)
    }

    /**
     * Updates the transform corresponding to the touch mode.
     *
     * @param bBox_touch_mode BBoxTouchMode dragged bbox point
     * @param xper Float x percentage
     * @param yper Float y percentage
     */
    fun updateTransform(bBox_touch_mode: BBoxTouchMode, xper: Float, yper: Float) {
        this.bBoxTouchMode = bBox_touch_mode
        // Turns the fractions back into screen pixels and divides by the zoom, so a posXPer of 0.1
        // with width 200 and zoom 2 gives 10.
        val diff = floatArrayOf(xper * width / iTalkToZoomView.getZoomScale(), yper * height / iTalkToZoomView.getZoomScale())
        val pos = floatArrayOf(transform!!.pos.left, transform!!.pos.top)
        val dim = floatArrayOf(transform!!.dim.width, transform!!.dim.height)
        val flipXY = booleanArrayOf(transform!!.fliph, transform!!.flipv)
        // formedTailEndPoint is the tail relative to the head in view coordinates, and
        // formedHeadEndPoint is its negation. Their signs give the quadrant that decides the flips
        // and which edges move.
        val formedTailEndPoint: FloatArray = floatArrayOf(
            touchModePointFMap!![BBoxTouchMode.TAILEND_POINT]!![0] - touchModePointFMap!![BBoxTouchMode.HEADEND_POINT]!![0],
            touchModePointFMap!![BBoxTouchMode.TAILEND_POINT]!![1] - touchModePointFMap!![BBoxTouchMode.HEADEND_POINT]!![1]
        )
        val formedHeadEndPoint: FloatArray = floatArrayOf(
            touchModePointFMap!![BBoxTouchMode.HEADEND_POINT]!![0] - touchModePointFMap!![BBoxTouchMode.TAILEND_POINT]!![0],
            touchModePointFMap!![BBoxTouchMode.HEADEND_POINT]!![1] - touchModePointFMap!![BBoxTouchMode.TAILEND_POINT]!![1]
        )
        when (bBox_touch_mode) {
            BBoxTouchMode.TAILEND_POINT -> {
                val rot =
                    if (transform!!.hasRotAngle())
                        transform!!.rotAngle.toInt()
                    else
                        transform!!.rotate
                // rot is read once here, before setRotate, so the quarter-turn checks further down
                // still use the old angle.
                if (rot != 0 && rot != 90 && rot != 180 && rot != 270) {
                    /** Rotation is not axis aligned: rotate by 180 minus the current angle. */
                    this.setRotate(180 - (transform!!.rotate).toFloat())
                }
                // When the drag carries the tail past the head on either axis, rePosition
                // collapses that axis, and the relative coordinate restarts from 0.
                if (sign(formedTailEndPoint[0]) != sign(formedTailEndPoint[0] + diff[0]) || sign(formedTailEndPoint[1]) != sign(
                        formedTailEndPoint[1] + diff[1]
                    )
                ) {
                    val repos = rePosition(pos, dim, formedTailEndPoint, diff)
                    if (repos[0]) {
                        formedTailEndPoint[0] = 0f
                    }
                    if (repos[1]) {
                        formedTailEndPoint[1] = 0f
                    }
                }
                // diff is divided by scale only here, after rePosition has used the undivided
                // value.
                diff[0] /= scale
                diff[1] /= scale
                formedTailEndPoint[0] += diff[0]
                formedTailEndPoint[1] += diff[1]
                // At a quarter turn, screen x and y map to height and width, so diff is swapped
                // and the position corrected before the sizes change.
                if (rot == 90 || rot == 270) {
                    swapDiff(diff)
                    this.handelRotation(pos, formedTailEndPoint, diff)
                }
                // The quadrant of the new tail position says which box edge the tail is. When the
                // tail is right of and below the head, only the size grows. When the tail is on
                // the left, it is the left edge: with width 100, pos x 10 and diff x -20, the
                // width becomes 120 and pos x becomes -10.
                if (formedTailEndPoint[0] >= 0 && formedTailEndPoint[1] >= 0) {
                    dim[0] += diff[0]
                    dim[1] += diff[1]
                } else if (formedTailEndPoint[0] < 0 && formedTailEndPoint[1] >= 0) {
                    dim[0] -= diff[0]
                    dim[1] += diff[1]
                    pos[0] += diff[0]
                } else if (formedTailEndPoint[0] >= 0 && formedTailEndPoint[1] < 0) {
                    dim[0] += diff[0]
                    dim[1] -= diff[1]
                    pos[1] += diff[1]
                } else if (formedTailEndPoint[0] < 0 && formedTailEndPoint[1] < 0) {
                    dim[0] -= diff[0]
                    dim[1] -= diff[1]
                    pos[0] += diff[0]
                    pos[1] += diff[1]
                }
                // Sizes are kept non-negative, and the flips come from the tail's quadrant
                // relative to the head.
                dim[0] = abs(dim[0])
                dim[1] = abs(dim[1])
                getFlips(
                    if (transform!!.hasRotAngle())
                        transform!!.rotAngle.toInt()
                    else
                        transform!!.rotate,
                    flipXY, formedTailEndPoint
                )
                this.setTransform(pos, dim, flipXY)
            }
            // Mirrors the tail case: the tail's relative position falls by diff while the head's
            // rises, and a crossing zeroes both on the collapsed axis.
            BBoxTouchMode.HEADEND_POINT -> {
                val rot =
                    if (transform!!.hasRotAngle())
                        transform!!.rotAngle.toInt()
                    else
                        transform!!.rotate
                if (rot != 0 && rot != 180 && rot != 90 && rot != 270) {
                    /** Rotation is not axis aligned: rotate by 180 minus the current angle. */
                    this.setRotate(
                        180 - (if (transform!!.hasRotAngle()) {
                            transform!!.rotAngle
                        } else {
                            transform!!.rotate.toFloat()
                        })
                    )
                }
                if (sign(formedHeadEndPoint[0]) != sign(formedHeadEndPoint[0] + diff[0]) || sign(formedHeadEndPoint[1]) != sign(
                        formedHeadEndPoint[1] + diff[1]
                    )
                ) {
                    val repos = rePosition(pos, dim, formedHeadEndPoint, diff)
                    if (repos[0]) {
                        formedTailEndPoint[0] = 0f
                        formedHeadEndPoint[0] = 0f
                    }
                    if (repos[1]) {
                        formedHeadEndPoint[1] = 0f
                        formedTailEndPoint[1] = 0f
                    }
                }
                diff[0] /= scale
                diff[1] /= scale
                formedTailEndPoint[0] -= diff[0]
                formedTailEndPoint[1] -= diff[1]
                formedHeadEndPoint[0] += diff[0]
                formedHeadEndPoint[1] += diff[1]
                if (rot == 90 || rot == 270) {
                    swapDiff(diff)
                    this.handelRotation(pos, formedHeadEndPoint, diff)
                }
                // The quadrant here is the head relative to the tail. In (-,-) the head is the
                // box's top-left, so pos moves with it and the size shrinks by diff.
                if (formedHeadEndPoint[0] < 0 && formedHeadEndPoint[1] < 0) {
                    dim[0] -= diff[0]
                    dim[1] -= diff[1]
                    pos[0] += diff[0]
                    pos[1] += diff[1]
                } else if (formedHeadEndPoint[0] >= 0 && formedHeadEndPoint[1] < 0) {
                    dim[0] += diff[0]
                    dim[1] -= diff[1]
                    pos[1] += diff[1]
                } else if (formedHeadEndPoint[0] < 0 && formedHeadEndPoint[1] >= 0) {
                    dim[0] -= diff[0]
                    dim[1] += diff[1]
                    pos[0] += diff[0]
                } else if (formedHeadEndPoint[0] >= 0 && formedHeadEndPoint[1] >= 0) {
                    dim[0] += diff[0]
                    dim[1] += diff[1]
                }
                dim[0] = abs(dim[0])
                dim[1] = abs(dim[1])
                // The flips are still taken from the tail relative to the head, so dragging either
                // end gives the same flip rule.
                getFlips(
                    if (transform!!.hasRotAngle())
                        transform!!.rotAngle.toInt()
                    else
                        transform!!.rotate,
                    flipXY, formedTailEndPoint
                )
                this.setTransform(pos, dim, flipXY)
            }
            // A drag moves the position by diff divided by scale and keeps the size and flips.
            BBoxTouchMode.DRAG -> {
                diff[0] /= scale
                diff[1] /= scale
                pos[0] += diff[0]
                pos[1] += diff[1]
                this.setTransform(pos, dim, flipXY)
            }
            else -> { }
        }
        // Every mode reports here, including modes without a branch, so modifierList must be
        // non-null.
        bBoxEventListener!!.onBBoxConnectorModified(shapeID, transform!!, modifierList!!)
    }
}
