/*
 * Builds the style a grid cell is drawn with by layering several sources onto the workbook's m0
 * style, and maps a resolved alignment onto an EditText's gravity. getCellStyle forwards to
 * generateCellStyleFromName, which applies, in order, the pivot-table style, the cell's or
 * column's named style via mergeStyle, one pending client-first format action, the cell's pattern
 * colour, pick-list colours and conditional formats, so later layers overwrite earlier ones.
 * isPropertyPresent and checkForStyle decide which values count as set, and most layers skip
 * values those checks reject. The object holds no state of its own; each call reads the workbook,
 * the sheet and UserDataContainer again.
 */
package com.zoho.sheet.android.reader.feature.grid

import android.view.Gravity
import android.widget.EditText

import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.type.conditionalFormat.ConditionalStyleHolder
import com.zoho.sheet.android.data.workbook.range.type.pivot.PivotStyleValues
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.data.CellContent
import com.zoho.sheet.android.data.workbook.style.CellStyle
import com.zoho.sheet.android.data.workbook.style.CellStyleImpl
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.network.model.clientFirstAction.ClientFirstActionData

/**
 * Utility functions for grid cell style computation.
 */
object CellStyleUtil {

    /**
     * Applies horizontal/vertical alignment gravity to an input field widget
     * based on the cell's alignment properties in the [CellStyle].
     */
    @JvmStatic
    fun applyAlignmentToInputField(
        style: CellStyle,
        sheet: Sheet,
        startRow: Int,
        startCol: Int,
        fb: EditText
    ) {
        // The alignment constant comes from GridUtils, which also receives the top-left cell's
        // content and its hidden flag, so the result can depend on more than the two style values.
        val align = GridUtils.getAlign(
            style.verticalAlign, style.horizontalAlign,
            sheet.getCellContent(startRow, startCol), sheet.isCellContentHidden(startRow, startCol)
        )
        // Each case pairs one vertical and one horizontal Gravity flag, combined with a bitwise
        // or; a constant not listed here leaves the field's current gravity as it is.
        when (align) {
            ZSheetConstants.CENTER_ALIGN -> fb.gravity = Gravity.CENTER
            ZSheetConstants.TOP_LEFT_ALIGN -> fb.gravity = Gravity.TOP or Gravity.LEFT
            ZSheetConstants.CENTER_LEFT_ALIGN -> fb.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            ZSheetConstants.BOTTOM_LEFT_ALIGN -> fb.gravity = Gravity.BOTTOM or Gravity.LEFT
            ZSheetConstants.TOP_CENTER_ALIGN -> fb.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            ZSheetConstants.BOTTOM_CENTER_ALIGN -> fb.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            ZSheetConstants.TOP_RIGHT_ALIGN -> fb.gravity = Gravity.TOP or Gravity.RIGHT
            ZSheetConstants.CENTER_RIGHT_ALIGN -> fb.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            ZSheetConstants.BOTTOM_RIGHT_ALIGN -> fb.gravity = Gravity.BOTTOM or Gravity.RIGHT
        }
    }

    /**
     * Applies one client-first (locally pending) format action to [cellStyle].
     * Only the FIRST matching property in the action is applied.
     * Handles the transparent sentinel for bg/fg colour; when no property matches,
     * both colours are cleared.
     */
    private fun applyClientFirstCellStyle(
        clientFirstActionData: ClientFirstActionData,
        cellStyle: CellStyle?
    ): CellStyle? {
        // The when applies only the first property that is set, in this fixed order: an action
        // carrying both bold and italic changes only bold. Bold, italic, underline and
        // strike-through count as set only if they pass checkForStyle, while the other properties
        // only need to be non-null. cellStyle must be non-null here; the caller passes a new
        // CellStyleImpl when no earlier layer produced a style.
        val data = clientFirstActionData.cellStyle
        when {
            checkForStyle(data.bold) ->
                cellStyle!!.bold = data.bold
            data.backgroundColor != null -> {
                // "transparent" means no background — clear to empty
                if ("transparent" != data.backgroundColor) {
                    cellStyle!!.backgroundColor = data.backgroundColor
                } else {
                    cellStyle!!.backgroundColor = ""
                }
            }
            checkForStyle(data.italic) ->
                cellStyle!!.italic = data.italic
            checkForStyle(data.underLine) ->
                cellStyle!!.underLine = data.underLine
            checkForStyle(data.strikeThrough) ->
                cellStyle!!.strikeThrough = data.strikeThrough
            data.foreColor != null -> {
                if ("transparent" != data.foreColor) {
                    cellStyle!!.foreColor = data.foreColor
                } else {
                    cellStyle!!.foreColor = ""
                }
            }
            data.fontFamily != null ->
                cellStyle!!.fontFamily = data.fontFamily
            data.horizontalAlign != null ->
                cellStyle!!.horizontalAlign = data.horizontalAlign
            data.verticalAlign != null ->
                cellStyle!!.verticalAlign = data.verticalAlign
            data.fontSize != null ->
                cellStyle!!.fontSize = data.fontSize
            else -> {
                // Reached when no property is set. For example, an action whose only value is a
                // bold of "normal" fails checkForStyle and lands here, so it clears both colours.
                cellStyle!!.backgroundColor = ""
                cellStyle.foreColor = ""
            }
        }
        return cellStyle
    }

    /**
     * Checks whether a style property value is meaningfully set (not null/empty/"null"/"none"/"undefined"/"normal").
     */
    @JvmStatic
    fun checkForStyle(style: String?): Boolean {
        // Example: "Bold" passes, while "NORMAL" and "Undefined" fail because those two words are
        // compared ignoring case; "None" and "NULL" pass because "none" and "null" are compared
        // case-sensitively.
        return style != null && "" != style && "null" != style && "none" != style && !"undefined".equals(style, ignoreCase = true) && !"normal".equals(style, ignoreCase = true)
    }

    /**
     * Resolves the effective [CellStyle] for [currCell] in the grid.
     * Starts from the default style (m0), then applies the pivot-table style,
     * the cell's or column's named style, a pending client-first format action,
     * the pattern colour, pick-list colours and conditional formats.
     */
    private fun generateCellStyleFromName(workbook: Workbook,activeSheet: Sheet?,currCell: CellContent?,currRow: Int, currCol: Int): CellStyle? {
        // Seed with the default cell style (m0); null if it is missing or cloning fails.
        var cellStyle: CellStyle? = try {
            workbook.getCellStyle("m0")?.cloneStyle()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // A pivot style is looked up by the cell's offset from the top-left of the pivot's target.
        // For example, a target starting at row 10, column 2 and the cell (12, 5) read
        // pivotStyle[2][3].
        if (activeSheet != null && activeSheet.hasPivot()) {
            val pivotId = activeSheet.getPivotId(currRow, currCol)
            if (pivotId != null) {
                val pivotValues = workbook.getPivotById(pivotId)
                val themesValues = workbook.theme
                if (pivotValues != null && themesValues != null) {
                    val target = pivotValues.target
                    val relrow = currRow - target.startRow
                    val relcol = currCol - target.startCol
                    val pivotStyle = pivotValues.getStyle()!!
                    if (pivotStyle.isNotEmpty() && relrow <= target.rowSpan && relcol <= target.colSpan) {
                        // Any exception from the table lookup, such as an index past the stored
                        // rows, is caught without logging, and the pivot layer is skipped.
                        try {
                            val pivotCellStyleBuilder = pivotStyle[relrow][relcol]
                            // The stored entry's own row and column must equal the cell's, so an
                            // entry recorded for a different position is not applied.
                            if (pivotCellStyleBuilder.row == currRow && pivotCellStyleBuilder.col == currCol && pivotCellStyleBuilder.style != null) {
                                cellStyle = parseAndMergePivotStyle(cellStyle, pivotCellStyleBuilder.style!!)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
        // Errors while resolving the named style are logged and skipped.
        try {
            // Style name: the cell's own if non-empty, else the column's unless it is empty or the default m0.
            val styleName: String? = currCell?.styleName?.takeIf { it.isNotEmpty() }
                ?: if (activeSheet != null && activeSheet.hasColumnStyle(currCol) && activeSheet.getColStyle(currCol) != null && !activeSheet.getColStyle(currCol)!!.isEmpty() && activeSheet.getColStyle(currCol) != "m0") {
                    activeSheet.getColStyle(currCol)
                } else {
                    null
                }
            if (styleName != null) {
                // mergeStyle copies only the values the named style has set, so properties it
                // leaves blank keep their m0 or pivot values.
                workbook.getCellStyle(styleName)?.cloneStyle()?.let { cellStyle = mergeStyle(cellStyle, it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only one pending client-first action is considered: the one whose id is one past the
        // last action executed in the grid's response queue, provided that id is not above the
        // container's last client action id. For example, with 7 executed and a last client id of
        // 9, only action 8 is checked.
        val clientFirstActionContainer = UserDataContainer.getClientFirstAction(workbook.getResourceId())
        val clientIDToStart = UserDataContainer.getGridActions(workbook.getResourceId()).responseQueue!!.getLastExecutedActionId() + 1
        if (clientFirstActionContainer != null && activeSheet != null && clientIDToStart <= clientFirstActionContainer.lastClientActionId) {
            val clientFirstActionData = clientFirstActionContainer.getClientFirstActionData(clientIDToStart)
            if (clientFirstActionData != null) {
                val str: String = activeSheet.getAssociatedName()!!
                val isClientFirstActionForCell = clientFirstActionData.isClientFirstActionForCell(str, currRow, currCol)
                // The action must be a format operation aimed at this cell, matched together with
                // the sheet's associated name.
                if (clientFirstActionData.isFormatOperation && isClientFirstActionForCell) {
                    cellStyle = applyClientFirstCellStyle(clientFirstActionData, cellStyle ?: CellStyleImpl())
                }
            }
        }
        var foreColor = ""
        // The also block stores the pattern colour in foreColor while it is being tested; a
        // missing colour is tested as an empty string and skipped.
        if (isPropertyPresent(currCell?.patternColor?.also { foreColor = it } ?: "") && cellStyle != null) {
            cellStyle!!.foreColor = foreColor
        }
        // Pick-list colours: [0] is the text colour, [1] the background colour; empty entries are skipped.
        val pickListCellStyle = currCell?.pickListCellStyle
        // Index 1 is read whenever index 0 is non-null, so the array needs at least two entries; a
        // background colour with a null text-colour entry is never applied.
        if (pickListCellStyle?.get(0) != null) {
            if (pickListCellStyle[0] != null && pickListCellStyle[0]!!.length > 0 && cellStyle != null) {
                cellStyle!!.foreColor = pickListCellStyle[0]
            }
            if (pickListCellStyle[1] != null && pickListCellStyle[1]!!.length > 0 && cellStyle != null) {
                cellStyle!!.backgroundColor = pickListCellStyle[1]
            }
        }
        // Conditional formats applied to this cell, if any.
        val appliedCellStyles: List<ConditionalStyleHolder?>? = activeSheet?.getAppliedConditionalCellStyles(currRow, currCol)
        // Entries are applied in list order, so a later entry's colours overwrite an earlier
        // one's. A new style is created here when no earlier layer produced one.
        if (appliedCellStyles != null) {
            if (cellStyle == null) {
                cellStyle = CellStyleImpl()
            }
            for (i in appliedCellStyles.indices) {
                val appliedCellStyle = appliedCellStyles[i]
                if (appliedCellStyle != null && (appliedCellStyle.isConditionalStyle || appliedCellStyle.isColorScaleStyle)) {
                    // A conditional entry with a mapped style name copies only the background, the
                    // text colour and the four font flags from that named style; font size, family
                    // and alignment are not copied.
                    if (appliedCellStyle.isConditionalStyle && appliedCellStyle.mappedstylename != null) {
                        val mappedStyle = workbook.getCellStyle(appliedCellStyle.mappedstylename!!)?.cloneStyle()
                        if (mappedStyle != null) {
                            if (isPropertyPresent(mappedStyle.backgroundColor)) {
                                cellStyle!!.backgroundColor = mappedStyle.backgroundColor
                            }
                            if (isPropertyPresent(mappedStyle.foreColor)) {
                                cellStyle!!.foreColor = mappedStyle.foreColor
                            }
                            if (checkForStyle(mappedStyle.bold)) {
                                cellStyle!!.bold = mappedStyle.bold
                            }
                            if (checkForStyle(mappedStyle.italic)) {
                                cellStyle!!.italic = mappedStyle.italic
                            }
                            if (checkForStyle(mappedStyle.underLine)) {
                                cellStyle!!.underLine = mappedStyle.underLine
                            }
                            if (checkForStyle(mappedStyle.strikeThrough)) {
                                cellStyle!!.strikeThrough = mappedStyle.strikeThrough
                            }
                        }
                    } else {
                        // Colour-scale entries, and conditional entries without a mapped name,
                        // supply their colours directly.
                        appliedCellStyle.bgColor?.let { if (isPropertyPresent(it)) cellStyle!!.backgroundColor = it }
                        appliedCellStyle.textColor?.let { if (isPropertyPresent(it)) cellStyle!!.foreColor = it }
                    }
                } else if (appliedCellStyle != null && isPropertyPresent(appliedCellStyle.bgColor)) {
                    cellStyle!!.backgroundColor = appliedCellStyle.bgColor
                }
                // This runs for every non-null entry after the branches above, so a holder's own
                // non-empty text colour overrides a mapped style's text colour within the same
                // entry.
                if (appliedCellStyle != null && isPropertyPresent(appliedCellStyle.textColor)) {
                    cellStyle!!.foreColor = appliedCellStyle.textColor
                }
                // Conditional formats can only turn hidden text on, never off.
                if (appliedCellStyle?.isTextHidden == true) {
                    cellStyle!!.isTextHidden = true
                }
            }
        }
        return cellStyle
    }
    /**
     * Looser than checkForStyle: only null, an empty string and the literal "null" count as
     * absent, so "none" or "normal" still count as present.
     */
    private fun isPropertyPresent(property: String?): Boolean {
        return property != null && "" != property && "null" != property
    }
    /**
     * Writes next's set values onto prev and returns prev; if either one is null, the other is
     * returned unchanged. Colours, font size and family, wrap and alignments need
     * isPropertyPresent, and the four font flags must also pass checkForStyle. Hidden text is
     * copied only when true, indent and rotation only when non-zero, and borders only when
     * non-null.
     */
    private fun mergeStyle(prev: CellStyle?, next: CellStyle?): CellStyle? {
        if (prev == null && next == null) {
            return null
        } else if (prev == null) {
            return next
        } else if (next == null) {
            return prev
        } else if (isPropertyPresent(next.backgroundColor)) {
            prev.backgroundColor = next.backgroundColor
        }
        if(isPropertyPresent(next.foreColor)){
            prev.foreColor = next.foreColor
        }
        if (isPropertyPresent(next.fontSize)) {
            prev.fontSize = next.fontSize
        }
        if(isPropertyPresent(next.fontFamily)){
            prev.fontFamily = next.fontFamily
        }
        if(isPropertyPresent(next.bold) && checkForStyle(next.bold)){
            prev.bold = next.bold
        }
        if(isPropertyPresent(next.italic) && checkForStyle(next.italic)){
            prev.italic = next.italic
        }
        if(isPropertyPresent(next.underLine) && checkForStyle(next.underLine)) {
        prev.underLine = next.underLine
        }
        if(isPropertyPresent(next.strikeThrough) && checkForStyle(next.strikeThrough)) {
            prev.strikeThrough = next.strikeThrough
        }
        if(isPropertyPresent(next.wrap)) {
            prev.wrap = next.wrap
        }
        if(isPropertyPresent(next.horizontalAlign)) {
            prev.horizontalAlign = next.horizontalAlign
        }
        if(isPropertyPresent(next.verticalAlign)) {
            prev.verticalAlign = next.verticalAlign
        }
        if (next.isTextHidden) {
            prev.isTextHidden = next.isTextHidden
        }
        if (next.indent != 0) {
            prev.indent = next.indent
        }
        if (next.textRotation != 0f) {
            prev.textRotation = next.textRotation
        }

        if (next.borderLeft != null) {
            prev.borderLeft = next.borderLeft!!
        }
        if (next.borderRight != null) {
            prev.borderRight = next.borderRight!!
        }

        if (next.borderTop != null) {
            prev.borderTop = next.borderTop!!
        }

        if (next.borderBottom != null) {
            prev.borderBottom = next.borderBottom!!
        }
        return prev
    }
    /**
     * The pivot fontStyle is written into the bold property and halign into the horizontal
     * alignment. Borders are applied only when exactly four entries are given, read as left,
     * right, top and bottom.
     */
    private fun parseAndMergePivotStyle(cellStyle: CellStyle?, pivotStyleValue: PivotStyleValues): CellStyle? {
        if (isPropertyPresent(pivotStyleValue.bgColor) && cellStyle != null) {
            cellStyle.backgroundColor = pivotStyleValue.bgColor
        }
        if (isPropertyPresent(pivotStyleValue.textColor) && cellStyle != null) {
            cellStyle.foreColor = pivotStyleValue.textColor
        }
        if (checkForStyle(pivotStyleValue.fontStyle) && cellStyle != null) {
            cellStyle.bold = pivotStyleValue.fontStyle
        }
        if (checkForStyle(pivotStyleValue.halign) && cellStyle != null) {
            cellStyle.horizontalAlign = pivotStyleValue.halign
        }
        if (pivotStyleValue.border != null && pivotStyleValue.border!!.size == 4) {
            if (pivotStyleValue.border!![0] != null)
                cellStyle!!.borderLeft = pivotStyleValue.border!![0]!!
            if (pivotStyleValue.border!![1] != null)
                cellStyle!!.borderRight = pivotStyleValue.border!![1]!!
            if (pivotStyleValue.border!![2] != null)
                cellStyle!!.borderTop = pivotStyleValue.border!![2]!!
            if (pivotStyleValue.border!![3] != null)
                cellStyle!!.borderBottom = pivotStyleValue.border!![3]!!
        }
        return cellStyle
    }

    /**
     * Public API for resolving a cell's effective [CellStyle].
     * Delegates to the internal [generateCellStyleFromName].
     */
    fun getCellStyle(workbook: Workbook, activeSheet: Sheet?, cellContent: CellContent?, rowIndex: Int, columnIndex: Int): CellStyle? {
        return generateCellStyleFromName(workbook, activeSheet, cellContent, rowIndex, columnIndex)
    }

}
