package com.zoho.accounts.zohoaccounts

/** Reports an unauthorised-user error to the callback, if there is one. */
internal suspend fun unauthorisedLambda(callback: AuthCallback?) {
    // The error code is always UNAUTHORISED_USER, whatever caused the call.
    callback?.onError(IAMErrorCodes.UNAUTHORISED_USER)
}
