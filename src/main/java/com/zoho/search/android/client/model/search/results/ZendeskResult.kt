/*
 * Holds one search result as nullable, mutable fields added to FileTypeResult; each field stays
 * null until assigned after construction.
 */
package com.zoho.search.android.client.model.search.results

class ZendeskResult(serviceName: String, portalID: String, positionIndex: Int, entityID: String) : FileTypeResult(serviceName, portalID, positionIndex, entityID) {
    /**
     * A null here is distinct from UNKNOWN, since it means the type was never set.
     */
    var zendeskModuleType: ZendeskModuleType? = null
    var subject: String? = null
    var description: String? = null
    var assigneeName: String? = null
    var priority: String? = null
    var status: String? = null
    var organizationName: String? = null
    var requesterName: String? = null
    var requesterImageURL: String? = null
    var updatedTime: String? = null
    var name: String? = null
    var email: String? = null
    var role: String? = null
    /**
     * Nullable Boolean, so it has three states: true, false or unset.
     */
    var active: Boolean? = null
    var organizationID: String? = null
    var customStatus: String? = null
    var userType: String? = null
    var photo: String? = null
    var id:String? = null

    enum class ZendeskModuleType { USER, TICKET, UNKNOWN }
}
