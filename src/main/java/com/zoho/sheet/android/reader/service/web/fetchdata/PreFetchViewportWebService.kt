/*
 * Prefetches cells around a sheet's viewport by growing each freeze pane's range in five passes
 * and requesting the parts not yet loaded. `create` stores the resource and `subscribe` stores the
 * subscriber and then runs the prefetch, so `create` must come first. `requestParameters`,
 * `workbook`, `request` and `responseManager` must also be assigned before `subscribe`. In each
 * pass, `getCacheBoundary` widens every pane and collects new strips, `getCacheUnionRange` bounds
 * them, and `splitForFilter` splits them around hidden rows and columns, builds JSON with
 * `getBoundary` and may send a request. After the passes, the final ranges are written back into
 * the sheet's cached viewport boundaries.
 */
package com.zoho.sheet.android.reader.service.web.fetchdata

import android.content.Context

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.data.ViewportBoundaries
import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.network.response.ResponseManager
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.network.RequestParameters
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ZSLogger

import java.util.Arrays

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Serves as the service object and as its own builder: `create` and `subscribe` both return this
 * instance. The same `request` object is reconfigured on every send, so its listeners are replaced
 * each time.
 */
class PreFetchViewportWebService : AbstractBaseService<PreFetchViewportWebService.PreFetchViewportWebServiceSubscription>(), BaseService<PreFetchViewportWebService.PreFetchViewportWebServiceResource> {

    /**
     * Filled in by `splitForFilter` with the action, value list, URL, cookie and OAuth id for each
     * send; it must be assigned externally before `subscribe`.
     */
    lateinit var requestParameters : RequestParameters
    /**
     * Set only by `create`; `preFetchViewport`, `splitForFilter` and `onCompleteAction` read it.
     */
    private lateinit var serviceResource: PreFetchViewportWebServiceResource
    /**
     * Supplies the row and column limits used for clamping and the offline check that decides
     * whether a request is sent. This field is separate from the resource's `workbook`, which is
     * passed to the response manager.
     */
    lateinit var workbook: Workbook

    /**
     * Reused for every send within one prefetch, so each send overwrites the method, URL,
     * parameters and listeners set by the one before.
     */
    lateinit var request: Request<*>

    /**
     * Receives the raw response text in `onCompleteAction` before the subscriber is notified.
     */
    lateinit var responseManager: ResponseManager


    /**
     * Inputs for one prefetch; when `sheet` is null nothing is computed or sent, and `context` is
     * only used to build the request URL.
     */
    abstract class PreFetchViewportWebServiceResource : AbstractBaseService.ServiceResource() {
        abstract val workbook: Workbook
        abstract val sheet: Sheet?
        abstract val resourceId: String?
        abstract val viewportBoundaries: ViewportBoundaries?
        abstract val context: Context
    }

    /**
     * Called once per completed send, with result code 200 on success or -1 from the exception
     * callback.
     */
    abstract class PreFetchViewportWebServiceSubscription : AbstractBaseService.Subscription<PreFetchViewportWebServiceResult>() {
        abstract override fun onComplete(serviceResult: PreFetchViewportWebServiceResult)
    }

    /**
     * `boundaryRange` is the union of the strips requested in that pass; on failure both values
     * are null.
     */
    abstract class PreFetchViewportWebServiceResult : AbstractBaseService.ServiceResult() {
        abstract val boundaryRange: Range<Any>?
        abstract val response: String?
    }


    /**
     * Must run before `subscribe`, because `preFetchViewport` reads `serviceResource` straight
     * away.
     */
    override fun create(data: PreFetchViewportWebServiceResource): PreFetchViewportWebService {
        serviceResource = data
        return this
    }

    /**
     * The subscriber is stored before the prefetch starts, so the listeners' `subscriber!!` can
     * rely on it; the returned int of `preFetchViewport` is ignored.
     */
    override fun subscribe(subscription: PreFetchViewportWebServiceSubscription): PreFetchViewportWebService {
        super.subscriber = subscription
        preFetchViewport()
        return this
    }

    /**
     * Always returns 0. The sheet's `associatedName`, `viewportBoundaries` and
     * `cachedViewportBoundaries` must all be non-null, or the `!!` calls throw.
     */
    private fun preFetchViewport(): Int {
        val sheet = serviceResource.sheet
        if(sheet != null){
            val sheetId = sheet.associatedName!!
            val viewportBoundary = sheet.viewportBoundaries!!
            val cacheBoundary = sheet.cachedViewportBoundaries!!
            // Keyed by pane name; each array is ordered [startRow, endRow, startCol, endCol],
            // unlike `RangeImpl`, which takes (startRow, startCol, endRow, endCol).
            val boundaryList: MutableMap<String, IntArray> = GridUtils.getSheetBoundaryList(sheet, viewportBoundary).toMutableMap()
            // Five passes: each one uses the previous pass's computed range as its starting range,
            // so the prefetched area keeps growing outward ring by ring.
            for (k in 0..4) {
                // Fresh collections per pass: `cacheRanges` gets the grown range for each pane,
                // and `cacheVPRanges` collects the newly needed strips from all panes.
                val cacheRanges = HashMap<String, Range<Any>>()
                val cacheVPRanges = ArrayList<Range<Any>>()
                for ((key, ary) in boundaryList) {
                    val sR = ary[0]
                    val eR = ary[1]
                    val sC = ary[2]
                    var eC = ary[3]
                    // On the first pass the end column is rounded up to the last column of its
                    // block of 8; for example, 10 becomes (10/8+1)*8-1 = 15, and 7 stays 7.
                    if (k == 0) {
                        eC = (eC / 8 + 1) * 8 - 1
                    }
                    // Pixel height of rows sR..eR, measured as the top of the row after eR minus
                    // the top of sR; half of it becomes the margin added above and below.
                    val sHeight = (sheet.getRowTop(eR + 1) - sheet.getRowTop(sR))?.toFloat() ?: 0F
                    val sWidth = ((sheet.getColumnLeft(eC + 1) - sheet.getColumnLeft(sC))?.toFloat()?: 0F)
                    // The previous range passed in is the one stored from an earlier prefetch; it
                    // is not updated until after all five passes.
                    getCacheBoundary(sheet, key, sR, sC, eR, eC, sHeight / 2, sWidth / 2, cacheBoundary.getRangesfromMap(key), cacheRanges, cacheVPRanges)
                    // Replaces the pane's boundary with the grown range so the next pass widens
                    // from it; a missing entry becomes all zeros.
                    boundaryList[key] = intArrayOf(cacheRanges[key]?.startRow ?: 0, cacheRanges[key]?.endRow
                            ?: 0, cacheRanges[key]?.startCol ?: 0, cacheRanges[key]?.endCol ?: 0)
                }
                // Null when no pane produced a new strip, in which case this pass sends nothing.
                val unionRange: Range<Any>? = getCacheUnionRange(cacheVPRanges)
                if (unionRange != null) {
                    // Sends this pass's strips; the union range is handed back to the subscriber
                    // as `boundaryRange`.
                    splitForFilter(serviceResource.resourceId, sheet, sheetId, "{\"23\":0" + "," + "\"" + "77" + "\"" + ":" + "1," + "\"" + "78" + "\"" + ":" + "" + (65535) + "}", cacheVPRanges, unionRange)
                }
            }
            //check for the change
            for (key in boundaryList.keys) {

                //add boundaryRange and totalRange to hashmap
                var totalRange: Range<Any>? = null
                // The index order 0, 2, 1, 3 below converts the [sR, eR, sC, eC] array into
                // RangeImpl's argument order.
                val bRange = boundaryList[key]
                if (bRange != null) {
                    val cachedRangesInSheet = cacheBoundary.getRangesfromMap(key)
                    // A pane's record is replaced only when nothing is stored yet or when
                    // `isSubset` of the new range reports false; otherwise the stored range is
                    // left as it is.
                    if (cachedRangesInSheet != null && !cachedRangesInSheet!!.isSubset(RangeImpl(bRange[0], bRange[2], bRange[1], bRange[3]))) {
                        cacheBoundary.addRangestoMap(key, RangeImpl(bRange[0], bRange[2], bRange[1], bRange[3]))
                        totalRange = RangeImpl(bRange[0], bRange[2], bRange[1], bRange[3])
                    } else if (cachedRangesInSheet == null) {
                        cacheBoundary.addRangestoMap(key, RangeImpl(bRange[0], bRange[2], bRange[1], bRange[3]))
                        totalRange = RangeImpl(bRange[0], bRange[2], bRange[1], bRange[3])
                    }
                    if (totalRange != null) {
                        // Records the same range in the total-ranges map whenever the pane's
                        // cached range was just replaced.
                        cacheBoundary.addTotalRangesToMap(key, totalRange)
                    }
                }
            }
            ZSLogger.LOGD("Rangesss ","CacheRangesss " +" list values "+ cacheBoundary.getMap()?.keys + " v "+cacheBoundary.getMap()?.values)
        }
        return 0
    }

    /**
     * Builds one request entry for a strip: its sheet id and a [sR, sC, eR, eC] array, plus
     * "missed" and/or "cfMissed" arrays from the sheet. Returns null when there is nothing to
     * fetch.
     */
    private fun getBoundary(sheet: Sheet, sR: Int, sC: Int, eR: Int, eC: Int): JSONObject? {
        val jsonObject = JSONObject()
        val cellBoundry = JSONArray()
        var jsonObject1: JSONObject? = jsonObject
        try {
            cellBoundry.put(sR)
            cellBoundry.put(sC)
            cellBoundry.put(eR)
            cellBoundry.put(eC)
            jsonObject.put("sheetId", sheet.associatedName)
            jsonObject.put("boundry", cellBoundry)
            // Cell data and conditional-format data are checked separately, so a strip can ask for
            // either one or both.
            val isDataAvailable = sheet.isCellDataAvailable(sR, sC, eR, eC)
            val isCFDataAvailable = sheet.getCF().isDataAvailable(sR, sC, eR, eC)
            ZSLogger.LOGD("CachedRangess ", "isDataAvailbale $isDataAvailable $sR $sC $eR $eC")
            if (!isDataAvailable) {
                if (!isCFDataAvailable) {
                    // "cfMissed" is added when there is no CF range list, when the list is empty,
                    // or when some CF range overlaps the strip. If CF ranges exist but none
                    // overlap, the key is left out.
                    if (sheet.conditionalFormatRangeManager != null && sheet.conditionalFormatRangeManager!!.rangeList != null) {
                        val cfRangeList = sheet.conditionalFormatRangeManager!!.rangeList
                        if (cfRangeList!!.size > 0) {
                            val cfRanges = sheet.conditionalFormatRangeManager!!.rangeList!!
                            for (i in 0 until cfRanges.size) {
                                if (cfRanges[i] != null) {
                                    if ((cfRanges[i] as Range<Any>).isIntersect(RangeImpl<Any>(sR, sC, eR, eC))) {
                                        // Repeated overlaps write the same key with the same
                                        // value, so a single entry results.
                                        jsonObject.put("cfMissed", sheet.getCFMissedAry(sR, sC, eR, eC).toString())
                                    }
                                }
                            }
                        } else {
                            jsonObject.put("cfMissed", sheet.getCFMissedAry(sR, sC, eR, eC).toString())
                        }
                    } else {
                        jsonObject.put("cfMissed", sheet.getCFMissedAry(sR, sC, eR, eC).toString())
                    }
                }
                // Cell data is requested whenever it is unavailable, whatever the outcome of the
                // CF check.
                jsonObject.put("missed", sheet.getMissedAry(sR, sC, eR, eC).toString())
            } else{
                if (!isCFDataAvailable) {
                    if (sheet.conditionalFormatRangeManager != null && sheet.conditionalFormatRangeManager!!.rangeList != null) {
                        val cfRangeList = sheet.conditionalFormatRangeManager!!.rangeList
                        if (cfRangeList!!.size > 0) {
                            val cfRanges = sheet.conditionalFormatRangeManager!!.rangeList
                            if (cfRanges != null) {
                                for (cfRange in cfRanges) {
                                    if (cfRange != null && cfRange.isIntersect(RangeImpl<Any>(sR, sC, eR, eC))) {
                                        jsonObject.put("cfMissed", sheet.getCFMissedAry(sR, sC, eR, eC).toString())
                                    }
                                }
                            }
                        } else {
                            jsonObject.put("cfMissed", sheet.getCFMissedAry(sR, sC, eR, eC).toString())
                        }
                    } else {
                        jsonObject.put("cfMissed", sheet.getCFMissedAry(sR, sC, eR, eC).toString())
                    }
                } else {
                    // Both cell and conditional format data are already available
                    jsonObject1=null
                }
            }

        } catch (e: JSONException) {
        }
        // Also catches the case where the CF check added nothing, or where a JSON error stopped
        // the build early. Because of this, every non-null result carries "missed" or "cfMissed".
        if (jsonObject1 != null && (!jsonObject1.has("missed") && !jsonObject1.has("cfMissed"))) {
            jsonObject1 = null
        }
        return jsonObject1
    }

    /**
     * Grows the given range by vH pixels above and below and vW pixels left and right, then clamps
     * it to its pane. Strips that are new and not already cached are appended to `cacheVPRanges`,
     * and the grown range is stored under `dir` in `cacheRanges`.
     */
    private fun getCacheBoundary(sheet: Sheet, dir: String, sR: Int, sC: Int, eR: Int, eC: Int, vH: Float, vW: Float, prevVPRanges: Range<Any>?, cacheRanges: HashMap<String, Range<Any>>, cacheVPRanges: ArrayList<Range<Any>>) {
        var tempRange: IntArray?
        var calculatedRange: Range<Any> = RangeImpl(0, 0, 0, 0)
        val colEdgeRange = IntArray(4)
        // vB and vR are the top of the last row and the left of the last column, not their far
        // edges.
        val vT = sheet.getRowTop(sR).toFloat()
        val vB = sheet.getRowTop(eR).toFloat()
        val vL = sheet.getColumnLeft(sC).toFloat()
        val vR = sheet.getColumnLeft(eC).toFloat()
        // pane1 and pane2 share rows 0..freezeRows; pane1 takes columns 0..freezeColumns and pane2
        // takes freezeColumns up to maxPermittedCols-1.
        if (dir === "pane1" || dir === "pane2") {
            tempRange = IntArray(4)
            val vTT = vT - vH
            tempRange[0] = if (sheet.getRowHeaderPosition(vTT) > 0) sheet.getRowHeaderPosition(vTT) else 0
            val vBB = vB + vH
            // Rows in these panes are capped at `freezeRows`, so they never grow into the
            // scrolling row area.
            tempRange[1] = if (sheet.getRowHeaderPosition(vBB) < sheet.freezeRows) sheet.getRowHeaderPosition(vBB) else sheet.freezeRows
            if (dir === "pane1") {
                val vLL = vL - vW
                tempRange[2] = if (sheet.getColHeaderPosition(vLL) > 0) sheet.getColHeaderPosition(vLL) else 0
                val vRR = vR + vW
                tempRange[3] = if (sheet.getColHeaderPosition(vRR) < sheet.freezeColumns) sheet.getColHeaderPosition(vRR) else sheet.freezeColumns
                calculatedRange = RangeImpl(tempRange[0], tempRange[2], tempRange[1], tempRange[3])
            } else {
                val rowEdgeRange = IntArray(4)
                rowEdgeRange[0] = tempRange[0]
                rowEdgeRange[1] = tempRange[1]
                val vLL = vL - vW
                rowEdgeRange[2] = if (sheet.getColHeaderPosition(vLL) > sheet.freezeColumns) sheet.getColHeaderPosition(vLL) else sheet.freezeColumns
                val vRR = vR + vW
                rowEdgeRange[3] = if (sheet.getColHeaderPosition(vRR) < workbook.maxPermittedCols - 1) sheet.getColHeaderPosition(vRR) else workbook.maxPermittedCols - 1
                calculatedRange = RangeImpl(rowEdgeRange[0], rowEdgeRange[2], rowEdgeRange[1], rowEdgeRange[3])
            }
        }
        // pane3 and pane0 use rows freezeRows..maxPermittedRows-1; pane3 takes columns
        // 0..freezeColumns and pane0 takes freezeColumns..maxPermittedCols-1.
        if (dir === "pane3" || dir === "pane0") {
            tempRange = IntArray(4)
            val vTT = vT - vH
            tempRange[0] = if (sheet.getRowHeaderPosition(vTT) > sheet.freezeRows) sheet.getRowHeaderPosition(vTT) else sheet.freezeRows
            val vBB = vB + vH
            tempRange[1] = if (sheet.getRowHeaderPosition(vBB) < workbook.maxPermittedRows - 1) sheet.getRowHeaderPosition(vBB) else (workbook.maxPermittedRows - 1)
            if (dir === "pane3") {
                val vLL = vL - vW
                tempRange[2] = if (sheet.getColHeaderPosition(vLL) > 0) sheet.getColHeaderPosition(vLL) else 0
                val vRR = vR + vW
                tempRange[3] = if (sheet.getColHeaderPosition(vRR) < sheet.freezeColumns) sheet.getColHeaderPosition(vRR) else sheet.freezeColumns
                calculatedRange = RangeImpl(tempRange[0], tempRange[2], tempRange[1], tempRange[3])
            } else {
                colEdgeRange[0] = tempRange[0]
                colEdgeRange[1] = tempRange[1]
                val vLL = vL - vW
                colEdgeRange[2] = if (sheet.getColHeaderPosition(vLL) > sheet.freezeColumns) sheet.getColHeaderPosition(vLL) else sheet.freezeColumns
                val vRR = vR + vW
                colEdgeRange[3] = if (sheet.getColHeaderPosition(vRR) < workbook.maxPermittedCols - 1) sheet.getColHeaderPosition(vRR) else workbook.maxPermittedCols - 1
                calculatedRange = RangeImpl(colEdgeRange[0], colEdgeRange[2], colEdgeRange[1], colEdgeRange[3])
            }
        }
        // For a pane name other than the four handled above, `calculatedRange` stays (0,0,0,0).
        val visibleRange = RangeImpl<Any>(sR, sC, eR, eC)
        if (calculatedRange.isIntersect(visibleRange)) {
            // Yields the parts of the grown range that lie outside the starting range, so only the
            // new ring is considered.
            val ranges = splitRange(calculatedRange, visibleRange, dir)
            ZSLogger.LOGD("splitValuee ", "ViewportRanges " + visibleRange.toString() + " " +ranges +" "+ prevVPRanges + " " + calculatedRange)
            // With no earlier cached range, every new strip is needed.
            if (prevVPRanges == null) {
                cacheVPRanges.addAll(ranges)
            } else {
                var i = 0
                while (i < ranges.size) {
                    val splitRange = ranges[i]
                    //Unavailable range
                    if (!sheet.isCellDataAvailable(splitRange.startRow, splitRange.startCol, splitRange.endRow, splitRange.endCol)) {
                        cacheVPRanges.add(splitRange)
                    } else if (splitRange.isNonSubsetIntersects(prevVPRanges)) { //Intersects but not subsets
                        //It last splitted range intersects with existingViewport, then split it
                        val splitRangesList = splitRange(splitRange, prevVPRanges, dir)
                        cacheVPRanges.addAll(splitRangesList)
                    } else if (splitRange != prevVPRanges && !splitRange.isSubset(prevVPRanges)) { //Null intersection or not intersecting , neither are input subset nor subset of input
                        //Now this range is fully unavailable
                        cacheVPRanges.add(splitRange)
                    }
                    ++i
                }
            }
        }
        ZSLogger.LOGD("CachedRangess ", "Valuess $cacheVPRanges")
        // Stored even when no strip was added; `preFetchViewport` uses it as the next starting
        // range.
        cacheRanges[dir] = calculatedRange

    }

    /**
     * Returns the bounding box of the given ranges, or null for an empty list. Example: (0,0,5,5)
     * and (10,2,20,3) give (0,0,20,5).
     */
    private fun getCacheUnionRange(boundaryRange: List<Range<Any>>): Range<Any>? {
        var range: Range<Any>? = null
        if (boundaryRange.isNotEmpty()) {
            if (boundaryRange.size == 1) {
                // A single range is returned as the same object, not a new one.
                range = boundaryRange[0]
            } else {
                for (index in boundaryRange.indices) {
                    if (index == 0) {
                        // With two or more ranges, a new range is created from the first, so none
                        // of the inputs is mutated.
                        range = RangeImpl(boundaryRange[0].startRow, boundaryRange[0].startCol, boundaryRange[0].endRow, boundaryRange[0].endCol)
                    } else {
                        val rIndex = boundaryRange[index]
                        if (range != null) {
                            val sRow = if (range.startRow > rIndex.startRow) rIndex.startRow else range.startRow
                            val sCol = if (range.startCol > rIndex.startCol) rIndex.startCol else range.startCol
                            val eRow = if (range.endRow > rIndex.endRow) range.endRow else rIndex.endRow
                            val eCol = if (range.endCol > rIndex.endCol) range.endCol else rIndex.endCol
                            range.startRow = sRow
                            range.startCol = sCol
                            range.endRow = eRow
                            range.endCol = eCol
                        }
                    }
                }
            }
        } else {
            return null
        }
        return range
    }

    /**
     * Cuts each strip into pieces that avoid hidden rows and then hidden columns. It builds a JSON
     * entry for each piece that still needs data, and POSTs them all in one request unless the
     * workbook is offline.
     */
    private fun splitForFilter(resourceId: String?, sheet: Sheet, sheetId: String, meta: String, cacheVPRanges: List<Range<Any>>, unionRange: Range<Any>) {
        val boundaryJson = JSONArray()
        for (i in cacheVPRanges.indices) {
            val splitRowRanges = JSONArray()
            val splitColRanges = JSONArray()
            val range = cacheVPRanges[i]
            var startRow = range.startRow
            val endRow = range.endRow
            val startCol = range.startCol
            val endCol = range.endCol
            // Example: rows 0..20 with the next hidden row at 5 give the piece 0..4; the scan then
            // resumes at the next visible row after 4.
            while (startRow <= endRow) {
                if (sheet.getNextHiddenRow(startRow) == -1 || sheet.getNextHiddenRow(startRow) > endRow) {
                    splitRowRanges.put(RangeImpl<Any>(startRow, startCol, endRow, endCol))
                    break
                }
                val prevRow = sheet.getNextHiddenRow(startRow) - 1
                splitRowRanges.put(RangeImpl<Any>(startRow, startCol, prevRow, endCol))
                if (sheet.getNextVisibleRow(prevRow) != -1) {
                    startRow = sheet.getNextVisibleRow(prevRow)
                } else {
                    // When there is no further visible row, the scan jumps to the last permitted
                    // row instead of ending.
                    startRow = workbook.maxPermittedRows - 1
                }
            }
            // `splitRowRanges` and `splitColRanges` hold Range objects inside a JSONArray; they
            // are only used as lists and are never serialized.
            if (splitRowRanges.length() > 0) {
                for (j in 0 until splitRowRanges.length()) {
                    var firstAvailableRange: Range<Any>? = null
                    firstAvailableRange = try {
                        splitRowRanges[j] as Range<Any>
                    } catch (exception: JSONException) {
                        continue
                    }
                    // Each row piece is cut again by hidden columns in the same way, keeping that
                    // piece's start and end rows.
                    var k = startCol
                    while (k <= endCol) {
                        if (sheet.getNextHiddenCol(k) == -1 || sheet.getNextHiddenCol(k) > endCol) {
                            val sRow = firstAvailableRange!!.startRow
                            val eRow = firstAvailableRange.endRow
                            splitColRanges.put(RangeImpl<Any>(sRow, k, eRow, endCol))
                            break
                        }
                        val prevCol = sheet.getNextHiddenCol(k) - 1
                        val sRow = firstAvailableRange!!.startRow
                        val eRow = firstAvailableRange.endRow
                        splitColRanges.put(RangeImpl<Any>(sRow, k, eRow, prevCol))
                        k = if (sheet.getNextVisibleColumn(prevCol) != -1) {
                            sheet.getNextVisibleColumn(prevCol)
                        } else {
                            workbook.maxPermittedCols - 1
                        }
                    }
                }
            }
            val ranges = arrayOfNulls<Range<Any>>(splitColRanges.length())
            for (k in 0 until splitColRanges.length()) {
                try {
                    val availableRange = splitColRanges[k] as Range<Any>
                    // Pieces whose data is all present give null and are left out of the request.
                    val value = getBoundary(sheet, availableRange.startRow, availableRange.startCol, availableRange.endRow, availableRange.endCol)
                    ranges[k] = RangeImpl<Any>(availableRange.startRow, availableRange.startCol, availableRange.endRow, availableRange.endCol)
                    if (value != null)
                        boundaryJson.put(value)
                } catch (ex: JSONException) {
                    continue
                }
            }
        }
        //Check if any previous cached range is missed:
        var isMissedAvailable = false

        // Because `getBoundary` only returns entries carrying "missed" or "cfMissed", this flag is
        // true whenever `boundaryJson` is non-empty.
        for (j in 0 until boundaryJson.length()) {
            try {
                if (boundaryJson.getJSONObject(j).has("missed") || boundaryJson.getJSONObject(j).has("cfMissed")) {
                    isMissedAvailable = true
                    break
                }
            } catch (e: JSONException) {
                //Do nothing
            }
        }
        // Nothing is sent when every piece already had its data.
        if (boundaryJson.length() > 0) {
            // The positional value list sent with action 902; `meta` is passed through unchanged
            // from `preFetchViewport`.
            val requestParams = Arrays.asList(sheetId, boundaryJson.toString(), meta, resourceId, "true", "null", isMissedAvailable.toString(), "true")
            requestParameters.action = 902
            requestParameters.valueAry = requestParams

            request.setMethod(Request.MethodType.POST)
            // Throws if `getURL` returns null.
            val url = requestParameters.getURL(serviceResource.context)!!
            request.setUrl(url)
            request.setAsync(true)
            request.setParameters(requestParameters.toMap())
            request.setCookie(requestParameters.cookie)
            request.setOAuthId(requestParameters.oAuthId)
            // Copies any headers found in `OkHttpRequest.MDMHeader` onto this request.
            val header = OkHttpRequest.MDMHeader
            if (header != null) {
                val entrySet = header.entries
                for (entry in entrySet) {
                    request.addHeader(entry.key, entry.value)
                }
            }

            // When offline, the request is configured but not sent, and the subscriber is not
            // called.
            if (!workbook.isOffline()) {
                // On success, the response is applied to the workbook first, and only then is the
                // subscriber notified with code 200 and this pass's union range.
                request?.setListener(2, Request.OnCompleteListener { result ->
                    onCompleteAction(result)
                    (subscriber!! as PreFetchViewportWebServiceSubscription).onComplete(object : PreFetchViewportWebServiceResult() {

                        override val response: String?
                            get() = result
                        override val boundaryRange: Range<Any>
                            get() = unionRange

                        override fun getResultCode(): Int {
                            return 200
                        }
                    })
                })

                // On an exception, the subscriber is notified with code -1 and null values.
                request?.setListener(9, Request.ExceptionCallback {
                    (subscriber!! as PreFetchViewportWebServiceSubscription).onComplete(object : PreFetchViewportWebServiceResult() {

                        override val response: String?
                            get() = null
                        override val boundaryRange: Range<Any>?
                            get() = null

                        override fun getResultCode(): Int {
                            return -1
                        }
                    })
                })
                request?.send()
            }
        }

    }


    /**
     * Passes the raw response and the resource's workbook to the response manager, which applies
     * it and notifies its callbacks.
     */
    fun onCompleteAction(result: String?) {
        responseManager!!.executeResponseAndNotifyCallbacks(serviceResource.workbook, result, true, null)

    }

    /**
     * Returns up to four non-overlapping strips covering the part of `calculatedRange` outside
     * `prevVPRanges`, peeled off in the order top, left, bottom, right. Example: rows 0–99, cols
     * 0–19 around rows 20–49, cols 5–9 give: rows 0–19 by cols 0–19; rows 20–99 by cols 0–4; rows
     * 50–99 by cols 5–19; rows 20–49 by cols 10–19.
     */
    private fun splitRange(calculatedRange: Range<Any>, prevVPRanges: Range<Any>, dir: String) : ArrayList<Range<Any>> {
        var sR = calculatedRange.startRow
        var sC = calculatedRange.startCol
        var eR = calculatedRange.endRow
        var eC = calculatedRange.endCol
        val calculatedRanges = ArrayList<Range<Any>>()

        // Before Region
        if (sR < prevVPRanges.startRow) {
            val newRange = RangeImpl<Any>(0,0,0,0)
            newRange.startRow = sR
            newRange.startCol = sC

            // Ends the strip on the row before `prevVPRanges.startRow`, capped at the last
            // permitted row.
            newRange.endRow = (if (prevVPRanges.startRow - 1 >= workbook.maxPermittedRows) workbook.maxPermittedRows else prevVPRanges.startRow) - 1
            newRange.endCol = if (eC >= workbook.maxPermittedCols) workbook.maxPermittedCols - 1 else eC
            // Narrows the remaining rows so the later strips do not overlap this one.
            sR = prevVPRanges.startRow
            calculatedRanges.add(newRange)
        }
        if (sC < prevVPRanges.startCol) {
            val newRange = RangeImpl<Any>(0,0,0,0)
            newRange.startRow = sR
            newRange.startCol = sC

            newRange.endRow = if (eR >= workbook.maxPermittedRows) workbook.maxPermittedRows - 1 else eR
            newRange.endCol = (if (prevVPRanges.startCol - 1 >= workbook.maxPermittedCols) workbook.maxPermittedCols else prevVPRanges.startCol) - 1

            // Later strips start at the previous range's first column, so they do not overlap the
            // left strip.
            sC = prevVPRanges.startCol
            calculatedRanges.add(newRange)
        }
        if (eR > prevVPRanges.endRow) {
            val newRange = RangeImpl<Any>(0,0,0,0)
            newRange.startRow = prevVPRanges.endRow + 1
            newRange.startCol = sC

            newRange.endRow = if (eR >= workbook.maxPermittedRows) workbook.maxPermittedRows - 1 else eR
            newRange.endCol = if (eC >= workbook.maxPermittedCols) workbook.maxPermittedCols - 1 else eC
            // Caps the remaining rows so the right strip covers only rows beside `prevVPRanges`.
            eR = prevVPRanges.endRow

            calculatedRanges.add(newRange)
        }
        if (eC > prevVPRanges.endCol) {
            val newRange: RangeImpl<Any> = RangeImpl(0,0,0,0)
            newRange.startRow = sR
            newRange.startCol = prevVPRanges.endCol + 1

            newRange.endRow = if (eR >= workbook.maxPermittedRows) workbook.maxPermittedRows - 1 else eR
            newRange.endCol = if (eC >= workbook.maxPermittedCols) workbook.maxPermittedCols - 1 else eC

            calculatedRanges.add(newRange)
        }
        return calculatedRanges
    }


}
