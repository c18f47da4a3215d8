/*
 * Wraps the Gson-filled slaViolatedStates list. When parcelled, the list becomes an array whose
 * elements each write their states and blueprintId. The Parcel constructor copies that array back
 * into a new ArrayList.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDSLAViolatedStatesList() : Parcelable {
    @SerializedName("slaViolatedStates")
    var slaViolatedStates: ArrayList<ZDSLAViolatedStates> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        // Relies on writeToParcel having written a non-null array. An empty list round-trips as an
        // empty ArrayList.
        slaViolatedStates = parcel.readParcelableArray(ZDSLAViolatedStates::class.java.classLoader)?.toCollection(
            ArrayList()) as ArrayList<ZDSLAViolatedStates>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(slaViolatedStates.toTypedArray(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDSLAViolatedStatesList> {
        override fun createFromParcel(parcel: Parcel): ZDSLAViolatedStatesList {
            return ZDSLAViolatedStatesList(parcel)
        }

        override fun newArray(size: Int): Array<ZDSLAViolatedStatesList?> {
            return arrayOfNulls(size)
        }
    }
}
