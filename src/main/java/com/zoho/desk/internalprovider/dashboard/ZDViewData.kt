/*
 * Describes one view entry read from JSON via Gson and passed between Android components as a
 * Parcelable, writing four strings then a one-byte flag and reading them back in the same order.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDViewData():Parcelable {

    @SerializedName("id")
    var id:String = ""

    @SerializedName("name")
    var name:String = ""

    @SerializedName("displayLabel")
    var displayLabel:String = ""

    @SerializedName("sanitizedName")
    var sanitizedName:String = ""

    /**
     * Starts as true, so an instance made through the no-arg constructor counts as a custom view
     * unless a value is set afterwards.
     */
    @SerializedName("isCustomView")
    var isCustomView:Boolean = true

    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        displayLabel = parcel.readString() ?: ""
        sanitizedName = parcel.readString() ?: ""
        // A nonzero byte means true, matching the 1 or 0 that writeToParcel emits.
        isCustomView = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(displayLabel)
        parcel.writeString(sanitizedName)
        parcel.writeByte(if (isCustomView) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDViewData> {
        override fun createFromParcel(parcel: Parcel): ZDViewData {
            return ZDViewData(parcel)
        }

        override fun newArray(size: Int): Array<ZDViewData?> {
            return arrayOfNulls(size)
        }
    }
}
