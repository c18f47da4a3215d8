package com.zoho.desk.provider.ticketcount

import ob.c_2

/**
 * Holds the count as text; it starts as an empty string.
 */
open class ZDTicketCount {

    @c_2("count")
    var count: String = ""
}
