/*
 * Reloads the current user's token from the token manager, with the first flag set.
 */
package com.zoho.accounts.zohoaccounts

internal class ReloadCurrentUserCoroutine(
    private val accountsManager: AccountsManager
) {

    fun run(): AuthToken? {
        // The !! throws if no current user is set.
        return TokenManager.getInstance(accountsManager.getContext())
            .getTokenInternal(AccountsManager.getCurrentUser()!!, true, false)
    }
}
