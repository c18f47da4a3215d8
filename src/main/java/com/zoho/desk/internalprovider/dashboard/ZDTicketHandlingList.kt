/*
 * Wraps the JSON "data" array of agent ticket-handling entries and parcels it as one array of
 * ZDTicketHandlingData. Reading back passes that element class's loader, so each nested entry is
 * rebuilt through its own CREATOR.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDTicketHandlingList() : Parcelable {

    @field:SerializedName("data")
    var data = ArrayList<ZDTicketHandlingData>()

    constructor(parcel: Parcel) : this() {
        // readParcelableArray returns a Parcelable[], so each element is cast on its own
        data = (parcel.readParcelableArray(ZDTicketHandlingData::class.java.classLoader) as Array<Parcelable>)
            .mapTo(ArrayList()) { it as ZDTicketHandlingData }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags are handed on to each element's own writeToParcel; an empty list writes an empty
     * array, which reads back as an empty ArrayList.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(data.toTypedArray(), flags)

    }

    companion object CREATOR : Parcelable.Creator<ZDTicketHandlingList> {
        override fun createFromParcel(parcel: Parcel): ZDTicketHandlingList {
            return ZDTicketHandlingList(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketHandlingList?> {
            return arrayOfNulls(size)
        }
    }
}
