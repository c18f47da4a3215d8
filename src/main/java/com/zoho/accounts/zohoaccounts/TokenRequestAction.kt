/*
 * Asks AccountController to enhance scopes for the given user. It uses the token string held in
 * the shared reference, the primary and secondary scopes, and the force-refresh flag. The context,
 * user data and referenced token must be non-null.
 */
package com.zoho.accounts.zohoaccounts

import kotlin.jvm.internal.Ref

class TokenRequestAction(
    private val accountsManager: AccountsManager,
    private val userData: UserData?,
    private val tokenRef: Ref.ObjectRef<AuthToken?>,
    private val primaryScope: String,
    private val secondaryScope: String,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke(): AuthToken? {
        return AccountController.getInstance(accountsManager.context)?.enhanceScopes(
            accountsManager.context!!,
            userData!!,
            tokenRef.element!!.token,
            primaryScope,
            secondaryScope,
            forceRefresh
        )
    }
}
