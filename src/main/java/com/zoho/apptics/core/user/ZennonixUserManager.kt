package com.zoho.apptics.core.user

import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.zennonix.core.user.ZennonixUserInfo
import java.util.concurrent.atomic.AtomicInteger

/** The users the app sets (ZennonixUser) and their registration at the server; ZennonixUserManagerImpl. */
interface ZennonixUserManager {
    var currentUserRowId: AtomicInteger
    suspend fun addUser(userId: String, orgId: String? = null)
    suspend fun getCurrentUser(): ZennonixUserInfo?
    suspend fun getUserWithZennonixId(zennonixId: String): ZennonixUserInfo?
    suspend fun getUserWithId(id: String): ZennonixUserInfo?
    suspend fun getUserWithRowId(rowId: Int): ZennonixUserInfo?
    fun init()
    suspend fun markUserIdAsObtainedFromOldSDK(zennonixUserId: String)
    suspend fun removeUser(userId: String)
    suspend fun syncUserWithRetry(userRowId: Int): AppticsResponse
}
