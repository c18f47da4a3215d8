/*
 * Decides which option codes a tap on the grid should produce, returning an empty list, a single
 * code, or RESET_TAP_COUNT followed by one or two more. determineOnTapVisibleOptions reads all tap
 * state and sheet lookups through the abstract ActionTileUseCaseInput, so the caller supplies both
 * the data and the sheet access. Checks run in a fixed priority and the method returns at the
 * first one that matches. On a repeated tap of the same cell selection, the parity of the tap
 * count alternates between the hyperlink or tap increment and the context menu, while
 * checkForFormatType lets GridUtils' format category also trigger the date-time picker.
 */
package com.zoho.sheet.android.reader.feature.hyperlink.usecase

import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.sheet.data.CellContent
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.utils.ZSLogger

import org.json.JSONException
import org.json.JSONObject

@ViewModelScope
class ActionTileUseCase {

    companion object{
        const val SHOW_CALL_OPTION = 0
        const val SHOW_DATE_TIME_PICKER = 1
        const val SHOW_LOCATION_TILE = 2
        const val SHOW_HYPERLINK = 3
        const val INCR_TAP_COUNT = 4
        const val SHOW_CONTEXT_MENU = 5
        const val RESET_TAP_COUNT = 6
        const val CELL_IMAGE_PREVIEW = 7
    }

    fun determineOnTapVisibleOptions(actionTileInput: ActionTileUseCaseInput): ArrayList<Int>{

        val allowedOptions = ArrayList<Int>()

        // True only when the active cell has a non-empty hyperlink; each use also requires a
        // non-empty display value before SHOW_HYPERLINK is added.
        var openHyperLinkTile = false

        // true when the tapped range is the same as the previously selected one
        var showOption = actionTileInput.getRange()!=null && actionTileInput.getPrevRange()!=null && actionTileInput.getPrevRange()?.isEquals(actionTileInput.getRange() as Range<Any>)!!

        ZSLogger.LOGD("ActionTilePresenter", "show context menu ${actionTileInput.isUserGeneratedTap()  }  ${actionTileInput.isInEditMode()} ${actionTileInput.getActiveCell().toString()} ${actionTileInput.getActiveCell()?.let { actionTileInput.containsCheckBox(it) }}")

        // Programmatic taps, edit mode, no active cell, or a checkbox in the active cell all
        // yield an empty list.
        if (actionTileInput.isUserGeneratedTap() && !actionTileInput.isInEditMode() && actionTileInput.getActiveCell() != null && !actionTileInput.containsCheckBox(actionTileInput.getActiveCell()!!)) {

            // Content of the active cell's top-left cell; the content-based checks further down
            // read the tapped range's top-left cell instead.
            val cellContent = actionTileInput.getCellContent(actionTileInput.getActiveCell()!!.startRow,actionTileInput.getActiveCell()!!.startCol)

            openHyperLinkTile = cellContent?.hyperLink != null && cellContent.hyperLink!!.isNotEmpty()

            if(cellContent?.hyperLink != null) {
                cellContent.hyperLink!!.contains("tel:")
            }

            actionTileInput.getRange()?.let {rng ->
                ZSLogger.LOGD("ActionTilePresenter", "show context menu ${actionTileInput.getTapType()}")
                // A repeated tap on the same range in cell-select mode.
                if (showOption &&  actionTileInput.getTapType()== ZSheetConstants.CELL_SELECT) {
                    // Even counts open the link or bump the count, odd counts show the menu: count
                    // 0 gives [3] on a linked cell or [4] otherwise, count 1 gives [5]. Under OCR
                    // mode the even branch returns an empty list.
                    if ((actionTileInput.getTapCount() % 2) == 0) {
                        ZSLogger.LOGD("ActionTilePresenter", "show context menu $openHyperLinkTile")
                        if (openHyperLinkTile && !cellContent?.displayValue.isNullOrEmpty()) {
                            if(!actionTileInput.isUnderOcrMode()) {
                                ZSLogger.LOGD("ActionTileUseCase","calling show hyper link : 648 ")
                                allowedOptions.add(SHOW_HYPERLINK)
                                return allowedOptions
                            } else{
                                return allowedOptions
                            }
                        } else if (!actionTileInput.isUnderOcrMode()) {
                            allowedOptions.add(INCR_TAP_COUNT)
                            return allowedOptions
                        }else{
                            return allowedOptions
                        }
                    } else {
                        if(!actionTileInput.isUnderOcrMode() && !actionTileInput.isInRangeSelMode()) {
                            allowedOptions.add(SHOW_CONTEXT_MENU)
                            return allowedOptions
                        }else{
                            return allowedOptions
                        }
                    }
                } else if (actionTileInput.getTapType()== ZSheetConstants.ROW_HEADER || actionTileInput.getTapType()== ZSheetConstants.COLUMN_HEADER|| actionTileInput.getTapType()== ZSheetConstants.SHEET_SELECT) {
                    if (!actionTileInput.isUnderOcrMode() && !actionTileInput.isInRangeSelMode()) {
                        allowedOptions.add(SHOW_CONTEXT_MENU)
                        return allowedOptions
                    }else{
                        return allowedOptions
                    }
                } else {
                    // Every remaining tap starts the list with RESET_TAP_COUNT. Here a hyperlink
                    // is checked before the OCR flag and wins over all content tiles, giving [6,
                    // 3].
                    allowedOptions.add(RESET_TAP_COUNT)
                    if (openHyperLinkTile && !cellContent?.displayValue.isNullOrEmpty()) {
                        allowedOptions.add(SHOW_HYPERLINK)
                        return allowedOptions
                    }
                    if(!actionTileInput.isUnderOcrMode() && !actionTileInput.isInRangeSelMode()) {
                        allowedOptions.add(INCR_TAP_COUNT)
                        // A multi-cell selection whose top-left cell is not merged stops here: an
                        // unmerged two-by-two range yields [6, 4]. Single cells and merged ranges
                        // go on to the content checks.
                        if (!rng.isSingleCell && !actionTileInput.isMergeCell(rng.startRow, rng.startCol)) return allowedOptions
                    }else{
                        return allowedOptions
                    }
                    val rangeCellContent = actionTileInput.getCellContent(rng.startRow, rng.startCol)
                    val cellFormatCategory: String
                    val cellPattern = rangeCellContent?.pattern
                    // The blank default can never equal "PhoneNumber", so a missing pattern, a
                    // pattern without key "149" or a JSONException all fall through to the later
                    // checks.
                    var cellFormatInfo = " "
                    try {
                        if (cellPattern != null && JSONObject(cellPattern.toString()).has("149"))
                            cellFormatInfo = JSONObject(cellPattern.toString()).getString(149.toString())
                    }catch (e: JSONException){

                    }

                    if (rangeCellContent != null){
                        // A PHONE_NUMBER cell type counts as a phone number whatever its pattern
                        // holds.
                        cellFormatCategory = if(rangeCellContent.type == CellContent.Type.PHONE_NUMBER) {
                            "PhoneNumber"
                        }else{
                            cellFormatInfo
                        }
                    }else
                        cellFormatCategory = cellFormatInfo

                    // A phone number ends the list as [6, 4, 0].
                    if (cellFormatCategory == "PhoneNumber") {
                        allowedOptions.add(SHOW_CALL_OPTION)
                        return allowedOptions
                    }

                    //Check for hasPickList
                    var tmpHasPickList: Boolean = actionTileInput.hasPickList(actionTileInput.getRange()!!.startRow, actionTileInput.getRange()!!.startCol)

                    // A pick list suppresses every later tile, leaving [6, 4].
                    if (tmpHasPickList) {
                        return allowedOptions
                    }
                    //Check for date time picker
                    if (!tmpHasPickList && ((actionTileInput.getDocumentState() == 2) || (actionTileInput.getDocumentState() == 7)) && rangeCellContent != null && (rangeCellContent.type == CellContent.Type.DATE || rangeCellContent.type == CellContent.Type.DATETIME || rangeCellContent.type == CellContent.Type.TIME) || checkForFormatType(rangeCellContent)) {
                        allowedOptions.add(SHOW_DATE_TIME_PICKER)
                        return allowedOptions
                    } else {
                        // Either zip code type gives [6, 4, 2].
                        if (!tmpHasPickList && rangeCellContent != null && (rangeCellContent.type == CellContent.Type.ZIPCODE || rangeCellContent.type == CellContent.Type.ZIPCODE4)) {
                            allowedOptions.add(SHOW_LOCATION_TILE)
                            return allowedOptions
                        } else if (!tmpHasPickList && rangeCellContent != null && rangeCellContent.getCellImage()!![1] != null) {
                            allowedOptions.add(CELL_IMAGE_PREVIEW)
                            return allowedOptions
                        }
                    }
                }
            }
        }

        // Reached when the tap did not qualify, giving an empty list, or when no content check
        // matched, giving [6, 4].
        return allowedOptions
    }

    /**
     * True for the DATETIME, DATE, TIME and DURATION categories reported by GridUtils; a null or
     * any other category gives false.
     */
    fun checkForFormatType(cellContent: CellContent?): Boolean {
        val category = GridUtils.getCellFormatType(cellContent)
        if (category != null) {
            when (category) {
                "DATETIME" -> return true
                "DATE" -> return true
                "TIME", "DURATION" -> return true
            }
        }
        return false
    }

    /**
     * determineOnTapVisibleOptions calls none of the setters, so the caller must fill the tap
     * state before invoking it, and every sheet lookup goes through this interface.
     */
    abstract class ActionTileUseCaseInput {
        abstract fun getPrevRange(): Range<Any>?
        abstract fun getRange(): Range<*>?
        abstract fun setRange(range: Range<*>?)
        abstract fun setPrevRange(prevRange: Range<Any>?)
        abstract fun containsCheckBox(rng: Range<*>): Boolean
        abstract fun isMergeCell(startRow: Int, startCol: Int): Boolean
        abstract fun hasPickList(row: Int, col: Int): Boolean
        abstract fun setDocumentState(value: Int)
        abstract fun getDocumentState(): Int
        abstract fun getZoom(): Float
        abstract fun setZoom(value: Float)
        abstract fun getActiveCell(): Range<*>?
        abstract fun setActiveCell(activeCell: Range<*>?)
        abstract fun getTapType(): Int
        abstract fun setTapType(tapType: Int)
        abstract fun getTapCount(): Int
        abstract fun setTapCount(tapCount: Int)
        abstract fun isUserGeneratedTap(): Boolean
        abstract fun setUserGeneratedTap(isUserGeneratedTap: Boolean)
        abstract fun isInEditMode(): Boolean
        abstract fun setInEditMode(value: Boolean)
        abstract fun isUnderOcrMode(): Boolean
        abstract fun setUnderOcrMode(value: Boolean)
        abstract fun isInRangeSelMode(): Boolean
        abstract fun setInRangeSelMode(value: Boolean)
        abstract fun getCellContent(row: Int, col: Int): CellContent?
    }
}
