/*
 * Asks the server for status bar figures (sum, min, max, avg, count and cn) over the current
 * selection and hands them to a subscriber inside a Function. A caller assigns request and
 * requestParameters, passes a resource to create, then calls subscribe, which stores the
 * subscription and sends at once. computeForQuickFunctions builds a four-item value list from the
 * active sheet, the selected ranges, the active cell and the rid, posts it asynchronously, and on
 * completion fills a Function from the reply's statusFunc object. The subscriber is notified with
 * result code 200 whether or not the reply could be parsed.
 */
package com.zoho.sheet.android.reader.service.web.statusbar

import android.content.Context

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.reader.feature.statusbar.Function
import com.zoho.sheet.android.reader.network.RequestParamConstructor
import com.zoho.sheet.android.reader.network.RequestParameters
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService

import org.json.JSONArray
import org.json.JSONObject

class QuickFunctionComputationWebService : AbstractBaseService<QuickFunctionComputationWebService.QuickFunctionComputationWebServiceSubscription>(),
    BaseService<QuickFunctionComputationWebService.QuickFunctionComputationWebServiceResource> {


    lateinit var request:Request<*>
    lateinit var resource:QuickFunctionComputationWebServiceResource
    lateinit var requestParameters: RequestParameters
    private fun computeForQuickFunctions() {
        // The request covers one sheet: a JSON array holding only the active sheet id.
        var sheetList = JSONArray()
        sheetList.put(resource.sheetId())
        // Created before sending and captured by the listener, so this same Function is filled
        // from the reply and then returned in the result.
        val function = Function(resource.context())
        var requestParamConstructor = RequestParamConstructor(sheetList)
        // Values are sent as strings in this order: sheet list, range list built from the whole
        // active info map, active cell of the active sheet, rid. The map must hold an entry for
        // sheetId, or !! throws before anything is sent.
        var valueArray = arrayListOf(
            requestParamConstructor?.getSheetList().toString(),
            requestParamConstructor?.rangeList(resource.activeInfoMap()).toString(),
            requestParamConstructor?.activeCellInActiveSheet(
                resource.activeInfoMap()[resource.sheetId()]!!).toString(),
            resource.rid()
        )
        // Fixed action code for this computation; unlike the find service, no action object
        // supplies it.
        requestParameters.action = 155
        requestParameters.valueAry = valueArray
        request.setUrl(requestParameters.getURL(resource.context())!!)
        request.setAsync(true)
        request.setMethod(Request.MethodType.POST)
        request.setParameters(requestParameters.toMap())
        request.setCookie(requestParameters.cookie)
        request.setOAuthId(requestParameters.oAuthId)
        // Each MDM header entry is added to the request when the shared map exists.
        val mdmHeaderMap = OkHttpRequest.MDMHeader
        if (mdmHeaderMap != null) {
            val iterator: Iterator<Map.Entry<String, String>> =
                mdmHeaderMap.entries.iterator()
            var entry: Map.Entry<String, String>? = null
            while (iterator.hasNext()) {
                entry = iterator.next()
               request.addHeader(entry.key,entry.value)
            }
        }
        // Only a completion listener is registered in this class; no exception callback is set.
        request.setListener(2,object :Request.OnCompleteListener{
            override fun onComplete(responseObj: String?) {
                try {
                    // A null or empty reply, or one without statusFunc, skips straight to
                    // notifying the subscriber with an untouched Function whose activeRange is not
                    // set.
                    if (responseObj != null && responseObj.length > 0) {
                        if (JSONObject(responseObj).has("statusFunc")) {
                            val statusFuncObj =
                                JSONObject(responseObj).getJSONObject("statusFunc")
                            if (statusFuncObj != null) {
                                // Each figure defaults to "0" and is replaced by the reply's value
                                // as text when its key is present, so a missing min stays "0".
                                var sumText = "0"
                                var minText = "0"
                                var maxText = "0"
                                var avgText = "0"
                                var countText = "0"
                                var cnText = "0"
                                if (statusFuncObj.has("sum")) sumText =
                                    statusFuncObj.get("sum").toString()
                                if (statusFuncObj.has("min")) minText =
                                    statusFuncObj.get("min").toString()
                                if (statusFuncObj.has("max")) maxText =
                                    statusFuncObj.get("max").toString()
                                if (statusFuncObj.has("avg")) avgText =
                                    statusFuncObj.get("avg").toString()
                                if (statusFuncObj.has("count")) countText =
                                    statusFuncObj.get("count").toString()
                                if (statusFuncObj.has("cn")) cnText =
                                    statusFuncObj.get("cn").toString()
                                // The range is attached only when statusFunc is present.
                                function.activeRange = resource.range()

                                // cn picks the mode: for {"count":3,"cn":0} arithmetic is disabled
                                // and only slot 4 gets "3", while for {"sum":10,"count":2,"cn":2}
                                // slots 0 to 5 receive sum, min, max, avg, count and cn, with min,
                                // max and avg as "0". A cn that is not integer text, such as
                                // "2.5", makes parseInt throw into the catch below.
                                if (Integer.parseInt(cnText) == 0) {
                                    function.disableArithmeticOps()
                                    function.setFunctionValue(4, countText)
                                } else {
                                    function.enableArithmeticOps()
                                    if (sumText != null) {
                                        function.setFunctionValue(
                                            0,
                                            sumText
                                        )
                                    }
                                    if (minText != null) {
                                        function.setFunctionValue(
                                            1,
                                            minText
                                        )
                                    }
                                    if (maxText != null) {
                                        function.setFunctionValue(
                                            2,
                                            maxText
                                        )
                                    }
                                    if (avgText != null) {
                                        function.setFunctionValue(
                                            3,
                                            avgText
                                        )
                                    }
                                    function.setFunctionValue(
                                        4,
                                        countText
                                    )
                                    function.setFunctionValue(
                                        5,
                                        cnText
                                    )
                                }

                            }
                        }
                    }
                } catch (e: Exception) {
                    // Parse failures are printed and swallowed, leaving the Function possibly
                    // partly filled; the subscriber below is still called.
                    e.printStackTrace()
                }

                (subscriber!! as QuickFunctionComputationWebServiceSubscription).onComplete(
                    object : QuickFunctionComputationWebServiceResult() {
                        // The code is 200 on every path, so it does not show whether the figures
                        // were updated.
                        override fun getResultCode(): Int {
                            return 200
                        }

                        override fun getResult(): Function {
                            return function
                        }
                    }
                )

            }

        })
        request.send()
    }



    /**
     * Only stores the resource; the request is sent from subscribe.
     */
    override fun create(data: QuickFunctionComputationWebServiceResource): QuickFunctionComputationWebService {
        resource=data
        return this
    }

    /**
     * Stores the subscriber first, since the completion listener dereferences it with !!.
     */
    override fun subscribe(subscription: QuickFunctionComputationWebServiceSubscription): QuickFunctionComputationWebService {
        subscriber = subscription
        computeForQuickFunctions()
        return this
    }

    /**
     * Inputs for the computation: range becomes the Function's activeRange, activeInfoMap must
     * contain sheetId, context serves both the URL and the Function, and rid is sent as the last
     * value.
     */
    abstract class QuickFunctionComputationWebServiceResource:AbstractBaseService.ServiceResource(){
        abstract fun range():Range<Any>
        abstract fun activeInfoMap():Map<String,ActiveInfo>
        abstract fun sheetId():String
        abstract fun context():Context
        abstract fun rid():String
        abstract fun isOffline():Boolean
        abstract fun isDataAvailable():Boolean

    }
    /**
     * getResult returns the same Function instance the completion listener filled.
     */
    abstract class QuickFunctionComputationWebServiceResult:AbstractBaseService.ServiceResult(){
        abstract fun getResult():Function
    }
    abstract class QuickFunctionComputationWebServiceSubscription:AbstractBaseService.Subscription<QuickFunctionComputationWebServiceResult>(){
        abstract override fun onComplete(serviceResult: QuickFunctionComputationWebServiceResult)
    }
}
