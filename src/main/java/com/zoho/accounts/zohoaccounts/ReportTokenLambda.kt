package com.zoho.accounts.zohoaccounts

/** Passes the token on to the callback. */
internal suspend fun reportTokenLambda(callback: AuthCallback, token: AuthToken) {
    // callback is non-null here, so the token always reaches it.
    callback.onSuccess(token)
}
