package com.zoho.accounts.zohoaccounts

/** Reports the error to the current callback, if there is one. */
internal suspend fun reportErrorOnceLambda(errorCode: IAMErrorCodes) {
    // This reads the shared static callback, not one supplied by the caller.
    AccountsManager.callback?.onError(errorCode)
}
