/*
 * Holds one canned entry's id, title, tags and message texts, filled by Gson from JSON or rebuilt
 * from a Parcel. The five strings go into the parcel in declaration order and are read back in
 * that same order.
 */
package com.zoho.desk.internalprovider.im

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDCannedDetail() : Parcelable {

    @SerializedName("id")
    var id : String? = ""

    @SerializedName("title")
    var title : String? = ""

    @SerializedName("tags")
    var tags : String? = ""

    @SerializedName("displayMessage")
    var displayMessage : String? = ""

    @SerializedName("message")
    var message : String? = ""

    /**
     * The fields start as "" but readString can return null, and these nullable fields keep it, so
     * a null written out comes back as null, not "".
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        title = parcel.readString()
        tags = parcel.readString()
        displayMessage = parcel.readString()
        message = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(tags)
        parcel.writeString(displayMessage)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDCannedDetail> {
        override fun createFromParcel(parcel: Parcel): ZDCannedDetail {
            return ZDCannedDetail(parcel)
        }

        override fun newArray(size: Int): Array<ZDCannedDetail?> {
            return arrayOfNulls(size)
        }
    }
}
