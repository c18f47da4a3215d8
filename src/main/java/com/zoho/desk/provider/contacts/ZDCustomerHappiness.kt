/*
 * Holds three Int counts (bad, ok, good) mapped from JSON, each 0 when absent, and makes them
 * Parcelable. ZDContactStatistics refers to this type through its customerHappiness field.
 */
package com.zoho.desk.provider.contacts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDCustomerHappiness() : Parcelable {

    @SerializedName("badCount")
    var badCount: Int = 0

    @SerializedName("okCount")
    var okCount: Int = 0

    @SerializedName("goodCount")
    var goodCount: Int = 0

    /**
     * The bad, ok, good order must match writeToParcel exactly, because the Parcel stores three
     * unlabeled Ints.
     */
    constructor(parcel: Parcel) : this() {
        badCount = parcel.readInt()
        okCount = parcel.readInt()
        goodCount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(badCount)
        parcel.writeInt(okCount)
        parcel.writeInt(goodCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDCustomerHappiness> {
        override fun createFromParcel(parcel: Parcel): ZDCustomerHappiness {
            return ZDCustomerHappiness(parcel)
        }

        override fun newArray(size: Int): Array<ZDCustomerHappiness?> {
            return arrayOfNulls(size)
        }
    }
}
