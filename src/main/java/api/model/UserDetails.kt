/*
 * Holds a user's email id, zuid, full name and display name as read from snake_case serialized
 * keys, each optional.
 */
package api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a missing key decodes to null instead of failing.
 */
@Serializable
data class UserDetails (@SerialName("email_id")
                        val emailId: String? = null, @SerialName("zuid")
                        val zuid: String? = null, @SerialName("full_name")
                        val fullName: String? = null, @SerialName("display_name")
                        val displayName: String? = null) {
    // Reports the serial names rather than the property names.
    override fun toString(): String =
        "UserDetails(email_id=$emailId, zuid=$zuid, full_name=$fullName, display_name=$displayName)"
}
