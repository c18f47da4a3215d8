package com.zoho.zohonotebooksdkapp

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.accounts.zohoaccounts.UserData
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Extension on the sign-in SDK that asks it for userData's token and returns it, or null when none is given.
 */
suspend fun IAMOAuth2SDK.fetchUserToken(userData: UserData): IAMToken? = suspendCoroutine { cont ->
    getToken(object : IAMTokenCallback() {
        override fun onTokenFetchComplete(token: IAMToken) = cont.resume(token)
        override fun onTokenFetchFailed(errorCode: IAMErrorCodes) = cont.resume(null)
        override fun onTokenFetchInitiated() {}
    })
}
