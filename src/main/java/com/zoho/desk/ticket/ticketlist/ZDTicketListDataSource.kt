/*
 * Holds an organization id, a mutable list of ZDTicket and a ListQuery config, and implements
 * Parcelable so an instance can be sent through a Parcel.
 */
package com.zoho.desk.ticket.ticketlist

import android.os.Parcel
import android.os.Parcelable
import com.zoho.desk.provider.tickets.ZDTicket
import app.ticket.util.ListQuery

internal class ZDTicketListDataSource() : Parcelable {
    var orgId = ""
    val ticketList = ArrayList<ZDTicket>()
    var config = ListQuery.Builder().build()

    constructor(parcel: Parcel) : this() {
        orgId = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only orgId is written, so an instance rebuilt from a parcel has an empty ticketList and
        // a default config from ListQuery.Builder.
        parcel.writeString(orgId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDTicketListDataSource> {
        override fun createFromParcel(parcel: Parcel): ZDTicketListDataSource {
            return ZDTicketListDataSource(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketListDataSource?> {
            return arrayOfNulls(size)
        }
    }
}
