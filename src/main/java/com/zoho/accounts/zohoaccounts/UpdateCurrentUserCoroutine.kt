/*
 * Delivers the token in a shared cell to the current user through the registered auth callback.
 */
package com.zoho.accounts.zohoaccounts

import kotlin.jvm.internal.Ref

internal class UpdateCurrentUserCoroutine(
    private val accountsManager: AccountsManager,
    private val token: Ref.ObjectRef<AuthToken>
) {

    fun run() {
        // The current user and callback are fetched when run is called.
        accountsManager.deliverToken(AccountsManager.getCurrentUser(), token.element, AccountsManager.getAuthCallback())
    }
}
