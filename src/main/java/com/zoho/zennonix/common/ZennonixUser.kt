package com.zoho.zennonix.common

import com.zoho.apptics.core.di.ZennonixCoreGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object ZennonixUser {

    /**
     * Returns the id of the current user, or null if no user is set.
     */
    fun getCurrentUser(): String? = runBlocking {
        // Blocks the calling thread until the lookup finishes.
        ZennonixCoreGraph.zennonixUserManager.getCurrentUser()?.userId
    }

    /**
     * Checks whether a user with the given id is present.
     */
    @Throws(InterruptedException::class)
    fun isUserPresent(userId: String): Boolean = runBlocking {
        ZennonixCoreGraph.zennonixUserManager.getUserWithId(userId) != null
    }

    /**
     * Removes the current user, if any.
     */
    fun removeCurrentUser() {
        // Returns at once; the removal runs later on Dispatchers.Default, so the user may still be
        // reported right after this call.
        CoroutineScope(Dispatchers.Default).launch {
            // With no current user nothing is removed.
            val currentUser = getCurrentUser() ?: return@launch
            ZennonixUser.removeUser(currentUser)
        }
    }

    /**
     * Removes the user with the given id.
     */
    fun removeUser(userId: String) {
        CoroutineScope(Dispatchers.Default).launch {
            ZennonixCoreGraph.zennonixUserManager.removeUser(userId)
        }
    }

    /**
     * Sets the current user.
     *
     * @param userId id of the current user.
     */
    fun setUser(userId: String) {
        // Each call launches its own coroutine, so a setUser followed by removeUser has no
        // guaranteed order.
        CoroutineScope(Dispatchers.Default).launch {
            ZennonixCoreGraph.zennonixUserManager.addUser(userId)
        }
    }

    /**
     * Sets the current user along with their organization.
     *
     * @param userId id of the current user
     * @param orgId organization id of the current user
     */
    fun setUserWithOrgId(userId: String, orgId: String) {
        CoroutineScope(Dispatchers.Default).launch {
            ZennonixCoreGraph.zennonixUserManager.addUser(userId, orgId)
        }
    }
}
