/*
 * Suspending wrapper that returns getToken's result for the given user unchanged.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun IAMOAuth2SDKImpl.enhanceTokenFetch(userData: UserData): IAMToken {
    return this.getToken(userData)
}
