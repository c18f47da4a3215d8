/*
 * Snaps a shape's bounding box to grid lines and to connector points while the box is resized,
 * moved or rotated, and returns adjusted drag values plus guide segments to draw. Callers seed the
 * working state with the setters and updateRotation before snapping. On resize, handleSnapResize
 * advances the box held in the SR fields. The nearestGrid overloads then pick the nearest lines
 * from gridLines and store the gap as an allowance, and the public method adds the previous
 * allowance and subtracts the new one so the result lands on the line. Allowances persist until
 * recomputed or cleared by resetAllowances, and getHSnappedPoints and getVSnappedPoints turn the
 * chosen lines into segments.
 */
package com.zoho.shapes.editor.bboxView.bboxShapeView

import android.graphics.PointF
import com.zoho.shapes.editor.ConnectorPointsMap
import com.zoho.shapes.editor.GridLines
import com.zoho.shapes.editor.ITalkToZoomView
import com.zoho.shapes.editor.bboxView.BBoxView
import com.zoho.shapes.util.MathUtil
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode.BOTTOM_LEFT
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode.BOTTOM_MIDDLE
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode.BOTTOM_RIGHT
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode.MIDDLE_LEFT
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode.MIDDLE_RIGHT
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode.TOP_LEFT
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode.TOP_MIDDLE
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode.TOP_RIGHT
import java.util.TreeMap
import kotlin.math.max
import kotlin.math.min
import com.zoho.shapes.editor.bboxView.BBoxView.BBoxTouchMode
import com.zoho.shapes.editor.bboxView.bboxConnectorView.ConnectedConnectorInfo

// Holds the state used for snapping a bounding box to grid lines and connector points,
// and the helpers that rotate and map touch modes.
class SnapHandler(private val iTalkToZoomView: ITalkToZoomView,
                  private val connectorPointsMap: ConnectorPointsMap,
                  private val gridLines: GridLines,
                  private var snapVolume: Float,
                  private val radiusDisp: Float) {

    /**
     * Snap gaps in document units during a resize: the distance from a box edge or centre to the
     * line it snapped to, on the vertical (v) or horizontal (h) axis. Each resize call adds the
     * stored value to its input and subtracts the freshly computed one from its output.
     */
    private var vResizeAllowance = 0f
    /**
     * Extra vertical size change computed in snapResize's aspect-locked paths when the inner
     * height falls below minEmbededHeight; the next call folds it into finalHeight, and the result
     * subtracts the new value.
     */
    private var vResizeAllowanceEmbed = 0f
    /**
     * Written by the nearestGrid overloads whose lines are vertical, since those constrain x; with
     * the aspect lock, snapResize may move it onto the vertical axis.
     */
    private var hResizeAllowance = 0f

    /**
     * Horizontal counterpart of vResizeAllowanceEmbed, driven by minEmbededWidth.
     */
    private var hResizeAllowanceEmbed = 0f
    /**
     * Gaps recorded by the three-candidate nearestGrid when isResize is false; snapTranslate and
     * snapTranslateAngular add the old value to the probed position and subtract the new one from
     * the returned offset.
     */
    private var vMoveAllowance = 0f
    private var hMoveAllowance = 0f
    /**
     * Gaps set by nearestMaxLimitGrid when the moved box lies wholly beyond the outermost corner
     * grid line; only snapTranslateAngular reads them, and resetAllowances leaves them untouched.
     */
    private var vCropMoveAllowance = 0f
    private var hCropMoveAllowance = 0f
    /**
     * Screen-pixel gaps between the dragged connector corner and the chosen connector point, set
     * in snapResizeConnector and divided by the initial size to adjust the returned diffs.
     */
    private var vResizeAllowanceConnector = 0f
    private var hResizeAllowanceConnector = 0f
    /**
     * Correction terms for the aspect-locked corner branch of snapResize; the change between their
     * previous and new values is taken off the grid allowances before the result is built.
     */
    private var vResizeAllowanceAsp = 0f
    private var hResizeAllowanceAsp = 0f


    /**
     * Handle being dragged. handleSnapResize replaces it with another corner when a corner drag
     * flips the box, so later calls keep resizing from the switched handle.
     */
    private var bBoxTouchModeSR: BBoxView.BBoxTouchMode? = null
    /**
     * Lower limits for the inner size in snapResize's aspect-locked paths; below them a
     * compensating embed allowance is produced.
     */
    private var minEmbededWidth = 0f
    private var minEmbededHeight = 0f

    /**
     * Box position at the start of the gesture, read only by the translate methods; setOffset also
     * copies it into xOffsetSR and yOffsetSR.
     */
    private var xOffset = 0f
    private var yOffset = 0f
    /**
     * Padding on each side of the box; the totals include it twice, so the inner size is total
     * minus 2 × bBoxPadding.
     */
    private var bBoxPadding = 0f

    /**
     * Working position of the box, shifted by handleSnapResize as the size changes and flips.
     */
    private var xOffsetSR = 0f
    private var yOffsetSR = 0f
    /**
     * Working outer size including padding; with maintainAspectRatio it is grown by the
     * aspect-ratio rules rather than by the raw drag.
     */
    private var totalWidthSR = 0f
    private var totalHeightSR = 0f

    /**
     * Outer size following the raw drag with no aspect correction. Corner resizes test these for
     * flips, and snapResize compares them with totalWidthSR and totalHeightSR to tell which axis
     * the aspect lock changed.
     */
    private var totalWidthDuplicateSR = 0f
    private var totalHeightDuplicateSR = 0f
    /**
     * Box rotation in degrees, set only through updateRotation; snapResize sets it to 0 for the
     * duration of a call when given gridRotation.
     */
    private var rotation = 0f
    /**
     * Toggled by handleSnapResize each time a dragged side crosses the opposite side.
     */
    private var flipHSR = false
    private var flipVSR = false
    /**
     * Gap between the last proposed rotation and the multiple of 90 whose window it falls in, else
     * 0; snapRotate adds the old value and subtracts the new one.
     */
    private var angularAllowance = 0f
    /**
     * Selects the aspect-locked paths in handleSnapResize and snapResize.
     */
    private var maintainAspectRatio = false

    /**
     * Box size at gesture start. snapResize converts diffs to lengths with it, and initialWidth /
     * initialHeight is the locked aspect ratio, so the height must be non-zero before any resize.
     */
    private var initialWidth = 0f
    private var initialHeight = 0f

    /**
     * Finds which of a shape's connector points lies closest to currentPoint. Each document point
     * goes to screen space (container location plus point × zoom) and is turned by −rotation about
     * the box centre on screen. That puts it in the same unrotated frame in which
     * snapResizeConnector places currentPoint. Returns the distance, the turned point and its
     * index.
     */
    private fun getNearestConnectorPointPair(pointList: List<PointF>, currentPoint: PointF): Pair<Float, Pair<PointF, Int>> {
        val rotatedPointList = arrayListOf<PointF>()
        val editorLoc = iTalkToZoomView.getEditorContainerLocation()
        // Screen position of the inner box centre: offset plus padding plus half the inner size,
        // times zoom. Example: xOffsetSR 10, padding 5, totalWidthSR 110, zoom 2 → container x +
        // (10 + 5 + 50) × 2 = container x + 130.
        val topBoxPointXPos: Float =
            editorLoc[0] + (xOffsetSR + bBoxPadding + (totalWidthSR - 2 * bBoxPadding) / 2) * iTalkToZoomView.getZoomScale()
        val topBoxPointYPos: Float =
            editorLoc[1] + (yOffsetSR + bBoxPadding + (totalHeightSR - 2 * bBoxPadding) / 2) * iTalkToZoomView.getZoomScale()

        // One PointF is reused for every point; only its x and y are handed to getRotatedValue.
        val pointMap = PointF()
        pointList.forEach {
            pointMap.x = editorLoc[0] + it.x * iTalkToZoomView.getZoomScale()
            pointMap.y = editorLoc[1] + it.y * iTalkToZoomView.getZoomScale()
            rotatedPointList.add(
                MathUtil.getRotatedValue(-rotation.toInt(), pointMap.x, pointMap.y, topBoxPointXPos, topBoxPointYPos)
            )
        }

        // Linear scan with a strict <, so on equal distances the earlier index wins. An empty list
        // leaves the distance at Float.MAX_VALUE and the index at −1, which never beats the
        // caller's starting pair.
        var minDist = Float.MAX_VALUE
        val nearestConnectorPoint = PointF()
        var pointIndex = -1
        val rotatedPointListSize = rotatedPointList.size

        for (index in 0 until rotatedPointListSize) {
            val dist = MathUtil.distanceBetweenPoints(rotatedPointList[index], currentPoint)
            if (dist < minDist) {
                nearestConnectorPoint.set(rotatedPointList[index])
                pointIndex = index
                minDist = dist
            }
        }
        return Pair(minDist, Pair(nearestConnectorPoint, pointIndex))
    }

    /**
     * Works out angularAllowance for a proposed rotation in [0, 360]. Inside an inclusive window
     * of 4 degrees around 0, 90, 180, 270 or 360, the allowance is the rotation minus that angle;
     * otherwise it is 0. Example: 93 → 90 window → 3; 357 → 360 window → −3; 50 → no window → 0.
     * snapRotate turns the two returned lists into guide segments.
     */
    private fun getOffsetRotationValue(rotation: Float): Pair<ArrayList<Pair<Float, Pair<Float, Float>>>, ArrayList<Pair<Float, Pair<Float, Float>>>> {
        var rotDuplicate = 0f
        var validRotation = true

        if ((rotation >= 0) && (rotation <= 4)) {
            angularAllowance = rotation - 0
        } else if ((rotation >= 86) && (rotation <= 94)) {
            rotDuplicate = 90f
            angularAllowance = rotation - rotDuplicate
        } else if ((rotation >= 176) && (rotation <= 184)) {
            rotDuplicate = 180f
            angularAllowance = rotation - rotDuplicate
        } else if ((rotation >= 266) && (rotation <= 274)) {
            rotDuplicate = 270f
            angularAllowance = rotation - rotDuplicate
        } else if ((rotation >= 356) && (rotation <= 360)) {
            rotDuplicate = 360f
            angularAllowance = rotation - rotDuplicate
        }else {
            // Outside every window the allowance is cleared, so snapRotate returns the raw angle
            // plus the previous allowance.
            validRotation = false
            angularAllowance = 0f
        }

        val hSnappedGrids = arrayListOf<Pair<Float, Pair<Float, Float>>>()
        val vSnappedGrids = arrayListOf<Pair<Float, Pair<Float, Float>>>()

        if (!validRotation) {
            return Pair(hSnappedGrids, vSnappedGrids)
        } else {
            // Extents of the box at the snapped angle; they are not applied here.
            val rotInRadius = Math.toRadians(rotDuplicate.toDouble())
            val xOffDisp = abs(cos(rotInRadius)) * totalWidthSR + abs(sin(rotInRadius)) * totalHeightSR
            val yOffDisp = abs(cos(rotInRadius)) * totalHeightSR + abs(sin(rotInRadius)) * totalWidthSR
            return Pair(hSnappedGrids, vSnappedGrids)
        }
    }

    /**
     * Remaps a handle to the one it becomes when the box is turned by diffAngle degrees, in three
     * inclusive bands: 45–134, 135–224 and 225–314. snapResize calls it with 360 − rotation to get
     * the handle in the unrotated frame. Example: diffAngle 270 (rotation 90) turns MIDDLE_RIGHT
     * into BOTTOM_MIDDLE.
     */
    private fun getRotatedBboxTouchMode(diffAngle: Float, bboxTouchMode: BBoxView.BBoxTouchMode?): BBoxView.BBoxTouchMode? {
        var rotatedTouchMode = bboxTouchMode
        // Inside a band a null handle becomes NONE. Outside every band, including angles below 45
        // or above 314, the input is returned unchanged, null included.
        if (diffAngle >= 45 && diffAngle <= 134) {
            rotatedTouchMode = when (bboxTouchMode) {
                null -> BBoxView.BBoxTouchMode.NONE
                BBoxView.BBoxTouchMode.MIDDLE_RIGHT -> BBoxView.BBoxTouchMode.TOP_MIDDLE
                BBoxView.BBoxTouchMode.BOTTOM_RIGHT -> BBoxView.BBoxTouchMode.TOP_RIGHT
                BBoxView.BBoxTouchMode.BOTTOM_MIDDLE -> BBoxView.BBoxTouchMode.MIDDLE_RIGHT
                BBoxView.BBoxTouchMode.BOTTOM_LEFT -> BBoxView.BBoxTouchMode.BOTTOM_RIGHT
                BBoxView.BBoxTouchMode.MIDDLE_LEFT -> BBoxView.BBoxTouchMode.BOTTOM_MIDDLE
                BBoxView.BBoxTouchMode.TOP_LEFT -> BBoxView.BBoxTouchMode.BOTTOM_LEFT
                BBoxView.BBoxTouchMode.TOP_MIDDLE -> BBoxView.BBoxTouchMode.MIDDLE_LEFT
                BBoxView.BBoxTouchMode.TOP_RIGHT -> BBoxView.BBoxTouchMode.TOP_LEFT
                else -> BBoxView.BBoxTouchMode.NONE
            }

        } else if (diffAngle >= 135 && diffAngle <= 224) {
            // Half turn: each handle maps to its diagonal or straight opposite.
            rotatedTouchMode = when (bboxTouchMode) {
                null -> BBoxView.BBoxTouchMode.NONE
                BBoxView.BBoxTouchMode.MIDDLE_RIGHT -> BBoxView.BBoxTouchMode.MIDDLE_LEFT
                BBoxView.BBoxTouchMode.BOTTOM_RIGHT -> BBoxView.BBoxTouchMode.TOP_LEFT
                BBoxView.BBoxTouchMode.BOTTOM_MIDDLE -> BBoxView.BBoxTouchMode.TOP_MIDDLE
                BBoxView.BBoxTouchMode.BOTTOM_LEFT -> BBoxView.BBoxTouchMode.TOP_RIGHT
                BBoxView.BBoxTouchMode.MIDDLE_LEFT -> BBoxView.BBoxTouchMode.MIDDLE_RIGHT
                BBoxView.BBoxTouchMode.TOP_LEFT -> BBoxView.BBoxTouchMode.BOTTOM_RIGHT
                BBoxView.BBoxTouchMode.TOP_MIDDLE -> BBoxView.BBoxTouchMode.BOTTOM_MIDDLE
                BBoxView.BBoxTouchMode.TOP_RIGHT -> BBoxView.BBoxTouchMode.BOTTOM_LEFT
                else -> BBoxView.BBoxTouchMode.NONE
            }
        } else if (diffAngle >= 225 && diffAngle <= 314) {
            // Three-quarter band; the mapping runs the other way round from the 45–134 band, e.g.
            // MIDDLE_RIGHT goes to BOTTOM_MIDDLE here and to TOP_MIDDLE there.
            rotatedTouchMode = when (bboxTouchMode) {
                null -> BBoxView.BBoxTouchMode.NONE
                BBoxView.BBoxTouchMode.MIDDLE_RIGHT -> BBoxView.BBoxTouchMode.BOTTOM_MIDDLE
                BBoxView.BBoxTouchMode.BOTTOM_RIGHT -> BBoxView.BBoxTouchMode.BOTTOM_LEFT
                BBoxView.BBoxTouchMode.BOTTOM_MIDDLE -> BBoxView.BBoxTouchMode.MIDDLE_LEFT
                BBoxView.BBoxTouchMode.BOTTOM_LEFT -> BBoxView.BBoxTouchMode.TOP_LEFT
                BBoxView.BBoxTouchMode.MIDDLE_LEFT -> BBoxView.BBoxTouchMode.TOP_MIDDLE
                BBoxView.BBoxTouchMode.TOP_LEFT -> BBoxView.BBoxTouchMode.TOP_RIGHT
                BBoxView.BBoxTouchMode.TOP_MIDDLE -> BBoxView.BBoxTouchMode.MIDDLE_RIGHT
                BBoxView.BBoxTouchMode.TOP_RIGHT -> BBoxView.BBoxTouchMode.BOTTOM_RIGHT
                else -> BBoxView.BBoxTouchMode.NONE
            }
        }
        return rotatedTouchMode
    }

    /**
     * Picks the point opposite the named handle: bottom-right for TOP_LEFT, left-middle for
     * MIDDLE_RIGHT, and so on. It rotates that point with the rounded rotation about the centre of
     * the current working box and returns fixedPos minus the result. handleSnapResize adds the
     * returned shift to xOffsetSR and yOffsetSR after each size change.
     */
    private fun getRotatedPosSR(bBoxTouchMode: BBoxView.BBoxTouchMode, fixedPos: PointF): PointF {
        // Math.round on a Float gives an Int, e.g. 44.6 → 45.
        val finalRot = Math.round(rotation)
        // Any mode not listed, such as NONE, keeps this copy, so the returned shift is (0, 0).
        var centreFixedPoint = PointF(fixedPos.x, fixedPos.y)

        val bbxLeft: Float = xOffsetSR
        val bbxTop: Float = yOffsetSR

        val totalWidth: Float = totalWidthSR
        val totalHeight: Float = totalHeightSR

        when (bBoxTouchMode) {
            BBoxView.BBoxTouchMode.TOP_LEFT -> {
                centreFixedPoint = MathUtil.getRotatedValue(
                    finalRot, bbxLeft + totalWidth,
                    bbxTop + totalHeight, bbxLeft + totalWidth / 2,
                    bbxTop + totalHeight / 2
                )
            }
            BBoxView.BBoxTouchMode.TOP_MIDDLE -> {
                centreFixedPoint = MathUtil.getRotatedValue(
                    finalRot, bbxLeft + totalWidth / 2,
                    bbxTop + totalHeight, bbxLeft + totalWidth / 2,
                    bbxTop + totalHeight / 2
                )
            }
            BBoxView.BBoxTouchMode.TOP_RIGHT -> {
                centreFixedPoint = MathUtil.getRotatedValue(
                    finalRot, bbxLeft,
                    bbxTop + totalHeight, bbxLeft + totalWidth / 2,
                    bbxTop + totalHeight / 2
                )
            }
            BBoxView.BBoxTouchMode.MIDDLE_RIGHT -> {
                centreFixedPoint = MathUtil.getRotatedValue(
                    finalRot, bbxLeft,
                    bbxTop + totalHeight / 2, bbxLeft + totalWidth / 2,
                    bbxTop + totalHeight / 2
                )
            }
            BBoxView.BBoxTouchMode.BOTTOM_LEFT -> {
                centreFixedPoint = MathUtil.getRotatedValue(
                    finalRot, bbxLeft + totalWidth,
                    bbxTop, bbxLeft + totalWidth / 2,
                    bbxTop + totalHeight / 2
                )
            }
            BBoxView.BBoxTouchMode.BOTTOM_MIDDLE -> {
                centreFixedPoint = MathUtil.getRotatedValue(
                    finalRot, bbxLeft + totalWidth / 2,
                    bbxTop, bbxLeft + totalWidth / 2,
                    bbxTop + totalHeight / 2
                )
            }
            BBoxView.BBoxTouchMode.BOTTOM_RIGHT -> {
                centreFixedPoint = MathUtil.getRotatedValue(
                    finalRot, bbxLeft,
                    bbxTop, bbxLeft + totalWidth / 2,
                    bbxTop + totalHeight / 2
                )
            }
            BBoxView.BBoxTouchMode.MIDDLE_LEFT -> {
                centreFixedPoint = MathUtil.getRotatedValue(
                    finalRot, bbxLeft + totalWidth,
                    bbxTop + totalHeight / 2, bbxLeft + totalWidth / 2,
                    bbxTop + totalHeight / 2
                )
            }
            else -> {}
        }
        return PointF(fixedPos.x - centreFixedPoint.x, fixedPos.y - centreFixedPoint.y)
    }

    /**
     * Maps the dragged handle to a ShapeTouchMode, shifting the mapping by a quarter turn per
     * band: 1–89, 91–179, 181–269 and 271–359 degrees, all inclusive. Rotations outside the bands,
     * such as 0, 90, 180, 270 and 360, give null, and so do a NONE or unlisted handle. snapResize
     * snaps only when the result is null. The parameter shadows the field of the same name.
     */
    private fun getShapeTouchMode(bBoxTouchModeSR: BBoxView.BBoxTouchMode?): BBoxView.ShapeTouchMode? {
        var shapeTouchMode: BBoxView.ShapeTouchMode? = null
        if (rotation >= 1 && rotation <= 89)
            shapeTouchMode = when (bBoxTouchModeSR) {
                BBoxView.BBoxTouchMode.NONE -> null
                BBoxView.BBoxTouchMode.TOP_MIDDLE -> BBoxView.ShapeTouchMode.TOP_MOST
                BBoxView.BBoxTouchMode.MIDDLE_RIGHT -> BBoxView.ShapeTouchMode.RIGHT_MOST
                BBoxView.BBoxTouchMode.BOTTOM_MIDDLE -> BBoxView.ShapeTouchMode.BOTTOM_MOST
                BBoxView.BBoxTouchMode.MIDDLE_LEFT -> BBoxView.ShapeTouchMode.LEFT_MOST
                BBoxView.BBoxTouchMode.TOP_LEFT -> BBoxView.ShapeTouchMode.TOP_LEFT_MOST
                BBoxView.BBoxTouchMode.TOP_RIGHT -> BBoxView.ShapeTouchMode.TOP_RIGHT_MOST
                BBoxView.BBoxTouchMode.BOTTOM_RIGHT -> BBoxView.ShapeTouchMode.BOTTOM_RIGHT_MOST
                BBoxView.BBoxTouchMode.BOTTOM_LEFT -> BBoxView.ShapeTouchMode.BOTTOM_LEFT_MOST
                else -> null
            }
        else if (rotation >= 91 && rotation <= 179)
            shapeTouchMode = when (bBoxTouchModeSR) {
                BBoxView.BBoxTouchMode.NONE -> null
                BBoxView.BBoxTouchMode.TOP_MIDDLE -> BBoxView.ShapeTouchMode.RIGHT_MOST
                BBoxView.BBoxTouchMode.MIDDLE_RIGHT -> BBoxView.ShapeTouchMode.BOTTOM_MOST
                BBoxView.BBoxTouchMode.BOTTOM_MIDDLE -> BBoxView.ShapeTouchMode.LEFT_MOST
                BBoxView.BBoxTouchMode.MIDDLE_LEFT -> BBoxView.ShapeTouchMode.TOP_MOST
                BBoxView.BBoxTouchMode.TOP_LEFT -> BBoxView.ShapeTouchMode.TOP_RIGHT_MOST
                BBoxView.BBoxTouchMode.TOP_RIGHT -> BBoxView.ShapeTouchMode.BOTTOM_RIGHT_MOST
                BBoxView.BBoxTouchMode.BOTTOM_RIGHT -> BBoxView.ShapeTouchMode.BOTTOM_LEFT_MOST
                BBoxView.BBoxTouchMode.BOTTOM_LEFT -> BBoxView.ShapeTouchMode.TOP_LEFT_MOST
                else -> null
            }
        else if (rotation >= 181 && rotation <= 269)
            shapeTouchMode = when (bBoxTouchModeSR) {
                BBoxView.BBoxTouchMode.NONE -> null
                BBoxView.BBoxTouchMode.TOP_MIDDLE -> BBoxView.ShapeTouchMode.BOTTOM_MOST
                BBoxView.BBoxTouchMode.MIDDLE_RIGHT -> BBoxView.ShapeTouchMode.LEFT_MOST
                BBoxView.BBoxTouchMode.BOTTOM_MIDDLE -> BBoxView.ShapeTouchMode.TOP_MOST
                BBoxView.BBoxTouchMode.MIDDLE_LEFT -> BBoxView.ShapeTouchMode.RIGHT_MOST
                BBoxView.BBoxTouchMode.TOP_LEFT -> BBoxView.ShapeTouchMode.BOTTOM_RIGHT_MOST
                BBoxView.BBoxTouchMode.TOP_RIGHT -> BBoxView.ShapeTouchMode.BOTTOM_LEFT_MOST
                BBoxView.BBoxTouchMode.BOTTOM_RIGHT -> BBoxView.ShapeTouchMode.TOP_LEFT_MOST
                BBoxView.BBoxTouchMode.BOTTOM_LEFT -> BBoxView.ShapeTouchMode.TOP_RIGHT_MOST
                else -> null
            }
        else if (rotation >= 271 && rotation <= 359)
            shapeTouchMode = when (bBoxTouchModeSR) {
                BBoxView.BBoxTouchMode.NONE -> null
                BBoxView.BBoxTouchMode.TOP_MIDDLE -> BBoxView.ShapeTouchMode.LEFT_MOST
                BBoxView.BBoxTouchMode.MIDDLE_RIGHT -> BBoxView.ShapeTouchMode.TOP_MOST
                BBoxView.BBoxTouchMode.BOTTOM_MIDDLE -> BBoxView.ShapeTouchMode.RIGHT_MOST
                BBoxView.BBoxTouchMode.MIDDLE_LEFT -> BBoxView.ShapeTouchMode.BOTTOM_MOST
                BBoxView.BBoxTouchMode.TOP_LEFT -> BBoxView.ShapeTouchMode.BOTTOM_LEFT_MOST
                BBoxView.BBoxTouchMode.TOP_RIGHT -> BBoxView.ShapeTouchMode.TOP_LEFT_MOST
                BBoxView.BBoxTouchMode.BOTTOM_RIGHT -> BBoxView.ShapeTouchMode.TOP_RIGHT_MOST
                BBoxView.BBoxTouchMode.BOTTOM_LEFT -> BBoxView.ShapeTouchMode.BOTTOM_RIGHT_MOST
                else -> null
            }
        return shapeTouchMode
    }

    // region Snapped points

    private fun getHSnappedPoints(snappedGrids: ArrayList<Pair<Float, Pair<Float, Float>>>): ArrayList<Pair<PointF, PointF>> {
        // Turns each horizontal snap line (y = key, x range in second) into a segment stretched
        // 1.5 × radiusDisp past both ends. Example: key 50, range (10, 80), radiusDisp 4 → (4, 50)
        // to (86, 50).
        val pointList = arrayListOf<Pair<PointF, PointF>>()
        for (snappedGrid in snappedGrids) {
            val pointFront =
                PointF(snappedGrid.second.first - radiusDisp * 1.5f, snappedGrid.first)
            val pointEnd = PointF(snappedGrid.second.second + radiusDisp * 1.5f, snappedGrid.first)
            pointList.add(Pair(pointFront, pointEnd))
        }
        return pointList
    }

    /**
     * Vertical counterpart: x = key, and the y range is stretched the same way.
     */
    private fun getVSnappedPoints(snappedGrids: ArrayList<Pair<Float, Pair<Float, Float>>>): ArrayList<Pair<PointF, PointF>> {
        val pointList = arrayListOf<Pair<PointF, PointF>>()
        for (snappedGrid in snappedGrids) {
            val pointFront =
                PointF(snappedGrid.first, snappedGrid.second.first - radiusDisp * 1.5f)
            val pointEnd = PointF(snappedGrid.first, snappedGrid.second.second + radiusDisp * 1.5f)
            pointList.add(Pair(pointFront, pointEnd))
        }
        return pointList
    }
    // endregion

    private fun getXVal(y: Float, aspectRatio: Float): Float {
        // Width that matches height y at the ratio width/height; getYVal below inverts it.
        // Example: y 100, ratio 2 → 200.
        return y*aspectRatio
    }

    private fun getYVal(x: Float, aspectRatio: Float): Float {
        return x/aspectRatio
    }


    private var width = 300

    private var height = 200

    /**
     * Advances the working box (offsets, totals and duplicates) by one drag step of distX, distY
     * document units for the given handle. Corner handles also update the duplicate sizes, apply
     * the aspect-ratio rules when maintainAspectRatio is set, and handle flips. Edge handles
     * change one dimension, plus the other scaled by mRatio when locked. After each size change
     * the offsets are shifted with getRotatedPosSR. A null handle does nothing.
     */
    private fun handleSnapResize(bBoxTouchMode: BBoxView.BBoxTouchMode?, distX: Float, distY: Float) {
        if (bBoxTouchMode != null) {
            var tempTouchMode: BBoxView.BBoxTouchMode = bBoxTouchMode
            var isWidthFlipped = false
            var isHeightFlipped = false
            var distance: Float
            val degree = Math.round(rotation)
            // The local copy is doubled and shadows the field, so every comparison below is
            // against the total padding; a total equal to it means an inner size of 0.
            val bBoxPadding = 2 * this.bBoxPadding
            // Ratio from the gesture's initial size, e.g. 200 × 100 → 2; it stays fixed for the
            // whole call.
            var mRatio:Float = initialWidth/initialHeight

            when (tempTouchMode) {
                BOTTOM_RIGHT -> {
                    // Rotated position, about the current centre, of the corner at (xOffsetSR +
                    // totalWidthSR, yOffsetSR + totalHeightSR). It is taken before the size
                    // changes and serves as fixedPos for the first offset shift.
                    val origPosNew = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR, yOffsetSR + totalHeightSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    // Inner size before the step, taken from the duplicates; abs keeps it
                    // non-negative.
                    val fixedPosX = Math.abs(totalWidthDuplicateSR - bBoxPadding)
                    val fixedPosY = Math.abs(totalHeightDuplicateSR - bBoxPadding)

                    // Inner size after the step; for this handle a negative distX or distY grows
                    // the box. Example: inner width 200, distX −20 → 220, deltaX 20.
                    val mobilePosX = Math.abs(totalWidthDuplicateSR - bBoxPadding - distX)
                    val mobilePosY = Math.abs(totalHeightDuplicateSR - bBoxPadding - distY)
                    var deltaX = mobilePosX - fixedPosX
                    var deltaY = mobilePosY - fixedPosY

                    // lineFunction(w, h, ratio) = w − h × ratio is positive for a box wider than
                    // the ratio, negative for a taller one, and 0 on it. result1 is for the size
                    // before the step and result2 for the size after. Example: ratio 2, 200 × 100
                    // → 0; after the drag, 220 × 104 → 12.
                    if (maintainAspectRatio) {
                        val result1 = lineFunction(fixedPosX, fixedPosY, mRatio)
                        val result2 = lineFunction(mobilePosX, mobilePosY, mRatio)
                        // Signs differ, so the step crossed the ratio line and only the movement
                        // past the crossing is applied. It goes along the width when result2 > 0
                        // and along the height otherwise, and the other side follows the ratio.
                        if (result1 * result2 < 0) {
                            if (result2 > 0) {
                                if (getXVal(fixedPosY, mRatio) < mobilePosX) {
                                    // Width grows by how far mobilePosX goes beyond the width that
                                    // matches the old height (fixedPosY × ratio); height follows
                                    // by dividing by the ratio.
                                    totalWidthSR += (deltaX - (getXVal(fixedPosY, mRatio) - fixedPosX))
                                    totalHeightSR += ((deltaX - (getXVal(fixedPosY, mRatio) - fixedPosX)) / mRatio)
                                } else {
                                    totalHeightSR += (deltaY + (getYVal(mobilePosX, mRatio) - mobilePosY))
                                    totalWidthSR += (deltaY + (getYVal(mobilePosX, mRatio) - mobilePosY)) * mRatio
                                }
                            }else {
                                if (getYVal(totalWidthSR - bBoxPadding, mRatio) > mobilePosY) {
                                    totalWidthSR += (deltaX + (getXVal(mobilePosY, mRatio) - mobilePosX))
                                    totalHeightSR += ((deltaX + (getXVal(mobilePosY, mRatio) - mobilePosX)) / mRatio)
                                } else {
                                    totalHeightSR += (deltaY - (getYVal(fixedPosX, mRatio) - fixedPosY))
                                    totalWidthSR += (deltaY - (getYVal(fixedPosX, mRatio) - fixedPosY))* mRatio
                                }
                            }

                        }else if(result1 * result2 >= 0) {
                            // No crossing (or a zero). If either side is wide, width drives and
                            // height changes by deltaX / ratio; otherwise height drives and width
                            // changes by deltaY × ratio. Example above: product 0, result2 12 > 0
                            // → width +20, height +10.
                            if (result2 > 0 || result1 > 0) {
                                totalWidthSR += deltaX
                                totalHeightSR += (deltaX/mRatio)
                            }
                            else {
                                totalHeightSR += deltaY
                                totalWidthSR += deltaY * mRatio
                            }
                        }
                        val newRatio = ((totalWidthSR-bBoxPadding)/(totalHeightSR-bBoxPadding))
                        StringBuilder().append("::::").append(mRatio).append("____").append(newRatio).append("::::")

                    }
                    // Duplicates follow the raw drag in either aspect mode; without the lock the
                    // working size is simply set to them.
                    totalWidthDuplicateSR += -distX
                    totalHeightDuplicateSR += -distY
                    if (!maintainAspectRatio) {
                        totalWidthSR = totalWidthDuplicateSR
                        totalHeightSR =  totalHeightDuplicateSR
                    }

                    // Shift the offsets so the fixed handle stays in place after the size change
                    val recalOfPosition = getRotatedPosSR(tempTouchMode, origPosNew)
                    xOffsetSR += recalOfPosition.x
                    yOffsetSR += recalOfPosition.y

                    // Same corner as origPosNew, measured again after the first shift; it anchors
                    // the second shift made after any nudge or flip.
                    val origPosMobile = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR, yOffsetSR + totalHeightSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    // An inner width of exactly 0 is nudged to −1 so the flip test below treats it
                    // as crossed; totalWidthSR is nudged too if it also sits at zero.
                    if (totalWidthDuplicateSR == bBoxPadding) {
                        totalWidthDuplicateSR -= 1
                        if (totalWidthSR == bBoxPadding) {
                            totalWidthSR -= 1
                        }

                    }
                    // Dragged past the opposite side: toggle the flip and mirror the negative
                    // inner width to a positive one. Example: total padding 20, duplicate 14 →
                    // distance −12 → 26, inner width 6. With the aspect lock the working width is
                    // left to the ratio rules.
                    if (totalWidthDuplicateSR < bBoxPadding) {
                        flipHSR = !flipHSR
                        distance = (totalWidthDuplicateSR - bBoxPadding) * 2
                        totalWidthDuplicateSR -= distance
                        if (!maintainAspectRatio) {
                            totalWidthSR -= distance
                        }
                        isWidthFlipped = true
                    }

                    if (totalHeightDuplicateSR == bBoxPadding) {
                        totalHeightDuplicateSR -= 1
                        if (totalHeightSR == bBoxPadding) {
                            totalHeightSR -= 1
                        }


                    }
                    if (totalHeightDuplicateSR < bBoxPadding) {
                        flipVSR = !flipVSR
                        distance = (totalHeightDuplicateSR - bBoxPadding) * 2
                        totalHeightDuplicateSR -= distance
                        if (!maintainAspectRatio) {
                            totalHeightSR -= distance
                        }
                        isHeightFlipped = true
                    }
                    // Second shift, anchored at origPosMobile, absorbs the size change made by the
                    // nudge or flip.
                    val recalOfAspectRatio = getRotatedPosSR(tempTouchMode, origPosMobile)
                    xOffsetSR += recalOfAspectRatio.x
                    yOffsetSR += recalOfAspectRatio.y

                    // After a flip, the offsets move by the inner width along the rotated width
                    // direction (cos, sin) and/or by the inner height along the rotated height
                    // direction (−sin, cos); each handle uses its own signs. With no flip the else
                    // branch returns and the stored handle is unchanged.
                    val radian = Math.toRadians(degree.toDouble())
                    when {
                        // Here a double flip keeps BOTTOM_RIGHT, a width-only flip switches to
                        // TOP_RIGHT and a height-only flip to BOTTOM_LEFT.
                        isWidthFlipped && isHeightFlipped -> {
                                yOffsetSR += (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                                xOffsetSR += (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                                yOffsetSR += (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                                xOffsetSR -= (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                        }
                        isWidthFlipped -> {
                                yOffsetSR += (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                                xOffsetSR += (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                                tempTouchMode = TOP_RIGHT
                        }
                        isHeightFlipped -> {
                                yOffsetSR += (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                                xOffsetSR -= (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                                tempTouchMode = BOTTOM_LEFT
                        }
                        else -> return
                    }
                    // Stored so the next call, and snapResize's rotated-frame tests, use the
                    // switched handle.
                    bBoxTouchModeSR = tempTouchMode

                }
                // Same sequence as BOTTOM_RIGHT with the width sign reversed: a positive distX
                // grows the box, and the corner captured is (xOffsetSR, yOffsetSR +
                // totalHeightSR). Flips switch the handle to TOP_LEFT (width) or BOTTOM_RIGHT
                // (height).
                BOTTOM_LEFT -> {
                    val origPosNew = MathUtil.getRotatedValue(degree, xOffsetSR, yOffsetSR + totalHeightSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    val fixedPosX = Math.abs(totalWidthDuplicateSR - bBoxPadding)
                    val fixedPosY = Math.abs(totalHeightDuplicateSR - bBoxPadding)

                    val mobilePosX = Math.abs(totalWidthDuplicateSR - bBoxPadding + distX)
                    val mobilePosY = Math.abs(totalHeightDuplicateSR - bBoxPadding - distY)
                    var deltaX = mobilePosX - fixedPosX
                    var deltaY = mobilePosY - fixedPosY

                    if (maintainAspectRatio) {
                        val result1 = lineFunction(fixedPosX, fixedPosY, mRatio)
                        val result2 = lineFunction(mobilePosX, mobilePosY, mRatio)
                        if (result1 * result2 < 0) {
                            if (result2 > 0) {
                                if (getXVal(fixedPosY, mRatio) < mobilePosX) {
                                    totalWidthSR += (deltaX - (getXVal(fixedPosY, mRatio) - fixedPosX))
                                    totalHeightSR += ((deltaX - (getXVal(fixedPosY, mRatio) - fixedPosX)) / mRatio)
                                } else {
                                    totalHeightSR += (deltaY + (getYVal(mobilePosX, mRatio) - mobilePosY))
                                    totalWidthSR += (deltaY + (getYVal(mobilePosX, mRatio) - mobilePosY)) * mRatio
                                }
                            }else {
                                if (getYVal(totalWidthSR - bBoxPadding, mRatio) > mobilePosY) {
                                    totalWidthSR += (deltaX + (getXVal(mobilePosY, mRatio) - mobilePosX))
                                    totalHeightSR += ((deltaX + (getXVal(mobilePosY, mRatio) - mobilePosX)) / mRatio)
                                } else {
                                    totalHeightSR += (deltaY - (getYVal(fixedPosX, mRatio) - fixedPosY))
                                    totalWidthSR += (deltaY - (getYVal(fixedPosX, mRatio) - fixedPosY))*mRatio
                                }
                            }

                        }else if(result1 * result2 >= 0) {
                            if (result2 > 0 || result1 > 0) {
                                totalWidthSR += deltaX
                                totalHeightSR += (deltaX/mRatio)
                            }
                            else {
                                totalHeightSR += deltaY
                                totalWidthSR += deltaY * mRatio
                            }
                        }
                        val newRatio = ((totalWidthSR-bBoxPadding)/(totalHeightSR-bBoxPadding))
                        StringBuilder().append("::::").append(mRatio).append("____").append(newRatio).append("::::")

                    }

                    // Raw drag for this handle: width grows with +distX, height with −distY.
                    totalWidthDuplicateSR += distX
                    totalHeightDuplicateSR += -distY
                    if (!maintainAspectRatio) {
                        totalWidthSR = totalWidthDuplicateSR
                        totalHeightSR =  totalHeightDuplicateSR
                    }

                    val recalOfPosition = getRotatedPosSR(tempTouchMode, origPosNew)
                    xOffsetSR += recalOfPosition.x
                    yOffsetSR += recalOfPosition.y

                    val origPosMobile = MathUtil.getRotatedValue(degree, xOffsetSR, yOffsetSR + totalHeightSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    if (totalWidthDuplicateSR == bBoxPadding) {
                        totalWidthDuplicateSR -= 1
                        if (totalWidthSR == bBoxPadding) {
                            totalWidthSR -= 1
                        }

                    }
                    if (totalWidthDuplicateSR < bBoxPadding) {
                        flipHSR = !flipHSR
                        distance = (totalWidthDuplicateSR - bBoxPadding) * 2
                        totalWidthDuplicateSR -= distance
                        if (!maintainAspectRatio) {
                            totalWidthSR -= distance
                        }

                        isWidthFlipped = true
                    }

                    if (totalHeightDuplicateSR == bBoxPadding) {
                        totalHeightDuplicateSR -= 1
                        if (totalHeightSR == bBoxPadding) {
                            totalHeightSR -= 1
                        }

                    }
                    if (totalHeightDuplicateSR < bBoxPadding) {
                        flipVSR = !flipVSR
                        distance = (totalHeightDuplicateSR - bBoxPadding) * 2
                        totalHeightDuplicateSR -= distance
                        if (!maintainAspectRatio) {
                            totalHeightSR -= distance
                        }
                        isHeightFlipped = true
                    }
                    val recalOfAspectRatio = getRotatedPosSR(tempTouchMode, origPosMobile)
                    xOffsetSR += recalOfAspectRatio.x
                    yOffsetSR += recalOfAspectRatio.y

                    val radian = Math.toRadians(degree.toDouble())
                    // Width flips here move the offsets against the rotated width direction, the
                    // reverse of BOTTOM_RIGHT.
                    when {
                        isWidthFlipped && isHeightFlipped -> {
                                yOffsetSR -= (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                                xOffsetSR -= (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                                yOffsetSR += (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                                xOffsetSR -= (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                        }
                        isWidthFlipped -> {
                                yOffsetSR -= (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                                xOffsetSR -= (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                                tempTouchMode = TOP_LEFT
                        }
                        isHeightFlipped -> {
                                yOffsetSR += (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                                xOffsetSR -= (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                                tempTouchMode = BOTTOM_RIGHT
                        }
                        else -> return
                    }
                    bBoxTouchModeSR = tempTouchMode

                }
                // Both signs reversed from BOTTOM_RIGHT: positive distX and distY grow the box,
                // the captured corner is (xOffsetSR, yOffsetSR), and flips switch to BOTTOM_LEFT
                // (width) or TOP_RIGHT (height).
                TOP_LEFT -> {
                    val origPosNew = MathUtil.getRotatedValue(degree, xOffsetSR, yOffsetSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    val fixedPosX = Math.abs(totalWidthDuplicateSR - bBoxPadding)
                    val fixedPosY = Math.abs(totalHeightDuplicateSR - bBoxPadding)

                    val mobilePosX = Math.abs(totalWidthDuplicateSR - bBoxPadding + distX)
                    val mobilePosY = Math.abs(totalHeightDuplicateSR - bBoxPadding + distY)
                    var deltaX = mobilePosX - fixedPosX
                    var deltaY = mobilePosY - fixedPosY

                    if (maintainAspectRatio) {
                        val result1 = lineFunction(fixedPosX, fixedPosY, mRatio)
                        val result2 = lineFunction(mobilePosX, mobilePosY, mRatio)
                        if (result1 * result2 < 0) {
                            if (result2 > 0) {
                                if (getXVal(fixedPosY, mRatio) < mobilePosX) {
                                    totalWidthSR += (deltaX - (getXVal(fixedPosY, mRatio) - fixedPosX))
                                    totalHeightSR += ((deltaX - (getXVal(fixedPosY, mRatio) - fixedPosX)) / mRatio)
                                } else {
                                    totalHeightSR += (deltaY + (getYVal(mobilePosX, mRatio) - mobilePosY))
                                    totalWidthSR += (deltaY + (getYVal(mobilePosX, mRatio) - mobilePosY)) * mRatio
                                }
                            }else {
                                if (getYVal(totalWidthSR - bBoxPadding, mRatio) > mobilePosY) {
                                    totalWidthSR += (deltaX + (getXVal(mobilePosY, mRatio) - mobilePosX))
                                    totalHeightSR += ((deltaX + (getXVal(mobilePosY, mRatio) - mobilePosX)) / mRatio)
                                } else {
                                    totalHeightSR += (deltaY - (getYVal(fixedPosX, mRatio) - fixedPosY))
                                    totalWidthSR += (deltaY - (getYVal(fixedPosX, mRatio) - fixedPosY))*mRatio
                                }
                            }

                        }else if(result1 * result2 >= 0) {
                            if (result2 > 0 || result1 > 0) {
                                totalWidthSR += deltaX
                                totalHeightSR += (deltaX/mRatio)
                            }
                            else {
                                totalHeightSR += deltaY
                                totalWidthSR += deltaY * mRatio
                            }
                        }
                        val newRatio = ((totalWidthSR-bBoxPadding)/(totalHeightSR-bBoxPadding))
                        StringBuilder().append("::::").append(mRatio).append("____").append(newRatio).append("::::")
                    }

                    // Raw drag: both dimensions grow with positive distX and distY.
                    totalWidthDuplicateSR += distX
                    totalHeightDuplicateSR += distY
                    if (!maintainAspectRatio) {
                        totalWidthSR = totalWidthDuplicateSR
                        totalHeightSR =  totalHeightDuplicateSR
                    }

                    val recalOfPosition = getRotatedPosSR(tempTouchMode, origPosNew)
                    xOffsetSR += recalOfPosition.x
                    yOffsetSR += recalOfPosition.y

                    val origPosMobile = MathUtil.getRotatedValue(degree, xOffsetSR, yOffsetSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)
                    if (totalWidthDuplicateSR == bBoxPadding) {
                        totalWidthDuplicateSR -= 1
                        if (totalWidthSR == bBoxPadding) {
                            totalWidthSR -= 1
                        }

                    }
                    if (totalWidthDuplicateSR < bBoxPadding) {
                        flipHSR = !flipHSR
                        distance = (totalWidthDuplicateSR - bBoxPadding) * 2
                        totalWidthDuplicateSR -= distance
                        if (!maintainAspectRatio) {
                            totalWidthSR -= distance
                        }

                        isWidthFlipped = true
                    }

                    if (totalHeightDuplicateSR == bBoxPadding) {
                        totalHeightDuplicateSR -= 1
                        if (totalHeightSR == bBoxPadding) {
                            totalHeightSR -= 1
                        }

                    }
                    if (totalHeightDuplicateSR < bBoxPadding) {
                        flipVSR = !flipVSR
                        distance = (totalHeightDuplicateSR - bBoxPadding) * 2
                        totalHeightDuplicateSR -= distance
                        if (!maintainAspectRatio) {
                            totalHeightSR -= distance
                        }
                        isHeightFlipped = true
                    }
                    val recalOfAspectRatio = getRotatedPosSR(tempTouchMode, origPosMobile)
                    xOffsetSR += recalOfAspectRatio.x
                    yOffsetSR += recalOfAspectRatio.y

                    val radian = Math.toRadians(degree.toDouble())
                    // Offsets move against both the rotated width and height directions, the
                    // reverse of BOTTOM_RIGHT.
                    when {
                        isWidthFlipped && isHeightFlipped -> {
                                yOffsetSR -= (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                                xOffsetSR -= (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                                yOffsetSR -= (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                                xOffsetSR += (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                        }
                        isWidthFlipped -> {
                                yOffsetSR -= (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                                xOffsetSR -= (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                                tempTouchMode = BOTTOM_LEFT
                        }
                        isHeightFlipped -> {
                                yOffsetSR -= (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                                xOffsetSR += (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                                tempTouchMode = TOP_RIGHT
                        }
                        else -> return
                    }
                    bBoxTouchModeSR = tempTouchMode
                }
                // Width as in BOTTOM_RIGHT and height as in TOP_LEFT: −distX and +distY grow the
                // box, and the captured corner is (xOffsetSR + totalWidthSR, yOffsetSR). Flips
                // switch to BOTTOM_RIGHT (width) or TOP_LEFT (height).
                TOP_RIGHT -> {
                    val origPosNew = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR, yOffsetSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    val fixedPosX = Math.abs(totalWidthDuplicateSR - bBoxPadding)
                    val fixedPosY = Math.abs(totalHeightDuplicateSR - bBoxPadding)

                    val mobilePosX = Math.abs(totalWidthDuplicateSR - bBoxPadding - distX)
                    val mobilePosY = Math.abs(totalHeightDuplicateSR - bBoxPadding + distY)
                    var deltaX = mobilePosX - fixedPosX
                    var deltaY = mobilePosY - fixedPosY

                    if (maintainAspectRatio) {
                        val result1 = lineFunction(fixedPosX, fixedPosY, mRatio)
                        val result2 = lineFunction(mobilePosX, mobilePosY, mRatio)
                        if (result1 * result2 < 0) {
                            if (result2 > 0) {
                                if (getXVal(fixedPosY, mRatio) < mobilePosX) {
                                    totalWidthSR += (deltaX - (getXVal(fixedPosY, mRatio) - fixedPosX))
                                    totalHeightSR += ((deltaX - (getXVal(fixedPosY, mRatio) - fixedPosX)) / mRatio)
                                } else {
                                    totalHeightSR += (deltaY + (getYVal(mobilePosX, mRatio) - mobilePosY))
                                    totalWidthSR += (deltaY + (getYVal(mobilePosX, mRatio) - mobilePosY)) * mRatio
                                }
                            }else {
                                if (getYVal(totalWidthSR - bBoxPadding, mRatio) > mobilePosY) {
                                    totalWidthSR += (deltaX + (getXVal(mobilePosY, mRatio) - mobilePosX))
                                    totalHeightSR += ((deltaX + (getXVal(mobilePosY, mRatio) - mobilePosX)) / mRatio)
                                } else {
                                    totalHeightSR += (deltaY - (getYVal(fixedPosX, mRatio) - fixedPosY))
                                    totalWidthSR += (deltaY - (getYVal(fixedPosX, mRatio) - fixedPosY))*mRatio
                                }
                            }

                        }else if(result1 * result2 >= 0) {
                            if (result2 > 0 || result1 > 0) {
                                totalWidthSR += deltaX
                                totalHeightSR += (deltaX/mRatio)
                            }
                            else {
                                totalHeightSR += deltaY
                                totalWidthSR += deltaY * mRatio
                            }
                        }
                        val newRatio = ((totalWidthSR-bBoxPadding)/(totalHeightSR-bBoxPadding))
                        StringBuilder().append("::::").append(mRatio).append("____").append(newRatio).append("::::")
                    }

                    totalWidthDuplicateSR += -distX
                    totalHeightDuplicateSR += distY
                    if (!maintainAspectRatio) {
                        totalWidthSR = totalWidthDuplicateSR
                        totalHeightSR = totalHeightDuplicateSR
                    }

                    val recalOfPosition = getRotatedPosSR(tempTouchMode, origPosNew)
                    xOffsetSR += recalOfPosition.x
                    yOffsetSR += recalOfPosition.y

                    val origPosMobile = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR, yOffsetSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    if (totalWidthDuplicateSR == bBoxPadding) {
                        totalWidthDuplicateSR -= 1
                        if (totalWidthSR == bBoxPadding) {
                            totalWidthSR -= 1
                        }

                    }
                    if (totalWidthDuplicateSR < bBoxPadding) {
                        flipHSR = !flipHSR
                        distance = (totalWidthDuplicateSR - bBoxPadding) * 2
                        totalWidthDuplicateSR -= distance
                        if (!maintainAspectRatio) {
                            totalWidthSR -= distance
                        }

                        isWidthFlipped = true
                    }

                    if (totalHeightDuplicateSR == bBoxPadding) {
                        totalHeightDuplicateSR -= 1
                        if (totalHeightSR == bBoxPadding) {
                            totalHeightSR -= 1
                        }

                    }
                    if (totalHeightDuplicateSR < bBoxPadding) {
                        flipVSR = !flipVSR
                        distance = (totalHeightDuplicateSR - bBoxPadding) * 2
                        totalHeightDuplicateSR -= distance
                        if (!maintainAspectRatio) {
                            totalHeightSR -= distance
                        }
                        isHeightFlipped = true
                    }
                    val recalOfAspectRatio = getRotatedPosSR(tempTouchMode, origPosMobile)
                    xOffsetSR += recalOfAspectRatio.x
                    yOffsetSR += recalOfAspectRatio.y

                    val radian = Math.toRadians(degree.toDouble())
                    when {
                        isWidthFlipped && isHeightFlipped -> {
                                yOffsetSR += (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                                xOffsetSR += (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                                yOffsetSR -= (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                                xOffsetSR += (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                        }
                        isWidthFlipped -> {
                                yOffsetSR += (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                                xOffsetSR += (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                                tempTouchMode = BOTTOM_RIGHT
                        }
                        isHeightFlipped -> {
                                yOffsetSR -= (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                                xOffsetSR += (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                                tempTouchMode = TOP_LEFT
                        }
                        else -> return
                    }
                    bBoxTouchModeSR = tempTouchMode
                }
                // Edge handle: works on totalWidthSR directly with no duplicate, so the aspect
                // rule reduces to height −= distX / ratio. Example: ratio 2, distX −30 → width
                // +30, height +15.
                MIDDLE_RIGHT -> {
                    val origPosNew = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR, yOffsetSR + totalHeightSR /2, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    totalWidthSR -= distX
                    if (maintainAspectRatio) {
                        totalHeightSR -= (distX/mRatio)
                        val newRatio = ((totalWidthSR-bBoxPadding)/(totalHeightSR-bBoxPadding))
                        StringBuilder().append("::::").append(mRatio).append("____").append(newRatio).append("::::")
                    }

                    // getRotatedPosSR picks the left-middle point for this mode.
                    val recalOfPosition = getRotatedPosSR(MIDDLE_RIGHT, origPosNew)
                    xOffsetSR += recalOfPosition.x
                    yOffsetSR += recalOfPosition.y

                    val origPosMobile = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR, yOffsetSR + totalHeightSR /2, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    // A zero inner width is nudged to −1, and the height by 1 / ratio when locked,
                    // so the test below flips it.
                    if (totalWidthSR == bBoxPadding) {
                        totalWidthSR -= 1
                        if (maintainAspectRatio) {
                            totalHeightSR -= 1 / mRatio
                        }
                    }

                    // Flip: mirror the width as in the corner branches and scale the height the
                    // same way when locked. Then re-anchor at origPosMobile and move the offsets
                    // by the inner width along the rotated width direction. The handle stays
                    // MIDDLE_RIGHT.
                    if (totalWidthSR < bBoxPadding) {
                        flipHSR = !flipHSR
                        distance = (totalWidthSR - bBoxPadding) * 2
                        totalWidthSR -= distance
                        if (maintainAspectRatio) {
                            totalHeightSR -= (distance/mRatio)
                        }
                        val recalOfAspectRatio = getRotatedPosSR(MIDDLE_RIGHT, origPosMobile)
                        xOffsetSR += recalOfAspectRatio.x
                        yOffsetSR += recalOfAspectRatio.y
                        val radian = Math.toRadians(degree.toDouble())
                        yOffsetSR += (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                        xOffsetSR += (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                        bBoxTouchModeSR = MIDDLE_RIGHT
                    }
                }
                // Mirror of MIDDLE_RIGHT: +distX grows the width, the captured point is the
                // left-middle, and a flip moves the offsets against the rotated width direction.
                MIDDLE_LEFT -> {
                    val origPosNew = MathUtil.getRotatedValue(degree, xOffsetSR, yOffsetSR + totalHeightSR /2, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    totalWidthSR += distX
                    if (maintainAspectRatio) {
                        totalHeightSR += (distX/mRatio)
                        val newRatio = ((totalWidthSR-bBoxPadding)/(totalHeightSR-bBoxPadding))
                        StringBuilder().append("::::").append(mRatio).append("____").append(newRatio).append("::::")
                    }

                    val recalOfPosition = getRotatedPosSR(MIDDLE_LEFT, origPosNew)
                    xOffsetSR += recalOfPosition.x
                    yOffsetSR += recalOfPosition.y

                    val origPosMobile = MathUtil.getRotatedValue(degree, xOffsetSR, yOffsetSR + totalHeightSR /2, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    if (totalWidthSR == bBoxPadding) {
                        totalWidthSR -= 1
                        if (maintainAspectRatio) {
                            totalHeightSR -= 1 / mRatio
                        }
                    }

                    if (totalWidthSR < bBoxPadding) {
                        flipHSR = !flipHSR
                        distance = (totalWidthSR - bBoxPadding) * 2
                        totalWidthSR -= distance
                        if (maintainAspectRatio) {
                            totalHeightSR -= (distance/mRatio)
                        }
                        val recalOfAspectRatio = getRotatedPosSR(MIDDLE_LEFT, origPosMobile)
                        xOffsetSR += recalOfAspectRatio.x
                        yOffsetSR += recalOfAspectRatio.y
                        val radian = Math.toRadians(degree.toDouble())
                        yOffsetSR -= (totalWidthSR - bBoxPadding) * sin(radian).toFloat()
                        xOffsetSR -= (totalWidthSR - bBoxPadding) * cos(radian).toFloat()
                        bBoxTouchModeSR = MIDDLE_LEFT
                    }
                }
                // Vertical edge handle: height −= distY and, when locked, width −= distY × ratio.
                // Example: ratio 2, distY −10 → height +10, width +20. A flip moves the offsets by
                // the inner height along (−sin, cos).
                BOTTOM_MIDDLE -> {
                    val origPosNew = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR/2, yOffsetSR + totalHeightSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    totalHeightSR -= distY
                    if (maintainAspectRatio) {
                        totalWidthSR -= (distY*mRatio)
                        val newRatio = ((totalWidthSR-bBoxPadding)/(totalHeightSR-bBoxPadding))
                        StringBuilder().append("::::").append(mRatio).append("____").append(newRatio).append("::::")
                    }

                    val recalOfPosition = getRotatedPosSR(BOTTOM_MIDDLE, origPosNew)
                    xOffsetSR += recalOfPosition.x
                    yOffsetSR += recalOfPosition.y

                    val origPosMobile = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR/2, yOffsetSR + totalHeightSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    if (totalHeightSR == bBoxPadding) {
                        totalHeightSR -= 1
                        if (maintainAspectRatio) {
                            totalWidthSR -= (1 * mRatio)
                        }
                    }

                    if (totalHeightSR < bBoxPadding) {
                        flipVSR = !flipVSR
                        distance = (totalHeightSR - bBoxPadding) * 2
                        totalHeightSR -= distance
                        if (maintainAspectRatio) {
                            totalWidthSR -= (distance*mRatio)
                        }
                        val recalOfAspectRatio = getRotatedPosSR(BOTTOM_MIDDLE, origPosMobile)
                        xOffsetSR += recalOfAspectRatio.x
                        yOffsetSR += recalOfAspectRatio.y
                        val radian = Math.toRadians(degree.toDouble())
                        yOffsetSR += (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                        xOffsetSR -= (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                        bBoxTouchModeSR = BOTTOM_MIDDLE
                    }
                }
                // Mirror of BOTTOM_MIDDLE: +distY grows the height, and a flip moves the offsets
                // by the inner height along (sin, −cos).
                TOP_MIDDLE -> {
                    val origPosNew = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR/2, yOffsetSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    totalHeightSR += distY
                    if (maintainAspectRatio) {
                        totalWidthSR += (distY*mRatio)
                        val newRatio = ((totalWidthSR-bBoxPadding)/(totalHeightSR-bBoxPadding))
                        StringBuilder().append("::::").append(mRatio).append("____").append(newRatio).append("::::")
                    }

                    val recalOfPosition = getRotatedPosSR(TOP_MIDDLE, origPosNew)
                    xOffsetSR += recalOfPosition.x
                    yOffsetSR += recalOfPosition.y

                    val origPosMobile = MathUtil.getRotatedValue(degree, xOffsetSR + totalWidthSR/2, yOffsetSR, xOffsetSR + totalWidthSR / 2, yOffsetSR + totalHeightSR / 2)

                    if (totalHeightSR == bBoxPadding) {
                        totalHeightSR -= 1
                        if (maintainAspectRatio) {
                            totalWidthSR -= (1 * mRatio)
                        }
                    }

                    if (totalHeightSR < bBoxPadding) {
                        flipVSR = !flipVSR
                        distance = (totalHeightSR - bBoxPadding) * 2
                        totalHeightSR -= distance
                        if (maintainAspectRatio) {
                            totalWidthSR -= (distance*mRatio)
                        }
                        val recalOfAspectRatio = getRotatedPosSR(TOP_MIDDLE, origPosMobile)
                        xOffsetSR += recalOfAspectRatio.x
                        yOffsetSR += recalOfAspectRatio.y
                        val radian = Math.toRadians(degree.toDouble())
                        yOffsetSR -= (totalHeightSR - bBoxPadding) * cos(radian).toFloat()
                        xOffsetSR += (totalHeightSR - bBoxPadding) * sin(radian).toFloat()
                        bBoxTouchModeSR = TOP_MIDDLE
                    }
                }
                else -> {
                }
            }
        }
    }


  var vut = 0f


  /**
   * Tests whether currentPoint, in the unrotated screen frame of the dragged box, falls inside a
   * shape's outline enlarged by snapVolume screen pixels on every side. The enlarged corners are
   * rotated about the shape centre by the shape's rotation in document space and moved to screen
   * space. They are then turned by −rotation about the box centre so they share currentPoint's
   * frame.
   */
  private fun isPointInsideShape(shapeConnectorData: ConnectorPointsMap.ShapeConnectorData, currentPoint: PointF): Boolean {
    // Truncated to whole degrees, e.g. 45.9 → 45.
    val rotation = shapeConnectorData.shapeRotation.toInt()

    // snapVolume / zoomScale document units become snapVolume pixels once multiplied by zoomScale
    // below. Example: snapVolume 20, zoom 2 → 10 units on each side.
    val rTL = MathUtil.getRotatedValue(
        rotation,
        (shapeConnectorData.shapeLeft - (snapVolume / iTalkToZoomView.zoomScale)),
        (shapeConnectorData.shapeTop - (snapVolume / iTalkToZoomView.zoomScale)),
        shapeConnectorData.shapeLeft + shapeConnectorData.shapeWidth/2,
        shapeConnectorData.shapeTop + shapeConnectorData.shapeHeight/2
    )
    val rTR = MathUtil.getRotatedValue(
        rotation,
        (shapeConnectorData.shapeLeft + shapeConnectorData.shapeWidth + (snapVolume / iTalkToZoomView.zoomScale)),
        (shapeConnectorData.shapeTop - (snapVolume / iTalkToZoomView.zoomScale)),
        shapeConnectorData.shapeLeft + shapeConnectorData.shapeWidth/2,
        shapeConnectorData.shapeTop + shapeConnectorData.shapeHeight/2
    )
    val rBR = MathUtil.getRotatedValue(
        rotation,
        (shapeConnectorData.shapeLeft + shapeConnectorData.shapeWidth + (snapVolume / iTalkToZoomView.zoomScale)),
        (shapeConnectorData.shapeTop + shapeConnectorData.shapeHeight + (snapVolume / iTalkToZoomView.zoomScale)),
        shapeConnectorData.shapeLeft + shapeConnectorData.shapeWidth/2,
        shapeConnectorData.shapeTop + shapeConnectorData.shapeHeight/2
    )
    val rBL = MathUtil.getRotatedValue(
        rotation,
        (shapeConnectorData.shapeLeft - (snapVolume / iTalkToZoomView.zoomScale)),
        (shapeConnectorData.shapeTop + shapeConnectorData.shapeHeight + (snapVolume / iTalkToZoomView.zoomScale)),
        shapeConnectorData.shapeLeft + shapeConnectorData.shapeWidth/2,
        shapeConnectorData.shapeTop + shapeConnectorData.shapeHeight/2
    )
    val center = PointF(shapeConnectorData.shapeLeft + shapeConnectorData.shapeWidth/2, shapeConnectorData.shapeTop + shapeConnectorData.shapeHeight/2)


    val screenLocation = iTalkToZoomView.editorContainerLocation

    // Corners and center of the shape in screen coordinates
    val highlightTL = PointF(
        screenLocation[0] + rTL.x * iTalkToZoomView.zoomScale,
        screenLocation[1] + rTL.y * iTalkToZoomView.zoomScale
    )
    val highlightTR = PointF(
        screenLocation[0] + rTR.x * iTalkToZoomView.zoomScale,
        screenLocation[1] + rTR.y * iTalkToZoomView.zoomScale
    )
    val highlightBR = PointF(
        screenLocation[0] + rBR.x * iTalkToZoomView.zoomScale,
        screenLocation[1] + rBR.y * iTalkToZoomView.zoomScale
    )
    val highlightBL = PointF(
        screenLocation[0] + rBL.x * iTalkToZoomView.zoomScale,
        screenLocation[1] + rBL.y * iTalkToZoomView.zoomScale
    )
    val highlightCenter = PointF(
        screenLocation[0] + center.x * iTalkToZoomView.zoomScale,
        screenLocation[1] + center.y * iTalkToZoomView.zoomScale
    )

    // Same centre formula as getNearestConnectorPointPair, so both methods turn points about the
    // same pivot.
    val pivotX = screenLocation[0] + (xOffsetSR + bBoxPadding + (totalWidthSR-bBoxPadding*2)/2) * iTalkToZoomView.zoomScale
    val pivotY = screenLocation[1] + (yOffsetSR + bBoxPadding + (totalHeightSR-bBoxPadding*2)/2) * iTalkToZoomView.zoomScale


    val rShapeTopLeft = MathUtil.getRotatedValue(
        (-this.rotation).toInt(),
        highlightTL.x,
        highlightTL.y,
        pivotX,
        pivotY)
    val rShapeTopRight = MathUtil.getRotatedValue(
        (-this.rotation).toInt(),
        highlightTR.x,
        highlightTR.y,
        pivotX,
        pivotY)
    val rShapeBottomRight = MathUtil.getRotatedValue(
        (-this.rotation).toInt(),
        highlightBR.x,
        highlightBR.y,
        pivotX,
        pivotY)
    val rShapeBottomLeft = MathUtil.getRotatedValue(
        (-this.rotation).toInt(),
        highlightBL.x,
        highlightBL.y,
        pivotX,
        pivotY)
    val rShapeCenter = MathUtil.getRotatedValue(
        (-this.rotation).toInt(),
        highlightCenter.x,
        highlightCenter.y,
        pivotX,
        pivotY)

    // Inside when, for every edge, the lineFunction results for the centre and for the point have
    // a product that is not negative; a zero on either side counts as inside.
    return lineFunction(rShapeCenter, rShapeTopLeft, rShapeTopRight) * lineFunction(currentPoint, rShapeTopLeft, rShapeTopRight) >= 0 &&
        lineFunction(rShapeCenter, rShapeTopRight, rShapeBottomRight) * lineFunction(currentPoint, rShapeTopRight, rShapeBottomRight) >= 0 &&
        lineFunction(rShapeCenter, rShapeBottomRight, rShapeBottomLeft) * lineFunction(currentPoint, rShapeBottomRight, rShapeBottomLeft) >= 0 &&
        lineFunction(rShapeCenter, rShapeBottomLeft, rShapeTopLeft) * lineFunction(currentPoint, rShapeBottomLeft, rShapeTopLeft) >= 0
  }


  /**
   * Sign test for the aspect-ratio rules: 0 when x = y × ratio, positive when x is larger.
   * Example: (220, 104, 2) → 12.
   */
  private fun lineFunction(x: Float, y: Float, aspectRatio: Float): Float {
    return x - y * aspectRatio
  }

  /**
   * Union of a grid line's own range and the box's range across it, so the guide spans both.
   * Example: (10, 50) and (30, 80) → (10, 80).
   */
  private fun modifiedRange(nnSP: Pair<Float, Float>, eventRange: Pair<Float, Float>) = (min(nnSP.first, eventRange.first)) to (max(nnSP.second, eventRange.second))

  /**
   * When the two ranges do not overlap, first slides the box range, keeping its length, until it
   * touches the grid range, then takes the union. Example: grid (100, 120), box (10, 30) → (80,
   * 100) → (80, 120). Overlapping ranges go straight to the union.
   */
  private fun modifiedRangeForCropPicture(nnSP: Pair<Float, Float>, eventRange: Pair<Float,Float>):Pair<Float,Float>{
    var newEventRange = eventRange
    if (nnSP.first > eventRange.second) {
      val rangeWidth = eventRange.second - eventRange.first
      newEventRange = Pair(nnSP.first - rangeWidth, nnSP.first)
    } else if (nnSP.second < eventRange.first) {
      val rangeWidth = eventRange.second - eventRange.first
      newEventRange = Pair(nnSP.second, nnSP.second + rangeWidth)
    }
    return modifiedRange(nnSP, newEventRange)
  }


  /**
   * Chooses among a start line p3, an end line p2 and a centre line p1 found for one axis, and
   * stores the winning gap (position minus line key) as an allowance. Gaps equal within 5E-4 are
   * kept together, and a strictly smaller gap replaces the list. Returns each chosen key with its
   * range merged with currentPosition by modifiedRange; snapTranslateAngular passes the crop
   * variant instead.
   */
  private fun nearestGrid(
    p1: Map.Entry<Float, Pair<Float, Float>>?,
    p2: Map.Entry<Float, Pair<Float, Float>>?,
    p3: Map.Entry<Float, Pair<Float, Float>>?,
    o1: Float,
    o2: Float,
    o3: Float,
    currentPosition: Pair<Float, Float>,
    isVertical: Boolean,
    isResize: Boolean,
    modifiedRange: (Pair<Float, Float>, Pair<Float, Float>) -> Pair<Float, Float> = this::modifiedRange): ArrayList<Pair<Float, Pair<Float, Float>>> {

    val retNewValue = arrayListOf<Pair<Float, Pair<Float, Float>>>()

    // Debug messages, built but not logged
    if (!isVertical) {
      "::::::$p1::::::$o1"
      "::::::$p2::::::$o2"
      "::::::$p3::::::$o3"
    }

    var retDtR: Float
    // The start edge is checked first and sets the baseline gap; a missing line contributes
    // nothing.
    if (p3 != null) {
      retNewValue.add(Pair(p3.key, modifiedRange.invoke(p3.value, currentPosition)))
      retDtR = o3 - p3.key
    } else {
      retDtR = 0f
    }

    if (p2 != null) {
      if (retNewValue.size > 0) {
        // Same gap as the start edge means both edges line up, so both guides are kept. Example:
        // start gap 3, end gap 3 → two entries, gap 3.
        if (Math.abs(o2 - p2.key - retDtR) < 5E-4f) {
          retNewValue.add(Pair(p2.key, modifiedRange.invoke(p2.value, currentPosition)))
        } else if (Math.abs(o2 - p2.key) < Math.abs(retDtR)) {
          retNewValue.clear()
          retNewValue.add(Pair(p2.key, modifiedRange.invoke(p2.value, currentPosition)))
          retDtR = o2 - p2.key
        }
      } else {
        retNewValue.add(Pair(p2.key, modifiedRange.invoke(p2.value, currentPosition)))
        retDtR = o2 - p2.key
      }
    }

    if (p1 != null) {
      // During a resize a centre gap is doubled, since moving one edge by d moves the centre by d
      // / 2. Example: centre 2 from its line → compared as 4.
      val centerDtR = if (isResize) 2 * (o1 - p1.key) else o1 - p1.key
      if (retNewValue.size > 0) {
        if (Math.abs(centerDtR - retDtR) < 5E-4f) {
          retNewValue.add(Pair(p1.key, modifiedRange.invoke(p1.value, currentPosition)))
        } else if (Math.abs(centerDtR) < Math.abs(retDtR)) {
          retNewValue.clear()
          retNewValue.add(Pair(p1.key, modifiedRange.invoke(p1.value, currentPosition)))
          retDtR = centerDtR
        }
      } else {
        retNewValue.add(Pair(p1.key, modifiedRange.invoke(p1.value, currentPosition)))
        retDtR = centerDtR
      }
    }

    // Vertical lines constrain x, so they write the horizontal allowance, and isResize picks the
    // resize or the move field. With no candidate the stored gap becomes 0.
    if (isVertical) {
      if (isResize) {
        hResizeAllowance = retDtR
      } else {
        hMoveAllowance = retDtR
      }
    } else if (isResize) {
      vResizeAllowance = retDtR
    } else {
      vMoveAllowance = retDtR
    }
    return retNewValue
  }


  /**
   * Aspect-locked corner snapping that compares lines in both directions on one scale.
   * Horizontal-line candidates (edge cVG, centre cHG at double weight) give a vertical gap,
   * multiplied by the width/height ratio and negated when pOrNBool is false. Vertical-line
   * candidates (edge vVG, centre vHG doubled) are compared with that. The winner's gap goes to
   * hResizeAllowance; returns the horizontal and vertical line lists.
   */
  private fun nearestGrid(
    cHG: Map.Entry<Float, Pair<Float, Float>>?,
    vHG: Map.Entry<Float, Pair<Float, Float>>?,
    cVG: Map.Entry<Float, Pair<Float, Float>>?,
    vVG: Map.Entry<Float, Pair<Float, Float>>?,
    origCHG: Float,
    origVHG: Float,
    origCVG: Float,
    origVVG: Float,
    cHR: Pair<Float, Float>,
    cVR: Pair<Float, Float>,
    pOrNBool: Boolean): Pair<ArrayList<Pair<Float, Pair<Float, Float>>>, ArrayList<Pair<Float, Pair<Float, Float>>>> {

    val retNewCHGValue = arrayListOf<Pair<Float, Pair<Float, Float>>>()

    val retNewCVGValue = arrayListOf<Pair<Float, Pair<Float, Float>>>()
    // At exactly 90 or 270 degrees the box's width and height swap axes, so the ratio is inverted.
    // Example: 200 × 100 → 0.5.
    val wtHt = if(rotation == 90f || rotation == 270f) {
      initialHeight to initialWidth
    } else {
      initialWidth to initialHeight
    }

    val aspectRatio = wtHt.first/wtHt.second
    var retDtR = 0f


    if (cVG != null) {
      retNewCHGValue.add(Pair(cVG.key, modifiedRange(cVG.value, cHR)))
      retDtR = (origCVG - cVG.key)
    }

    if (cHG != null) {
      if (retNewCHGValue.size > 0) {
        // Ties here use a tolerance of 5E-3, looser than the three-candidate overload.
        if (Math.abs(((origCHG - cHG.key) * 2) - retDtR) < 5E-3f) {
          retNewCHGValue.add(Pair(cHG.key, modifiedRange(cHG.value, cHR)))
        } else if (Math.abs(((origCHG - cHG.key) * 2)) < Math.abs(retDtR)) {
          retNewCHGValue.clear()
          retNewCHGValue.add(Pair(cHG.key, modifiedRange(cHG.value, cHR)))
          retDtR = (origCHG - cHG.key) * 2
        }
      } else {
        retNewCHGValue.add(Pair(cHG.key, modifiedRange(cHG.value, cHR)))
        retDtR = 2 * (origCHG - cHG.key)
      }
    }

    // Converts the vertical gap to the matching horizontal gap at the locked ratio. Example: ratio
    // 2, gap 3 → 6, or −6 when pOrNBool is false.
    retDtR = retDtR * (aspectRatio)
    if (!pOrNBool) retDtR = -retDtR

    // A vertical edge line is kept alongside horizontal results only when its gap matches; a
    // smaller gap clears the horizontal list. Example: converted 6, edge gap 4 → vertical wins,
    // allowance 4.
    if (vVG != null) {
      if (retNewCHGValue.size > 0) {
        if (Math.abs((origVVG - vVG.key) - retDtR) < 5E-3f) {
          retNewCVGValue.add(Pair(vVG.key, modifiedRange(vVG.value, cVR)))
        } else if (Math.abs((origVVG - vVG.key)) < Math.abs(retDtR)) {
          retNewCHGValue.clear()
          retNewCVGValue.add(Pair(vVG.key, modifiedRange(vVG.value, cVR)))
          retDtR = (origVVG - vVG.key)
        }
      } else {
        retNewCVGValue.add(Pair(vVG.key, modifiedRange(vVG.value, cVR)))
        retDtR = (origVVG - vVG.key)
      }

    }

    // Centre vertical line at double weight; a smaller doubled gap clears both lists.
    if (vHG != null) {
      if (retNewCHGValue.size > 0 || retNewCVGValue.size > 0) {
        if (Math.abs(((origVHG - vHG.key) * 2) - retDtR) < 5E-3f) {
          retNewCVGValue.add(Pair(vHG.key, modifiedRange(vHG.value, cVR)))
        } else if (Math.abs(((origVHG - vHG.key) * 2)) < Math.abs(retDtR)) {
          retNewCHGValue.clear()
          retNewCVGValue.clear()
          retNewCVGValue.add(Pair(vHG.key, modifiedRange(vHG.value, cVR)))
          retDtR = (origVHG - vHG.key) * 2
        }
      } else {
        retNewCVGValue.add(Pair(vHG.key, modifiedRange(vHG.value, cVR)))
        retDtR = (origVHG - vHG.key) * 2
      }
    }

    // Only the horizontal allowance is written; snapResize may move it onto the vertical axis
    // afterwards.
    hResizeAllowance = retDtR
    return Pair(retNewCHGValue, retNewCVGValue)
  }


  /**
   * Returns the grid entry closest to oFV if it lies within snapVolume screen pixels (snapVolume /
   * zoomScale document units), else null. Example: keys 100 and 120, oFV 112, snapVolume 10. At
   * zoom 1 → 120, gap 8 ≤ 10; at zoom 2 the limit is 5 → null.
   */
  private fun nearestGrid(
    oFV: Float,
    gridRecOrPath: TreeMap<Float, Pair<Float, Float>>,
    snapVolume: Float = this.snapVolume
  ): Map.Entry<Float, Pair<Float, Float>>? {
    val ceilE = gridRecOrPath.ceilingEntry(oFV)
    val floorE = gridRecOrPath.floorEntry(oFV)
    if (ceilE != null && floorE != null) {
      // Equal distances pick the floor entry; an exact hit makes the ceiling and floor the same
      // entry.
      val retEnt = if ((ceilE.key - oFV) < (oFV - floorE.key)) ceilE else floorE

      return if (Math.abs(oFV - retEnt.key) <= (snapVolume / iTalkToZoomView.zoomScale)) {
        retEnt
      } else {
        null
      }
    } else{
      // With only one neighbour, that one is used. The map must hold at least one entry, since the
      // !! throws when both lookups are null.
      val retEnt = ceilE ?: floorE!!
      return if (Math.abs(oFV - retEnt.key) <= (snapVolume / iTalkToZoomView.zoomScale)) {
        retEnt
      } else {
        null
      }
    }

  }

  private fun setNearestGrid(oFV: Float, cPT: MutableMap<ConnectorPoint, Float>, snapVolume: Float): Triple<ConnectorPoint, Float, Float>? {
    val ceilCPTValues = cPT.values.filter { value -> value > oFV }
    val ceilVal = Math.abs(ceilCPTValues.min()!!-oFV)
    val floorCPTValues = cPT.values.filter { value -> value < oFV }
    val floorVal = Math.abs(floorCPTValues.max()!!-oFV)
    return if (ceilVal < floorVal) {
      val ceilMin = ceilCPTValues.min()!!
      val ceilKey = cPT.filter { value -> value.value == ceilMin}.keys.first()
      Triple(ceilKey, ceilVal, ceilMin)
    } else {
      val floorMax = floorCPTValues.max()!!
      val floorKey = cPT.filter { value -> value.value == floorMax }.keys.first()
      Triple(floorKey, floorVal, floorMax)
    }

  }

    /**
     * Aspect-locked snapping for a middle handle. The perpendicular edges eG1 and eG2 give a gap
     * that is doubled, converted to the moving axis by the width/height ratio and signed by
     * pOrNBool. The moving edge tG and the centre cG (doubled) are compared with it. The winning
     * gap goes to vResizeAllowance for vertical motion, else hResizeAllowance, and the lists come
     * back as (horizontal lines, vertical lines).
     */
    private fun nearestGrid(
        cG: Map.Entry<Float, Pair<Float, Float>>?,
        tG: Map.Entry<Float, Pair<Float, Float>>?,
        eG1: Map.Entry<Float, Pair<Float, Float>>?,
        eG2: Map.Entry<Float, Pair<Float, Float>>?,
        oCG: Float,
        oTG: Float,
        oEG1: Float,
        oEG2: Float,
        cHR: Pair<Float, Float>,
        cVR: Pair<Float, Float>,
        verticalMotion: Boolean,
        pOrNBool: Boolean,
    ): Pair<ArrayList<Pair<Float, Pair<Float, Float>>>, ArrayList<Pair<Float, Pair<Float, Float>>>> {
        val centerGrids = ArrayList<Pair<Float, Pair<Float, Float>>>()
        val edgeGrids = ArrayList<Pair<Float, Pair<Float, Float>>>()

        val width: Float
        val height: Float
        // Same 90/270 swap as the four-candidate overload.
        if (this.rotation == 90f || this.rotation == 270f) {
            width = this.initialHeight
            height = initialWidth
        } else {
            width = this.initialWidth
            height = this.initialHeight
        }

        val aspectRatio = width / height

        // Perpendicular edges span the range along the moving axis; the centre and moving-edge
        // lines span the other range.
        val currentVerticalRange = if (verticalMotion) cVR else cHR
        val main = if (verticalMotion) cHR else cVR

        var delta = 0f
        // The start edge's gap is negated, so when both perpendicular edges sit outside their
        // lines, or both inside, their gaps have the same sign.
        eG1?.let {
            val distanceFromEG = oEG1 - it.key
            edgeGrids.add(Pair(it.key, modifiedRange(it.value, currentVerticalRange)))
            delta = -distanceFromEG
        }
        eG2?.let {
            if (edgeGrids.size > 0) {
                if (abs((oEG2 - it.key) - delta) < 0.005f) {
                    edgeGrids.add(Pair(it.key, modifiedRange(it.value, currentVerticalRange)))
                } else if (abs(oEG2 - it.key) < abs(delta)) {
                    edgeGrids.clear()
                    edgeGrids.add(Pair(it.key, modifiedRange(it.value, currentVerticalRange)))
                    delta = (oEG2 - it.key)
                }
            } else {
                val distanceFromEG = oEG2 - it.key
                edgeGrids.add(Pair(it.key, modifiedRange(it.value, currentVerticalRange)))
                delta = distanceFromEG
            }
        }

        // The gap is doubled, matching a size change split across both perpendicular edges. It is
        // then turned into the moving axis: divided by the ratio for vertical motion, multiplied
        // for horizontal. Example: ratio 2, horizontal motion, end gap 3 → 6 → 12.
        delta *= 2
        delta = if (verticalMotion) {
            delta / aspectRatio
        } else {
            delta * aspectRatio
        }
        delta =
            if (pOrNBool) {
                delta
            } else {
                -delta
            }

        // The moving edge counts at its direct gap, and a smaller one clears the edge list.
        // Example: converted 12, moving edge 5 → the moving edge wins with gap 5.
        tG?.let {
            if (edgeGrids.size > 0) {
                if (abs((oTG - it.key) - delta) < 0.005f) {
                    centerGrids.add(Pair(it.key, modifiedRange(it.value, main)))
                } else if (abs(oTG - it.key) < abs(delta)) {
                    edgeGrids.clear()
                    centerGrids.add(Pair(it.key, modifiedRange(it.value, main)))
                    delta = oTG - it.key
                }
            } else {
                val distanceFromCG = oTG - it.key
                centerGrids.add(Pair(it.key, modifiedRange(it.value, main)))
                delta = distanceFromCG
            }
        }
        // The centre line counts double, as in the other overloads; a smaller doubled gap clears
        // both lists.
        cG?.let {
            if (edgeGrids.size > 0 || centerGrids.size > 0) {
                if (abs(2 * (oCG - it.key) - delta) < 0.005f) {
                    centerGrids.add(Pair(it.key, modifiedRange(it.value, main)))
                } else if (abs(2 * (oCG - it.key)) < abs(delta)) {
                    edgeGrids.clear()
                    centerGrids.clear()
                    centerGrids.add(Pair(it.key, modifiedRange(it.value, main)))
                    delta = 2 * (oCG - it.key)
                }
            } else {
                val distanceFromCG = oCG - it.key
                centerGrids.add(Pair(it.key, modifiedRange(it.value, main)))
                delta = 2 * distanceFromCG
            }
        }

        if (verticalMotion) {
            vResizeAllowance = delta
        } else {
            hResizeAllowance = delta
        }
        // For vertical motion the moving-axis lines are horizontal, so the order is swapped to
        // keep (horizontal, vertical).
        return if (verticalMotion) {
            Pair(centerGrids, edgeGrids)
        } else {
            Pair(edgeGrids, centerGrids)
        }
    }


    private fun nearestMaxLimitGrid(
        start: Float,
        end: Float,
        currentPosition: Pair<Float, Float>,
        isVertical: Boolean
    ): Pair<Float, Pair<Float, Float>>? {
        val grid: Pair<Float, Pair<Float, Float>>?
        val lowestGrid = if (isVertical) {
            gridLines.cornerVLines.firstEntry()
        } else {
            gridLines.cornerHLines.firstEntry()
        }
        val highestGrid = if (isVertical) {
            gridLines.cornerVLines.lastEntry()
        } else {
            gridLines.cornerHLines.lastEntry()
        }
        if (start >= highestGrid.key + (snapVolume / iTalkToZoomView.zoomScale)) {
            if (isVertical) {
                hCropMoveAllowance = start - highestGrid.key
            } else {
                vCropMoveAllowance = start - highestGrid.key
            }
            grid = Pair(highestGrid.key, modifiedRangeForCropPicture(highestGrid.value, currentPosition))
        } else if (end <= lowestGrid.key - (snapVolume / iTalkToZoomView.zoomScale)) {
            if (isVertical) {
                hCropMoveAllowance = end - lowestGrid.key
            } else {
                vCropMoveAllowance = end - lowestGrid.key
            }
            grid = Pair(lowestGrid.key, modifiedRangeForCropPicture(lowestGrid.value, currentPosition))
        } else {
            if (isVertical) {
                hCropMoveAllowance = 0f
            } else {
                vCropMoveAllowance = 0f
            }
            grid = null
        }
        return grid
    }


    internal fun getGridLines(): GridLines {
        return gridLines
    }


    /**
     * Each call multiplies the stored threshold by 5, so two calls give 25 times the original;
     * nothing here lowers it again.
     */
    fun increaseSnapVolume() {
        snapVolume *= 5f
    }

    /**
     * Clears the resize, aspect, embed, move and connector allowances; the crop move allowances
     * and angularAllowance keep their values.
     */
    fun resetAllowances() {
        hResizeAllowance = 0f
        vResizeAllowance = 0f

        hResizeAllowanceAsp = 0f
        vResizeAllowanceAsp = 0f

        hResizeAllowanceEmbed = 0f
        vResizeAllowanceEmbed = 0f

        hMoveAllowance = 0f
        vMoveAllowance = 0f

        hResizeAllowanceConnector = 0f
        vResizeAllowanceConnector = 0f
    }



    /**
     * Sets the handle used by handleSnapResize and snapResize; handleSnapResize may replace it
     * after a flip.
     */
    fun setBBoxTouchMode(bBoxTouchMode: BBoxView.BBoxTouchMode?) {
        bBoxTouchModeSR = bBoxTouchMode
    }


    /**
     * Seeds the flip flags that handleSnapResize toggles.
     */
    fun setFlip(flipH: Boolean, flipV: Boolean) {
        flipHSR = flipH
        flipVSR = flipV
    }


    /**
     * Also fixes the aspect ratio used by the locked paths, so the height must not be 0.
     */
    fun setInitialWidthAndHeight(initialWidth: Float, initialHeight: Float) {
        this.initialWidth = initialWidth
        this.initialHeight = initialHeight
    }


    fun setMaintainAspectRatio(maintainAspectRatio: Boolean) {
        this.maintainAspectRatio = maintainAspectRatio
    }


    fun setMinEmbedDimensions(width: Float, height: Float) {
        this.minEmbededWidth = width
        this.minEmbededHeight = height
    }

    /**
     * Sets both the translate base offset and the working resize offset; the translate methods
     * read only the former.
     */
    fun setOffset(xOffset: Float, yOffset: Float) {
        this.xOffset = xOffset
        this.yOffset = yOffset
        this.xOffsetSR = xOffset
        this.yOffsetSR = yOffset
    }

    /**
     * Resets the duplicates to the same size, so the aspect-lock comparison in snapResize starts
     * with no difference.
     */
    fun setTotalWidthAndTotalHeight(totalWidth: Float, totalHeight: Float) {
        totalWidthSR = totalWidth
        totalHeightSR = totalHeight
        totalWidthDuplicateSR = totalWidth
        totalHeightDuplicateSR = totalHeight
    }


    /**
     * snapResize and handleSnapResize take total − 2 × this value as the inner size.
     */
    fun setbBoxPadding(bBoxPadding: Float) {
        this.bBoxPadding = bBoxPadding
    }

    /**
     * Performs one resize step with grid snapping. diffX and diffY times the initial size, divided
     * by zoom, give the document-unit step for handleSnapResize, and the result is divided by the
     * initial size again. The axis-aligned bounds of the rotated inner box are probed against
     * gridLines, and chosen lines become guide segments. The returned diffs carry the old
     * allowances minus the new ones.
     */
    fun snapResize(diffX: Float, diffY: Float, gridRotation: Float?): Pair<Pair<Float, Float>, Pair<ArrayList<Pair<PointF, PointF>>, ArrayList<Pair<PointF, PointF>>>> {
        // When gridRotation is given, updateRotation(0f) runs before any snap math.
        // updateRotation(it) runs again before the result is returned.
        gridRotation?.let { updateRotation(0f) }
        var hGrids : ArrayList<Pair<Float, Pair<Float, Float>>>
        var vGrids : ArrayList<Pair<Float, Pair<Float, Float>>>
        var newWidthR : Float
        var newHeightR : Float

        // Runs first so the probes below see the box after this step.
        handleSnapResize(bBoxTouchModeSR, (initialWidth * diffX) / (iTalkToZoomView.getZoomScale()), (initialHeight * diffY) / (iTalkToZoomView.getZoomScale()))

        val phi = Math.toRadians(rotation.toDouble())
        val totalWidthSRActual = totalWidthSR - 2 * bBoxPadding
        val totalHeightSRActual = totalHeightSR - 2 * bBoxPadding
        // Axis-aligned bounds of the inner box turned by rotation about its centre. Example: inner
        // 200 × 100 at 90° → 100 × 200, reqLeft = xOffsetSR + padding + 50.
        val reqWidth = (Math.abs(Math.cos(phi)) * totalWidthSRActual + Math.abs(Math.sin(phi)) * totalHeightSRActual).toFloat()
        val reqHeight = (Math.abs(Math.sin(phi)) * totalWidthSRActual + Math.abs(Math.cos(phi)) * totalHeightSRActual).toFloat()
        val reqLeft = xOffsetSR + bBoxPadding + (totalWidthSRActual - reqWidth) / 2
        val reqTop = yOffsetSR + bBoxPadding + (totalHeightSRActual - reqHeight) / 2

        // A null result (rotation outside the four bands, or no matching handle) enables snapping;
        // any other value skips it.
        val bBoxMode = getShapeTouchMode(bBoxTouchModeSR)

            when (bBoxMode) {
                null -> {
                    if (maintainAspectRatio) {
                        val reqAspRatio : Float
                        when (rotation) {
                            90f, 270f -> {
                                reqAspRatio = initialHeight / initialWidth
                            }
                            else -> {
                                reqAspRatio = initialWidth / initialHeight
                            }
                        }
                        // Thresholds are scaled so the shorter side gets a proportionally smaller
                        // one. Example: ratio 2 → horizontal snapVolume, vertical snapVolume / 2;
                        // ratio 0.5 → horizontal snapVolume / 2, vertical snapVolume.
                        val hAspVolume = if (reqAspRatio > 1f) snapVolume else snapVolume * reqAspRatio
                        val vAspVolume = if (reqAspRatio < 1f) snapVolume else snapVolume / reqAspRatio
                        // Handle in the unrotated frame; when 360 − rotation is outside
                        // getRotatedBboxTouchMode's bands (e.g. at rotation 0) it is the stored
                        // handle.
                        val defaultBBoxMode = getRotatedBboxTouchMode(360 - rotation, bBoxTouchModeSR)
                        val isTop = (defaultBBoxMode == BBoxTouchMode.TOP_LEFT || defaultBBoxMode == BBoxTouchMode.TOP_MIDDLE || defaultBBoxMode == BBoxTouchMode.TOP_RIGHT)
                        val isBottom = (defaultBBoxMode == BBoxTouchMode.BOTTOM_LEFT || defaultBBoxMode == BBoxTouchMode.BOTTOM_MIDDLE || defaultBBoxMode == BBoxTouchMode.BOTTOM_RIGHT)
                        val isLeft = (defaultBBoxMode == BBoxTouchMode.TOP_LEFT || defaultBBoxMode == BBoxTouchMode.MIDDLE_LEFT || defaultBBoxMode == BBoxTouchMode.BOTTOM_LEFT)
                        val isRight = (defaultBBoxMode == BBoxTouchMode.TOP_RIGHT || defaultBBoxMode == BBoxTouchMode.MIDDLE_RIGHT || defaultBBoxMode == BBoxTouchMode.BOTTOM_RIGHT)
                        // isCenterX is false only for TOP_MIDDLE and BOTTOM_MIDDLE, and isCenterY
                        // only for MIDDLE_LEFT and MIDDLE_RIGHT; both true means a corner handle
                        // or none.
                        val isCenterX = !(defaultBBoxMode == BBoxTouchMode.TOP_MIDDLE || defaultBBoxMode == BBoxTouchMode.BOTTOM_MIDDLE)
                        val isCenterY = !(defaultBBoxMode == BBoxTouchMode.MIDDLE_LEFT || defaultBBoxMode == BBoxTouchMode.MIDDLE_RIGHT)
                        // Vertical-line edge probes are halved for top/bottom middle handles and
                        // horizontal-line probes for left/right middle handles; centre probes
                        // always use half.
                        val leftGridInfo = if (isCenterX) nearestGrid(reqLeft, gridLines.cornerVLines, hAspVolume) else nearestGrid(reqLeft, gridLines.cornerVLines, hAspVolume / 2)
                        val rightGridInfo = if (isCenterX) nearestGrid(reqLeft + reqWidth, gridLines.cornerVLines, hAspVolume) else nearestGrid(reqLeft + reqWidth, gridLines.cornerVLines, hAspVolume / 2)
                        val centerXGridInfo = nearestGrid(reqLeft + reqWidth / 2, gridLines.centerVLines, hAspVolume / 2)
                        val topGridInfo = if (isCenterY) nearestGrid(reqTop, gridLines.cornerHLines, vAspVolume) else nearestGrid(reqTop, gridLines.cornerHLines, vAspVolume / 2)
                        val bottomGridInfo = if (isCenterY) nearestGrid(reqTop + reqHeight, gridLines.cornerHLines, vAspVolume) else nearestGrid(reqTop + reqHeight, gridLines.cornerHLines, vAspVolume / 2)
                        val centerYGridInfo = nearestGrid(reqTop + reqHeight / 2, gridLines.centerHLines, vAspVolume / 2)

                        val xRangeWSnapLine = Pair(reqLeft, reqLeft + reqWidth)
                        val yRangeWSnapLine = Pair(reqTop, reqTop + reqHeight)

                        // Corner handle: the moving vertical and horizontal edges snap together
                        // through the four-candidate nearestGrid.
                        if (isCenterX && isCenterY) {
                            val hGridInfo = if (isRight) rightGridInfo else leftGridInfo
                            val hSnappedPoint = if (isRight) reqLeft + reqWidth else reqLeft
                            val vGridInfo = if (isBottom) bottomGridInfo else topGridInfo
                            val vSnappedPoint = if (isBottom) reqTop + reqHeight else reqTop

                            // Drag length plus the previous allowances rotated into the shape's
                            // axes plus the previous embed correction, all in screen units.
                            val finalWidth = ((initialWidth * diffX) + (hResizeAllowance * cos(phi) + vResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()) + hResizeAllowanceEmbed*iTalkToZoomView.getZoomScale()
                            val finalHeight = ((initialHeight * diffY) + (vResizeAllowance * cos(phi) - hResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()) + vResizeAllowanceEmbed*iTalkToZoomView.getZoomScale()

                            // True for the top-left and bottom-right handles
                            val isMainDiagonal = (isTop && isLeft) || (isBottom && isRight)

                            // isMainDiagonal decides the sign of the converted vertical gap inside
                            // nearestGrid.
                            val gridDiff = nearestGrid(centerYGridInfo, centerXGridInfo, vGridInfo, hGridInfo,
                                reqTop + reqHeight / 2, reqLeft + reqWidth / 2, vSnappedPoint, hSnappedPoint,
                                xRangeWSnapLine, yRangeWSnapLine, isMainDiagonal)

                            // True for a right handle with hResizeAllowance ≤ 0 or a left handle
                            // with ≥ 0; it zeroes the aspect corrections below.
                            val preferHorizontal = (hResizeAllowance <= 0 && isRight) || (hResizeAllowance >= 0 && isLeft)
                            // Sizes in the box's own axes, swapped at exactly 90 or 270 degrees.
                            val dupeWidth = if (rotation == 90f || rotation == 270f) totalHeightDuplicateSR else totalWidthDuplicateSR
                            val currWidth = if (rotation == 90f || rotation == 270f) totalHeightSR else totalWidthSR
                            val dupeHeight = if (rotation == 90f || rotation == 270f) totalWidthDuplicateSR else totalHeightDuplicateSR
                            val currHeight = if (rotation == 90f || rotation == 270f) totalWidthSR else totalHeightSR

                            // A difference between the duplicate and the working width means the
                            // aspect lock moved the width off the raw drag.
                            val widthDiff = dupeWidth - currWidth
                            if (abs(widthDiff) > 0.005) {
                                // Move the horizontal allowance to the vertical axis to keep the aspect ratio
                                vResizeAllowance = hResizeAllowance / reqAspRatio
                                if (!isMainDiagonal) vResizeAllowance = -vResizeAllowance
                                hResizeAllowance = 0f
                            } else {
                                // Otherwise any vertical allowance from earlier calls is cleared
                                // and the horizontal one kept.
                                vResizeAllowance = 0f
                            }

                            val heightDiff = dupeHeight - currHeight

                            // Previous aspect corrections, kept so that only their change is
                            // applied below.
                            val hRI = hResizeAllowanceAsp
                            val vRI = vResizeAllowanceAsp
                            if (preferHorizontal) {
                                hResizeAllowanceAsp = 0f
                                vResizeAllowanceAsp = 0f
                            } else {
                                // The correction is the gap converted across the ratio minus how
                                // far the lock already moved that side, and applies only while the
                                // lock's own change is the smaller.
                                if (abs(widthDiff) > 0.005) {
                                    if (abs(widthDiff) < abs(vResizeAllowance * reqAspRatio)) {
                                        hResizeAllowanceAsp = abs(vResizeAllowance * reqAspRatio) - (currWidth - dupeWidth)
                                        vResizeAllowanceAsp = 0f
                                    } else {
                                        hResizeAllowanceAsp = 0f
                                        vResizeAllowanceAsp = 0f
                                    }
                                } else {
                                    if (abs(heightDiff) < abs(hResizeAllowance / reqAspRatio)) {
                                        vResizeAllowanceAsp = abs(hResizeAllowance / reqAspRatio) - (currHeight - dupeHeight)
                                        hResizeAllowanceAsp = 0f
                                    } else {
                                        hResizeAllowanceAsp = 0f
                                        vResizeAllowanceAsp = 0f
                                    }
                                }
                            }
                            // Negated on the left and top sides.
                            if (isLeft) hResizeAllowanceAsp = -hResizeAllowanceAsp
                            if (isTop) vResizeAllowanceAsp = -vResizeAllowanceAsp


                            hGrids = gridDiff.first
                            vGrids = gridDiff.second

                            // Guides for the fixed sides and for the non-snapping centre are added
                            // for display only; they change no allowance.
                            if (isRight && leftGridInfo != null) {
                                vGrids.add(0, Pair(leftGridInfo.key, modifiedRange(leftGridInfo.value, Pair(reqTop, reqTop + reqHeight))))
                            }
                            if (isLeft && rightGridInfo != null) {
                                vGrids.add(0, Pair(rightGridInfo.key, modifiedRange(rightGridInfo.value, Pair(reqTop, reqTop + reqHeight))))
                            }
                            if (!isCenterX && centerXGridInfo != null) {
                                vGrids.add(Pair(centerXGridInfo.key, modifiedRange(centerXGridInfo.value, Pair(reqTop, reqTop + reqHeight))))
                            }
                            if (isBottom && topGridInfo != null) {
                                hGrids.add(0, Pair(topGridInfo.key, modifiedRange(topGridInfo.value, Pair(reqLeft, reqLeft + reqWidth))))
                            }
                            if (isTop && bottomGridInfo != null) {
                                hGrids.add(0, Pair(bottomGridInfo.key, modifiedRange(bottomGridInfo.value, Pair(reqLeft, reqLeft + reqWidth))))
                            }
                            if (!isCenterY && centerYGridInfo != null) {
                                hGrids.add(Pair(centerYGridInfo.key, modifiedRange(centerYGridInfo.value, Pair(reqLeft, reqLeft + reqWidth))))
                            }

                            // Change in the aspect corrections since the previous call, removed
                            // from the grid allowances for the output.
                            val hResizeAllowanceDiff = hRI - hResizeAllowanceAsp
                            val vResizeAllowanceDiff = vRI - vResizeAllowanceAsp
                            val hResizeAllowanceNoAsp = hResizeAllowance - hResizeAllowanceDiff
                            val vResizeAllowanceNoAsp = vResizeAllowance - vResizeAllowanceDiff

                            // Inner width below minEmbededWidth: the shortfall, negated unless on
                            // the left, minus hResizeAllowance plus the aspect change. Example:
                            // minimum 50, inner 40, right side, allowance 0, change 0 → −10.
                            hResizeAllowanceEmbed = if (totalWidthSR - 2*bBoxPadding < minEmbededWidth) {
                                hResizeAllowanceEmbed = minEmbededWidth - totalWidthSR + 2*bBoxPadding
                                hResizeAllowanceEmbed = if (!isLeft) -hResizeAllowanceEmbed else hResizeAllowanceEmbed
                                hResizeAllowanceEmbed - hResizeAllowance + hResizeAllowanceDiff
                            } else 0f


                            vResizeAllowanceEmbed = if (totalHeightSR - 2*bBoxPadding < minEmbededHeight) {
                                vResizeAllowanceEmbed = minEmbededHeight - totalHeightSR + 2*bBoxPadding
                                vResizeAllowanceEmbed = if (!isTop) -vResizeAllowanceEmbed else vResizeAllowanceEmbed
                                vResizeAllowanceEmbed - vResizeAllowance + vResizeAllowanceDiff
                            } else 0f

                            // The new allowances rotated by phi into the shape's axes and scaled
                            // to screen units; at phi 0 they pass through unchanged.
                            val hRA = (hResizeAllowanceNoAsp * cos(phi) + vResizeAllowanceNoAsp * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()
                            val vRA = (vResizeAllowanceNoAsp * cos(phi) - hResizeAllowanceNoAsp * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()
                            // Result = drag + (old − new) allowances, over the initial size.
                            // Example: phi 0, zoom 1, initialWidth 200, diffX 0.1, old allowance
                            // 0, new −4, no embed → (20 + 4) / 200 = 0.12.
                            newWidthR = ((finalWidth - hRA - hResizeAllowanceEmbed*iTalkToZoomView.getZoomScale()) ) / initialWidth
                            newHeightR = ((finalHeight - vRA - vResizeAllowanceEmbed*iTalkToZoomView.getZoomScale()) ) / initialHeight

                        } else {
                            // Middle handle: the moving edge, the centre on that axis and the two
                            // perpendicular edges go to the edge-handle nearestGrid overload.
                            val extremeGridInfo = when {
                                !isCenterX -> if (isTop) topGridInfo else bottomGridInfo
                                isRight -> rightGridInfo
                                else -> leftGridInfo
                            }
                            val extremePoint = when {
                                !isCenterX -> if (isTop) reqTop else reqTop + reqHeight
                                isRight -> reqLeft + reqWidth
                                else -> reqLeft
                            }
                            val centerGridInfo = if (!isCenterX) centerYGridInfo else centerXGridInfo
                            val centerPoint = if (!isCenterX) reqTop + reqHeight / 2 else reqLeft + reqWidth / 2
                            val startGridInfo = if (!isCenterX) leftGridInfo else topGridInfo
                            val startPoint = if (!isCenterX) reqLeft else reqTop
                            val endGridInfo = if (!isCenterX) rightGridInfo else bottomGridInfo
                            val endPoint = if (!isCenterX) reqLeft + reqWidth else reqTop + reqHeight
                            val finalWidth = ((initialWidth * diffX) + (hResizeAllowance * cos(phi) + vResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()) + hResizeAllowanceEmbed*iTalkToZoomView.getZoomScale()
                            val finalHeight = ((initialHeight * diffY) + (vResizeAllowance * cos(phi) - hResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()) + vResizeAllowanceEmbed*iTalkToZoomView.getZoomScale()

                            // verticalMotion is true for the top/bottom middle handles; pOrNBool
                            // is true for the bottom or right handle.
                            val gridDiff = nearestGrid(centerGridInfo, extremeGridInfo, startGridInfo, endGridInfo, centerPoint, extremePoint, startPoint, endPoint,
                                xRangeWSnapLine, yRangeWSnapLine, !isCenterX, if (!isCenterX) !isTop else !isLeft)

                            hGrids = gridDiff.first
                            vGrids = gridDiff.second

                            if (isRight && leftGridInfo != null) {
                                vGrids.add(0, Pair(leftGridInfo.key, modifiedRange(leftGridInfo.value, Pair(reqTop, reqTop + reqHeight))))
                            }
                            if (isLeft && rightGridInfo != null) {
                                vGrids.add(0, Pair(rightGridInfo.key, modifiedRange(rightGridInfo.value, Pair(reqTop, reqTop + reqHeight))))
                            }
                            if (!isCenterX && centerXGridInfo != null) {
                                vGrids.add(Pair(centerXGridInfo.key, modifiedRange(centerXGridInfo.value, Pair(reqTop, reqTop + reqHeight))))
                            }
                            if (isBottom && topGridInfo != null) {
                                hGrids.add(0, Pair(topGridInfo.key, modifiedRange(topGridInfo.value, Pair(reqLeft, reqLeft + reqWidth))))
                            }
                            if (isTop && bottomGridInfo != null) {
                                hGrids.add(0, Pair(bottomGridInfo.key, modifiedRange(bottomGridInfo.value, Pair(reqLeft, reqLeft + reqWidth))))
                            }
                            if (!isCenterY && centerYGridInfo != null) {
                                hGrids.add(Pair(centerYGridInfo.key, modifiedRange(centerYGridInfo.value, Pair(reqLeft, reqLeft + reqWidth))))
                            }

                            // Same embed rule as the corner branch, without the aspect change
                            // term.
                            hResizeAllowanceEmbed = if (totalWidthSR - 2*bBoxPadding < minEmbededWidth) {
                                hResizeAllowanceEmbed = minEmbededWidth - totalWidthSR + 2*bBoxPadding
                                hResizeAllowanceEmbed = if (!isLeft) -hResizeAllowanceEmbed else hResizeAllowanceEmbed
                                hResizeAllowanceEmbed - hResizeAllowance
                            } else 0f


                            vResizeAllowanceEmbed = if (totalHeightSR - 2*bBoxPadding < minEmbededHeight) {
                                vResizeAllowanceEmbed = minEmbededHeight - totalHeightSR + 2*bBoxPadding
                                vResizeAllowanceEmbed = if (!isTop) -vResizeAllowanceEmbed else vResizeAllowanceEmbed
                                vResizeAllowanceEmbed - vResizeAllowance
                            } else 0f

                            val hRA = (hResizeAllowance * cos(phi) + vResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()
                            val vRA = (vResizeAllowance * cos(phi) - hResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()
                            newWidthR = ((finalWidth - hRA) - hResizeAllowanceEmbed*iTalkToZoomView.getZoomScale()) / initialWidth
                            newHeightR = ((finalHeight - vRA) - vResizeAllowanceEmbed*iTalkToZoomView.getZoomScale()) / initialHeight
                        }
                    } else {
                        // No aspect lock: each axis snaps on its own through the three-candidate
                        // nearestGrid, with the default threshold for edges and half for centres.
                        val defaultBBoxMode = getRotatedBboxTouchMode(360 - rotation, bBoxTouchModeSR)
                        val isBottom = (defaultBBoxMode == BBoxTouchMode.BOTTOM_LEFT || defaultBBoxMode == BBoxTouchMode.BOTTOM_MIDDLE || defaultBBoxMode == BBoxTouchMode.BOTTOM_RIGHT)
                        val isTop = (defaultBBoxMode == BBoxTouchMode.TOP_LEFT || defaultBBoxMode == BBoxTouchMode.TOP_MIDDLE || defaultBBoxMode == BBoxTouchMode.TOP_RIGHT)
                        val isLeft = (defaultBBoxMode == BBoxTouchMode.TOP_LEFT || defaultBBoxMode == BBoxTouchMode.MIDDLE_LEFT || defaultBBoxMode == BBoxTouchMode.BOTTOM_LEFT)
                        val isRight = (defaultBBoxMode == BBoxTouchMode.TOP_RIGHT || defaultBBoxMode == BBoxTouchMode.MIDDLE_RIGHT || defaultBBoxMode == BBoxTouchMode.BOTTOM_RIGHT)
                        // Evaluates to isLeft || isRight.
                        val isHResize = isTop.let { isLeft || isRight }
                        val isVResize = isTop || isBottom

                        val leftGridInfo = nearestGrid(reqLeft, gridLines.cornerVLines)
                        val rightGridInfo = nearestGrid(reqLeft + reqWidth, gridLines.cornerVLines)
                        val centerXGridInfo = nearestGrid(reqLeft + reqWidth / 2, gridLines.centerVLines, snapVolume / 2)
                        val topGridInfo = nearestGrid(reqTop, gridLines.cornerHLines)
                        val bottomGridInfo = nearestGrid(reqTop + reqHeight, gridLines.cornerHLines)
                        val centerYGridInfo = nearestGrid(reqTop + reqHeight / 2, gridLines.centerHLines, snapVolume / 2)

                            // Drag plus the previous allowances in the shape's axes, in screen
                            // units.
                            val finalWidth = ((initialWidth * diffX) + (hResizeAllowance * cos(phi) + vResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale())
                            val finalHeight = ((initialHeight * diffY) + (vResizeAllowance * cos(phi) - hResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale())

                            // Only the moving sides, and the centre on a resized axis, are
                            // candidates; vertical lines write hResizeAllowance and horizontal
                            // ones vResizeAllowance.
                            vGrids = nearestGrid(if (isHResize) centerXGridInfo else null, if (isRight) rightGridInfo else null, if (isLeft) leftGridInfo else null,
                                reqLeft + reqWidth / 2, reqLeft + reqWidth, reqLeft,
                                Pair(reqTop, reqTop + reqHeight), true, true)

                            hGrids = nearestGrid(if (isVResize) centerYGridInfo else null, if (isBottom) bottomGridInfo else null, if (isTop) topGridInfo else null,
                                reqTop + reqHeight / 2, reqTop + reqHeight, reqTop,
                                Pair(reqLeft, reqLeft + reqWidth), false, true)


                            // Static sides still show their guides.
                            if (!isLeft && leftGridInfo != null) {
                                vGrids.add(0, Pair(leftGridInfo.key, modifiedRange(leftGridInfo.value, Pair(reqTop, reqTop + reqHeight))))
                            }
                            if (!isRight && rightGridInfo != null) {
                                vGrids.add(0, Pair(rightGridInfo.key, modifiedRange(rightGridInfo.value, Pair(reqTop, reqTop + reqHeight))))
                            }
                            if (!isHResize && centerXGridInfo != null) {
                                vGrids.add(Pair(centerXGridInfo.key, modifiedRange(centerXGridInfo.value, Pair(reqTop, reqTop + reqHeight))))
                            }
                            if (!isTop && topGridInfo != null) {
                                hGrids.add(0, Pair(topGridInfo.key, modifiedRange(topGridInfo.value, Pair(reqLeft, reqLeft + reqWidth))))
                            }
                            if (!isBottom && bottomGridInfo != null) {
                                hGrids.add(0, Pair(bottomGridInfo.key, modifiedRange(bottomGridInfo.value, Pair(reqLeft, reqLeft + reqWidth))))
                            }
                            if (!isVResize && centerYGridInfo != null) {
                                hGrids.add(Pair(centerYGridInfo.key, modifiedRange(centerYGridInfo.value, Pair(reqLeft, reqLeft + reqWidth))))
                            }

                            val hRA = (hResizeAllowance * cos(phi) + vResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()
                            val vRA = (vResizeAllowance * cos(phi) - hResizeAllowance * sin(phi)).toFloat() * iTalkToZoomView.getZoomScale()

                            // Example at phi 0, zoom 1: initialHeight 100, diffY 0.2, old vertical
                            // allowance 2, new −3 → (20 + 2 + 3) / 100 = 0.25.
                            newWidthR = (finalWidth - hRA) / initialWidth
                            newHeightR = (finalHeight - vRA) / initialHeight
                            gridRotation?.let { updateRotation(it) }
                    }
                }
                else -> {
                        // Snapping skipped: the diffs pass through and no guides are drawn.
                        val hPoints = ArrayList<Pair<Float, Pair<Float, Float>>>()
                        val vPoints = ArrayList<Pair<Float, Pair<Float, Float>>>()
                    newWidthR = diffX
                    newHeightR = diffY
                    hGrids = hPoints
                    vGrids = vPoints
                    }

        }

        // Restores the caller's rotation after the zero-rotation computation.
        gridRotation?.let { updateRotation(it) }
        return Pair(Pair(newWidthR, newHeightR), Pair(getHSnappedPoints(hGrids), getVSnappedPoints(vGrids)))
    }

    /**
     * Resizes a connector end. After the box step it finds the dragged corner on screen and looks
     * for shapes whose enlarged outline contains it. It then snaps to the nearest visible
     * connector point within snapVolume screen pixels and records the shape id and connector index
     * in connectedConnectorInfo. Returns the adjusted diffs and all connector points of the chosen
     * shape, empty when no shape qualifies; handles other than the four corner modes here throw.
     */
    @Throws(Exception::class)
    fun snapResizeConnector(diffX: Float, diffY: Float, connectedConnectorInfo: ConnectedConnectorInfo): Pair<Pair<Float, Float>, List<PointF>> {
        handleSnapResize(bBoxTouchModeSR, (initialWidth * diffX / iTalkToZoomView.zoomScale).toFloat(), (initialHeight * diffY / iTalkToZoomView.zoomScale).toFloat())
        val editorContainerLocation = iTalkToZoomView.editorContainerLocation
        var currentConnectorPoint = PointF()
        // Corner position in the box's unrotated frame: container location plus (offset + padding,
        // plus the inner size for right or bottom) × zoom.
        when (bBoxTouchModeSR) {
            BBoxView.BBoxTouchMode.LeftTop -> {
                currentConnectorPoint.x = editorContainerLocation[0] + ((xOffsetSR + bBoxPadding) * iTalkToZoomView.zoomScale)
                currentConnectorPoint.y = editorContainerLocation[1] + ((yOffsetSR + bBoxPadding) * iTalkToZoomView.zoomScale)
            }
            BBoxView.BBoxTouchMode.RightTop -> {
                currentConnectorPoint.x = editorContainerLocation[0] + ((xOffsetSR + bBoxPadding + totalWidthSR - (2 * bBoxPadding)) * iTalkToZoomView.zoomScale)
                currentConnectorPoint.y = editorContainerLocation[1] + ((yOffsetSR + bBoxPadding) * iTalkToZoomView.zoomScale)
            }
            BBoxView.BBoxTouchMode.LeftBottom -> {
                currentConnectorPoint.x = editorContainerLocation[0] + ((xOffsetSR + bBoxPadding) * iTalkToZoomView.zoomScale)
                currentConnectorPoint.y = editorContainerLocation[1] + ((yOffsetSR + bBoxPadding + totalHeightSR - (2 * bBoxPadding)) * iTalkToZoomView.zoomScale)
            }
            BBoxView.BBoxTouchMode.RightBottom -> {
                currentConnectorPoint.x = editorContainerLocation[0] + ((xOffsetSR + bBoxPadding + totalWidthSR - (2 * bBoxPadding)) * iTalkToZoomView.zoomScale)
                currentConnectorPoint.y = editorContainerLocation[1] + ((yOffsetSR + bBoxPadding + totalHeightSR - (2 * bBoxPadding)) * iTalkToZoomView.zoomScale)
            }
            else -> throw Exception("connector bboxTouchMode is $bBoxTouchModeSR which is incorrect")
        }
        // Entries of connectorPointsMap whose enlarged outline contains the corner, mapped to
        // their visible connector points as PointF.
        val newConnectorList = connectorPointsMap.filter { isPointInsideShape(it.value, currentConnectorPoint) }.mapValuesTo(HashMap<String, List<PointF>>()) {
            it.value.visibleShapeConnectorPoints.map { PointF(it[0], it[1]) }
        }
        //Ideally we should get only one shape, but if cursor is between two shape overlapping we get two, so in that case get nearest of them.
        //Now get the nearest connector between selected shape connectors and the overlapping shape.

        val nearestConnector = mutableListOf<PointF>()
        // Starts at Float.MAX_VALUE so the first shape with any point wins; later shapes replace
        // it only when strictly closer.
        var nearestPair = Pair<Float, Pair<PointF /*connector point*/, Int /*connector index*/>>(Float.MAX_VALUE, Pair(PointF(), -1))
        var outerShapeId = ""
        newConnectorList.forEach { (shapeId, pointsList) ->
            val responseData = getNearestConnectorPointPair(pointsList, currentConnectorPoint)
            if (responseData.first < nearestPair.first) {
                nearestConnector.clear()
                nearestConnector.addAll(pointsList)
                nearestPair = responseData
                outerShapeId = shapeId
            }
        }
        // The previous connector gap is added back, divided by the initial size to match the diff
        // units.
        val snappedDiffX = diffX + (hResizeAllowanceConnector / initialWidth)

        val snappedDiffY = diffY + (vResizeAllowanceConnector / initialHeight)

        // if the nearest connector lies within snapVolume, snap to it and record the connection
        if (nearestPair.first < snapVolume) {
            // Gap from the corner to the connector in screen pixels. Example: corner x 305,
            // connector 300, initialWidth 200 → allowance 5, so the returned diffX is diffX + old
            // / 200 − 0.025.
            hResizeAllowanceConnector = currentConnectorPoint.x - nearestPair.second.first.x
            vResizeAllowanceConnector = currentConnectorPoint.y - nearestPair.second.first.y
            // outerShapeId was set from the filtered entries, so the lookup finds one; the shapeId
            // stored in that entry is what gets recorded.
            val shapeData = connectorPointsMap[outerShapeId]
            connectedConnectorInfo.shapeId = shapeData!!.shapeId
            connectedConnectorInfo.connectorIndex = nearestPair.second.second
        } else {
            // No snap: the gaps are cleared, the shape id is set to the empty string and the index
            // to −1.
            hResizeAllowanceConnector = 0f
            vResizeAllowanceConnector = 0f
            connectedConnectorInfo.shapeId = ""
            connectedConnectorInfo.connectorIndex = -1
        }
        return Pair(Pair(snappedDiffX - (hResizeAllowanceConnector / initialWidth),
                snappedDiffY - (vResizeAllowanceConnector / initialHeight)), nearestConnector)
    }


    /**
     * Passes the current rotation as gridRotation, so snapResize computes with rotation 0 and
     * restores it afterwards.
     */
    fun snapResizeAngular(diffX: Float, diffY: Float): Pair<Pair<Float, Float>, Pair<ArrayList<Pair<PointF, PointF>>, ArrayList<Pair<PointF, PointF>>>> {
        return snapResize(diffX, diffY, rotation)
    }


    /**
     * Moves a rotated box in its own frame. left and top (screen pixels) are divided by zoom and
     * turned by rotation. The result is probed against grid lines from xOffset + padding using the
     * unrotated initial size, and the snapped result is turned back. Beyond the outermost lines,
     * nearestMaxLimitGrid adds a guide and a crop allowance.
     */
    fun snapTranslateAngular(left: Float, top: Float): Pair<Pair<Float, Float>, Pair<ArrayList<Pair<PointF, PointF>>, ArrayList<Pair<PointF, PointF>>>> {
        val degree = Math.toRadians(rotation.toDouble())
        //left and top here are not orientation agnostic, so rotate them into the shape's frame
        val rotatedLeft = ((left / iTalkToZoomView.zoomScale * cos(degree)) + (top / iTalkToZoomView.zoomScale * sin(degree))).toFloat()
        val rotatedTop = ((top / iTalkToZoomView.zoomScale * cos(degree)) - (left / iTalkToZoomView.zoomScale * sin(degree))).toFloat()
        val cornerVX = xOffset + bBoxPadding
        val cornerVY = yOffset + bBoxPadding

        // Probe position: base corner + drag + previous move and crop allowances.
        val startRangeV = (cornerVX) + rotatedLeft + hMoveAllowance + hCropMoveAllowance
        val endRangeV = (cornerVY) + rotatedTop + vMoveAllowance + vCropMoveAllowance

        val startNearestV = nearestGrid((startRangeV), gridLines.cornerVLines)
        val endNearestV = nearestGrid((startRangeV + initialWidth), gridLines.cornerVLines)
        val centerNearestV = nearestGrid((startRangeV + initialWidth / 2), gridLines.centerVLines)

        val startNearestH = nearestGrid((endRangeV), gridLines.cornerHLines)
        val endNearestH = nearestGrid((endRangeV + initialHeight), gridLines.cornerHLines)
        val centerNearestH = nearestGrid((endRangeV + initialHeight / 2), gridLines.centerHLines)

        // Drag with the previous allowances; the return subtracts the new ones.
        val movedLeft = rotatedLeft + hMoveAllowance + hCropMoveAllowance
        val movedTop = rotatedTop + vMoveAllowance + vCropMoveAllowance

        // Uses the crop range merge so the guides reach the box even when the ranges do not
        // overlap.
        val vNearestGrid = nearestGrid(centerNearestV, endNearestV, startNearestV, startRangeV + initialWidth / 2, startRangeV + initialWidth, startRangeV, Pair(endRangeV, initialHeight + endRangeV), true, false) { pair1, pair2 ->
            modifiedRangeForCropPicture(pair1, pair2)
        }
        val hNearestGrid = nearestGrid(centerNearestH, endNearestH, startNearestH, endRangeV + initialHeight / 2, endRangeV + initialHeight, endRangeV, Pair(startRangeV, initialWidth + startRangeV), false, false) { pair1, pair2 ->
            modifiedRangeForCropPicture(pair1, pair2)
        }

        //2-end points nearest grid is evaluated and added
        nearestMaxLimitGrid(startRangeV, initialWidth + startRangeV, Pair(endRangeV, endRangeV + initialHeight), true)?.let {
            vNearestGrid.add(it)
        }
        nearestMaxLimitGrid(endRangeV, endRangeV + initialHeight, Pair(startRangeV, startRangeV + initialWidth), false)?.let {
            hNearestGrid.add(it)
        }

        // Old minus new allowances, turned back by −rotation into screen axes and scaled by zoom.
        val newLeftTop = ((movedLeft - hMoveAllowance - hCropMoveAllowance) * cos(-degree) + (movedTop - vMoveAllowance - vCropMoveAllowance) * sin(
                -degree)).toFloat()
        val newRightTop = ((movedTop - vMoveAllowance - vCropMoveAllowance) * cos(-degree) - (movedLeft - hMoveAllowance - hCropMoveAllowance) * sin(-degree)).toFloat()

        return Pair(Pair(newLeftTop * iTalkToZoomView.zoomScale, newRightTop * iTalkToZoomView.zoomScale),
                Pair(getHSnappedPoints(hNearestGrid), getVSnappedPoints(vNearestGrid)))
    }


    /**
     * Proposes rotation + angle and, when the sum falls in a snapping window, returns the angle
     * that lands on that multiple of 90. rotation itself is not changed, so the caller must call
     * updateRotation. Example: rotation 0, angle 88, previous allowance 0 → 88 → allowance −2 →
     * returns 90.
     */
    fun snapRotate(angle: Float): Pair<Float, Pair<ArrayList<Pair<PointF, PointF>>, ArrayList<Pair<PointF, PointF>>>> {
        val currentRotation = rotation
        val allowedAngle = angle + angularAllowance
        // Wrapped into [0, 360]: 370 → 10, −5 → 355; exactly 360 stays and uses the 360 window.
        val updatedRotation = (currentRotation + angle + angularAllowance).let {
            if (it > 360) {
                it - 360
            } else if (it < 0) {
                it + 360
            } else {
                it
            }
        }

        val (nearestMaxGrid, nearestMinGrid) = getOffsetRotationValue((updatedRotation))

        return Pair(allowedAngle - angularAllowance, Pair(getHSnappedPoints(nearestMaxGrid), getVSnappedPoints(nearestMinGrid)))
    }


    /**
     * Moves a box at any rotation. It probes the axis-aligned bounds of the rotated initial box,
     * snaps the edges and centre on each axis with the three-candidate nearestGrid, and returns
     * the drag in screen pixels corrected by old minus new move allowances.
     */
    fun snapTranslate(left: Float, top: Float): Pair<Pair<Float, Float>, Pair<ArrayList<Pair<PointF, PointF>>, ArrayList<Pair<PointF, PointF>>>> {
        val degree = Math.toRadians(rotation.toDouble())
        // Example: 200 × 100 at 90° → bounds 100 × 200, so cornerVX = xOffset + padding + 50.
        val originalBoundWidth = (initialWidth * abs(cos(degree)) + initialHeight * abs(sin(degree))).toFloat()
        val originalBoundHeight = (initialHeight * abs(cos(degree)) + initialWidth * abs(sin(degree))).toFloat()
        val cornerVX = xOffset + bBoxPadding + (initialWidth - originalBoundWidth) / 2
        val cornerVY = yOffset + bBoxPadding + (initialHeight - originalBoundHeight) / 2

        val startRangeV = (cornerVX) + left / iTalkToZoomView.zoomScale + hMoveAllowance
        val endRangeV = (cornerVY) + top / iTalkToZoomView.zoomScale + vMoveAllowance

        val startNearestV = nearestGrid((startRangeV), gridLines.cornerVLines)
        val endNearestV = nearestGrid((startRangeV + originalBoundWidth), gridLines.cornerVLines)
        val centerNearestV = nearestGrid((startRangeV + originalBoundWidth / 2), gridLines.centerVLines)

        val startNearestH = nearestGrid((endRangeV), gridLines.cornerHLines)
        val endNearestH = nearestGrid((endRangeV + originalBoundHeight), gridLines.cornerHLines)
        val centerNearestH = nearestGrid((endRangeV + originalBoundHeight / 2), gridLines.centerHLines)

        // These shadow the parameters and read the move allowances before nearestGrid below
        // replaces them.
        val left = left / iTalkToZoomView.zoomScale + hMoveAllowance
        val top = top / iTalkToZoomView.zoomScale + vMoveAllowance

        val vNearestGrid = nearestGrid(centerNearestV, endNearestV, startNearestV, (startRangeV + originalBoundWidth / 2), (startRangeV + originalBoundWidth), startRangeV, Pair(endRangeV, (endRangeV + originalBoundHeight)), true, false)

        val hNearestGrid = nearestGrid(centerNearestH, endNearestH, startNearestH, (endRangeV + originalBoundHeight / 2), (endRangeV + originalBoundHeight), endRangeV, Pair(startRangeV, (startRangeV + originalBoundWidth)), false, false)

        // Example: cornerVX 100, zoom 1, left 47, old allowance 0, only a line at 150 in range →
        // gap −3 → returns 50, placing the left bound on 150.
        return Pair(Pair(((left - hMoveAllowance) * iTalkToZoomView.zoomScale).toFloat(),
                ((top - vMoveAllowance) * iTalkToZoomView.zoomScale).toFloat()),
                Pair(getHSnappedPoints(hNearestGrid), getVSnappedPoints(vNearestGrid)))
    }


    /**
     * Sole setter for rotation; snapRotate does not call it.
     */
    fun updateRotation(rotation: Float) {
        this.rotation = rotation
    }
}
