/*
 * Extends the provider time entry with mode, layoutId, billing type and a billable flag, which
 * Gson maps from JSON and which can be carried in an Android Parcel. writeToParcel lets the base
 * class write its fields first and then appends the four extra ones. The Parcel constructor reads
 * them back in the same order after the base constructor has read its part. CREATOR is what the
 * Parcel framework calls to rebuild instances.
 */
package com.zoho.desk.internalprovider.timeentry

import android.os.Parcel
import android.os.Parcelable

import com.zoho.desk.provider.tickets.ZDTicketTimeEntry

import com.google.gson.annotations.SerializedName

open class ZDTicketTimeEntryInternal : ZDTicketTimeEntry {

    @SerializedName("mode")
    var mode = ""

    @SerializedName("layoutId")
    var layoutId = ""

    @SerializedName("billingType")
    var billingType: String? = null

    @SerializedName("isBillable")
    var isBillable: Boolean = false

    //constructor methods
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        mode = parcel.readString()
        billingType = parcel.readString()
        // The flag is stored as one byte: 1 for true, 0 for false.
        isBillable = parcel.readByte() != 0.toByte()
        layoutId = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(mode)
        parcel.writeString(billingType)
        parcel.writeByte(if (isBillable) 1 else 0)
        parcel.writeString(layoutId)
    }

    companion object CREATOR : Parcelable.Creator<ZDTicketTimeEntryInternal> {
        override fun createFromParcel(parcel: Parcel): ZDTicketTimeEntryInternal {
            return ZDTicketTimeEntryInternal(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketTimeEntryInternal?> {
            return arrayOfNulls(size)
        }
    }

}
