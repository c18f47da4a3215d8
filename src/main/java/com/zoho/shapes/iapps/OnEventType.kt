/*
 * Defines the closed set of event kinds that IAppsEventListener.performEvent accepts. Undo/redo
 * events record the new and the old value along with a shape id and index, which lets
 * UndoRedoStore build their inverses. Fake-update events carry only a shape id and one new value.
 * Ended events report finished edits, in one case covering many entries at once. Because the
 * hierarchy is sealed, a when over it can list every case.
 */
package com.zoho.shapes.iapps

import com.zoho.shapes.ShapeObjectProtos
import com.zoho.shapes.TransformProtos
import com.zoho.shapes.editor.bboxView.bboxConnectorView.ConnectorData
import com.zoho.shapes.editor.renderer.SlideState
import com.zoho.shapes.util.ShapeObjectUtil

sealed class OnEventType {
    /**
     * shapeId and shapeIndex are open so each subclass can declare them as its own constructor
     * properties. UndoRedoStore copies the index unchanged into every inverse event.
     */
    sealed class OnUndoRedoEvent(open val shapeId: String, open val shapeIndex: Int) : OnEventType() {
        class UpdateShapeTransform(override val shapeId: String, override val shapeIndex: Int, val newTransform: TransformProtos.Transform, val oldTransform: TransformProtos.Transform) : OnUndoRedoEvent(shapeId, shapeIndex)
        class UpdateShapeModifiers(override val shapeId: String, override val shapeIndex: Int, val newModifiersList: List<Float>, val oldModifiersList: List<Float>) : OnUndoRedoEvent(shapeId, shapeIndex)
        class UpdateConnector(override val shapeId: String, override val shapeIndex: Int, val newConnectorData: ConnectorData, val oldConnectorData: ConnectorData) : OnUndoRedoEvent(shapeId, shapeIndex)
        /**
         * For inserts, deletes and whole-shape updates the id is not passed in. It is read from
         * the shape object with ShapeObjectUtil.getShapeId, and for updates it comes from the new
         * object.
         */
        class InsertSelectedShape(val shapeObject: ShapeObjectProtos.ShapeObject, override val shapeIndex: Int) : OnUndoRedoEvent(ShapeObjectUtil.getShapeId(shapeObject), shapeIndex)
        class DeleteSelectedShape(val shapeObject: ShapeObjectProtos.ShapeObject, override val shapeIndex: Int) : OnUndoRedoEvent(ShapeObjectUtil.getShapeId(shapeObject), shapeIndex)
        class UpdateSelectedShape(val newShapeObject: ShapeObjectProtos.ShapeObject, val oldShapeObject: ShapeObjectProtos.ShapeObject, override val shapeIndex: Int) : OnUndoRedoEvent(ShapeObjectUtil.getShapeId(newShapeObject), shapeIndex)
    }
    object OnUpdateBBox : OnEventType()
    class OnTriggerNewState(val slideState: SlideState) : OnEventType()
    /**
     * These hold no old value and no index, and they are not OnUndoRedoEvent, so UndoRedoStore
     * cannot take or invert them.
     */
    sealed class OnFakeUpdate(open val shapeId: String) : OnEventType() {
        class UpdateShapeTransform(override val shapeId: String, val transform: TransformProtos.Transform) : OnFakeUpdate(shapeId)
        class UpdateShapeRotation(override val shapeId: String, val rotation: Float) : OnFakeUpdate(shapeId)
        class UpdateShapeModifiers(override val shapeId: String, val modifiersList: List<Float>) : OnFakeUpdate(shapeId)
        /**
         * Connector data is sent here as its parts (transform, preset type string and modifiers)
         * instead of as a ConnectorData object.
         */
        class UpdateConnectorData(override val shapeId: String, val transform: TransformProtos.Transform, val presetType: String, val modifiersList: List<Float>) : OnFakeUpdate(shapeId)
        class UpdateFillTransparency(override val shapeId: String, val transparency: Float) : OnFakeUpdate(shapeId)
        class UpdateFillColor(override val shapeId: String, val colorInt: Int) : OnFakeUpdate(shapeId)
        class UpdateStrokeTransparency(override val shapeId: String, val transparency: Float) : OnFakeUpdate(shapeId)
        class UpdateStrokeColor(override val shapeId: String, val colorInt: Int) : OnFakeUpdate(shapeId)
        class UpdateStrokeWidth(override val shapeId: String, val strokeWidth: Float) : OnFakeUpdate(shapeId)
        class UpdateShape(override val shapeId: String, val shapeObject: ShapeObjectProtos.ShapeObject) : OnFakeUpdate(shapeId)
    }

    sealed class OnEventEnded : OnEventType() {
        /**
         * This is the only event here without a single shapeId. Its maps from string keys to
         * transforms and to connector data let one event report several entries.
         */
        class UpdateShapeTransform(val updatedTransformMap: Map<String, TransformProtos.Transform>, val updatedConnectorData: Map<String, ConnectorData>) : OnEventEnded()
        class UpdateShapeModifiers(val shapeId: String, val modifiersList: List<Float>, val updatedConnectorData: Map<String, ConnectorData>) : OnEventEnded()
        class UpdateConnector(val shapeId: String, val newConnectorData: ConnectorData) : OnEventEnded()
    }

}
