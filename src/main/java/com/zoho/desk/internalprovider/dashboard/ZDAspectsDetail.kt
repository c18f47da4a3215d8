/*
 * Holds a positive, negative and neutral breakdown, each with a percentage-change value, as
 * strings that Gson fills from the JSON keys named in the annotations. It is also a Parcelable so
 * it can be passed between components. Fields start as empty strings, so a key missing from the
 * JSON leaves an empty value rather than null.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDAspectsDetail() : Parcelable {
    @SerializedName("neutralPercentageChange")
    var neutralPercentageChange: String = ""

    @SerializedName("negative")
    var negative: String = ""

    @SerializedName("negativePercentageChange")
    var negativePercentageChange: String = ""

    @SerializedName("neutral")
    var neutral: String = ""

    @SerializedName("positivePercentageChange")
    var positivePercentageChange: String = ""

    @SerializedName("positive")
    var positive: String = ""

    /**
     * Reads the six strings in exactly the order writeToParcel writes them; reordering one side
     * without the other swaps values between fields.
     */
    constructor(parcel: Parcel) : this() {
        neutralPercentageChange = parcel.readString()
        negative = parcel.readString()
        negativePercentageChange = parcel.readString()
        neutral = parcel.readString()
        positivePercentageChange = parcel.readString()
        positive = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(neutralPercentageChange)
        parcel.writeString(negative)
        parcel.writeString(negativePercentageChange)
        parcel.writeString(neutral)
        parcel.writeString(positivePercentageChange)
        parcel.writeString(positive)
    }

    /**
     * Zero tells the platform the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDAspectsDetail> {
        override fun createFromParcel(parcel: Parcel): ZDAspectsDetail {
            return ZDAspectsDetail(parcel)
        }

        override fun newArray(size: Int): Array<ZDAspectsDetail?> {
            return arrayOfNulls(size)
        }
    }

}
