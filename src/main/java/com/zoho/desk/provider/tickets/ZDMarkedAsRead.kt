/*
 * Wraps an integer markedAsRead value from JSON, sent through a Parcel as one Int.
 */
package com.zoho.desk.provider.tickets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDMarkedAsRead() : Parcelable {
    @SerializedName("markedAsRead")
    var markedAsRead: Int = 0

    /**
     * Reads the single Int that writeToParcel writes; when Gson builds the object without this
     * field, the value stays 0.
     */
    constructor(parcel: Parcel) : this() {
        markedAsRead = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(markedAsRead)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDMarkedAsRead> {
        override fun createFromParcel(parcel: Parcel): ZDMarkedAsRead {
            return ZDMarkedAsRead(parcel)
        }

        override fun newArray(size: Int): Array<ZDMarkedAsRead?> {
            return arrayOfNulls(size)
        }
    }
}
