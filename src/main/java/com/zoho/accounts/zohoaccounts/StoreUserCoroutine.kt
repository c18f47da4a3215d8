/*
 * Delivers a token read from a shared cell to the given callback for a specific user.
 */
package com.zoho.accounts.zohoaccounts

import kotlin.jvm.internal.Ref

internal class StoreUserCoroutine(
    private val accountsManager: AccountsManager,
    private val userData: UserData,
    private val result: Ref.ObjectRef<AuthToken>,
    private val callback: AuthCallback
) {

    fun run() {
        // Reads result.element when run is called, so the cell must already be filled.
        accountsManager.deliverToken(userData, result.element, callback)
    }
}
