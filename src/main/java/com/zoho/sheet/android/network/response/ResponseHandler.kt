/*
 * Routes server responses into ResponseManager's queue and turns error or warning replies into
 * snackbar messages. Fetch-data strings and real-time (WMS) messages both end in
 * ResponseManager.enqueueResponse, and each entry point refreshes the debugger banner's queue-size
 * reading afterwards. The companion functions map a reply's message key to a string resource id
 * and need no instance.
 */
package com.zoho.sheet.android.network.response

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.material3.SnackbarDuration
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.network.UserPresenceParser
import com.zoho.sheet.android.reader.feature.collaboration.CollabHandlerSnackBarEvent
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarData
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewModel
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewState
import com.zoho.sheet.android.reader.network.ReaderNetworkController
import com.zoho.sheet.android.reader.service.web.fetchdata.FetchDataResponse
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.utils.debugBanner.DebuggerViewState
import com.zoho.sheet.android.viewer.R
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

@ViewModelScope
class ResponseHandler {

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var networkController: ReaderNetworkController
    @Inject
    lateinit var userPresenceParser: UserPresenceParser
    @Inject
    lateinit var debuggerViewState: DebuggerViewState
    @Inject
    lateinit var responseManager: ResponseManager
    @Inject
    lateinit var snackBarViewModel: ZSSnackBarViewModel
    @Inject
    lateinit var snackBarState: ZSSnackBarViewState

    /**
     * Copies the current banner values with the new queue size; if the LiveData holds null, it
     * stays null.
     */
    private fun updateDebuggerResponseQSize(){
        debuggerViewState.debuggingBannerValues.value =
            debuggerViewState.debuggingBannerValues.value?.copy(responseQueueSize = responseManager.responseQueueSize)
    }

    @Throws(JSONException::class)
    fun handleError(responseObj: JSONObject): Int {
       val error =  handleError(context,responseObj)
        if(error.second > 0){
            snackBarViewModel.setSnackBarEvents(CollabHandlerSnackBarEvent())
            snackBarState.snackBarState.value = ZSSnackBarData(context.getString(error.second),
                context.getString(R.string.dismiss_label)
                , SnackbarDuration.Long)
        }
        return error.second
    }

    fun handleFetchDataResponse(
        responseObj: String?,
        skipUIUpdate: Boolean,
        parseSheetMetaAlone: Boolean = false,
        toQueue:Boolean = true,
        fetchResponseData: FetchDataResponse? = null
    ) {
        ZSLogger.LOGD(
            "ResponseQueueManager",
            "handleFetchDataResponse>> $toQueue      $responseObj"
        )
        var jsonString: String? = responseObj
        // responses of two characters or fewer are not queued
        if (responseObj != null && responseObj.length <= 2) {
            jsonString = null
        }

        // Null input and short bodies such as "{}" are skipped, but the debugger queue size is
        // still refreshed below.
        if (jsonString != null) {
            responseManager.enqueueResponse(
                jsonString, skipUIUpdate,
                parseSheetMetaAlone, toQueue, fetchResponseData
            )
        }
        updateDebuggerResponseQSize()
    }

    fun handleWMSMessage(msg:String?,resourceId:String?) : Boolean {
        var isError = false
        if (msg != null) {
            try {
                // Unescapes quote entities so the payload parses as JSON, e.g. {&quot;43&quot;:1}
                // becomes {"43":1}.
                val msgString = msg.replace(Regex("&quot;"),"\"")
                ZSLogger.LOGD("ClientFirstCheck","WMS RESPONSE :- $msgString")
                if (resourceId!=null){
                    // The timer call is posted to the main looper before parsing, so it happens
                    // even when the body later fails to parse.
                    Handler(Looper.getMainLooper()).post { networkController.setWaitingTimer() }
                }
                // A JSONException from here on is caught and the method returns false, so an
                // unparsable message never counts as an error.
                val response = JSONObject(msgString)
                    userPresenceParser.parseUserPresenceResp(response)
                isError = updateSyncResponse(response)
            }catch (e:JSONException){}
        }
        return isError
    }

    fun updateSyncResponse(response: JSONObject): Boolean {
        var isError = false
        ZSLogger.LOGD("ResponseQueueManager", "updateSyncResponse received $response")
        try {
            // The error check runs before enqueuing, so a snackbar can show for a reply whose
            // payload is still queued. Warnings also set isError because they yield a positive id.
            if(handleError(response) > 0){
                isError = true
            }
            // A nested "230" object is queued on its own. Otherwise the whole reply is queued only
            // when it has both "43" and "23", and anything else is ignored.
            if (response.has("230")) {
                val jsonResponse = response.getJSONObject("230")
                responseManager.enqueueResponse(jsonResponse)
            } else if (response.has("43") && response.has("23")) {
                responseManager.enqueueResponse(response)
            }
        } catch (e: JSONException) {
            //TODO handle JSON PARSER error
        }
        // Runs even after a JSONException, which leaves isError as the error check set it.
        updateDebuggerResponseQSize()
        return isError
    }

    companion object{

        @Throws(JSONException::class)
        fun handleError(context: Context,responseObj: JSONObject,defaultErrorId:Int = R.string.Error_Internal_Server) : Pair<String,Int>{
            var errorString = ""
            var id = 0
            if (isErrorResponse(responseObj)) {
                if (responseObj.has("mk")) {
                    errorString = responseObj.getString("mk")
                }
                // Only the text before the first '#' names the resource, so "err_key#5" becomes
                // "err_key".
                if (errorString.contains("#")) {
                    val commaIndex = errorString.indexOf("#")
                    errorString = errorString.substring(0, commaIndex)
                }
                id = context.resources.getIdentifier(errorString, "string", context.packageName)
                // getIdentifier returns 0 when no string resource has that name, and the default
                // id is used instead.
                if(id == 0){
                    id = defaultErrorId
                }
            }

            return Pair(errorString,id)
        }

        @Throws(JSONException::class)
        fun getErrorInfo(context: Context,responseObj: JSONObject): Int {
            if (responseObj.has("mt")) {
                if (responseObj.getString("mt").equals("ERROR",true))  {
                    if (responseObj.has("errorInfo")) {
                        var messagekey = ""
                        if (responseObj.has("mk")) {
                            messagekey = responseObj.getString("mk")
                        }
                        if (messagekey.contains("#")) {
                            val commaIndex = messagekey.indexOf("#")
                            messagekey = messagekey.substring(0, commaIndex)
                        }
                        return context.resources.getIdentifier(messagekey, "string", context.packageName)
                    }
                }
            }
            return 0
        }

        @Throws(JSONException::class)
        fun isErrorResponse(responseObj: JSONObject): Boolean {
            return responseObj.has("mt") && (responseObj.getString("mt").equals(
                "ERROR",true) || responseObj.getString("mt").equals(
                "WARNING",true))
        }
    }


}
