/*
 * Holds a Gson-filled list of ZDSLAViolatedEntities, in the same shape as the overdue list.
 * writeToParcel writes the list as one parcelable array, and the Parcel constructor turns that
 * array back into an ArrayList.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDSLAViolatedEntitiesList() : Parcelable {
    @SerializedName("slaViolatedEntities")
    var slaViolatedEntities: ArrayList<ZDSLAViolatedEntities> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        // The class loader lets each ZDSLAViolatedEntities element be recreated. The cast expects
        // the non-null array that writeToParcel always produces.
        slaViolatedEntities = parcel.readParcelableArray(ZDSLAViolatedEntities::class.java.classLoader)?.toCollection(
            ArrayList()) as ArrayList<ZDSLAViolatedEntities>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(slaViolatedEntities.toTypedArray(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDSLAViolatedEntitiesList> {
        override fun createFromParcel(parcel: Parcel): ZDSLAViolatedEntitiesList {
            return ZDSLAViolatedEntitiesList(parcel)
        }

        override fun newArray(size: Int): Array<ZDSLAViolatedEntitiesList?> {
            return arrayOfNulls(size)
        }
    }
}
