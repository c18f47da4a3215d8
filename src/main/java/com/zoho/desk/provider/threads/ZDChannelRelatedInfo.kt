/*
 * Carries channel details for a thread: a topic-deleted flag plus three nullable strings. Gson
 * decodes them, and they are parcelled field by field in a fixed order.
 */
package com.zoho.desk.provider.threads

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDChannelRelatedInfo() :Parcelable{

    @SerializedName("isTopicDeleted")
    var isTopicDeleted = false

    @SerializedName("forumStatus")
    var forumStatus : String?= null

    @SerializedName("sourceLink")
    var sourceLink : String? = null

    @SerializedName("topicType")
    var topicType : String? = null

    constructor(parcel: Parcel) : this() {
        // The flag travels as one byte. writeToParcel puts 1 for true and 0 for false, and any
        // nonzero byte reads back as true. For example, a written 1 compares != 0 and gives true.
        isTopicDeleted = parcel.readByte() != 0.toByte()
        forumStatus = parcel.readString()
        sourceLink = parcel.readString()
        topicType = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isTopicDeleted) 1 else 0)
        parcel.writeString(forumStatus)
        parcel.writeString(sourceLink)
        parcel.writeString(topicType)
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
