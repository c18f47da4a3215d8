/*
 * Delivers the token held in a shared cell to the current user through the registered auth
 * callback.
 */
package com.zoho.accounts.zohoaccounts

import kotlin.jvm.internal.Ref

internal class RefreshCurrentUserCoroutine(
    private val accountsManager: AccountsManager,
    private val token: Ref.ObjectRef<AuthToken>
) {

    fun run() {
        // The current user and callback are read when run is called, not when the object is built.
        accountsManager.deliverToken(AccountsManager.getCurrentUser(), token.element, AccountsManager.getAuthCallback())
    }
}
