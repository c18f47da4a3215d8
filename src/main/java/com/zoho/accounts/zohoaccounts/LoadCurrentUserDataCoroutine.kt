/*
 * Fetches the current user's token, with the first flag set to true.
 */
package com.zoho.accounts.zohoaccounts

internal class LoadCurrentUserDataCoroutine(
    private val accountsManager: AccountsManager
) {

    fun run(): AuthToken? {
        // The !! throws when no current user is set.
        return TokenManager.getInstance(accountsManager.getContext())
            .getTokenInternal(AccountsManager.getCurrentUser()!!, true, false)
    }
}
