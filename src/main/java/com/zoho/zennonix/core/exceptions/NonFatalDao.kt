package com.zoho.zennonix.core.exceptions

/** The NonFatalStats table, under the names ExceptionManagerImpl calls (RoomNonFatalDao). */
interface NonFatalDao {
    suspend fun insert(stats: NonFatalStats): Long

    /** The non-fatals kept by the manager that started at [sessionId], oldest first. */
    suspend fun getStats(sessionId: Long): List<NonFatalStats>

    suspend fun deleteStats(stats: List<NonFatalStats>)

    suspend fun getDistinctDeviceUsers(): List<ExceptionGroups>

    /** Drops the rows whose sync failed [threshold] times or more. */
    suspend fun deleteExceeding(threshold: Int)

    suspend fun deleteOlderThan(timeInMillisBefore: Long)

    /** The first non-fatal of the device and user after the row [lastFetchedId]. */
    suspend fun getNextStat(deviceRowId: Int, userRowId: Int, lastFetchedId: Int): NonFatalStats?

    /** The server took these rows: they go. */
    suspend fun onSyncSuccess(ids: List<Int>)

    /** The server did not take these rows: their failure counter goes up. */
    suspend fun onSyncFailure(ids: List<Int>)
}
