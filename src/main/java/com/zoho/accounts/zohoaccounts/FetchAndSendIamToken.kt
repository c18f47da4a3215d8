package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Fetches an IAM token for [user] on the IO dispatcher,
 * then posts the result back to the caller via [IAMOAuth2SDKImpl.sendTokenToApp] on the Main
 * dispatcher.
 */
internal suspend fun CoroutineScope.fetchAndSendIamToken(
    impl: IAMOAuth2SDKImpl,
    accountsHandler: AccountsHandler,
    user: UserData,
    callback: IAMTokenCallback?
) {
    // The fetch runs on IO and is awaited at once, so this stays sequential.
    val token = async(Dispatchers.IO) {
        accountsHandler.internalGetToken(user, false, false, false)
    }.await()
    // The result is posted on Main so the app's callback runs on the UI thread.
    withContext(Dispatchers.Main) {
        impl.sendTokenToApp(user, token, callback)
    }
}
