/*
 * Carries three Int percentages (bad, ok, good) parsed from JSON and passes them between Android
 * components as a Parcelable. Each one defaults to 0 when its key is absent.
 */
package com.zoho.desk.provider.contacts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDContactsHappiness() : Parcelable {

    @SerializedName("badPercentage")
    var badPercentage: Int = 0

    @SerializedName("okPercentage")
    var okPercentage: Int = 0

    @SerializedName("goodPercentage")
    var goodPercentage: Int = 0

    /**
     * Reads the Ints back in bad, ok, good order to match writeToParcel. A Parcel holds only raw
     * values, so both sides must keep this order.
     */
    constructor(parcel: Parcel) : this() {
        badPercentage = parcel.readInt()
        okPercentage = parcel.readInt()
        goodPercentage = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(badPercentage)
        parcel.writeInt(okPercentage)
        parcel.writeInt(goodPercentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDContactsHappiness> {
        override fun createFromParcel(parcel: Parcel): ZDContactsHappiness {
            return ZDContactsHappiness(parcel)
        }

        override fun newArray(size: Int): Array<ZDContactsHappiness?> {
            return arrayOfNulls(size)
        }
    }
}
