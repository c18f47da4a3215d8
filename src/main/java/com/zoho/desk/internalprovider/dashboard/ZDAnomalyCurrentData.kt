/*
 * Holds a count, a value, from and to time strings and an anomaly flag for one entry, mapped by
 * Gson and sent through a Parcel. Both Parcel methods handle the fields in declaration order, with
 * the flag as a trailing byte.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDAnomalyCurrentData() : Parcelable {

    @SerializedName("count")
    var count: String = "0"

    @SerializedName("fromTime")
    var fromTime: String = ""

    @SerializedName("value")
    var value: String = ""

    @SerializedName("toTime")
    var toTime: String = ""

    @SerializedName("anomaly")
    var anomaly: Boolean = false

    /**
     * Each readString is forced non-null with !!, so a parcel carrying a null string fails here
     * with a NullPointerException instead of storing null.
     */
    constructor(parcel: Parcel) : this() {
        count = parcel.readString()!!
        fromTime = parcel.readString()!!
        value = parcel.readString()!!
        toTime = parcel.readString()!!
        anomaly = parcel.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
        parcel.writeString(fromTime)
        parcel.writeString(value)
        parcel.writeString(toTime)
        parcel.writeByte(if (anomaly) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ZDAnomalyCurrentData> {
        override fun createFromParcel(parcel: Parcel): ZDAnomalyCurrentData {
            return ZDAnomalyCurrentData(parcel)
        }

        override fun newArray(size: Int): Array<ZDAnomalyCurrentData?> {
            return arrayOfNulls(size)
        }
    }

}
