/*
 * Passes the response to sendHandshakeId only when it is non-null; a null response returns without
 * touching the callback.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

internal fun IAMOAuth2SDKImpl.sendHandshakeIfPresent(
    iamNetworkResponse: IAMNetworkResponse?,
    callBack: HandShakeHandler
) {
    if (iamNetworkResponse != null) {
        this.sendHandshakeId(iamNetworkResponse, callBack)
    }
}
