package api.model

import kotlinx.serialization.Serializable

/** A reply with no payload (a delete, or an error body). */
@Serializable
class DeleteResponse : BaseResponse()
