/*
 * Holds a contact's ticket statistics as Gson-mapped fields and lets them travel between Android
 * components as a Parcelable. Most counters are kept as Strings that default to "0", so a missing
 * JSON key still gives a readable value. A Parcel round trip relies on writeToParcel and the
 * Parcel constructor handling the ten String counters in the same order. CREATOR is what Android
 * uses to rebuild instances from a Parcel.
 */
package com.zoho.desk.provider.contacts

import android.os.Parcel
import android.os.Parcelable

import java.util.HashMap

import com.google.gson.annotations.SerializedName

open class ZDContactStatistics() : Parcelable {

    @SerializedName("firstResponseTime")
    var firstResponseTime: String = "0"

    @SerializedName("openTickets")
    var openTickets: String = "0"

    @SerializedName("responseTime")
    var responseTime: String = "0"

    @SerializedName("spamTickets")
    var spamTickets: String = "0"

    @SerializedName("totalTickets")
    var totalTickets: String = "0"

    @SerializedName("closedTickets")
    var closedTickets: String = "0"

    @SerializedName("resolutionTime")
    var resolutionTime: String = "0"

    @SerializedName("escalatedTickets")
    var escalatedTickets: String = "0"

    /**
     * Maps a channel key to its count, with both as Strings. It stays null when the JSON has no
     * such key.
     */
    @SerializedName("channelWiseCount")
    var channelWiseCount: HashMap<String,String>? = null

    @SerializedName("onholdTickets")
    var onholdTickets: String = "0"

    @SerializedName("overdueTickets")
    var overdueTickets: String = "0"

    @SerializedName("customerHappiness")
    var customerHappiness: ZDCustomerHappiness? = null

    /**
     * Reads the ten String counters in exactly the order writeToParcel writes them. The Parcel
     * stores untagged strings, so swapping two lines on one side only would silently put values
     * into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        firstResponseTime = parcel.readString()
        openTickets = parcel.readString()
        responseTime = parcel.readString()
        spamTickets = parcel.readString()
        totalTickets = parcel.readString()
        closedTickets = parcel.readString()
        resolutionTime = parcel.readString()
        escalatedTickets = parcel.readString()
        onholdTickets = parcel.readString()
        overdueTickets = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstResponseTime)
        parcel.writeString(openTickets)
        parcel.writeString(responseTime)
        parcel.writeString(spamTickets)
        parcel.writeString(totalTickets)
        parcel.writeString(closedTickets)
        parcel.writeString(resolutionTime)
        parcel.writeString(escalatedTickets)
        parcel.writeString(onholdTickets)
        parcel.writeString(overdueTickets)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDContactStatistics> {
        override fun createFromParcel(parcel: Parcel): ZDContactStatistics {
            return ZDContactStatistics(parcel)
        }

        override fun newArray(size: Int): Array<ZDContactStatistics?> {
            return arrayOfNulls(size)
        }
    }
}
