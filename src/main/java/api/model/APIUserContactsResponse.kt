package api.model

import kotlinx.serialization.Serializable

/** Contacts matching a search (userprofile/searchcontacts). */
@Serializable
data class APIUserContactsResponse(val contacts: List<APIUserContacts>? = null) : BaseResponse()

/** One contact; AddCollaboratorsActivity reads the list's printed form (name=, email=, zuid=). */
@Serializable
data class APIUserContacts(val name: String? = null, val email: String? = null, val zuid: String? = null)
