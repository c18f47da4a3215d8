/*
 * Fetches a token for one user after making them the SDK's active user.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class UserTokenFetcher(private val user: UserData, private val impl: IAMOAuth2SDKImpl) {
    suspend fun fetch(scope: CoroutineScope): IAMToken? {
        // Signed-out users return here with an error-code token, so updateActiveUser and the fetch
        // never run for them.
        if (!user.isSignedIn) {
            val errorCode = IAMErrorCodes.NETWORK_ERROR
            return IAMToken(errorCode)
        }

        impl.updateActiveUser(user)
        return scope.async {
            AccountsHandler.getInstance(impl.mContext)
                .internalGetToken(user, false, false, false)
        }.await()
    }
}
