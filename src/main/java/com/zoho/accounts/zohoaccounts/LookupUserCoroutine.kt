/*
 * Looks up a user's stored token and returns null when no token manager was supplied.
 */
package com.zoho.accounts.zohoaccounts

internal class LookupUserCoroutine(
    private val tokenManager: TokenManager?,
    private val userData: UserData
) {

    fun run(): AuthToken? {
        return tokenManager?.getTokenInternal(userData, false, false)
    }
}
