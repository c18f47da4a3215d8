/*
 * Handles a user-info lookup: success hands the user data, refresh token, access token and client
 * id to the accounts manager to finish login; failure reaches the static callback on the main
 * thread.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserInfoCallback(
    private val accountsManager: AccountsManager,
    private val refreshToken: String?,
    private val accessToken: AccessToken?,
    private val clientId: String
) : UserData.UserDataKind {

    override fun onError(errorCode: IAMErrorCodes) {
        AccountsManager.callback?.let {
            // The callback is read again inside the coroutine, so one cleared before dispatch gets
            // no error.
            GlobalScope.launch(Dispatchers.Main) {
                AccountsManager.callback?.onError(errorCode)
            }
        }
    }

    override fun onSuccess(userData: UserData) {
        accountsManager.completeUserInfo(userData, refreshToken!!, accessToken, clientId, AccountsManager.callback)
    }
}
