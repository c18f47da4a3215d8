package com.zoho.shapes.editor.bboxView.bboxConnectorView

import android.graphics.PointF
import com.zoho.shapes.editor.ConnectorPointsMap
import com.zoho.shapes.util.MathUtil

class ConnectorReRouting {

    /**
     * Modifiers are mirrored as 1 - m, so they are treated as fractions in the range 0 to 1.
     */
    private val flipModifiersFormula: Float = 1f
    private val defaultModifier: Float = 0.5f
    /**
     * Margin added on every side of the shape box before a point is classified, in the same units
     * as left and top.
     */
    private val paddingFromShape=40f

    private enum class PositionWithRespectToShape {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_RIGHT,
        BOTTOM_LEFT,
        INSIDE_OF_SHAPE
    }

    /* Main Function */
    fun getReRoutedConnector(
        connectorEditingData: ConnectorEditingData,
        connectorPointsMap: ConnectorPointsMap,
        startConnectedConnectorInfo: ConnectedConnectorInfo,
        endConnectedConnectorInfo: ConnectedConnectorInfo,
    ): ConnectorEditingData {
        // Any exception while routing is swallowed and the input is returned unchanged, so a
        // failed reroute leaves the connector as it was.
        return try {
            calculateRoutedConnector(
                connectorEditingData,
                connectorPointsMap,
                startConnectedConnectorInfo,
                endConnectedConnectorInfo
            )
        } catch (e: Exception) {
            e.printStackTrace()
            connectorEditingData
        }
    }

    /* Presetwise ConnectorData Setters */
    private fun defaultConnector(connectorEditingData: ConnectorEditingData): ConnectorEditingData {
        // Three-way connector with its single bend at the midpoint, 0.5.
        return threeWayConnector(connectorEditingData, defaultModifier)
    }

    private fun twoWayConnector(connectorEditingData: ConnectorEditingData): ConnectorEditingData {
        val newPresetType: String
        // Only ELBOW and CURVED presets are rerouted; any other preset is returned unchanged.
        when (true) {
            connectorEditingData.presetType.startsWith("ELBOW") -> newPresetType = "ELBOW_CONNECTOR2"
            connectorEditingData.presetType.startsWith("CURVED") -> newPresetType =
                "CURVED_CONNECTOR2"

            else -> return connectorEditingData
        }
        // A two-way preset has no bend, so its modifier list is empty.
        val newModifiersList = ArrayList<Float>(emptyList())
        return connectorEditingData
            .copy(
                presetType = newPresetType,
                modifiersList = newModifiersList
            )
    }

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
        val newModifiersList = ArrayList<Float>(emptyList())
        newModifiersList.add(modifier1)
        return connectorEditingData
            .copy(
                presetType = newPresetType,
                modifiersList = newModifiersList
            )
    }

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
        val newModifiersList = ArrayList<Float>(emptyList())
        newModifiersList.add(modifier1)
        newModifiersList.add(modifier2)
        return connectorEditingData
            .copy(
                presetType = newPresetType,
                modifiersList = newModifiersList
            )
    }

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

    /* Position wrt shape Calculations */
    private fun getPositionWithRespectToShape(
        currentPoint: PointF,
        left: Float,
        top: Float,
        width: Float,
        height: Float,
        rotation: Float
    ): PositionWithRespectToShape {
        // The padded box is tried first, so a point close to an edge still gets a side.
        val calculatedPositionWithRespectToShape =
            getPositionWithRespectToShape(
                currentPoint,
                left,
                top,
                width,
                height,
                rotation,
                paddingFromShape
            )
        // If the point falls inside the padded box, it is classified again against the bare box,
        // so points in the padding band still get an edge.
        if (calculatedPositionWithRespectToShape != PositionWithRespectToShape.INSIDE_OF_SHAPE) {
            return calculatedPositionWithRespectToShape
        }
        return getPositionWithRespectToShape(
            currentPoint,
            left,
            top,
            width,
            height,
            rotation,
            0f
        )
    }

    private fun getPositionWithRespectToShape(
        currentPoint: PointF,
        left: Float,
        top: Float,
        width: Float,
        height: Float,
        rotation: Float,
        padding: Float
    ): PositionWithRespectToShape {
        val topLeft = PointF(left, top)
        val topRight = PointF(left + width, top)
        val bottomRight = PointF(left + width, top + height)
        val bottomLeft = PointF(left, top + height)
        val center = PointF(left + width / 2, top + height / 2)

        // Each corner moves outward by the padding on both axes. For example, with padding 40 the
        // top-left corner (0, 0) becomes (-40, -40).
        if (padding != 0f) {
            topLeft.x -= padding
            topLeft.y -= padding
            topRight.x += padding
            topRight.y -= padding
            bottomRight.x += padding
            bottomRight.y += padding
            bottomLeft.x -= padding
            bottomLeft.y += padding
        }

        // A point is beyond an edge when it lies on the other side of that edge's line than the center
        val isAboveLeft =
            lineFunction(center, bottomLeft, topLeft) * lineFunction(
                currentPoint,
                bottomLeft,
                topLeft
            ) <= 0
        val isAboveTop =
            lineFunction(center, topLeft, topRight) * lineFunction(
                currentPoint,
                topLeft,
                topRight
            ) <= 0
        val isAboveRight =
            lineFunction(center, topRight, bottomRight) * lineFunction(
                currentPoint,
                topRight,
                bottomRight
            ) <= 0
        val isAboveBottom =
            lineFunction(center, bottomRight, bottomLeft) * lineFunction(
                currentPoint,
                bottomRight,
                bottomLeft
            ) <= 0

        // Corners are checked before single edges, so a point beyond two adjacent edges gets the
        // diagonal region.
        when (true) {
            isAboveTop && isAboveLeft -> return PositionWithRespectToShape.TOP_LEFT
            isAboveTop && isAboveRight -> return PositionWithRespectToShape.TOP_RIGHT
            isAboveBottom && isAboveRight -> return PositionWithRespectToShape.BOTTOM_RIGHT
            isAboveBottom && isAboveLeft -> return PositionWithRespectToShape.BOTTOM_LEFT
            isAboveTop -> return PositionWithRespectToShape.TOP
            isAboveRight -> return PositionWithRespectToShape.RIGHT
            isAboveBottom -> return PositionWithRespectToShape.BOTTOM
            isAboveLeft -> return PositionWithRespectToShape.LEFT
        }
        // Reached only when no edge test passes.
        return PositionWithRespectToShape.INSIDE_OF_SHAPE
    }

    /**
     * The sign of a*x + b*y + c shows which side of the line through pointOne and pointTwo a point
     * lies on. For the line (0,0)-(10,10): a = -1, b = 1, c = 0, so (5,0) gives -5 and (0,5) gives
     * 5.
     */
    private fun lineFunction(currentPoint: PointF, pointOne: PointF, pointTwo: PointF): Float {
        val a: Float
        val b: Float
        val c: Float
        // A vertical line has no slope, so it uses x - x0 instead of dividing by zero.
        if (pointTwo.x == pointOne.x) {
            a = 1f
            b = 0f
            c = -pointTwo.x
        } else {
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
        val newConnectorEditingData: ConnectorEditingData
        val newModifiersList = ArrayList<Float>(emptyList())

        // An even number of modifiers swaps the orientation with a quarter turn. An odd number
        // instead flips both axes in place.
        if (connectorEditingData.modifiersList.size % 2 == 0) {

            val newLeft: Float
            val newTop: Float
            val newHeight: Float
            val newWidth: Float
            val newFlipH: Boolean
            val newFlipV: Boolean
            val newRotation: Float

            // Rotation is matched exactly, so only 0 and 90 are handled and any other value
            // throws.
            when (connectorEditingData.rotation) {
                0f -> {
                    newFlipH = !connectorEditingData.flipV
                    newFlipV = connectorEditingData.flipH
                    newHeight = connectorEditingData.height
                    newWidth = connectorEditingData.width
                    newRotation = 90f
                }
                90f -> {
                    newFlipH = connectorEditingData.flipV
                    newFlipV = !connectorEditingData.flipH
                    newHeight = connectorEditingData.height
                    newWidth = connectorEditingData.width
                    newRotation = 0f
                }
                else -> throw Exception("Inverse not handled for rotation: ${connectorEditingData.rotation}")
            }

            // The end point is rotated back about the old center to become the anchor of the new
            // box.
            val rotatedPoint =
                MathUtil.getRotatedValue(
                    -newRotation.toInt(),
                    connectorEditingData.endPoint.x,
                    connectorEditingData.endPoint.y,
                    connectorEditingData.left + (connectorEditingData.width / 2),
                    connectorEditingData.top + (connectorEditingData.height / 2)
                )
            // When flipped, the anchor is the far corner, so the box is pulled back by its extent.
            // Height is used for x and width for y to match the quarter turn.
            newLeft = if (newFlipH) rotatedPoint.x - newHeight else rotatedPoint.x
            newTop = if (newFlipV) rotatedPoint.y - newWidth else rotatedPoint.y

            // Inserting at index 0 reverses the order while mirroring each value. For example,
            // [0.2, 0.7] becomes [0.3, 0.8].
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
            // Flipping both axes keeps the same box but swaps the start and end ends.
            val newFlipH: Boolean = !connectorEditingData.flipH
            val newFlipV: Boolean = !connectorEditingData.flipV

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
        return newConnectorEditingData
    }
}
