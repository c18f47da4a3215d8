/*
 * Sends the sheet's current view state to the server as a POST: freeze counts, active cell, and
 * scroll offsets. subscribe stores the subscriber and calls execute. execute builds a JSON object
 * keyed by the sheet id, packs it with the rid into valueAry, sets the request parameters' action,
 * and sends the request asynchronously. resource (through create), request and requestParameters
 * are all lateinit and must be set before subscribe. Otherwise execute throws on first access.
 */
package com.zoho.sheet.android.reader.service.web

import android.content.Context

import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.reader.feature.FetchDataUtil
import com.zoho.sheet.android.reader.network.RequestParameters
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService

import kotlin.math.roundToInt

import org.json.JSONArray
import org.json.JSONObject

class CloseWorkbookWebService :
    AbstractBaseService<CloseWorkbookWebService.CloseWorkbookSubscription>(),
    BaseService<CloseWorkbookWebService.CloseWorkbookServiceResource> {

    lateinit var resource: CloseWorkbookServiceResource
    lateinit var request: Request<*>
    lateinit var requestParameters: RequestParameters

    override fun create(data: CloseWorkbookServiceResource): CloseWorkbookWebService {
        this.resource = data
        return this
    }

    fun execute() {

        // Resets the shared fetch counter in FetchDataUtil to zero before the request is built.
        // Any other code reading that counter sees the reset at once.
        FetchDataUtil.fetchDataCounter = 0

        val jsonObject =  JSONObject()
        val sheetDetailsObj = JSONObject()

        sheetDetailsObj.put("FreezedRow", resource.freezeRows())
        sheetDetailsObj.put("FreezedCol", resource.freezeCols())
        sheetDetailsObj.put("activeRowIndex", resource.activeRowIndex())
        sheetDetailsObj.put("activeColIndex", resource.activeColIndex())

        // currRanges always holds one single-cell range at the active cell. For example, active
        // row 5 and column 2 give startRow 5, startCol 2, endRow 5, endCol 2.
        val currRangeArr =  JSONArray()
        val rangeObj =  JSONObject()
        rangeObj.put("startRow", resource.activeRowIndex())
        rangeObj.put("startCol", resource.activeColIndex())
        rangeObj.put("endRow", resource.activeRowIndex())
        rangeObj.put("endCol", resource.activeColIndex())
        currRangeArr.put(rangeObj)
        sheetDetailsObj.put("currRanges", currRangeArr)
        // Offsets are Floats rounded to the nearest Int. For example, 12.4f becomes 12 and 12.5f
        // becomes 13.
        sheetDetailsObj.put("positionTop", resource.positionTop().roundToInt())
        sheetDetailsObj.put("positionLeft", resource.positionLeft().roundToInt())
        // The frozen-pane offsets are added only when at least one row or column is frozen. With 0
        // rows and 0 columns, both keys are left out.
        if (resource.freezeRows()  > 0 || resource.freezeCols()  > 0) {
            sheetDetailsObj.put("FreezedPositionLeft", resource.freezedPositionLeft().roundToInt())
            sheetDetailsObj.put("FreezedPositionTop", resource.freezedPositionTop().roundToInt())
        }
        // The outer object maps the sheet id to its details, giving a shape like {"<sheetId>":
        // {...}}.
        jsonObject.put(resource.sheetId(), sheetDetailsObj)
        // The details go into the second slot as a serialized JSON string rather than a nested
        // object. They sit next to the literal "false", a null entry and the rid.
        val valueAry = listOf(resource.sheetId(), jsonObject.toString(), "false", null, resource.rid())

        requestParameters.action = 904
        requestParameters.valueAry = valueAry
        request.setMethod(Request.MethodType.POST)

        // The !! throws a NullPointerException if no URL can be built for this context, which
        // happens before anything is sent.
        val url: String = requestParameters.getURL(resource.context())!!
        request!!.setUrl(url)
        request!!.setAsync(true)
        request!!.setParameters(requestParameters.toMap())
        request!!.setCookie(requestParameters.cookie)
        request!!.setOAuthId(requestParameters.oAuthId)
        // Any MDM headers held by OkHttpRequest are copied onto this request. When it is null, no
        // extra headers are added.
        val mdmHeader = OkHttpRequest.MDMHeader
        if(mdmHeader != null) {
            mdmHeader.forEach {
                request!!.addHeader(it.key, it.value)
            }
        }

        request!!.setListener(2) {
        }
        request!!.setListener(9) {
        }
        request!!.send()
    }

    override fun subscribe(subscription: CloseWorkbookSubscription): CloseWorkbookWebService {
        subscriber = subscription
        execute()
        return this
    }



    abstract class CloseWorkbookSubscription : AbstractBaseService.Subscription<CloseWorkbookServiceResult>(){
    }

    abstract class CloseWorkbookServiceResource : AbstractBaseService.ServiceResource() {
        abstract fun context(): Context
        abstract fun sheetId(): String
        abstract fun rid(): String
        abstract fun freezeRows(): Int
        abstract fun freezeCols(): Int
        abstract fun activeRowIndex(): Int
        abstract fun activeColIndex(): Int
        abstract fun positionTop(): Float
        abstract fun positionLeft(): Float
        abstract fun freezedPositionLeft(): Float
        abstract fun freezedPositionTop(): Float
    }
    /**
     * getResultCode returns whatever is stored in result, which starts at 0.
     */
    class CloseWorkbookServiceResult : AbstractBaseService.ServiceResult() {
        var result = 0

        override fun getResultCode(): Int {
            return result
        }
    }

}
