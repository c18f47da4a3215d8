/*
 * Turns a JWT token network response into exactly one callback: a token when the body's status is
 * success, otherwise an error code.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

internal fun handleJwtTokenResponse(
    response: IAMNetworkResponse,
    callback: IAMTokenCallback
) {
    if (response.isSuccess) {
        // Used only when the request itself succeeded but the body's status is not success.
        val status: IAMErrorCodes = IAMErrorCodes.remote_token_error
        val jsonResp = response.response
        if (jsonResp.optString("status") == "success") {
            val token: String = jsonResp.optString("jwt_token")
            callback.onTokenFetchComplete(
                IAMToken(
                    token, -1
                )
            )
        } else {
            callback.onTokenFetchFailed(status)
        }
    } else {
        val errorCode: IAMErrorCodes = response.iamErrorCodes
        // Attaches the network exception to the error code before reporting it.
        errorCode.trace = response.exception
        callback.onTokenFetchFailed(errorCode)
    }
}
