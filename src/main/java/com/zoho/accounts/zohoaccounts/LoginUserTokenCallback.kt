/*
 * Wraps an optional app token callback; failures and initiation pass straight through, while
 * success first refreshes SSO account state.
 */
package com.zoho.accounts.zohoaccounts

internal class LoginUserTokenCallback(
    private val callback: IAMTokenCallback?,
    private val userData: UserData,
    private val impl: IAMOAuth2SDKImpl
) : IAMTokenCallback() {

    override fun onTokenFetchComplete(iamToken: IAMToken) {
        if (userData.isSSOAccount) {
            // The signed-in flag is written first, so the reread user set as current carries it
            // before the app callback runs.
            DBHelper.getInstance(impl.mContext).updateIsUserSignedIn(userData.zuid, 1)
            val user = DBHelper.getInstance(impl.mContext).getUser(userData.zuid)
            impl.setCurrentUser(user)
        }
        callback?.onTokenFetchComplete(iamToken)
    }

    override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {
        callback?.onTokenFetchFailed(errorCode)
    }

    override fun onTokenFetchInitiated() {
        callback?.onTokenFetchInitiated()
    }
}
