/*
 * Extends the ticket list model with fields that only come with a single ticket's details, again
 * filled by Gson and carried as a Parcelable. Its parcel constructor and writeToParcel each call
 * ZDTicket's version first. The stream therefore holds the ZDSearch part, then the ZDTicket part,
 * then the fields here in matching order.
 */
package com.zoho.desk.provider.tickets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

/*
*
* * ZDTicketDetail will be useful while getting ticket details, details which are not available in ticket list can be referred here.
*
* */
open class ZDTicketDetail : ZDTicket {

    /**
     * Lists start empty rather than null so callers can iterate without a null check.
     */
    @SerializedName("sharedDepartments")
    var sharedDepartments: ArrayList<ZDIdTypePair> = arrayListOf()

    @SerializedName("secondaryContacts")
    var secondaryContacts: ArrayList<String> = ArrayList()

    /**
     * The JSON key is modifiedTime even though the property is named modifiedDateTime.
     */
    @SerializedName("modifiedTime")
    var modifiedDateTime:String? = null

    @SerializedName("modifiedBy")
    var modifiedBy:String? = null

    @SerializedName("resolution")
    var resolution: String? = null

    /**
     * Still parceled alongside cf so the parcel layout stays the same; the deprecation points
     * readers to cf.
     */
    @Deprecated(message = "This property will be deprecated soon", replaceWith = ReplaceWith("cf"), level = DeprecationLevel.WARNING)
    @SerializedName("customFields")
    var customFields:HashMap<String, Any>? = null

    /**
     * Map values must be types Parcel.writeMap can write, or writeToParcel fails at runtime.
     */
    @SerializedName("cf")
    var cf: HashMap<String,Any>? = null

    @SerializedName("description")
    var description:String? = null

    @SerializedName("approvalCount")
     var approvalCount = 0

    @SerializedName("isTrashed")
     var isTrashed = false

    @SerializedName("timeEntryCount")
     var timeEntryCount = 0

    @SerializedName("channelRelatedInfo")
     var channelRelatedInfo:ZDChannelRelatedInfo? = null

    @SerializedName("isResponseOverdue")
     var isResponseOverdue = false

    @SerializedName("classification")
     var classification:String? = null

    @SerializedName("taskCount")
     var taskCount = 0

    @SerializedName("accountId")
    var accountId:String? = null

    @SerializedName("attachmentCount")
     var attachmentCount = 0

    @SerializedName("isDeleted")
     var isDeleted = false

    @SerializedName("followerCount")
    var followerCount = 0

    @SerializedName("isFollowing")
    var isFollowing = false

    @SerializedName("tagCount")
    var tagCount = 0

    @SerializedName("isSpam")
    var isSpam = false

    constructor() : super()

    /**
     * super(parcel) consumes the ZDSearch and ZDTicket fields first, and the reads below then
     * follow writeToParcel field by field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        modifiedDateTime = parcel.readString()
        modifiedBy = parcel.readString()
        resolution = parcel.readString()
       // readArrayList uses the ZDIdTypePair loader to rebuild the items written by writeList, and
       // the result is cast back to the typed list.
       sharedDepartments = parcel.readArrayList(ZDIdTypePair::class.java.classLoader) as ArrayList<ZDIdTypePair>
        // A null string list in the parcel becomes an empty list, so secondaryContacts stays
        // non-null.
        secondaryContacts = parcel.createStringArrayList() ?: ArrayList()
        // Both maps are read in the order they were written, customFields before cf, even when
        // either one is null.
        customFields = parcel.readHashMap(HashMap::class.java.classLoader) as HashMap<String, Any>?
        cf = parcel.readHashMap(HashMap::class.java.classLoader) as HashMap<String, Any>?
        description = parcel.readString()
        approvalCount = parcel.readInt()
        // Booleans come back from single bytes, where any non-zero value means true.
        isTrashed = parcel.readByte() != 0.toByte()
        timeEntryCount = parcel.readInt()
        channelRelatedInfo = parcel.readParcelable(ZDChannelRelatedInfo::class.java.classLoader)
        isResponseOverdue = parcel.readByte() != 0.toByte()
        classification = parcel.readString()
        taskCount = parcel.readInt()
        accountId = parcel.readString()
        attachmentCount = parcel.readInt()
        isDeleted = parcel.readByte() != 0.toByte()
        followerCount = parcel.readInt()
        isFollowing = parcel.readByte() != 0.toByte()
        tagCount = parcel.readInt()
        isSpam = parcel.readByte() != 0.toByte()
    }

    /**
     * Returns 0 because no field carries file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the parent part first. Each field here then follows in the same order, using the same
     * Parcel method the constructor uses to read it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(modifiedDateTime)
        parcel.writeString(modifiedBy)
        parcel.writeString(resolution)
        parcel.writeList(sharedDepartments)
        parcel.writeStringList(secondaryContacts)
        parcel.writeMap(customFields)
        parcel.writeMap(cf)
        parcel.writeString(description)
        parcel.writeInt(approvalCount)
        parcel.writeByte(if (isTrashed) 1 else 0)
        parcel.writeInt(timeEntryCount)
        parcel.writeParcelable(channelRelatedInfo, flags)
        parcel.writeByte(if (isResponseOverdue) 1 else 0)
        parcel.writeString(classification)
        parcel.writeInt(taskCount)
        parcel.writeString(accountId)
        parcel.writeInt(attachmentCount)
        parcel.writeByte(if (isDeleted) 1 else 0)
        parcel.writeInt(followerCount)
        parcel.writeByte(if (isFollowing) 1 else 0)
        parcel.writeInt(tagCount)
        parcel.writeByte(if (isSpam) 1 else 0)
    }

    /**
     * This CREATOR hides ZDTicket's, so a parceled ZDTicketDetail comes back as a ZDTicketDetail
     * rather than a plain ZDTicket.
     */
    companion object CREATOR : Parcelable.Creator<ZDTicketDetail> {
        override fun createFromParcel(parcel: Parcel): ZDTicketDetail {
            return ZDTicketDetail(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketDetail?> {
            return arrayOfNulls(size)
        }
    }

}
