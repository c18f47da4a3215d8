/*
 * Holds the ticket count and average handling time for one status as strings filled by Gson, and
 * moves them through a Parcel. The write order in writeToParcel (count, status, avgHandlingTime)
 * is the contract the Parcel constructor relies on; ZDTicketsHandlingTimeList nests this type as
 * its list element.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDTicketsHandlingTimeData() : Parcelable {

    @field:SerializedName("count")
    var count: String = "0"

    @field:SerializedName("status")
    var status: String = ""

    @field:SerializedName("avgHandlingTime")
    var avgHandlingTime: String = ""

    /**
     * Each read consumes the next string in the Parcel, so these three lines must stay in write
     * order.
     */
    constructor(parcel: Parcel) : this() {
        count = parcel.readString()
        status = parcel.readString()
        avgHandlingTime = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
        parcel.writeString(status)
        parcel.writeString(avgHandlingTime)
    }

    companion object CREATOR : Parcelable.Creator<ZDTicketsHandlingTimeData> {
        override fun createFromParcel(parcel: Parcel): ZDTicketsHandlingTimeData {
            return ZDTicketsHandlingTimeData(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketsHandlingTimeData?> {
            return arrayOfNulls(size)
        }
    }
}
