/*
 * Holds one ticket as it appears in a ticket list. Gson fills it from JSON through the
 * SerializedName keys, and it moves between Android components as a Parcelable. The parcel
 * constructor and writeToParcel mirror each other. Both first hand the parcel to ZDSearch, then
 * walk this class's fields in one fixed order, so the parcel holds the parent's data followed by
 * these fields. Subclasses such as ZDTicketDetail extend the same stream by calling these two
 * methods before their own.
 */
package com.zoho.desk.provider.tickets

import android.os.Parcel
import android.os.Parcelable
import com.zoho.desk.provider.agents.ZDIdNamePair
import com.zoho.desk.provider.blueprint.ZDTicketDetailBluePrint
import com.zoho.desk.provider.contacts.ZDContact
import com.zoho.desk.provider.search.ZDSearch
import com.google.gson.annotations.SerializedName

/*
*
* * ZDTicket will compose all properties while getting ticket list
* * ZDTicket is a child of ZDSearch.
*
* */
open class ZDTicket : ZDSearch {

    /**
     * Identifier-like fields default to empty strings rather than null, so a ticket made with the
     * no-argument constructor starts with non-null text in each of them.
     */
    @SerializedName("id")
    var id = ""

    @SerializedName("ticketNumber")
    var ticketNumber = ""

    @SerializedName("subject")
    var subject = ""

    @SerializedName("status")
    var status = ""

    @SerializedName("statusType")
    var statusType = ""

    @SerializedName("createdTime")
    var createdTime = ""

    @SerializedName("departmentId")
    var departmentId = ""

    @SerializedName("contactId")
    var contactId = ""

    @SerializedName("webUrl")
    var webUrl = ""

    @SerializedName("customerResponseTime")
    var customerResponseTime = ""

    @SerializedName("layoutId")
    var layoutId = ""

    /**
     * Optional attributes start as null, and writeString and readString carry a null through the
     * parcel unchanged.
     */
    @SerializedName("sentiment")
    var sentiment: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("category")
    var category: String? = null

    @SerializedName("subCategory")
    var subCategory: String? = null

    @SerializedName("priority")
    var priority: String? = null

    @SerializedName("channel")
    var channel: String? = null

    @SerializedName("channelCode")
    var channelCode: String? = null

    @SerializedName("dueDate")
    var dueDate: String? = null

    @SerializedName("responseDueDate")
    var responseDueDate: String? = null

    /**
     * Counts start at zero and travel through the parcel as ints.
     */
    @SerializedName("commentCount")
    var commentCount = 0

    @SerializedName("threadCount")
    var threadCount = 0

    @SerializedName("closedTime")
    var closedTime: String? = null

    @SerializedName("onholdTime")
    var onholdTime: String? = null

    @SerializedName("productId")
    var productId: String? = null

    @SerializedName("assigneeId")
    var assigneeId: String? = null

    @SerializedName("teamId")
    var teamId: String? = null

    /**
     * Nested objects are Parcelable themselves and stay null until filled; writeParcelable records
     * a null and readParcelable returns null for it.
     */
    @SerializedName("department")
    var department: ZDIdNamePair? = null

    @SerializedName("team")
    var team: ZDTeam? = null

    @SerializedName("contact")
    var contact: ZDContact? = null

    @SerializedName("assignee")
    var assignee: ZDAssignee? = null

    @SerializedName("product")
    var product: ZDTicketProduct? = null

    @SerializedName("lastThread")
    var lastThread: ZDLastThread? = null

    /**
     * A Parcel has no boolean slot here, so isRead is written as byte 1 or 0.
     */
    @SerializedName("isRead")
    var isRead = false

    @SerializedName("blueprint")
    var blueprint: ZDTicketDetailBluePrint? = null

    /**
     * Gives Gson and callers an instance with every field at its declared default.
     */
    constructor()

    /**
     * Rebuilds a ticket from a parcel. super(parcel) must run first because ZDSearch's data comes
     * before these fields. After that, each read must match writeToParcel in order and type, since
     * a Parcel stores no field names. For example, reading threadCount before commentCount would
     * swap the two numbers, and reading a string where an int was written shifts every later read.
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
        // Each nested object is read with its own class's loader so the parcel can locate that
        // type's CREATOR.
        department = parcel.readParcelable(ZDIdNamePair::class.java.classLoader)
        team = parcel.readParcelable(ZDTeam::class.java.classLoader)
        contact = parcel.readParcelable(ZDContact::class.java.classLoader)
        assignee = parcel.readParcelable(ZDAssignee::class.java.classLoader)
        product = parcel.readParcelable(ZDTicketProduct::class.java.classLoader)
        webUrl = parcel.readString()
        lastThread = parcel.readParcelable(ZDLastThread::class.java.classLoader)
        customerResponseTime = parcel.readString()
        // Any non-zero byte reads as true, matching the 1 or 0 written for isRead.
        isRead = parcel.readByte() != 0.toByte()
        layoutId = parcel.readString()
        blueprint = parcel.readParcelable(ZDTicketDetailBluePrint::class.java.classLoader)
    }


    /**
     * Returns 0 because nothing in the parcel needs special handling such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes ZDSearch's part first, then this class's fields in the order the parcel constructor
     * reads them. A field added here must be added at the same position there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
        // The same flags are passed down so nested objects are written under the same context.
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
     * Named CREATOR so Android's Parcelable machinery finds it as a static field when rebuilding a
     * ZDTicket.
     */
    companion object CREATOR : Parcelable.Creator<ZDTicket> {
        override fun createFromParcel(parcel: Parcel): ZDTicket {
            return ZDTicket(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ZDTicket?> {
            return arrayOfNulls(size)
        }
    }
}
