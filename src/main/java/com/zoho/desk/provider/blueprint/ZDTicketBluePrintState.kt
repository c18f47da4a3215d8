/*
 * Holds a ticket's blueprint state, which Gson fills from JSON and Android components pass around
 * as a Parcelable. writeToParcel and the Parcel constructor must keep the same field order,
 * dueDate, name, id, type, because a Parcel is read back sequentially.
 */
package com.zoho.desk.provider.blueprint

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDTicketBluePrintState() :Parcelable {
    @SerializedName("name")
    var name: String = ""

    @SerializedName("dueDate")
    var dueDate: String? = null

    @SerializedName("id")
    var id: String = ""

    @SerializedName("type")
    var type: String = ""

    /**
     * A null read for dueDate stays null, while null reads for the other three fields fall back to
     * an empty string.
     */
    constructor(parcel: Parcel) : this() {
        dueDate = parcel.readString()
        name = parcel.readString() ?: ""
        id = parcel.readString() ?: ""
        type = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dueDate)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDTicketBluePrintState> {
        override fun createFromParcel(parcel: Parcel): ZDTicketBluePrintState {
            return ZDTicketBluePrintState(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketBluePrintState?> {
            return arrayOfNulls(size)
        }
    }
}
