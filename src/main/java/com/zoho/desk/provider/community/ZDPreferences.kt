/*
 * Holds the shape, background colour and text colour strings of a label, mapped by Gson. They are
 * parceled as three strings that the constructor reads back in the order writeToParcel writes
 * them.
 */
package com.zoho.desk.provider.community

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDPreferences() : Parcelable {
    @field:SerializedName("shape")
     var shape: String = ""

    @field:SerializedName("bgColor")
    var bgColor: String = ""

    @field:SerializedName("textColor")
    var textColor: String = ""
    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel becomes "", so the fields stay non-null.
        shape = parcel.readString() ?: ""
        bgColor = parcel.readString() ?: ""
        textColor = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shape)
        parcel.writeString(bgColor)
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDPreferences> {
        override fun createFromParcel(parcel: Parcel): ZDPreferences {
            return ZDPreferences(parcel)
        }

        override fun newArray(size: Int): Array<ZDPreferences?> {
            return arrayOfNulls(size)
        }
    }
}
