/*
 * Hands the notify flag and the token in the shared reference, read at invoke time, to
 * AccountsManager.notifyCallback for the given Account2.
 */
package com.zoho.accounts.zohoaccounts

import kotlin.jvm.internal.Ref

class TokenCallbackDispatcher(
    private val accountsManager: AccountsManager,
    private val notify: Boolean,
    private val tokenRef: Ref.ObjectRef<AuthToken?>,
    private val callback: Account2
) {
    suspend operator fun invoke() {
        accountsManager.notifyCallback(notify, tokenRef.element, callback)
    }
}
