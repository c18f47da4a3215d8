/*
 * Holds read-receipt data from JSON: sender name, recipient type, sender, and a list of
 * status-and-time pairs. The list goes into the parcel first, followed by the three nullable
 * strings.
 */
package com.zoho.desk.provider.threads

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDReadReceipts() : Parcelable {

    @SerializedName("senderName")
    var senderName: String? = ""

    @SerializedName("recipientType")
    var recipientType: String? = ""

    @SerializedName("from")
    var from: String? = ""

    @SerializedName("statusVsTime")
    var statusVsTimeList: ArrayList<ZDStatusVsTime> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        // The list must be read first because writeToParcel writes it first. The ZDStatusVsTime
        // class loader lets each Parcelable element be rebuilt from its stored class name.
        statusVsTimeList = parcel.readArrayList(ZDStatusVsTime::class.java.classLoader)
                as ArrayList<ZDStatusVsTime>
        senderName = parcel.readString()
        recipientType = parcel.readString()
        from = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeList writes the size and then each element by value. For a ZDStatusVsTime element,
        // that means its class name followed by its own writeToParcel output.
        parcel.writeList(statusVsTimeList)
        parcel.writeString(senderName)
        parcel.writeString(recipientType)
        parcel.writeString(from)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDReadReceipts> {
        override fun createFromParcel(parcel: Parcel): ZDReadReceipts {
            return ZDReadReceipts(parcel)
        }

        override fun newArray(size: Int): Array<ZDReadReceipts?> {
            return arrayOfNulls(size)
        }
    }
}
