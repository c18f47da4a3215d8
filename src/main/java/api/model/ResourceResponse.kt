package api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An uploaded resource (image, file) of a notecard. */
@Serializable
data class ResourceResponse(
    @SerialName("resource_id") val resourceId: String? = null,
    val name: String? = null,
    @SerialName("mime_type") val mimeType: String? = null,
    val size: Long? = null
) : BaseResponse()
