/*
 * Serializable sharing entry whose fields all default to null, so absent keys decode without
 * error.
 */
package api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zoho.notebook.apisdk.model.Users")
data class Users(val sharedToOwner: String? = null,
                 val email_id: String? = null,
                 val email: String? = null,
                 val permission: String? = null,
                 val expiry_time: String? = null,
                 val shared_time: String? = null,
                 val zuid: Long? = null,
                 val full_name: String? = null,
                 val display_name: String? = null,
                 val shared_type: String? = null) : BaseResponse() {
    /**
     * Prefers email_id, falling back to email; null only if both are absent.
     */
    val emailId: String? get() = email_id ?: email
    /**
     * Same fallback: display_name, else full_name.
     */
    val displayName: String? get() = display_name ?: full_name
}
