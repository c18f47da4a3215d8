/*
 * Computes the selection-frame geometry and the handle resize flags for an embedded object view,
 * with no state kept between calls. getSelectionPropertyForOleView reads a caller-supplied input
 * and places four corners and four edge handles in local coordinates starting at (0,0). It then
 * chooses eight resize flags and one side-resize flag from the object type, the split state, the
 * freeze mode, the object's cell span and the quadrant being drawn. It returns these inside a new
 * output holder.
 */
package com.zoho.sheet.android.reader.feature.ole.usecases

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.feature.ole.ZSOleSelectionProperty

@ViewModelScope
class ZSOleSelectionUseCase {

    /**
     * Builds a new output on every call; the resize flags are fixed once by the branches below and
     * then copied into the property.
     */
    fun getSelectionPropertyForOleView(useCaseInput: ZSOleSelectionUseCaseInput): ZSOleSelectionUseCaseOutput {
        val zsOleSelectionUseCaseOutput = ZSOleSelectionUseCaseOutput()
        val width: Float = useCaseInput.width
        val height: Float = useCaseInput.height
        val resizablePoints: BooleanArray
        val isSideResizable: Boolean

        // The origin is zero, so every point below is relative to the frame's own top-left corner
        // rather than to the sheet.
        val selectionStartPoint = Offset(0.0f, 0.0f)
        // Subtracting the border keeps the stroke inside the frame; width 100 and border 4 put
        // this corner at x 96.
        val topRightPoint = selectionStartPoint.copy(
            x = selectionStartPoint.x + width - useCaseInput.borderThickness
        )
        val bottomLeftPoint = selectionStartPoint.copy(
            y = selectionStartPoint.y + height - useCaseInput.borderThickness
        )

        // Centres the handle on the top edge's stroke; border 4, width 100 and handle 20x10 give x
        // = 2 + 50 - 10 = 42 and y = 2 - 5 = -3.
        val topPoint = Offset(
            selectionStartPoint.x + useCaseInput.borderThickness / 2f + width / 2f - useCaseInput.rectHandlerSize.width / 2f,
            selectionStartPoint.y + useCaseInput.borderThickness / 2f - useCaseInput.rectHandlerSize.height / 2f
        )
        // Uses the handle's height for the x offset and its width for the y offset, the reverse of
        // the top handle.
        val leftPoint = Offset(
            selectionStartPoint.x + useCaseInput.borderThickness / 2f - useCaseInput.rectHandlerSize.height / 2f,
            selectionStartPoint.y + useCaseInput.borderThickness / 2f + height / 2f - useCaseInput.rectHandlerSize.width / 2f
        )

        // Lower points reuse their upper counterparts shifted by the same height - border offset,
        // so opposite handles stay aligned.
        val bottomRightPoint = topRightPoint.copy(
            y = topRightPoint.y + height - useCaseInput.borderThickness
        )
        val bottomPoint = topPoint.copy(
            y = topPoint.y + height - useCaseInput.borderThickness
        )
        val rightPoint = leftPoint.copy(
            x = leftPoint.x + width - useCaseInput.borderThickness
        )

        // Handle flags are kept in the order ZSOleSelectionProperty takes them
        if (useCaseInput.oleType != 0 && useCaseInput.oleType != 2) {
            // Any oleType other than 0 or 2 gets every handle plus side resizing, whatever the
            // freeze state.
            resizablePoints = BooleanArray(8) { true }
            isSideResizable = true
        } else {
            isSideResizable = false
            // Without a split view, types 0 and 2 keep all eight handles but never side resizing.
            if (!useCaseInput.isSplit) {
                resizablePoints = BooleanArray(8) { true }
            } else {
                when (useCaseInput.freezeType) {
                    ZSheetConstants.COLUMN_FREEZED -> {
                        // Quadrants 0 and 1 get complementary masks; any other quadrant id falls
                        // back to all handles.
                        resizablePoints = when (useCaseInput.quadrantId) {
                            0 -> booleanArrayOf(true, true, true, false, true, true, false, false)
                            1 -> booleanArrayOf(true, false, true, true, false, false, true, true)
                            else -> BooleanArray(8) { true }
                        }
                    }

                    ZSheetConstants.ROW_FREEZED -> {
                        // Here any quadrant other than 0 takes the second mask, with no all-true
                        // fallback.
                        resizablePoints = if (useCaseInput.quadrantId == 0) {
                            booleanArrayOf(true, true, false, true, true, false, false, true)
                        } else {
                            booleanArrayOf(false, true, true, true, false, true, true, false)
                        }
                    }

                    ZSheetConstants.ROW_COLUMN_FREEZED -> {
                        val freezeRows = useCaseInput.freezeRows
                        val freezeCols = useCaseInput.freezeCols
                        val stRow = useCaseInput.stRow
                        val stCol = useCaseInput.stCol
                        val enRow = useCaseInput.enRow
                        val enCol = useCaseInput.enCol
                        // Start cells compare with <= and end cells with >, so one object can
                        // count as several quadrants; freezeRows 5, stRow 3 and enRow 8 mark it as
                        // both top and bottom.
                        val isObjectInTopLeft = if (stRow <= freezeRows && stCol <= freezeCols) 1 else 0
                        val isObjectInTopRight = if (stRow <= freezeRows && enCol > freezeCols) 1 else 0
                        val isObjectInBottomLeft = if (stCol <= freezeCols && enRow > freezeRows) 1 else 0
                        val isObjectInBottomRight = if (enRow > freezeRows && enCol > freezeCols) 1 else 0

                        // An object crossing both freeze lines shows a different subset of handles
                        // in each quadrant.
                        if (isObjectInTopLeft != 0 && isObjectInTopRight != 0 && isObjectInBottomLeft != 0 && isObjectInBottomRight != 0) {
                            resizablePoints = when (useCaseInput.quadrantId) {
                                0 -> booleanArrayOf(true, true, false, false, true, false, false, false)
                                1 -> booleanArrayOf(true, false, false, true, false, false, false, true)
                                2 -> booleanArrayOf(false, true, true, false, false, true, false, false)
                                3 -> booleanArrayOf(false, false, true, true, false, false, true, false)
                                else -> BooleanArray(8) { true }
                            }
                        } else if ((isObjectInTopLeft != 0 && isObjectInTopRight != 0) || (isObjectInBottomLeft != 0 && isObjectInBottomRight != 0)) {
                            // Spanning only the column freeze line reuses the column-freeze masks,
                            // with quadrants 0 and 2 on one side and 1 and 3 on the other.
                            resizablePoints = when (useCaseInput.quadrantId) {
                                0, 2 -> booleanArrayOf(true, true, true, false, true, true, false, false)
                                1, 3 -> booleanArrayOf(true, false, true, true, false, false, true, true)
                                else -> BooleanArray(8) { true }
                            }
                        } else if ((isObjectInTopLeft != 0 && isObjectInBottomLeft != 0) || (isObjectInTopRight != 0 && isObjectInBottomRight != 0)) {
                            // Spanning only the row freeze line reuses the row-freeze masks, with
                            // quadrants 0 and 1 taking the first one.
                            resizablePoints = if (useCaseInput.quadrantId == 0 || useCaseInput.quadrantId == 1) {
                                booleanArrayOf(true, true, false, true, true, false, false, true)
                            } else {
                                booleanArrayOf(false, true, true, true, false, true, true, false)
                            }
                        } else {
                            // An object that crosses neither freeze line keeps all handles.
                            resizablePoints = BooleanArray(8) { true }
                        }
                    }

                    else -> resizablePoints = BooleanArray(8) { true }
                }
            }
        }
        // The same side-resize flag fills all four side parameters, so side resizing is either on
        // for every side or off for every side.
        val zsOleSelectionProperty = ZSOleSelectionProperty(
            height,
            width,
            selectionStartPoint,
            topRightPoint,
            bottomLeftPoint,
            bottomRightPoint,
            topPoint,
            leftPoint,
            bottomPoint,
            rightPoint,
            resizablePoints[0],
            resizablePoints[1],
            resizablePoints[2],
            resizablePoints[3],
            resizablePoints[4],
            resizablePoints[5],
            resizablePoints[6],
            resizablePoints[7],
            isSideResizable,
            isSideResizable,
            isSideResizable,
            isSideResizable
        )
        zsOleSelectionUseCaseOutput.zsOleSelectionProperty = zsOleSelectionProperty
        return zsOleSelectionUseCaseOutput
    }

    /**
     * Callers implement this with mutable fields; the method reads them once and does not write
     * them back.
     */
    abstract class ZSOleSelectionUseCaseInput {
        abstract var freezeCols: Int
        abstract var freezeRows: Int
        abstract var stRow: Int
        abstract var stCol: Int
        abstract var enRow: Int
        abstract var enCol: Int
        abstract var quadrantId: Int
        abstract var oleType: Int
        abstract var freezeType: Int
        abstract var width: Float
        abstract var height: Float
        abstract var borderThickness: Float
        abstract var rectHandlerSize: Size
        abstract var isRtl : Boolean
        abstract var isSplit: Boolean
    }

    /**
     * The property stays null only until getSelectionPropertyForOleView sets it, just before
     * returning.
     */
    class ZSOleSelectionUseCaseOutput {
        var zsOleSelectionProperty: ZSOleSelectionProperty? = null
    }
}
