/*
 * Sends one form post of the given fields and headers through the context's SsoHttpClient and
 * returns the AuthResult, or null when no client instance is available.
 */
package com.zoho.accounts.zohoaccounts

import network.AuthResult
import app.network.SsoHttpClient

class HeaderRequestAction(
    private val accountsManager: AccountsManager,
    private val url: String,
    private val requestHeaders: HashMap<String, String>,
    private val headers: Map<String, String>
) {
    suspend operator fun invoke(): AuthResult? {
        val client = SsoHttpClient.getInstance(accountsManager.context)
        return client?.postForm(url, requestHeaders, headers)
    }
}
