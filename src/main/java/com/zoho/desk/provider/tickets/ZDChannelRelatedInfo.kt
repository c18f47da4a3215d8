/*
 * Carries a ticket's forum-topic details, filled from JSON by Gson or passed between Android
 * components as a Parcel. The Parcel constructor and writeToParcel must keep the same field order,
 * since a Parcel holds values without names.
 */
package com.zoho.desk.provider.tickets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDChannelRelatedInfo() : Parcelable {

    @SerializedName("isTopicDeleted")
    var isTopicDeleted: Boolean = false

    @SerializedName("forumStatus")
    var forumStatus: String? = null

    @SerializedName("sourceLink")
    var sourceLink : String? = null

    @SerializedName("topicType")
    var topicType: String? = null

    @SerializedName("topicId")
    var topicId: String? = null

    constructor(parcel: Parcel) : this() {
        // The Boolean travels as one byte, 1 for true and 0 otherwise; any nonzero byte reads back
        // as true.
        isTopicDeleted = parcel.readByte() != 0.toByte()
        forumStatus = parcel.readString()
        sourceLink = parcel.readString()
        topicType = parcel.readString()
        topicId = parcel.readString()
    }

    /**
     * Writes the flag first, then the four strings; a null string is written as null and reads
     * back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isTopicDeleted) 1 else 0)
        parcel.writeString(forumStatus)
        parcel.writeString(sourceLink)
        parcel.writeString(topicType)
        parcel.writeString(topicId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDChannelRelatedInfo> {
        override fun createFromParcel(parcel: Parcel): ZDChannelRelatedInfo {
            return ZDChannelRelatedInfo(parcel)
        }

        override fun newArray(size: Int): Array<ZDChannelRelatedInfo?> {
            return arrayOfNulls(size)
        }
    }
}
