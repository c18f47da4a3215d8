package com.zoho.zennonix.core.exceptions

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** [NonFatalDao] on the core database's NonFatalStats table (no generated one in the tree). */
class RoomNonFatalDao(private val db: RoomDatabase) : NonFatalDao {

    private val sql get() = db.openHelper.writableDatabase

    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    private fun Cursor.int(column: String) = getInt(getColumnIndexOrThrow(column))

    private fun Cursor.stats() = NonFatalStats(int("deviceRowId"), int("userRowId"), getLong(getColumnIndexOrThrow("sessionId"))).also {
        it.rowId = int("rowId")
        it.nonFatalJson = getString(getColumnIndexOrThrow("nonFatalJson"))
        it.syncFailedCounter = int("syncFailedCounter")
        it.sessionStartTime = getLong(getColumnIndexOrThrow("sessionStartTime"))
    }

    private fun placeholders(ids: List<Int>) = ids.joinToString(",") { "?" }

    override suspend fun insert(stats: NonFatalStats): Long = io {
        val values = ContentValues().apply {
            put("deviceRowId", stats.deviceRowId)
            put("userRowId", stats.userRowId)
            put("sessionId", stats.sessionId)
            put("nonFatalJson", stats.nonFatalJson)
            put("syncFailedCounter", stats.syncFailedCounter)
            put("sessionStartTime", stats.sessionStartTime)
        }
        sql.insert("NonFatalStats", SQLiteDatabase.CONFLICT_ABORT, values).also { stats.rowId = it.toInt() }
    }

    override suspend fun getStats(sessionId: Long): List<NonFatalStats> = io {
        sql.query("SELECT * FROM NonFatalStats WHERE sessionId = ? ORDER BY rowId", arrayOf<Any>(sessionId)).use { c ->
            generateSequence { if (c.moveToNext()) c.stats() else null }.toList()
        }
    }

    override suspend fun deleteStats(stats: List<NonFatalStats>) = onSyncSuccess(stats.map { it.rowId })

    override suspend fun getDistinctDeviceUsers(): List<ExceptionGroups> = io {
        sql.query("SELECT deviceRowId, userRowId FROM NonFatalStats GROUP BY deviceRowId, userRowId").use { c ->
            generateSequence { if (c.moveToNext()) ExceptionGroups(c.getInt(0), c.getInt(1)) else null }.toList()
        }
    }

    override suspend fun deleteExceeding(threshold: Int): Unit =
        io { sql.delete("NonFatalStats", "syncFailedCounter >= ?", arrayOf<Any>(threshold)) }

    override suspend fun deleteOlderThan(timeInMillisBefore: Long): Unit =
        io { sql.delete("NonFatalStats", "sessionStartTime < ? AND sessionStartTime != 0", arrayOf<Any>(timeInMillisBefore)) }

    override suspend fun getNextStat(deviceRowId: Int, userRowId: Int, lastFetchedId: Int): NonFatalStats? = io {
        sql.query("SELECT * FROM NonFatalStats WHERE deviceRowId = ? AND userRowId = ? AND rowId > ? ORDER BY rowId LIMIT 1",
            arrayOf<Any>(deviceRowId, userRowId, lastFetchedId)).use { c -> if (c.moveToFirst()) c.stats() else null }
    }

    override suspend fun onSyncSuccess(ids: List<Int>): Unit = io {
        if (ids.isNotEmpty()) sql.delete("NonFatalStats", "rowId IN (${placeholders(ids)})", ids.toTypedArray<Any>())
    }

    override suspend fun onSyncFailure(ids: List<Int>): Unit = io {
        if (ids.isNotEmpty()) sql.execSQL("UPDATE NonFatalStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId IN (${placeholders(ids)})",
            ids.toTypedArray<Any>())
    }
}
