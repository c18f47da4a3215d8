/*
 * Keeps undo and redo history as two stacks of event lists, where each list is one operation. What
 * is stored is the inverse of what was done. newOperationPerformed pushes that inverse onto the
 * undo stack and empties redo. performUndoOperation pops a list, returns it for the caller to
 * apply and pushes its inverse onto redo. performRedoOperation does the same in the other
 * direction, but without emptying redo. Inverting twice gives back the original events, so undo
 * and redo can alternate any number of times.
 */
package com.zoho.shapes.iapps

import com.zoho.shapes.iapps.OnEventType.OnUndoRedoEvent
import com.zoho.shapes.iapps.OnEventType.OnUndoRedoEvent.DeleteSelectedShape
import com.zoho.shapes.iapps.OnEventType.OnUndoRedoEvent.InsertSelectedShape
import com.zoho.shapes.iapps.OnEventType.OnUndoRedoEvent.UpdateConnector
import com.zoho.shapes.iapps.OnEventType.OnUndoRedoEvent.UpdateSelectedShape
import com.zoho.shapes.iapps.OnEventType.OnUndoRedoEvent.UpdateShapeModifiers
import com.zoho.shapes.iapps.OnEventType.OnUndoRedoEvent.UpdateShapeTransform
import java.util.Stack

class UndoRedoStore {

    private val undoStack = Stack<List<OnUndoRedoEvent>>()
    private val redoStack = Stack<List<OnUndoRedoEvent>>()

    private fun addToRedoStack(undoRedoEventList: List<OnUndoRedoEvent>): Boolean {
        return redoStack.add(undoRedoEventList)
    }

    private fun addToUndoStack(undoRedoEventList: List<OnUndoRedoEvent>, isNewOperation: Boolean) {
        undoStack.add(undoRedoEventList)
        if (isNewOperation) {
            redoStack.clear()
        }
    }

    /**
     * Builds the inverse by swapping new and old values and turning inserts into deletes and back.
     * Each result is prepended, which reverses the order. For example, [move A, insert B] becomes
     * [delete B, move A back], so the last change is undone first. shapeId and shapeIndex are
     * copied unchanged.
     */
    private fun getInverseEventList(undoRedoEventList: List<OnUndoRedoEvent>): List<OnUndoRedoEvent> {
        val inverseEventList = mutableListOf<OnUndoRedoEvent>()
        undoRedoEventList.forEach { undoRedoEvent ->
            when (undoRedoEvent) {
                is UpdateShapeTransform -> {
                    inverseEventList.add(0, UpdateShapeTransform(shapeId = undoRedoEvent.shapeId, shapeIndex = undoRedoEvent.shapeIndex, newTransform = undoRedoEvent.oldTransform, oldTransform = undoRedoEvent.newTransform))
                }
                is UpdateShapeModifiers -> {
                    inverseEventList.add(0, UpdateShapeModifiers(shapeId = undoRedoEvent.shapeId, shapeIndex = undoRedoEvent.shapeIndex, newModifiersList = undoRedoEvent.oldModifiersList, oldModifiersList = undoRedoEvent.newModifiersList))
                }
                is UpdateConnector -> {
                    inverseEventList.add(0, UpdateConnector(shapeId = undoRedoEvent.shapeId, shapeIndex = undoRedoEvent.shapeIndex, newConnectorData = undoRedoEvent.oldConnectorData, oldConnectorData = undoRedoEvent.newConnectorData))
                }
                is DeleteSelectedShape -> {
                    inverseEventList.add(0, InsertSelectedShape(shapeObject = undoRedoEvent.shapeObject, shapeIndex = undoRedoEvent.shapeIndex))
                }
                is InsertSelectedShape -> {
                    inverseEventList.add(0, DeleteSelectedShape(shapeObject = undoRedoEvent.shapeObject, shapeIndex = undoRedoEvent.shapeIndex))
                }
                is UpdateSelectedShape -> {
                    inverseEventList.add(0, UpdateSelectedShape(newShapeObject = undoRedoEvent.oldShapeObject, oldShapeObject = undoRedoEvent.newShapeObject, shapeIndex = undoRedoEvent.shapeIndex))
                }
            }
        }
        return inverseEventList
    }


    internal fun newOperationPerformed(undoRedoEventList: List<OnUndoRedoEvent>) {
        // Empty lists are ignored, so they neither add an undo step nor clear redo history.
        if (undoRedoEventList.isNotEmpty()) {
            addToUndoStack(getInverseEventList(undoRedoEventList), true)
        }
    }

    internal fun performUndoOperation(): List<OnUndoRedoEvent> {
        // Stack.pop throws EmptyStackException when there is nothing to undo. The popped list is
        // already the inverse and is returned for the caller to apply.
        val undoRedoEventList = undoStack.pop()
        addToRedoStack(getInverseEventList(undoRedoEventList))
        return undoRedoEventList
    }

    internal fun performRedoOperation(): List<OnUndoRedoEvent> {
        val undoRedoEventList = redoStack.pop()
        // false keeps the remaining redo entries, so several undone steps can be redone one after
        // another.
        addToUndoStack(getInverseEventList(undoRedoEventList), false)
        return undoRedoEventList
    }

}
