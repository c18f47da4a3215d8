package com.zoho.shapes.editor

import android.view.MenuItem
import com.zoho.shapes.ShapeObjectProtos
import com.zoho.shapes.TransformProtos
import com.zoho.shapes.editor.bboxView.bboxConnectorView.ConnectedConnectorInfo
import com.zoho.shapes.editor.bboxView.bboxConnectorView.ConnectorData
import com.zoho.shapes.editor.container.scribbleContainer.ScribbleContainer
import com.zoho.shapes.editor.perceiver.ShapeEventListener
import com.zoho.shapes.editor.renderer.PictureViewType

/**
 * What an editable slide tells its host: touches, text edits, shape and connector changes.
 */
interface EditorEventListener : ShapeEventListener {
    fun cropFakeUpdatePictureTransform(shapeId: String, left: Float, top: Float, width: Float, height: Float, flipH: Boolean, flipV: Boolean)
    fun changeFocusCursorToShape()
    fun onItemSelected(item: MenuItem): Boolean
    fun onTextTouched()
    fun onTextSelectionChanged(start: Int, end: Int)
    fun onTextCut(textAction: TextAction)
    fun pasteFromClipboard()
    fun onTextCopy(start: Int, end: Int)
    fun onTextPaste(start: Int, end: Int)
    fun onTextModified(textActions: MutableList<TextAction>)
    fun onTableTextModified(textActions: MutableList<TextAction>)
    fun textFormat()
    fun onShapeModifiersUpdated(shapeId: String, modifiers: ArrayList<Float>?, connectorDataMap: HashMap<String, ConnectorData>?)
    fun fakeUpdateConnector(shapeId: String, left: Float, top: Float, width: Float, height: Float, flipH: Boolean, flipV: Boolean, rotation: Float, presetType: String, modifiers: ArrayList<Float>)
    fun onConnectorModifierUpdated(shapeId: String, modifiers: ArrayList<Float>)
    fun onInnerShapeModified(transform: TransformProtos.Transform, connectorDataMap: HashMap<String, ConnectorData>)
    fun onShapeModifiersBeingResized(shapeId: String, modifiers: ArrayList<Float>)
    fun onCropCompleted()
    fun onUpdateCropData(cropData: PictureViewType.CropData)
    fun onUnSelectAllShapes()
    fun onKeyboardStateChanged(state: Int)
    fun onScribbled(scribbledData: ScribbleContainer.ScribbledData, strokeWidth: Float)
    fun applyAutoFitData(fontScales: HashMap<String, Float>, shapeObjects: HashMap<String, ShapeObjectProtos.ShapeObject>, insets: HashMap<String, Pair<Float, Float>>)
    fun onConnectorModified(shapeId: String, transform: TransformProtos.Transform, presetType: String, modifiers: ArrayList<Float>, start: ConnectedConnectorInfo?, end: ConnectedConnectorInfo?)
    fun onShapeModified(highLevelTransformInfoMap: HashMap<String, TransformProtos.Transform>, connectorDataMap: HashMap<String, ConnectorData>,
                        shapeToPlaceHolderMap: HashMap<String, Pair<Int, Int>>, innerShapeTransformInfoMap: HashMap<String, TransformProtos.Transform>)
}
