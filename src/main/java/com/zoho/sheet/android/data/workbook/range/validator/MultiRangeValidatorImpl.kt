/*
 * Validates a semicolon-separated list of range references, each optionally prefixed by a sheet
 * name, and groups the results by sheet. The constructor first scans the expression with a regex
 * and checks each piece through RangeValidatorImpl, collecting ranges and their sheet ids into two
 * parallel lists. If every piece passes, it then builds a sheet-id-to-JSONArray map and a WRange
 * list from those lists. getRange, getRangeList and userActionParamConstructor only read what init
 * produced.
 */
package com.zoho.sheet.android.data.workbook.range.validator

import com.zoho.sheet.android.data.workbook.WorkbookUtil
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.range.WRangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import com.zoho.sheet.android.utils.ZSLogger
import java.util.regex.Pattern
import org.json.JSONArray

class MultiRangeValidatorImpl(multiRangeExpression: String,
                              val activeSheetId : String?,
                              val sheetList : List<SheetProperties>?,
                              val maxRows: Int,
                              val maxCols : Int) {

    var multiRangeList: MutableList<Range<Any>> = ArrayList()
    var multiSheetList: MutableList<String> = ArrayList()

    private var multiRangeMap: MutableMap<String, JSONArray> = HashMap()
    private var multiWRangeList: ArrayList<WRange<SelectionProps>> = ArrayList()

    /**
     * Only set in init. It is false when the expression is empty or any piece fails
     * RangeValidatorImpl.
     */
    var isValidRange : Boolean = false
    /**
     * Starts true and is ANDed with each piece's result, so it stays true only if every range is
     * hidden. It also stays true when no range is found.
     */
    var isHiddenRange : Boolean = true



    init {
        isValidRange = validateMultiRangeExpression(multiRangeExpression)
        if(isValidRange){
            getMultiRangeMap(multiSheetList,multiRangeList)
        }
    }

    fun getRange(): Map<String,JSONArray> {
        return multiRangeMap
    }



    /**
     * Pairs the i-th range with the i-th sheet id and stops when either list runs out. Both
     * outputs are rebuilt from scratch, and ranges from the same sheet are appended to one shared
     * array.
     */
    private fun getMultiRangeMap(associateName : List<String>,srcRange: List<Range<Any>>): Map<String, JSONArray> {

        multiRangeMap = HashMap()
        multiWRangeList = ArrayList()

        var mrItr = srcRange.iterator()
        var namIte = associateName.iterator()

        while (mrItr.hasNext() && namIte.hasNext()) {
            val range: Range<*> = mrItr.next()
            val name = namIte.next()

            multiWRangeList.add(WRangeImpl(name, range.startRow, range.startCol, range.endRow, range.endCol))

            try {
                if (multiRangeMap.containsKey(name)) {
                    // JSONArray.put returns the same array, so writing it back leaves the map
                    // entry unchanged.
                    val array = multiRangeMap[name]!!.put(range)
                    multiRangeMap[name]= array
                }else {
                    val array = JSONArray().put(range)
                    multiRangeMap[name] = array
                }
            }catch (e:NullPointerException){
            }
            
        }

        return multiRangeMap
    }

    fun getRangeList(): ArrayList<WRange<SelectionProps>> {
        return multiWRangeList
    }

    private fun validateMultiRangeExpression(multiRangeExpr: String): Boolean {
        if (multiRangeExpr.isEmpty()) return false
        ZSLogger.LOGD("MultiRangeValidatorImpl ", "ranges   " + multiRangeExpr)
        try {
            val maxNameChar = WorkbookUtil.getMaxCharactersInColumnReference(maxCols - 1)
            // Caps the row digits per reference. For example, maxRows 65536 allows at most 5
            // digits.
            val maxRowChar = maxRows.toString().length
            // Each match is one range, optionally prefixed by a sheet name and followed by ';'
            val pt: Pattern
            // Both patterns accept an optional sheet prefix, a cell, an optional ':cell' end, and
            // an optional trailing ';'. The first pattern also allows quoted sheet names
            // containing spaces and punctuation.
            pt = if (WorkbookUtil.isSheetNameWithSpecialCharactersReleased()) {
                Pattern.compile("((([']?([a-zA-Z0-9\\s~.,\"<>!@#${'$'}%^()_\\-+=|]*[']?)" + '\\'.toString() + ".)|([A-Za-z0-9_]*" + '\\'.toString() + ".))?(([$]?[a-zA-Z]{0," + maxNameChar + "}[$]?[0-9]{0," + maxRowChar + "})([:][$]?[a-zA-Z]{0," + maxNameChar + "}[$]?[0-9]{0," + maxRowChar + "})?)(;)?)")
            } else {
                Pattern.compile("((([A-Za-z0-9_]*" + '\\'.toString() + ".))?(([$]?[a-zA-Z]{0," + maxNameChar + "}[$]?[0-9]{0," + maxRowChar + "})([:][$]?[a-zA-Z]{0," + maxNameChar + "}[$]?[0-9]{0," + maxRowChar + "})?)(;)?)")
            }

            val m = pt.matcher(multiRangeExpr)
            // Every part of the pattern is optional, so find() can return empty matches. These are
            // skipped by the isNullOrEmpty check.
            while (m.find()) {
                if (m.groupCount() > 1) {
                    var sel = m.group(1)
                    if (!sel.isNullOrEmpty()) {
                        if (sel.contains(";")) {
                            // Strips the trailing separator so RangeValidatorImpl receives a bare
                            // reference such as Sheet1.A1:B2.
                            sel = sel.substring(0, sel.lastIndexOf(";"))
                        }
                        if (sel.isNotEmpty()) {
                            val mRangeValidator = RangeValidatorImpl(activeSheetId, sheetList, sel, maxRows, maxCols)
                            val isValidRange = mRangeValidator.isValidRange
                            val isHiddenRange = mRangeValidator.isHiddenRange

                            if (!isValidRange) {
                                // Stops at the first invalid piece. Ranges collected before it
                                // remain in multiRangeList.
                                return false
                            } else {
                                this.isHiddenRange = this.isHiddenRange && isHiddenRange

                                val wRange = mRangeValidator.range
                                wRange?.let {

                                    multiRangeList.add(wRange)
                                    wRange.sheetId?.let { multiSheetList.add(it) }
                                }
                            }
                        }
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return true;
    }

    /**
     * Returns [[ [id1], [id2] ], [ranges1, ranges2]]. Sheet ids are sorted, so index i of both
     * inner arrays refers to the same sheet.
     */
    fun userActionParamConstructor(): JSONArray {
        var responseQueryArray = JSONArray()
        val ranges = JSONArray()
        val selections = JSONArray()
        for (insideRanges in multiRangeMap.keys.sorted()){
            ranges.put(JSONArray().put(insideRanges))
            val array = multiRangeMap[insideRanges]
            selections.put(array)
        }
        responseQueryArray.put(ranges)
        responseQueryArray.put(selections)
        return responseQueryArray
    }

}
