/*
 * Carries a list of per-status ticket counts and an overall total, both filled by Gson, through a
 * Parcel. writeToParcel writes the array first and the total second, and the Parcel constructor
 * must read them in that same order.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDActiveTickets() : Parcelable {

    @SerializedName("data")
    var data: ArrayList<ZDActiveTicketsData> = ArrayList()

    /**
     * total is kept as text, like the counts, and stays "0" when the JSON has no total key.
     */
    @SerializedName("total")
    var total: String = "0"

    constructor(parcel: Parcel) : this() {
        // The parcel hands back a Parcelable[], so each element is cast on its own
        data = (parcel.readParcelableArray(ZDActiveTicketsData::class.java.classLoader) as Array<out Parcelable>).mapTo(
            ArrayList()
        ) { it as ZDActiveTicketsData }
        total = parcel.readString()!!
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(data.toTypedArray(), flags)
        parcel.writeString(total)
    }

    companion object CREATOR : Parcelable.Creator<ZDActiveTickets> {
        override fun createFromParcel(parcel: Parcel): ZDActiveTickets {
            return ZDActiveTickets(parcel)
        }

        override fun newArray(size: Int): Array<ZDActiveTickets?> {
            return arrayOfNulls(size)
        }
    }

}
