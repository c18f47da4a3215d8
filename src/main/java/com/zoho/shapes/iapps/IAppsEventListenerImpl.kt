/*
 * Turns editor events into view updates and edits to the shared shapesList, and records the
 * lasting edits so they can be undone and redone. Every event passes through performEvent, which
 * dispatches on the OnEventType subtype. Fake updates only touch the views held by slideRenderer,
 * while undo-redo events change both the view and the ShapeObject at a given index in shapesList.
 * When a gesture ends, performOnEventEnded compares the proposed values with what shapesList
 * already holds, keeps only real changes as undo-redo events, stores them as one operation in
 * undoRedoStore and applies them. slideRenderer must be assigned before any event runs, because
 * nearly every path reads it.
 */
package com.zoho.shapes.iapps

import Show.Fields

import com.zoho.shapes.ShapeApi
import com.zoho.shapes.ShapeNodeTypeProtos
import com.zoho.shapes.ShapeObjectProtos.ShapeObject
import com.zoho.shapes.TransformProtos.Transform
import com.zoho.shapes.editor.bboxView.bboxConnectorView.ConnectedConnectorInfo
import com.zoho.shapes.editor.bboxView.bboxConnectorView.ConnectorData
import com.zoho.shapes.editor.renderer.CreateSlideState
import com.zoho.shapes.editor.renderer.SlideRenderer
import com.zoho.shapes.iapps.OnEventType.OnEventEnded
import com.zoho.shapes.iapps.OnEventType.OnFakeUpdate
import com.zoho.shapes.iapps.OnEventType.OnTriggerNewState
import com.zoho.shapes.iapps.OnEventType.OnUndoRedoEvent
import com.zoho.shapes.iapps.OnEventType.OnUpdateBBox
import com.zoho.shapes.util.ShapeObjectUtil
import com.zoho.shapes.view.ConnectorView
import com.zoho.shapes.view.ShapeView
import java.util.EmptyStackException
import kotlin.math.roundToInt

/**
 * Edits shapesList in place by index, so each index must still point at the same shape in both the
 * list and the renderer's views. isSnapEnabled is passed into every slide state built by
 * deSelectAllShapes and insertNewShape.
 */
open class IAppsEventListenerImpl(
    override val shapesList: MutableList<ShapeObject>,
    private val shapeApi: ShapeApi,
    val isSnapEnabled: Boolean = false
) : IAppsEventListener {

    /*region Variables*/
    private var selectedShapeListCallback: SelectedShapeListCallback? = null

    /**
     * Each list handed to newOperationPerformed is stored as one operation; performUndoOperation
     * and performRedoOperation give back events, which are then replayed through performEvent.
     */
    private val undoRedoStore = UndoRedoStore()

    /**
     * Being lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException, so it must be set before any event or public method
     * that renders.
     */
    internal lateinit var slideRenderer: SlideRenderer
    /*endregion Variables*/

    /*region Private methods*/

    private fun getShapeGeometryType(string: String): Fields.GeometryField.PresetShapeGeometry {
        // Turns the string form kept in ConnectorData.presetType back into the enum. Only the nine
        // line and connector presets listed are recognised; any other string, including the name
        // of some other valid preset, falls back to ELBOW_CONNECTOR3.
        return when(string) {
            Fields.GeometryField.PresetShapeGeometry.LINE.toString() -> Fields.GeometryField.PresetShapeGeometry.LINE
            Fields.GeometryField.PresetShapeGeometry.ELBOW_CONNECTOR2.toString() -> Fields.GeometryField.PresetShapeGeometry.ELBOW_CONNECTOR2
            Fields.GeometryField.PresetShapeGeometry.ELBOW_CONNECTOR3.toString() -> Fields.GeometryField.PresetShapeGeometry.ELBOW_CONNECTOR3
            Fields.GeometryField.PresetShapeGeometry.ELBOW_CONNECTOR4.toString() -> Fields.GeometryField.PresetShapeGeometry.ELBOW_CONNECTOR4
            Fields.GeometryField.PresetShapeGeometry.ELBOW_CONNECTOR5.toString() -> Fields.GeometryField.PresetShapeGeometry.ELBOW_CONNECTOR5
            Fields.GeometryField.PresetShapeGeometry.CURVED_CONNECTOR2.toString() -> Fields.GeometryField.PresetShapeGeometry.CURVED_CONNECTOR2
            Fields.GeometryField.PresetShapeGeometry.CURVED_CONNECTOR3.toString() -> Fields.GeometryField.PresetShapeGeometry.CURVED_CONNECTOR3
            Fields.GeometryField.PresetShapeGeometry.CURVED_CONNECTOR4.toString() -> Fields.GeometryField.PresetShapeGeometry.CURVED_CONNECTOR4
            Fields.GeometryField.PresetShapeGeometry.CURVED_CONNECTOR5.toString() -> Fields.GeometryField.PresetShapeGeometry.CURVED_CONNECTOR5
            else -> Fields.GeometryField.PresetShapeGeometry.ELBOW_CONNECTOR3
        }
    }

    /**
     * [isConnectorDataUpdated] returns true if any of the property of the connector data is changed else returns false.
     */
    private fun isConnectorDataUpdated(oldConnectorData: ConnectorData, newConnectorData: ConnectorData): Boolean {

        // Position and size are compared after rounding, so 10.4 to 10.3 is no change while 10.4
        // to 10.6 (10 to 11) is. Flips and rotation are compared exactly.
        if (oldConnectorData.left.roundToInt() != newConnectorData.left.roundToInt() || oldConnectorData.top.roundToInt() != newConnectorData.top.roundToInt() ||
            oldConnectorData.width.roundToInt() != newConnectorData.width.roundToInt() || oldConnectorData.height.roundToInt() != newConnectorData.height.roundToInt() ||
            oldConnectorData.flipH != newConnectorData.flipH || oldConnectorData.flipV != newConnectorData.flipV ||
            oldConnectorData.rotation != newConnectorData.rotation)
            return true

        // Modifiers are compared exactly, value by value, with no rounding.
        if (isModifiersUpdated(oldConnectorData.modifierList, newConnectorData.modifierList))
            return true

        // Endpoints count as changed when the attached shape id or the connector index differs at
        // either end, so moving an end from index 2 to index 3 on the same shape is a change.
        return if (oldConnectorData.presetType != newConnectorData.presetType || oldConnectorData.startConnectedConnectorInfo.shapeId != newConnectorData.startConnectedConnectorInfo.shapeId ||
            oldConnectorData.startConnectedConnectorInfo.connectorIndex != newConnectorData.startConnectedConnectorInfo.connectorIndex ||
            oldConnectorData.endConnectedConnectorInfo.shapeId != newConnectorData.endConnectedConnectorInfo.shapeId || oldConnectorData.endConnectedConnectorInfo.connectorIndex != newConnectorData.endConnectedConnectorInfo.connectorIndex
        )
            true
        else
            false
    }


    /*region UpdateModifiers*/

    /**
     * [isModifiersUpdated] returns true if any of the property of the modifiers is changed else returns false.
     */
    private fun isModifiersUpdated(oldModifiers: List<Float>, newModifiers: List<Float>): Boolean {
        // A length difference alone counts as a change, for example [0.5] against [0.5, 0.2].
        // Because of this check, the loop below runs only on lists of equal size and cannot index
        // past the end of the new list.
        if (oldModifiers.size != newModifiers.size)
            return true

        for (index in oldModifiers.indices)
            // Exact float comparison, so 0.5 against 0.5000001 counts as a change, unlike position
            // and size.
            if (oldModifiers[index] != newModifiers[index])
                return true

        return false
    }
    /*endregion UpdateModifiers*/


    /*region UpdateTransform*/

    /**
     * [isTransformUpdated] returns true if any of the property of the transform is changed else returns false.
     */
    private fun isTransformUpdated(oldTransform: Transform, newTransform: Transform): Boolean {
        // Uses the same rounding rule as connector data: a width of 99.6 and one of 100.4 both
        // round to 100, so that alone is not a change. rotAngle and rotate are compared exactly.
        return oldTransform.pos.left.roundToInt() != newTransform.pos.left.roundToInt() ||
                oldTransform.pos.top.roundToInt() != newTransform.pos.top.roundToInt() ||
                oldTransform.dim.width.roundToInt() != newTransform.dim.width.roundToInt() ||
                oldTransform.dim.height.roundToInt() != newTransform.dim.height.roundToInt() ||
                oldTransform.fliph != newTransform.fliph ||
                oldTransform.flipv != newTransform.flipv ||
                oldTransform.rotAngle != newTransform.rotAngle ||
                oldTransform.rotate != newTransform.rotate
    }
    /*endregion UpdateTransform*/

    private fun performOnEventEnded(onEventEnded: OnEventEnded) {
        // Holds the undo-redo events for this one finished gesture. It is recorded and applied
        // even when no change was found and it is empty.
        val undoRedoEventList = ArrayList<OnUndoRedoEvent>()

        if (onEventEnded is OnEventEnded.UpdateShapeTransform) {

            var isTransformUpdated = false

            onEventEnded.updatedTransformMap.forEach {

                // The index is found once from the id and stored in the event, so the undo and
                // redo of this event target that position in shapesList.
                val shapeIndex = getShapeIndex(it.key)
                val oldTransform = ShapeObjectUtil.getTransform(shapesList[shapeIndex])

                // Only shapes whose transform changed after rounding get an event. The old
                // transform is captured before anything is applied, so undo can restore it.
                if (isTransformUpdated(oldTransform, it.value)) {
                    isTransformUpdated = true
                    undoRedoEventList.add(
                        OnUndoRedoEvent.UpdateShapeTransform(
                            it.key,
                            shapeIndex,
                            it.value,
                            oldTransform
                        )
                    )
                }
            }

            // Connector data from this event is only considered when at least one shape really
            // moved. Otherwise any connector updates it carries are dropped.
            if (isTransformUpdated) {
                onEventEnded.updatedConnectorData.forEach {
                    updateUndoRedoListWithConnectorData(undoRedoEventList, it.key, it.value)
                }
            }

        } else if (onEventEnded is OnEventEnded.UpdateShapeModifiers) {

            val shapeIndex = getShapeIndex(onEventEnded.shapeId)

            // A node of type SHAPE stores its modifiers under shape, and every other type is read
            // from connector.
            val oldModifierList = if (shapesList[shapeIndex].type == ShapeNodeTypeProtos.ShapeNodeType.SHAPE) shapesList[shapeIndex].shape.props.geom.preset.modifiersList else shapesList[shapeIndex].connector.props.geom.preset.modifiersList
            if (isModifiersUpdated(oldModifierList, onEventEnded.modifiersList)) {

                // The old list is read again before any change is applied, so the event keeps the
                // values undo has to restore.
                undoRedoEventList.add(
                    OnUndoRedoEvent.UpdateShapeModifiers(
                        onEventEnded.shapeId,
                        shapeIndex,
                        onEventEnded.modifiersList,
                        if (shapesList[shapeIndex].type == ShapeNodeTypeProtos.ShapeNodeType.SHAPE) shapesList[shapeIndex].shape.props.geom.preset.modifiersList else shapesList[shapeIndex].connector.props.geom.preset.modifiersList
                    )
                )

                // Connected connectors are compared only when the modifiers really changed.
                onEventEnded.updatedConnectorData.forEach { mapEntry ->
                    updateUndoRedoListWithConnectorData(undoRedoEventList, mapEntry.key, mapEntry.value)
                }
            }
        } else if (onEventEnded is OnEventEnded.UpdateConnector) {

            // The connector event is added only if the stored connector differs from the new data.
            updateUndoRedoListWithConnectorData(undoRedoEventList, onEventEnded.shapeId, onEventEnded.newConnectorData)
        }

        // Stored as one operation first, then applied in list order. The bounding box is refreshed
        // once at the end rather than once per event.
        undoRedoStore.newOperationPerformed(undoRedoEventList)
        // Routing through performEvent, rather than calling performOnUndoRedoEvent directly, makes
        // the callback's onUndoRedoEvent fire for each event.
        undoRedoEventList.forEach { performEvent(it) }
        performEvent(OnUpdateBBox)
    }

    /**
     * [performOnFakeUpdate] is the function that called for viewer to change the UI directly, which means non-persistently(data doesnt change).
     * Undo-Redo unsupported
     */
    private fun performOnFakeUpdate(onFakeUpdate: OnFakeUpdate) {
        // Views are looked up by id with the flag false. Branches using !! throw
        // NullPointerException when no view is found, and none of these branches touch shapesList
        // or undoRedoStore.
        when (onFakeUpdate) {
            is OnFakeUpdate.UpdateShapeTransform -> {
                // Only rotAngle is pushed to the view here; the integer rotate field of the
                // transform is not used.
                val shape = slideRenderer.getShapeByID(onFakeUpdate.shapeId, false)!!
                shape.fakeUpdateShapeLeft(onFakeUpdate.transform.pos.left)
                shape.fakeUpdateShapeTop(onFakeUpdate.transform.pos.top)
                shape.fakeUpdateWidth(onFakeUpdate.transform.dim.width)
                shape.fakeUpdateHeight(onFakeUpdate.transform.dim.height)
                shape.fakeUpdateFlipH(onFakeUpdate.transform.fliph)
                shape.fakeUpdateFlipV(onFakeUpdate.transform.flipv)
                shape.fakeUpdateRotation(onFakeUpdate.transform.rotAngle)
            }
            is OnFakeUpdate.UpdateShapeRotation -> {
                val shape = slideRenderer.getShapeByID(onFakeUpdate.shapeId, false)!!
                shape.fakeUpdateRotation(onFakeUpdate.rotation)
            }
            is OnFakeUpdate.UpdateShapeModifiers -> {
                // No !! here: a missing view, or one that is neither ShapeView nor ConnectorView,
                // is silently skipped.
                val shape = slideRenderer.getShapeByID(onFakeUpdate.shapeId, false)
                if (shape is ShapeView)
                    shape.fakeUpdateModifiers(onFakeUpdate.modifiersList)
                else if (shape is ConnectorView)
                    shape.fakeUpdateModifiers(onFakeUpdate.modifiersList)
            }
            is OnFakeUpdate.UpdateConnectorData -> {
                // The cast throws if no view is found or if it is not a ConnectorView.
                val shape = slideRenderer.getShapeByID(onFakeUpdate.shapeId, false) as ConnectorView
                // The modifiers are copied into a new ArrayList before being handed to the view.
                shape.fakeUpdateConnectorData(
                    onFakeUpdate.transform.pos.left,
                    onFakeUpdate.transform.pos.top,
                    onFakeUpdate.transform.dim.width,
                    onFakeUpdate.transform.dim.height,
                    onFakeUpdate.transform.fliph,
                    onFakeUpdate.transform.flipv,
                    onFakeUpdate.transform.rotAngle,
                    onFakeUpdate.presetType,
                    ArrayList(onFakeUpdate.modifiersList)
                )
            }
            is OnFakeUpdate.UpdateFillTransparency -> {
                val shape = slideRenderer.getShapeByID(onFakeUpdate.shapeId, false)!!
                shape.fakeUpdateFillTransparency(onFakeUpdate.transparency)
            }
            is OnFakeUpdate.UpdateFillColor -> {
                val shape = slideRenderer.getShapeByID(onFakeUpdate.shapeId, false)!!
                shape.fakeUpdateFillColor(onFakeUpdate.colorInt)
            }
            is OnFakeUpdate.UpdateStrokeTransparency -> {
                val shape = slideRenderer.getShapeByID(onFakeUpdate.shapeId, false)!!
                shape.fakeUpdateStrokeTransparency(onFakeUpdate.transparency)
            }
            is OnFakeUpdate.UpdateStrokeColor -> {
                val shape = slideRenderer.getShapeByID(onFakeUpdate.shapeId, false)!!
                shape.fakeUpdateStrokeColor(onFakeUpdate.colorInt)
            }
            is OnFakeUpdate.UpdateStrokeWidth -> {
                val shape = slideRenderer.getShapeByID(onFakeUpdate.shapeId, false)!!
                shape.fakeUpdateStrokeWidth(onFakeUpdate.strokeWidth)
            }
            is OnFakeUpdate.UpdateShape -> {
                // The whole ShapeObject is swapped on the view and redrawn, while shapesList still
                // holds the old object.
                val shape = slideRenderer.getShapeByID(onFakeUpdate.shapeId, false)!!
                shape.setShapeObject(onFakeUpdate.shapeObject)
                shape.reRender()
            }
        }
    }

    /**
     * [performOnUndoRedoEvent] is the function called to do persistent changes both in UI and DATA.
     * Access the element in given index from the [shapesList] and changes are done and updated the same element in that index.
     *
     * Persistent - To Be Added To UNDO-REDO Stack. Which happens only on newOperation.
     */
    private fun performOnUndoRedoEvent(onUndoRedoEvent: OnUndoRedoEvent) {
        // Each branch changes the view and the element at the event's shapeIndex. Replayed undo
        // and redo events use that same index, so it must still match the shape's position in
        // shapesList.
        when (onUndoRedoEvent) {
            is OnUndoRedoEvent.UpdateShapeTransform -> {
                // Update the view, then the shapesList
                performEvent(
                    OnFakeUpdate.UpdateShapeTransform(
                        onUndoRedoEvent.shapeId,
                        onUndoRedoEvent.newTransform,
                    )
                )
                // Protobuf messages are immutable, so the stored object is copied into a builder,
                // its transform is set through the props builder that
                // ShapeObjectUtil.getShapeProps returns, and the rebuilt object replaces the
                // entry.
                shapesList[onUndoRedoEvent.shapeIndex] =
                    shapesList[onUndoRedoEvent.shapeIndex].toBuilder().apply {
                        ShapeObjectUtil.getShapeProps(this).transform =
                            onUndoRedoEvent.newTransform
                    }.build()
            }
            is OnUndoRedoEvent.UpdateShapeModifiers -> {

                // Update the view, then the shapesList
                performEvent(
                    OnFakeUpdate.UpdateShapeModifiers(
                        onUndoRedoEvent.shapeId,
                        onUndoRedoEvent.newModifiersList
                    )
                )
                shapesList[onUndoRedoEvent.shapeIndex] =
                    shapesList[onUndoRedoEvent.shapeIndex].toBuilder().apply {
                        // The modifier list is cleared before the new values are added. Otherwise
                        // they would be appended to the old ones, for example [0.5] plus [0.3]
                        // giving [0.5, 0.3].
                        ShapeObjectUtil.getShapeProps(this).geomBuilder.presetBuilder.apply {
                            clearModifiers()
                            addAllModifiers(onUndoRedoEvent.newModifiersList)
                        }
                    }.build()
            }
            is OnUndoRedoEvent.UpdateConnector -> {

                // Unlike the other update branches, the data is rebuilt first and the view is then
                // fed from the stored entry, so both end up identical.
                shapesList[onUndoRedoEvent.shapeIndex] =
                    shapesList[onUndoRedoEvent.shapeIndex].toBuilder().apply {
                        val transform = Transform.newBuilder().apply {
                            posBuilder.left = onUndoRedoEvent.newConnectorData.left
                            posBuilder.top = onUndoRedoEvent.newConnectorData.top
                            dimBuilder.width = onUndoRedoEvent.newConnectorData.width
                            dimBuilder.height = onUndoRedoEvent.newConnectorData.height
                            fliph = onUndoRedoEvent.newConnectorData.flipH
                            flipv = onUndoRedoEvent.newConnectorData.flipV
                            rotAngle =  onUndoRedoEvent.newConnectorData.rotation
                            // toInt truncates toward zero, so a rotation of 45.7 is stored as 45
                            // in rotate and as 45.7 in rotAngle.
                            rotate =  onUndoRedoEvent.newConnectorData.rotation.toInt()
                        }.build()

                        connectorBuilder.propsBuilder.apply {
                            setTransform(transform)
                            with(this.geomBuilder.presetBuilder) {
                                clearModifiers()
                                addAllModifiers(onUndoRedoEvent.newConnectorData.modifierList)
                            }
                        }

                        connectorBuilder.nvOPropsBuilder.nvODPropsBuilder.apply {
                            startBuilder.id = onUndoRedoEvent.newConnectorData.startConnectedConnectorInfo.shapeId
                            startBuilder.index = onUndoRedoEvent.newConnectorData.startConnectedConnectorInfo.connectorIndex

                            endBuilder.id = onUndoRedoEvent.newConnectorData.endConnectedConnectorInfo.shapeId
                            endBuilder.index = onUndoRedoEvent.newConnectorData.endConnectedConnectorInfo.connectorIndex
                        }

                        // The string type goes back through getShapeGeometryType, so an
                        // unrecognised name is stored as ELBOW_CONNECTOR3.
                        connectorBuilder.propsBuilder.geomBuilder.presetBuilder.type = getShapeGeometryType(onUndoRedoEvent.newConnectorData.presetType)

                    }.build()

                (slideRenderer.getShapeByID(onUndoRedoEvent.shapeId, true) as ConnectorView).let {
                    // The view is looked up with the flag true, unlike the fake-update lookups,
                    // and is then given the object just stored in shapesList.
                    it.setShapeObject(shapesList[onUndoRedoEvent.shapeIndex])
                    it.reRender()
                }
            }
            is OnUndoRedoEvent.InsertSelectedShape -> {
                // The view is built by shapeApi and placed at the same index that the object takes
                // in shapesList, so view order and list order stay aligned.
                val shape = shapeApi.getShapeView(onUndoRedoEvent.shapeObject)
                slideRenderer.addViewToEditorContainer(
                    shape,
                    onUndoRedoEvent.shapeIndex
                )
                shapesList.add(onUndoRedoEvent.shapeIndex, onUndoRedoEvent.shapeObject)
            }
            is OnUndoRedoEvent.DeleteSelectedShape -> {
                // The view and the list entry are removed at the same index. The event also
                // carries the removed ShapeObject, which the index alone would lose.
                slideRenderer.deleteViewFromEditorContainer(
                    onUndoRedoEvent.shapeIndex
                )
                shapesList.removeAt(onUndoRedoEvent.shapeIndex)
            }
            is OnUndoRedoEvent.UpdateSelectedShape -> {
                // Looked up by index, not by id; !! throws if the renderer has no view at that
                // index.
                slideRenderer.getShapeByIndex(onUndoRedoEvent.shapeIndex)!!.also {
                    it.setShapeObject(onUndoRedoEvent.newShapeObject)
                    it.reRender()
                }
                shapesList[onUndoRedoEvent.shapeIndex] = onUndoRedoEvent.newShapeObject
            }
        }
    }

    /**
     * [updateUndoRedoListWithConnectorData] is the function to check the connector data against old and new data.
     * Add to the list only if the data is changed.
     * The data that has changed is only later used for update in data and rendering the changes in UI.
     */
    private fun updateUndoRedoListWithConnectorData(undoRedoEventList: ArrayList<OnUndoRedoEvent>, shapeId: String, connectorData: ConnectorData) {
        // Rebuilds the stored connector as ConnectorData, in the same field layout as the new
        // data, so isConnectorDataUpdated can compare field by field. The entry is read through
        // its connector field whatever its node type.
        val shapeIndex = getShapeIndex(shapeId)
        val transform = ShapeObjectUtil.getTransform(shapesList[shapeIndex])
        // The preset type is compared as its string form, matching how ConnectorData carries it.
        val presetType = shapesList[shapeIndex].connector.props.geom.preset.type.toString()
        val modifierList = shapesList[shapeIndex].connector.props.geom.preset.modifiersList
        val startConnectedConnectorInfo = ConnectedConnectorInfo(shapesList[shapeIndex].connector.nvOProps.nvODProps.start.id, shapesList[shapeIndex].connector.nvOProps.nvODProps.start.index)
        val endConnectedConnectorInfo = ConnectedConnectorInfo(shapesList[shapeIndex].connector.nvOProps.nvODProps.end.id, shapesList[shapeIndex].connector.nvOProps.nvODProps.end.index)

        val oldConnectorData = ConnectorData(
            transform.pos.left, transform.pos.top,
            transform.dim.width, transform.dim.height,
            transform.fliph, transform.flipv,
            transform.rotAngle, presetType, modifierList,
            startConnectedConnectorInfo, endConnectedConnectorInfo
        )
        // The old data is kept in the event next to the new data, so undo can restore the
        // connector exactly.
        if (isConnectorDataUpdated(oldConnectorData, connectorData)) {
            undoRedoEventList.add(OnUndoRedoEvent.UpdateConnector(shapeId, shapeIndex, connectorData, oldConnectorData))
        }
    }
    /*endregion Private methods*/

    /*region Public methods*/

    override fun getShapeIndex(shapeId: String) = super.getShapeIndex(shapeId)

    /**
     * Re-renders the slide with an empty set of focused ids and notifies the callback with the
     * resulting selection. The "TEST" argument is passed through unchanged.
     */
    fun deSelectAllShapes() {
        performEvent(
            OnTriggerNewState(
                CreateSlideState.getSlideState(
                    "TEST",
                    emptySet(),
                    isSnapEnabled
                )
            ) // SlideState with no shape Id focused
        )
    }

    /**
     * All indices are read and each ShapeObject is captured before any deletion. The deletions are
     * applied, the selection is cleared, and only then is the list recorded as one operation.
     */
    fun deleteAllShapes() {

        val undoRedoEventList = ArrayList<OnUndoRedoEvent>()

        slideRenderer.indicesOfAllShapesList()
            .forEach { index ->
                undoRedoEventList.add(
                    OnUndoRedoEvent.DeleteSelectedShape(
                        shapesList[index], index
                    )
                )
            }

        undoRedoEventList.forEach { performEvent(it) }
        deSelectAllShapes()
        undoRedoStore.newOperationPerformed(undoRedoEventList)
    }

    /**
     * Same sequence as deleteAllShapes, but limited to the indices the renderer reports as
     * selected.
     */
    fun deleteSelectedShapes() {
        val undoRedoEventList = ArrayList<OnUndoRedoEvent>()

        slideRenderer.indicesOfSelectedShapesList()
            .forEach { index ->
                undoRedoEventList.add(
                    OnUndoRedoEvent.DeleteSelectedShape(
                        shapesList[index], index
                    )
                )
            }

        undoRedoEventList.forEach { performEvent(it) }
        deSelectAllShapes()
        undoRedoStore.newOperationPerformed(undoRedoEventList)
    }

    /**
     * Previews a fill colour on every selected shape without changing shapesList or recording an
     * undo step.
     */
    fun fakeUpdateFillColor(colorInt: Int) {
        slideRenderer.indicesOfSelectedShapesList().forEach {
            val shapeId = ShapeObjectUtil.getShapeId(shapesList[it])
            performOnFakeUpdate(
                OnFakeUpdate.UpdateFillColor(
                    shapeId,
                    colorInt
                )
            )
        }
    }

    /**
     * Previews fill transparency on each selected shape; nothing is recorded.
     */
    fun fakeUpdateFillTransparency(transparency: Float) {
        slideRenderer.indicesOfSelectedShapesList().forEach {
            val shapeId = ShapeObjectUtil.getShapeId(shapesList[it])
            performOnFakeUpdate(
                OnFakeUpdate.UpdateFillTransparency(
                    shapeId,
                    transparency
                )
            )
        }
    }

    /**
     * Previews whole replacement objects for the selection. Shapes are matched by id, not by
     * position, and none of this is stored or undoable.
     */
    @Throws(ShapeIdMisMatchException::class, ShapeCountMisMatchException::class)
    fun fakeUpdateSelectedShapes(newShapesList: List<ShapeObject>) {

        val shapeIndices = slideRenderer.indicesOfSelectedShapesList()

        // A count mismatch throws before any view changes. An id mismatch later can still leave
        // earlier shapes previewed: with selected ids [a, b] and new ids [a, c], a is updated and
        // then ShapeIdMisMatchException is thrown for b.
        if (newShapesList.size != shapeIndices.size)
            throw ShapeCountMisMatchException(newShapesList.size, shapeIndices.size)

        shapeIndices.forEach {
            val shapeId = ShapeObjectUtil.getShapeId(shapesList[it])
            // If newShapesList holds the same id twice, the first match is used.
            val newShape = newShapesList.firstOrNull { shape -> shapeId == ShapeObjectUtil.getShapeId(shape) }
                ?: throw ShapeIdMisMatchException(shapeId)
            performOnFakeUpdate(OnFakeUpdate.UpdateShape(shapeId, newShape))
        }
    }

    /**
     * Previews a stroke colour on each selected shape; nothing is recorded.
     */
    fun fakeUpdateStrokeColor(colorInt: Int) {
        slideRenderer.indicesOfSelectedShapesList().forEach {
            val shapeId = ShapeObjectUtil.getShapeId(shapesList[it])
            performOnFakeUpdate(
                OnFakeUpdate.UpdateStrokeColor(
                    shapeId,
                    colorInt
                )
            )
        }
    }

    /**
     * Previews stroke transparency on each selected shape; nothing is recorded.
     */
    fun fakeUpdateStrokeTransparency(transparency: Float) {
        slideRenderer.indicesOfSelectedShapesList().forEach {
            val shapeId = ShapeObjectUtil.getShapeId(shapesList[it])
            performOnFakeUpdate(
                OnFakeUpdate.UpdateStrokeTransparency(
                    shapeId,
                    transparency
                )
            )
        }
    }

    /**
     * Previews stroke width on each selected shape; nothing is recorded.
     */
    fun fakeUpdateStrokeWidth(strokeWidth: Float) {
        slideRenderer.indicesOfSelectedShapesList().forEach {
            val shapeId = ShapeObjectUtil.getShapeId(shapesList[it])
            performOnFakeUpdate(
                OnFakeUpdate.UpdateStrokeWidth(
                    shapeId,
                    strokeWidth
                )
            )
        }
    }

    /**
     * Returns the current ShapeObjects for the selected indices, in the order the renderer lists
     * them.
     */
    fun getSelectedShapesList() = slideRenderer.indicesOfSelectedShapesList()
        .map { shapesList[it] }

    /**
     * By default the shape is appended at the end. The insert is applied, a new slide state is
     * rendered with only the new shape focused, and the insert is then recorded as its own
     * operation.
     */
    fun insertNewShape(shapeObject: ShapeObject, shapeIndex: Int = shapesList.size) {
        val undoREdoList = listOf(OnUndoRedoEvent.InsertSelectedShape(shapeObject, shapeIndex))
        undoREdoList.forEach { performEvent(it) }
        performEvent(
            OnTriggerNewState(
                CreateSlideState.getSlideState(
                    "TEST",
                    setOf(ShapeObjectUtil.getShapeId(shapeObject)),
                    isSnapEnabled
                )
            ) // SlideState with the inserted shape focused
        )
        undoRedoStore.newOperationPerformed(undoREdoList)
    }

    /**
     * Single entry point for all events. The callback hears about the selection after every new
     * state is rendered and about each undo-redo event after it is applied.
     */
    override fun performEvent(onEventType: OnEventType) {
        when (onEventType) {
            is OnFakeUpdate -> performOnFakeUpdate(onEventType)
            is OnEventEnded -> performOnEventEnded(onEventType)
            is OnTriggerNewState -> {
                slideRenderer.renderSlide(onEventType.slideState, true)
                // With no callback set, the selection is rendered but nobody is told about it.
                selectedShapeListCallback?.onShapesSelected(getSelectedShapesList())
            }
            // OnUpdateBBox is matched as a single value rather than with is.
            OnUpdateBBox -> slideRenderer.updateBBox()
            is OnUndoRedoEvent -> {
                performOnUndoRedoEvent(onEventType)
                selectedShapeListCallback?.onUndoRedoEvent(onEventType)
            }
        }
    }

    /**
     * Declared to pass on EmptyStackException from the store when there is nothing to redo. The
     * replayed events go through performEvent, which never writes to undoRedoStore, so a redo adds
     * no new operation.
     */
    @Throws(EmptyStackException::class)
    fun performRedoOperation() {
        undoRedoStore.performRedoOperation().forEach { performEvent(it) }
        performEvent(OnUpdateBBox)
    }

    @Throws(EmptyStackException::class)
    fun performUndoOperation() {
        // Same as redo: events come from the store and are replayed, then the bounding box is
        // refreshed once.
        undoRedoStore.performUndoOperation().forEach { performEvent(it) }
        performEvent(OnUpdateBBox)
    }

    /**
     * Only one callback is held; setting a new one replaces the previous one.
     */
    fun setSelectedShapesListCallback(selectedShapeListCallback: SelectedShapeListCallback) {
        this.selectedShapeListCallback = selectedShapeListCallback
    }

    @Throws(ShapeIdMisMatchException::class, ShapeCountMisMatchException::class)
    fun updateSelectedShapes(newShapesList: List<ShapeObject>) {

        // Every id is matched before anything is applied, so a mismatch throws with no change
        // made. With selected ids [a, b] and new ids [b, a], each shape still gets its own
        // replacement because matching is by id.
        val selectedShapesIndices = slideRenderer.indicesOfSelectedShapesList()

        if (newShapesList.size != selectedShapesIndices.size)
            throw ShapeCountMisMatchException(newShapesList.size, selectedShapesIndices.size)

        val undoRedoEventList = ArrayList<OnUndoRedoEvent>()

        selectedShapesIndices.forEach {
            val oldShapeObject = shapesList[it]
            val shapeId = ShapeObjectUtil.getShapeId(oldShapeObject)
            val newShapeObject = newShapesList.firstOrNull { shape -> shapeId == ShapeObjectUtil.getShapeId(shape) }
                ?: throw ShapeIdMisMatchException(shapeId)
            undoRedoEventList.add(OnUndoRedoEvent.UpdateSelectedShape(newShapeObject, oldShapeObject, it))
        }

        // Applied first, then recorded as one undoable operation. Each event keeps the old object
        // so undo can put it back.
        undoRedoEventList.forEach { performEvent(it) }
        undoRedoStore.newOperationPerformed(undoRedoEventList)
    }

    /*endregion Public methods*/
}
