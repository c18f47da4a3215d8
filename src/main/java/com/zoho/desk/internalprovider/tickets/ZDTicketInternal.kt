package com.zoho.desk.internalprovider.tickets

import com.zoho.desk.provider.tickets.ZDTicket

import com.google.gson.annotations.SerializedName as JsonKey

open class ZDTicketInternal : ZDTicket() {

    @JsonKey("isArchived")
    var isArchived: Boolean = false

    /**
     * The list starts empty rather than null, and its elements are untyped.
     */
    @JsonKey("sharedDepartments")
    var sharedDepartments: ArrayList<Any> = ArrayList()

}
