package com.zoho.desk.provider.community

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName

open class ZDCommunityTopic() : Parcelable {
    @field:JsonName("categoryId")
    var categoryId: String = ""

    @field:JsonName("createdTime")
    var createdTime: String = ""

    @field:JsonName("type")
    var type: String = ""

    @field:JsonName("status")
    var status: String = ""

    @field:JsonName("label")
    var label: String = ""

    /**
     * Counts are kept as text. The empty default means no value was set, which is not the same as
     * "0".
     */
    @field:JsonName("commentCount")
    var commentCount: String = ""

    @field:JsonName("permalink")
    var permalink: String = ""

    @field:JsonName("content")
    var content: String = ""

    @field:JsonName("followersCount")
    var followersCount: String = ""

    @field:JsonName("likeCount")
    var likeCount: String = ""

    @field:JsonName("subject")
    var subject: String = ""

    @field:JsonName("tag")
    var tag: ArrayList<ZDTags> = arrayListOf()

    @field:JsonName("attachments")
    var attachments: ArrayList<ZDAttachment> = arrayListOf()

    @field:JsonName("portalUrl")
    var portalUrl: String = ""

    @field:JsonName("id")
    var id: String = ""

    @field:JsonName("viewCount")
    var viewCount: String = ""

    @field:JsonName("creator")
    var creator: ZDCreator = ZDCreator()

    @field:JsonName("bestCommentId")
    var bestCommentId: String? = null

    @field:JsonName("notifyMe")
    var notifyMe = false

    @field:JsonName("isVoted")
    var isVoted = false

    @field:JsonName("isTicketCreated")
    var isTicketCreated = false

    @field:JsonName("isModerated")
    var isModerated = false

    @field:JsonName("isFollowing")
    var isFollowing = false

    @field:JsonName("isLocked")
    var isLocked = false

    @field:JsonName("isSticky")
    var isSticky = false


    /**
     * The read sequence mirrors writeToParcel exactly: fifteen strings, then seven flag bytes,
     * then creator, then the tag and attachment lists last. A new field must go at the same
     * position on both sides.
     */
    constructor(parcel: Parcel) : this() {
        categoryId = parcel.readString() ?: ""
        createdTime = parcel.readString() ?: ""
        type = parcel.readString() ?: ""
        status = parcel.readString() ?: ""
        label = parcel.readString() ?: ""
        commentCount = parcel.readString() ?: ""
        permalink = parcel.readString() ?: ""
        content = parcel.readString() ?: ""
        followersCount = parcel.readString() ?: ""
        likeCount = parcel.readString() ?: ""
        subject = parcel.readString() ?: ""
        // bestCommentId keeps a null value, unlike the strings around it, which turn null into
        // empty text.
        bestCommentId = parcel.readString()
        portalUrl = parcel.readString() ?: ""
        id = parcel.readString() ?: ""
        viewCount = parcel.readString() ?: ""
        // Each flag travels as one byte. writeToParcel stores 1 or 0, and any nonzero byte reads
        // back as true.
        notifyMe = parcel.readByte() != 0.toByte()
        isVoted = parcel.readByte() != 0.toByte()
        isTicketCreated = parcel.readByte() != 0.toByte()
        isModerated = parcel.readByte() != 0.toByte()
        isFollowing = parcel.readByte() != 0.toByte()
        isLocked = parcel.readByte() != 0.toByte()
        isSticky = parcel.readByte() != 0.toByte()
        // If the parcel holds null here, a blank ZDCreator takes its place, so creator is never
        // null after unparceling.
        creator = parcel.readParcelable<ZDCreator>(ZDCreator::class.java.classLoader) ?: ZDCreator()
        parcel.readList(tag, ZDTags::class.java.classLoader)
        parcel.readList(attachments, ZDAttachment::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(createdTime)
        parcel.writeString(type)
        parcel.writeString(status)
        parcel.writeString(label)
        parcel.writeString(commentCount)
        parcel.writeString(permalink)
        parcel.writeString(content)
        parcel.writeString(followersCount)
        parcel.writeString(likeCount)
        parcel.writeString(subject)
        parcel.writeString(bestCommentId)
        parcel.writeString(portalUrl)
        parcel.writeString(id)
        parcel.writeString(viewCount)
        parcel.writeByte(if(notifyMe) 1 else 0 )
        parcel.writeByte(if(isVoted) 1 else 0)
        parcel.writeByte(if(isTicketCreated) 1 else 0)
        parcel.writeByte(if(isModerated) 1 else 0)
        parcel.writeByte(if(isFollowing) 1 else 0)
        parcel.writeByte(if(isLocked) 1 else 0)
        parcel.writeByte(if(isSticky) 1 else 0)
        // The same flags are passed on, so the nested creator is written under the same conditions
        // as this topic.
        parcel.writeParcelable(creator,flags)
        parcel.writeList(tag)
        parcel.writeList(attachments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDCommunityTopic> {
        override fun createFromParcel(parcel: Parcel): ZDCommunityTopic {
            return ZDCommunityTopic(parcel)
        }

        override fun newArray(size: Int): Array<ZDCommunityTopic?> {
            return arrayOfNulls(size)
        }
    }
}
