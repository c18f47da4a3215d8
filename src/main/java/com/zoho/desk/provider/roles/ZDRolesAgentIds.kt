package com.zoho.desk.provider.roles

import com.google.gson.annotations.SerializedName

/**
 * Agent IDs linked to a role; the list starts empty.
 */
open class ZDRolesAgentIds {

    /**
     * IDs of the agents associated with the role.
     */
    @SerializedName("associatedAgents")
    var associatedAgents: ArrayList<String> = ArrayList()

}
