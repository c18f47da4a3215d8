/*
 * Holds one count entry from a dashboard response: a count, the value it is counted for and an
 * average handling time, all as strings filled by Gson. As a Parcelable it writes the three
 * strings in the order count, value, avgHandlingTime, and the Parcel constructor must read them in
 * that same order.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDTicketsCountData() :  Parcelable {

    /**
     * Stays "0" until Gson or the Parcel constructor sets it.
     */
    @field:SerializedName("count")
    var count : String = "0"

    @field:SerializedName("value")
    var value: String = ""

    @field:SerializedName("avgHandlingTime")
    var avgHandlingTime: String = ""

    /**
     * Reads are positional, so reordering these lines without reordering writeToParcel would
     * silently swap values.
     */
    constructor(parcel: Parcel) : this() {
        count = parcel.readString()
        value = parcel.readString()
        avgHandlingTime = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
        parcel.writeString(value)
        parcel.writeString(avgHandlingTime)
    }

    companion object CREATOR : Parcelable.Creator<ZDTicketsCountData> {
        override fun createFromParcel(parcel: Parcel): ZDTicketsCountData {
            return ZDTicketsCountData(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketsCountData?> {
            return arrayOfNulls(size)
        }
    }
}
