/*
 * Describes a help center by name, id, url and status. All four are Strings that default to empty,
 * read from JSON and passed between Android components as a Parcelable.
 */
package com.zoho.desk.provider.contacts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDHelpCenter() : Parcelable {

    @SerializedName("name")
    var name: String = ""

    @SerializedName("id")
    var id: String = ""

    @SerializedName("url")
    var url: String = ""

    @SerializedName("status")
    var status: String = ""

    /**
     * Reads name, id, url and status in the order writeToParcel writes them. All four are plain
     * Strings, so reordering one side alone would swap values between fields without any error.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        id = parcel.readString()
        url = parcel.readString()
        status = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDHelpCenter> {
        override fun createFromParcel(parcel: Parcel): ZDHelpCenter {
            return ZDHelpCenter(parcel)
        }

        override fun newArray(size: Int): Array<ZDHelpCenter?> {
            return arrayOfNulls(size)
        }
    }
}
