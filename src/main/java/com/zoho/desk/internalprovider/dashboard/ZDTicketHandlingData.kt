/*
 * Stores one agent's ticket-handling figures (id, ticket count, average handling time, name and
 * email) as strings mapped from JSON by Gson, and serializes them as a Parcelable. The Parcel
 * constructor reads the five strings in exactly the order writeToParcel writes them, so a new
 * field has to go at the same position in both.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDTicketHandlingData() : Parcelable {

    @field:SerializedName("agentId")
    var agentId: String = ""

    /**
     * Kept as a string defaulting to "0"; nothing in this class parses it as a number.
     */
    @field:SerializedName("ticketCount")
    var ticketCount: String = "0"

    @field:SerializedName("avgHandlingTime")
    var avgHandlingTime: String = ""

    @field:SerializedName("agentName")
    var agentName: String = ""

    @field:SerializedName("email")
    var email: String = ""

    /**
     * Each null read falls back to the same default as its declaration, so a rebuilt object never
     * carries null fields.
     */
    constructor(parcel: Parcel) : this() {
        agentId = parcel.readString() ?: ""
        ticketCount = parcel.readString() ?: "0"
        avgHandlingTime = parcel.readString() ?: ""
        agentName = parcel.readString() ?: ""
        email = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agentId)
        parcel.writeString(ticketCount)
        parcel.writeString(avgHandlingTime)
        parcel.writeString(agentName)
        parcel.writeString(email)
    }

    companion object CREATOR : Parcelable.Creator<ZDTicketHandlingData> {
        override fun createFromParcel(parcel: Parcel): ZDTicketHandlingData {
            return ZDTicketHandlingData(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketHandlingData?> {
            return arrayOfNulls(size)
        }
    }
}
