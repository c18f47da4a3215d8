/*
 * Holds a state's name, id and averageTimeInHours as read by Gson, and parcels the three strings
 * in declaration order.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDStates() : Parcelable {
    @SerializedName("stateName")
    var stateName: String = ""
    @SerializedName("stateId")
    var stateId: String = ""
    /**
     * Kept as a string defaulting to "0"; converting it to a number is left to callers.
     */
    @SerializedName("averageTimeInHours")
    var averageTimeInHours: String = "0"

    constructor(parcel: Parcel) : this() {
        // Reads mirror the writeToParcel order, and each !! expects the non-null string this class
        // writes.
        stateName = parcel.readString()!!
        stateId = parcel.readString()!!
        averageTimeInHours = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stateName)
        parcel.writeString(stateId)
        parcel.writeString(averageTimeInHours)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDStates> {
        override fun createFromParcel(parcel: Parcel): ZDStates {
            return ZDStates(parcel)
        }

        override fun newArray(size: Int): Array<ZDStates?> {
            return arrayOfNulls(size)
        }
    }
}
