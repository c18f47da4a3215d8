/*
 * Holds a channel's reply settings: three flags and the allowed content types. In the parcel they
 * are written as three bytes, then a string list, and the parcel constructor reads them back in
 * exactly that order.
 */
package com.zoho.desk.provider.channels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDReplyConfig() :
    Parcelable {
    @SerializedName("contentTypes")
    var contentTypes : ArrayList<String>? = arrayListOf()
    @SerializedName("updateRecords")
    var updateRecords = false
    @SerializedName("acceptsAttachments")
    var acceptsAttachments = false
    @SerializedName("includeQuotedMessage")
    var includeQuotedMessage = false

    constructor(parcel: Parcel) : this() {
        // Each flag is one byte, 1 for true, read in the same order writeToParcel wrote them.
        updateRecords = parcel.readByte() != 0.toByte()
        acceptsAttachments = parcel.readByte() != 0.toByte()
        includeQuotedMessage = parcel.readByte() != 0.toByte()
        // Fills the list that the primary constructor already created, so contentTypes must be
        // non-null at this point.
        parcel.readStringList(contentTypes)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (updateRecords) 1 else 0)
        parcel.writeByte(if (acceptsAttachments) 1 else 0)
        parcel.writeByte(if (includeQuotedMessage) 1 else 0)
        // The string list comes last, so any new field has to be added in the same position in
        // both methods.
        parcel.writeStringList(contentTypes)
    }


    companion object CREATOR : Parcelable.Creator<ZDReplyConfig> {
        override fun createFromParcel(parcel: Parcel): ZDReplyConfig {
            return ZDReplyConfig(parcel)
        }

        override fun newArray(size: Int): Array<ZDReplyConfig?> {
            return arrayOfNulls(size)
        }
    }
}
