/*
 * Pairs a status string with a time string under the JSON keys "Status" and "Time", and parcels
 * both in that order.
 */
package com.zoho.desk.provider.threads

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDStatusVsTime() : Parcelable {

    @SerializedName("Status")
    var Status: String? = ""

    @SerializedName("Time")
    var Time: String? = ""

    /**
     * Serves as the element type of the read-receipt list. The reads mirror writeToParcel, and a
     * null in either slot stays null.
     */
    constructor(parcel: Parcel) : this() {
        Status = parcel.readString()
        Time = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Status)
        parcel.writeString(Time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDStatusVsTime> {
        override fun createFromParcel(parcel: Parcel): ZDStatusVsTime {
            return ZDStatusVsTime(parcel)
        }

        override fun newArray(size: Int): Array<ZDStatusVsTime?> {
            return arrayOfNulls(size)
        }
    }
}
