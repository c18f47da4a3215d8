package com.zoho.desk.provider.roles

import com.google.gson.annotations.SerializedName as c_2

/**
 * Until assigned, id and orgId are empty strings and shareDataWithPeers is true; reportsTo holds
 * another role's ID.
 */
open class ZDRole {

    /**
     * Role ID.
     */
    @c_2("id")
    var id: String = ""

    /**
     * Role name.
     */
    @c_2("name")
    var name: String? = null

    /**
     * Short description for the role.
     */
    @c_2("description")
    var description: String? = null

    /**
     * Role ID of the role this role reports to.
     */
    @c_2("reportsTo")
    var reportsTo: String? = null

    /**
     * Whether data is shared with peers of this role.
     */
    @c_2("shareDataWithPeers")
    var shareDataWithPeers: Boolean = true

    /**
     * Organization ID
     */
    @c_2("orgId")
    var orgId: String = ""

}
