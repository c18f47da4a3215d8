package com.zoho.desk.provider.tickets

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * Starts as an empty list, not null, so it can be iterated until it is replaced.
 */
class ZDTicketsList {
    
    @c_2("data")
    var data:ArrayList<ZDTicket> = ArrayList()
}
