/*
 * Passes a user-info network response, with its SSO flag, location and optional base URL, to
 * setUserInfoFetched, which reports through the listener.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

internal fun IAMOAuth2SDKImpl.completeUserInfoFetch(
    response: IAMNetworkResponse,
    isSSOAccount: Boolean,
    location: String,
    userFetchListener: UserData.UserFetchListener,
    baseURL: String?
) {
    this.setUserInfoFetched(response, isSSOAccount, location, userFetchListener, baseURL)
}
