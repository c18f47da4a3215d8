package com.zoho.desk.provider.ticketcount

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds the count as text; it starts as an empty string.
 */
open class ZDTicketCount {

    @c_2("count")
    var count: String = ""
}
