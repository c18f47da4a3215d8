/*
 * Carries one blueprint's name, id, active flag and average time in hours, parsed by Gson and
 * passed between components as a Parcelable. The average time is kept as a string and defaults to
 * "0", so a missing value still reads as zero.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDAverageTimePerBlueprint() : Parcelable {
    @SerializedName("blueprintName")
    var blueprintName: String = ""

    @SerializedName("blueprintId")
    var blueprintId: String = ""

    @SerializedName("averageTimeInHours")
    var averageTimeInHours: String = "0"

    @SerializedName("isActive")
    var isActive: Boolean = false

    constructor(parcel: Parcel) : this() {
        blueprintName = parcel.readString()
        // The flag sits second in the parcel, between name and id, to match writeToParcel rather
        // than the order the fields are declared in; any nonzero byte reads back as true.
        isActive = parcel.readByte() != 0.toByte()
        blueprintId = parcel.readString()
        averageTimeInHours = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blueprintName)
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeString(blueprintId)
        parcel.writeString(averageTimeInHours)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDAverageTimePerBlueprint> {
        override fun createFromParcel(parcel: Parcel): ZDAverageTimePerBlueprint {
            return ZDAverageTimePerBlueprint(parcel)
        }

        override fun newArray(size: Int): Array<ZDAverageTimePerBlueprint?> {
            return arrayOfNulls(size)
        }
    }

}
