/*
 * Processes incoming message strings for the reader. Each message is unescaped, parsed as JSON and
 * then passed in turn to user-presence parsing, error display and the waiting timer, using objects
 * held by the given ReaderNetworkController. A message that carries both keys 43 and 23 is also
 * handed to the response manager. The error snackbar is kept in a companion field so that a later
 * response can dismiss the one an earlier error showed.
 */
package com.zoho.sheet.android.reader.network

import android.os.Handler
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.ZSFactory

import org.json.JSONException
import org.json.JSONObject

class WMSResponseProcessor {
    companion object {


        /**
         * Holds the latest error snackbar; each new error replaces the reference, so only the most
         * recent one can be dismissed by the delayed call in handleMessage.
         */
        var errorHandleSnackbar: Snackbar? = null
        private fun handleUserPresence(activity: AppCompatActivity, responseObj: JSONObject, networkController: ReaderNetworkController) {
            val userPresenceParser = networkController.userPresenceParser
            userPresenceParser?.parseUserPresenceResp(responseObj)
        }

        /**
         * The timer is skipped when resourceId is null; the controller call is posted to the UI
         * thread.
         */
        private fun startWaitingTimer(activity: AppCompatActivity,resourceId: String?,networkController: ReaderNetworkController) {
            if (resourceId != null) {
                activity.runOnUiThread { networkController.setWaitingTimer() }
            }
        }

        fun handleError(activity: AppCompatActivity, responseObj: JSONObject) {
            // Only messages whose mt is ERROR or WARNING, compared case-insensitively, show
            // anything.
            if (responseObj.has("mt") && (responseObj.getString("mt").equals("ERROR", ignoreCase = true) || responseObj.getString("mt").equals("WARNING", ignoreCase = true))) {
                var messageInfo = if(responseObj.has("mk")) responseObj.getString("mk") else ""
                // Text from the first # onward is dropped, so an mk of name#7 looks up the string
                // resource called name.
                if (messageInfo.contains("#")) {
                    messageInfo = messageInfo.substring(0, messageInfo.indexOf("#"))
                }
                var error = activity.resources.getIdentifier(messageInfo, "string", activity.packageName)
                // getIdentifier returns 0 for an unknown name, so unmatched keys fall back to the
                // generic server error text.
                if (error == 0) error = R.string.Error_Internal_Server
                activity.runOnUiThread {
                    val coordinatorLayout: View = activity.findViewById(R.id.sheetLayout)
                    // The snackbar stays until its dismiss button is pressed or a later 43/23
                    // response dismisses it.
                    errorHandleSnackbar = ZSFactory.getSnackbar(coordinatorLayout,error,
                            R.string.dismiss_label,
                            { view: View? -> errorHandleSnackbar!!.dismiss() },
                            Snackbar.LENGTH_INDEFINITE)
                    errorHandleSnackbar?.show()
                }
            }
        }

        fun handleMessage(activity: AppCompatActivity, msg: String?, resourceId: String?,networkController: ReaderNetworkController) {
            try {
                var message = msg ?: return
                // Payloads with &quot; entities are decoded before JSON parsing.
                if (message.indexOf("&quot;") != -1) {
                    message = message.replace("&quot;".toRegex(), "\"")
                }
                ZSLogger.LOGD("WMS", "WMS RESPONSE :- $message")
                val responseObj = JSONObject(message)
                // These three steps run for every parsed message, before the 43/23 check.
                handleUserPresence(activity, responseObj, networkController)
                handleError(activity, responseObj)
                startWaitingTimer(activity, resourceId, networkController)

                // Both keys must be present; the response manager receives the whole object, and
                // any error snackbar still showing is dismissed two seconds later on the UI
                // thread.
                if (responseObj.has("43") && responseObj.has("23")) {
                    val subscribedKey = responseObj.getJSONObject("23").keys().next()
                    val responseManager = networkController.responseManager
                    responseManager?.updateResponse(responseObj)
                    Handler().postDelayed({
                        activity.runOnUiThread { errorHandleSnackbar?.dismiss() }
                    }, 2000)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Sync responses take exactly the same path as incoming messages.
         */
        fun handleSyncResponse(activity: AppCompatActivity, response: String?, resourceId: String?,networkController: ReaderNetworkController) {
            this.handleMessage(activity,response,resourceId,networkController)
        }
    }
}
