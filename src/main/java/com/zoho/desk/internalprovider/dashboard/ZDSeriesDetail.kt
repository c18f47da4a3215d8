/*
 * Describes one series entry: a value, a fromTime and a toTime, plus positive, neutral and
 * negative counts. All six are held as strings and parcelled in declaration order.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDSeriesDetail() : Parcelable {
    @SerializedName("positiveCount")
    var positiveCount: String = "0"
    @SerializedName("fromTime")
    var fromTime: String = ""
    @SerializedName("neutralCount")
    var neutralCount: String = "0"
    @SerializedName("value")
    var value: String = ""
    @SerializedName("toTime")
    var toTime: String = ""
    @SerializedName("negativeCount")
    var negativeCount: String = ""

    constructor(parcel: Parcel) : this() {
        // The six reads follow the exact write order. Adding a field means inserting it at the
        // same position in both methods.
        positiveCount = parcel.readString()!!
        fromTime = parcel.readString()!!
        neutralCount = parcel.readString()!!
        value = parcel.readString()!!
        toTime = parcel.readString()!!
        negativeCount = parcel.readString()!!

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(positiveCount)
        parcel.writeString(fromTime)
        parcel.writeString(neutralCount)
        parcel.writeString(value)
        parcel.writeString(toTime)
        parcel.writeString(negativeCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDSeriesDetail> {
        override fun createFromParcel(parcel: Parcel): ZDSeriesDetail {
            return ZDSeriesDetail(parcel)
        }

        override fun newArray(size: Int): Array<ZDSeriesDetail?> {
            return arrayOfNulls(size)
        }
    }
}
