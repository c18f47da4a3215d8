package com.zoho.desk.provider.agents

import com.google.gson.annotations.SerializedName

/** An agent as it is named inside other records (assignee, author, mention). */
open class ZDAgent {
    @SerializedName("id")
    var id: String = ""
    @SerializedName("name")
    var name: String = ""
    @SerializedName("firstName")
    var firstName: String? = null
    @SerializedName("lastName")
    var lastName: String = ""
    @SerializedName("emailId")
    var emailId: String = ""
    @SerializedName("photoURL")
    var photoURL: String? = null
    @SerializedName("zuid")
    var zuid: String = ""
}
