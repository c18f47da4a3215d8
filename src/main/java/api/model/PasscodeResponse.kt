package api.model

import kotlinx.serialization.Serializable

/** The user's notebook lock: the passcode hash and the salts it was made with. */
@Serializable
data class PasscodeResponse(
    val hashedPassword: String? = null,
    val userSalt: String? = null,
    val serverSalt: String? = null
) : BaseResponse()
