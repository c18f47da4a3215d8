/*
 * Holds a ticket resolution with its author, modification time and content, from JSON by Gson or
 * from a Parcel. The author is nested as a Parcelable ahead of the two strings, so read and write
 * order must match.
 */
package com.zoho.desk.provider.tickets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDResolution() : Parcelable {
    @SerializedName("author")
    var author: ZDResolutionAuthor? = null

    @SerializedName("modifiedTime")
    var modifiedTime: String? = null

    @SerializedName("content")
    var content: String? = null

    constructor(parcel: Parcel) : this() {
        // readParcelable uses ZDResolutionAuthor's class loader to find the class named in the
        // parcel and its CREATOR; a null author written by writeParcelable reads back as null.
        author = parcel.readParcelable(ZDResolutionAuthor::class.java.classLoader)
        modifiedTime = parcel.readString()
        content = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(author, flags)
        parcel.writeString(modifiedTime)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDResolution> {
        override fun createFromParcel(parcel: Parcel): ZDResolution {
            return ZDResolution(parcel)
        }

        override fun newArray(size: Int): Array<ZDResolution?> {
            return arrayOfNulls(size)
        }
    }
}
