/*
 * Fetches the current user's token with TokenForWmsFetcher's flag values.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.CoroutineScope

internal class WmsCurrentUserTokenFetcher(private val impl: IAMOAuth2SDKImpl) {
    suspend fun fetch(scope: CoroutineScope): IAMToken? {
        // Throws if no current user is set.
        return AccountsHandler.getInstance(impl.mContext).internalGetToken(
            IAMOAuth2SDKImpl.getCurrentUserData()!!, false, true, false
        )
    }
}
