/*
 * Applies a token, read from a shared reference cell, through the accounts manager.
 */
package com.zoho.accounts.zohoaccounts

import kotlin.jvm.internal.Ref

internal class ApplyAccountCoroutine(
    private val accountsManager: AccountsManager,
    private val token: Ref.ObjectRef<AuthToken>
) {

    fun run() {
        // Needs a registered token listener, because !! throws if there is none.
        accountsManager.applyToken(token.element, AccountsManager.getTokenListener()!!)
    }
}
