/*
 * Gson target for ticket search results: the "data" entries and a "count" that stays 0 when
 * absent.
 */
package com.zoho.desk.provider.search

import com.zoho.desk.provider.tickets.ZDTicketDetail
import com.google.gson.annotations.SerializedName

open class ZDSearchTicketsList {

    @SerializedName("count")
    var count: Int = 0

    @SerializedName("data")
    var data: ArrayList<ZDTicketDetail> = ArrayList()

}
