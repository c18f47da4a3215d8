package com.zoho.accounts.zohoaccounts

/** Reports a missing ZUID in the user info to the callback, if there is one. */
internal suspend fun zuidNullLambda(callback: AuthCallback?) {
    // The message names checkAddAndLoginUser as the place where the ZUID was missing.
    callback?.onError(Utils.errorWithMessage("ZUID is null from User info - checkAddAndLoginUser"))
}
