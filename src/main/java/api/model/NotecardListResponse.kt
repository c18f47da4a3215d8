/*
 * Decodes a notecard listing for one notebook id; notecards and resources both use the Notecard
 * type, alongside paging context.
 */
package api.model

import kotlinx.serialization.Serializable

@Serializable
data class NotecardListResponse(
    val notebook_id: String? = null,
    val notecards: List<Notecard>? = null,
    val resources: List<Notecard>? = null,
    val page_context: PageContext? = null
) : BaseResponse() {
    companion object
}
