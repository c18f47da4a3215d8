/*
 * Wraps the list of galleries from a JSON "data" key and makes it Parcelable. The galleries are
 * written as one parcelable array, which the parcel constructor reads back and casts to
 * ZDDashboardGallery. Because each gallery parcels its own templates, one write carries the whole
 * gallery tree.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDDashboardGalleryList() : Parcelable {

    @SerializedName("data")
    var data: ArrayList<ZDDashboardGallery> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        // Expects the array that writeToParcel writes. An empty list round-trips as an empty array
        // and comes back as an empty ArrayList.
        data = parcel.readParcelableArray(ZDDashboardGallery::class.java.classLoader)!!.mapTo(ArrayList()) { it as ZDDashboardGallery }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(data.toTypedArray(), flags)
    }

    companion object CREATOR : Parcelable.Creator<ZDDashboardGalleryList> {
        override fun createFromParcel(parcel: Parcel): ZDDashboardGalleryList {
            return ZDDashboardGalleryList(parcel)
        }

        override fun newArray(size: Int): Array<ZDDashboardGalleryList?> {
            return arrayOfNulls(size)
        }
    }
}
