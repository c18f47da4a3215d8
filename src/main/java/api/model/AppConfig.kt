package api.model

import kotlinx.serialization.Serializable

/** What the caller may do with a shared notecard. */
@Serializable
data class AppConfig(val permission: String? = null, val can_edit: Boolean? = null, val can_share: Boolean? = null)
