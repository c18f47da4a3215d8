package com.zoho.shapes.iapps

import com.zoho.shapes.ShapeObjectProtos

/**
 * Told which shapes are selected after a new state is rendered, and of each undo or
 * redo step once it is applied.
 */
interface SelectedShapeListCallback {
    fun onShapesSelected(selectedShapes: List<ShapeObjectProtos.ShapeObject>)
    fun onUndoRedoEvent(onUndoRedoEvent: OnEventType.OnUndoRedoEvent)
}
