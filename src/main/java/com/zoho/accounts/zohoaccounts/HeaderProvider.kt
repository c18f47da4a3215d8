/*
 * Builds the form fields for an accounts request and passes the outcome to a HeaderCallback: an
 * inc_token, an error code, or plain completion. When the network is available, the post runs in a
 * GlobalScope coroutine through HeaderSetupAction, which reports on the main thread. Otherwise
 * addHeaders posts directly and reads the JSON itself.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network.SsoHttpClient
import org.json.JSONObject

class HeaderProvider internal constructor(
    private val deviceVerifyToken: String?,
    private val accountsManager: AccountsManager,
    private val callback: HeaderCallback
) : RequestHeadersCallback {
    override fun addHeaders(headers: MutableMap<String, String>) {
        val requestHeaders = HashMap<String, String>()
        // The client id field is added only when a current user exists and that user is an SSO
        // account.
        if (AccountsManager.currentUser != null) {
            val currentUser = AccountsManager.currentUser!!
            if (currentUser.isSSOAccount) {
                requestHeaders["X-Client-Id"] = AppConfig.getInstance().cid
            }
        }
        requestHeaders["deviceType"] = "1"
        if (deviceVerifyToken != null) {
            headers["device_verify_token"] = deviceVerifyToken
        }
        requestHeaders["redirect_uri"] = AppConfig.getInstance().redirectUrl
        val url = UrlUtils.getRequestUrl(AppConfig.getInstance().accountsUrl)
        // In both branches a response counts as carrying a token only when it has both an "error"
        // and an "inc_token" key; anything else ends in onComplete.
        if (Utils.isNetworkAvailable()) {
            GlobalScope.launch {
                HeaderSetupAction(accountsManager, url, requestHeaders, headers, callback).invoke(this)
            }
        } else {
            // This path posts on the calling thread and completes without a token if no result comes back.
            val client = SsoHttpClient.getInstance(accountsManager.context)
            val result = client?.postForm(url, requestHeaders, headers)
            val json: JSONObject = result?.json ?: run {
                callback.onComplete()
                return
            }

            if (json.has("error") && json.has("inc_token")) {
                callback.onSuccess(json.optString("inc_token"))
            } else {
                callback.onComplete()
            }
        }
    }

    /**
     * Errors reported to this provider go unchanged to the wrapped callback.
     */
    override fun onError(errorCode: IAMErrorCodes) {
        callback.onError(errorCode)
    }
}
