/*
 * Holds a topic tag's name and permalink, mapped by Gson and parceled as two strings.
 */
package com.zoho.desk.provider.community

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDTags() : Parcelable {
    @field:SerializedName("permalink")
     var permalink: String = ""

    @field:SerializedName("name")
    var name: String = ""
    constructor(parcel: Parcel) : this() {
        // name is read before permalink, matching writeToParcel even though permalink is declared
        // first. Swapping either side alone would exchange the two values.
        name = parcel.readString() ?: ""
        permalink = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(permalink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDTags> {
        override fun createFromParcel(parcel: Parcel): ZDTags {
            return ZDTags(parcel)
        }

        override fun newArray(size: Int): Array<ZDTags?> {
            return arrayOfNulls(size)
        }
    }
}
