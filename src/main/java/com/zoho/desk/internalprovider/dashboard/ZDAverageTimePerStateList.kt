/*
 * Wraps every blueprint's per-state averages, read by Gson from the averageTimePerState key, and
 * parcels them as one array. Each entry in that array carries its own state list and blueprint id.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDAverageTimePerStateList() : Parcelable {
    @SerializedName("averageTimePerState")
    var averageTimePerState: ArrayList<ZDAverageTimePerState> = arrayListOf()

    /**
     * Using ZDAverageTimePerState's class loader lets the parcel find that class when it rebuilds
     * each entry, and each entry then rebuilds its nested ZDStates array.
     */
    constructor(parcel: Parcel) : this() {
        // Parcel returns a Parcelable[], so the elements are cast rather than the array
        averageTimePerState = (parcel.readParcelableArray(ZDAverageTimePerState::class.java.classLoader) as Array<Parcelable>).toCollection(arrayListOf()) as ArrayList<ZDAverageTimePerState>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(averageTimePerState.toTypedArray(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDAverageTimePerStateList> {
        override fun createFromParcel(parcel: Parcel): ZDAverageTimePerStateList {
            return ZDAverageTimePerStateList(parcel)
        }

        override fun newArray(size: Int): Array<ZDAverageTimePerStateList?> {
            return arrayOfNulls(size)
        }
    }

}
