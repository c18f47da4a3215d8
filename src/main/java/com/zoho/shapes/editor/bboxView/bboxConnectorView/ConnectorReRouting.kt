/*
 * Reroutes an elbow or curved connector between the shapes its ends are attached to, choosing a
 * preset and a modifier list. getReRoutedConnector sends connectors with both ends attached to
 * calculateRoutedConnector. That method reads both shapes' rotated boxes from the
 * ConnectorPointsMap and each attached site's angle, then classifies the start point against the
 * end shape with getPositionWithRespectToShape. The angle pair and that class select a branch that
 * turns edge distances plus a 40-unit clearance into modifiers, picks a two- to five-segment
 * preset, and sets corner, extents, booleans and rotation with copy. An INSIDE_OF_SHAPE start
 * point leads to a swapped re-route, which getInverseConnectorEditingData maps back.
 */
package com.zoho.shapes.editor.bboxView.bboxConnectorView

import android.graphics.PointF

import com.zoho.shapes.editor.ConnectorPointsMap
import com.zoho.shapes.util.MathUtil

/**
 * Holds no mutable state; apart from the connector map lookups, each result depends only on the
 * arguments passed in.
 */
object ConnectorReRouting {

    /**
     * Clearance, in the units of the shape boxes, that routed segments keep from a shape edge.
     * Most distances below add it once before dividing by a visible extent: a start point lying on
     * a shape's right edge, with a visible width of 200, gives (0 + 40) / 200 = 0.2.
     */
    private const val LIMITING_DISTANCE_FROM_SHAPE = 40f

    /**
     * Entry point for rerouting, and also the target of the recursive call that swaps the two
     * attachments. With either shapeId empty, the connector goes through defaultConnector: an
     * elbow or curved preset becomes the three-segment form with one modifier at 0.5, and its
     * placement is left unchanged.
     */
    fun getReRoutedConnector(currentConnectorInfo: ConnectorEditingData, connectorPointsMap: ConnectorPointsMap,
                             startConnectorConnectedTo: ConnectedConnectorInfo, endConnectorConnectedTo: ConnectedConnectorInfo): ConnectorEditingData {
        // An attachment counts as present only when its shapeId is non-empty. The connector index
        // is not checked here, and calculateRoutedConnector later uses it directly as a list
        // index.
        if (startConnectorConnectedTo.shapeId.isNotEmpty() && endConnectorConnectedTo.shapeId.isNotEmpty()) {
            return calculateRoutedConnector(currentConnectorInfo, connectorPointsMap, startConnectorConnectedTo, endConnectorConnectedTo)
        }
        return defaultConnector(currentConnectorInfo)
    }

    /**
     * Routes a connector whose ends are attached. It gathers the shape boxes, reads the site
     * angles, classifies the start point against the end shape, and then nests three selections:
     * end-site angle, start-site angle, and that position. A matching branch returns at once. An
     * angle outside 0, 90, 180 and 270 falls past every block to the defaultConnector call at the
     * end. Exceptions from getInverseConnectorEditingData, or from an out-of-range connector
     * index, pass to the caller, as the annotation declares.
     */
    @Throws(Exception::class)
    private fun calculateRoutedConnector(currentConnectorInfo: ConnectorEditingData, connectorPointsMap: ConnectorPointsMap,
                                         startConnectorConnectedTo: ConnectedConnectorInfo, endConnectorConnectedTo: ConnectedConnectorInfo): ConnectorEditingData {
        // Repeats the caller's test. The two branches after this block handle a single attached
        // end: they read only that shape's data and classify the free endpoint instead.
        if (startConnectorConnectedTo.shapeId.isNotEmpty() && endConnectorConnectedTo.shapeId.isNotEmpty()) {
            // Both endpoints are read once and used by every branch; the copy calls later replace
            // the box but not these local values.
            val currentConnectorStartPoint = currentConnectorInfo.startPoint
            val currentConnectorEndPoint = currentConnectorInfo.endPoint

            // Boxes come from the rotated-box fields, so the routing below works on axis-aligned
            // rectangles that enclose each shape.
            val shapeConnectorDataStart = connectorPointsMap.getShapeConnectorData(startConnectorConnectedTo.shapeId)
            val shapeLeftOfStart = shapeConnectorDataStart.rotatedShapeLeft
            val shapeTopOfStart = shapeConnectorDataStart.rotatedShapeTop
            val shapeWidthOfStart = shapeConnectorDataStart.rotatedShapeWidth
            val shapeHeightOfStart = shapeConnectorDataStart.rotatedShapeHeight

            // Right and bottom edges are derived by adding the extents: a left of 300 with a width
            // of 100 gives a right of 400.
            val shapeRightOfStart = shapeWidthOfStart + shapeLeftOfStart
            val shapeBottomOfStart = shapeTopOfStart + shapeHeightOfStart

            // The end shape gets the same treatment, so each branch can compare edges of both
            // boxes and use Math.min or Math.max of them to go around the two shapes together.
            val shapeConnectorDataEnd = connectorPointsMap.getShapeConnectorData(endConnectorConnectedTo.shapeId)
            val shapeLeftOfEnd = shapeConnectorDataEnd.rotatedShapeLeft
            val shapeTopOfEnd = shapeConnectorDataEnd.rotatedShapeTop
            val shapeWidthOfEnd = shapeConnectorDataEnd.rotatedShapeWidth
            val shapeHeightOfEnd = shapeConnectorDataEnd.rotatedShapeHeight
            val shapeRightOfEnd = shapeLeftOfEnd + shapeWidthOfEnd
            val shapeBottomOfEnd = shapeTopOfEnd + shapeHeightOfEnd

            // The third entry of each attached connection site holds the angle that picks the
            // outer branches. It is compared with exact float equality against 0, 90, 180 and 270,
            // so any other value, even one off by rounding, falls through to the default result.
            val startShapeConnectorStartPointRotationAngle = shapeConnectorDataStart.visibleShapeConnectorPoints[startConnectorConnectedTo.connectorIndex][2]
            val endShapeConnectorStartPointRotationAngle = shapeConnectorDataEnd.visibleShapeConnectorPoints[endConnectorConnectedTo.connectorIndex][2]

            // The start point is classified against the END shape's outline, not its own. Every
            // position named in the branches below is therefore where the start point sits
            // relative to the end shape, after that shape's rotation is undone. For example, RIGHT
            // means the start point lies in the end shape's right-hand band.
            val positionWithRespectToShapeOfCurrentStartPoint = getPositionWithRespectToShape(currentConnectorStartPoint, shapeConnectorDataEnd.rotatedShapeLeft, shapeConnectorDataEnd
                    .rotatedShapeTop, shapeConnectorDataEnd.rotatedShapeWidth, shapeConnectorDataEnd.rotatedShapeHeight, shapeConnectorDataEnd.shapeRotation)

            // The classifier also returns INSIDE_OF_SHAPE for any point outside all eight padded
            // bands, so this test catches more than points that lie inside the end shape.
            if (positionWithRespectToShapeOfCurrentStartPoint == PositionWithRespectToShape.INSIDE_OF_SHAPE) {
                // The start point lies inside the end shape, so route from the other end when its end point lies outside the start shape
                if (getPositionWithRespectToShape(currentConnectorEndPoint, shapeConnectorDataStart.rotatedShapeLeft, shapeConnectorDataStart
                                .rotatedShapeTop, shapeConnectorDataStart.rotatedShapeWidth, shapeConnectorDataStart.rotatedShapeHeight, shapeConnectorDataStart.shapeRotation) != PositionWithRespectToShape.INSIDE_OF_SHAPE) {
                    // Toggling both flags marks the reversed direction before routing again with
                    // the attachments swapped.
                    val reversedConnectorEditingData = currentConnectorInfo.copy(flipH = !currentConnectorInfo.flipH, flipV = !currentConnectorInfo.flipV)
                    // In the swapped call the end shape's data plays the start role. Its result is
                    // mapped back by getInverseConnectorEditingData, which reverses the modifier
                    // order and complements each value, so [0.2, 0.7] becomes [0.3, 0.8].
                    return getInverseConnectorEditingData(getReRoutedConnector(reversedConnectorEditingData, connectorPointsMap, endConnectorConnectedTo, startConnectorConnectedTo))
                }
                // Each endpoint is classed INSIDE_OF_SHAPE against the other end's shape, so no
                // route is built and the default three-segment form is returned.
                return defaultConnector(currentConnectorInfo)
            }

            // Centre of the current box. The start point is rotated about it, and the new left and
            // top are taken from that rotated point.
            val connectorCenterX = currentConnectorInfo.left + currentConnectorInfo.width / 2f
            val connectorCenterY = currentConnectorInfo.top + currentConnectorInfo.height / 2f
            // The visible extents divide every modifier, turning distances into fractions of the
            // extent: with a visible width of 200, a distance of 60 becomes 0.3. These are float
            // divisions, so a zero extent yields infinity or NaN instead of throwing.
            val currentVisibleWidth = currentConnectorInfo.visibleWidth
            val currentVisibleHeight = currentConnectorInfo.visibleHeight

            // Outer selection on the end site's angle. Inside it, the start site's angle chooses a
            // when over the start point's position, and every when returns, so at most one branch
            // runs for an angle pair.
            if (endShapeConnectorStartPointRotationAngle == 0f) {
                // Both sites at 0: these branches pass rotation 0 and give copy the visible width
                // before the height.
                if (startShapeConnectorStartPointRotationAngle == 0f) {
                    return when (positionWithRespectToShapeOfCurrentStartPoint) {
                        // Start point in the end shape's right-hand bands. The new box is anchored
                        // at the start point and reaches left by the visible width; its top steps
                        // up by the visible height only when the start lies lower than the end.
                        // The two booleans given to copy match these two shifts.
                        PositionWithRespectToShape.RIGHT, PositionWithRespectToShape.TOP_RIGHT, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                            // Compares y values only. Equal y counts as not turning upward, so the
                            // box then extends downward from the start point.
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            // The argument -0f.toInt() evaluates to the Int 0, because the member
                            // call binds before the unary minus; the 90-degree branches pass -90
                            // the same way.
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x - currentVisibleWidth
                            val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                            // Five segments only when the end shape lies entirely left of the
                            // start shape and the end point's y is within 40 of the start shape's
                            // vertical span; otherwise three segments are enough. With a start top
                            // of 100 and a bottom of 200, end y values from 60 to 240 qualify.
                            if (!(shapeRightOfEnd >= shapeLeftOfStart) && !(currentConnectorEndPoint.y > shapeBottomOfStart + LIMITING_DISTANCE_FROM_SHAPE) &&
                                    !(currentConnectorEndPoint.y < shapeTopOfStart - LIMITING_DISTANCE_FROM_SHAPE)) {
                                // Cost of passing over the start shape's top versus under its
                                // bottom, each the sum of both endpoints' vertical distances to
                                // that edge. With start y 150, end y 160, top 100 and bottom 200,
                                // the top costs 110 and the bottom 90, so the bottom wins; a tie
                                // also goes to the bottom.
                                val firstRouteLength = Math.abs(currentConnectorEndPoint.y - shapeTopOfStart) + Math.abs(currentConnectorStartPoint.y - shapeTopOfStart)
                                val secondRouteLength = Math.abs(shapeBottomOfStart - currentConnectorEndPoint.y) + Math.abs(shapeBottomOfStart - currentConnectorStartPoint.y)
                                // First offset: the distance from the start x to 40 past the start
                                // shape's right edge, negated. A start x of 400 on a right edge at
                                // 400, with width 200, gives -0.2.
                                val modifier1 = -(shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                // Second offset: the distance from the start y to 40 beyond the
                                // chosen edge. Passing over the top is positive only when
                                // isLineTurningUpward holds; passing under the bottom is positive
                                // only when it does not.
                                val modifier2 = if (firstRouteLength < secondRouteLength) {
                                    val distance = currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE
                                    (if (isLineTurningUpward) distance else -distance) / currentVisibleHeight
                                } else {
                                    val distance = shapeBottomOfStart - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                                    (if (isLineTurningUpward) -distance else distance) / currentVisibleHeight
                                }
                                // Third offset puts the last run midway across the gap between the
                                // end shape's right and the start shape's left, measured from the
                                // end x. End right 100, end x 100, start left 300 and width 300
                                // give 1 - (0 + 100) / 300 ≈ 0.667.
                                fiveWayConnector(currentConnectorInfo, modifier1, modifier2,
                                        1 - (shapeRightOfEnd - currentConnectorEndPoint.x + (shapeLeftOfStart - shapeRightOfEnd) / 2f) / currentVisibleWidth)
                                        .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, true, isLineTurningUpward, 0f)
                            } else {
                                // The three-segment fallback uses the same first-offset formula,
                                // so its single bend sits 40 past the start shape's right edge.
                                threeWayConnector(currentConnectorInfo, -(shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                        .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, true, isLineTurningUpward, 0f)
                            }
                        }
                        // Start point near the end shape's top edge or top-left corner. The
                        // turning flag here is horizontal: the box reaches left from the start
                        // point when the start lies right of the end, and the box top is the start
                        // point's y.
                        PositionWithRespectToShape.TOP, PositionWithRespectToShape.TOP_LEFT -> {
                            val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y
                            // The single bend clears whichever shape reaches further right by 40,
                            // measured from the start x. With start x 350, rights of 400 and 380
                            // and width 100, the result is 0.9, or -0.9 when isLineTurningToRight
                            // holds.
                            val modifierValue = Math.max(shapeRightOfStart, shapeRightOfEnd) - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                            threeWayConnector(currentConnectorInfo, (if (isLineTurningToRight) -modifierValue else modifierValue) / currentVisibleWidth)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, false, 0f)
                        }
                        // Counterpart of the top case for the bottom bands. The modifier is
                        // identical, but the box top steps up by the visible height and the second
                        // boolean is true.
                        PositionWithRespectToShape.BOTTOM, PositionWithRespectToShape.BOTTOM_LEFT -> {
                            val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y - currentVisibleHeight
                            val modifierValue = Math.max(shapeRightOfStart, shapeRightOfEnd) - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                            threeWayConnector(currentConnectorInfo, (if (isLineTurningToRight) -modifierValue else modifierValue) / currentVisibleWidth)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, true, 0f)
                        }
                        // Start point in the end shape's left band, so the box reaches right from
                        // the start point. The five segments cross the gap between the shapes,
                        // pass the end shape's top or bottom, and come back past its right edge.
                        PositionWithRespectToShape.LEFT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x
                            val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                            // These route costs use the END shape's top and bottom, whereas the
                            // right-band case used the start shape's. The smaller total picks the
                            // edge to pass, and a tie goes to the bottom.
                            val firstRouteLength = Math.abs(currentConnectorEndPoint.y - shapeTopOfEnd) + Math.abs(currentConnectorStartPoint.y - shapeTopOfEnd)
                            val secondRouteLength = Math.abs(shapeBottomOfEnd - currentConnectorEndPoint.y) + Math.abs(shapeBottomOfEnd - currentConnectorStartPoint.y)
                            // First offset is the midpoint of the gap from the start shape's right
                            // to the end shape's left. Start right 200, start x 200, end left 260
                            // and width 120 give (0 + 30) / 120 = 0.25.
                            val modifier1 = (shapeRightOfStart - currentConnectorStartPoint.x + (shapeLeftOfEnd - shapeRightOfStart) / 2f) / currentVisibleWidth
                            // Same sign rule as the right-band case: the top detour is positive
                            // only when turning upward, and the bottom detour only when not.
                            val modifier2 = if (firstRouteLength < secondRouteLength) {
                                val distance = currentConnectorStartPoint.y - shapeTopOfEnd + LIMITING_DISTANCE_FROM_SHAPE
                                (if (isLineTurningUpward) distance else -distance) / currentVisibleHeight
                            } else {
                                val distance = shapeBottomOfEnd - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                                (if (isLineTurningUpward) -distance else distance) / currentVisibleHeight
                            }
                            // Third offset is 1 plus the distance from the end x to 40 past the
                            // end shape's right edge. End right 300, end x 260 and width 200 give
                            // 1 + 80 / 200 = 1.4.
                            fiveWayConnector(currentConnectorInfo, modifier1, modifier2, 1 + (shapeRightOfEnd - currentConnectorEndPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, false, isLineTurningUpward, 0f)
                        }
                        PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                    }
                }
                // Start site at 90, end site at 0: the start point is rotated by -90 about the box
                // centre, and copy receives the visible height before the width, with rotation 90.
                if (startShapeConnectorStartPointRotationAngle == 90f) {
                    return when (positionWithRespectToShapeOfCurrentStartPoint) {
                        // Start point near the end shape's right side. The left anchor steps back
                        // by the visible height (the extent that comes first here) when turning
                        // upward; the top anchor stays at the rotated point.
                        PositionWithRespectToShape.RIGHT, PositionWithRespectToShape.TOP_RIGHT, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y
                            // True when the start shape's left is at or before the end shape's
                            // right, so no vertical corridor separates them. False means a
                            // corridor lies between the two boxes.
                            val noGapBetweenShapes = shapeLeftOfStart <= shapeRightOfEnd
                            // Four segments when the end y is at most 40 below the start shape's
                            // bottom and either the line turns upward or a corridor exists;
                            // otherwise the two-segment preset is used. A start bottom of 200
                            // accepts end y values up to 240.
                            if (!(currentConnectorEndPoint.y > shapeBottomOfStart + LIMITING_DISTANCE_FROM_SHAPE) && (isLineTurningUpward || !noGapBetweenShapes)) {
                                val distance = shapeBottomOfStart - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                                // First offset reaches 40 below the start shape's bottom, measured
                                // from the start y and negated when turning upward. With a
                                // corridor, the second offset runs through the corridor's midpoint
                                // as 1 minus a fraction from the end x; without one, it is a
                                // negative step 40 past the start shape's right.
                                fourWayConnector(currentConnectorInfo, (if (isLineTurningUpward) -distance else distance) / currentVisibleHeight,
                                        if (!noGapBetweenShapes) 1 - (shapeRightOfEnd - currentConnectorEndPoint.x + (shapeLeftOfStart - shapeRightOfEnd) / 2f) / currentVisibleWidth
                                        else -(shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                        .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, false, 90f)
                            } else {
                                // The two-segment preset takes no modifiers, so only the anchor,
                                // extents, booleans and rotation are set.
                                twoWayConnector(currentConnectorInfo)
                                        .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, false, 90f)
                            }
                        }
                        // Start point near the end shape's top. isLineTurningToLeft is true when
                        // the end lies further right; it moves the top anchor by the visible
                        // width, and the first boolean stays false.
                        PositionWithRespectToShape.TOP, PositionWithRespectToShape.TOP_LEFT -> {
                            val isLineTurningToLeft = currentConnectorStartPoint.x < currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x
                            val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                            // First offset is the midpoint of the vertical gap between the start
                            // shape's bottom and the end shape's top, measured from the start y.
                            // Bottom 200, start y 200, end top 260 and height 120 give 30 / 120 =
                            // 0.25.
                            val modifier1 = (shapeBottomOfStart - currentConnectorStartPoint.y + (shapeTopOfEnd - shapeBottomOfStart) / 2f) / currentVisibleHeight
                            val distance = (shapeRightOfEnd - currentConnectorEndPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                            // Second offset is 1 plus the end shape's right-side clearance
                            // fraction when the flag holds, and 1 minus it otherwise. The fraction
                            // is taken from the end x.
                            fourWayConnector(currentConnectorInfo, modifier1, if (isLineTurningToLeft) 1 + distance else 1 - distance)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, false, isLineTurningToLeft, 90f)
                        }
                        // Start point near the end shape's bottom. The left anchor always steps
                        // back by the visible height, and the top anchor steps back by the visible
                        // width when the end lies further right; hence the booleans true and the
                        // flag.
                        PositionWithRespectToShape.BOTTOM, PositionWithRespectToShape.BOTTOM_LEFT -> {
                            val isLineTurningToLeft = currentConnectorStartPoint.x < currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x - currentVisibleHeight
                            val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                            // First offset is a negative step 40 below the start shape's bottom.
                            // The second clears the further-right of the two shapes and is
                            // negative unless isLineTurningToLeft holds.
                            val modifier1 = -(shapeBottomOfStart - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                            val distance = Math.max(shapeRightOfEnd, shapeRightOfStart) - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                            fourWayConnector(currentConnectorInfo, modifier1, (if (!isLineTurningToLeft) -distance else distance) / currentVisibleWidth)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, true, isLineTurningToLeft, 90f)
                        }
                        // Start point in the end shape's left band. The first offset clears the
                        // lower of both bottoms by 40, signed by the vertical flag; the second
                        // clears a right edge, measured from the end x.
                        PositionWithRespectToShape.LEFT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y - currentVisibleWidth
                            val distance = Math.max(shapeBottomOfEnd, shapeBottomOfStart) - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                            // When turning upward the second offset clears the further-right of
                            // both shapes; otherwise it clears only the end shape's right. End
                            // right 300, end x 250 and width 100 give 1 + 90 / 100 = 1.9 in the
                            // latter case.
                            fourWayConnector(currentConnectorInfo, (if (isLineTurningUpward) -distance else distance) / currentVisibleHeight,
                                    if (isLineTurningUpward) 1 + (Math.max(shapeRightOfEnd, shapeRightOfStart) - currentConnectorEndPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                    else 1 + (shapeRightOfEnd - currentConnectorEndPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, true, 90f)
                        }
                        PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                    }
                }
                // Start site at 180, end site at 0: rotation 0 and width-first extents as in the
                // 0/0 case, but the bends are measured from the start shape's left edge.
                if (startShapeConnectorStartPointRotationAngle == 180f) {
                    return when (positionWithRespectToShapeOfCurrentStartPoint) {
                        // Start point near the end shape's right. A single bend sits midway
                        // between the end shape's right and the start shape's left, measured from
                        // the start x. Start x 300, start left 300, end right 200 and width 100
                        // give 50 / 100 = 0.5.
                        PositionWithRespectToShape.RIGHT, PositionWithRespectToShape.TOP_RIGHT, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x - currentVisibleWidth
                            val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                            threeWayConnector(currentConnectorInfo, (currentConnectorStartPoint.x - shapeLeftOfStart + (shapeLeftOfStart - shapeRightOfEnd) / 2f) / currentVisibleWidth)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, true, isLineTurningUpward, 0f)
                        }
                        // Start point near the end shape's top. Five segments are always used; the
                        // three modifiers come from one of three layouts chosen below.
                        PositionWithRespectToShape.TOP, PositionWithRespectToShape.TOP_LEFT -> {
                            val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y
                            val modifier1: Float
                            val modifier2: Float
                            val modifier3: Float
                            // When the start shape's bottom is above the end shape's top, a
                            // horizontal corridor exists. The route steps 40 left of the start
                            // shape, runs through the corridor's midpoint, and ends 40 past the
                            // end shape's right.
                            if (!(shapeBottomOfStart >= shapeTopOfEnd)) {
                                val distance = currentConnectorStartPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE
                                modifier1 = (if (!isLineTurningToRight) -distance else distance) / currentVisibleWidth
                                modifier2 = (shapeBottomOfStart - currentConnectorStartPoint.y + (shapeTopOfEnd - shapeBottomOfStart) / 2f) / currentVisibleHeight
                                val endDistance = (shapeRightOfEnd - currentConnectorEndPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                modifier3 = if (isLineTurningToRight) 1 - endDistance else 1 + endDistance
                            } else {
                                // Without a corridor, two loops are compared. This sum estimates a
                                // loop over the start shape's top and around the right of both
                                // shapes; the condition below adds the start point's offset from
                                // the start shape's left.
                                val firstRouteLength = Math.max(shapeRightOfStart, shapeRightOfEnd) - currentConnectorEndPoint.x + (currentConnectorEndPoint.y - shapeTopOfStart) +
                                        (Math.max(shapeRightOfStart, shapeRightOfEnd) - shapeLeftOfStart) + (currentConnectorStartPoint.y - shapeTopOfStart)
                                val startX = currentConnectorStartPoint.x
                                // The right-hand side estimates a loop around the left of both
                                // shapes and under the lower bottom. The first loop wins only when
                                // strictly shorter, so a tie takes the second.
                                if (firstRouteLength + (startX - shapeLeftOfStart) < startX - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + (Math.max(shapeBottomOfEnd, shapeBottomOfStart) - currentConnectorStartPoint.y) +
                                        (shapeRightOfEnd - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + (Math.max(shapeBottomOfEnd, shapeBottomOfStart) - currentConnectorEndPoint.y) + (shapeRightOfEnd - currentConnectorEndPoint.x))) {
                                    // Loop over the top: step 40 left of the start shape, rise 40
                                    // above its top, then clear the further right edge by 40. That
                                    // last value is measured from the start x rather than as an
                                    // offset from 1.
                                    val distance = currentConnectorStartPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE
                                    modifier1 = (if (!isLineTurningToRight) -distance else distance) / currentVisibleWidth
                                    modifier2 = -(currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                    val endDistance = Math.max(shapeRightOfStart, shapeRightOfEnd) - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                                    modifier3 = (if (isLineTurningToRight) -endDistance else endDistance) / currentVisibleWidth
                                } else {
                                    // Loop underneath: step 40 left of the leftmost edge, drop 40
                                    // below the lower bottom (measured from the end y, hence the 1
                                    // +), then finish 40 past the end shape's right.
                                    val distance = currentConnectorStartPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                                    modifier1 = (if (!isLineTurningToRight) -distance else distance) / currentVisibleWidth
                                    modifier2 = 1 + (Math.max(shapeBottomOfEnd, shapeBottomOfStart) - currentConnectorEndPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                    val endDistance = (shapeRightOfEnd - currentConnectorEndPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                    modifier3 = if (isLineTurningToRight) 1 - endDistance else 1 + endDistance
                                }
                            }
                            // The three layouts share the anchor and booleans; only the modifiers
                            // differ.
                            fiveWayConnector(currentConnectorInfo, modifier1, modifier2, modifier3)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, false, 0f)
                        }
                        // Vertical counterpart of the top case. The box top steps up by the
                        // visible height, the corridor test puts the end shape's bottom against
                        // the start shape's top, and the loops use the higher top instead of the
                        // lower bottom.
                        PositionWithRespectToShape.BOTTOM, PositionWithRespectToShape.BOTTOM_LEFT -> {
                            val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y - currentVisibleHeight
                            val modifier1: Float
                            val modifier2: Float
                            val modifier3: Float
                            // Corridor midpoint measured from the start y. Start y 300, start top
                            // 300, end bottom 240 and height 120 give (0 + 30) / 120 = 0.25.
                            if (!(shapeBottomOfEnd >= shapeTopOfStart)) {
                                val distance = currentConnectorStartPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE
                                modifier1 = (if (!isLineTurningToRight) -distance else distance) / currentVisibleWidth
                                modifier2 = (currentConnectorStartPoint.y - shapeTopOfStart + (shapeTopOfStart - shapeBottomOfEnd) / 2f) / currentVisibleHeight
                                val endDistance = (shapeRightOfEnd - currentConnectorEndPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                modifier3 = if (!isLineTurningToRight) 1 + endDistance else 1 - endDistance
                            } else {
                                // Estimate for a loop under the start shape's bottom and around
                                // the right of both shapes; the condition compares it with a loop
                                // over the higher top and around the leftmost edge.
                                val firstRouteLength = Math.max(shapeRightOfEnd, shapeRightOfStart) - currentConnectorEndPoint.x + (shapeBottomOfStart - currentConnectorEndPoint.y) +
                                        (Math.max(shapeRightOfEnd, shapeRightOfStart) - shapeLeftOfStart) + (shapeBottomOfStart - currentConnectorStartPoint.y)
                                val startX = currentConnectorStartPoint.x
                                if (firstRouteLength + startX - shapeLeftOfStart < startX - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + (currentConnectorStartPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd)) +
                                        (shapeRightOfEnd - Math.min(shapeLeftOfStart, shapeLeftOfEnd)) + (currentConnectorEndPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd)) + shapeRightOfEnd - currentConnectorEndPoint.x) {
                                    // Loop under the start shape: step 40 left of it, drop 40
                                    // below its bottom as a negative value, then clear the further
                                    // right edge, measured from the start x.
                                    val distance = currentConnectorStartPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE
                                    modifier1 = (if (!isLineTurningToRight) -distance else distance) / currentVisibleWidth
                                    modifier2 = -(shapeBottomOfStart - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                    val endDistance = Math.max(shapeRightOfStart, shapeRightOfEnd) - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                                    modifier3 = (if (isLineTurningToRight) -endDistance else endDistance) / currentVisibleWidth
                                } else {
                                    // Loop over the higher top: step 40 left of the leftmost edge,
                                    // then take a second offset measured from the start y (not
                                    // from 1), and finish past the end shape's right.
                                    val distance = currentConnectorStartPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                                    modifier1 = (if (!isLineTurningToRight) -distance else distance) / currentVisibleWidth
                                    modifier2 = (currentConnectorStartPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd) + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                    val endDistance = (shapeRightOfEnd - currentConnectorEndPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                    modifier3 = if (!isLineTurningToRight) 1 + endDistance else 1 - endDistance
                                }
                            }
                            fiveWayConnector(currentConnectorInfo, modifier1, modifier2, modifier3)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, true, 0f)
                        }
                        // Start point in the end shape's left band. The route steps 40 left of the
                        // start shape, passes around the top or bottom of both shapes together,
                        // and finishes 40 past the further right edge.
                        PositionWithRespectToShape.LEFT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x
                            val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                            // Costs use the higher top and lower bottom of both boxes. The bottom
                            // wins only when strictly shorter, so a tie goes over the top, the
                            // opposite of the tie rule in the 0/0 left case.
                            val firstRouteLength = currentConnectorStartPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd) + currentConnectorEndPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd)
                            val secondRouteLength = Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorStartPoint.y + Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorEndPoint.y
                            val modifier1 = -(currentConnectorStartPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                            // The top detour is positive only when turning upward, and the bottom
                            // detour only when not.
                            val distance = if (secondRouteLength < firstRouteLength) {
                                val bottomDistance = Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                                if (isLineTurningUpward) -bottomDistance else bottomDistance
                            } else {
                                val topDistance = currentConnectorStartPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                                if (!isLineTurningUpward) -topDistance else topDistance
                            }
                            // The third offset is 1 plus the distance from the end x to 40 past
                            // the further right edge.
                            fiveWayConnector(currentConnectorInfo, modifier1, distance / currentVisibleHeight,
                                    1 + (Math.max(shapeRightOfEnd, shapeRightOfStart) - currentConnectorEndPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, false, isLineTurningUpward, 0f)
                        }
                        PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                    }
                }
                // Start site at 270, end site at 0: rotated by -90, height-first extents and
                // rotation 90, with bends measured from the start shape's top rather than its
                // bottom.
                if (startShapeConnectorStartPointRotationAngle == 270f) {
                    return when (positionWithRespectToShapeOfCurrentStartPoint) {
                        // Counterpart of the 90 right-band case. Four segments when the end y is
                        // at most 40 above the start shape's top and either the line does not turn
                        // upward or a corridor separates the shapes; otherwise two segments.
                        PositionWithRespectToShape.RIGHT, PositionWithRespectToShape.TOP_RIGHT, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y
                            // The same corridor test as the 90 case with the comparison reversed:
                            // true when the end shape's right reaches the start shape's left.
                            val noGapBetweenShapes = shapeRightOfEnd >= shapeLeftOfStart
                            if (!(shapeTopOfStart > currentConnectorEndPoint.y + LIMITING_DISTANCE_FROM_SHAPE) && (!isLineTurningUpward || !noGapBetweenShapes)) {
                                val distance = currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE
                                // First offset reaches 40 above the start shape's top and is
                                // negative unless turning upward. The second offset follows the 90
                                // case exactly.
                                fourWayConnector(currentConnectorInfo, (if (!isLineTurningUpward) -distance else distance) / currentVisibleHeight,
                                        if (!noGapBetweenShapes) 1 - (shapeRightOfEnd - currentConnectorEndPoint.x + (shapeLeftOfStart - shapeRightOfEnd) / 2f) / currentVisibleWidth
                                        else -(shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                        .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, false, 90f)
                            } else {
                                twoWayConnector(currentConnectorInfo)
                                        .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, false, 90f)
                            }
                        }
                        // Start point near the end shape's top. The route rises 40 above the start
                        // shape's top as a negative value, then clears the further right edge by
                        // 40 from the start x; that value is negative unless isLineTurningToLeft
                        // holds.
                        PositionWithRespectToShape.TOP, PositionWithRespectToShape.TOP_LEFT -> {
                            val isLineTurningToLeft = currentConnectorStartPoint.x < currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x
                            val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                            val modifier1 = -(currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                            val distance = Math.max(shapeRightOfStart, shapeRightOfEnd) - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                            fourWayConnector(currentConnectorInfo, modifier1, (if (!isLineTurningToLeft) -distance else distance) / currentVisibleWidth)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, false, isLineTurningToLeft, 90f)
                        }
                        // Start point near the end shape's bottom. The first offset is the
                        // midpoint of the gap between the end shape's bottom and the start shape's
                        // top, measured from the start y; the second is 1 plus or minus the end
                        // shape's right-side clearance.
                        PositionWithRespectToShape.BOTTOM, PositionWithRespectToShape.BOTTOM_LEFT -> {
                            val isLineTurningToLeft = currentConnectorStartPoint.x < currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x - currentVisibleHeight
                            val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                            val modifier1 = (currentConnectorStartPoint.y - shapeTopOfStart + (shapeTopOfStart - shapeBottomOfEnd) / 2f) / currentVisibleHeight
                            val distance = (shapeRightOfEnd - currentConnectorEndPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                            fourWayConnector(currentConnectorInfo, modifier1, if (isLineTurningToLeft) 1 + distance else 1 - distance)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, true, isLineTurningToLeft, 90f)
                        }
                        // Start point in the end shape's left band. The route rises 40 above the
                        // higher top, then passes a right edge: only the end shape's when turning
                        // upward, the further of both otherwise. That choice is the reverse of the
                        // 90 case.
                        PositionWithRespectToShape.LEFT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y - currentVisibleWidth
                            val distance = currentConnectorStartPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                            fourWayConnector(currentConnectorInfo, (if (!isLineTurningUpward) -distance else distance) / currentVisibleHeight,
                                    if (isLineTurningUpward) 1 + (shapeRightOfEnd - currentConnectorEndPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                    else 1 + (Math.max(shapeRightOfEnd, shapeRightOfStart) - currentConnectorEndPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, true, 90f)
                        }
                        PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                    }
                }
            } else if (endShapeConnectorStartPointRotationAngle == 90f) {
                // End site at 90, start site at 0: rotation 0 with width-first extents. Clearances
                // toward the end shape use its bottom where the end-site-0 blocks used its right.
                if (startShapeConnectorStartPointRotationAngle == 0f) {
                    return when (positionWithRespectToShapeOfCurrentStartPoint) {
                        // Start point near the end shape's bottom. The box reaches left by the
                        // visible width when the end lies to the left, and always steps up by the
                        // visible height.
                        PositionWithRespectToShape.BOTTOM, PositionWithRespectToShape.BOTTOM_LEFT, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                            val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y - currentVisibleHeight
                            // True when the end shape's bottom reaches the start shape's top;
                            // false leaves a horizontal corridor between them.
                            val noGapBetweenShapes = shapeBottomOfEnd >= shapeTopOfStart
                            // Four segments when the end x is at most 40 right of the start shape
                            // and either isLineTurningToRight holds or a corridor exists;
                            // otherwise two segments.
                            if (!(currentConnectorEndPoint.x > shapeRightOfStart + LIMITING_DISTANCE_FROM_SHAPE) && (isLineTurningToRight || !noGapBetweenShapes)) {
                                // The first offset clears the start shape's right by 40, measured
                                // from the start x and negated when turning right.
                                val distance = shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                                val modifier1 = (if (isLineTurningToRight) -distance else distance) / currentVisibleWidth
                                val startY = currentConnectorStartPoint.y
                                // Second offset: with a corridor, its midpoint from the start y;
                                // without one, a negative step 40 below the start shape's bottom.
                                fourWayConnector(currentConnectorInfo, modifier1,
                                        (if (!noGapBetweenShapes) startY - shapeTopOfStart + (shapeTopOfStart - shapeBottomOfEnd) / 2f else -(shapeBottomOfStart - startY + LIMITING_DISTANCE_FROM_SHAPE)) / currentVisibleHeight)
                                        .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, true, 0f)
                            } else {
                                twoWayConnector(currentConnectorInfo)
                                        .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, true, 0f)
                            }
                        }
                        // Start point near the end shape's right. The route takes a negative step
                        // 40 past the start shape's right, then clears the lower bottom of both
                        // shapes, signed by the vertical flag.
                        PositionWithRespectToShape.RIGHT, PositionWithRespectToShape.TOP_RIGHT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x - currentVisibleWidth
                            val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                            val modifier1 = -(shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                            val distance = Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                            fourWayConnector(currentConnectorInfo, modifier1, (if (isLineTurningUpward) -distance else distance) / currentVisibleHeight)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, true, isLineTurningUpward, 0f)
                        }
                        // Start point near the end shape's left. The first offset is the midpoint
                        // of the gap between the start shape's right and the end shape's left; the
                        // second is 1 minus (when turning upward) or plus the clearance below the
                        // end shape's bottom, from the end y.
                        PositionWithRespectToShape.LEFT, PositionWithRespectToShape.TOP_LEFT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x
                            val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                            val modifier1 = (shapeRightOfStart - currentConnectorStartPoint.x + (shapeLeftOfEnd - shapeRightOfStart) / 2f) / currentVisibleWidth
                            val distance = (shapeBottomOfEnd - currentConnectorEndPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                            fourWayConnector(currentConnectorInfo, modifier1, if (isLineTurningUpward) 1 - distance else 1 + distance)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, false, isLineTurningUpward, 0f)
                        }
                        // Start point near the end shape's top. The route clears the further right
                        // edge, then finishes below a bottom edge: the lower of both shapes when
                        // turning right, only the end shape's otherwise.
                        PositionWithRespectToShape.TOP -> {
                            val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y
                            val distance = Math.max(shapeRightOfStart, shapeRightOfEnd) - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                            fourWayConnector(currentConnectorInfo, (if (isLineTurningToRight) -distance else distance) / currentVisibleWidth,
                                    if (isLineTurningToRight) 1 + (Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorEndPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                    else 1 + (shapeBottomOfEnd - currentConnectorEndPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, false, 0f)
                        }
                        PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                    }
                }
                // Both sites at 90: rotation 90 with height-first extents.
                if (startShapeConnectorStartPointRotationAngle == 90f) {
                    return when (positionWithRespectToShapeOfCurrentStartPoint) {
                        // Start point near the end shape's bottom. The left anchor always steps
                        // back by the visible height; the top anchor steps back by the visible
                        // width when the end lies to the right.
                        PositionWithRespectToShape.BOTTOM, PositionWithRespectToShape.BOTTOM_LEFT, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                            val isLineTurningToLeft = currentConnectorEndPoint.x > currentConnectorStartPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x - currentVisibleHeight
                            val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                            // Five segments when the end shape lies wholly above the start shape
                            // and the end x is within 40 of the start shape's horizontal span;
                            // otherwise three segments with one bend 40 below the start shape's
                            // bottom.
                            if (!(shapeBottomOfEnd >= shapeTopOfStart) && !(currentConnectorEndPoint.x > shapeRightOfStart + LIMITING_DISTANCE_FROM_SHAPE) &&
                                    !(currentConnectorEndPoint.x < shapeLeftOfStart - LIMITING_DISTANCE_FROM_SHAPE)) {
                                // Cost of detouring around the start shape's left versus its
                                // right: each sums both endpoints' horizontal distances to that
                                // edge. The left wins only when strictly shorter.
                                val firstRouteLength = Math.abs(shapeLeftOfStart - currentConnectorEndPoint.x) + Math.abs(shapeLeftOfStart - currentConnectorStartPoint.x)
                                val secondRouteLength = Math.abs(shapeRightOfStart - currentConnectorEndPoint.x) + Math.abs(shapeRightOfStart - currentConnectorStartPoint.x)
                                // First offset drops 40 below the start shape's bottom as a
                                // negative fraction of the visible height.
                                val modifier1 = -(shapeBottomOfStart - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                // The left detour is negative when isLineTurningToLeft holds; the
                                // right detour is negative when it does not.
                                val distance = if (firstRouteLength < secondRouteLength) {
                                    val leftDistance = currentConnectorStartPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE
                                    if (isLineTurningToLeft) -leftDistance else leftDistance
                                } else {
                                    val rightDistance = shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                                    if (!isLineTurningToLeft) -rightDistance else rightDistance
                                }
                                // Third offset centres the last run in the gap between the end
                                // shape's bottom and the start shape's top, measured from the end
                                // y. End bottom 100, end y 100, start top 200 and height 200 give
                                // 1 - 50 / 200 = 0.75.
                                fiveWayConnector(currentConnectorInfo, modifier1, distance / currentVisibleWidth,
                                        1 - (shapeBottomOfEnd - currentConnectorEndPoint.y + (shapeTopOfStart - shapeBottomOfEnd) / 2f) / currentVisibleHeight)
                                        .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, true, isLineTurningToLeft, 90f)
                            } else {
                                // The three-segment fallback uses the first offset of the
                                // five-segment case.
                                threeWayConnector(currentConnectorInfo, -(shapeBottomOfStart - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                        .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, true, isLineTurningToLeft, 90f)
                            }
                        }
                        // Start point near the end shape's right. A single bend clears the lower
                        // bottom of both shapes by 40, signed by the vertical flag; the top anchor
                        // stays at the rotated point.
                        PositionWithRespectToShape.RIGHT, PositionWithRespectToShape.TOP_RIGHT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y
                            val distance = Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                            threeWayConnector(currentConnectorInfo, (if (isLineTurningUpward) -distance else distance) / currentVisibleHeight)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, false, 90f)
                        }
                        // The same bend as the right-band case, but the top anchor steps back by
                        // the visible width, so the second boolean is true.
                        PositionWithRespectToShape.LEFT, PositionWithRespectToShape.TOP_LEFT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y - currentVisibleWidth
                            val distance = Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                            threeWayConnector(currentConnectorInfo, (if (isLineTurningUpward) -distance else distance) / currentVisibleHeight)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, true, 90f)
                        }
                        // Start point near the end shape's top. Five segments go around the end
                        // shape's left or right, whichever has the smaller summed endpoint
                        // distance; a tie goes right.
                        PositionWithRespectToShape.TOP -> {
                            val isLineTurningToLeft = currentConnectorStartPoint.x < currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x
                            val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                            val firstRouteLength = Math.abs(currentConnectorEndPoint.x - shapeLeftOfEnd) + Math.abs(currentConnectorStartPoint.x - shapeLeftOfEnd)
                            val secondRouteLength = Math.abs(currentConnectorEndPoint.x - shapeRightOfEnd) + Math.abs(currentConnectorStartPoint.x - shapeRightOfEnd)
                            // The first offset is the midpoint of the gap between the start
                            // shape's bottom and the end shape's top. The last offset, below, is 1
                            // plus the clearance under the end shape's bottom, measured from the
                            // end y.
                            val modifier1 = (shapeBottomOfStart - currentConnectorStartPoint.y + (shapeTopOfEnd - shapeBottomOfStart) / 2f) / currentVisibleHeight
                            // The left detour is negative when isLineTurningToLeft holds, and the
                            // right detour is negative when it does not.
                            val modifier2 = if (firstRouteLength < secondRouteLength) {
                                val distance = currentConnectorStartPoint.x - shapeLeftOfEnd + LIMITING_DISTANCE_FROM_SHAPE
                                (if (isLineTurningToLeft) -distance else distance) / currentVisibleWidth
                            } else {
                                val distance = shapeRightOfEnd - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                                (if (isLineTurningToLeft) distance else -distance) / currentVisibleWidth
                            }
                            fiveWayConnector(currentConnectorInfo, modifier1, modifier2, 1 + (shapeBottomOfEnd - currentConnectorEndPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, false, isLineTurningToLeft, 90f)
                        }
                        PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                    }
                }
                // End site at 90, start site at 180: rotation 0 with width-first extents, and
                // horizontal bends measured from the start shape's left.
                if (startShapeConnectorStartPointRotationAngle == 180f) {
                    return when (positionWithRespectToShapeOfCurrentStartPoint) {
                        // Start point near the end shape's bottom. noGapBetweenShapes is true when
                        // the end shape's bottom reaches the start shape's top.
                        PositionWithRespectToShape.BOTTOM, PositionWithRespectToShape.BOTTOM_LEFT, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                            val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y - currentVisibleHeight
                            val noGapBetweenShapes = shapeBottomOfEnd >= shapeTopOfStart
                            // Four segments when the end x is at most 40 left of the start shape
                            // and either the line does not turn right or a corridor exists;
                            // otherwise two.
                            if (!(currentConnectorEndPoint.x < shapeLeftOfStart - LIMITING_DISTANCE_FROM_SHAPE) && (!isLineTurningToRight || !noGapBetweenShapes)) {
                                val distance = currentConnectorStartPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE
                                // The first offset clears the start shape's left by 40 and is
                                // negative unless turning right. The second is 1 minus the
                                // corridor midpoint measured from the end y, or a negative step 40
                                // below the start shape's bottom when there is no corridor.
                                fourWayConnector(currentConnectorInfo, (if (!isLineTurningToRight) -distance else distance) / currentVisibleWidth,
                                        if (!noGapBetweenShapes) 1 - (shapeBottomOfEnd - currentConnectorEndPoint.y + (shapeTopOfStart - shapeBottomOfEnd) / 2f) / currentVisibleHeight
                                        else -(shapeBottomOfStart - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                        .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, true, 0f)
                            } else {
                                twoWayConnector(currentConnectorInfo)
                                        .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, true, 0f)
                            }
                        }
                        // Start point near the end shape's right. The first offset is the midpoint
                        // between the end shape's right and the start shape's left, measured from
                        // the start x; the second is 1 minus (turning upward) or plus the
                        // clearance under the end shape's bottom.
                        PositionWithRespectToShape.RIGHT, PositionWithRespectToShape.TOP_RIGHT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x - currentVisibleWidth
                            val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                            val modifier1 = (currentConnectorStartPoint.x - shapeLeftOfStart + (shapeLeftOfStart - shapeRightOfEnd) / 2f) / currentVisibleWidth
                            val distance = (shapeBottomOfEnd - currentConnectorEndPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                            fourWayConnector(currentConnectorInfo, modifier1, if (isLineTurningUpward) 1 - distance else 1 + distance)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, true, isLineTurningUpward, 0f)
                        }
                        // Start point near the end shape's left. The route takes a negative step
                        // 40 left of the start shape, then clears the lower bottom of both shapes,
                        // signed by the vertical flag.
                        PositionWithRespectToShape.LEFT, PositionWithRespectToShape.TOP_LEFT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x
                            val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                            val modifier1 = -(currentConnectorStartPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                            val distance = Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                            fourWayConnector(currentConnectorInfo, modifier1, (if (isLineTurningUpward) -distance else distance) / currentVisibleHeight)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, false, isLineTurningUpward, 0f)
                        }
                        // Start point near the end shape's top. The route steps 40 left of the
                        // leftmost edge, then finishes below the end shape's bottom when turning
                        // right, or below the lower bottom of both otherwise.
                        PositionWithRespectToShape.TOP -> {
                            val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y
                            val distance = currentConnectorStartPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                            fourWayConnector(currentConnectorInfo, (if (!isLineTurningToRight) -distance else distance) / currentVisibleWidth,
                                    if (isLineTurningToRight) 1 + (shapeBottomOfEnd - currentConnectorEndPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                    else (Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorEndPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight + 1)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, false, 0f)
                        }
                        PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                    }
                }
                // End site at 90, start site at 270: rotation 90 with height-first extents.
                if (startShapeConnectorStartPointRotationAngle == 270f) {
                    return when (positionWithRespectToShapeOfCurrentStartPoint) {
                        // Start point near the end shape's bottom. A single bend sits midway
                        // between the end shape's bottom and the start shape's top, measured from
                        // the start y.
                        PositionWithRespectToShape.BOTTOM, PositionWithRespectToShape.BOTTOM_LEFT, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                            val isLineTurningToLeft = currentConnectorEndPoint.x > currentConnectorStartPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x - currentVisibleHeight
                            val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                            threeWayConnector(currentConnectorInfo, (currentConnectorStartPoint.y - shapeTopOfStart + (shapeTopOfStart - shapeBottomOfEnd) / 2f) / currentVisibleHeight)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, true, isLineTurningToLeft, 90f)
                        }
                        // Start point near the end shape's right. Five segments are always used: a
                        // direct path through a vertical corridor when the end shape ends left of
                        // the start shape, otherwise the cheaper of two loops.
                        PositionWithRespectToShape.RIGHT, PositionWithRespectToShape.TOP_RIGHT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y
                            val modifier1: Float
                            val modifier2: Float
                            val modifier3: Float
                            // Corridor layout: 40 above the start shape's top (negative unless
                            // turning upward), then the corridor's midpoint from the start x, then
                            // 1 minus or plus the clearance under the end shape's bottom.
                            if (!(shapeRightOfEnd >= shapeLeftOfStart)) {
                                val distance = currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE
                                modifier1 = (if (!isLineTurningUpward) -distance else distance) / currentVisibleHeight
                                modifier2 = (currentConnectorStartPoint.x - shapeLeftOfStart + (shapeLeftOfStart - shapeRightOfEnd) / 2f) / currentVisibleWidth
                                val endDistance = (shapeBottomOfEnd - currentConnectorEndPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                modifier3 = if (isLineTurningUpward) 1 - endDistance else 1 + endDistance
                            } else {
                                // Estimate for a loop around the start shape's right and under
                                // both bottoms. The condition adds the start's distance to the
                                // start shape's top and compares against a loop over the higher
                                // top and around the leftmost edge.
                                val firstRouteLength = Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorEndPoint.y + (shapeRightOfStart - currentConnectorEndPoint.x) +
                                        (Math.max(shapeBottomOfStart, shapeBottomOfEnd) - shapeTopOfStart) + (shapeRightOfStart - currentConnectorStartPoint.x)
                                val startY = currentConnectorStartPoint.y
                                if (firstRouteLength + (startY - shapeTopOfStart) < startY - Math.min(shapeTopOfStart, shapeTopOfEnd) + (currentConnectorStartPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd)) +
                                        (shapeBottomOfEnd - Math.min(shapeTopOfEnd, shapeTopOfStart)) + (currentConnectorEndPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd)) +
                                        (shapeBottomOfEnd - currentConnectorEndPoint.y)) {
                                    // First loop: above the start shape's top, a negative step 40
                                    // past its right, then clearing the lower bottom from the
                                    // start y.
                                    val distance = currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE
                                    modifier1 = (if (!isLineTurningUpward) -distance else distance) / currentVisibleHeight
                                    modifier2 = -(shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                    val endDistance = Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                                    modifier3 = (if (isLineTurningUpward) -endDistance else endDistance) / currentVisibleHeight
                                } else {
                                    // Second loop: 40 above the higher top, then 1 plus the
                                    // distance from the end x to 40 past the leftmost edge, then
                                    // the end shape's bottom clearance.
                                    val distance = currentConnectorStartPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                                    modifier1 = (if (!isLineTurningUpward) -distance else distance) / currentVisibleHeight
                                    modifier2 = (currentConnectorEndPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth + 1
                                    val endDistance = (shapeBottomOfEnd - currentConnectorEndPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                    modifier3 = if (isLineTurningUpward) 1 - endDistance else 1 + endDistance
                                }
                            }
                            fiveWayConnector(currentConnectorInfo, modifier1, modifier2, modifier3)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, false, 90f)
                        }
                        // Start point near the end shape's left, the counterpart of the right-band
                        // case. The corridor exists when the start shape's right is before the end
                        // shape's left, and the loops go around the start shape's left or the
                        // further right edge.
                        PositionWithRespectToShape.LEFT, PositionWithRespectToShape.TOP_LEFT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y - currentVisibleWidth
                            val modifier1: Float
                            val modifier2: Float
                            val modifier3: Float
                            // Corridor layout mirrors the right-band one. The third offset is 1
                            // plus the clearance when not turning upward, and 1 minus it
                            // otherwise.
                            if (!(shapeRightOfStart >= shapeLeftOfEnd)) {
                                val distance = currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE
                                modifier1 = (if (!isLineTurningUpward) -distance else distance) / currentVisibleHeight
                                modifier2 = (shapeRightOfStart - currentConnectorStartPoint.x + (shapeLeftOfEnd - shapeRightOfStart) / 2f) / currentVisibleWidth
                                val endDistance = (shapeBottomOfEnd - currentConnectorEndPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                modifier3 = if (!isLineTurningUpward) 1 + endDistance else 1 - endDistance
                            } else {
                                // Estimate for a loop around the start shape's left and under both
                                // bottoms, compared below with a loop over the higher top and
                                // around the further right edge.
                                val firstRouteLength = Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorEndPoint.y + (currentConnectorEndPoint.x - shapeLeftOfStart) +
                                        (Math.max(shapeBottomOfStart, shapeBottomOfEnd) - shapeTopOfStart) + (currentConnectorStartPoint.x - shapeLeftOfStart)
                                val startY = currentConnectorStartPoint.y
                                if (firstRouteLength + (startY - shapeTopOfStart) < startY - Math.min(shapeTopOfStart, shapeTopOfEnd) + (Math.max(shapeRightOfEnd, shapeRightOfStart) - currentConnectorStartPoint.x) +
                                        (shapeBottomOfEnd - Math.min(shapeTopOfStart, shapeTopOfEnd)) + (Math.max(shapeRightOfEnd, shapeRightOfStart) - currentConnectorEndPoint.x) +
                                        (shapeBottomOfEnd - currentConnectorEndPoint.y)) {
                                    // First loop: a negative step 40 past the start shape's left,
                                    // then the lower bottom's clearance from the start y.
                                    val distance = currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE
                                    modifier1 = (if (!isLineTurningUpward) -distance else distance) / currentVisibleHeight
                                    modifier2 = -(currentConnectorStartPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                    val endDistance = Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                                    modifier3 = (if (isLineTurningUpward) -endDistance else endDistance) / currentVisibleHeight
                                } else {
                                    // Second loop: 40 above the higher top, then the further right
                                    // edge's clearance measured from the start x (with no 1 +
                                    // offset), then the end shape's bottom clearance.
                                    val distance = currentConnectorStartPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                                    modifier1 = (if (!isLineTurningUpward) -distance else distance) / currentVisibleHeight
                                    modifier2 = (Math.max(shapeRightOfEnd, shapeRightOfStart) - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                    val endDistance = (shapeBottomOfEnd - currentConnectorEndPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                    modifier3 = if (!isLineTurningUpward) 1 + endDistance else 1 - endDistance
                                }
                            }
                            fiveWayConnector(currentConnectorInfo, modifier1, modifier2, modifier3)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, true, 90f)
                        }
                        // Start point near the end shape's top. The route rises 40 above the start
                        // shape's top, goes around the leftmost or rightmost edge of both shapes
                        // (a tie goes right), then ends 40 below the lower bottom from the end y.
                        PositionWithRespectToShape.TOP -> {
                            val isLineTurningToLeft = currentConnectorEndPoint.x > currentConnectorStartPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x
                            val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                            val firstRouteLength = currentConnectorStartPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + currentConnectorEndPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd)
                            val secondRouteLength = Math.max(shapeRightOfStart, shapeRightOfEnd) - currentConnectorStartPoint.x + Math.max(shapeRightOfStart, shapeRightOfEnd) - currentConnectorEndPoint.x
                            val modifier1 = -(currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                            val distance = if (firstRouteLength < secondRouteLength) {
                                val leftDistance = currentConnectorStartPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                                if (isLineTurningToLeft) -leftDistance else leftDistance
                            } else {
                                val rightDistance = Math.max(shapeRightOfStart, shapeRightOfEnd) - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                                if (!isLineTurningToLeft) -rightDistance else rightDistance
                            }
                            fiveWayConnector(currentConnectorInfo, modifier1, distance / currentVisibleWidth,
                                    1 + (Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorEndPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, false, isLineTurningToLeft, 90f)
                        }
                        PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                    }
                }
            } else if (endShapeConnectorStartPointRotationAngle == 180f) {
                // End site at 180, start site at 0: rotation 0 with width-first extents. Bends
                // that approach the end shape use its left edge.
                if (startShapeConnectorStartPointRotationAngle == 0f) {
                    return when (positionWithRespectToShapeOfCurrentStartPoint) {
                        // Start point near the end shape's left. A single bend sits midway between
                        // the start shape's right and the end shape's left, measured from the
                        // start x.
                        PositionWithRespectToShape.LEFT, PositionWithRespectToShape.TOP_LEFT, PositionWithRespectToShape.BOTTOM_LEFT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x
                            val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                            threeWayConnector(currentConnectorInfo, (shapeRightOfStart - currentConnectorStartPoint.x + (shapeLeftOfEnd - shapeRightOfStart) / 2f) / currentVisibleWidth)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, false, isLineTurningUpward, 0f)
                        }
                        // Start point near the end shape's bottom. Five segments: through a
                        // corridor when the end shape lies wholly above the start shape, otherwise
                        // the cheaper of two loops.
                        PositionWithRespectToShape.BOTTOM, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                            val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y - currentVisibleHeight
                            val modifier1: Float
                            val modifier2: Float
                            val modifier3: Float
                            // Corridor layout: 40 past the start shape's right, the corridor's
                            // midpoint from the start y, then 1 minus (not turning right) or plus
                            // the clearance 40 left of the end shape, from the end x.
                            if (!(shapeBottomOfEnd >= shapeTopOfStart)) {
                                val distance = shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                                modifier1 = (if (isLineTurningToRight) -distance else distance) / currentVisibleWidth
                                modifier2 = (currentConnectorStartPoint.y - shapeTopOfStart + (shapeTopOfStart - shapeBottomOfEnd) / 2f) / currentVisibleHeight
                                val endDistance = (currentConnectorEndPoint.x - shapeLeftOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                modifier3 = if (!isLineTurningToRight) 1 - endDistance else 1 + endDistance
                            } else if (currentConnectorEndPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + (shapeBottomOfStart - currentConnectorEndPoint.y) + (shapeRightOfStart - Math.min(shapeLeftOfStart, shapeLeftOfEnd)) +
                                    (shapeBottomOfStart - currentConnectorStartPoint.y) + (shapeRightOfStart - currentConnectorStartPoint.x) < Math.max(shapeRightOfStart, shapeRightOfEnd) - currentConnectorStartPoint.x +
                                    (currentConnectorStartPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd)) + (Math.max(shapeRightOfStart, shapeRightOfEnd) - shapeLeftOfEnd) +
                                    (currentConnectorEndPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd)) + (currentConnectorEndPoint.x - shapeLeftOfEnd)) {
                                // Reached when the inline estimate for a loop under the start
                                // shape and around the leftmost edge is strictly less than the one
                                // over the higher top and around the further right edge. It then
                                // steps past the start shape's right, drops below its bottom, and
                                // returns 40 left of the leftmost edge, measured from the start x.
                                val distance = shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                                modifier1 = (if (isLineTurningToRight) -distance else distance) / currentVisibleWidth
                                modifier2 = -(shapeBottomOfStart - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                val endDistance = currentConnectorStartPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                                modifier3 = (if (!isLineTurningToRight) -endDistance else endDistance) / currentVisibleWidth
                            } else {
                                // Other loop: clear the further right edge, take the higher top's
                                // clearance measured from the start y, then finish 40 left of the
                                // end shape, from the end x.
                                val distance = Math.max(shapeRightOfStart, shapeRightOfEnd) - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                                modifier1 = (if (isLineTurningToRight) -distance else distance) / currentVisibleWidth
                                modifier2 = (currentConnectorStartPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd) + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                val endDistance = (currentConnectorEndPoint.x - shapeLeftOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                modifier3 = if (!isLineTurningToRight) 1 - endDistance else 1 + endDistance
                            }
                            // All three layouts share the anchor: the left moves back when turning
                            // right, and the top always moves up by the visible height.
                            fiveWayConnector(currentConnectorInfo, modifier1, modifier2, modifier3)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, true, 0f)
                        }
                        // Start point near the end shape's top, the vertical counterpart of the
                        // bottom case. The corridor exists when the start shape's bottom is above
                        // the end shape's top; otherwise a loop over the start shape's top is
                        // compared with one under the lower bottom.
                        PositionWithRespectToShape.TOP, PositionWithRespectToShape.TOP_RIGHT -> {
                            val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y
                            val modifier1: Float
                            val modifier2: Float
                            val modifier3: Float
                            // Corridor layout: 40 past the start shape's right, the gap's midpoint
                            // from the start y, then the end shape's left clearance as 1 minus or
                            // plus a fraction.
                            if (!(shapeBottomOfStart >= shapeTopOfEnd)) {
                                val distance = shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                                modifier1 = (if (isLineTurningToRight) -distance else distance) / currentVisibleWidth
                                modifier2 = (shapeBottomOfStart - currentConnectorStartPoint.y + (shapeTopOfEnd - shapeBottomOfStart) / 2f) / currentVisibleHeight
                                val endDistance = (currentConnectorEndPoint.x - shapeLeftOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                modifier3 = if (!isLineTurningToRight) 1 - endDistance else 1 + endDistance
                            } else if (currentConnectorEndPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + (currentConnectorEndPoint.y - shapeTopOfStart) + (shapeRightOfStart - Math.min(shapeLeftOfStart, shapeLeftOfEnd)) +
                                    (currentConnectorStartPoint.y - shapeTopOfStart) + (shapeRightOfStart - currentConnectorStartPoint.x) < Math.max(shapeRightOfEnd, shapeRightOfStart) - currentConnectorStartPoint.x +
                                    (Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorStartPoint.y) + (Math.max(shapeRightOfStart, shapeRightOfEnd) - shapeLeftOfEnd) +
                                    (Math.max(shapeBottomOfEnd, shapeBottomOfStart) - currentConnectorEndPoint.y) + (currentConnectorEndPoint.x - shapeLeftOfEnd)) {
                                // Loop over the start shape: a negative rise 40 above its top,
                                // then 40 left of the leftmost edge from the start x, negative
                                // unless turning right.
                                val distance = shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                                modifier1 = (if (isLineTurningToRight) -distance else distance) / currentVisibleWidth
                                modifier2 = -(currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                val endDistance = currentConnectorStartPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                                modifier3 = (if (!isLineTurningToRight) -endDistance else endDistance) / currentVisibleWidth
                            } else {
                                // Loop under both: clear the further right edge, drop 40 below the
                                // lower bottom from the start y, and finish past the end shape's
                                // left.
                                val distance = Math.max(shapeRightOfStart, shapeRightOfEnd) - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                                modifier1 = (if (isLineTurningToRight) -distance else distance) / currentVisibleWidth
                                modifier2 = (Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                val endDistance = (currentConnectorEndPoint.x - shapeLeftOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                modifier3 = if (!isLineTurningToRight) 1 - endDistance else 1 + endDistance
                            }
                            fiveWayConnector(currentConnectorInfo, modifier1, modifier2, modifier3)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, false, 0f)
                        }
                        // Start point in the end shape's right band. The route steps 40 past the
                        // start shape's right, passes the higher top or the lower bottom, then
                        // ends 1 plus the clearance 40 left of the leftmost edge, from the end x.
                        PositionWithRespectToShape.RIGHT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x - currentVisibleWidth
                            val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                            // The top detour wins only when strictly shorter, so a tie passes
                            // under the bottom.
                            val firstRouteLength = currentConnectorStartPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd) + currentConnectorEndPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd)
                            val secondRouteLength = Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorStartPoint.y + Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorEndPoint.y
                            val modifier1 = -(shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                            // The top detour is positive only when turning upward, and the bottom
                            // detour only when not.
                            val distance = if (firstRouteLength < secondRouteLength) {
                                val topDistance = currentConnectorStartPoint.y - Math.min(shapeTopOfEnd, shapeTopOfStart) + LIMITING_DISTANCE_FROM_SHAPE
                                if (!isLineTurningUpward) -topDistance else topDistance
                            } else {
                                val bottomDistance = Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                                if (isLineTurningUpward) -bottomDistance else bottomDistance
                            }
                            fiveWayConnector(currentConnectorInfo, modifier1, distance / currentVisibleHeight,
                                    1 + (currentConnectorEndPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, true, isLineTurningUpward, 0f)
                        }
                        PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                    }
                }
                // End site at 180, start site at 90: rotation 90 with height-first extents.
                if (startShapeConnectorStartPointRotationAngle == 90f) {
                    return when (positionWithRespectToShapeOfCurrentStartPoint) {
                        // Start point near the end shape's left. noGapBetweenShapes is true when
                        // the start shape's right reaches the end shape's left.
                        PositionWithRespectToShape.LEFT, PositionWithRespectToShape.TOP_LEFT, PositionWithRespectToShape.BOTTOM_LEFT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y - currentVisibleWidth
                            val noGapBetweenShapes = shapeRightOfStart >= shapeLeftOfEnd
                            // Four segments when the end y is at most 40 below the start shape's
                            // bottom and either the line turns upward or a corridor exists;
                            // otherwise two.
                            if (!(shapeBottomOfStart < currentConnectorEndPoint.y - LIMITING_DISTANCE_FROM_SHAPE) && (isLineTurningUpward || !noGapBetweenShapes)) {
                                val distance = shapeBottomOfStart - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                                val modifier1 = (if (isLineTurningUpward) -distance else distance) / currentVisibleHeight
                                val startX = currentConnectorStartPoint.x
                                // The first offset drops 40 below the start shape's bottom. The
                                // second runs through the corridor's midpoint from the start x, or
                                // is a negative step 40 left of the start shape when there is no
                                // corridor.
                                fourWayConnector(currentConnectorInfo, modifier1,
                                        (if (!noGapBetweenShapes) shapeRightOfStart - startX + (shapeLeftOfEnd - shapeRightOfStart) / 2f else -(startX - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE)) / currentVisibleWidth)
                                        .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, true, 90f)
                            } else {
                                twoWayConnector(currentConnectorInfo)
                                        .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, true, 90f)
                            }
                        }
                        // Start point near the end shape's bottom. The route takes a negative drop
                        // 40 below the start shape's bottom, then clears the leftmost edge,
                        // negated when isLineTurningToLeft holds.
                        PositionWithRespectToShape.BOTTOM, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                            val isLineTurningToLeft = currentConnectorEndPoint.x > currentConnectorStartPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x - currentVisibleHeight
                            val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                            val modifier1 = -(shapeBottomOfStart - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                            val distance = currentConnectorStartPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                            fourWayConnector(currentConnectorInfo, modifier1, (if (isLineTurningToLeft) -distance else distance) / currentVisibleWidth)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, true, isLineTurningToLeft, 90f)
                        }
                        // Start point near the end shape's top. The first offset is the midpoint
                        // of the gap between the start shape's bottom and the end shape's top; the
                        // second is 1 minus (turning left) or plus the end shape's left clearance,
                        // from the end x.
                        PositionWithRespectToShape.TOP, PositionWithRespectToShape.TOP_RIGHT -> {
                            val isLineTurningToLeft = currentConnectorEndPoint.x > currentConnectorStartPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x
                            val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                            val modifier1 = (shapeBottomOfStart - currentConnectorStartPoint.y + (shapeTopOfEnd - shapeBottomOfStart) / 2f) / currentVisibleHeight
                            val distance = (currentConnectorEndPoint.x - shapeLeftOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                            fourWayConnector(currentConnectorInfo, modifier1, if (isLineTurningToLeft) 1 - distance else 1 + distance)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, false, isLineTurningToLeft, 90f)
                        }
                        // Start point near the end shape's right. The route drops 40 below the
                        // lower bottom, then ends past the leftmost edge when turning upward or
                        // past the end shape's left otherwise, both measured from the end x.
                        PositionWithRespectToShape.RIGHT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y
                            val distance = Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                            val modifier1 = (if (isLineTurningUpward) -distance else distance) / currentVisibleHeight
                            val endX = currentConnectorEndPoint.x
                            fourWayConnector(currentConnectorInfo, modifier1,
                                    1 + ((if (isLineTurningUpward) endX - Math.min(shapeLeftOfStart, shapeLeftOfEnd) else endX - shapeLeftOfEnd) + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, false, 90f)
                        }
                        PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                    }
                }
                // Both sites at 180: rotation 0 with width-first extents.
                if (startShapeConnectorStartPointRotationAngle == 180f) {
                    return when (positionWithRespectToShapeOfCurrentStartPoint) {
                        // Start point near the end shape's left. Five segments when the end shape
                        // lies wholly right of the start shape and the end y is within 40 of the
                        // start shape's vertical span; otherwise a three-segment bend 40 left of
                        // the start shape.
                        PositionWithRespectToShape.LEFT, PositionWithRespectToShape.TOP_LEFT, PositionWithRespectToShape.BOTTOM_LEFT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x
                            val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                            if (!(shapeRightOfStart >= shapeLeftOfEnd) && !(currentConnectorEndPoint.y > shapeBottomOfStart + LIMITING_DISTANCE_FROM_SHAPE) &&
                                    !(currentConnectorEndPoint.y < shapeTopOfStart - LIMITING_DISTANCE_FROM_SHAPE)) {
                                // Cost of passing over versus under the start shape, from both
                                // endpoints' vertical distances; the top wins only when strictly
                                // shorter.
                                val firstRouteLength = Math.abs(currentConnectorEndPoint.y - shapeTopOfStart) + Math.abs(currentConnectorStartPoint.y - shapeTopOfStart)
                                val secondRouteLength = Math.abs(shapeBottomOfStart - currentConnectorEndPoint.y) + Math.abs(shapeBottomOfStart - currentConnectorStartPoint.y)
                                // First offset is a negative step 40 left of the start shape's
                                // left edge, measured from the start x.
                                val modifier1 = -(currentConnectorStartPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                // The top detour is positive only when turning upward, and the
                                // bottom detour only when not.
                                val modifier2 = if (firstRouteLength < secondRouteLength) {
                                    val distance = currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE
                                    (if (isLineTurningUpward) distance else -distance) / currentVisibleHeight
                                } else {
                                    val distance = shapeBottomOfStart - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                                    (if (isLineTurningUpward) -distance else distance) / currentVisibleHeight
                                }
                                // Third offset places the last run midway across the gap between
                                // the start shape's right and the end shape's left, measured from
                                // the end x and subtracted from 1.
                                fiveWayConnector(currentConnectorInfo, modifier1, modifier2,
                                        1 - (currentConnectorEndPoint.x - shapeLeftOfEnd + (shapeLeftOfEnd - shapeRightOfStart) / 2f) / currentVisibleWidth)
                                        .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, false, isLineTurningUpward, 0f)
                            } else {
                                threeWayConnector(currentConnectorInfo, -(currentConnectorStartPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                        .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, false, isLineTurningUpward, 0f)
                            }
                        }
                        // Start point near the end shape's bottom. A single bend clears the
                        // leftmost edge by 40, negative unless turning right; the top anchor steps
                        // up by the visible height.
                        PositionWithRespectToShape.BOTTOM, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                            val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y - currentVisibleHeight
                            val distance = currentConnectorStartPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                            threeWayConnector(currentConnectorInfo, (if (!isLineTurningToRight) -distance else distance) / currentVisibleWidth)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, true, 0f)
                        }
                        // The same bend as the bottom case, with the top anchor left at the
                        // rotated point and the second boolean false.
                        PositionWithRespectToShape.TOP, PositionWithRespectToShape.TOP_RIGHT -> {
                            val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y
                            val distance = currentConnectorStartPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                            threeWayConnector(currentConnectorInfo, (if (!isLineTurningToRight) -distance else distance) / currentVisibleWidth)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, false, 0f)
                        }
                        // Start point in the end shape's right band. The first offset is the
                        // midpoint between the end shape's right and the start shape's left; the
                        // route then passes over or under the END shape and ends past its left
                        // edge.
                        PositionWithRespectToShape.RIGHT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x - currentVisibleWidth
                            val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                            // Costs use the end shape's top and bottom; a tie passes under the
                            // bottom.
                            val firstRouteLength = Math.abs(currentConnectorStartPoint.y - shapeTopOfEnd) + Math.abs(currentConnectorEndPoint.y - shapeTopOfEnd)
                            val secondRouteLength = Math.abs(shapeBottomOfEnd - currentConnectorStartPoint.y) + Math.abs(shapeBottomOfEnd - currentConnectorEndPoint.y)
                            val modifier1 = (currentConnectorStartPoint.x - shapeLeftOfStart + (shapeLeftOfStart - shapeRightOfEnd) / 2f) / currentVisibleWidth
                            val modifier2 = if (firstRouteLength < secondRouteLength) {
                                val distance = currentConnectorStartPoint.y - shapeTopOfEnd + LIMITING_DISTANCE_FROM_SHAPE
                                (if (isLineTurningUpward) distance else -distance) / currentVisibleHeight
                            } else {
                                val distance = shapeBottomOfEnd - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                                (if (isLineTurningUpward) -distance else distance) / currentVisibleHeight
                            }
                            // The third offset is 1 plus the distance from the end x to 40 left of
                            // the end shape's left edge.
                            fiveWayConnector(currentConnectorInfo, modifier1, modifier2, 1 + (currentConnectorEndPoint.x - shapeLeftOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, true, isLineTurningUpward, 0f)
                        }
                        PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                    }
                }
                // End site at 180, start site at 270: rotation 90 with height-first extents.
                if (startShapeConnectorStartPointRotationAngle == 270f) {
                    return when (positionWithRespectToShapeOfCurrentStartPoint) {
                        // Start point near the end shape's left. noGapBetweenShapes again compares
                        // the start shape's right with the end shape's left.
                        PositionWithRespectToShape.LEFT, PositionWithRespectToShape.TOP_LEFT, PositionWithRespectToShape.BOTTOM_LEFT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y - currentVisibleWidth
                            val noGapBetweenShapes = shapeRightOfStart >= shapeLeftOfEnd
                            // Four segments when the end y is at most 40 above the start shape's
                            // top and either a corridor exists or the line does not turn upward;
                            // otherwise two.
                            if (!(currentConnectorEndPoint.y < shapeTopOfStart - LIMITING_DISTANCE_FROM_SHAPE) && (!noGapBetweenShapes || !isLineTurningUpward)) {
                                val distance = currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE
                                // The first offset reaches 40 above the start shape's top and is
                                // negative unless turning upward. The second runs through the
                                // corridor midpoint as 1 minus a fraction from the end x, or is a
                                // negative step 40 left of the start shape.
                                fourWayConnector(currentConnectorInfo, (if (!isLineTurningUpward) -distance else distance) / currentVisibleHeight,
                                        if (!noGapBetweenShapes) 1 - (currentConnectorEndPoint.x - shapeLeftOfEnd + (shapeLeftOfEnd - shapeRightOfStart) / 2f) / currentVisibleWidth
                                        else -(currentConnectorStartPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                        .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, true, 90f)
                            } else {
                                twoWayConnector(currentConnectorInfo)
                                        .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, true, 90f)
                            }
                        }
                        // Start point near the end shape's bottom. The first offset is the
                        // midpoint of the gap between the end shape's bottom and the start shape's
                        // top; the second is 1 minus (turning left) or plus the end shape's left
                        // clearance.
                        PositionWithRespectToShape.BOTTOM, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                            val isLineTurningToLeft = currentConnectorEndPoint.x > currentConnectorStartPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x - currentVisibleHeight
                            val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                            val modifier1 = (currentConnectorStartPoint.y - shapeTopOfStart + (shapeTopOfStart - shapeBottomOfEnd) / 2f) / currentVisibleHeight
                            val distance = (currentConnectorEndPoint.x - shapeLeftOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                            fourWayConnector(currentConnectorInfo, modifier1, if (isLineTurningToLeft) 1 - distance else 1 + distance)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, true, isLineTurningToLeft, 90f)
                        }
                        // Start point near the end shape's top. The route takes a negative rise 40
                        // above the start shape's top, then clears the leftmost edge, negated when
                        // isLineTurningToLeft holds.
                        PositionWithRespectToShape.TOP, PositionWithRespectToShape.TOP_RIGHT -> {
                            val isLineTurningToLeft = currentConnectorEndPoint.x > currentConnectorStartPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x
                            val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                            val modifier1 = -(currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                            val distance = currentConnectorStartPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                            fourWayConnector(currentConnectorInfo, modifier1, (if (isLineTurningToLeft) -distance else distance) / currentVisibleWidth)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, false, isLineTurningToLeft, 90f)
                        }
                        // Start point near the end shape's right. The route rises 40 above the
                        // higher top, then ends past the end shape's left when turning upward or
                        // past the leftmost edge otherwise, the reverse of the 90 case's choice.
                        PositionWithRespectToShape.RIGHT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y
                            val distance = currentConnectorStartPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                            val modifier1 = (if (!isLineTurningUpward) -distance else distance) / currentVisibleHeight
                            val endX = currentConnectorEndPoint.x
                            fourWayConnector(currentConnectorInfo, modifier1,
                                    1 + ((if (isLineTurningUpward) endX - shapeLeftOfEnd else endX - Math.min(shapeLeftOfEnd, shapeLeftOfStart)) + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, false, 90f)
                        }
                        PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                    }
                }
            } else if (endShapeConnectorStartPointRotationAngle == 270f) {
                // End site at 270, start site at 0: rotation 0 with width-first extents.
                // Clearances toward the end shape use its top edge.
                if (startShapeConnectorStartPointRotationAngle == 0f) {
                    return when (positionWithRespectToShapeOfCurrentStartPoint) {
                        // Start point near the end shape's top. noGapBetweenShapes is true when
                        // the start shape's bottom reaches the end shape's top.
                        PositionWithRespectToShape.TOP, PositionWithRespectToShape.TOP_LEFT, PositionWithRespectToShape.TOP_RIGHT -> {
                            val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y
                            val noGapBetweenShapes = shapeBottomOfStart >= shapeTopOfEnd
                            // Four segments when the end x is at most 40 right of the start shape
                            // and either isLineTurningToRight holds or a corridor exists;
                            // otherwise two.
                            if (!(currentConnectorEndPoint.x > shapeRightOfStart + LIMITING_DISTANCE_FROM_SHAPE) && (isLineTurningToRight || !noGapBetweenShapes)) {
                                val distance = shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                                // The first offset clears the start shape's right by 40. The
                                // second is 1 minus the corridor midpoint from the end y, or a
                                // negative rise 40 above the start shape's top when there is no
                                // corridor.
                                fourWayConnector(currentConnectorInfo, (if (isLineTurningToRight) -distance else distance) / currentVisibleWidth,
                                        if (!noGapBetweenShapes) 1 - (currentConnectorEndPoint.y - shapeTopOfEnd + (shapeTopOfEnd - shapeBottomOfStart) / 2f) / currentVisibleHeight
                                        else -(currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                        .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, false, 0f)
                            } else {
                                twoWayConnector(currentConnectorInfo)
                                        .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, false, 0f)
                            }
                        }
                        // Start point near the end shape's left. The first offset is the midpoint
                        // of the gap from the start shape's right to the end shape's left; the
                        // second is 1 plus (turning upward) or minus the clearance above the end
                        // shape's top.
                        PositionWithRespectToShape.LEFT, PositionWithRespectToShape.BOTTOM_LEFT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x
                            val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                            val modifier1 = (shapeRightOfStart - currentConnectorStartPoint.x + (shapeLeftOfEnd - shapeRightOfStart) / 2f) / currentVisibleWidth
                            val distance = (currentConnectorEndPoint.y - shapeTopOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                            fourWayConnector(currentConnectorInfo, modifier1, if (isLineTurningUpward) 1 + distance else 1 - distance)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, false, isLineTurningUpward, 0f)
                        }
                        // Start point near the end shape's right. The route takes a negative step
                        // 40 past the start shape's right, then clears the higher top, negative
                        // unless turning upward.
                        PositionWithRespectToShape.RIGHT, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x - currentVisibleWidth
                            val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                            val modifier1 = -(shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                            val distance = currentConnectorStartPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                            fourWayConnector(currentConnectorInfo, modifier1, (if (!isLineTurningUpward) -distance else distance) / currentVisibleHeight)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, true, isLineTurningUpward, 0f)
                        }
                        // Start point near the end shape's bottom. The route clears the further
                        // right edge, then ends above the higher top when turning right or above
                        // the end shape's top otherwise, measured from the end y.
                        PositionWithRespectToShape.BOTTOM -> {
                            val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y - currentVisibleHeight
                            val distance = Math.max(shapeRightOfStart, shapeRightOfEnd) - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                            val modifier1 = (if (isLineTurningToRight) -distance else distance) / currentVisibleWidth
                            val endY = currentConnectorEndPoint.y
                            fourWayConnector(currentConnectorInfo, modifier1,
                                    1 + ((if (isLineTurningToRight) endY - Math.min(shapeTopOfStart, shapeTopOfEnd) else endY - shapeTopOfEnd) + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, true, 0f)
                        }
                        PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                    }
                }
                // End site at 270, start site at 90: rotation 90 with height-first extents.
                if (startShapeConnectorStartPointRotationAngle == 90f) {
                    return when (positionWithRespectToShapeOfCurrentStartPoint) {
                        // Start point near the end shape's top. A single bend sits midway between
                        // the start shape's bottom and the end shape's top, measured from the
                        // start y.
                        PositionWithRespectToShape.TOP, PositionWithRespectToShape.TOP_LEFT, PositionWithRespectToShape.TOP_RIGHT -> {
                            val isLineTurningToLeft = currentConnectorEndPoint.x > currentConnectorStartPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x
                            val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                            threeWayConnector(currentConnectorInfo, (shapeBottomOfStart - currentConnectorStartPoint.y + (shapeTopOfEnd - shapeBottomOfStart) / 2f) / currentVisibleHeight)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, false, isLineTurningToLeft, 90f)
                        }
                        // Start point near the end shape's left. Five segments: through a vertical
                        // corridor when the start shape ends left of the end shape, otherwise the
                        // cheaper of two loops.
                        PositionWithRespectToShape.LEFT, PositionWithRespectToShape.BOTTOM_LEFT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y - currentVisibleWidth
                            val modifier1: Float
                            val modifier2: Float
                            val modifier3: Float
                            // Corridor layout: 40 below the start shape's bottom, the corridor's
                            // midpoint from the start x, then 1 plus (turning upward) or minus the
                            // end shape's top clearance.
                            if (!(shapeRightOfStart >= shapeLeftOfEnd)) {
                                val distance = shapeBottomOfStart - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                                modifier1 = (if (isLineTurningUpward) -distance else distance) / currentVisibleHeight
                                modifier2 = (shapeRightOfStart - currentConnectorStartPoint.x + (shapeLeftOfEnd - shapeRightOfStart) / 2f) / currentVisibleWidth
                                val endDistance = (currentConnectorEndPoint.y - shapeTopOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                modifier3 = if (isLineTurningUpward) 1 + endDistance else 1 - endDistance
                            } else if (currentConnectorEndPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd) + (currentConnectorEndPoint.x - shapeLeftOfStart) + (shapeBottomOfStart - Math.min(shapeTopOfStart, shapeTopOfEnd)) +
                                    (currentConnectorStartPoint.x - shapeLeftOfStart) + (shapeBottomOfStart - currentConnectorStartPoint.y) < Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorStartPoint.y +
                                    (Math.max(shapeRightOfEnd, shapeRightOfStart) - currentConnectorStartPoint.x) + (Math.max(shapeBottomOfStart, shapeBottomOfEnd) - shapeTopOfEnd) +
                                    (Math.max(shapeRightOfEnd, shapeRightOfStart) - currentConnectorEndPoint.x) + (currentConnectorEndPoint.y - shapeTopOfEnd)) {
                                // Reached when a loop around the start shape's left and over the
                                // higher top costs strictly less than one under the lower bottom
                                // and around the further right edge. It steps past the start
                                // shape's left, then clears the higher top from the start y.
                                val distance = shapeBottomOfStart - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                                modifier1 = (if (isLineTurningUpward) -distance else distance) / currentVisibleHeight
                                modifier2 = -(currentConnectorStartPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                val endDistance = currentConnectorStartPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                                modifier3 = (if (!isLineTurningUpward) -endDistance else endDistance) / currentVisibleHeight
                            } else {
                                // Other loop: 40 below the lower bottom, 1 plus the further right
                                // edge's clearance from the end x, then the end shape's top
                                // clearance.
                                val distance = Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                                modifier1 = (if (isLineTurningUpward) -distance else distance) / currentVisibleHeight
                                modifier2 = (Math.max(shapeRightOfStart, shapeRightOfEnd) - currentConnectorEndPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth + 1
                                val endDistance = (currentConnectorEndPoint.y - shapeTopOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                modifier3 = if (isLineTurningUpward) 1 + endDistance else 1 - endDistance
                            }
                            fiveWayConnector(currentConnectorInfo, modifier1, modifier2, modifier3)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, true, 90f)
                        }
                        // Start point near the end shape's right, the counterpart of the left
                        // case. The corridor exists when the end shape ends left of the start
                        // shape.
                        PositionWithRespectToShape.RIGHT, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y
                            val modifier1: Float
                            val modifier2: Float
                            val modifier3: Float
                            // Corridor layout: 40 below the start shape's bottom, the corridor
                            // midpoint from the start x, then 1 minus (not turning upward) or plus
                            // the end shape's top clearance.
                            if (!(shapeRightOfEnd >= shapeLeftOfStart)) {
                                val distance = shapeBottomOfStart - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                                modifier1 = (if (isLineTurningUpward) -distance else distance) / currentVisibleHeight
                                modifier2 = (currentConnectorStartPoint.x - shapeLeftOfStart + (shapeLeftOfStart - shapeRightOfEnd) / 2f) / currentVisibleWidth
                                val endDistance = (currentConnectorEndPoint.y - shapeTopOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                modifier3 = if (!isLineTurningUpward) 1 - endDistance else 1 + endDistance
                            } else if (currentConnectorEndPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd) + (shapeRightOfStart - currentConnectorEndPoint.x) + (shapeBottomOfStart - Math.min(shapeTopOfStart, shapeTopOfEnd)) +
                                    (shapeRightOfStart - currentConnectorStartPoint.x) + (shapeBottomOfStart - currentConnectorStartPoint.y) < Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorStartPoint.y +
                                    (currentConnectorStartPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd)) + (Math.max(shapeBottomOfStart, shapeBottomOfEnd) - shapeTopOfEnd) +
                                    (currentConnectorEndPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd)) + (currentConnectorEndPoint.y - shapeTopOfEnd)) {
                                // Loop around the start shape's right: a negative step 40 past it,
                                // then the higher top's clearance from the start y.
                                val distance = shapeBottomOfStart - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                                modifier1 = (if (isLineTurningUpward) -distance else distance) / currentVisibleHeight
                                modifier2 = -(shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                val endDistance = currentConnectorStartPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                                modifier3 = (if (!isLineTurningUpward) -endDistance else endDistance) / currentVisibleHeight
                            } else {
                                // Loop under and around the leftmost edge: 40 below the lower
                                // bottom, then the leftmost clearance from the start x (with no 1
                                // + offset), then the end shape's top clearance.
                                val distance = Math.max(shapeBottomOfStart, shapeBottomOfEnd) - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE
                                modifier1 = (if (isLineTurningUpward) -distance else distance) / currentVisibleHeight
                                modifier2 = (currentConnectorStartPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                val endDistance = (currentConnectorEndPoint.y - shapeTopOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                modifier3 = if (!isLineTurningUpward) 1 - endDistance else 1 + endDistance
                            }
                            fiveWayConnector(currentConnectorInfo, modifier1, modifier2, modifier3)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, false, 90f)
                        }
                        // Start point near the end shape's bottom. The route drops 40 below the
                        // start shape's bottom, goes around the leftmost or rightmost edge of both
                        // shapes, and ends 40 above the higher top, measured from the end y.
                        PositionWithRespectToShape.BOTTOM -> {
                            val isLineTurningToLeft = currentConnectorEndPoint.x > currentConnectorStartPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x - currentVisibleHeight
                            val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                            // The left detour wins only when strictly shorter, so a tie goes
                            // around the right.
                            val secondRouteLength = Math.max(shapeRightOfStart, shapeRightOfEnd) - currentConnectorEndPoint.x + Math.max(shapeRightOfStart, shapeRightOfEnd) - currentConnectorStartPoint.x
                            val firstRouteLength = currentConnectorEndPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + currentConnectorStartPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd)
                            val modifier1 = -(shapeBottomOfStart - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                            // The left detour is negative when isLineTurningToLeft holds, and the
                            // right detour is negative when it does not.
                            val distance = if (firstRouteLength < secondRouteLength) {
                                val leftDistance = currentConnectorStartPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                                if (isLineTurningToLeft) -leftDistance else leftDistance
                            } else {
                                val rightDistance = Math.max(shapeRightOfStart, shapeRightOfEnd) - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                                if (!isLineTurningToLeft) -rightDistance else rightDistance
                            }
                            fiveWayConnector(currentConnectorInfo, modifier1, distance / currentVisibleWidth,
                                    1 + (currentConnectorEndPoint.y - Math.min(shapeTopOfEnd, shapeTopOfStart) + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, true, isLineTurningToLeft, 90f)
                        }
                        PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                    }
                }
                // End site at 270, start site at 180: rotation 0 with width-first extents.
                if (startShapeConnectorStartPointRotationAngle == 180f) {
                    return when (positionWithRespectToShapeOfCurrentStartPoint) {
                        // Start point near the end shape's top. noGapBetweenShapes is true when
                        // the start shape's bottom reaches the end shape's top.
                        PositionWithRespectToShape.TOP, PositionWithRespectToShape.TOP_LEFT, PositionWithRespectToShape.TOP_RIGHT -> {
                            val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y
                            val noGapBetweenShapes = shapeBottomOfStart >= shapeTopOfEnd
                            // Four segments when the end x is at most 40 left of the start shape
                            // and either the line does not turn right or a corridor exists;
                            // otherwise two.
                            if (!(shapeLeftOfStart > currentConnectorEndPoint.x + LIMITING_DISTANCE_FROM_SHAPE) && (!isLineTurningToRight || !noGapBetweenShapes)) {
                                val distance = currentConnectorStartPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE
                                // The first offset clears the start shape's left by 40 and is
                                // negative unless turning right. The second is 1 minus the
                                // corridor midpoint from the end y, or a negative rise 40 above
                                // the start shape's top.
                                fourWayConnector(currentConnectorInfo, (if (!isLineTurningToRight) -distance else distance) / currentVisibleWidth,
                                        if (!noGapBetweenShapes) 1 - (currentConnectorEndPoint.y - shapeTopOfEnd + (shapeTopOfEnd - shapeBottomOfStart) / 2f) / currentVisibleHeight
                                        else -(currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                        .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, false, 0f)
                            } else {
                                twoWayConnector(currentConnectorInfo)
                                        .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, false, 0f)
                            }
                        }
                        // Start point near the end shape's left. The route takes a negative step
                        // 40 left of the start shape, then clears the higher top, negative unless
                        // turning upward.
                        PositionWithRespectToShape.LEFT, PositionWithRespectToShape.BOTTOM_LEFT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x
                            val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                            val modifier1 = -(currentConnectorStartPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                            val distance = currentConnectorStartPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                            fourWayConnector(currentConnectorInfo, modifier1, (if (!isLineTurningUpward) -distance else distance) / currentVisibleHeight)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, false, isLineTurningUpward, 0f)
                        }
                        // Start point near the end shape's right. The first offset is the midpoint
                        // between the end shape's right and the start shape's left; the second is
                        // 1 plus (turning upward) or minus the end shape's top clearance.
                        PositionWithRespectToShape.RIGHT, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x - currentVisibleWidth
                            val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                            val modifier1 = (currentConnectorStartPoint.x - shapeLeftOfStart + (shapeLeftOfStart - shapeRightOfEnd) / 2f) / currentVisibleWidth
                            val distance = (currentConnectorEndPoint.y - shapeTopOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                            fourWayConnector(currentConnectorInfo, modifier1, if (isLineTurningUpward) 1 + distance else 1 - distance)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, true, isLineTurningUpward, 0f)
                        }
                        // Start point near the end shape's bottom. The route clears the leftmost
                        // edge, then ends above the end shape's top when turning right or above
                        // the higher top otherwise.
                        PositionWithRespectToShape.BOTTOM -> {
                            val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y - currentVisibleHeight
                            val distance = currentConnectorStartPoint.x - Math.min(shapeLeftOfStart, shapeLeftOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                            val modifier1 = (if (!isLineTurningToRight) -distance else distance) / currentVisibleWidth
                            val endY = currentConnectorEndPoint.y
                            fourWayConnector(currentConnectorInfo, modifier1,
                                    1 + ((if (isLineTurningToRight) endY - shapeTopOfEnd else endY - Math.min(shapeTopOfEnd, shapeTopOfStart)) + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                    .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, true, 0f)
                        }
                        PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                    }
                }
                // Both the end site and the start site at 270: rotation 90 with height-first
                // extents.
                if (startShapeConnectorStartPointRotationAngle == 270f) {
                    return when (positionWithRespectToShapeOfCurrentStartPoint) {
                        // Start point near the end shape's top. Five segments when the start shape
                        // lies wholly above the end shape and the end x is within 40 of the start
                        // shape's horizontal span; otherwise a three-segment bend 40 above the
                        // start shape.
                        PositionWithRespectToShape.TOP, PositionWithRespectToShape.TOP_LEFT, PositionWithRespectToShape.TOP_RIGHT -> {
                            val isLineTurningToLeft = currentConnectorEndPoint.x > currentConnectorStartPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x
                            val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                            if (!(shapeBottomOfStart >= shapeTopOfEnd) && !(currentConnectorEndPoint.x > shapeRightOfStart + LIMITING_DISTANCE_FROM_SHAPE) &&
                                    !(currentConnectorEndPoint.x < shapeLeftOfStart - LIMITING_DISTANCE_FROM_SHAPE)) {
                                // Cost of detouring around the start shape's right versus its
                                // left; the left wins only when strictly shorter.
                                val secondRouteLength = Math.abs(shapeRightOfStart - currentConnectorStartPoint.x) + Math.abs(shapeRightOfStart - currentConnectorEndPoint.x)
                                val firstRouteLength = Math.abs(currentConnectorStartPoint.x - shapeLeftOfStart) + Math.abs(currentConnectorEndPoint.x - shapeLeftOfStart)
                                // First offset is a negative rise 40 above the start shape's top,
                                // measured from the start y.
                                val modifier1 = -(currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                // The left detour is negative when isLineTurningToLeft holds, and
                                // the right detour is negative when it does not.
                                val distance = if (firstRouteLength < secondRouteLength) {
                                    val leftDistance = currentConnectorStartPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE
                                    if (isLineTurningToLeft) -leftDistance else leftDistance
                                } else {
                                    val rightDistance = shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                                    if (!isLineTurningToLeft) -rightDistance else rightDistance
                                }
                                // Third offset centres the last run in the gap between the start
                                // shape's bottom and the end shape's top, measured from the end y
                                // and subtracted from 1.
                                fiveWayConnector(currentConnectorInfo, modifier1, distance / currentVisibleWidth,
                                        1 - (currentConnectorEndPoint.y - shapeTopOfEnd + (shapeTopOfEnd - shapeBottomOfStart) / 2f) / currentVisibleHeight)
                                        .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, false, isLineTurningToLeft, 90f)
                            } else {
                                threeWayConnector(currentConnectorInfo, -(currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                        .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, false, isLineTurningToLeft, 90f)
                            }
                        }
                        // Start point near the end shape's left. A single bend clears the higher
                        // top by 40, negative unless turning upward; the top anchor steps back by
                        // the visible width.
                        PositionWithRespectToShape.LEFT, PositionWithRespectToShape.BOTTOM_LEFT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y - currentVisibleWidth
                            val distance = currentConnectorStartPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                            threeWayConnector(currentConnectorInfo, (if (!isLineTurningUpward) -distance else distance) / currentVisibleHeight)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, true, 90f)
                        }
                        // The same bend as the left case, with the top anchor left at the rotated
                        // point and the second boolean false.
                        PositionWithRespectToShape.RIGHT, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                            val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                            val startPointTop = rotatedStartPoint.y
                            val distance = currentConnectorStartPoint.y - Math.min(shapeTopOfStart, shapeTopOfEnd) + LIMITING_DISTANCE_FROM_SHAPE
                            threeWayConnector(currentConnectorInfo, (if (!isLineTurningUpward) -distance else distance) / currentVisibleHeight)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, false, 90f)
                        }
                        // Start point near the end shape's bottom. The first offset is the
                        // midpoint of the gap between the end shape's bottom and the start shape's
                        // top; the route then goes around the end shape's left or right (a tie
                        // goes right) and ends above its top.
                        PositionWithRespectToShape.BOTTOM -> {
                            val isLineTurningToLeft = currentConnectorEndPoint.x > currentConnectorStartPoint.x
                            val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                            val startPointLeft = rotatedStartPoint.x - currentVisibleHeight
                            val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                            val firstRouteLength = Math.abs(currentConnectorEndPoint.x - shapeLeftOfEnd) + Math.abs(currentConnectorStartPoint.x - shapeLeftOfEnd)
                            val secondRouteLength = Math.abs(shapeRightOfEnd - currentConnectorEndPoint.x) + Math.abs(shapeRightOfEnd - currentConnectorStartPoint.x)
                            // The third offset, on the final call, is 1 plus the distance from the
                            // end y to 40 above the end shape's top.
                            val modifier1 = (currentConnectorStartPoint.y - shapeTopOfStart + (shapeTopOfStart - shapeBottomOfEnd) / 2f) / currentVisibleHeight
                            // Signs mirror the 90/90 top case: the left detour is negative when
                            // turning left, and the right detour positive.
                            val modifier2 = if (firstRouteLength < secondRouteLength) {
                                val distance = currentConnectorStartPoint.x - shapeLeftOfEnd + LIMITING_DISTANCE_FROM_SHAPE
                                (if (isLineTurningToLeft) -distance else distance) / currentVisibleWidth
                            } else {
                                val distance = shapeRightOfEnd - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE
                                (if (isLineTurningToLeft) distance else -distance) / currentVisibleWidth
                            }
                            fiveWayConnector(currentConnectorInfo, modifier1, modifier2, 1 + (currentConnectorEndPoint.y - shapeTopOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                    .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, true, isLineTurningToLeft, 90f)
                        }
                        PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                    }
                }
            }
        } else if (startConnectorConnectedTo.shapeId.isNotEmpty()) {
            // Only the start is attached to a shape
            val currentConnectorStartPoint = currentConnectorInfo.startPoint
            // Here positions describe the END point against the START shape, the reverse of the
            // two-shape case, and routes only clear the start shape.
            val currentConnectorEndPoint = currentConnectorInfo.endPoint

            // Only the start shape's box is read; no end-shape data is needed.
            val shapeConnectorDataStart = connectorPointsMap.getShapeConnectorData(startConnectorConnectedTo.shapeId)
            val shapeLeftOfStart = shapeConnectorDataStart.rotatedShapeLeft
            val shapeTopOfStart = shapeConnectorDataStart.rotatedShapeTop
            val shapeWidthOfStart = shapeConnectorDataStart.rotatedShapeWidth
            val shapeHeightOfStart = shapeConnectorDataStart.rotatedShapeHeight
            val shapeRightOfStart = shapeLeftOfStart + shapeWidthOfStart
            val shapeBottomOfStart = shapeTopOfStart + shapeHeightOfStart

            val positionWithRespectToShapeOfCurrentEndPoint = getPositionWithRespectToShape(currentConnectorEndPoint, shapeConnectorDataStart.rotatedShapeLeft, shapeConnectorDataStart
                    .rotatedShapeTop, shapeConnectorDataStart.rotatedShapeWidth, shapeConnectorDataStart.rotatedShapeHeight, shapeConnectorDataStart.shapeRotation)
            // An end point classed INSIDE_OF_SHAPE, including any point outside every band, gives
            // the default result without swapping.
            if (positionWithRespectToShapeOfCurrentEndPoint == PositionWithRespectToShape.INSIDE_OF_SHAPE) {
                return defaultConnector(currentConnectorInfo)
            }
            // Only the start site's angle selects the block here.
            val startShapeConnectorStartPointRotationAngle = shapeConnectorDataStart.visibleShapeConnectorPoints[startConnectorConnectedTo.connectorIndex][2]

            val connectorCenterX = currentConnectorInfo.left + currentConnectorInfo.width / 2f
            val connectorCenterY = currentConnectorInfo.top + currentConnectorInfo.height / 2f
            val currentVisibleWidth = currentConnectorInfo.visibleWidth
            val currentVisibleHeight = currentConnectorInfo.visibleHeight

            // Start site at 0: rotation 0 with width-first extents.
            if (startShapeConnectorStartPointRotationAngle == 0f) {
                return when (positionWithRespectToShapeOfCurrentEndPoint) {
                    // End point near the start shape's right. No clearance is applied: three
                    // segments with the bend at 0.5 when the visible width exceeds the height,
                    // otherwise two; the box reaches right from the start point.
                    PositionWithRespectToShape.RIGHT, PositionWithRespectToShape.TOP_RIGHT, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                        val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                        val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = rotatedStartPoint.x
                        val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                        (if (currentVisibleWidth > currentVisibleHeight) threeWayConnector(currentConnectorInfo, 0.5f) else twoWayConnector(currentConnectorInfo))
                                .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, false, isLineTurningUpward, 0f)
                    }
                    // End point near the start shape's top. isLineTurningToRight is true when the
                    // end lies left of the start; the box top always steps up by the visible
                    // height.
                    PositionWithRespectToShape.TOP, PositionWithRespectToShape.TOP_LEFT -> {
                        val isLineTurningToRight = currentConnectorEndPoint.x < currentConnectorStartPoint.x
                        val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y - currentVisibleHeight
                        // When turning right, the bend is a negative step 40 past the start
                        // shape's right, measured from the start x. Otherwise it is 1 plus that
                        // clearance from the end x: start right 400, end x 350 and width 50 give 1
                        // + 90 / 50 = 2.8.
                        threeWayConnector(currentConnectorInfo, if (isLineTurningToRight) -(shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                        else 1 + (shapeRightOfStart - currentConnectorEndPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, true, 0f)
                    }
                    // The same bend as the top case; the box top stays at the start point and the
                    // second boolean is false.
                    PositionWithRespectToShape.BOTTOM, PositionWithRespectToShape.BOTTOM_LEFT -> {
                        val isLineTurningToRight = currentConnectorEndPoint.x < currentConnectorStartPoint.x
                        val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y
                        threeWayConnector(currentConnectorInfo, if (isLineTurningToRight) -(shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                        else 1 + (shapeRightOfStart - currentConnectorEndPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, false, 0f)
                    }
                    // End point near the start shape's left. The box reaches left by the visible
                    // width; four segments step 40 past the start shape's right, then go beyond
                    // its top or bottom.
                    PositionWithRespectToShape.LEFT -> {
                        val isLineTurningUpward = currentConnectorEndPoint.y < currentConnectorStartPoint.y
                        val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = rotatedStartPoint.x - currentVisibleWidth
                        val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                        val modifier1 = -(shapeRightOfStart - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                        val endY = currentConnectorEndPoint.y
                        // When turning upward, the second offset clears the start shape's top from
                        // the end y; otherwise it clears its bottom. Each is written as 1 plus a
                        // fraction.
                        fourWayConnector(currentConnectorInfo, modifier1,
                                if (isLineTurningUpward) 1 + (endY - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                else 1 + (shapeBottomOfStart - endY + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, true, isLineTurningUpward, 0f)
                    }
                    PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                }
            }
            // Start site at 90: rotated by -90, height-first extents and rotation 90.
            if (startShapeConnectorStartPointRotationAngle == 90f) {
                return when (positionWithRespectToShapeOfCurrentEndPoint) {
                    // End point near the start shape's bottom. Three segments at 0.5 when the
                    // visible width is less than the height, otherwise two; the comparison is the
                    // reverse of the 0 case because the extents are swapped.
                    PositionWithRespectToShape.BOTTOM, PositionWithRespectToShape.BOTTOM_LEFT, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                        val isLineTurningToLeft = currentConnectorEndPoint.x > currentConnectorStartPoint.x
                        val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = rotatedStartPoint.x
                        val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                        (if (currentVisibleWidth < currentVisibleHeight) threeWayConnector(currentConnectorInfo, 0.5f) else twoWayConnector(currentConnectorInfo))
                                .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, false, isLineTurningToLeft, 90f)
                    }
                    // End point near the start shape's left. When turning upward the bend is a
                    // negative step 40 below the start shape's bottom from the start y; otherwise
                    // it is 1 plus that clearance from the end y.
                    PositionWithRespectToShape.LEFT, PositionWithRespectToShape.TOP_LEFT -> {
                        val isLineTurningUpward = currentConnectorEndPoint.y < currentConnectorStartPoint.y
                        val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y
                        threeWayConnector(currentConnectorInfo, if (isLineTurningUpward) -(shapeBottomOfStart - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                        else 1 + (shapeBottomOfStart - currentConnectorEndPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, false, 90f)
                    }
                    // The same bend as the left case; the top anchor steps back by the visible
                    // width and the second boolean is true.
                    PositionWithRespectToShape.RIGHT, PositionWithRespectToShape.TOP_RIGHT -> {
                        val isLineTurningUpward = currentConnectorEndPoint.y < currentConnectorStartPoint.y
                        val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y - currentVisibleWidth
                        threeWayConnector(currentConnectorInfo, if (isLineTurningUpward) -(shapeBottomOfStart - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                        else 1 + (shapeBottomOfStart - currentConnectorEndPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, true, 90f)
                    }
                    // End point near the start shape's top. The route takes a negative drop 40
                    // below the start shape's bottom, then ends past its right when turning left
                    // or past its left otherwise, measured from the end x.
                    PositionWithRespectToShape.TOP -> {
                        val isLineTurningToLeft = currentConnectorStartPoint.x < currentConnectorEndPoint.x
                        val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = rotatedStartPoint.x - currentVisibleHeight
                        val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                        val modifier1 = -(shapeBottomOfStart - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                        val endX = currentConnectorEndPoint.x
                        fourWayConnector(currentConnectorInfo, modifier1,
                                if (isLineTurningToLeft) 1 + (shapeRightOfStart - endX + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                else 1 + (endX - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, true, isLineTurningToLeft, 90f)
                    }
                    PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                }
            }
            // Start site at 180: rotation 0 with width-first extents; clearances use the start
            // shape's left.
            if (startShapeConnectorStartPointRotationAngle == 180f) {
                return when (positionWithRespectToShapeOfCurrentEndPoint) {
                    // End point near the start shape's left. Three segments at 0.5 when the
                    // visible width exceeds the height, otherwise two; the box reaches left by the
                    // visible width.
                    PositionWithRespectToShape.LEFT, PositionWithRespectToShape.TOP_LEFT, PositionWithRespectToShape.BOTTOM_LEFT -> {
                        val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                        val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = rotatedStartPoint.x - currentVisibleWidth
                        val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                        (if (currentVisibleWidth > currentVisibleHeight) threeWayConnector(currentConnectorInfo, 0.5f) else twoWayConnector(currentConnectorInfo))
                                .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, true, isLineTurningUpward, 0f)
                    }
                    // End point near the start shape's top. When turning right the bend is 1 plus
                    // the distance from the end x to 40 left of the start shape; otherwise it is a
                    // negative step 40 left of the start shape from the start x.
                    PositionWithRespectToShape.TOP, PositionWithRespectToShape.TOP_RIGHT -> {
                        val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                        val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y - currentVisibleHeight
                        threeWayConnector(currentConnectorInfo, if (isLineTurningToRight) 1 + (currentConnectorEndPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                        else -(currentConnectorStartPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, true, 0f)
                    }
                    // The same bend as the top case; the box top stays at the start point and the
                    // second boolean is false.
                    PositionWithRespectToShape.BOTTOM, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                        val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                        val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y
                        threeWayConnector(currentConnectorInfo, if (isLineTurningToRight) 1 + (currentConnectorEndPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                        else -(currentConnectorStartPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, false, 0f)
                    }
                    // End point near the start shape's right. The route takes a negative step 40
                    // left of the start shape, then goes beyond its top (turning upward) or
                    // bottom, written as 1 plus a fraction from the end y.
                    PositionWithRespectToShape.RIGHT -> {
                        val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                        val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = rotatedStartPoint.x
                        val startPointTop = if (isLineTurningUpward) rotatedStartPoint.y - currentVisibleHeight else rotatedStartPoint.y
                        val modifier1 = -(currentConnectorStartPoint.x - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                        val endY = currentConnectorEndPoint.y
                        fourWayConnector(currentConnectorInfo, modifier1,
                                if (isLineTurningUpward) 1 + (endY - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                                else 1 + (shapeBottomOfStart - endY + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, false, isLineTurningUpward, 0f)
                    }
                    PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                }
            }
            // Start site at 270: rotated by -90, height-first extents and rotation 90; clearances
            // use the start shape's top.
            if (startShapeConnectorStartPointRotationAngle == 270f) {
                return when (positionWithRespectToShapeOfCurrentEndPoint) {
                    // End point near the start shape's top. Three segments at 0.5 when the visible
                    // width is less than the height, otherwise two; both anchors may step back.
                    PositionWithRespectToShape.TOP, PositionWithRespectToShape.TOP_LEFT, PositionWithRespectToShape.TOP_RIGHT -> {
                        val isLineTurningToLeft = currentConnectorStartPoint.x < currentConnectorEndPoint.x
                        val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = rotatedStartPoint.x - currentVisibleHeight
                        val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                        (if (currentVisibleWidth < currentVisibleHeight) threeWayConnector(currentConnectorInfo, 0.5f) else twoWayConnector(currentConnectorInfo))
                                .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, true, isLineTurningToLeft, 90f)
                    }
                    // End point near the start shape's left. When turning upward the bend is 1
                    // plus the distance from the end y to 40 above the start shape's top;
                    // otherwise it is a negative rise from the start y.
                    PositionWithRespectToShape.LEFT, PositionWithRespectToShape.BOTTOM_LEFT -> {
                        val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                        val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y
                        threeWayConnector(currentConnectorInfo, if (isLineTurningUpward) 1 + (currentConnectorEndPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                        else -(currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, false, 90f)
                    }
                    // The same bend as the left case; the top anchor steps back by the visible
                    // width and the second boolean is true.
                    PositionWithRespectToShape.RIGHT, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                        val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                        val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y - currentVisibleWidth
                        threeWayConnector(currentConnectorInfo, if (isLineTurningUpward) 1 + (currentConnectorEndPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                        else -(currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, true, 90f)
                    }
                    // End point near the start shape's bottom. The route takes a negative rise 40
                    // above the start shape's top, then ends past its right when turning left or
                    // past its left otherwise.
                    PositionWithRespectToShape.BOTTOM -> {
                        val isLineTurningToLeft = currentConnectorStartPoint.x < currentConnectorEndPoint.x
                        val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = rotatedStartPoint.x
                        val startPointTop = if (isLineTurningToLeft) rotatedStartPoint.y - currentVisibleWidth else rotatedStartPoint.y
                        val modifier1 = -(currentConnectorStartPoint.y - shapeTopOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                        val endX = currentConnectorEndPoint.x
                        fourWayConnector(currentConnectorInfo, modifier1,
                                if (isLineTurningToLeft) 1 + (shapeRightOfStart - endX + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                                else 1 + (endX - shapeLeftOfStart + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, false, isLineTurningToLeft, 90f)
                    }
                    PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                }
            }
        } else {
            // Neither shapeId is set, so there is nothing to route around.
            if (endConnectorConnectedTo.shapeId.isEmpty()) {
                return defaultConnector(currentConnectorInfo)
            }
            // Only the end is attached to a shape
            val currentConnectorStartPoint = currentConnectorInfo.startPoint
            // Positions here are the start point against the end shape, as in the two-shape case,
            // but only the end shape is cleared.
            val currentConnectorEndPoint = currentConnectorInfo.endPoint

            val shapeConnectorDataEnd = connectorPointsMap.getShapeConnectorData(endConnectorConnectedTo.shapeId)
            val shapeLeftOfEnd = shapeConnectorDataEnd.rotatedShapeLeft
            val shapeTopOfEnd = shapeConnectorDataEnd.rotatedShapeTop
            val shapeWidthOfEnd = shapeConnectorDataEnd.rotatedShapeWidth
            val shapeHeightOfEnd = shapeConnectorDataEnd.rotatedShapeHeight
            val shapeRightOfEnd = shapeLeftOfEnd + shapeWidthOfEnd
            val shapeBottomOfEnd = shapeTopOfEnd + shapeHeightOfEnd

            val positionWithRespectToShapeOfCurrentStartPoint = getPositionWithRespectToShape(currentConnectorStartPoint, shapeConnectorDataEnd.rotatedShapeLeft, shapeConnectorDataEnd
                    .rotatedShapeTop, shapeConnectorDataEnd.rotatedShapeWidth, shapeConnectorDataEnd.rotatedShapeHeight, shapeConnectorDataEnd.shapeRotation)
            // A start point classed INSIDE_OF_SHAPE returns the default result with no swap
            // attempt.
            if (positionWithRespectToShapeOfCurrentStartPoint == PositionWithRespectToShape.INSIDE_OF_SHAPE) {
                return defaultConnector(currentConnectorInfo)
            }
            // Only the end site's angle selects the block here.
            val endShapeConnectorStartPointRotationAngle = shapeConnectorDataEnd.visibleShapeConnectorPoints[endConnectorConnectedTo.connectorIndex][2]

            val connectorCenterX = currentConnectorInfo.left + currentConnectorInfo.width / 2f
            val connectorCenterY = currentConnectorInfo.top + currentConnectorInfo.height / 2f
            val currentVisibleWidth = currentConnectorInfo.visibleWidth
            val currentVisibleHeight = currentConnectorInfo.visibleHeight

            // End site at 0. Some branches here rotate by -90 and return rotation 90, while others
            // use 0, so extent order varies per branch.
            if (endShapeConnectorStartPointRotationAngle == 0f) {
                return when (positionWithRespectToShapeOfCurrentStartPoint) {
                    // Start point near the end shape's right: a two-segment preset, rotated by -90
                    // with height-first extents and rotation 90.
                    PositionWithRespectToShape.RIGHT, PositionWithRespectToShape.TOP_RIGHT, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                        val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                        val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y
                        twoWayConnector(currentConnectorInfo)
                                .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, false, 90f)
                    }
                    // Start point near the end shape's top. When turning right the bend is a
                    // negative step 40 past the end shape's right from the start x; otherwise it
                    // is 1 plus that clearance from the end x.
                    PositionWithRespectToShape.TOP, PositionWithRespectToShape.TOP_LEFT -> {
                        val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                        val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y
                        threeWayConnector(currentConnectorInfo, if (isLineTurningToRight) -(shapeRightOfEnd - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                        else 1 + (shapeRightOfEnd - currentConnectorEndPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, false, 0f)
                    }
                    // The same bend as the top case; the box top steps up by the visible height
                    // and the second boolean is true.
                    PositionWithRespectToShape.BOTTOM, PositionWithRespectToShape.BOTTOM_LEFT -> {
                        val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                        val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y - currentVisibleHeight
                        threeWayConnector(currentConnectorInfo, if (isLineTurningToRight) -(shapeRightOfEnd - currentConnectorStartPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                        else 1 + (shapeRightOfEnd - currentConnectorEndPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, true, 0f)
                    }
                    // Start point in the end shape's left band, with rotation 90. The first offset
                    // is negated: it is the clearance below the end shape's bottom when turning
                    // upward, or above its top otherwise. The second is 1 plus the end shape's
                    // right clearance.
                    PositionWithRespectToShape.LEFT -> {
                        val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                        val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y - currentVisibleWidth
                        val startY = currentConnectorStartPoint.y
                        fourWayConnector(currentConnectorInfo,
                                -(if (isLineTurningUpward) shapeBottomOfEnd - startY + LIMITING_DISTANCE_FROM_SHAPE else startY - shapeTopOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight,
                                1 + (shapeRightOfEnd - currentConnectorEndPoint.x + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, true, 90f)
                    }
                    PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                }
            }
            // End site at 90.
            if (endShapeConnectorStartPointRotationAngle == 90f) {
                return when (positionWithRespectToShapeOfCurrentStartPoint) {
                    // Start point near the end shape's bottom: a two-segment preset at rotation 0
                    // with width-first extents.
                    PositionWithRespectToShape.BOTTOM, PositionWithRespectToShape.BOTTOM_LEFT, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                        val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                        val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y - currentVisibleHeight
                        twoWayConnector(currentConnectorInfo)
                                .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, true, 0f)
                    }
                    // Start point near the end shape's left, rotation 90. When turning upward the
                    // bend is a negative drop 40 below the end shape's bottom from the start y;
                    // otherwise it is 1 plus that clearance from the end y.
                    PositionWithRespectToShape.LEFT, PositionWithRespectToShape.TOP_LEFT -> {
                        val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                        val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y - currentVisibleWidth
                        threeWayConnector(currentConnectorInfo, if (isLineTurningUpward) -(shapeBottomOfEnd - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                        else 1 + (shapeBottomOfEnd - currentConnectorEndPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, true, 90f)
                    }
                    // The same bend as the left case; the top anchor stays at the rotated point
                    // and the second boolean is false.
                    PositionWithRespectToShape.RIGHT, PositionWithRespectToShape.TOP_RIGHT -> {
                        val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                        val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y
                        threeWayConnector(currentConnectorInfo, if (isLineTurningUpward) -(shapeBottomOfEnd - currentConnectorStartPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                        else 1 + (shapeBottomOfEnd - currentConnectorEndPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, false, 90f)
                    }
                    // Start point near the end shape's top, rotation 0. The first offset is
                    // negated: the end shape's right clearance when turning right, or its left
                    // clearance otherwise. The second is 1 plus the clearance below the end
                    // shape's bottom.
                    PositionWithRespectToShape.TOP -> {
                        val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                        val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y
                        val startX = currentConnectorStartPoint.x
                        fourWayConnector(currentConnectorInfo,
                                -(if (isLineTurningToRight) shapeRightOfEnd - startX + LIMITING_DISTANCE_FROM_SHAPE else startX - shapeLeftOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth,
                                1 + (shapeBottomOfEnd - currentConnectorEndPoint.y + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, false, 0f)
                    }
                    PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                }
            }
            // End site at 180.
            if (endShapeConnectorStartPointRotationAngle == 180f) {
                return when (positionWithRespectToShapeOfCurrentStartPoint) {
                    // Start point near the end shape's left: a two-segment preset at rotation 90,
                    // with the top anchor stepping back by the visible width.
                    PositionWithRespectToShape.LEFT, PositionWithRespectToShape.TOP_LEFT, PositionWithRespectToShape.BOTTOM_LEFT -> {
                        val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                        val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y - currentVisibleWidth
                        twoWayConnector(currentConnectorInfo)
                                .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, true, 90f)
                    }
                    // Start point near the end shape's top. When turning right the bend is 1 plus
                    // the distance from the end x to 40 left of the end shape; otherwise it is a
                    // negative step from the start x.
                    PositionWithRespectToShape.TOP, PositionWithRespectToShape.TOP_RIGHT -> {
                        val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                        val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y
                        threeWayConnector(currentConnectorInfo, if (isLineTurningToRight) 1 + (currentConnectorEndPoint.x - shapeLeftOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                        else -(currentConnectorStartPoint.x - shapeLeftOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, false, 0f)
                    }
                    // The same bend as the top case; the box top steps up by the visible height
                    // and the second boolean is true.
                    PositionWithRespectToShape.BOTTOM, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                        val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                        val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y - currentVisibleHeight
                        threeWayConnector(currentConnectorInfo, if (isLineTurningToRight) 1 + (currentConnectorEndPoint.x - shapeLeftOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth
                        else -(currentConnectorStartPoint.x - shapeLeftOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, true, 0f)
                    }
                    // Start point in the end shape's right band, rotation 90. The first offset
                    // follows the end-site-0 left case; the second is 1 plus the end shape's left
                    // clearance, from the end x.
                    PositionWithRespectToShape.RIGHT -> {
                        val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                        val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y
                        val startY = currentConnectorStartPoint.y
                        fourWayConnector(currentConnectorInfo,
                                -(if (isLineTurningUpward) shapeBottomOfEnd - startY + LIMITING_DISTANCE_FROM_SHAPE else startY - shapeTopOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight,
                                1 + (currentConnectorEndPoint.x - shapeLeftOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth)
                                .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, false, 90f)
                    }
                    PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                }
            }
            // End site at 270.
            if (endShapeConnectorStartPointRotationAngle == 270f) {
                return when (positionWithRespectToShapeOfCurrentStartPoint) {
                    // Start point near the end shape's top: a two-segment preset at rotation 0.
                    PositionWithRespectToShape.TOP, PositionWithRespectToShape.TOP_LEFT, PositionWithRespectToShape.TOP_RIGHT -> {
                        val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                        val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y
                        twoWayConnector(currentConnectorInfo)
                                .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, false, 0f)
                    }
                    // Start point near the end shape's left, rotation 90. When turning upward the
                    // bend is 1 plus the distance from the end y to 40 above the end shape's top;
                    // otherwise it is a negative rise from the start y.
                    PositionWithRespectToShape.LEFT, PositionWithRespectToShape.BOTTOM_LEFT -> {
                        val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                        val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y - currentVisibleWidth
                        threeWayConnector(currentConnectorInfo, if (isLineTurningUpward) 1 + (currentConnectorEndPoint.y - shapeTopOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                        else -(currentConnectorStartPoint.y - shapeTopOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, true, 90f)
                    }
                    // The same bend as the left case; the top anchor stays at the rotated point
                    // and the second boolean is false.
                    PositionWithRespectToShape.RIGHT, PositionWithRespectToShape.BOTTOM_RIGHT -> {
                        val isLineTurningUpward = currentConnectorStartPoint.y > currentConnectorEndPoint.y
                        val rotatedStartPoint = MathUtil.getRotatedValue(-90f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningUpward) rotatedStartPoint.x - currentVisibleHeight else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y
                        threeWayConnector(currentConnectorInfo, if (isLineTurningUpward) 1 + (currentConnectorEndPoint.y - shapeTopOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight
                        else -(currentConnectorStartPoint.y - shapeTopOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                .copy(startPointLeft, startPointTop, currentVisibleHeight, currentVisibleWidth, isLineTurningUpward, false, 90f)
                    }
                    // Start point near the end shape's bottom, rotation 0. The first offset is the
                    // same as in the end-site-90 top case; the second is 1 plus the clearance
                    // above the end shape's top, from the end y.
                    PositionWithRespectToShape.BOTTOM -> {
                        val isLineTurningToRight = currentConnectorStartPoint.x > currentConnectorEndPoint.x
                        val rotatedStartPoint = MathUtil.getRotatedValue(-0f.toInt(), currentConnectorStartPoint.x, currentConnectorStartPoint.y, connectorCenterX, connectorCenterY)
                        val startPointLeft = if (isLineTurningToRight) rotatedStartPoint.x - currentVisibleWidth else rotatedStartPoint.x
                        val startPointTop = rotatedStartPoint.y - currentVisibleHeight
                        val startX = currentConnectorStartPoint.x
                        fourWayConnector(currentConnectorInfo,
                                -(if (isLineTurningToRight) shapeRightOfEnd - startX + LIMITING_DISTANCE_FROM_SHAPE else startX - shapeLeftOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleWidth,
                                1 + (currentConnectorEndPoint.y - shapeTopOfEnd + LIMITING_DISTANCE_FROM_SHAPE) / currentVisibleHeight)
                                .copy(startPointLeft, startPointTop, currentVisibleWidth, currentVisibleHeight, isLineTurningToRight, true, 0f)
                    }
                    PositionWithRespectToShape.INSIDE_OF_SHAPE -> TODO()
                }
            }
        }
        // Reached when an angle matched no block, for example a start site at 45 under an end site
        // at 0; the connector keeps its placement and gets the default preset.
        return defaultConnector(currentConnectorInfo)
    }

    /**
     * Overload that supplies the shared stroke hit padding from PositionHandlerMapping as the
     * half-width of each band.
     */
    private fun getPositionWithRespectToShape(currentPoint: PointF, left: Float, top: Float, width: Float, height: Float, rotation: Float): PositionWithRespectToShape {
        return getPositionWithRespectToShape(currentPoint, left, top, width, height, rotation, PositionHandlerMapping.STROKE_HIT_PADDING)
    }

    /**
     * Classifies a point against a rectangle's padded outline. Each band is twice the padding wide
     * and centred on an edge, and corners are the squares where two bands cross; corners are
     * tested first, so they win on shared boundaries. With left 0, top 0, width 100, height 50 and
     * a padding of 10, (5, 5) is TOP_LEFT, (50, 55) is BOTTOM, (105, 20) is RIGHT, and (50, 25)
     * falls through to the last value.
     */
    private fun getPositionWithRespectToShape(currentPoint: PointF, left: Float, top: Float, width: Float, height: Float, rotation: Float, padding: Float): PositionWithRespectToShape {
        // Turns the point by -rotation about the box centre, so the tests below can use
        // axis-aligned ranges against the unrotated box.
        var newPoint = MathUtil.getRotatedValue(-rotation, currentPoint.x, currentPoint.y, left + width / 2f, top + height / 2f)

        // These ranges span left ± padding and top ± padding; Float closed ranges include both
        // ends.
        val shapeLeftBoundary = left - padding
        val shapeRightBoundary = left + padding
        val shapeTopBoundary = top - padding
        val shapeBottomBoundary = top + padding

        // A corner square needs both coordinates within its two bands.
        val hitPointsRulesOfLeftTopCorner = (newPoint.x in shapeLeftBoundary..shapeRightBoundary) && (newPoint.y in shapeTopBoundary..shapeBottomBoundary)
        if (hitPointsRulesOfLeftTopCorner) {
            return PositionWithRespectToShape.TOP_LEFT
        }

        // These hold the outer and inner x of the right band; the ranges below list the inner
        // value first so that they are non-empty.
        val leftAndTopBoundaryWithPadding = left + width + padding
        val rightAndTopBoundaryWithPadding = left + width - padding

        val hitPointsRulesOfRightTopCorner = (newPoint.x in rightAndTopBoundaryWithPadding..leftAndTopBoundaryWithPadding) && (newPoint.y in shapeTopBoundary..shapeBottomBoundary)
        if (hitPointsRulesOfRightTopCorner) {
            return PositionWithRespectToShape.TOP_RIGHT
        }

        // These hold the outer and inner y of the bottom band, also listed inner-first below.
        val leftAndBottomBoundaryWithPadding = top + height + padding
        val rightAndBottomBoundaryWithPadding = top + height - padding

        // The bottom corner squares reuse this strip, each taking the x range of its own side.
        val hitPointsRulesOfLeftBottomCorner = (newPoint.x in shapeLeftBoundary..shapeRightBoundary) && (newPoint.y in rightAndBottomBoundaryWithPadding..leftAndBottomBoundaryWithPadding)
        if (hitPointsRulesOfLeftBottomCorner) {
            return PositionWithRespectToShape.BOTTOM_LEFT
        }

        // The bottom-right square is the last corner tested, so a point in an overlap of two
        // corner squares (possible when an extent is under twice the padding) takes the earlier
        // match.
        val hitPointsRulesOfRightBottomCorner = (newPoint.x in rightAndTopBoundaryWithPadding..leftAndTopBoundaryWithPadding) && (newPoint.y in rightAndBottomBoundaryWithPadding..leftAndBottomBoundaryWithPadding)
        if (hitPointsRulesOfRightBottomCorner) {
            return PositionWithRespectToShape.BOTTOM_RIGHT
        }

        // Edge bands leave out the corner squares by narrowing x to left + padding .. left + width
        // - padding. When the width is under twice the padding this range is empty, so TOP and
        // BOTTOM cannot match and such points reach the left, right or final tests.
        val topBoundaryWithPaddingForBottom = top + height - padding
        val bottomBoundaryWithPaddingForBottom = top + height + padding
        val leftBoundaryWithPaddingForBottom = left + padding
        val rightBoundaryWithPaddingForBottom = left + width - padding
        val hitPointsRulesOfBottom = (newPoint.x in leftBoundaryWithPaddingForBottom..rightBoundaryWithPaddingForBottom) &&
                (newPoint.y in topBoundaryWithPaddingForBottom..bottomBoundaryWithPaddingForBottom)
        if (hitPointsRulesOfBottom) {
            return PositionWithRespectToShape.BOTTOM
        }

        // The top band reuses the bottom band's x range with the top band's y range.
        val hitPointsRulesOfTop = (newPoint.x in leftBoundaryWithPaddingForBottom..rightBoundaryWithPaddingForBottom) &&
                (newPoint.y in shapeTopBoundary..shapeBottomBoundary)
        if (hitPointsRulesOfTop) {
            return PositionWithRespectToShape.TOP
        }

        // The left and right bands span top + padding .. top + height - padding vertically, which
        // is empty when the height is under twice the padding.
        val leftBoundaryWithPaddingForLeft = left - padding
        val rightBoundaryWithPaddingForLeft = left + padding
        val topBoundaryWithPaddingForLeft = top + padding
        val bottomBoundaryWithPaddingForLeft = top + height - padding

        val hitPointsRulesOfLeft = (newPoint.x in leftBoundaryWithPaddingForLeft..rightBoundaryWithPaddingForLeft) &&
                (newPoint.y in topBoundaryWithPaddingForLeft..bottomBoundaryWithPaddingForLeft)
        if (hitPointsRulesOfLeft) {
            return PositionWithRespectToShape.LEFT
        }

        // The right band lies between left + width - padding and left + width + padding, with the
        // same vertical span as the left band.
        val leftBoundaryWithPaddingForRight = left + width + padding
        val rightBoundaryWithPaddingForRight = left + width - padding

        val hitPointsRulesOfRight = (newPoint.x in rightBoundaryWithPaddingForRight..leftBoundaryWithPaddingForRight) &&
                (newPoint.y in topBoundaryWithPaddingForLeft..bottomBoundaryWithPaddingForLeft)
        if (hitPointsRulesOfRight) {
            return PositionWithRespectToShape.RIGHT
        }

        // A point in none of the eight bands, whether inside the rectangle or outside it, receives
        // this value.
        return PositionWithRespectToShape.INSIDE_OF_SHAPE
    }

    /**
     * Describes where a point lies relative to a shape's padded outline.
     * getPositionWithRespectToShape returns BOTTOM_RIGHT for the bottom-right corner square.
     */
    private enum class PositionWithRespectToShape {
        /**
         * Each when in calculateRoutedConnector lists all nine values; Kotlin requires this for a
         * when used as a value without an else branch.
         */
        LEFT, TOP, RIGHT, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT, INSIDE_OF_SHAPE
    }

    /**
     * Complement base for getInverseConnectorEditingData: each modifier m becomes 1 - m, so 0.25
     * becomes 0.75 and -0.2 becomes 1.2.
     */
    private val flipModifiersFormula: Float = 1f
    /**
     * Middle value used as the single modifier of the default three-segment preset.
     */
    private val defaultModifier: Float = 0.5f
    private val paddingFromShape=40f

    /* Presetwise ConnectorData Setters */
    private fun defaultConnector(connectorEditingData: ConnectorEditingData): ConnectorEditingData {
        // Three-segment preset with its bend at 0.5. Placement and flags come from the input, and
        // a preset that is neither elbow nor curved returns unchanged.
        return threeWayConnector(connectorEditingData, defaultModifier)
    }

    /**
     * Switches an elbow or curved preset to its two-segment form and clears its modifiers. The
     * when compares each condition with true in order, so a name starting with ELBOW is checked
     * before CURVED. Any other name returns the input as is, keeping its preset and modifiers,
     * though callers still overwrite its placement with copy afterwards.
     */
    private fun twoWayConnector(connectorEditingData: ConnectorEditingData): ConnectorEditingData {
        val newPresetType: String
        when (true) {
            connectorEditingData.presetType.startsWith("ELBOW") -> newPresetType = "ELBOW_CONNECTOR2"
            connectorEditingData.presetType.startsWith("CURVED") -> newPresetType =
                "CURVED_CONNECTOR2"

            else -> return connectorEditingData
        }
        // A new empty list, so the result does not share a modifier list with the input.
        val newModifiersList = ArrayList<Float>(emptyList())
        return connectorEditingData
            .copy(
                presetType = newPresetType,
                modifiersList = newModifiersList
            )
    }

    /**
     * Same preset switch for three segments, storing the one modifier given: ELBOW_CONNECTOR5 with
     * 0.5 becomes ELBOW_CONNECTOR3 with [0.5].
     */
    private fun threeWayConnector(
        connectorEditingData: ConnectorEditingData,
        modifier1: Float
    ): ConnectorEditingData {
        val newPresetType: String
        when (true) {
            connectorEditingData.presetType.startsWith("ELBOW") -> newPresetType = "ELBOW_CONNECTOR3"
            connectorEditingData.presetType.startsWith("CURVED") -> newPresetType =
                "CURVED_CONNECTOR3"

            else -> return connectorEditingData
        }
        // A new list holding exactly one value, which makes the modifier count odd for
        // getInverseConnectorEditingData.
        val newModifiersList = ArrayList<Float>(emptyList())
        newModifiersList.add(modifier1)
        return connectorEditingData
            .copy(
                presetType = newPresetType,
                modifiersList = newModifiersList
            )
    }

    /**
     * Four-segment form; the two modifiers are stored in call order, giving an even count that
     * getInverseConnectorEditingData treats as needing a rotation swap.
     */
    private fun fourWayConnector(
        connectorEditingData: ConnectorEditingData,
        modifier1: Float,
        modifier2: Float
    ): ConnectorEditingData {
        val newPresetType: String
        when (true) {
            connectorEditingData.presetType.startsWith("ELBOW") -> newPresetType = "ELBOW_CONNECTOR4"
            connectorEditingData.presetType.startsWith("CURVED") -> newPresetType =
                "CURVED_CONNECTOR4"

            else -> return connectorEditingData
        }
        // A new list, filled with the first modifier followed by the second.
        val newModifiersList = ArrayList<Float>(emptyList())
        newModifiersList.add(modifier1)
        newModifiersList.add(modifier2)
        return connectorEditingData
            .copy(
                presetType = newPresetType,
                modifiersList = newModifiersList
            )
    }

    /**
     * Five-segment form with three modifiers in call order; like the three-segment form its count
     * is odd, so inversion keeps its rotation.
     */
    private fun fiveWayConnector(
        connectorEditingData: ConnectorEditingData,
        modifier1: Float,
        modifier2: Float,
        modifier3: Float
    ): ConnectorEditingData {
        val newPresetType: String
        when (true) {
            connectorEditingData.presetType.startsWith("ELBOW") -> newPresetType = "ELBOW_CONNECTOR5"
            connectorEditingData.presetType.startsWith("CURVED") -> newPresetType =
                "CURVED_CONNECTOR5"

            else -> return connectorEditingData
        }
        // A new list holding the three modifiers in call order.
        val newModifiersList = ArrayList<Float>(emptyList())
        newModifiersList.add(modifier1)
        newModifiersList.add(modifier2)
        newModifiersList.add(modifier3)
        return connectorEditingData
            .copy(
                presetType = newPresetType,
                modifiersList = newModifiersList
            )
    }

    /**
     * Evaluates the line through two points at a third point: the result is zero on the line, and
     * its sign tells the side. For a non-vertical line it equals (y - y1) - slope·(x - x1);
     * through (0, 0) and (10, 10), the point (5, 8) gives 3.
     */
    private fun lineFunction(currentPoint: PointF, pointOne: PointF, pointTwo: PointF): Float {
        val a: Float
        val b: Float
        val c: Float
        // Equal x values would divide by zero, so a vertical line is handled separately and
        // returns x minus the line's x.
        if (pointTwo.x == pointOne.x) {
            a = 1f
            b = 0f
            c = -pointTwo.x
        } else {
            // a is the negated slope and b is 1, so c = slope·x1 - y1 makes the expression vanish
            // at pointOne.
            a = -((pointTwo.y - pointOne.y) / (pointTwo.x - pointOne.x))
            b = 1f
            c = -a * pointOne.x - pointOne.y
        }
        return a * currentPoint.x + b * currentPoint.y + c
    }

    /* Inverse of ConnectorEditingData Calculation */
    @Throws(Exception::class)
    private fun getInverseConnectorEditingData(
        connectorEditingData: ConnectorEditingData
    ): ConnectorEditingData {
        // Maps a result routed with the ends swapped back to the original direction. The modifier
        // list is rebuilt in reverse order with each value complemented against 1. Even counts
        // (two- and four-segment forms) also swap rotation between 0 and 90, remap the flags, and
        // re-anchor left and top at the end point; odd counts only toggle both flags.
        val newConnectorEditingData: ConnectorEditingData
        val newModifiersList = ArrayList<Float>(emptyList())

        // An even count means zero modifiers for the two-segment form, two for the four-segment
        // form, or any even-length list that a non-elbow, non-curved preset kept.
        if (connectorEditingData.modifiersList.size % 2 == 0) {

            val newLeft: Float
            val newTop: Float
            val newHeight: Float
            val newWidth: Float
            val newFlipH: Boolean
            val newFlipV: Boolean
            val newRotation: Float

            // Only rotations of exactly 0 and 90 are handled. Any other value, 180 or 270
            // included, throws an Exception whose message names the rotation, and it passes out
            // through calculateRoutedConnector.
            when (connectorEditingData.rotation) {
                // From 0 to 90: the new first flag is the negated old second flag, and the new
                // second flag is the old first; (true, false) becomes (true, true).
                0f -> {
                    newFlipH = !connectorEditingData.flipV
                    newFlipV = connectorEditingData.flipH
                    // Width and height keep their slots; the shifts below use height for the
                    // horizontal step and width for the vertical one, as the rotation-90 routing
                    // branches do.
                    newHeight = connectorEditingData.height
                    newWidth = connectorEditingData.width
                    newRotation = 90f
                }
                // From 90 back to 0: the first flag copies the old second flag, and the second is
                // the negated old first; (true, false) becomes (false, false).
                90f -> {
                    newFlipH = connectorEditingData.flipV
                    newFlipV = !connectorEditingData.flipH
                    newHeight = connectorEditingData.height
                    newWidth = connectorEditingData.width
                    newRotation = 0f
                }
                else -> throw Exception("Inverse not handled for rotation: ${connectorEditingData.rotation}")
            }

            // The end point is turned by minus the new rotation (0 or -90) about the current box
            // centre, and that point becomes the new anchor.
            val rotatedPoint =
                MathUtil.getRotatedValue(
                    -newRotation.toInt(),
                    connectorEditingData.endPoint.x,
                    connectorEditingData.endPoint.y,
                    connectorEditingData.left + (connectorEditingData.width / 2),
                    connectorEditingData.top + (connectorEditingData.height / 2)
                )
            // Steps back from the rotated point by the height horizontally, or by the width
            // vertically, when the matching new flag is set. A rotated x of 500 with height 80 and
            // newFlipH true gives a left of 420.
            newLeft = if (newFlipH) rotatedPoint.x - newHeight else rotatedPoint.x
            newTop = if (newFlipV) rotatedPoint.y - newWidth else rotatedPoint.y

            // Inserting each complemented value at index 0 reverses the list: [-0.2, 0.5, 1.4]
            // becomes [-0.4, 0.5, 1.2].
            for (currentModifier in connectorEditingData.modifiersList) {
                newModifiersList.add(0, flipModifiersFormula - currentModifier)
            }

            newConnectorEditingData =
                connectorEditingData.copy(
                    left = newLeft,
                    top = newTop,
                    height = newHeight,
                    width = newWidth,
                    flipH = newFlipH,
                    flipV = newFlipV,
                    rotation = newRotation,
                    modifiersList = newModifiersList
                )
        } else {
            // Odd count: placement, rotation and extents stay as they are; only both flags toggle.
            val newFlipH: Boolean = !connectorEditingData.flipH
            val newFlipV: Boolean = !connectorEditingData.flipV

            // The modifiers are reversed and complemented in the same way as in the even case.
            for (currentModifier in connectorEditingData.modifiersList) {
                newModifiersList.add(0, flipModifiersFormula - currentModifier)
            }
            newConnectorEditingData =
                connectorEditingData
                    .copy(
                        flipH = newFlipH,
                        flipV = newFlipV,
                        modifiersList = newModifiersList
                    )
        }
        // A new instance in both cases; the input is not modified.
        return newConnectorEditingData
    }
}
