/*
 * Holds one status label and its ticket count as strings, mapped by Gson and parcelled in the
 * order count, then status.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDActiveTicketsData() : Parcelable {

    @SerializedName("count")
    var count: String = "0"

    @SerializedName("status")
    var status: String = ""

    constructor(parcel: Parcel) : this() {
        // Reads count before status to mirror writeToParcel; if either side were swapped, each
        // value would land in the other field without any error.
        count = parcel.readString()!!
        status = parcel.readString()!!
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
        parcel.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<ZDActiveTicketsData> {
        override fun createFromParcel(parcel: Parcel): ZDActiveTicketsData {
            return ZDActiveTicketsData(parcel)
        }

        override fun newArray(size: Int): Array<ZDActiveTicketsData?> {
            return arrayOfNulls(size)
        }
    }

}
