/*
 * Posts login parameters and headers to the given URL through NetworkingUtil, returning null when
 * no instance is available.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil

internal fun IAMOAuth2SDKImpl.postHandshakeRequest(
    url: String,
    loginParams: HashMap<String?, String?>,
    header: Map<String?, String?>
): IAMNetworkResponse? {
    return NetworkingUtil.getInstance(this.mContext)?.post(url, loginParams, header)
}
