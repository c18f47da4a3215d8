/*
 * Gets the current user's token from AccountController; a current user must be set, and the result
 * is null when there is no controller.
 */
package com.zoho.accounts.zohoaccounts

class TokenFetchAction(private val accountsManager: AccountsManager) {
    suspend operator fun invoke(): AuthToken? {
        return AccountController.getInstance(accountsManager.context)
            ?.getTokenInternal(AccountsManager.currentUser!!, true, false)
    }
}
