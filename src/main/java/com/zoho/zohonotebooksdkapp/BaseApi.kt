package com.zoho.zohonotebooksdkapp

import androidx.appcompat.app.AppCompatActivity
import app.notebook.AuthInfoProvider
import com.zoho.accounts.zohoaccounts.AuthManager
import com.zoho.accounts.zohoaccounts.AuthToken
import com.zoho.accounts.zohoaccounts.UserData
import kotlinx.coroutines.runBlocking

open class BaseApi : AppCompatActivity(), AuthInfoProvider {
    /**
     * Returns an empty string when no account is signed in. Otherwise it blocks the calling thread
     * until a token is returned.
     */
    override fun getAuthHeader(): String {
        val authToken: AuthToken?
        var credential = ""
        val authManager = AuthManager.getInstance(this)
        val iamOAuthData: UserData? = authManager.oAuthData()
        if (iamOAuthData != null) {
            // The token is fetched by a suspending call, so block until it is available
            authToken = runBlocking { authManager.getAuthTokenSync(iamOAuthData) }
            credential = "Zoho-oauthtoken " + authToken?.getAccessToken()
        }

        return credential
    }

    override fun getAppId(): String {
        // The app id is whatever the held config's toString produces.
        return OAuthConfigHolder.getConfig().toString()
    }
}
