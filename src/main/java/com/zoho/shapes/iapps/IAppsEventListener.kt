package com.zoho.shapes.iapps

import com.zoho.shapes.ShapeObjectProtos
import com.zoho.shapes.util.ShapeObjectUtil

interface IAppsEventListener {

    val shapesList: List<ShapeObjectProtos.ShapeObject>

    fun performEvent(onEventType: OnEventType)

    /**
     * Returns the first matching position in shapesList. It throws instead of returning -1
     * when no shape has this id.
     */
    fun getShapeIndex(shapeId: String): Int {
        shapesList.forEachIndexed { index, shapeObject ->
            if (ShapeObjectUtil.getShapeId(shapeObject) == shapeId) {
                return index
            }
        }
        throw Exception("NO SHAPE FOUND WITH ID: $shapeId")
    }
}
