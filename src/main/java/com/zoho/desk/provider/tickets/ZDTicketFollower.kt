/*
 * Gson model for one person following a ticket, with optional name and photo fields and non-null
 * id, email and following strings.
 */
package com.zoho.desk.provider.tickets

import com.google.gson.annotations.SerializedName

/*
*
* * ZDTicketFollower will have the follower information
*
* */
open class ZDTicketFollower {

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("photoURL")
    var photoURL: String? = null

    @SerializedName("following")
    var following = ""

    @SerializedName("id")
    var id = ""

    @SerializedName("email")
    var email = ""
}
