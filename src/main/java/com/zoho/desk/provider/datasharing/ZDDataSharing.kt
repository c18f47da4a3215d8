/*
 * Holds seven string settings, one per record kind such as tickets or calls, filled from JSON by
 * Gson and passed between Android components as a Parcelable.
 */
package com.zoho.desk.provider.datasharing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDDataSharing() : Parcelable {

    @SerializedName("events")
    var events : String = ""

    @SerializedName("tickets")
    var tickets : String = ""

    @SerializedName("products")
    var products : String = ""

    @SerializedName("calls")
    var calls : String = ""

    @SerializedName("accounts")
    var accounts : String = ""

    @SerializedName("contacts")
    var contacts : String = ""
    @SerializedName("tasks")
    var tasks : String = ""

    /**
     * Reads tickets, calls, accounts, contacts, tasks, events and products, the exact order
     * writeToParcel uses rather than declaration order; both lists must change together.
     */
    constructor(parcel: Parcel) : this() {
        tickets = parcel.readString()
        calls = parcel.readString()
        accounts = parcel.readString()
        contacts = parcel.readString()
        tasks = parcel.readString()
        events = parcel.readString()
        products = parcel.readString()
    }

    /**
     * The Parcel stores values without keys, so moving one write here alone shifts every later
     * value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tickets)
        parcel.writeString(calls)
        parcel.writeString(accounts)
        parcel.writeString(contacts)
        parcel.writeString(tasks)
        parcel.writeString(events)
        parcel.writeString(products)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework finds it to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<ZDDataSharing> {
        override fun createFromParcel(parcel: Parcel): ZDDataSharing {
            return ZDDataSharing(parcel)
        }

        override fun newArray(size: Int): Array<ZDDataSharing?> {
            return arrayOfNulls(size)
        }
    }
}
