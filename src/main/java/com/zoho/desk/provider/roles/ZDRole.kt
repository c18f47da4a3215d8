package com.zoho.desk.provider.roles

import com.google.gson.annotations.SerializedName

/**
 * Until assigned, id and orgId are empty strings and shareDataWithPeers is true; reportsTo holds
 * another role's ID.
 */
open class ZDRole {

    /**
     * Role ID.
     */
    @SerializedName("id")
    var id: String = ""

    /**
     * Role name.
     */
    @SerializedName("name")
    var name: String? = null

    /**
     * Short description for the role.
     */
    @SerializedName("description")
    var description: String? = null

    /**
     * Role ID of the role this role reports to.
     */
    @SerializedName("reportsTo")
    var reportsTo: String? = null

    /**
     * Whether data is shared with peers of this role.
     */
    @SerializedName("shareDataWithPeers")
    var shareDataWithPeers: Boolean = true

    /**
     * Organization ID
     */
    @SerializedName("orgId")
    var orgId: String = ""

}
