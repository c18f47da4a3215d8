/*
 * Adds two Gson-mapped fields to the provider ticket: an isArchived flag that is false by default,
 * and an untyped sharedDepartments list that starts empty.
 */
package com.zoho.desk.internalprovider.tickets

import com.zoho.desk.provider.tickets.ZDTicket

import com.google.gson.annotations.SerializedName

open class ZDTicketInternal : ZDTicket() {

    @SerializedName("isArchived")
    var isArchived: Boolean = false

    @SerializedName("sharedDepartments")
    var sharedDepartments: ArrayList<Any> = ArrayList()

}
