/*
 * Models a community topic with its text, counters, state flags, creator, tags and attachments,
 * filled by Gson from the JSON keys. It travels as a Parcelable: writeToParcel writes the fields
 * in a fixed sequence, and the parcel constructor reads them back in the same sequence. The
 * creator is handed to ZDCreator, which nests ZDLabel and ZDPreferences, and the tag and
 * attachment lists hold ZDTags and ZDAttachment items. CREATOR gives Android the entry point for
 * rebuilding topics.
 */
package com.zoho.desk.provider.community

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDCommunityTopic() : Parcelable {
    @field:SerializedName("categoryId")
    var categoryId: String = ""

    @field:SerializedName("createdTime")
    var createdTime: String = ""

    @field:SerializedName("type")
    var type: String = ""

    @field:SerializedName("status")
    var status: String = ""

    @field:SerializedName("label")
    var label: String = ""

    /**
     * commentCount, followersCount, likeCount and viewCount are strings, not numbers, both in the
     * JSON mapping and in the parcel.
     */
    @field:SerializedName("commentCount")
    var commentCount: String = ""

    @field:SerializedName("permalink")
    var permalink: String = ""

    @field:SerializedName("content")
    var content: String = ""

    @field:SerializedName("followersCount")
    var followersCount: String = ""

    @field:SerializedName("likeCount")
    var likeCount: String = ""

    @field:SerializedName("subject")
    var subject: String = ""

    @field:SerializedName("tag")
    var tag: ArrayList<ZDTags> = arrayListOf()

    @field:SerializedName("attachments")
    var attachments: ArrayList<ZDAttachment> = arrayListOf()

    @field:SerializedName("portalUrl")
    var portalUrl: String = ""

    @field:SerializedName("id")
    var id: String = ""

    @field:SerializedName("viewCount")
    var viewCount: String = ""

    /**
     * creator starts as an empty ZDCreator instead of null, so readers can use it without a null
     * check.
     */
    @field:SerializedName("creator")
    var creator: ZDCreator = ZDCreator()

    /**
     * bestCommentId stays null when absent, and the parcel constructor reads it without a fallback
     * so the null is kept.
     */
    @field:SerializedName("bestCommentId")
    var bestCommentId: String? = null

    @field:SerializedName("notifyMe")
    var notifyMe = false

    @field:SerializedName("isVoted")
    var isVoted = false

    @field:SerializedName("isTicketCreated")
    var isTicketCreated = false

    @field:SerializedName("isModerated")
    var isModerated = false

    @field:SerializedName("isFollowing")
    var isFollowing = false

    @field:SerializedName("isLocked")
    var isLocked = false

    @field:SerializedName("isSticky")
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
        bestCommentId = parcel.readString()
        portalUrl = parcel.readString() ?: ""
        id = parcel.readString() ?: ""
        viewCount = parcel.readString() ?: ""
        // Each flag is a single byte. writeToParcel stores 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        notifyMe = parcel.readByte() != 0.toByte()
        isVoted = parcel.readByte() != 0.toByte()
        isTicketCreated = parcel.readByte() != 0.toByte()
        isModerated = parcel.readByte() != 0.toByte()
        isFollowing = parcel.readByte() != 0.toByte()
        isLocked = parcel.readByte() != 0.toByte()
        isSticky = parcel.readByte() != 0.toByte()
        // readParcelable needs ZDCreator's class loader to find the class named in the parcel. If
        // it yields null, an empty ZDCreator is used so the field stays non-null.
        creator = parcel.readParcelable<ZDCreator>(ZDCreator::class.java.classLoader) ?: ZDCreator()
        // readList adds into the lists created by the primary constructor, which are still empty
        // here, so each list ends up with just the parceled items. The class loaders let it
        // rebuild the ZDTags and ZDAttachment elements that writeList stored along with their
        // class names.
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
        // writeParcelable records the creator's class name before its fields, which is what the
        // readParcelable call in the constructor relies on.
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
