/*
 * Fetches the current user's token from the token manager.
 */
package com.zoho.accounts.zohoaccounts

internal class LoadCurrentUserCoroutine(
    private val accountsManager: AccountsManager
) {

    fun run(): AuthToken? {
        val tokenManager = TokenManager.getInstance(accountsManager.getContext())
        // Returns null when there is no token manager instance; the current user is passed
        // unchecked.
        return tokenManager?.getTokenInternal(AccountsManager.getCurrentUser(), true, false)
    }
}
