package com.zoho.shapes.editor.perceiver

/**
 * Hears the gestures made on a shape's bounding box.
 */
interface BBoxEventListener {
    fun onBBoxLongPress(shapeId: String)
    fun onBBoxSingleTapConfirmed(shapeId: String)
    fun onBBoxDoubleTap(rawX: Float, rawY: Float, shapeId: String)
}
