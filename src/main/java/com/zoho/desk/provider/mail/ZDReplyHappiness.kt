/*
 * Holds a single linkHolder string from Gson and carries it through a Parcel as one string.
 */
package com.zoho.desk.provider.mail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDReplyHappiness() : Parcelable {

    @SerializedName("linkHolder")
    var linkHolder: String = ""

    constructor(parcel: Parcel) : this() {
        // readString may return null, so a missing value falls back to the empty string.
        linkHolder = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(linkHolder)
    }

    companion object CREATOR : Parcelable.Creator<ZDReplyHappiness> {
        override fun createFromParcel(parcel: Parcel): ZDReplyHappiness {
            return ZDReplyHappiness(parcel)
        }

        override fun newArray(size: Int): Array<ZDReplyHappiness?> {
            return arrayOfNulls(size)
        }
    }
}
