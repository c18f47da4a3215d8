/*
 * Adds an isArchived flag, filled by Gson from JSON and false by default, to the provider ticket
 * detail.
 */
package com.zoho.desk.internalprovider.tickets

import com.zoho.desk.provider.tickets.ZDTicketDetail

import com.google.gson.annotations.SerializedName

open class ZDTicketDetailInternal : ZDTicketDetail() {

    @SerializedName("isArchived")
    var isArchived: Boolean = false
}
