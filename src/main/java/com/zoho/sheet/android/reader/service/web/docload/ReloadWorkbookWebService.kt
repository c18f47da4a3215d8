/*
 * Reloads a workbook from the server and rebuilds its model from the reply. A caller assigns
 * request, requestParameters and responseManager, then calls create with a resource, then
 * subscribe. Subscribing sends an asynchronous POST built from the resource's meta and rid. When
 * the reply arrives, the subscriber gets onNext with code 1 and the raw text. The reply is then
 * parsed into the shared ModelState, and onComplete follows with code 200 and that state, or with
 * the JSON error.
 */
package com.zoho.sheet.android.reader.service.web.docload

import android.content.Context

import com.zoho.sheet.android.data.Container
import com.zoho.sheet.android.data.parser.WorkbookData
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.network.response.ResponseManager
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.model.ModelState
import com.zoho.sheet.android.reader.network.RequestParameters
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ZSLogger

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ReloadWorkbookWebService : AbstractBaseService<ReloadWorkbookWebService.ReloadWorkbookSubscription>(), BaseService<ReloadWorkbookWebService.ReloadWorkbookServiceResource> {

    /**
     * Set only by create; reading it before create has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resource: ReloadWorkbookServiceResource
    /**
     * This field and the two below are never assigned in this class, so they must be set from
     * outside before subscribe, or reload throws.
     */
    lateinit var request: Request<*>
    lateinit var requestParameters: RequestParameters
    lateinit var responseManager: ResponseManager

    abstract class ReloadWorkbookSubscription : AbstractBaseService.Subscription<ReloadWorkbookServiceResult>()

    /**
     * Returns this so calls can chain, as in create(resource).subscribe(subscription).
     */
    override fun create(data: ReloadWorkbookServiceResource): ReloadWorkbookWebService {
        this.resource = data
        return this
    }

    abstract class ReloadWorkbookServiceResource : AbstractBaseService.ServiceResource() {
        abstract fun rid(): String
        abstract fun meta(): String
        abstract fun ranges() : JSONArray
        abstract fun workbook(): Workbook?
        abstract fun context(): Context
    }

    class ReloadWorkbookServiceResult : AbstractBaseService.ServiceResult() {
        /**
         * Stays 0 until a reply arrives, becomes 1 when it does, and becomes 200 only after the
         * reply is parsed.
         */
        override fun getResultCode(): Int
            = serviceResultCode
        var serviceResultCode: Int = 0
        var modelState: ModelState? = null
        var errorMsg: String? = null
        var exception: Exception? = null
        var response: String? = null
    }

    /**
     * Each call sends a new request, so subscribing twice sends two reloads.
     */
    override fun subscribe(subscription: ReloadWorkbookSubscription): ReloadWorkbookWebService {
        super.subscriber = subscription
        reload()
        return this
    }

    private fun reload() {
        ZSLogger.LOGD("ReloadWorkbookWebService", "reload " + resource.ranges())
        // The list is positional: two nulls, meta, rid, three "true" strings, and the four-letter
        // string "null", which is not a Kotlin null.
        val reqParam = arrayOf<String?>(
            null, null, resource.meta(), resource.rid(), "true", "true", "true", "null"
        ).toList()

        requestParameters.action = 902
        requestParameters.valueAry = reqParam

        request.setMethod(Request.MethodType.POST)
        // A null URL throws NullPointerException here, before anything is sent.
        request.setUrl(requestParameters.getURL(resource.context())!!)
        request.setAsync(true)
        request.setParameters(requestParameters.toMap())
        request.setCookie(requestParameters.cookie)
        request.setOAuthId(requestParameters.oAuthId)

        // Add MDM headers when present
        OkHttpRequest.MDMHeader?.forEach { header ->
            request.addHeader(header.key, header.value)
        }

        // Only the listener under key 2 handles the reply; the ones set under keys 6 and 9 ignore
        // their result.
        request.setListener(2, object : Request.OnCompleteListener {
            override fun onComplete(result: String?) {
                ZSLogger.LOGD("ReloadWorkbookWebService", "onComplete result = " + result)

                val reloadWorkbookServiceResult = ReloadWorkbookServiceResult()
                // The subscriber sees the raw reply through onNext even when parsing later fails.
                reloadWorkbookServiceResult.serviceResultCode = 1
                reloadWorkbookServiceResult.response = result
                subscriber?.onNext(reloadWorkbookServiceResult)

                // The queue is reset before the last executed action id is read from this reply,
                // so that id is stored in the fresh state.
                responseManager.resetResponseManager()
                try {
                    val jsonObject = JSONObject(result)

                    // The lookup walks key "23", then the entry named by rid, then "3", then "93".
                    // A missing step just skips the id. For example, {"23":{rid:{"3":{"93":17}}}}
                    // sets the id to 17.
                    val sheetViews = if (jsonObject.has(23.toString())) jsonObject.getJSONObject(23.toString()) else null

                    val sheetView = if (sheetViews != null && sheetViews.has(resource.rid())) sheetViews.getJSONObject(resource.rid()) else null
                    if (sheetView != null && sheetView.has(3.toString())) {
                        val props = sheetView.getJSONObject(3.toString())
                        if (props.has(93.toString())) {
                            responseManager.responseQueue.setLastExecutedActionId(props.getInt(
                                93.toString()).toLong())
                        }
                    }
                    val modelState = ModelState.getInstance()
                    // These flags are set on the shared singleton before parsing, so the parse
                    // runs with them.
                    modelState.setSkipUIUpdate(true)
                    modelState.setUpdateFaultyList(false)

                    val wbData = object : WorkbookData {
                        // A null workbook from the resource throws NullPointerException at this
                        // point.
                        override var wb: Workbook = resource.workbook()!!
                        override var parseSheetMeta: Boolean = false
                        override var response: String? = result.toString()
                        override var rsid: String? = UserDataContainer.getInstance().getRawClientId(resource.workbook()?.remoteZuid)
                        // Uses the workbook's remoteZuid and falls back to the signed-in user's
                        // zuid when it is null.
                        override var zuid: String? = resource.workbook()?.remoteZuid ?: UserDataContainer.getInstance().userZuid
                    }
                    val iconSetStyleStyle = SpreadsheetHolder.getInstance().getIconSetStyleHolder().iconSetStyleStyle
                    val container = Container.parseWorkbookData(wbData, modelState, iconSetStyleStyle)
                    // If the parsed container is not a ModelState, this cast throws
                    // ClassCastException.
                    reloadWorkbookServiceResult.modelState = container as ModelState
                    reloadWorkbookServiceResult.serviceResultCode = 200
                    subscriber?.onComplete(reloadWorkbookServiceResult)

                } catch (e: JSONException) {
                    // A reply that is not valid JSON ends here; onComplete gets the result with
                    // the exception set and a code other than 200.
                    ZSLogger.LOGD("ReloadWorkbookWebService", "onComplete " + e)
                    // The result keeps code 1 and a null modelState, so callers can tell this case
                    // from success.
                    reloadWorkbookServiceResult.exception = e
                    reloadWorkbookServiceResult.errorMsg = e.message
                    subscriber?.onComplete(reloadWorkbookServiceResult)
                }

            }
        })

        request.setListener(6, object : Request.OnCompleteListener {
            override fun onComplete(result: String?) {
            }
        })
        request.setListener(9, object : Request.OnCompleteListener {
            override fun onComplete(result: String?) {
            }
        })
        // With async set, send returns at once, and the listeners run later when the request
        // finishes.
        request.send()
    }

}
