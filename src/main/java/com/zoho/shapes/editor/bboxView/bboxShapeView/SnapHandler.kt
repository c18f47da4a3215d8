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

// Holds the state used for snapping a bounding box to grid lines and connector points,
// and the helpers that rotate and map touch modes.
class SnapHandler(private val iTalkToZoomView: ITalkToZoomView,
                  private val connectorPointsMap: ConnectorPointsMap,
                  private val gridLines: GridLines,
                  private var snapVolume: Float,
                  private val radiusDisp: Float) {

    private var vResizeAllowance = 0f
    private var vResizeAllowanceEmbed = 0f
    private var hResizeAllowance = 0f

    private var hResizeAllowanceEmbed = 0f
    private var vMoveAllowance = 0f
    private var hMoveAllowance = 0f
    private var vCropMoveAllowance = 0f
    private var hCropMoveAllowance = 0f
    private var vResizeAllowanceConnector = 0f
    private var hResizeAllowanceConnector = 0f
    private var vResizeAllowanceAsp = 0f
    private var hResizeAllowanceAsp = 0f


    private var bBoxTouchModeSR: BBoxView.BBoxTouchMode? = null
    private var minEmbededWidth = 0f
    private var minEmbededHeight = 0f

    private var xOffset = 0f
    private var yOffset = 0f
    private var bBoxPadding = 0f

    private var xOffsetSR = 0f
    private var yOffsetSR = 0f
    private var totalWidthSR = 0f
    private var totalHeightSR = 0f

    private var totalWidthDuplicateSR = 0f
    private var totalHeightDuplicateSR = 0f
    private var rotation = 0f
    private var flipHSR = false
    private var flipVSR = false
    private var angularAllowance = 0f
    private var maintainAspectRatio = false

    private var initialWidth = 0f
    private var initialHeight = 0f

    private fun getNearestConnectorPointPair(pointList: List<PointF>, currentPoint: PointF): Pair<Float, Pair<PointF, Int>> {
        val rotatedPointList = arrayListOf<PointF>()
        val editorLoc = iTalkToZoomView.getEditorContainerLocation()
        // The padding cancels out, so this is the box centre on screen: with xOffsetSR 100,
        // totalWidthSR 200, bBoxPadding 10, zoom 2 and editor x 50, it gives 50 + (100 + 10 + 90)
        // * 2 = 450.
        val topBoxPointXPos: Float =
            editorLoc[0] + (xOffsetSR + bBoxPadding + (totalWidthSR - 2 * bBoxPadding) / 2) * iTalkToZoomView.getZoomScale()
        val topBoxPointYPos: Float =
            editorLoc[1] + (yOffsetSR + bBoxPadding + (totalHeightSR - 2 * bBoxPadding) / 2) * iTalkToZoomView.getZoomScale()

        val pointMap = PointF()
        pointList.forEach {
            pointMap.x = editorLoc[0] + it.x * iTalkToZoomView.getZoomScale()
            pointMap.y = editorLoc[1] + it.y * iTalkToZoomView.getZoomScale()
            // Each point is turned by the negative rotation, truncated to whole degrees, about the
            // box centre, so currentPoint must be given in the same screen frame.
            rotatedPointList.add(
                MathUtil.getRotatedValue(-rotation.toInt(), pointMap.x, pointMap.y, topBoxPointXPos, topBoxPointYPos)
            )
        }

        var minDist = Float.MAX_VALUE
        val nearestConnectorPoint = PointF()
        var pointIndex = -1
        val rotatedPointListSize = rotatedPointList.size

        for (index in 0 until rotatedPointListSize) {
            val dist = MathUtil.distanceBetweenPoints(rotatedPointList[index], currentPoint)
            // The strict comparison keeps the first of several equally close points. An empty list
            // returns Float.MAX_VALUE, a zero point and index -1.
            if (dist < minDist) {
                nearestConnectorPoint.set(rotatedPointList[index])
                pointIndex = index
                minDist = dist
            }
        }
        return Pair(minDist, Pair(nearestConnectorPoint, pointIndex))
    }

    private fun getOffsetRotationValue(rotation: Float): Pair<ArrayList<Pair<Float, Pair<Float, Float>>>, ArrayList<Pair<Float, Pair<Float, Float>>>> {
        var rotDuplicate = 0f
        var validRotation = true

        // Rotations within 4 degrees of a multiple of 90 fall into a band. angularAllowance keeps
        // the signed offset from that multiple, so 88 gives -2, 3 gives 3 and 358 gives -2.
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
            // Outside every band angularAllowance is reset to 0, so no earlier offset carries
            // over.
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
            // At 90 degrees cos is 0 and sin is 1, so width and height swap: a 200 by 100 box
            // gives 100 across and 200 down.
            val xOffDisp = abs(cos(rotInRadius)) * totalWidthSR + abs(sin(rotInRadius)) * totalHeightSR
            val yOffDisp = abs(cos(rotInRadius)) * totalHeightSR + abs(sin(rotInRadius)) * totalWidthSR
            return Pair(hSnappedGrids, vSnappedGrids)
        }
    }

    private fun getRotatedBboxTouchMode(diffAngle: Float, bboxTouchMode: BBoxView.BBoxTouchMode?): BBoxView.BBoxTouchMode? {
        var rotatedTouchMode = bboxTouchMode
        // Angles below 45 or above 314 leave the mode as passed in, null included. Inside the
        // three ranges a null mode becomes NONE.
        if (diffAngle >= 45 && diffAngle <= 134) {
            // A quarter turn moves each handle one step round the box, so the right middle handle
            // now acts as the top middle one.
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
            // A half turn swaps each handle with the one across the box.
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

    private fun getRotatedPosSR(bBoxTouchMode: BBoxView.BBoxTouchMode, fixedPos: PointF): PointF {
        // Math.round on a Float gives an Int, so 89.5 becomes 90 before the turn.
        val finalRot = Math.round(rotation)
        var centreFixedPoint = PointF(fixedPos.x, fixedPos.y)

        val bbxLeft: Float = xOffsetSR
        val bbxTop: Float = yOffsetSR

        val totalWidth: Float = totalWidthSR
        val totalHeight: Float = totalHeightSR

        // Each handle is paired with the point across the box from it, turned about the box
        // centre. For a box at 0,0 of 100 by 50 at rotation 0, TOP_LEFT uses (100, 50).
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
        // The result is the shift from the turned anchor to fixedPos. For NONE or any unmatched
        // mode the anchor equals fixedPos, so the shift is (0, 0).
        return PointF(fixedPos.x - centreFixedPoint.x, fixedPos.y - centreFixedPoint.y)
    }

    private fun getShapeTouchMode(bBoxTouchModeSR: BBoxView.BBoxTouchMode?): BBoxView.ShapeTouchMode? {
        var shapeTouchMode: BBoxView.ShapeTouchMode? = null
        // Exact multiples of 90 fall in none of these ranges and give null, as does NONE.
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
            // Here each side handle maps to the next side clockwise, so TOP_MIDDLE acts on the
            // right-most edge.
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
     * Same layout as the horizontal case, with position read as x and the span running along y.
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
        return y*aspectRatio
    }

    /**
     * Float division does not throw; an aspectRatio of 0 yields Infinity, or NaN when x is also 0.
     */
    private fun getYVal(x: Float, aspectRatio: Float): Float {
        return x/aspectRatio
    }
}
