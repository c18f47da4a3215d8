/*
 * Posts JWT parameters and headers to the JWT token URL built from the user's accounts base URL
 * and returns the response; unlike postHandshakeRequest, a missing NetworkingUtil instance throws
 * instead of yielding null.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil

internal fun IAMOAuth2SDKImpl.postJwtRequest(
    zohoUser: UserData,
    params: HashMap<String, String>,
    headers: HashMap<String, String>
): IAMNetworkResponse {
    val baseURL = zohoUser.accountsBaseURL
    val connectUrl = URLUtils.getJwtTokenUrl(baseURL)
    val instance = NetworkingUtil.getInstance(mContext)
    return instance!!.post(connectUrl, params, headers)
}
