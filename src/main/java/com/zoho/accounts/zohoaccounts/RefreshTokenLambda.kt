package com.zoho.accounts.zohoaccounts

import app.model.AccountCallback

/** Refreshes the user's token and passes the outcome, token or error, on to the account callback. */
internal suspend fun refreshTokenLambda(
    accountsManager: AccountsManager,
    userData: UserData,
    token: AuthToken,
    callback: AccountCallback?
) {
    accountsManager.refreshUserToken(userData, token, object : AuthCallback() {
        override fun onSuccess(iamToken: AuthToken) {
            accountsManager.notifyRefreshed(userData, iamToken, callback)
        }

        override fun onError(errorCode: IAMErrorCodes?) {
            // An error becomes an AuthToken carrying the code, so notifyRefreshed handles both
            // outcomes through one path.
            accountsManager.notifyRefreshed(userData, AuthToken(errorCode), callback)
        }

        // Nothing is needed on completion.
        override fun onComplete() = Unit
    })
}
