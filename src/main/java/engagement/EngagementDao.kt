/*
 * Suspend storage operations for EngagementStats rows: insert, count, lookup by row id,
 * sync-failure counting, and deletion by age, failure threshold or row id.
 */
package engagement

interface EngagementDao {
    suspend fun fetchEngagement() : EngagementStats?

    suspend fun updateSyncFailedCounter(rowId: Int)


    suspend fun insert(engagementStats: EngagementStats)



    suspend fun count() : Int

    suspend fun deleteOlderData(timeInMillisBefore: Long)

    suspend fun deleteWithSyncFailedThreshold(threshold : Int)

    suspend fun fetchEngagement(rowId: Int) : EngagementStats?

    suspend fun deleteEngagement(rowId: Int)
}
