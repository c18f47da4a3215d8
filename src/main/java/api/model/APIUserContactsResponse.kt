package api.model

import kotlinx.serialization.Serializable

/** Contacts matching a search (userprofile/searchcontacts). */
@Serializable
data class APIUserContactsResponse(val contacts: List<UserDetails>? = null) : BaseResponse()
