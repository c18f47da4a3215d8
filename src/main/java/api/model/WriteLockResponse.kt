package api.model

import kotlinx.serialization.Serializable

/** Who holds a notecard's write lock: code 200 with the device that holds it, 404 none, 4021 someone else. */
@Serializable
data class WriteLockResponse(
    val code: Int? = null,
    val message: String? = null,
    val expiresIn: String? = null,
    val requesterId: String? = null,
    val sharedWithId: String? = null
)
