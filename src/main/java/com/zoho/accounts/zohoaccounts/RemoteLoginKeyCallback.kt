package com.zoho.accounts.zohoaccounts

import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Wraps the app's callback: once an OAuth token arrives, it uses the token to request a remote
 * login key and passes the result on.
 */
internal class RemoteLoginKeyCallback(
    private val zohoUser: UserData,
    private val impl: IAMOAuth2SDKImpl,
    private val params: HashMap<String, String>,
    private val callback: IAMTokenCallback
) : IAMTokenCallback() {

    override fun onTokenFetchComplete(iamToken: IAMToken) {
        val headers = HashMap<String, String>()
        headers["Authorization"] = "Zoho-oauthtoken " + iamToken.token
        // SSO accounts also send the client id header with the request.
        if (zohoUser.isSSOAccount) {
            headers["X-Client-Id"] = IAMConfig.getInstance().cid
        }
        // Fetch the login key in the background, then hand the result to the callback on the main thread
        GlobalScope.launch {
            val deferredLoginKeyResponse = async {
                loginKeyResponse(impl, zohoUser, params, headers)
            }.await()
            withContext(Dispatchers.Main) {
                deliverLoginKey(deferredLoginKeyResponse, callback)
            }
        }
    }

    override fun onTokenFetchInitiated() {
    }

    /**
     * Every failure reaches the wrapped callback with the code that came in.
     */
    override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {
        callback.onTokenFetchFailed(errorCode)
    }
}
