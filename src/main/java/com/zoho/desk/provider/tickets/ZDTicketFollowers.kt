/*
 * Gson wrapper whose data array holds followers, empty by default.
 */
package com.zoho.desk.provider.tickets

import com.google.gson.annotations.SerializedName

open class ZDTicketFollowers {
    @SerializedName("data")
    var data: ArrayList<ZDTicketFollower> = arrayListOf()
}
