package com.zoho.shapes.editor

import android.graphics.PointF
import android.graphics.RectF
import com.zoho.shapes.ShapeNodeTypeProtos
import com.zoho.shapes.ShapeObjectProtos
import com.zoho.shapes.util.ShapeObjectUtil

/**
 * The connection sites of the shapes of a group, by shape id: the middles of the top, left,
 * bottom and right sides of each shape's frame (in that order), in slide coordinates. Connectors
 * themselves have none; inner groups are walked through.
 */
class ConnectorPointsMap(groupShape: ShapeObjectProtos.ShapeObject.GroupShape) {

    class ShapeConnectorData(val shapeId: String, val frame: RectF, val connectorPoints: List<PointF>)

    private val shapeConnectorDataMap = LinkedHashMap<String, ShapeConnectorData>()

    init {
        add(groupShape.shapesList)
    }

    private fun add(shapes: List<ShapeObjectProtos.ShapeObject>) {
        for (shape in shapes) {
            when (shape.type) {
                ShapeNodeTypeProtos.ShapeNodeType.GROUPSHAPE -> add(shape.groupshape.shapesList)
                ShapeNodeTypeProtos.ShapeNodeType.CONNECTOR -> {}
                else -> {
                    val transform = ShapeObjectUtil.getTransform(shape)
                    val frame = RectF(transform.pos.left, transform.pos.top,
                        transform.pos.left + transform.dim.width, transform.pos.top + transform.dim.height)
                    val points = listOf(
                        PointF(frame.centerX(), frame.top), PointF(frame.left, frame.centerY()),
                        PointF(frame.centerX(), frame.bottom), PointF(frame.right, frame.centerY()))
                    val id = ShapeObjectUtil.getShapeId(shape)
                    shapeConnectorDataMap[id] = ShapeConnectorData(id, frame, points)
                }
            }
        }
    }

    fun getShapeConnectorData(shapeId: String): ShapeConnectorData? = shapeConnectorDataMap[shapeId]
}
