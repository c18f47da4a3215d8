package engagement

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** [EngagementDao] on the core database's EngagementStats table (written in place of Room's generated one). */
class RoomEngagementDao(private val db: RoomDatabase) : EngagementDao {

    private val sql get() = db.openHelper.writableDatabase

    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    private fun first(query: String, vararg args: Any): EngagementStats? = sql.query(query, args).use { c ->
        if (!c.moveToFirst()) null else EngagementStats(c.int("deviceRowId"), c.int("userRowId")).apply {
            rowId = c.int("rowId")
            statsJson = c.getString(c.getColumnIndexOrThrow("statsJson"))
            syncFailedCounter = c.int("syncFailedCounter")
            sessionStartTime = c.getLong(c.getColumnIndexOrThrow("sessionStartTime"))
        }
    }

    private fun Cursor.int(column: String) = getInt(getColumnIndexOrThrow(column))

    override suspend fun fetchEngagement(): EngagementStats? = io { first("SELECT * FROM EngagementStats ORDER BY rowId LIMIT 1") }

    /** The row after [rowId]. */
    override suspend fun fetchEngagement(rowId: Int): EngagementStats? =
        io { first("SELECT * FROM EngagementStats WHERE rowId > ? ORDER BY rowId LIMIT 1", rowId) }

    override suspend fun insert(engagementStats: EngagementStats): Unit = io {
        val values = ContentValues().apply {
            put("deviceRowId", engagementStats.deviceRowId)
            put("userRowId", engagementStats.userRowId)
            put("statsJson", engagementStats.statsJson)
            put("syncFailedCounter", engagementStats.syncFailedCounter)
            put("sessionStartTime", engagementStats.sessionStartTime)
        }
        engagementStats.rowId = sql.insert("EngagementStats", SQLiteDatabase.CONFLICT_ABORT, values).toInt()
    }

    override suspend fun updateSyncFailedCounter(rowId: Int): Unit =
        io { sql.execSQL("UPDATE EngagementStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId = ?", arrayOf<Any>(rowId)) }

    override suspend fun count(): Int = io { sql.query("SELECT COUNT(*) FROM EngagementStats").use { it.moveToFirst(); it.getInt(0) } }

    override suspend fun deleteOlderData(timeInMillisBefore: Long): Unit =
        io { sql.delete("EngagementStats", "sessionStartTime < ?", arrayOf<Any>(timeInMillisBefore)) }

    override suspend fun deleteWithSyncFailedThreshold(threshold: Int): Unit =
        io { sql.delete("EngagementStats", "syncFailedCounter >= ?", arrayOf<Any>(threshold)) }

    override suspend fun deleteEngagement(rowId: Int): Unit = io { sql.delete("EngagementStats", "rowId = ?", arrayOf<Any>(rowId)) }
}
