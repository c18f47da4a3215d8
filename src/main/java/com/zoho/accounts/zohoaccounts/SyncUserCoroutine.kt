/*
 * Looks up a user's token off the main thread, then delivers it to a callback on the main thread.
 * run starts LookupUserCoroutine as an async job on the IO dispatcher and waits for it. It then
 * puts the token in a reference cell that StoreUserCoroutine reads inside withContext on
 * Dispatchers.Main.
 */
package com.zoho.accounts.zohoaccounts

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class SyncUserCoroutine(
    private val tokenManager: TokenManager?,
    private val userData: UserData,
    private val accountsManager: AccountsManager,
    private val callback: AuthCallback
) {

    // Looks the token up on the IO dispatcher, then hands it over on the main thread.
    internal suspend fun run(scope: CoroutineScope) {
        // Carries the looked-up token into StoreUserCoroutine; it may hold null.
        val result = Ref.ObjectRef<AuthToken>()
        val deferred = scope.async(
            Dispatchers.IO
        ) {
            LookupUserCoroutine(tokenManager, userData).run()
        }
        // Suspends until the lookup ends. A failure is rethrown here, which skips delivery.
        result.element = deferred.await()
        val mainDispatcher = Dispatchers.Main
        withContext(mainDispatcher) {
            StoreUserCoroutine(accountsManager, userData, result, callback).run()
        }
    }
}
