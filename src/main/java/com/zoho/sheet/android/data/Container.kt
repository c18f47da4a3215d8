package com.zoho.sheet.android.data

import com.zoho.sheet.android.data.parser.ParsingCompleteListener
import com.zoho.sheet.android.data.parser.WorkbookData
import com.zoho.sheet.android.data.parser.WorkbookParserImpl
import com.zoho.sheet.android.data.parser.WorksheetParserImpl
import com.zoho.sheet.android.utils.ZSLogger
import org.json.JSONObject

/**
 * Reads one document response (a server reply or the JSON the engine builds for an offline file)
 * into the workbook, through WorkbookParserImpl for the document's keys and WorksheetParserImpl
 * for each sheet's, and reports to the listener (the reader's ModelState), which it returns.
 *
 * The response holds "23": {resource id: document}. A document holds "3" the action identifiers,
 * "21" the sheet list, "41" the active sheet, "58"/"59"/"348" the row, column and cell style
 * definitions, "115" the embedded-object flag, "246" the discussions (comments, answered to a fetch that asks for
 * them) and "77": {sheet id: sheet}; its own keys besides are the document meta ("23", the key FetchDataAction's
 * request names it by: "24" the name, "109"/"294" whether the user may edit/comment, ...); a sheet holds "31" the
 * row heights, "32" the column widths, "10" and "203" the merged and merged-across cells, "64" the
 * auto filter (a one-entry array: "62" its range, "63" the rows it hides) and "78"
 * the cells ("76": "7" the row runs, "8" the column runs of each row run; "224": "76" the conditional
 * styles applied in them, as ranges with their styles).
 */
object Container {

    private const val TAG = "Container"

    @JvmStatic
    fun parseWorkbookData(data: WorkbookData, listener: ParsingCompleteListener, iconSetStyle: JSONObject?): ParsingCompleteListener {
        try {
            val response = JSONObject(data.response ?: return listener)
            if (!response.has(23.toString())) {
                return listener
            }
            val documents = response.getJSONObject(23.toString())
            val workbook = data.wb
            val rid = workbook.resourceId
            val document = (if (rid != null && documents.has(rid)) documents.optJSONObject(rid) else null)
                ?: documents.keys().let { if (it.hasNext()) documents.optJSONObject(it.next()) else null }
                ?: return listener

            val workbookParser = WorkbookParserImpl(workbook, data.rsid)
            workbookParser.setListener(listener)
            workbookParser.updateDocumentMeta(document)
            if (document.has(3.toString())) {
                workbookParser.updateActionIdentifier(document.getJSONObject(3.toString()))
            }
            if (document.has(21.toString())) {
                workbookParser.updateWorksheets(document.getJSONObject(21.toString()))
            }
            if (document.has(58.toString())) {
                workbookParser.updateRowStylesDefinition(document.getJSONObject(58.toString()))
            }
            if (document.has(59.toString())) {
                workbookParser.updateColumnStyleDefinition(document.getJSONObject(59.toString()))
            }
            if (document.has(348.toString())) {
                workbookParser.updateCellStyleDefinition(document.getJSONObject(348.toString()))
            }
            if (document.has(115.toString())) {
                workbookParser.updateIsContainsOleObj(document.optInt(115.toString()) == 1)
            }
            if (document.has(246.toString())) {
                workbookParser.updateCommentsResponse(data.rsid ?: "", rid ?: "", document, data.zuid)
            }

            if (document.has(77.toString())) {
                val sheets = document.getJSONObject(77.toString())
                val sheetIds = sheets.keys()
                while (sheetIds.hasNext()) {
                    val sheetId = sheetIds.next()
                    val sheet = workbook.getSheet(sheetId) ?: continue
                    val sheetJson = sheets.getJSONObject(sheetId)
                    val sheetParser = WorksheetParserImpl(workbook, sheet)
                    sheetParser.setListener(listener)
                    if (sheetJson.has(31.toString())) {
                        sheetParser.updateRowHeaders(sheetJson.getJSONObject(31.toString()))
                    }
                    if (sheetJson.has(32.toString())) {
                        sheetParser.updateColumnHeaders(sheetJson.getJSONObject(32.toString()))
                    }
                    if (sheetJson.has(10.toString())) {
                        sheetParser.updateMergeCells(sheetJson.getJSONObject(10.toString()), false)
                    }
                    if (sheetJson.has(203.toString())) {
                        sheetParser.updateMergeAcross(sheetJson.getJSONObject(203.toString()))
                    }
                    sheetJson.optJSONArray(64.toString())?.optJSONObject(0)?.let { sheetParser.updateFilterDetails(it) }
                    if (sheetJson.has(78.toString())) {
                        val cells = sheetJson.getJSONObject(78.toString()).optJSONObject(76.toString())
                        if (cells != null && cells.has(7.toString())) {
                            sheetParser.updateCellData(cells.getJSONArray(7.toString()), cells.optJSONObject(8.toString()), null)
                        }
                        sheetJson.getJSONObject(78.toString()).optJSONObject(224.toString())?.optJSONArray(76.toString())
                            ?.let { sheetParser.updateAppliedCondStyleName(it, ArrayList()) }
                    }
                    sheetParser.onComplete()
                }
            }

            // The active sheet is set once its sheet is in the list and has its data.
            if (document.has(41.toString())) {
                workbookParser.updateActiveSheet(document.getJSONObject(41.toString()))
            }
        } catch (e: Exception) {
            ZSLogger.LOGD(TAG, "parseWorkbookData $e")
            listener.setParsingException(e)
        }
        return listener
    }
}
