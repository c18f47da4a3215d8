/*
 * Suspending user operations over ZennonixUserInfo records. The lookups return null when no user
 * matches, syncUser reports through an AppticsResponse, and pendingCount is a shared atomic
 * counter.
 */
package zennonix.session

import com.zoho.apptics.core.network.AppticsResponse
import java.util.concurrent.atomic.AtomicInteger

interface UserService {
    /**
     * Callers may leave out orgId.
     */
    suspend fun addUser(userId: String, orgId: String? = null)
    suspend fun syncUser(userRowId: Int): AppticsResponse
    suspend fun getUserById(id: String): ZennonixUserInfo?

    val pendingCount: AtomicInteger
    suspend fun getCurrentUser(): ZennonixUserInfo?
    suspend fun logoutUser(zennonixUserId: String)
    suspend fun removeUser(userId: String)
    suspend fun getUserByZennonixId(zennonixId: String): ZennonixUserInfo?
    suspend fun getUserByRowId(rowId: Int): ZennonixUserInfo?
}
