/*
 * Describes one blueprint by name, id and active flag as parsed by Gson, and parcels it in the
 * order string, byte, string. Fields default to empty strings and false when the JSON leaves them
 * out.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDBlueprintMetaInfo() : Parcelable {

    @SerializedName("blueprintName")
    var blueprintName: String = ""

    @SerializedName("blueprintId")
    var blueprintId: String = ""

    @SerializedName("isActive")
    var isActive: Boolean = false

    constructor(parcel: Parcel) : this() {
        blueprintName = parcel.readString()
        // The boolean is stored as one byte between the two strings, matching writeToParcel; only
        // a zero byte reads as false.
        isActive = parcel.readByte() != 0.toByte()
        blueprintId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blueprintName)
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeString(blueprintId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDBlueprintMetaInfo> {
        override fun createFromParcel(parcel: Parcel): ZDBlueprintMetaInfo {
            return ZDBlueprintMetaInfo(parcel)
        }

        override fun newArray(size: Int): Array<ZDBlueprintMetaInfo?> {
            return arrayOfNulls(size)
        }
    }

}
