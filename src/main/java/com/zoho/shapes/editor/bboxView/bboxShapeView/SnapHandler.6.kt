package com.zoho.shapes.editor.bboxView.bboxShapeView

import android.graphics.PointF
import com.zoho.shapes.editor.ConnectorPointsMap
import com.zoho.shapes.editor.GridLines
import com.zoho.shapes.editor.ITalkToZoomView
import com.zoho.shapes.editor.bboxView.BBoxView
import com.zoho.shapes.editor.bboxView.bboxConnectorView.ConnectedConnectorInfo
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class SnapHandler(private val iTalkToZoomView: ITalkToZoomView, private val connectorPointsMap: ConnectorPointsMap, private val gridLines: GridLines) {
    private var xOffset: Float = 0f
    private var yOffset: Float = 0f
    private var initialHeight: Float = 0f
    private var initialWidth: Float = 0f
    private var bBoxPadding: Float = 0f
    private var snapVolume: Float = 0.0f
    private var rotation: Float = 0f
    private var bBoxTouchModeSR: BBoxView.BBoxTouchMode? = null
    private var xOffsetSR: Float = 0f
    private var yOffsetSR: Float = 0f
    private var totalWidthSR: Float = 0f
    private var totalHeightSR: Float = 0f
    private var hResizeAllowanceConnector: Float = 0f
    private var vResizeAllowanceConnector: Float = 0f
    private var angularAllowance: Float = 0f
    private var hCropMoveAllowance: Float = 0f
    private var vCropMoveAllowance: Float = 0f
    private var hMoveAllowance: Float = 0f
    private var vMoveAllowance: Float = 0f

    @Throws(Exception::class)
    fun snapResizeConnector(diffX: Float, diffY: Float, connectedConnectorInfo: ConnectedConnectorInfo): Pair<Pair<Float, Float>, List<PointF>> {
        // diffX and diffY are fractions of the initial size; multiplying by width or height and
        // dividing by zoom turns them into unzoomed distances.
        handleSnapResize(bBoxTouchModeSR, (initialWidth * diffX / iTalkToZoomView.zoomScale).toFloat(), (initialHeight * diffY / iTalkToZoomView.zoomScale).toFloat())
        val editorContainerLocation = iTalkToZoomView.editorContainerLocation
        var currentConnectorPoint = PointF()
        when (bBoxTouchModeSR) {
            BBoxView.BBoxTouchMode.LeftTop -> {
                // The connector point is in screen coordinates: container origin plus the unzoomed
                // offset scaled by zoom. The nearest-connector search below compares it with other
                // screen points.
                currentConnectorPoint.x = editorContainerLocation[0] + ((xOffsetSR + bBoxPadding) * iTalkToZoomView.zoomScale)
                currentConnectorPoint.y = editorContainerLocation[1] + ((yOffsetSR + bBoxPadding) * iTalkToZoomView.zoomScale)
            }
            BBoxView.BBoxTouchMode.RightTop -> {
                // xOffsetSR + bBoxPadding + totalWidthSR - 2 * bBoxPadding is the inner right edge
                // with padding removed on both sides. Example: container x 50, offset 10, padding
                // 5, width 100, zoom 2 gives 50 + (10 + 5 + 100 - 10) * 2 = 260.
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
        // Only shapes whose area contains the dragged point are candidates. If none contain it,
        // the list stays empty and no snap happens.
        val newConnectorList = connectorPointsMap.filter { isPointInsideShape(it.value, currentConnectorPoint) }.mapValuesTo(HashMap<String, List<PointF>>()) {
            it.value.visibleShapeConnectorPoints.map { PointF(it[0], it[1]) }
        }
        //Ideally we should get only one shape, but if cursor is between two shape overlapping we get two, so in that case get nearest of them.
        //Now get the nearest connector between selected shape connectors and the overlapping shape.

        val nearestConnector = mutableListOf<PointF>()
        // Starts at Float.MAX_VALUE with index -1 so that any real distance replaces it.
        var nearestPair = Pair<Float, Pair<PointF /*connector point*/, Int /*connector index*/>>(Float.MAX_VALUE, Pair(PointF(), -1))
        var outerShapeId = ""
        newConnectorList.forEach { (shapeId, pointsList) ->
            val responseData = getNearestConnectorPointPair(pointsList, currentConnectorPoint)
            // The comparison is strict, so on a tie the shape visited first wins. HashMap
            // iteration order decides which one that is.
            if (responseData.first < nearestPair.first) {
                nearestConnector.clear()
                nearestConnector.addAll(pointsList)
                nearestPair = responseData
                outerShapeId = shapeId
            }
        }
        // This adds back the previous call's snap offset as a fraction of the size, which restores
        // the raw drag before a new offset is chosen. Example: allowance 4 with width 200 adds
        // 0.02.
        val snappedDiffX = diffX + (hResizeAllowanceConnector / initialWidth)

        val snappedDiffY = diffY + (vResizeAllowanceConnector / initialHeight)

        // if the nearest connector lies within snapVolume, snap to it and record the connection
        if (nearestPair.first < snapVolume) {
            // The offset is stored so the next call can undo it at the step above before snapping
            // again.
            hResizeAllowanceConnector = currentConnectorPoint.x - nearestPair.second.first.x
            vResizeAllowanceConnector = currentConnectorPoint.y - nearestPair.second.first.y
            val shapeData = connectorPointsMap[outerShapeId]
            // outerShapeId is only set inside the loop from a key of connectorPointsMap, and a
            // distance below snapVolume means the loop did set it.
            connectedConnectorInfo.shapeId = shapeData!!.shapeId
            connectedConnectorInfo.connectorIndex = nearestPair.second.second
        } else {
            hResizeAllowanceConnector = 0f
            vResizeAllowanceConnector = 0f
            // An empty shapeId with index -1 marks the connector as not attached.
            connectedConnectorInfo.shapeId = ""
            connectedConnectorInfo.connectorIndex = -1
        }
        // The returned ratios are the raw drag minus the current snap offset.
        return Pair(Pair(snappedDiffX - (hResizeAllowanceConnector / initialWidth),
                snappedDiffY - (vResizeAllowanceConnector / initialHeight)), nearestConnector)
    }

    fun snapResizeAngular(diffX: Float, diffY: Float): Pair<Pair<Float, Float>, Pair<ArrayList<Pair<PointF, PointF>>, ArrayList<Pair<PointF, PointF>>>> {
        return snapResize(diffX, diffY, rotation)
    }

    fun snapTranslateAngular(left: Float, top: Float): Pair<Pair<Float, Float>, Pair<ArrayList<Pair<PointF, PointF>>, ArrayList<Pair<PointF, PointF>>>> {
        val degree = Math.toRadians(rotation.toDouble())
        //left and top here are not orientation agnostic, so rotate them into the shape's frame
        val rotatedLeft = ((left / iTalkToZoomView.zoomScale * cos(degree)) + (top / iTalkToZoomView.zoomScale * sin(degree))).toFloat()
        val rotatedTop = ((top / iTalkToZoomView.zoomScale * cos(degree)) - (left / iTalkToZoomView.zoomScale * sin(degree))).toFloat()
        val cornerVX = xOffset + bBoxPadding
        val cornerVY = yOffset + bBoxPadding

        // startRangeV is the x of the left edge and endRangeV is the y of the top edge, both
        // measured in the shape's frame.
        val startRangeV = (cornerVX) + rotatedLeft + hMoveAllowance + hCropMoveAllowance
        val endRangeV = (cornerVY) + rotatedTop + vMoveAllowance + vCropMoveAllowance

        val startNearestV = nearestGrid((startRangeV), gridLines.cornerVLines)
        val endNearestV = nearestGrid((startRangeV + initialWidth), gridLines.cornerVLines)
        val centerNearestV = nearestGrid((startRangeV + initialWidth / 2), gridLines.centerVLines)

        val startNearestH = nearestGrid((endRangeV), gridLines.cornerHLines)
        val endNearestH = nearestGrid((endRangeV + initialHeight), gridLines.cornerHLines)
        val centerNearestH = nearestGrid((endRangeV + initialHeight / 2), gridLines.centerHLines)

        val movedLeft = rotatedLeft + hMoveAllowance + hCropMoveAllowance
        val movedTop = rotatedTop + vMoveAllowance + vCropMoveAllowance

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

        // The allowances added earlier are subtracted here, so the returned offset is the input
        // drag rotated back by -degree. The guide lines are the only output that depends on the
        // allowances.
        val newLeftTop = ((movedLeft - hMoveAllowance - hCropMoveAllowance) * cos(-degree) + (movedTop - vMoveAllowance - vCropMoveAllowance) * sin(
                -degree)).toFloat()
        val newRightTop = ((movedTop - vMoveAllowance - vCropMoveAllowance) * cos(-degree) - (movedLeft - hMoveAllowance - hCropMoveAllowance) * sin(-degree)).toFloat()

        return Pair(Pair(newLeftTop * iTalkToZoomView.zoomScale, newRightTop * iTalkToZoomView.zoomScale),
                Pair(getHSnappedPoints(hNearestGrid), getVSnappedPoints(vNearestGrid)))
    }

    fun snapRotate(angle: Float): Pair<Float, Pair<ArrayList<Pair<PointF, PointF>>, ArrayList<Pair<PointF, PointF>>>> {
        val currentRotation = rotation
        val allowedAngle = angle + angularAllowance
        // Wraps once into 0 to 360, and exactly 360 is left as it is. Example: 350 + 20 = 370
        // becomes 10.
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

        // This equals angle, so the rotation is returned unchanged and only the guide lines
        // reflect the snap.
        return Pair(allowedAngle - angularAllowance, Pair(getHSnappedPoints(nearestMaxGrid), getVSnappedPoints(nearestMinGrid)))
    }

    fun snapTranslate(left: Float, top: Float): Pair<Pair<Float, Float>, Pair<ArrayList<Pair<PointF, PointF>>, ArrayList<Pair<PointF, PointF>>>> {
        val degree = Math.toRadians(rotation.toDouble())
        // This is the axis-aligned bounding box of the rotated shape. Example: 100x50 at 90
        // degrees gives 50x100, and at 45 degrees it gives about 106x106.
        val originalBoundWidth = (initialWidth * abs(cos(degree)) + initialHeight * abs(sin(degree))).toFloat()
        val originalBoundHeight = (initialHeight * abs(cos(degree)) + initialWidth * abs(sin(degree))).toFloat()
        // Rotation keeps the center fixed, so the rotated box shifts by half the size difference.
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

        // These shadow the parameters. Subtracting the allowance at the return hands back the
        // original left and top.
        val left = left / iTalkToZoomView.zoomScale + hMoveAllowance
        val top = top / iTalkToZoomView.zoomScale + vMoveAllowance

        val vNearestGrid = nearestGrid(centerNearestV, endNearestV, startNearestV, (startRangeV + originalBoundWidth / 2), (startRangeV + originalBoundWidth), startRangeV, Pair(endRangeV, (endRangeV + originalBoundHeight)), true, false)

        val hNearestGrid = nearestGrid(centerNearestH, endNearestH, startNearestH, (endRangeV + originalBoundHeight / 2), (endRangeV + originalBoundHeight), endRangeV, Pair(startRangeV, (startRangeV + originalBoundWidth)), false, false)

        return Pair(Pair(((left - hMoveAllowance) * iTalkToZoomView.zoomScale).toFloat(),
                ((top - vMoveAllowance) * iTalkToZoomView.zoomScale).toFloat()),
                Pair(getHSnappedPoints(hNearestGrid), getVSnappedPoints(vNearestGrid)))
    }

    fun updateRotation(rotation: Float) {
        this.rotation = rotation
    }
}
