package com.zoho.accounts.zohoaccounts

import network.AuthResult

/** Reports the error code of the result to the current callback, if there is one. */
internal suspend fun reportTokenErrorLambda(result: AuthResult?) {
    // A null result throws NullPointerException, but only when a callback is set.
    AccountsManager.callback?.onError(result!!.errorCode)
}
