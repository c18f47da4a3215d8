package api.model

import kotlinx.serialization.Serializable

/** The fields every notebook API reply carries: its own status code and a message. */
@Serializable
open class BaseResponse {
    var code: Int? = null
    var message: String? = null
}
