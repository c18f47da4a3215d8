/*
 * Pairs a blueprintId with its list of ZDStatesViolated entries. Gson fills both, and they are
 * parcelled as an array followed by a string.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDSLAViolatedStates() : Parcelable {
    @SerializedName("states")
    var states: ArrayList<ZDStatesViolated> = arrayListOf()
    @SerializedName("blueprintId")
    var blueprintId: String = ""

    constructor(parcel: Parcel) : this() {
        // The array must be read before blueprintId because writeToParcel writes it first. The
        // element class loader lets each ZDStatesViolated be recreated.
        states = parcel.readParcelableArray(ZDStatesViolated::class.java.classLoader)?.toCollection(
            ArrayList()) as ArrayList<ZDStatesViolated>
        // The !! requires a non-null string, as written from blueprintId by writeToParcel.
        blueprintId = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(states.toTypedArray(), flags)
        parcel.writeString(blueprintId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDSLAViolatedStates> {
        override fun createFromParcel(parcel: Parcel): ZDSLAViolatedStates {
            return ZDSLAViolatedStates(parcel)
        }

        override fun newArray(size: Int): Array<ZDSLAViolatedStates?> {
            return arrayOfNulls(size)
        }
    }
}
