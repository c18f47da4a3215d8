package api.model

import kotlinx.serialization.Serializable

/** A notebook as the API sends it (keys as in the JSON; toString names them so, which NotecardActivity reads). */
@Serializable
data class Notebook(
    val notebook_id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val cover_image_id: String? = null,
    val cover_image_url: String? = null,
    val is_locked: Boolean? = null,
    val shared_types: List<String>? = null,
    val created_time: String? = null,
    val modified_time: String? = null
) : BaseResponse() {
    val id: String? get() = notebook_id
    val coverId: String? get() = cover_image_id
    val coverUrl: String? get() = cover_image_url
    val isLocked: Boolean? get() = is_locked
}
