package com.zoho.desk.provider.tickets

import android.os.Parcel
import android.os.Parcelable

import com.zoho.desk.provider.threads.ZDTicketsAuthor

import com.google.gson.annotations.SerializedName as c_2

/**
 * Parcelable form of a time entry. cf and customFields are not written to the parcel, so an
 * unparcelled copy has both as null.
 */
open class ZDTicketTimeEntry() : Parcelable {
    
    @c_2("owner")
    var owner: ZDTicketsAuthor? = null
    @c_2("secondsSpent")
    var secondsSpent: Int? = null
    @c_2("executedTime")
    var executedTime: String? = null
    @c_2("minutesSpent")
    var minutesSpent: Int? = null
    @c_2("agentCostPerHour")
    var agentCostPerHour: String? = null
    @c_2("description")
    var description: String? = null
    @c_2("hoursSpent")
    var hoursSpent: Int? = null
    @c_2("ownerId")
    var ownerId: String? = null
    @c_2("createdTime")
    var createdTime: String = ""
    @c_2("id")
    var id: String = ""
    @c_2("requestChargeType")
    var requestChargeType: String = ""
    @c_2("additionalCost")
    var additionalCost: String? = null
    @c_2("totalCost")
    var totalCost: String? = null
    @c_2("invoiceId")
    var invoiceId: String? = null
    @c_2("requestId")
    var requestId: String = ""
    @c_2("createdBy")
    var createdBy: String = ""
    @c_2("departmentId")
    var departmentId: String = ""
    @c_2("parent")
    var parent: ZDIdTypePair = ZDIdTypePair()
    @c_2("taskId")
    var taskId: String? = null
    @c_2("cf")
    var cf: HashMap<String, Any?>? = null

    @Deprecated(message = "This property will be deprecated soon", replaceWith = ReplaceWith("cf"), level = DeprecationLevel.WARNING)
    @c_2("customFields")
    var customFields: HashMap<String, Any?>? = null

    /**
     * Reads must mirror writeToParcel field for field, or every later value is misread. The !!
     * reads match properties that are non-null, so a null is never written for them.
     */
    constructor(parcel: Parcel) : this() {
        owner = parcel.readParcelable(ZDTicketsAuthor::class.java.classLoader)
        // readValue keeps a null written by writeValue. The safe cast leaves null for anything
        // that is not an Int.
        secondsSpent = parcel.readValue(Int::class.java.classLoader) as? Int
        executedTime = parcel.readString()
        minutesSpent = parcel.readValue(Int::class.java.classLoader) as? Int
        agentCostPerHour = parcel.readString()
        description = parcel.readString()
        hoursSpent = parcel.readValue(Int::class.java.classLoader) as? Int
        ownerId = parcel.readString()
        createdTime = parcel.readString()!!
        id = parcel.readString()!!
        requestChargeType = parcel.readString()!!
        additionalCost = parcel.readString()
        totalCost = parcel.readString()
        invoiceId = parcel.readString()
        requestId = parcel.readString()!!
        createdBy = parcel.readString()!!
        departmentId = parcel.readString()!!
        // parent starts as a fresh ZDIdTypePair and cannot be set to null, so a non-null object is
        // always written.
        parent = parcel.readParcelable(ZDIdTypePair::class.java.classLoader)!!
        taskId = parcel.readString()
    }

    /**
     * Field order here is the wire format that the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(owner, flags)
        // writeValue tags the type, so a null Int survives the round trip, which writeInt could
        // not do.
        parcel.writeValue(secondsSpent)
        parcel.writeString(executedTime)
        parcel.writeValue(minutesSpent)
        parcel.writeString(agentCostPerHour)
        parcel.writeString(description)
        parcel.writeValue(hoursSpent)
        parcel.writeString(ownerId)
        parcel.writeString(createdTime)
        parcel.writeString(id)
        parcel.writeString(requestChargeType)
        parcel.writeString(additionalCost)
        parcel.writeString(totalCost)
        parcel.writeString(invoiceId)
        parcel.writeString(requestId)
        parcel.writeString(createdBy)
        parcel.writeString(departmentId)
        parcel.writeParcelable(parent, flags)
        parcel.writeString(taskId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDTicketTimeEntry> {
        override fun createFromParcel(parcel: Parcel): ZDTicketTimeEntry {
            return ZDTicketTimeEntry(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketTimeEntry?> {
            return arrayOfNulls(size)
        }
    }


}
