/*
 * Hands an auth result from a shared cell to the accounts manager for processing, together with
 * the captured flag, strings and user data kind.
 */
package com.zoho.accounts.zohoaccounts

import network.AuthResult
import kotlin.jvm.internal.Ref

internal class SaveUserCoroutine(
    private val accountsManager: AccountsManager,
    private val result: Ref.ObjectRef<AuthResult>,
    private val flag: Boolean,
    private val first: String,
    private val second: String,
    private val kind: UserData.UserDataKind,
    private val third: String
) {

    fun run() {
        // Arguments are forwarded in constructor order, so swapping the three strings changes what
        // is processed.
        accountsManager.processAuthResult(result.element, flag, first, second, kind, third)
    }
}
