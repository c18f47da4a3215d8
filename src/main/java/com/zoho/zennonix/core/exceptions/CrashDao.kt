package com.zoho.zennonix.core.exceptions

/** The CrashStats table (CrashDao_Impl). */
interface CrashDao {
    suspend fun count(): Int

    suspend fun deleteCrashes(ids: List<Int>)

    suspend fun deleteCrashesWithSyncFailedThreshold(threshold: Int)

    suspend fun deleteOlderCrash(timeInMillisBefore: Long)

    /** The first crash of the device and user after the row [afterRowId]. */
    suspend fun getCrash(deviceRowId: Int, userRowId: Int, afterRowId: Int): CrashStats?

    suspend fun getCrashGroups(): List<ExceptionGroups>

    suspend fun insert(crash: CrashStats): Long

    suspend fun updateSyncFailedCounter(ids: List<Int>)
}
