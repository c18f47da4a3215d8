/*
 * Builds the selection geometry for an embedded image, chart or button on the active sheet. It
 * turns the object's anchor cell and pixel size into a start and end cell range, adds freeze,
 * split, direction and container data, and passes the result to the selection use case. Border
 * thickness and handle size come from initResources. The workbook, use case and app context must
 * be assigned before any query. One mutable input object is reused across calls, and each call
 * overwrites every field before the use case reads it.
 */
package com.zoho.sheet.android.reader.feature.ole

import android.content.Context
import androidx.compose.ui.geometry.Size
import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.feature.ole.usecases.ZSOleSelectionUseCase

@ViewModelScope
class ZSOleSelectionViewModel: ZSBaseViewModel() {

    /**
     * Accessing this before assignment throws UninitializedPropertyAccessException, so it must be
     * set before getSelectionPropertyForOleView runs.
     */
    lateinit var workbook: Workbook
    /**
     * Stays 0 until initResources is called; it is copied into the input on every query, so a
     * later initResources takes effect on the next call.
     */
    var borderThickness: Float = 0F
    var rectHandlerSize: Size = Size.Zero
    lateinit var oleSelectionUseCase: ZSOleSelectionUseCase
    lateinit var appContext: Context

    /**
     * One instance is shared by every query; the -1, zero and false defaults hold only until the
     * first query overwrites them.
     */
    private val oleSelectionUseCaseInput = object : ZSOleSelectionUseCase.ZSOleSelectionUseCaseInput() {
        override var borderThickness: Float = 0F
        override var rectHandlerSize: Size = Size.Zero
        override var stRow: Int = -1
        override var stCol: Int = -1
        override var enRow: Int = -1
        override var enCol: Int = -1
        override var freezeRows: Int = -1
        override var freezeCols: Int = -1
        override var freezeType: Int = -1
        override var quadrantId: Int = -1
        override var oleType: Int = -1
        override var isSplit: Boolean = false
        override var height: Float = 0f
        override var width: Float = 0f
        override var isRtl: Boolean = false
    }

    fun initResources(borderThickness : Float, rectHandlerSize : Size) {
        this.borderThickness = borderThickness
        this.rectHandlerSize = rectHandlerSize
    }

    /**
     * Returns null when the workbook has no active sheet. Otherwise it returns whatever property
     * the use case produces, which may itself be null.
     */
    fun getSelectionPropertyForOleView(viewProperty: ZSOleViewProperty, freezedPane: Int): ZSOleSelectionProperty? {

        val sheet = workbook.activeSheet
        if (sheet == null) {
            return null
        }

        when (viewProperty) {
            is ZSOleViewProperty.ZSOleImageProperty -> {
                oleSelectionUseCaseInput.borderThickness = borderThickness
                oleSelectionUseCaseInput.rectHandlerSize = rectHandlerSize
                oleSelectionUseCaseInput.stRow = viewProperty.image.startRow
                oleSelectionUseCaseInput.stCol = viewProperty.image.startCol
                // The end row is found in pixels and then mapped back to an index: the top of the
                // start row plus the offset inside that row plus the object height. For example, a
                // top of 60, a rowDiff of 5 and a height of 50 give 115, which is passed to
                // getRowHeaderPosition.
                oleSelectionUseCaseInput.enRow = sheet.getRowHeaderPosition(sheet.getRowTop(viewProperty.image.startRow) + viewProperty.image.rowDiff + viewProperty.image.height)
                // This is the same derivation along the horizontal axis: the column's left edge,
                // plus colDiff, plus the width, converted to a column index.
                oleSelectionUseCaseInput.enCol = sheet.getColHeaderPosition(sheet.getColumnLeft(viewProperty.image.startCol) + viewProperty.image.colDiff + viewProperty.image.width)
                // Subtracting one shifts the sheet's freeze values down by one, so 2 becomes 1 and
                // 0 becomes -1, which matches the input's unset default.
                oleSelectionUseCaseInput.freezeRows = sheet.freezeRows - 1
                oleSelectionUseCaseInput.freezeCols = sheet.freezeColumns - 1
                oleSelectionUseCaseInput.freezeType = freezedPane
                oleSelectionUseCaseInput.quadrantId = viewProperty.image.quadrantId
                // This numeric code is the only thing that tells the use case which kind of object
                // it is given: 0 for image, 1 for chart, 2 for button.
                oleSelectionUseCaseInput.oleType = 0 // image
                oleSelectionUseCaseInput.isSplit = viewProperty.image.isSplit
                oleSelectionUseCaseInput.height = viewProperty.containerSize.height
                oleSelectionUseCaseInput.width = viewProperty.containerSize.width
                // Layout is treated as right-to-left if either the sheet or the device is
                // right-to-left.
                oleSelectionUseCaseInput.isRtl = sheet.isRtl || GridUtils.isDeviceRtl(appContext)
            }
            is ZSOleViewProperty.ZSOleChartProperty -> {
                oleSelectionUseCaseInput.borderThickness = borderThickness
                oleSelectionUseCaseInput.rectHandlerSize = rectHandlerSize
                oleSelectionUseCaseInput.stRow = viewProperty.chart.startRow
                oleSelectionUseCaseInput.stCol = viewProperty.chart.startCol
                oleSelectionUseCaseInput.enRow = sheet.getRowHeaderPosition(sheet.getRowTop(viewProperty.chart.startRow) + viewProperty.chart.rowDiff + viewProperty.chart.height)
                oleSelectionUseCaseInput.enCol = sheet.getColHeaderPosition(sheet.getColumnLeft(viewProperty.chart.startCol) + viewProperty.chart.colDiff + viewProperty.chart.width)
                oleSelectionUseCaseInput.freezeRows = sheet.freezeRows - 1
                oleSelectionUseCaseInput.freezeCols = sheet.freezeColumns - 1
                oleSelectionUseCaseInput.freezeType = freezedPane
                oleSelectionUseCaseInput.quadrantId = viewProperty.chart.quadrantId
                oleSelectionUseCaseInput.oleType = 1 // chart
                oleSelectionUseCaseInput.isSplit = viewProperty.chart.isSplit
                oleSelectionUseCaseInput.height = viewProperty.containerSize.height
                oleSelectionUseCaseInput.width = viewProperty.containerSize.width
                oleSelectionUseCaseInput.isRtl = sheet.isRtl || GridUtils.isDeviceRtl(appContext)
            }
            is ZSOleViewProperty.ZSOleButtonProperty -> {
                oleSelectionUseCaseInput.borderThickness = borderThickness
                oleSelectionUseCaseInput.rectHandlerSize = rectHandlerSize
                oleSelectionUseCaseInput.stRow = viewProperty.button.startRow
                oleSelectionUseCaseInput.stCol = viewProperty.button.startCol
                oleSelectionUseCaseInput.enRow = sheet.getRowHeaderPosition(sheet.getRowTop(viewProperty.button.startRow) + viewProperty.button.rowDiff + viewProperty.button.height)
                oleSelectionUseCaseInput.enCol = sheet.getColHeaderPosition(sheet.getColumnLeft(viewProperty.button.startCol) + viewProperty.button.colDiff + viewProperty.button.width)
                oleSelectionUseCaseInput.freezeRows = sheet.freezeRows - 1
                oleSelectionUseCaseInput.freezeCols = sheet.freezeColumns - 1
                oleSelectionUseCaseInput.freezeType = freezedPane
                oleSelectionUseCaseInput.quadrantId = viewProperty.button.quadrantId
                oleSelectionUseCaseInput.oleType = 2 // button
                oleSelectionUseCaseInput.isSplit = viewProperty.button.isSplit
                oleSelectionUseCaseInput.height = viewProperty.containerSize.height
                oleSelectionUseCaseInput.width = viewProperty.containerSize.width
                oleSelectionUseCaseInput.isRtl = sheet.isRtl || GridUtils.isDeviceRtl(appContext)
            }
        }

        // The use case wraps its answer; only the selection property inside is handed back to the
        // caller.
        return oleSelectionUseCase.getSelectionPropertyForOleView(oleSelectionUseCaseInput).zsOleSelectionProperty
    }

}
