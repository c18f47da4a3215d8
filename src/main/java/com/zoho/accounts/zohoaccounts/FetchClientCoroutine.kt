/*
 * Posts form parameters to a URL through the SSO HTTP client obtained from the manager's context.
 */
package com.zoho.accounts.zohoaccounts

import network.AuthResult
import app.network.SsoHttpClient

internal class FetchClientCoroutine(
    private val accountsManager: AccountsManager,
    private val url: String,
    private val params: HashMap<String, String>
) {

    fun run(): AuthResult? {
        // Returns null when getInstance gives no client; the third postForm argument is always
        // null.
        return SsoHttpClient.getInstance(accountsManager.getContext())?.postForm(url, params, null)
    }
}
