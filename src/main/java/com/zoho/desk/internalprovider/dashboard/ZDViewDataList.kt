/*
 * Wraps the list of view entries under the JSON key data and parcels it as a single Parcelable
 * array, which the Parcel constructor turns back into an ArrayList of ZDViewData.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDViewDataList():Parcelable {

    @SerializedName("data")
    var data:ArrayList<ZDViewData> = ArrayList()

    constructor(parcel: Parcel) : this() {
        // readParcelableArray returns a plain Parcelable[], so the elements are cast one by one
        data = ArrayList<ZDViewData>().apply {
            (parcel.readParcelableArray(ZDViewData::class.java.classLoader) as Array<Parcelable>).mapTo(this) { it as ZDViewData }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Converts the list to an array for writing; an empty list writes an empty array and reads
        // back as an empty list.
        parcel.writeParcelableArray(data.toTypedArray(),flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDViewDataList> {
        override fun createFromParcel(parcel: Parcel): ZDViewDataList {
            return ZDViewDataList(parcel)
        }

        override fun newArray(size: Int): Array<ZDViewDataList?> {
            return arrayOfNulls(size)
        }
    }
}
