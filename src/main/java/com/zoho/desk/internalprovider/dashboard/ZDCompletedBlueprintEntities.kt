/*
 * Describes one blueprint's completed-entity count and active flag, mapped from JSON by Gson and
 * sent as a Parcelable. The Parcel constructor must read fields in the order writeToParcel writes
 * them, which differs from declaration order.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDCompletedBlueprintEntities() : Parcelable {

    @SerializedName("blueprintName")
    var blueprintName = ""
    @SerializedName("blueprintId")
    var blueprintId = ""
    @SerializedName("completedEntitiesCount")
    var completedEntitiesCount = "0"
    @SerializedName("isActive")
    var isActive = false

    constructor(parcel: Parcel) : this() {
        blueprintName = parcel.readString()!!
        // The byte follows the name in parcel order, not declaration order. Moving it on only the
        // read or only the write side shifts every later field, and any nonzero byte reads as
        // true.
        isActive = parcel.readByte() != 0.toByte()
        blueprintId = parcel.readString()!!
        completedEntitiesCount = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blueprintName)
        // True is stored as byte 1 and false as 0, which the nonzero test in the constructor turns
        // back into the same boolean.
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeString(blueprintId)
        parcel.writeString(completedEntitiesCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDCompletedBlueprintEntities> {
        override fun createFromParcel(parcel: Parcel): ZDCompletedBlueprintEntities {
            return ZDCompletedBlueprintEntities(parcel)
        }

        override fun newArray(size: Int): Array<ZDCompletedBlueprintEntities?> {
            return arrayOfNulls(size)
        }
    }

}
