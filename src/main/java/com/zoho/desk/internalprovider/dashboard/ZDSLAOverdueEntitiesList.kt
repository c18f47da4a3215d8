/*
 * Holds the slaOverdueEntities list that Gson fills from JSON and carries it across Android
 * parcels. writeToParcel flattens the list into one parcelable array, and the Parcel constructor
 * rebuilds an ArrayList from that array.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDSLAOverdueEntitiesList() : Parcelable {
    @SerializedName("slaOverdueEntities")
    var slaOverdueEntities: ArrayList<ZDSLAOverdueEntities> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        // The element class loader lets the parcel recreate each ZDSLAOverdueEntities. The cast
        // needs a non-null array, which writeToParcel always writes.
        slaOverdueEntities = parcel.readParcelableArray(ZDSLAOverdueEntities::class.java.classLoader)?.toCollection(
            ArrayList()) as ArrayList<ZDSLAOverdueEntities>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(slaOverdueEntities.toTypedArray(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up this static field to rebuild instances and typed
     * arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<ZDSLAOverdueEntitiesList> {
        override fun createFromParcel(parcel: Parcel): ZDSLAOverdueEntitiesList {
            return ZDSLAOverdueEntitiesList(parcel)
        }

        override fun newArray(size: Int): Array<ZDSLAOverdueEntitiesList?> {
            return arrayOfNulls(size)
        }
    }
}
