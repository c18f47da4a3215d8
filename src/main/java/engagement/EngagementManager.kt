/*
 * Schedules engagement items, syncs pending ones, reports pending work, cancels everything.
 */
package engagement

interface EngagementManager {
    fun schedule(engagement: EngagementItem?)

    suspend fun syncPending()

    suspend fun hasPending(): Boolean

    fun cancelAll()
}
