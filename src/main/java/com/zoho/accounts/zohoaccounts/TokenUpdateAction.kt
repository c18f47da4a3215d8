/*
 * Stores the token in the shared reference as the token state for the current user and current
 * scope, reading all three at invoke time.
 */
package com.zoho.accounts.zohoaccounts

import kotlin.jvm.internal.Ref

class TokenUpdateAction(
    private val accountsManager: AccountsManager,
    private val tokenRef: Ref.ObjectRef<AuthToken?>
) {
    suspend operator fun invoke() {
        accountsManager.updateTokenState(
            AccountsManager.currentUser,
            tokenRef.element,
            AccountsManager.currentScope
        )
    }
}
