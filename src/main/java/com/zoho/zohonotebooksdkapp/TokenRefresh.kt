/*
 * Fetches an access token for one user from the accounts SDK and returns getToken's result
 * unchanged, including null.
 */
package com.zoho.zohonotebooksdkapp

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.UserData

class TokenRefresh(private val sdk: IAMOAuth2SDK, private val userData: UserData) {
    suspend fun execute(): IAMToken? {
        return sdk.getToken(userData)
    }
}
