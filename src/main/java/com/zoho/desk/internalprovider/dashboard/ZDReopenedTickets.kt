/*
 * Holds reopened-ticket counts together with their total and avg as strings. It parcels them as
 * one array followed by two strings, and the constructor must read them back in that order.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDReopenedTickets() : Parcelable {

    @SerializedName("ticketCount")
    var ticketCount = ArrayList<ZDTicketsCountData>()
    @SerializedName("totalTicketCount")
    var totalTicketCount = "0"
    @SerializedName("avg")
    var avg = "0"

    /**
     * Reads the array first and the two strings after, matching writeToParcel; reading in any
     * other order would misread the parcel.
     */
    constructor(parcel: Parcel) : this() {
        // The parcel hands back a Parcelable[], so each element is cast on its own
        ticketCount = parcel.readParcelableArray(ZDTicketsCountData::class.java.classLoader)!!
            .mapTo(ArrayList()) { it as ZDTicketsCountData }
        totalTicketCount = parcel.readString()!!
        avg = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty ticketCount writes a zero-length array, which reads back as an empty list
        // rather than null.
        parcel.writeParcelableArray(Array<ZDTicketsCountData>(ticketCount.size, {
            ticketCount.get(it)
        }), flags)
        parcel.writeString(totalTicketCount)
        parcel.writeString(avg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDReopenedTickets> {
        override fun createFromParcel(parcel: Parcel): ZDReopenedTickets {
            return ZDReopenedTickets(parcel)
        }

        override fun newArray(size: Int): Array<ZDReopenedTickets?> {
            return arrayOfNulls(size)
        }
    }

}
