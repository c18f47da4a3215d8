/*
 * Fetches an auth result by passing two strings, in order, to the accounts manager's
 * fetchAuthResult.
 */
package com.zoho.accounts.zohoaccounts

import network.AuthResult

internal class LoadUserCoroutine(
    private val accountsManager: AccountsManager,
    private val first: String,
    private val second: String
) {

    fun run(): AuthResult? {
        return accountsManager.fetchAuthResult(first, second)
    }
}
