/*
 * Extends the conversation thread model with thread detail: attachments, content, channel info,
 * two flags and an optional full-content URL. Parcelling is layered. The parent writes and reads
 * its own fields first, then this class appends its fields in a fixed order, so the parcel
 * constructor and writeToParcel must always change together.
 */
package com.zoho.desk.provider.threads

import android.os.Parcel
import android.os.Parcelable

import com.zoho.desk.provider.attachments.ZDAttachment

import com.google.gson.annotations.SerializedName

open class ZDThreadDetail : ZDTicketConversationThread {

    @SerializedName("attachments")
    var attachmentList: ArrayList<ZDAttachment> = arrayListOf()

    @SerializedName("content")
    var content: String = ""

    @SerializedName("attachmentCount")
    var attachmentCount: Int = 0

    @SerializedName("channelRelatedInfo")
    var channelRelatedInfo: ZDChannelRelatedInfo? = null

    @SerializedName("isContentTruncated")
    var isContentTruncated: Boolean = false

    @SerializedName("isDescriptionThread")
    var isDescriptionThread: Boolean = false

    @SerializedName("fullContentURL")
    var fullContentURL :String?= null

    constructor() : super()

    /**
     * super(parcel) consumes the parent's fields before any read here, matching the
     * super.writeToParcel call that comes first when writing.
     */
    constructor(parcel: Parcel) : super(parcel) {
        attachmentList = parcel.readArrayList(ZDAttachment::class.java.classLoader) as ArrayList<ZDAttachment>
        content = parcel.readString()!!
        attachmentCount = parcel.readInt()
        // readParcelable reads the class name stored by writeParcelable and returns null when null
        // was written, which suits the nullable channelRelatedInfo.
        channelRelatedInfo = parcel.readParcelable(ZDChannelRelatedInfo::class.java.classLoader)
        // Each flag is one byte, 1 for true and 0 for false. For example, isContentTruncated true
        // writes 1, and 1 != 0 reads back as true.
        isContentTruncated = parcel.readByte() != 0.toByte()
        isDescriptionThread = parcel.readByte() != 0.toByte()
        fullContentURL = parcel.readString()

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeList(attachmentList)
        parcel.writeString(content)
        parcel.writeInt(attachmentCount)
        parcel.writeParcelable(channelRelatedInfo,flags)
        parcel.writeByte(if (isContentTruncated) 1 else 0)
        parcel.writeByte(if (isDescriptionThread) 1 else 0)
        parcel.writeString(fullContentURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDThreadDetail> {
        override fun createFromParcel(parcel: Parcel): ZDThreadDetail {
            return ZDThreadDetail(parcel)
        }

        override fun newArray(size: Int): Array<ZDThreadDetail?> {
            return arrayOfNulls(size)
        }
    }
}
