package com.zoho.desk.provider.agents

import com.google.gson.annotations.SerializedName

/**
 * An agent as the desk API returns it (agents/{id}, myinfo); written from the fields its callers read.
 */
open class ZDAgentDetail {
    @SerializedName("id")
    var id: String = ""
    @SerializedName("firstName")
    var firstName: String? = null
    @SerializedName("lastName")
    var lastName: String = ""
    @SerializedName("name")
    var name: String = ""
    @SerializedName("emailId")
    var emailId: String = ""
    @SerializedName("photoURL")
    var photoURL: String? = null
    @SerializedName("zuid")
    var zuid: String = ""
    @SerializedName("roleId")
    var roleId: String = ""
    @SerializedName("profileId")
    var profileId: String = ""
    @SerializedName("status")
    var status: String = ""
    @SerializedName("associatedDepartmentIds")
    var associatedDepartmentIds: ArrayList<String> = ArrayList()
}
