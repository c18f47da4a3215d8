/*
 * Builds the client-side view of one user action before the server replies. init copies the
 * resource, ranges, action code and values from the attached ActionObject, then parse classifies
 * the action as a data change, a format change or both. Data actions fill cellContent and a
 * URL-encoded note, while format actions rebuild cellStyle from the request's "value" parameter.
 * requestParameters must be assigned before init runs. Afterwards, isClientFirstActionForCell lets
 * callers test whether a cell lies in the action's range.
 */
package com.zoho.sheet.android.reader.network.model.clientFirstAction

import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.style.CellStyle
import com.zoho.sheet.android.data.workbook.style.CellStyleImpl
import com.zoho.sheet.android.reader.network.RequestParameters
import com.zoho.sheet.android.reader.network.useraction.actionObject.ActionObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class ClientFirstActionData : ClientFirst {

    override var action: Int = 0
    override var cellContent: String? = null
    var cellStyle: CellStyle = CellStyleImpl()
    var wRanges: ArrayList<WRange<*>>? = null
    override var isDataOperation = false
    override var isFormatOperation = false
    lateinit var requestParameters: RequestParameters
    var note: String? = null
    override var resourceId: String? = null
    override var actionObject: ActionObject? = null


    /**
     * Reading this property only has side effects: it replaces cellStyle with a new CellStyleImpl
     * and sets the one field for the current action code. For the toggles 1, 2, 38 and 77, a
     * "value" of 1 sets the style string and any other number clears it. A non-numeric value
     * throws NumberFormatException, which parse catches. Code 61 resets every listed field to a
     * default.
     */
    private val styleName: Unit
        get() {
            cellStyle = CellStyleImpl()
            val requestParams = requestParameters.toMap()
            when (action) {
                1 -> if (requestParams["value"] != null && requestParams["value"]!!.toInt() == 1) cellStyle?.italic = "italic" else cellStyle?.italic = ""
                2 -> if (requestParams["value"] != null && requestParams["value"]!!.toInt() == 1) cellStyle?.underLine = "solid" else cellStyle?.underLine = ""
                3 -> cellStyle?.fontFamily = requestParams["value"]
                4 -> cellStyle?.fontSize = requestParams["value"]
                5 -> cellStyle?.verticalAlign = requestParams["value"]
                6 -> cellStyle?.horizontalAlign = requestParams["value"]
                7 -> cellStyle?.backgroundColor = requestParams["value"]
                8 -> cellStyle?.foreColor = requestParams["value"]
                38 -> if (requestParams["value"] != null && requestParams["value"]!!.toInt() == 1) cellStyle?.bold = "bold" else cellStyle?.bold = ""
                61 -> {
                    cellStyle?.bold = ""
                    cellStyle?.strikeThrough = ""
                    cellStyle?.underLine = ""
                    cellStyle?.italic = ""
                    cellStyle?.backgroundColor = ""
                    cellStyle?.foreColor = ""
                    cellStyle?.fontSize = "10pt"
                    cellStyle?.horizontalAlign = "start"
                    cellStyle?.verticalAlign = "top"
                }
                77 -> if (requestParams["value"] != null && requestParams["value"]!!.toInt() == 1) cellStyle?.strikeThrough = "solid" else cellStyle?.strikeThrough = ""
            }
        }

    /**
     * Flags are only ever set and never cleared, so a reused instance keeps earlier flags. Code 61
     * is both data and format, and codes outside the lists set neither.
     */
    private fun setOperationType() {
        when (action) {
            0 -> isDataOperation = true
            61 -> {
                isDataOperation = true
                isFormatOperation = true
            }
            1, 2, 3, 4, 5, 6, 7, 8, 38, 77 -> isFormatOperation = true
        }
    }

    fun init() {
        resourceId = actionObject?.resourceId
        wRanges = actionObject?.rangeList
        // A missing action object yields code 0, which parse then treats as a data operation.
        action = actionObject?.action?:0
        requestParameters.action = (action)
        requestParameters.valueAry = actionObject?.values
        this.actionObject = actionObject
        parse()
    }

    fun isClientFirstActionForCell(sheetId: String, row: Int, column: Int): Boolean {
        // Only the first range is checked
        return if (wRanges != null && wRanges!!.size > 0) {
            val wRange = wRanges!![0]
            // The sheet must match, and both the row and the column must fall inside that range.
            sheetId == wRange.sheetId && wRange.containsColumn(column) && wRange.containsRow(row)
        } else false
    }

    fun parse() {
        setOperationType()
        if (isDataOperation) {
            var cellVal: String? = null
            var comment: String? = null
            // Code 61 clears the cell text, while code 0 takes the text and optional comment from
            // the request parameters; for example, the comment "a b" is stored as the note "a+b".
            if (action == 61) cellVal = "" else if (action == 0) {
                cellVal = requestParameters.toMap()["cellValue"]
                comment = requestParameters.toMap()["comment"]
            }
            cellContent = cellVal
            comment?.let {
                try {
                    note = URLEncoder.encode(it, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

            }
        }
        if (isFormatOperation) {
            try {
                styleName
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}
