/*
 * Holds a chart's name and URL, mapped by Gson from the chartName and url keys and passed between
 * Android components as a Parcel.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDChartData() : Parcelable {
    @SerializedName("chartName")
    var chartName: String = ""
    @SerializedName("url")
    var url: String = ""

    constructor(parcel: Parcel) : this() {
        // Fields are read in the same order writeToParcel writes them, and a null string read back
        // becomes empty.
        chartName = parcel.readString() ?: ""
        url = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chartName)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<ZDChartData> {
        override fun createFromParcel(parcel: Parcel): ZDChartData {
            return ZDChartData(parcel)
        }

        override fun newArray(size: Int): Array<ZDChartData?> {
            return arrayOfNulls(size)
        }
    }
}
