/*
 * Holds a ticket count that Gson reads from the JSON count field as text.
 */
package com.zoho.desk.provider.ticketcount

import com.google.gson.annotations.SerializedName

open class ZDTicketCount {

    @SerializedName("count")
    var count: String = ""
}
