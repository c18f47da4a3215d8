/*
 * Ticket summary nested in a task, holding its number, its id and an optional contact, all filled
 * by Gson.
 */
package com.zoho.desk.provider.tasks

import com.google.gson.annotations.SerializedName

open class ZDTaskTicketsDetail{
    @SerializedName("ticketNumber")
    var ticketNumber: String = ""
    @SerializedName("id")
    var id: String = ""
    @SerializedName("contact")
    var contact: ZDTicketsContact? = null

}
