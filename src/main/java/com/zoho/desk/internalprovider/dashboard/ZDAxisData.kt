/*
 * Holds one axis option (label, selected flag, field id) that Gson fills from JSON keys and
 * Android passes between components by writing all three values to a Parcel and reading them back
 * in the same order.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDAxisData() : Parcelable {

    @SerializedName("displayLabel")
    var displayLabel : String = ""

    @SerializedName("isSelected")
    var isSelected: Boolean = false

    @SerializedName("fieldId")
    var fieldId : String = ""

    /**
     * Must read in the order writeToParcel writes; a null string becomes empty.
     */
    constructor(parcel: Parcel) : this() {
        displayLabel = parcel.readString()?:""
        isSelected = parcel.readByte() != 0.toByte()
        fieldId = parcel.readString()?:""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayLabel)
        // Parcel has no boolean write here, so true is stored as byte 1 and false as 0.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeString(fieldId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDAxisData> {
        override fun createFromParcel(parcel: Parcel): ZDAxisData {
            return ZDAxisData(parcel)
        }

        override fun newArray(size: Int): Array<ZDAxisData?> {
            return arrayOfNulls(size)
        }
    }

}
