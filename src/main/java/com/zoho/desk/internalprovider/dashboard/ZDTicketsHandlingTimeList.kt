/*
 * Groups per-status handling-time entries with overall totals for a dashboard response. Gson fills
 * the list and the three summary strings; as a Parcelable the object writes the nested array first
 * and then totalTickets, totalAvgHandlingTime and avgHandlingTime. The Parcel constructor reads in
 * that same sequence, since the strings sit after the array in the stream.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDTicketsHandlingTimeList(): Parcelable {

    @field:SerializedName("data")
    var data: ArrayList<ZDTicketsHandlingTimeData> = ArrayList()

    /**
     * Overall ticket count, kept as a string defaulting to "0" rather than being summed from the
     * entries in data.
     */
    @field:SerializedName("totalTickets")
    var totalTickets: String = "0"

    @field:SerializedName("totalAvgHandlingTime")
    var totalAvgHandlingTime: String = ""

    @field:SerializedName("avgHandlingTime")
    var avgHandlingTime: String = ""

    constructor(parcel: Parcel) : this() {
        // readParcelableArray returns a Parcelable[], so each element is cast on its own
        data = (parcel.readParcelableArray(ZDTicketsHandlingTimeData::class.java.classLoader) as Array<Parcelable>)
            .mapTo(ArrayList()) { it as ZDTicketsHandlingTimeData }
        // Reached only after the whole array has been consumed, so these reads pick up the strings
        // written right after it.
        totalTickets = parcel.readString()
        totalAvgHandlingTime = parcel.readString()
        avgHandlingTime = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The array goes first; moving it after the strings would need the same move in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(data.toTypedArray(), flags)
        parcel.writeString(totalTickets)
        parcel.writeString(totalAvgHandlingTime)
        parcel.writeString(avgHandlingTime)
    }

    companion object CREATOR : Parcelable.Creator<ZDTicketsHandlingTimeList> {
        override fun createFromParcel(parcel: Parcel): ZDTicketsHandlingTimeList {
            return ZDTicketsHandlingTimeList(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketsHandlingTimeList?> {
            return arrayOfNulls(size)
        }
    }
}
