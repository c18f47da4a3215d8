/*
 * Models a notecard record exchanged as JSON through kotlinx.serialization, as a subclass of
 * BaseResponse. Every property is nullable and has a default, so a payload that omits any key
 * still decodes, and that key takes its default. The nested lists and objects decode through their
 * own serializable types. The body adds camel-case read-only accessors over some of the snake_case
 * fields and merges the two lock flags into one value.
 */
package api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Notecard(
    @SerialName(value = "notecard_id")
    val notecard_id: String? = null,

    @SerialName(value = "name")
    val name: String? = null,

    @SerialName(value = "color")
    val color: String? = null,

    @SerialName(value = "type")
    val type: String? = null,

    @SerialName(value = "cover_image_id")
    val cover_image_id: String? = null,

    @SerialName(value = "description")
    val description: String? = null,

    @SerialName(value = "location")
    val location: String? = null,

    @SerialName(value = "latitude")
    val latitude: Double? = null,

    @SerialName(value = "longitude")
    val longitude: Double? = null,

    @SerialName(value = "created_time")
    val created_time: String? = null,

    @SerialName(value = "modified_time")
    val modified_time: String? = null,

    @SerialName(value = "last_accessed_time")
    val last_accessed_time: String? = null,

    @SerialName(value = "is_collection")
    val is_collection: Boolean? = null,

    @SerialName(value = "embed_resources")
    val embed_resources: List<ResourceResponse>? = null,

    @SerialName(value = "notebook_id")
    val notebook_id: String? = null,

    @SerialName(value = "typeVersion")
    val typeVersion: Int? = null,

    @SerialName(value = "size")
    val size: Int? = null,

    @SerialName(value = "migrated_resources")
    val migrated_resources: Int? = null,

    @SerialName(value = "reader_content_available")
    val reader_content_available: Boolean? = null,

    @SerialName(value = "is_parsable")
    val is_parsable: Boolean? = null,

    @SerialName(value = "resource_type")
    val resource_type: String? = null,

    @SerialName(value = "collection_id")
    val collection_id: String? = null,

    @SerialName(value = "parent_id")
    val parent_id: String? = null,

    @SerialName(value = "is_trashed")
    val is_trashed: Boolean? = null,

    @SerialName(value = "save_offline")
    val save_offline: Boolean? = null,

    @SerialName(value = "data_conflict")
    val data_conflict: Boolean? = null,

    @SerialName(value = "is_conflict")
    val is_conflict: Boolean? = false,

    @SerialName(value = "share_expiry_time")
    val share_expiry_time: Long? = null,

    @SerialName(value = "is_shared_public")
    val is_shared_public: Boolean? = null,

    @SerialName(value = "is_tagged")
    val is_tagged: Boolean? = null,

    @SerialName(value = "reminder_available")
    val reminder_available: Boolean? = null,

    @SerialName(value = "content")
    val content: String? = null,

    @SerialName(value = "is_smartcontent_available")
    val is_smartcontent_available: Boolean? = null,

    @SerialName(value = "znmlVersion")
    val znmlVersion: Long? = null,

    @SerialName(value = "locked")
    val locked: Boolean? = null,

    @SerialName(value = "is_locked")
    val is_locked: Boolean? = null,

    @SerialName(value = "locked_by_parent")
    val locked_by_parent: Boolean? = null,

    @SerialName(value = "favorite")
    val favorite: Boolean? = null,

    @SerialName(value = "smart_details")
    val smart_details: List<SmartDetails>? = null,

    @SerialName(value = "smart_type")
    val smart_type: String? = null,

    @SerialName(value = "shared_types")
    val shared_types: List<String>? = null,

    @SerialName(value = "migration_status")
    val migration_status: Int? = null,

    @SerialName(value = "shared_by_user_details")
    val shared_by_user_details: UserDetails? = null,

    @SerialName(value = "owner_user_details")
    val owner_user_details: UserDetails? = null,

    @SerialName(value = "share_permission")
    val share_permission: AppConfig? = null

) : BaseResponse() {
    // These accessors have no backing field, so the serializer skips them and they add no JSON
    // keys. Each one reads the matching constructor property on every access.
    val notecardId: String? get() = notecard_id
    val notebookId: String? get() = notebook_id
    val coverImageId: String? get() = cover_image_id
    val createdTime: String? get() = created_time
    // is_locked wins whenever it is non-null, and locked is read only when is_locked is null. For
    // example, is_locked=false with locked=true gives false; is_locked=null with locked=true gives
    // true; both null gives null.
    val isLocked: Boolean? get() = is_locked ?: locked
    val resourceType: String? get() = resource_type
}
