package com.zoho.apptics.core

import androidx.room.RoomDatabase
import com.zoho.zennonix.core.exceptions.CrashDao
import com.zoho.zennonix.core.exceptions.NonFatalDao
import com.zoho.zennonix.core.user.UserDao
import com.zoho.zennonix.core.user.ZennonixUserInfo
import engagement.EngagementDao

/**
 * The core's database (zennonix-core.db). The user calls are what ZennonixUserManagerImpl asks of it:
 * every change of a stored user is written back whole; a new or newly current user clears the others' flag.
 */
abstract class ZennonixDB : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun getEngagementDao(): EngagementDao

    abstract fun crashDao(): CrashDao

    abstract fun nonFatalDao(): NonFatalDao

    suspend fun findUserByUserId(userId: String) = userDao().getUserWithId(userId)

    suspend fun findUserByZennonixId(zennonixId: String) = userDao().getUserWithZennonixId(zennonixId)

    suspend fun findUserByRowId(rowId: Int) = userDao().getUserWithRowId(rowId)

    suspend fun findCurrentUser() = userDao().getCurrentUser()

    suspend fun insertUser(user: ZennonixUserInfo, userId: String) {
        user.rowId = userDao().insert(user).toInt()
        userDao().updateCurrentUserState(userId)
    }

    suspend fun insertUserWithOrg(user: ZennonixUserInfo, userId: String) = insertUser(user, userId)

    suspend fun saveNewCurrentUser(user: ZennonixUserInfo) {
        userDao().update(user)
        userDao().updateCurrentUserState(user.userId)
    }

    suspend fun saveCurrentUser(user: ZennonixUserInfo) = userDao().update(user)

    suspend fun updateOrgId(user: ZennonixUserInfo) = userDao().update(user)

    suspend fun updateOrgIdAndClearZennonixOrgId(user: ZennonixUserInfo) = userDao().update(user)

    suspend fun clearOrgIds(user: ZennonixUserInfo) = userDao().update(user)

    suspend fun saveSyncedUser(user: ZennonixUserInfo) = userDao().update(user)

    suspend fun saveOldSdkUser(user: ZennonixUserInfo) = userDao().update(user)

    suspend fun saveRemovedCurrentUser(user: ZennonixUserInfo) = userDao().update(user)
}
