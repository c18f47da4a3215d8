/*
 * Delegates to AccountsManager.fetchUserToken for the given user and returns its token.
 */
package com.zoho.accounts.zohoaccounts

class UserTokenFetchAction(
    private val accountsManager: AccountsManager,
    private val userData: UserData
) {
    suspend operator fun invoke(): AuthToken? {
        return accountsManager.fetchUserToken(userData)
    }
}
