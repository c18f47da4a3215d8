/*
 * Groups the per-state entries of one blueprint, identified by blueprintId, as Gson reads them,
 * and parcels the list followed by the id. The state list is written first and read first, so both
 * methods must keep that order.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDAverageTimePerState() : Parcelable {
    @SerializedName("states")
    var states: ArrayList<ZDStates> = arrayListOf()

    @SerializedName("blueprintId")
    var blueprintId: String = ""

    constructor(parcel: Parcel) : this() {
        // Parcel returns a Parcelable[], so the elements are cast rather than the array
        states = (parcel.readParcelableArray(ZDStates::class.java.classLoader) as Array<Parcelable>).toCollection(arrayListOf()) as ArrayList<ZDStates>
        // Read after the array because writeToParcel writes the id after it; swapping the order
        // would read the array's bytes as the id.
        blueprintId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(states.toTypedArray(), flags)
        parcel.writeString(blueprintId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDAverageTimePerState> {
        override fun createFromParcel(parcel: Parcel): ZDAverageTimePerState {
            return ZDAverageTimePerState(parcel)
        }

        override fun newArray(size: Int): Array<ZDAverageTimePerState?> {
            return arrayOfNulls(size)
        }
    }

}
