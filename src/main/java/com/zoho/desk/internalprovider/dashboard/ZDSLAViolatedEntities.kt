/*
 * Models one blueprint's SLA violation entry with Gson-mapped fields, and parcels its four values
 * in a fixed order.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDSLAViolatedEntities() : Parcelable {
    @SerializedName("blueprintName")
    var blueprintName: String = ""
    @SerializedName("blueprintId")
    var blueprintId: String = ""
    @SerializedName("slaViolatedEntitiesCount")
    var slaViolatedEntitiesCount: String = "0"
    @SerializedName("isActive")
    var isActive: Boolean = false

    constructor(parcel: Parcel) : this() {
        // Reads follow the write order (name, active flag, id, count), not the declaration order.
        // Reordering only one side shifts every later field.
        blueprintName = parcel.readString()!!
        // The flag travels as a byte, so any nonzero byte reads back as true. writeToParcel only
        // ever writes 1 or 0.
        isActive = parcel.readByte().toInt() != 0
        blueprintId = parcel.readString()!!
        slaViolatedEntitiesCount = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blueprintName)
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeString(blueprintId)
        parcel.writeString(slaViolatedEntitiesCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDSLAViolatedEntities> {
        override fun createFromParcel(parcel: Parcel): ZDSLAViolatedEntities {
            return ZDSLAViolatedEntities(parcel)
        }

        override fun newArray(size: Int): Array<ZDSLAViolatedEntities?> {
            return arrayOfNulls(size)
        }
    }
}
