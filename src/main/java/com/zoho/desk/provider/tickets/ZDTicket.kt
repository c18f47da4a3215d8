package com.zoho.desk.provider.tickets

import android.os.Parcel
import android.os.Parcelable
import com.zoho.desk.provider.agents.ZDIdNamePair
import com.zoho.desk.provider.blueprint.ZDTicketDetailBluePrint
import com.zoho.desk.provider.contacts.ZDContact
import com.zoho.desk.provider.search.ZDSearch
import com.google.gson.annotations.SerializedName as c_2

/*
*
* * ZDTicket will compose all properties while getting ticket list
* * ZDTicket is a child of ZDSearch.
*
* */
open class ZDTicket : ZDSearch {

    /**
     * Parcel layout is the ZDSearch part first, then this class's fields in the order
     * writeToParcel lists them; subclasses append theirs after.
     */
    @c_2("id")
    var id = ""

    @c_2("ticketNumber")
    var ticketNumber = ""

    @c_2("subject")
    var subject = ""

    @c_2("status")
    var status = ""

    @c_2("statusType")
    var statusType = ""

    @c_2("createdTime")
    var createdTime = ""

    @c_2("departmentId")
    var departmentId = ""

    @c_2("contactId")
    var contactId = ""

    @c_2("webUrl")
    var webUrl = ""

    @c_2("customerResponseTime")
    var customerResponseTime = ""

    @c_2("layoutId")
    var layoutId = ""

    @c_2("sentiment")
    var sentiment: String? = null

    @c_2("email")
    var email: String? = null

    @c_2("phone")
    var phone: String? = null

    @c_2("category")
    var category: String? = null

    @c_2("subCategory")
    var subCategory: String? = null

    @c_2("priority")
    var priority: String? = null

    @c_2("channel")
    var channel: String? = null

    @c_2("channelCode")
    var channelCode: String? = null

    @c_2("dueDate")
    var dueDate: String? = null

    @c_2("responseDueDate")
    var responseDueDate: String? = null

    @c_2("commentCount")
    var commentCount = 0

    @c_2("threadCount")
    var threadCount = 0

    @c_2("closedTime")
    var closedTime: String? = null

    @c_2("onholdTime")
    var onholdTime: String? = null

    @c_2("productId")
    var productId: String? = null

    @c_2("assigneeId")
    var assigneeId: String? = null

    @c_2("teamId")
    var teamId: String? = null

    @c_2("department")
    var department: ZDIdNamePair? = null

    @c_2("team")
    var team: ZDTeam? = null

    @c_2("contact")
    var contact: ZDContact? = null

    @c_2("assignee")
    var assignee: ZDAssignee? = null

    @c_2("product")
    var product: ZDTicketProduct? = null

    @c_2("lastThread")
    var lastThread: ZDLastThread? = null

    @c_2("isRead")
    var isRead = false

    @c_2("blueprint")
    var blueprint: ZDTicketDetailBluePrint? = null

    /**
     * Leaves every field at its declared default: empty strings, nulls, zero counts and isRead
     * false.
     */
    constructor()

    /**
     * Reads must mirror writeToParcel one for one; adding, dropping or reordering a field on one
     * side shifts every later read. super(parcel) consumes the ZDSearch part first.
     */
    constructor(parcel: Parcel) : super(parcel) {
        id = parcel.readString()
        ticketNumber = parcel.readString()
        sentiment = parcel.readString()
        email = parcel.readString()
        phone = parcel.readString()
        subject = parcel.readString()
        status = parcel.readString()
        statusType = parcel.readString()
        createdTime = parcel.readString()
        category = parcel.readString()
        subCategory = parcel.readString()
        priority = parcel.readString()
        channel = parcel.readString()
        channelCode = parcel.readString()
        dueDate = parcel.readString()
        responseDueDate = parcel.readString()
        commentCount = parcel.readInt()
        threadCount = parcel.readInt()
        closedTime = parcel.readString()
        onholdTime = parcel.readString()
        departmentId = parcel.readString()
        contactId = parcel.readString()
        productId = parcel.readString()
        assigneeId = parcel.readString()
        teamId = parcel.readString()
        // Each nested object is read with its own class's loader so its CREATOR can be found; a
        // null written by writeParcelable reads back as null.
        department = parcel.readParcelable(ZDIdNamePair::class.java.classLoader)
        team = parcel.readParcelable(ZDTeam::class.java.classLoader)
        contact = parcel.readParcelable(ZDContact::class.java.classLoader)
        assignee = parcel.readParcelable(ZDAssignee::class.java.classLoader)
        product = parcel.readParcelable(ZDTicketProduct::class.java.classLoader)
        webUrl = parcel.readString()
        lastThread = parcel.readParcelable(ZDLastThread::class.java.classLoader)
        customerResponseTime = parcel.readString()
        // isRead travels as a single byte: written as 1 or 0, and any nonzero byte reads back as
        // true.
        isRead = parcel.readByte() != 0.toByte()
        layoutId = parcel.readString()
        blueprint = parcel.readParcelable(ZDTicketDetailBluePrint::class.java.classLoader)
    }


    /**
     * 0 means no special objects, such as file descriptors, are flattened here.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must come first, matching super(parcel) at the start of the reading constructor.
        super.writeToParcel(parcel, flags)
        parcel.writeString(id)
        parcel.writeString(ticketNumber)
        parcel.writeString(sentiment)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(subject)
        parcel.writeString(status)
        parcel.writeString(statusType)
        parcel.writeString(createdTime)
        parcel.writeString(category)
        parcel.writeString(subCategory)
        parcel.writeString(priority)
        parcel.writeString(channel)
        parcel.writeString(channelCode)
        parcel.writeString(dueDate)
        parcel.writeString(responseDueDate)
        parcel.writeInt(commentCount)
        parcel.writeInt(threadCount)
        parcel.writeString(closedTime)
        parcel.writeString(onholdTime)
        parcel.writeString(departmentId)
        parcel.writeString(contactId)
        parcel.writeString(productId)
        parcel.writeString(assigneeId)
        parcel.writeString(teamId)
        parcel.writeParcelable(department, flags)
        parcel.writeParcelable(team, flags)
        parcel.writeParcelable(contact, flags)
        parcel.writeParcelable(assignee, flags)
        parcel.writeParcelable(product, flags)
        parcel.writeString(webUrl)
        parcel.writeParcelable(lastThread, flags)
        parcel.writeString(customerResponseTime)
        parcel.writeByte(if (isRead) 1 else 0)
        parcel.writeString(layoutId)
        parcel.writeParcelable(blueprint, flags)
    }

    /**
     * Named CREATOR so it becomes the static CREATOR field the Parcelable contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<ZDTicket> {
        override fun createFromParcel(parcel: Parcel): ZDTicket {
            return ZDTicket(parcel)
        }

        /**
         * Slots stay null until the caller fills them.
         */
        override fun newArray(size: Int): Array<ZDTicket?> {
            return arrayOfNulls(size)
        }
    }
}
