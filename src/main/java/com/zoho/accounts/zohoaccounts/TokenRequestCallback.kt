/*
 * Posts a form request for the given scope once request headers arrive, then hands the auth
 * result, with the state and scope, to the accounts manager to store. Header errors go straight to
 * the shared static callback.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.AuthResult
import app.network.SsoHttpClient

class TokenRequestCallback(
    private val scope: String,
    private val accountsManager: AccountsManager,
    private val state: String
) : HeadersCallback {
    override fun onHeaders(headers: MutableMap<String, String>) {
        val params = HashMap<String, String>()
        params["new_verify"] = "true"
        // The client id header is added only when the current user is an SSO account; with no
        // current user the headers stay as given.
        if (AccountsManager.currentUser != null) {
            val user = AccountsManager.currentUser!!
            if (user.isSSOAccount) {
                headers["X-Client-Id"] = AppConfig.getInstance().cid
            }
        }
        val url = UrlUtils.buildUrl(AppConfig.getInstance().accountsUrl, scope)
        if (Utils.isNetworkAvailable()) {
            // Request on the IO dispatcher, hand the result over on the main thread
            GlobalScope.launch(Dispatchers.IO) {
                val result = async {
                    SsoHttpClient.getInstance(accountsManager.appContext)?.postForm(url, params, headers)
                }.await()
                withContext(Dispatchers.Main) {
                    accountsManager.storeAuthResult(state, scope, result)
                }
            }
        } else {
            // Without network the post runs on the calling thread, and a null result is still
            // passed on to storeAuthResult.
            val result: AuthResult? =
                SsoHttpClient.getInstance(accountsManager.appContext)?.postForm(url, params, headers)
            accountsManager.storeAuthResult(state, scope, result)
        }
    }

    override fun onError(errorCode: IAMErrorCodes) {
        AccountsManager.callback?.onError(errorCode)
    }
}
