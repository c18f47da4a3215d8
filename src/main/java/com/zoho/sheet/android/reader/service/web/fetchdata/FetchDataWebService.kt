/*
 * Requests cell data from the server for ranges of a workbook sheet, applies the response to the
 * workbook and notifies a subscriber. create stores the resource; subscribe must follow it,
 * storing the subscriber and starting the work. When isFetch is true, the sheet's scroll ranges go
 * in one request; otherwise, when isSparklineFetch is true, sparkline boundaries on other sheets
 * get one request each and the rest are sent together. fetchDataAction configures the shared
 * request object and sends it. Its success listener marks the sent boundaries as available, hands
 * the text to the response manager and then reports 200. requestParameters, request and
 * responseManager are never assigned in this class, so they must be set on the instance before
 * subscribe.
 */
package com.zoho.sheet.android.reader.service.web.fetchdata

import android.content.Context

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.sheet.DataMissed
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

class FetchDataWebService : AbstractBaseService<FetchDataWebService.FetchDataWebServiceSubscription>(), BaseService<FetchDataWebService.FetchDataWebServiceResource> {
    /**
     * Set by create and read by every step below.
     */
    lateinit var serviceResource: FetchDataWebServiceResource
    /**
     * Its action and valueAry are overwritten on each fetchDataAction call.
     */
    lateinit var requestParameters: RequestParameters
    /**
     * The same request object is reconfigured and sent by each fetchDataAction call.
     */
    lateinit var request: Request<*>
    lateinit var responseManager: ResponseManager

    /**
     * getIspersist and isTruncateViewPort are strings placed verbatim into the positional value
     * list.
     */
    abstract class FetchDataWebServiceResource : AbstractBaseService.ServiceResource(){
        abstract fun getSheet(): Sheet?
        abstract fun getWorkbook(): Workbook
        /**
         * It must be non-null whenever isFetch is true and a sheet exists, because it is
         * force-unwrapped there.
         */
        abstract fun getViewportBoundaries(): ViewportBoundaries?
        abstract fun getResourceId(): String
        abstract fun getIspersist(): String
        abstract fun counter(): Int
        abstract fun getContext(): Context
        /**
         * isFetch is checked before isSparklineFetch; if both are false, nothing is sent and no
         * result is reported.
         */
        abstract fun isFetch(): Boolean
        abstract fun isSparklineFetch(): Boolean
        abstract fun isTruncateViewPort(): String
    }

    abstract class FetchDataWebServiceSubscription : AbstractBaseService.Subscription<FetchDataWebServiceResult>() {
        abstract override fun onComplete(serviceResult: FetchDataWebServiceResult)
    }

    /**
     * getRangesLength is the number of range objects sent, or 0 for an exception or an empty
     * fetch.
     */
    abstract class FetchDataWebServiceResult : AbstractBaseService.ServiceResult(){
        abstract fun getResponse(): String?
        abstract fun getCurrentServiceResource(): FetchDataWebServiceResource
        abstract fun getRangesLength(): Int
    }

    private fun executefetchDataAction() {
        if(serviceResource.isFetch()){
            // A null sheet or a null associated name means no request and no result.
            val scrollRanges : JSONArray? = serviceResource.getSheet()?.let {
                GridUtils.getScrollRanges(serviceResource.getSheet()!!, false, serviceResource.getWorkbook(),
                        serviceResource.getViewportBoundaries()!!)
            }
            scrollRanges?.let {
                val assosiatedName = serviceResource.getSheet()?.getAssociatedName()
                assosiatedName?.let { fetchDataAction(it, scrollRanges, true) }
            }
        }else if(serviceResource.isSparklineFetch()){
            getDataForSparkline()
        }

    }

    private fun fetchDataAction(sheetId : String, ranges: JSONArray, isSameSheet : Boolean){
        // Same-sheet and other-sheet requests differ only in the "77" entry of this config JSON
        // and in hasNonLoadedRange, which is the text "null" or "true".
        val config = if(isSameSheet) "{\"23\":0,\"77\":1,\"78\":65535}" else "{\"23\":0,\"77\":6657,\"78\":65535}"
        val hasNonLoadedRange = if (isSameSheet) "null" else "true"

        // With no ranges, nothing is sent. In fetch mode an immediate 200 with a null response and
        // length 0 is reported; in sparkline mode nothing is reported.
        if (ranges.length() > 0){
            var isPartial = false
            // isPartial becomes true if any range object has "missed" or "cfMissed". For example,
            // [{...},{"missed":...}] gives "true". Entries that are not objects are logged and
            // skipped.
            for (i in 0 until ranges.length()) {
                try { if (ranges.getJSONObject(i).has("missed") || ranges.getJSONObject(i).has("cfMissed") ) { isPartial = true; break } } catch (e: JSONException) { e.printStackTrace() }
            }
            // The eight values are positional; their order must match what the server expects for
            // this action.
            val valuesArray = Arrays.asList<String>(sheetId, ranges.toString(), config, serviceResource.getResourceId(), serviceResource.getIspersist(), serviceResource.isTruncateViewPort(), isPartial.toString(), hasNonLoadedRange)
            ZSLogger.LOGD("FetchDataAction", "updateGrid  " + ranges )
            requestParameters.action = 902
            requestParameters.valueAry = valuesArray
            this.request.setMethod(Request.MethodType.POST)
            // A null URL throws here, before any listener or header is set.
            this.request.setUrl(requestParameters.getURL(serviceResource.getContext())!!)
            this.request.setAsync(true)
            this.request.setParameters(requestParameters.toMap())
            this.request.setCookie(requestParameters.cookie)
            this.request.setOAuthId(requestParameters.oAuthId)
            // Each entry of the shared static header map, when present, is copied onto the
            // request.
            val headers = OkHttpRequest.MDMHeader
            if (headers != null) {
                for ((key, value) in headers) {
                    this.request.addHeader(key, value)
                }
            }
            // The workbook is updated before the subscriber sees 200, so subscribers can read the
            // new data straight away.
            this.request.setListener(2, object : Request.OnCompleteListener {
                @Override
                override fun onComplete(result: String?) {
                    ZSLogger.LOGD("FetchDataAction", "fetch result = " + result)
                    this@FetchDataWebService.onComplete(result!!, ranges.toString(), serviceResource, isSameSheet)
                    //Request is success..
                    subscriber!!.onComplete(object : FetchDataWebServiceResult() {
                        override fun getResultCode(): Int {
                            return 200
                        }

                        override fun getResponse(): String? {
                            return result
                        }

                        override fun getCurrentServiceResource(): FetchDataWebServiceResource {
                            return serviceResource
                        }

                        override fun getRangesLength(): Int {
                            return ranges.length()
                        }
                    })
                }
            })
            // On an exception the workbook is left untouched and the subscriber gets -1, a null
            // response and length 0.
            this.request.setListener(9, object : Request.ExceptionCallback {
                @Override
                override fun onException(e: Exception?) {
                    subscriber!!.onComplete(object : FetchDataWebServiceResult() {
                        override fun getResultCode(): Int {
                            return -1
                        }

                        override fun getResponse(): String? {
                            return null
                        }

                        override fun getCurrentServiceResource(): FetchDataWebServiceResource {
                            return serviceResource
                        }

                        override fun getRangesLength(): Int {
                            return 0
                        }
                    })
                    ZSLogger.LOGD("FetchDataAction", "onException $e")
                }
            })
            // Because async is set, this returns at once and results arrive through the listeners
            // above.
            this.request.send()
        }else if(serviceResource.isFetch()){
            subscriber!!.onComplete(object : FetchDataWebServiceResult() {
                override fun getResultCode(): Int {
                    return 200
                }

                override fun getResponse(): String? {
                    return null
                }

                override fun getCurrentServiceResource(): FetchDataWebServiceResource {
                    return serviceResource
                }

                override fun getRangesLength(): Int {
                    return 0
                }
            })
        }
    }

    private fun fetchForRange(sheetId: String, collection_ele : JSONArray, isSameSheet: Boolean){
        fetchDataAction(sheetId, collection_ele, isSameSheet)
    }

    /**
     * Trace with active sheet "A" and boundaries [A, B, C→A]. Index 0 matches the active sheet, so
     * flg=1. Index 1 (B) is sent alone and removed; the array becomes [A, A], and index 1 is
     * checked again and matches. The remaining [A, A] is then sent as one same-sheet request.
     */
    private fun getDataForSparkline() {
        var flg = 0
        serviceResource.getSheet()?.let {
            val sparklineBoundary: JSONArray = GridUtils.getSparklineFetchBoundry(
                    it, false, serviceResource.getWorkbook())
            ZSLogger.LOGD("FetchRangeData", "getCellDataForSparkline called in Sheetdetails " + sparklineBoundary.length())
            if (sparklineBoundary.length() > 0) {
                val activeSheet = serviceResource.getWorkbook().getActiveSheet()
                val activeSheetName = activeSheet?.getAssociatedName()
                var cnt = 0
                // After a removal, cnt-- followed by cnt++ keeps the index in place, so the
                // element that shifted into it is not skipped.
                while (cnt in 0 until sparklineBoundary.length()) {
                    val o = sparklineBoundary.getJSONObject(cnt)
                    if (o.has("sheetId")) {
                        // flg records that at least one entry belongs to the active sheet. Without
                        // one, the leftover entries, including those lacking "sheetId", are never
                        // sent.
                        if (activeSheetName == o.getString("sheetId")) { flg = 1; cnt++; continue }
                        val collection_ele = JSONArray()
                        collection_ele.put(o)
                        var sheetName = o.getString("sheetId")
                        fetchForRange(sheetName, collection_ele, false)
                        sparklineBoundary.remove(cnt)
                        cnt--
                    }
                    cnt++
                }
                if (flg != 0) {
                    // The leftovers are sent under the resource sheet's name, not the active
                    // sheet's name.
                    var name = serviceResource.getSheet()!!.getAssociatedName()

                    name?.let {
                        fetchForRange(it, sparklineBoundary, true)
                    }

                }
            }
        }
    }

    /**
     * Availability is marked first. Same-sheet results then go through
     * executeResponseAndNotifyCallbacks and other-sheet results through executeSheetMetaResponse.
     */
    private fun onComplete(result : String, ranges: String, serviceResource : FetchDataWebServiceResource, isSameSheet : Boolean){
        parseResponse(ranges, serviceResource.getWorkbook())
        if(isSameSheet){
        responseManager.executeResponseAndNotifyCallbacks(serviceResource.getWorkbook(), result, true, null)
        }else{
            responseManager.executeSheetMetaResponse(serviceResource.getWorkbook(), result, true)

        }
    }

    /**
     * This re-reads the ranges that were sent, not the server result. For each entry with a known
     * "sheetId" and a "boundary" array, the four boundary ints are passed to setAvailable on that
     * sheet's getCF() object. Other entries are skipped.
     */
    private fun parseResponse(ranges: String?, workbook: Workbook) {
        if (ranges == null  || ranges.length <= 0) return
        val boundary = JSONArray(ranges)
        for (i in 0 until boundary.length()) {
            val bounds = boundary.getJSONObject(i)
            var dataMissed: DataMissed?
            if(bounds.has("sheetId")) {
                val sheetFetched: Sheet? = workbook.getSheet(bounds.getString("sheetId"))
                dataMissed = if (sheetFetched != null) sheetFetched.getCF() else null
                if (bounds.has("boundary")) {
                    val range = bounds.getJSONArray("boundary")
                    if (dataMissed != null)
                        dataMissed.setAvailable(range.getInt(0), range.getInt(1), range.getInt(2), range.getInt(3))
                }
            }
        }
    }

    /**
     * Only stores the resource; work starts in subscribe.
     */
    override fun create(data: FetchDataWebServiceResource): FetchDataWebService {
        serviceResource = data
        return this
    }

    /**
     * The subscriber is stored before work starts, because the empty-range path reports to it
     * synchronously.
     */
    override fun subscribe(subscription: FetchDataWebServiceSubscription): FetchDataWebService {
        subscriber = subscription
        executefetchDataAction()
        return this
    }
}
