package com.zoho.desk.provider.tasks

import com.google.gson.annotations.SerializedName as c_2

open class ZDTaskTicketsDetail{
    @c_2("ticketNumber")
    var ticketNumber: String = ""
    @c_2("id")
    var id: String = ""
    /**
     * Stays null when no contact is supplied.
     */
    @c_2("contact")
    var contact: ZDTicketsContact? = null

}
