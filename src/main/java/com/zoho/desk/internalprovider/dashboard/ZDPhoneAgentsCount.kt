/*
 * Holds phone-agent counts keyed by status name as Gson reads them from JSON. It parcels them as
 * six strings that are written and read in the same fixed order.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDPhoneAgentsCount() : Parcelable {

    @SerializedName("AVAILABLE")
    var AVAILABLE = "0"
    @SerializedName("ONCALL")
    var ONCALL = "0"
    @SerializedName("ACW")
    var ACW = "0"
    @SerializedName("BUSY")
    var BUSY = "0"
    @SerializedName("OFFLINE")
    var OFFLINE = "0"
    /**
     * Unlike the other counts, ONLINE defaults to an empty string rather than "0", so an absent
     * JSON key leaves it empty.
     */
    @SerializedName("ONLINE")
    var ONLINE = ""

    /**
     * Each read must match the write order below, and a null string read back makes !! throw.
     */
    constructor(parcel: Parcel) : this() {
        AVAILABLE = parcel.readString()!!
        ONCALL = parcel.readString()!!
        ACW = parcel.readString()!!
        BUSY = parcel.readString()!!
        OFFLINE = parcel.readString()!!
        ONLINE = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AVAILABLE)
        parcel.writeString(ONCALL)
        parcel.writeString(ACW)
        parcel.writeString(BUSY)
        parcel.writeString(OFFLINE)
        parcel.writeString(ONLINE)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDPhoneAgentsCount> {
        override fun createFromParcel(parcel: Parcel): ZDPhoneAgentsCount {
            return ZDPhoneAgentsCount(parcel)
        }

        override fun newArray(size: Int): Array<ZDPhoneAgentsCount?> {
            return arrayOfNulls(size)
        }
    }

}
