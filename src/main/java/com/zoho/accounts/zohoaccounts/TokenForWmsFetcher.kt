/*
 * Fetches a token for one user on the IO dispatcher, then hands it to the app's callback on the
 * main thread.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class TokenForWmsFetcher(
    private val accountsHandler: AccountsHandler,
    private val user: UserData,
    private val impl: IAMOAuth2SDKImpl,
    private val callback: IAMTokenCallback
) {
    suspend fun fetch(scope: CoroutineScope) {
        // Await suspends fetch until the IO work returns, so delivery always follows the fetch.
        val deferredToken = scope.async(Dispatchers.IO) {
            accountsHandler.internalGetToken(user, false, true, false)
        }.await()
        // The callback runs on Main.
        withContext(Dispatchers.Main) {
            impl.sendTokenToApp(user, deferredToken, callback)
        }
    }
}
