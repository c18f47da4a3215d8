/*
 * Runs HeaderRequestAction as an async child of the caller's scope and waits for it. It then
 * switches to Dispatchers.Main so that IncTokenResponseHandler fires the callback on the main
 * thread.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import network.AuthResult

class HeaderSetupAction(
    private val accountsManager: AccountsManager,
    private val url: String,
    private val requestHeaders: HashMap<String, String>,
    private val headers: Map<String, String>,
    private val callback: HeaderCallback
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val deferred = scope.async<AuthResult?> {
            HeaderRequestAction(accountsManager, url, requestHeaders, headers).invoke()
        }
        val authResult = deferred.await()
        // The JSON is null when the post gave no result, and it is passed on as is.
        val json = authResult?.json
        withContext(Dispatchers.Main) {
            IncTokenResponseHandler(json, callback).invoke()
        }
    }
}
