package com.zoho.zennonix.core.user

/** The users the app set, as UserDao_Impl (Room) reads and writes them. */
interface UserDao {
    suspend fun getCurrentUser(): ZennonixUserInfo?
    suspend fun getUserWithZennonixId(zennonixUserId: String): ZennonixUserInfo?
    suspend fun getUserWithId(userId: String): ZennonixUserInfo?
    suspend fun getUserWithRowId(rowId: Int): ZennonixUserInfo?
    suspend fun insert(userInfo: ZennonixUserInfo): Long
    suspend fun update(userInfo: ZennonixUserInfo)
    suspend fun updateCurrentUserState(currentUserId: String)
}
