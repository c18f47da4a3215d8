/*
 * Reports the current user's presence in a spreadsheet to the server as a single asynchronous POST
 * with action 166. create stores a resource that supplies the sheet id and name, active range,
 * active cell info, display name, collaborator id, color, edit mode and rid. subscribe stores the
 * subscriber and immediately builds and sends the request. The first three values are produced by
 * RequestParamConstructor from a one-sheet list, and the server's reply is logged and reported as
 * a result with code 200. requestParameters and request must be assigned by the caller before
 * subscribe.
 */
package com.zoho.sheet.android.reader.service.web.userpresence

import android.content.Context
import app.errors.SimpleLocalizedException
import com.zoho.messenger.api.ChatApiFacade
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.pex.SheetPEXEventHandler
import com.zoho.sheet.android.reader.network.RequestParamConstructor
import com.zoho.sheet.android.reader.network.RequestParameters
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ZSLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pexclient.PexError
import pexclient.PexException
import pexclient.PexEvent
import pexclient.PexResponse

class SendPresenceWebService: AbstractBaseService<SendPresenceWebService.SendPresenceWebServiceSubscription>(), BaseService<SendPresenceWebService.SendPresenceWebServiceResource> {

    lateinit var resource: SendPresenceWebServiceResource
    /**
     * Assigned by the caller before subscribe; its action and value list are overwritten on each
     * send.
     */
    lateinit var requestParameters: RequestParameters
    /**
     * Caller-assigned before subscribe; configured and sent once per subscribe call.
     */
    lateinit var request: Request<*>
    override fun create(data: SendPresenceWebServiceResource): SendPresenceWebService {
        this.resource = data
        return this
    }

    override fun subscribe(subscription: SendPresenceWebServiceSubscription): SendPresenceWebService {
        // Set before sending because the completion callback dereferences subscriber with !!.
        subscriber = subscription
        sendOurPresenceWebAction()
        return this
    }

    private fun sendOurPresenceAction() {
        val presenceSent = JSONObject()
        val option166 = JSONObject()
        val array = JSONArray()

        try {
            //raw client id of this user.
            array.put(resource.getRawClientId())
            //sheet that's opened when presence is sent.
            array.put(resource.getSheetName())
            //startRow of the selected range
            array.put(resource.getActiveRange()?.getStartRow().toString())
            //startCol of the selected range
            array.put(resource.getActiveRange()?.getStartCol().toString())
            //endRow of the selected range
            array.put(resource.getActiveRange()?.getEndRow().toString())
            //endCol of the selected range
            array.put(resource.getActiveRange()?.getEndCol().toString())
            //displayName or identifier.
            array.put(resource.getDisplayName())
            //userzuid
            array.put(resource.getUserZuid())
            //user color
            array.put(resource.getUserColor())
            //whether user is currently in edit mode or not.
            array.put(resource.isInEditMode().toString())
            //tabId of the sheet that's opened.
            array.put(resource.getTabId())
            //sheetId of the sheet that's opened.
            array.put(resource.getSheetId())

            option166.put("166", array)
            presenceSent.put("a", option166)
            ZSLogger.LOGD("USER_PRESENCE", "send our user presence $presenceSent")

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            ChatApiFacade.sendChatMessage(resource.getUserZuid(), resource.getCollabId(), resource.getDisplayName(), presenceSent.toString(),
                null,object: SheetPEXEventHandler {
                    override fun onBeforeSend(pexEvent: PexEvent) {

                    }

                    override fun onProgress(pexResponse: PexResponse) {
                    }

                    override fun onComplete(
                        pexResponse: PexResponse?,
                        success: Boolean
                    ) {
                        subscriber!!.onComplete(object : SendPresenceWebServiceResult() {
                    override fun getResultCode(): Int = 200
                })
                    }

                    override fun onTimeOut(pexEvent: PexEvent) {
                    }

                    override fun onFailure(pexError: PexError) {
                    }

                    override fun onSuccess(pexResponse: PexResponse) {
                    }

                    override fun isCompleted(): Boolean {
                        return false
                    }

                    override fun getMessage(): String? {
                        return null
                    }

                    override fun getRemoteMessage(): String? {
                        return null
                    }

                })
        } catch (e: PexException) {
            e.printStackTrace()
        } catch (e: SimpleLocalizedException) {
            e.printStackTrace()
        }
    }


    private fun sendOurPresenceWebAction() {

        // Only the resource's sheet id is listed, so each request targets exactly one sheet.
        val sheetList = JSONArray()
        sheetList.put(resource.getSheetId())

        val ranges = JSONArray()
        var range_ : RangeImpl<Any> ?= null;
        // With no active range the ranges array stays empty; otherwise it holds one RangeImpl
        // copied from the range bounds, e.g. rows 2 to 5 and columns 0 to 3 give RangeImpl(2, 0,
        // 5, 3).
        resource.getActiveRange()?.let {
            RangeImpl<Any>(it.getStartRow(), it.getStartCol(), it.getEndRow(), it.getEndCol()).also { range_ = it }
        }
        range_?.let { ranges.put(it) }
        val reqConstructor = RequestParamConstructor(sheetList)
        // The value list is positional: slots 0 to 2 come from RequestParamConstructor and slots 3
        // to 8 from the resource, and any null getter result stays in its slot as a null entry.
        val requestArray = arrayOfNulls<String>(9)
        requestArray[0] = reqConstructor.getSheetList().toString()
        requestArray[1] = reqConstructor.getCustomRangeList(ranges, -1).toString()
        // getActiveSheetInfo must return non-null here, otherwise the !! throws
        // NullPointerException before anything is sent.
        requestArray[2] = reqConstructor.activeCellInActiveSheet(resource.getActiveSheetInfo()!!).toString()
        requestArray[3] = resource.getDisplayName()
        // The collaborator id is sent only when a display name exists; with a null display name
        // slot 4 becomes "-1" whatever getCollabId returns.
        requestArray[4] = if (resource.getDisplayName() == null) "-1" else resource.getCollabId()
        requestArray[5] = resource.getUserColor()
        // Edit mode travels as the string "true" or "false".
        requestArray[6] = resource.isInEditMode().toString()
        requestArray[7] = resource.getRid()
        requestArray[8] = resource.getSheetName()

        // The spread keeps the array order and any null entries.
        val requestArrayList = listOf(*requestArray)
        requestParameters.action = 166
        requestParameters.valueAry = requestArrayList
        request.setAsync(true)
        request.setParameters(requestParameters.toMap())
        request.setMethod(Request.MethodType.POST)
        // A null URL from getURL throws NullPointerException here, so the resource's Context must
        // yield a URL.
        request.setUrl(requestParameters.getURL(resource.getContext())!!)
        request.setCookie(requestParameters.cookie)
        request.setOAuthId(requestParameters.oAuthId)
        // When the shared MDM header map exists, each of its entries is added as a header on the
        // presence request.
        OkHttpRequest.MDMHeader?.let {
            for ((key, value) in it) {
                request.addHeader(key, value)
            }
        }

        // Only a completion listener is registered; the response text is logged but not passed on,
        // and the result carries just code 200.
        request.setListener(2,object : Request.OnCompleteListener {
            override fun onComplete(response: String?) {
                ZSLogger.LOGD("USER_PRESENCE", "ON_COMPLETE = $response")
                subscriber!!.onComplete(object : SendPresenceWebServiceResult() {
                    override fun getResultCode(): Int = 200
                })
            }
        })
        request.send()
    }

    /**
     * Every getter except getContext and isInEditMode may return null: nulls become null request
     * entries, a null active range sends an empty range list, and a null getActiveSheetInfo aborts
     * with an exception.
     */
    abstract class SendPresenceWebServiceResource : ServiceResource() {
        abstract fun getRawClientId(): String?

        abstract fun getContext(): Context

        abstract fun getSheetName(): String?

        abstract fun getUserZuid(): String?

        abstract fun getCollabId(): String?

        abstract fun getUserColor(): String?

        abstract fun isInEditMode(): Boolean

        abstract fun getSheetId(): String?

        abstract fun getDisplayName(): String?

        abstract fun getActiveSheetInfo(): ActiveInfo?

        abstract fun getRid(): String?

        abstract fun getTabId(): String?

        abstract fun getActiveRange(): Range<*>?

    }

    /**
     * Carries only the result code; no response body is exposed to subscribers.
     */
    abstract class SendPresenceWebServiceResult : ServiceResult()


    /**
     * Implemented by callers to receive the outcome; onComplete runs from the request's completion
     * listener.
     */
    abstract class SendPresenceWebServiceSubscription : Subscription<SendPresenceWebServiceResult>() {
        abstract override fun onComplete(serviceResult: SendPresenceWebServiceResult)
    }
}
