package engagement

/**
 * Every call suspends, so callers must invoke these from a coroutine.
 */
interface EngagementDao {
    suspend fun getFirst() : EngagementStats?

    suspend fun deleteByRowId(rowId: Int)


    suspend fun upsert(engagementStats: EngagementStats)



    suspend fun countEngagements() : Int

    suspend fun deleteOlderThan(timeInMillisBefore: Long)

    suspend fun deleteBelowThreshold(threshold : Int)

    suspend fun getStatsByRowId(rowId: Int) : EngagementStats?

    suspend fun removeRow(rowId: Int)
}
