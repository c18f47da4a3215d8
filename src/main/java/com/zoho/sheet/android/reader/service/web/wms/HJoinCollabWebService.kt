/*
 * Joins a collaboration session for a workbook by posting action 903, and reports each outcome to
 * the subscriber through sendResult. Callers set the public requestParameters and request fields,
 * call create with the resource, then call subscribe, which runs execute. execute builds a
 * six-slot state list and copies requestParameters onto the request, along with the cookie, the
 * OAuth id and any MDM headers. It then registers completion, timeout, error and exception
 * listeners. On success, a returned xaid is compared with the last executed action id in
 * UserDataContainer's response queue, and that stored id is then replaced by xaid.
 */
package com.zoho.sheet.android.reader.service.web.wms

import android.content.Context
import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.reader.base.JoinCollabEvents
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.network.RequestParameters
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ZSLogger
import java.util.Arrays
import org.json.JSONException
import org.json.JSONObject

class HJoinCollabWebService : AbstractBaseService<HJoinCollabWebService.JoinCollabWebServiceSubscription>(), BaseService<HJoinCollabWebService.HJoinCollabWebServiceResource> {

    private lateinit var resource: HJoinCollabWebServiceResource
    lateinit var requestParameters: RequestParameters
    lateinit var request: Request<*>

    class JoinCollabWebServiceResult : AbstractBaseService.ServiceResult() {
        var result: Int = 0
        var msgKey: String? = null
        var responseObj: JSONObject? = null
        var collabId: String? = null
        var xaid: Long? = null
        override fun getResultCode(): Int {
            return result
        }
    }

    abstract class HJoinCollabWebServiceResource : AbstractBaseService.ServiceResource() {
        abstract fun context(): Context
        abstract fun activeSheetId(): String
        abstract fun rid(): String
    }

    abstract class JoinCollabWebServiceSubscription : AbstractBaseService.Subscription<JoinCollabWebServiceResult>()

    /**
     * Every outcome, success or failure, carries code 200, so subscribers tell outcomes apart by
     * msgKey. subscriber!! throws if no subscriber was set, so this must only run after subscribe.
     */
    private fun sendResult(collabId: String?, msg: String?, responseObj: JSONObject?, xaid : Long?, resultCode: Int) {

        ZSLogger.LOGD("HJoinCollabWebService", "sendResult $msg $xaid")
        val result = JoinCollabWebServiceResult()
        result.result = resultCode
        result.collabId = collabId
        result.msgKey = msg
        result.responseObj = responseObj
        result.xaid = xaid
        subscriber!!.onComplete(result)
    }

    override fun create(data: HJoinCollabWebServiceResource): HJoinCollabWebService {
        resource = data
        return this
    }

    override fun subscribe(subscription: JoinCollabWebServiceSubscription): HJoinCollabWebService {
        super.subscriber = subscription
        execute()
        return this
    }

    fun execute() {
        ZSLogger.LOGD("JoinCollabWebService","doJoinCollab called")
        // Slots are positional: 0 holds the active sheet id, 2 the client id for the workbook's
        // remote zuid, 4 the rid and 5 a fixed JSON string, while 1 and 3 stay null.
        val stateAry = arrayOfNulls<String>(6)
        stateAry[0] = resource.activeSheetId()
        stateAry[1] = null
        stateAry[2] = UserDataContainer.getInstance().getClientId(requestParameters.workbook.getRemoteZuid())
        stateAry[3] = null
        stateAry[4] = resource.rid()
        stateAry[5] = "{\"23\":1,\"77\":1,\"78\":1023}"
        val valueAry = Arrays.asList(*stateAry)
        ZSLogger.LOGD("JoinCollabWebService", requestParameters.toString())
        // These writes overwrite action and valueAry on the shared requestParameters object,
        // before its URL and parameter map are built below.
        requestParameters.action = 903
        requestParameters.valueAry = valueAry

        request.setMethod(Request.MethodType.POST)
        val url = requestParameters.getURL(resource.context())
        // If getURL returns null, the !! throws before any listener is registered or the request
        // is sent.
        request.setUrl(url!!)
        request.setAsync(true)
        request.setParameters(requestParameters.toMap())
        request.setCookie(requestParameters.cookie)
        request.setOAuthId(requestParameters.oAuthId)
        val customHeaders = OkHttpRequest.MDMHeader
        // MDMHeader is nullable; when it is null, no extra headers are added.
        customHeaders?.let { it.forEach { header -> request.addHeader(header.key, header.value) } }

        request.setListener(2, object : Request.OnCompleteListener {
            override fun onComplete(result: String?) {
                ZSLogger.LOGD("JoinCollabWebService", "onComplete joinCollabRequest for <resid=" + resource.rid() + "> " + result)
                try {
                    val responseJSON = JSONObject(result)

                    val collabId = if (responseJSON.has("cid")) responseJSON.getString("cid") else null
                    // Only a reply containing cid counts as joined. Any other valid JSON object is
                    // reported as a failed join, still with code 200.
                    val msgKey = if (responseJSON.has("cid")) JoinCollabEvents.COLLAB_EVENT_MSG_COLLAB_JOINED else JoinCollabEvents.COLLAB_EVENT_MSG_JOIN_REQUEST_FAILED
                    // The joined or failed result is sent before xaid is handled, so one response
                    // can also produce a second, RELOAD_DOCUMENT result for the subscriber.
                    sendResult(collabId, msgKey, responseJSON, null, 200)

                    if (responseJSON.has("xaid")) {
                        val xaid = responseJSON.getLong("xaid")
                        // Grid actions are keyed by the workbook's remote zuid, falling back to
                        // rid when that is null.
                        val lastExecutedActionIdInCCR = requestParameters.workbook.getRemoteZuid() ?: resource.rid()
                        // A reload is requested only when a previous id is known (not -1) and
                        // differs from xaid. For example, a stored 41 against xaid 45 triggers a
                        // reload, while a stored -1 against 45 does not. responseQueue!! throws
                        // when the queue is null.
                        if (UserDataContainer.getGridActions(lastExecutedActionIdInCCR).responseQueue!!.getLastExecutedActionId() != -1L && xaid != UserDataContainer.getGridActions(lastExecutedActionIdInCCR).responseQueue!!.getLastExecutedActionId()) {
                            ZSLogger.LOGD("HJoinCollabWebService", "joinCollaboration COLLAB_EVENT_MSG_RELOAD_DOCUMENT do Reload document")
                            sendResult(null, JoinCollabEvents.COLLAB_EVENT_MSG_RELOAD_DOCUMENT, null, xaid, 200)
                        }
                        ZSLogger.LOGD("HJoinCollabWebService", "joinCollaboration setting xaid $xaid")
                        val lastExecutedActionId = requestParameters.workbook.getRemoteZuid() ?: resource.rid()
                        // Whenever the reply has xaid, the stored id becomes xaid, so the next
                        // join compares against this value.
                        UserDataContainer.getGridActions(lastExecutedActionId).responseQueue?.setLastExecutedActionId(xaid)

                    }
                } catch (e: JSONException) {
                    // If parsing fails after the first sendResult, for example on a non-numeric
                    // xaid, the subscriber receives a failed result after the joined one.
                    e.printStackTrace()
                    sendResult(null, JoinCollabEvents.COLLAB_EVENT_MSG_JOIN_REQUEST_FAILED, null, null, 200)
                }

            }
        })

        request.setListener(8, object : Request.OnTimeoutListener {
            override fun onTimeout() {
                // A timeout gets its own msgKey instead of the generic join failure.
                sendResult(null, JoinCollabEvents.COLLAB_EVENT_MSG_COLLAB_TIMEOUT, null, null, 200)
            }
        })

        request.setListener(6, object : Request.OnErrorListener {
            override fun onError(error: String?) {
                // "999" and "408" are not reported as join failures
                if (error == "999" || error == "408") {
                    return
                }
                sendResult(null, JoinCollabEvents.COLLAB_EVENT_MSG_JOIN_REQUEST_FAILED, null, null, 200)
            }
        })

        request.setListener(9, object : Request.ExceptionCallback {
            override fun onException(e: Exception?) {
                e?.printStackTrace()
                // Exceptions are reported the same way as other errors, as a failed join.
                sendResult(null, JoinCollabEvents.COLLAB_EVENT_MSG_JOIN_REQUEST_FAILED, null, null, 200)
            }
        })
        request.send()

    }
}
