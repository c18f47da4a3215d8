/*
 * Sends an asynchronous POST for a copy action over one rectangular range of one sheet, and hands
 * the raw reply to the subscriber. create stores the resource, and subscribe stores the
 * subscription and sends at once, so create comes first. requestParameters, request and context
 * must be assigned beforehand. RequestParamConstructor builds the sheet, range and active-cell
 * entries of the value list, and the resource supplies the action id. Success yields a 200 result
 * carrying the reply, and an exception yields a -1 result with a null response.
 */
package com.zoho.sheet.android.reader.service.web.contextmenu

import android.content.Context
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.reader.network.RequestParamConstructor
import com.zoho.sheet.android.reader.network.RequestParameters
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import org.json.JSONArray

class CopyWebService: AbstractBaseService<CopyWebService.CopyWebServiceSubscription>(),BaseService<CopyWebService.CopyWebServiceResource>{

    lateinit var requestParameters: RequestParameters
    lateinit var resource: CopyWebServiceResource
    /**
     * Kept apart from the inherited subscriber, and the only one the listeners below notify.
     */
    lateinit var subscription: CopyWebServiceSubscription
    lateinit var request : Request<*>
    /**
     * Used only to build the request URL.
     */
    lateinit var context : Context

    abstract class CopyWebServiceResource: ServiceResource() {
        abstract fun currentSheetName(): String
        abstract fun sheetId(): String
        abstract fun startCol(): Int
        abstract fun startRow(): Int
        abstract fun endCol(): Int
        abstract fun endRow(): Int
        /**
         * Nullable here, but copy applies !!, so a null value throws before the request is sent.
         */
        abstract fun activeInfo(): ActiveInfo?
        abstract fun resourceId(): String
        abstract fun actionId(): Int
    }

    abstract class CopyWebServiceResult: ServiceResult(){
        var response: String? = null
        abstract override fun getResultCode(): Int
    }

    abstract class CopyWebServiceSubscription: Subscription<CopyWebServiceResult>(){
        abstract override fun onComplete(serviceResult: CopyWebServiceResult)
    }

    /** The copy action's reply (the copied range's data). */
    class CopyWebServiceSuccessResult : CopyWebServiceResult() {
        override fun getResultCode(): Int = 200
    }

    /** A transport failure ends the copy with -1 and no response. */
    inner class CopyWebErrorListener : Request.ExceptionCallback {
        /**
         * The anonymous result leaves response null.
         */
        override fun onException(ex: Exception?) {
            subscription.onComplete(object : CopyWebServiceResult() {
                override fun getResultCode(): Int = -1
            })
        }
    }

    override fun create(data: CopyWebServiceResource): CopyWebService {
        resource = data
        return this
    }

    override fun subscribe(subscription: CopyWebServiceSubscription): CopyWebService {
        this.subscription = subscription
        copy()
        return this
    }

    private fun copy() {
        requestParameters.also {
            // Exactly one sheet id is sent.
            val sheetArray = JSONArray().also { array ->
                array.put(resource.sheetId())
            }
            // RangeImpl takes rows before columns. For startRow 2, startCol 1, endRow 5 and endCol
            // 3 it is built as (2, 1, 5, 3).
            val rangeArray = JSONArray().also { array ->
                array.put(RangeImpl<Any>(
                    resource.startRow(), resource.startCol(),
                    resource.endRow(), resource.endCol()))
            }
            val requestParamConstructor = RequestParamConstructor(sheetArray)
            // Eight positions in a fixed order: sheet list, range list, active cell, two "false"
            // flags, an empty string, the resource id and the current sheet name.
            val valueAry = listOf<String?>(
                requestParamConstructor.getSheetList().toString(),
                requestParamConstructor.getCustomRangeList(rangeArray, -1).toString(),
                requestParamConstructor.activeCellInActiveSheet(resource.activeInfo()!!).toString(),
                "false", "false","",resource.resourceId(),
                resource.currentSheetName())
            // The action comes from the resource, so one service can send different action ids.
            it.action = resource.actionId()
            it.valueAry = valueAry
            // A null URL throws here, before any listener is set.
            request.setUrl(it.getURL(context)!!)
            request.setAsync(true)
            request.setMethod(Request.MethodType.POST)
            request.setParameters(it.toMap())
            request.setCookie(it.cookie)
            request.setOAuthId(it.oAuthId)
            val headers = OkHttpRequest.MDMHeader
            headers?.let{
                for ((key,value) in it.entries) {
                    request.addHeader(key,value)
                }
            }
            request.setListener(2, Request.OnCompleteListener { response ->
                val copyWebServiceResult = CopyWebServiceSuccessResult().also {
                    // A null response throws at this !! inside the listener instead of reaching
                    // the subscription.
                    it.response = response!!
                }
                subscription.onComplete(copyWebServiceResult)
            })
            request.setListener(9,CopyWebErrorListener())
            request.send()
        }

    }
}
