/*
 * Returns callToFetchUserInfo's response for the access token and optional base URL.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

internal fun IAMOAuth2SDKImpl.fetchUserInfoResponse(
    accessToken: String,
    baseURL: String?
): IAMNetworkResponse {
    return callToFetchUserInfo(accessToken, baseURL)
}
