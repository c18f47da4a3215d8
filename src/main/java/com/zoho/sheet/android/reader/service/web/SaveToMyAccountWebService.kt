/*
 * Sends an asynchronous POST that asks the server to save a workbook to the user's account, and
 * reports the outcome to one subscriber. create stores the resource, and subscribe stores the
 * subscriber and at once builds and sends the request, so create must come first.
 * requestParameters and request must also be assigned before subscribe. Three listeners turn
 * replies into results: a parsed reply holding "di" gives a completed result, while the exception
 * callback and the error listener give failed ones. A reply without "di", or one that fails to
 * parse, is only logged, so the subscriber hears nothing.
 */
package com.zoho.sheet.android.reader.service.web

import android.content.Context
import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.network.RequestParameters
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ZSLogger
import kotlin.jvm.JvmField
import org.json.JSONObject

class SaveToMyAccountWebService: AbstractBaseService<SaveToMyAccountWebService.SaveToMyAccountSubscription>(),BaseService<SaveToMyAccountWebService.SaveToMyAccountResource>{

    abstract class SaveToMyAccountResource : ServiceResource() {
        abstract fun workbookName(): String
        /**
         * Chooses which of the two seven-slot value lists callSaveToMyAcc sends.
         */
        abstract val isWorbookRemote: Boolean
        abstract fun docId(): String
        abstract fun rid(): String
        abstract fun context(): Context
    }

    abstract class SaveToMyAccountResult : ServiceResult() {
        var resource: SaveToMyAccountResource? = null
        @JvmField
        var errorMsg: String? = null
        @JvmField
        var responseRid: String? = null
        abstract override fun getResultCode(): Int
    }

    abstract class SaveToMyAccountSubscription : Subscription<SaveToMyAccountResult>() {
        /**
         *
         * @param saveToMyAccountResult result of save to my account
         */
        abstract override fun onComplete(saveToMyAccountResult: SaveToMyAccountResult)
    }

    /**
     * Read without a check in callSaveToMyAcc, so an unassigned field throws
     * UninitializedPropertyAccessException there, before anything is sent.
     */
    lateinit var requestParameters: RequestParameters
    lateinit var resource : SaveToMyAccountResource
    lateinit var request: Request<*>
    override fun create(data: SaveToMyAccountResource): SaveToMyAccountWebService {
        resource = data
        return this
    }

    override fun subscribe(subscription: SaveToMyAccountSubscription): SaveToMyAccountWebService {
        subscriber = subscription
        callSaveToMyAcc()
        return this
    }

    private fun callSaveToMyAcc() {
        val workbookName = GridUtils.getDecodedString(resource.workbookName())
        // Both lists keep seven positions, so each slot has the same meaning in both. With docId
        // "d1", a remote workbook sends ["false","true",name,zuid,"d1","android",null]. A local
        // one moves the id to the last slot as rid() and leaves the zuid and docId slots null.
        val valueAry = if(resource.isWorbookRemote) {
            listOf("false", "true", workbookName, UserDataContainer.getInstance().userZuid, resource.docId(), "android", null)
        } else {
            listOf<String?>(null, "false", workbookName, null, null, "android", resource.rid())
        }
        requestParameters.action = 212
        requestParameters.valueAry = valueAry
        request.setMethod(Request.MethodType.POST)
        // If getURL returns null, the !! throws here, before any listener is registered or
        // anything is sent.
        request.setUrl(requestParameters.getURL(resource.context())!!)
        request.setAsync(true)
        request.setParameters(requestParameters.toMap())
        request.setCookie(requestParameters.cookie)
        request.setOAuthId(requestParameters.oAuthId)
        // MDMHeader may be null, in which case no extra headers are added.
        val headers = OkHttpRequest.MDMHeader
        headers?.let{
            for ((key,value) in it.entries) {
                request.addHeader(key,value)
            }
        }
        request.setListener(2, Request.OnCompleteListener { response -> ZSLogger.LOGD(
            TAG, "saveToMyAcc resp  $response  ${resource.rid()}")
            try {
                val jso = JSONObject(response)
                // Only a reply with a "di" key reaches the subscriber, and its value becomes
                // responseRid.
                if(jso.has("di")){
                    val responseRid = jso.getString("di")
                    val saveToMyAccountResult = SaveToMyAccountCompletedResult()
                    saveToMyAccountResult.resource = resource
                    saveToMyAccountResult.responseRid = responseRid
                    (subscriber as SaveToMyAccountSubscription).onComplete(saveToMyAccountResult)
                }
            } catch (e: Exception) {
                // A reply that is not valid JSON ends here. It is logged and no result is
                // delivered.
                ZSLogger.LOGD("Exception",""+e)
            }
        })
        // A transport exception yields a failed result with errorMsg left null, unlike the error
        // listener below.
        request.setListener(9, Request.ExceptionCallback { exception: Exception? ->
            val saveToMyAccountResult = SaveToMyAccountFailedResult()
            saveToMyAccountResult.resource = resource
            (subscriber as SaveToMyAccountSubscription).onComplete(saveToMyAccountResult)
            ZSLogger.LOGD(TAG, "saveToMyAcc exception  $exception")
        })
        // Error replies go to SaveToMyAccountListener, which copies the error text into errorMsg.
        request.setListener(6,SaveToMyAccountListener())
        // Sent only after all three listeners are registered, so every reply path already has a
        // handler.
        request.send()
    }

    /** A workbook saved to the user's account; responseRid is the copy's id. */
    class SaveToMyAccountCompletedResult : SaveToMyAccountResult() {
        override fun getResultCode(): Int = 200
    }

    /** The save failed; errorMsg holds the server's message when there is one. */
    class SaveToMyAccountFailedResult : SaveToMyAccountResult() {
        override fun getResultCode(): Int = -1
    }

    /** An error reply reports a failed result carrying the resource and the message. */
    inner class SaveToMyAccountListener : Request.OnErrorListener {
        override fun onError(error: String?) {
            val saveToMyAccountResult = SaveToMyAccountFailedResult()
            saveToMyAccountResult.resource = resource
            saveToMyAccountResult.errorMsg = error
            (subscriber as SaveToMyAccountSubscription).onComplete(saveToMyAccountResult)
        }
    }

    companion object{
        private const val TAG = "SaveToMyAccountWebService"
    }

}
