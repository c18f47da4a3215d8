/*
 * Holds a nullable mapping id and type plus a flag for whether account tickets are viewable. The
 * values are parsed from JSON and made Parcelable.
 */
package com.zoho.desk.provider.contacts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDMappingInfo() : Parcelable {


    @SerializedName("mappingId")
    var mappingId: String? = null

    @SerializedName("mappingType")
    var mappingType: String? = null

    @SerializedName("isAccountTicketsViewable")
    var isAccountTicketsViewable: Boolean = false

    constructor(parcel: Parcel) : this() {
        mappingId = parcel.readString()
        mappingType = parcel.readString()
        // The flag travels as one byte. Any nonzero byte reads as true, and writeToParcel writes
        // only 1 or 0.
        isAccountTicketsViewable = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a missing mappingId or mappingType comes back from the
        // round trip as null.
        parcel.writeString(mappingId)
        parcel.writeString(mappingType)
        parcel.writeByte(if (isAccountTicketsViewable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDMappingInfo> {
        override fun createFromParcel(parcel: Parcel): ZDMappingInfo {
            return ZDMappingInfo(parcel)
        }

        override fun newArray(size: Int): Array<ZDMappingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
