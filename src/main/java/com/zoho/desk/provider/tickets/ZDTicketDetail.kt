package com.zoho.desk.provider.tickets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

/*
*
* * ZDTicketDetail will be useful while getting ticket details, details which are not available in ticket list can be referred here.
*
* */
open class ZDTicketDetail : ZDTicket {

    /**
     * This class's parcel data follows everything ZDTicket writes, so any change to ZDTicket's
     * layout shifts these reads too.
     */
    @c_2("sharedDepartments")
    var sharedDepartments: ArrayList<ZDIdTypePair> = arrayListOf()

    @c_2("secondaryContacts")
    var secondaryContacts: ArrayList<String> = ArrayList()

    @c_2("modifiedTime")
    var modifiedDateTime:String? = null

    @c_2("modifiedBy")
    var modifiedBy:String? = null

    @c_2("resolution")
    var resolution: String? = null

    /**
     * Kept alongside cf, and both are parceled with customFields first; dropping one means
     * dropping it from both writeToParcel and the reading constructor.
     */
    @Deprecated(message = "This property will be deprecated soon", replaceWith = ReplaceWith("cf"), level = DeprecationLevel.WARNING)
    @c_2("customFields")
    var customFields:HashMap<String, Any>? = null

    @c_2("cf")
    var cf: HashMap<String,Any>? = null

    @c_2("description")
    var description:String? = null

    @c_2("approvalCount")
     var approvalCount = 0

    @c_2("isTrashed")
     var isTrashed = false

    @c_2("timeEntryCount")
     var timeEntryCount = 0

    @c_2("channelRelatedInfo")
     var channelRelatedInfo:ZDChannelRelatedInfo? = null

    @c_2("isResponseOverdue")
     var isResponseOverdue = false

    @c_2("classification")
     var classification:String? = null

    @c_2("taskCount")
     var taskCount = 0

    @c_2("accountId")
    var accountId:String? = null

    @c_2("attachmentCount")
     var attachmentCount = 0

    @c_2("isDeleted")
     var isDeleted = false

    @c_2("followerCount")
    var followerCount = 0

    @c_2("isFollowing")
    var isFollowing = false

    @c_2("tagCount")
    var tagCount = 0

    @c_2("isSpam")
    var isSpam = false

    constructor() : super()

    /**
     * super(parcel) consumes the ZDSearch and ZDTicket parts; the reads below must follow
     * writeToParcel's order exactly.
     */
    constructor(parcel: Parcel) : super(parcel) {
        modifiedDateTime = parcel.readString()
        modifiedBy = parcel.readString()
        resolution = parcel.readString()
       // Elements are rebuilt with ZDIdTypePair's loader; an empty list comes back empty.
       sharedDepartments = parcel.readArrayList(ZDIdTypePair::class.java.classLoader) as ArrayList<ZDIdTypePair>
        secondaryContacts = parcel.createStringArrayList() ?: ArrayList()
        // A map written as null reads back as null, hence the nullable cast.
        customFields = parcel.readHashMap(HashMap::class.java.classLoader) as HashMap<String, Any>?
        cf = parcel.readHashMap(HashMap::class.java.classLoader) as HashMap<String, Any>?
        description = parcel.readString()
        approvalCount = parcel.readInt()
        // Each boolean is one byte, and any nonzero value reads as true.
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

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(modifiedDateTime)
        parcel.writeString(modifiedBy)
        parcel.writeString(resolution)
        parcel.writeList(sharedDepartments)
        parcel.writeStringList(secondaryContacts)
        // Every value in the map must be a type Parcel.writeValue supports, or writing fails at
        // runtime.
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
     * A separate CREATOR means a parceled ZDTicketDetail comes back as ZDTicketDetail, not as a
     * plain ZDTicket.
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
