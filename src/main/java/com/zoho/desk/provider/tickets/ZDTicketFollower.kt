package com.zoho.desk.provider.tickets

import com.google.gson.annotations.SerializedName as c_2

/*
*
* * ZDTicketFollower will have the follower information
*
* */
open class ZDTicketFollower {

    @c_2("firstName")
    var firstName: String? = null

    @c_2("lastName")
    var lastName: String? = null

    @c_2("photoURL")
    var photoURL: String? = null

    /**
     * following is stored as a string, defaulting to empty, not as a boolean.
     */
    @c_2("following")
    var following = ""

    @c_2("id")
    var id = ""

    @c_2("email")
    var email = ""
}
