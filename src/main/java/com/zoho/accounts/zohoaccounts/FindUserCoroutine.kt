/*
 * Looks up the stored token for a given user through the token manager.
 */
package com.zoho.accounts.zohoaccounts

internal class FindUserCoroutine(
    private val accountsManager: AccountsManager,
    private val userData: UserData
) {

    fun run(): AuthToken? {
        // Unlike the current-user loaders, this passes false as the first flag.
        return TokenManager.getInstance(accountsManager.getContext())
            .getTokenInternal(userData, false, false)
    }
}
