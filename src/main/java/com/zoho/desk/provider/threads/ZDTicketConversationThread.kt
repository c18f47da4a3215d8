package com.zoho.desk.provider.threads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The class representing the thread conversation type
 * - **hasAttach**: Whether the thread has an attachment.
 * - **direction**: The direction of the thread.
 * - **actions**: The list of actions which can be performed on the conversation. Refer to the [ZDThreadAction] class.
 * - **createdTime**: The time at which the thread has been created.
 * - **status**: The current status of the thread.
 * - **isForward**: Represents whether the thread is forwarded from another E-mail.
 * - **readReceiptList**: The list of read receipts, of type [ZDReadReceipts].
 * - **channel**: The channel through which the thread is made.
 * - **summary**: The summary of the thread.
 * - **from**: The E-mail ID from which the thread is sent.
 * - **author**: The author of the thread.
 * - **threadVisibility**: The visibility of the thread.
 * - **to**: The E-mail ID's to which the thread is sent, separated with comma.
 * - **bcc**: The BCC E-mail addresses, separated with comma.
 * - **responderId**: The ID of the responder who is responsible for the thread.
 * - **cc**: The CC E-mail addresses, separated with comma.
 * - **facebookProfile**: The facebook profile of the thread.
 * - **twitterProfile**: The twitter profile of the thread.
 * - **phoneNo**: The phone number of the author.
 * - **replyTo**: The reply-to value of the thread.
 */
open class ZDTicketConversationThread : ZDConversation {

    @SerializedName("hasAttach")
    var hasAttach:Boolean? = null

    /**
     * direction, createdTime and status have no initializer, so every constructor must assign all
     * three.
     */
    @SerializedName("direction")
    var direction:String

    @SerializedName("actions")
    var actions:ArrayList<ZDThreadAction>

    @SerializedName("createdTime")
    var createdTime:String

    @SerializedName("status")
    var status:String

    @SerializedName("isForward")
    var isForward:Boolean? = null

    @SerializedName("readReceipts")
    var readReceiptList:ArrayList<ZDReadReceipts>? = arrayListOf()

    @SerializedName("channel")
    var channel:String? = null

    @SerializedName("summary")
    var summary:String? = null

    @SerializedName("fromEmailAddress")
    var from:String? = null

    @SerializedName("author")
    var author:ZDTicketsAuthor? = null

    @SerializedName("visibility")
    var threadVisibility:String? = null

    @SerializedName("to")
    var to:String? = null

    @SerializedName("bcc")
    var bcc:String? = null

    @SerializedName("responderId")
    var responderId:String? = null

    @SerializedName("cc")
    var cc:String? = null

    @SerializedName("facebookProfile")
    var facebookProfile:String? = null

    @SerializedName("twitterProfile")
    var twitterProfile:String? = null

    @SerializedName("phoneno")
    var phoneNo:String? = null

    @SerializedName("replyTo")
    var replyTo:String? = null

    constructor():super(){
        hasAttach = false
        direction = ""
        actions = arrayListOf()
        createdTime = ""
        status = ""
        // Copies hasAttach, so a new thread starts with both flags false rather than null.
        isForward = hasAttach
        readReceiptList = arrayListOf()
    }

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel):super(parcel){
        // writeValue and readValue keep null distinct from false. as? yields null when null was
        // written.
        hasAttach = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        channel = parcel.readString()
        // The non-null assertions hold because writeToParcel writes these from non-null fields. A
        // null here would throw NullPointerException.
        direction = parcel.readString()!!
        summary = parcel.readString()
        createdTime = parcel.readString()!!
        from = parcel.readString()
        status = parcel.readString()!!
        author = parcel.readParcelable(ZDTicketsAuthor::class.java.classLoader)
        threadVisibility = parcel.readString()
        to = parcel.readString()
        isForward = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        bcc = parcel.readString()
        responderId = parcel.readString()
        cc = parcel.readString()
        facebookProfile = parcel.readString()
        twitterProfile = parcel.readString()
        phoneNo = parcel.readString()
        replyTo = parcel.readString()
        // actions is non-null, so writeList never writes a null marker for it and the hard cast
        // holds.
        actions = parcel.readArrayList(ZDThreadAction::class.java.classLoader) as ArrayList<ZDThreadAction>
        // readReceiptList is nullable. A null list written by writeList reads back as null, which
        // as? keeps instead of throwing.
        readReceiptList = parcel.readArrayList(ZDReadReceipts::class.java.classLoader) as? ArrayList<ZDReadReceipts>
    }

    companion object CREATOR : Parcelable.Creator<ZDTicketConversationThread> {
        override fun createFromParcel(parcel: Parcel): ZDTicketConversationThread {
            return ZDTicketConversationThread(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketConversationThread?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order must match the parcel constructor exactly, after the ZDConversation fields written by
     * super. Adding a field means adding it at the same position on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // writeValue is used here instead of writeByte so that a null flag survives the round
        // trip.
        parcel.writeValue(hasAttach)
        parcel.writeString(channel)
        parcel.writeString(direction)
        parcel.writeString(summary)
        parcel.writeString(createdTime)
        parcel.writeString(from)
        parcel.writeString(status)
        parcel.writeParcelable(author, flags)
        parcel.writeString(threadVisibility)
        parcel.writeString(to)
        parcel.writeValue(isForward)
        parcel.writeString(bcc)
        parcel.writeString(responderId)
        parcel.writeString(cc)
        parcel.writeString(facebookProfile)
        parcel.writeString(twitterProfile)
        parcel.writeString(phoneNo)
        parcel.writeString(replyTo)
        parcel.writeList(actions)
        parcel.writeList(readReceiptList)
    }
}
