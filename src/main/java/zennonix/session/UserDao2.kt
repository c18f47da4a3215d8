/*
 * Suspending data access for ZennonixUserInfo. insert returns a Long, each lookup returns null
 * when nothing matches, and clearCurrent and update change stored records.
 */
package zennonix.session

interface UserDao2 {
    suspend fun insert(userInfo: ZennonixUserInfo): Long
    suspend fun findByZennonixId(zennonixId: String): ZennonixUserInfo?
    suspend fun findByRowId(id: Int): ZennonixUserInfo?
    suspend fun findCurrent(): ZennonixUserInfo?
    suspend fun findById(id: String): ZennonixUserInfo?
    suspend fun clearCurrent(currentUserId: String)
    suspend fun update(userInfo: ZennonixUserInfo)
}
