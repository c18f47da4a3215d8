/*
 * Models one status mapping, with its name, type, ID and restore-to-default flag, and parcels
 * these four fields for passing between Android components.
 */
package com.zoho.desk.provider.statusmapping

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDStatusMapping() : Parcelable {

    /**
     * Name of the status.
     */
    @SerializedName("name")
    var name: String = ""

    /**
     * Type of the status.
     */
    @SerializedName("statusType")
    var statusType: String = ""

    /**
     * Unique identifier of the status.
     */
    @SerializedName("id")
    var id: String = ""

    /**
     * Restore-to-default flag of the status.
     */
    @SerializedName("restoretoDefault")
    var restoreToDefault: Boolean = false

    /**
     * Fields are read back in the exact order writeToParcel wrote them, flag byte first;
     * reordering either side would shift every later value.
     */
    constructor(parcel: Parcel) : this() {
        // A flag written as true is stored as byte 1, which is nonzero and so reads back as true.
        restoreToDefault = parcel.readByte() != 0.toByte()
        name = parcel.readString()!!
        statusType = parcel.readString()!!
        id = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (restoreToDefault) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(statusType)
        parcel.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZDStatusMapping> {
        override fun createFromParcel(parcel: Parcel): ZDStatusMapping = ZDStatusMapping(parcel)

        override fun newArray(size: Int): Array<ZDStatusMapping?> = arrayOfNulls(size)
    }

}
