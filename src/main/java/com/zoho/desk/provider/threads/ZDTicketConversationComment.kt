package com.zoho.desk.provider.threads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zoho.desk.provider.attachments.ZDAttachment

/**
 * The class representing the comment conversation type
 * @property attachments A array list of attachments of type [ZDAttachment].
 * @property encodedContent The encoded content of the comment
 * @property commentedTime The time at which the comment is made.
 * @property content The content of the comment
 * @property commenterId The ID of the comment author.
 * @property contentType The content type of the comment. e.g: plainText/html
 * @property mention The list of mentions in the comment.
 * @property modifiedTime The time at which the comment has been modified.
 * @property isPublic Represents whether the comment is public or private.
 * @property commenter The object of [ZDTicketsAuthor]
 */
open class ZDTicketConversationComment : ZDConversation {

    @SerializedName("attachments")
    var attachments:ArrayList<ZDAttachment> = arrayListOf()

    @SerializedName("encodedContent")
    var encodedContent:String = ""

    @SerializedName("commentedTime")
    var commentedTime:String = ""

    @SerializedName("content")
    var content:String = ""

    @SerializedName("commenterId")
    var commenterId:String = ""

    @SerializedName("contentType")
    var contentType:String = ""

    @SerializedName("mention")
    var mention:ArrayList<HashMap<String,Any>> = arrayListOf()

    @SerializedName("modifiedTime")
    var modifiedTime:String? = null

    @SerializedName("isPublic")
    var isPublic:Boolean = false

    @SerializedName("commenter")
    var commenter:ZDTicketsAuthor? = null

    constructor():super()

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel):super(parcel) {
        // Reads must mirror writeToParcel field for field, after the ZDConversation part read by
        // super. Reordering one side only shifts every later value.
        modifiedTime = parcel.readString()
        attachments = parcel.readArrayList(ZDAttachment::class.java.classLoader) as ArrayList<ZDAttachment>
        // The non-null assertions hold because writeToParcel writes these Strings from non-null
        // fields. A null here would throw NullPointerException.
        encodedContent = parcel.readString()!!
        commentedTime = parcel.readString()!!
        // isPublic travels as a single byte, 1 for true and 0 for false.
        isPublic = parcel.readByte() != 0.toByte()
        content = parcel.readString()!!
        commenterId = parcel.readString()!!
        // May come back null, since commenter is nullable and writeParcelable accepts null.
        commenter = parcel.readParcelable(ZDTicketsAuthor::class.java.classLoader)
        contentType = parcel.readString()!!
        // Both lists are written with writeList, so every element and map value must be a type
        // Parcel.writeValue supports.
        mention = parcel.readArrayList(HashMap::class.java.classLoader) as ArrayList<HashMap<String,Any>>
    }

    companion object CREATOR : Parcelable.Creator<ZDTicketConversationComment> {
        override fun createFromParcel(parcel: Parcel): ZDTicketConversationComment {
            return ZDTicketConversationComment(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketConversationComment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this order identical to the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(modifiedTime)
        parcel.writeList(attachments)
        parcel.writeString(encodedContent)
        parcel.writeString(commentedTime)
        parcel.writeByte(if (isPublic) 1 else 0)
        parcel.writeString(content)
        parcel.writeString(commenterId)
        parcel.writeParcelable(commenter, flags)
        parcel.writeString(contentType)
        parcel.writeList(mention)
    }
}
