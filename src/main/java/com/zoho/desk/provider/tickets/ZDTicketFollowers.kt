package com.zoho.desk.provider.tickets

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds the follower list under the data key; it starts empty and is never null.
 */
open class ZDTicketFollowers {
    @c_2("data")
    var data: ArrayList<ZDTicketFollower> = arrayListOf()
}
