/*
 * Builds JSON request parameters from a JSON array of sheet ids. The single-cell methods emit an
 * object with keys s, r and c using the first sheet id. rangeList emits per-sheet arrays of range
 * bounds looked up by sheet id. The custom list methods turn arrays that hold Range objects into
 * arrays of bound objects. Every builder except getSheetList returns an empty container rather
 * than null when input is missing.
 */
package com.zoho.sheet.android.reader.network

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.utils.ZSLogger

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RequestParamConstructor (sheetArray: JSONArray?) {
    var sheetArray: JSONArray? = null

    /**
     * Wraps the whole sheet array as one element, e.g. ["a","b"] becomes [["a","b"]]; an absent or
     * empty array gives null.
     */
    fun getSheetList(): JSONArray? {
        val array = JSONArray()
        if (sheetArray != null && sheetArray!!.length() > 0)
            array.put(sheetArray)
        else
            return null

        return array
    }

    fun getActiveCellFromSheet(range: Range<*>): JSONObject {
        val object_ = JSONObject()
        if (sheetArray != null && sheetArray!!.length() > 0) {
            try {
                // Only the first sheet id is used, whatever else the array holds.
                object_.put("s", sheetArray!!.getString(0))
                object_.put("r", range.getStartRow())
                object_.put("c", range.getStartCol())
            } catch (e: JSONException) {
            }
        }

        return object_
    }

    /**
     * Uses the last range in the list as the active cell; a null or empty list, or one whose last
     * entry is null, leaves the object empty.
     */
    fun getActiveCellFromSheet(range: ArrayList<Range<*>>?): JSONObject {
        val object_ = JSONObject()
        if (sheetArray != null && sheetArray!!.length() > 0) {
            try {
                if (range != null && !range.isEmpty()) {
                    if (range[range.size - 1] != null) {
                        object_.put("s", sheetArray!!.getString(0))
                        object_.put("r", range[range.size - 1].getStartRow())
                        object_.put("c", range[range.size - 1].getStartCol())
                    }
                }
            } catch (e: Exception) {

            }

        }
        return object_
    }

    fun activeCellInActiveSheet(activeInfo: ActiveInfo): JSONObject {
        val object_ = JSONObject()
        if (sheetArray != null && sheetArray!!.length() > 0 ) {
            try {
                val activeRow = activeInfo.getActiveRow()
                val activeCol = activeInfo.getActiveCol()
                object_.put("s", sheetArray!!.getString(0))
                object_.put("r", activeRow)
                object_.put("c", activeCol)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        return object_
    }

    /**
     * Output position i holds the ranges of the sheet at position i of sheetArray, so the two stay
     * aligned; a sheet with no ActiveInfo, or no ranges, gets an empty array at its position.
     */
    fun rangeList(activeInfoMap: Map<String, ActiveInfo>): JSONArray {
        val rangeListHolder = JSONArray()
        ZSLogger.LOGD("SheetArray ", "rangeList $sheetArray")
        if (sheetArray != null && sheetArray!!.length() > 0) {
            val count = sheetArray!!.length()

            for (sheetIndex in 0 until count) {
                try {
                    ZSLogger.LOGD("SheetArray ", "SheetId " + sheetArray!!.getString(sheetIndex))
                    val activeInfo = activeInfoMap[sheetArray!!.getString(sheetIndex)]
                    ZSLogger.LOGD("SheetArray ", "activeInfo $activeInfo ${activeInfo == null}")
                    val rangeArray = JSONArray()
                    if (activeInfo != null && activeInfo.getRanges() != null) {
                        for (range in activeInfo.getRanges()!!) {
                            val object_ = JSONObject()

                            // A null range still adds an empty object, keeping range positions
                            // matched to the source list.
                            if(range != null){
                                object_.put("startRow", range?.getStartRow())
                                object_.put("startCol", range?.getStartCol())
                                object_.put("endRow", range?.getEndRow())
                                object_.put("endCol", range?.getEndCol())
                                object_.put("id", activeInfo.getActiveId())

                            }
                            rangeArray.put(object_)
                        }
                    }
                    rangeListHolder.put(sheetIndex, rangeArray)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        }

        return rangeListHolder
    }

    /**
     * Each entry of range must be a Range object, not JSON. The bound objects are wrapped in one
     * outer array, so two ranges give [[{..},{..}]] and empty input gives [[]].
     */
    fun getCustomRangeList(range: JSONArray?, activeId: Int?): JSONArray {
        val rangeListHolder = JSONArray()
        val rangeList = JSONArray()
        if (range != null && range.length() > 0) {
            for (index in 0 until range.length()) {
                val object_ = JSONObject()
                try {
                    object_.put("startRow", (range.get(index) as Range<*>).getStartRow())
                    object_.put("startCol", (range.get(index) as Range<*>).getStartCol())
                    object_.put("endRow", (range.get(index) as Range<*>).getEndRow())
                    object_.put("endCol", (range.get(index) as Range<*>).getEndCol())
                    // An activeId of -1 means the id key is not written.
                    if(activeId?.toInt() != -1)
                        object_.put("id", activeId)
                    rangeList.put(index, object_)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        }
        rangeListHolder.put(rangeList)
        return rangeListHolder
    }

    /**
     * Applies getCustomRangeList to each inner array and keeps only its inner list, so
     * [[r1,r2],[r3]] becomes [[o1,o2],[o3]]; an element that is not a JSON array is logged and
     * skipped.
     */
    fun getCustomMultiRangeList(range: JSONArray?, activeId: Int): JSONArray {
        val rangeListHolder = JSONArray()
        if (range != null && range.length() > 0) {
            for (index in 0 until range.length()) {
                try {
                    rangeListHolder.put(getCustomRangeList(range.getJSONArray(index), activeId).getJSONArray(0))
                } catch (e: JSONException) {
                    ZSLogger.LOGD("RequestParamConstructor", "getCustomMultiRangeList>>>> error:$e")
                }
            }
        }
        return rangeListHolder
    }

    init {
        // The constructor argument is copied into the mutable property, which callers may later
        // replace.
        this.sheetArray = sheetArray
    }

}
