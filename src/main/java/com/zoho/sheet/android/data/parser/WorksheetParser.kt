package com.zoho.sheet.android.data.parser

import com.zoho.sheet.android.utils.OleUtilR
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.range.WRangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.range.type.ArrayFormula
import com.zoho.sheet.android.data.workbook.range.type.DataValidation
import com.zoho.sheet.android.data.workbook.range.type.Protect
import com.zoho.sheet.android.data.workbook.range.type.SparklineData
import com.zoho.sheet.android.data.workbook.range.type.iconset.IconSetStyle
import com.zoho.sheet.android.data.workbook.range.type.ole.Button
import com.zoho.sheet.android.data.workbook.range.type.ole.ButtonImpl
import com.zoho.sheet.android.data.workbook.range.type.ole.ChartData
import com.zoho.sheet.android.data.workbook.range.type.ole.Image
import com.zoho.sheet.android.data.workbook.range.type.ole.SheetImageImpl
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** Written from WorksheetParserImpl.kt, the one class that implements it (its override members). */
interface WorksheetParser {
    fun setListener(parsingCompleteListener: ParsingCompleteListener)
    fun onComplete()
    fun updateHiddenRows(hiddenRowResponse: JSONObject?)
    fun updateHiddenColumns(hiddenColumnResponse: JSONObject?)
    fun updateColumnHeaders(colWidthResponse: JSONObject?)
    fun updateRowHeaders(rowHeightResponse: JSONObject?)
    fun updateCellData(cellData: JSONArray?, styleData: JSONObject?, cfStyleData: JSONArray?)
    fun updateCheckBoxRanges(ranges: JSONObject?)
    fun updateAppliedCondStyleName(appliedCondRanges: JSONArray?, iconSetStyles: ArrayList<IconSetStyle>)
    fun updateFilterDetails(filterResponse: JSONObject?)
    fun updateFormRange(sBarResponse: JSONObject?)
    fun updateActiveCell(activeCRange: JSONArray?)
    fun updateActiveRange(nameRange: JSONArray?)
    fun updateChartInfo(chartResponse: JSONObject?)
    fun updateImageAndButtonRanges(imageResponse: JSONObject?, buttonResponse: JSONObject?)
    fun updatePicklistRange(pickResponse: JSONObject?)
    fun updateSparklineInfo(sparklineResponse: JSONObject?)
    fun updateMergeAcross(mAcrossResponse: JSONObject?)
    fun updateMergeCells(mergeCellsResponse: JSONObject?, isMergeAcross: Boolean)
    fun updateFreezePanes(fPanesResponse: JSONObject?)
    fun updateFaultyRange(range: Range<Any>, isCFRangeFaulty: Boolean)
    fun updateFaultyCells(faultyCellsArray: JSONArray?, isCFRangeFaulty: Boolean)
    fun updateConditionalFormat(conditionalFormat: JSONObject?)
    fun updateDataValidation(dataValidationResponse: JSONObject?)
    fun updateColumnLevelCellStyles(colLevelStyleResponse: JSONObject?)
    fun updateGridlineVisibility(isEnabled: Boolean)
    fun updateGridDirection(direction: String?)
    fun updateProtectedRanges(protectedRangeResp: JSONObject?)
    fun updatePersistedPosition(multiSelection: JSONArray?)
    fun updateSheetView(sheetViewResponse: String?)
    fun updateArrayFormulas(arrayFormulasResponse: JSONObject?)
    fun updateMaxUsedCell(maxUsedCells: JSONObject?)
    fun updateMaxUsedCellFormat(maxUsedCells: JSONObject?)
    fun shiftCellsDown(range: JSONArray?)
    fun shiftCellsLeft(range: JSONArray?)
    fun shiftCellsRight(range: JSONArray?)
    fun shiftCellsUp(range: JSONArray?)
}
