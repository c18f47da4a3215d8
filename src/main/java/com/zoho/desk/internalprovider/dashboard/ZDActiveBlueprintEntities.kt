/*
 * Holds one blueprint's name, id, active-entity count and active flag, filled by Gson from the
 * SerializedName keys, and moves it between Android components as a Parcelable. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them: name, flag
 * byte, id, then count, which is not the declaration order.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDActiveBlueprintEntities() : Parcelable {

    @SerializedName("blueprintName")
    var blueprintName: String = ""

    @SerializedName("blueprintId")
    var blueprintId: String = ""

    @SerializedName("activeEntitiesCount")
    var activeEntitiesCount: String = "0"

    @SerializedName("isActive")
    var isActive: Boolean = false

    constructor(parcel: Parcel) : this() {
        blueprintName = parcel.readString()!!
        // isActive travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isActive = parcel.readByte() != 0.toByte()
        blueprintId = parcel.readString()!!
        activeEntitiesCount = parcel.readString()!!
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blueprintName)
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeString(blueprintId)
        parcel.writeString(activeEntitiesCount)
    }

    companion object CREATOR : Parcelable.Creator<ZDActiveBlueprintEntities> {
        override fun createFromParcel(parcel: Parcel): ZDActiveBlueprintEntities {
            return ZDActiveBlueprintEntities(parcel)
        }

        override fun newArray(size: Int): Array<ZDActiveBlueprintEntities?> {
            return arrayOfNulls(size)
        }
    }

}
