/*
 * Names the layout a contact uses. Gson fills it from "layoutName" and "id", and it is passed
 * through a Parcel as two strings.
 */
package com.zoho.desk.provider.contacts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDContactLayoutDetails() : Parcelable {

    @SerializedName("layoutName")
    var layoutName: String = ""

    @SerializedName("id")
    var id: String = ""

    constructor(parcel: Parcel) : this() {
        // The read order follows writeToParcel (id, then layoutName), not the order the fields are
        // declared in. Swapping either side would exchange the two values.
        id = parcel.readString()!!
        layoutName = parcel.readString()!!
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(layoutName)
    }

    companion object CREATOR : Parcelable.Creator<ZDContactLayoutDetails> {
        override fun createFromParcel(parcel: Parcel): ZDContactLayoutDetails {
            return ZDContactLayoutDetails(parcel)
        }

        override fun newArray(size: Int): Array<ZDContactLayoutDetails?> {
            return arrayOfNulls(size)
        }
    }
}
