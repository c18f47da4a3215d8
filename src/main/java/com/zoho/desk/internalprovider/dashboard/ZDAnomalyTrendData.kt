/*
 * Holds one trend entry's count and value as strings, mapped by Gson and parcelled as count, then
 * value, the same order in which the Parcel constructor reads them back.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDAnomalyTrendData() : Parcelable {

    @SerializedName("count")
    var count: String = "0"

    @SerializedName("value")
    var value: String = ""

    constructor(parcel: Parcel) : this() {
        // Parcel strings carry no field names, so position alone ties each string to its field.
        count = parcel.readString()!!
        value = parcel.readString()!!
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<ZDAnomalyTrendData> {
        override fun createFromParcel(parcel: Parcel): ZDAnomalyTrendData {
            return ZDAnomalyTrendData(parcel)
        }

        override fun newArray(size: Int): Array<ZDAnomalyTrendData?> {
            return arrayOfNulls(size)
        }
    }

}
