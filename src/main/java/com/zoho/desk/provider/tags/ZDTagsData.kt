/*
 * Holds one tag read from JSON by Gson, with each SerializedName key filling the matching
 * property. As a Parcelable it can also be passed between Android components. writeToParcel and
 * the Parcel constructor must handle the four strings in the same order.
 */
package com.zoho.desk.provider.tags

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDTagsData() : Parcelable{
    /**
     * The count is kept as a string and stays "0" when the JSON leaves it out.
     */
    @SerializedName("ticketCount")
    var ticketCount: String = "0"
    @SerializedName("name")
    var name: String = ""
    @SerializedName("tagType")
    var tagType: String = ""
    @SerializedName("id")
    var id: String = ""

    constructor(parcel: Parcel) : this() {
        // Reads mirror the write order in writeToParcel, and a null string read here throws a
        // NullPointerException through !!.
        ticketCount = parcel.readString()!!
        name = parcel.readString()!!
        tagType = parcel.readString()!!
        id = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticketCount)
        parcel.writeString(name)
        parcel.writeString(tagType)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDTagsData> {
        override fun createFromParcel(parcel: Parcel): ZDTagsData {
            return ZDTagsData(parcel)
        }

        override fun newArray(size: Int): Array<ZDTagsData?> {
            return arrayOfNulls(size)
        }
    }


}
