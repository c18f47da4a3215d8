/*
 * Decodes a notebook listing response with notebooks, notecards, paging context and a migrated
 * count; absent keys become null.
 */
package api.model

import kotlinx.serialization.Serializable

@Serializable
data class NotebookListResponse(
    val notebooks: List<Notebook>? = null,

    val page_context: PageContext? = null,
    val notecards: List<Notecard>? = null,

    val migrated_resources: Int? = null
) : BaseResponse() {
    companion object
}
