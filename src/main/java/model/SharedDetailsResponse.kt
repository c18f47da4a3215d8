package model

import api.model.BaseResponse
import api.model.UserDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a notecard is shared with the caller (share/notecards/{id}/sharedetails). */
@Serializable
data class SharedDetailsResponse(
    @SerialName("shared_details") val sharedDetails: List<SharedDetail>? = null
) : BaseResponse()

@Serializable
data class SharedDetail(
    @SerialName("user_details") val userDetails: UserDetails? = null,
    @SerialName("owner_email") val ownerEmail: String? = null,
    @SerialName("shared_type") val sharedType: String? = null,
    val permission: String? = null
)
