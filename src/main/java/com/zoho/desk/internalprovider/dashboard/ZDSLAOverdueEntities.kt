/*
 * Describes a blueprint by name and id, with a count of SLA overdue entities and an active flag,
 * decoded by Gson and passed between components as a Parcelable.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDSLAOverdueEntities() : Parcelable {

    @SerializedName("blueprintName")
    var blueprintName = ""

    @SerializedName("blueprintId")
    var blueprintId = ""

    @SerializedName("slaOverdueEntitiesCount")
    var slaOverdueEntitiesCount = "0"

    @SerializedName("isActive")
    var isActive = false

    /**
     * The isActive byte sits second in the parcel, between blueprintName and blueprintId, not in
     * declaration order. writeToParcel uses the same sequence, and any nonzero byte reads back as
     * true.
     */
    constructor(parcel: Parcel) : this() {
        blueprintName = parcel.readString()
        isActive = parcel.readByte() != 0.toByte()
        blueprintId = parcel.readString()
        slaOverdueEntitiesCount = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blueprintName)
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeString(blueprintId)
        parcel.writeString(slaOverdueEntitiesCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDSLAOverdueEntities> {
        override fun createFromParcel(parcel: Parcel): ZDSLAOverdueEntities {
            return ZDSLAOverdueEntities(parcel)
        }

        override fun newArray(size: Int): Array<ZDSLAOverdueEntities?> {
            return arrayOfNulls(size)
        }
    }
}
