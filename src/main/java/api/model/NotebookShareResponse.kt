/*
 * Decodes a notebook share result, holding user entries and error details, each null when absent.
 */
package api.model

import kotlinx.serialization.Serializable

@Serializable
data class NotebookShareResponse(
    val users: List<Users>? = null,
    val errorResponse: List<ErrorDetails>? = null
) : BaseResponse() {
    companion object
}
