/*
 * Holds lookup fields from the Gson "data" key and moves them through a Parcel as an array of
 * ZDLookup. Each element is written by its own writeToParcel and read back by its CREATOR.
 */
package com.zoho.desk.provider.layouts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDLookupList() : Parcelable {
    @SerializedName("data")
    var data: ArrayList<ZDLookup> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        // The parcel hands back a Parcelable[]; each element is cast on its own
        data = (parcel.readParcelableArray(ZDLookup::class.java.classLoader) as Array<Parcelable>).mapTo(ArrayList<ZDLookup>()) { it as ZDLookup }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // toTypedArray copies the list into an array, and writeParcelableArray records each
        // element's class name so the reading side can find the CREATOR of ZDLookup.
        parcel.writeParcelableArray(data.toTypedArray(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDLookupList> {
        override fun createFromParcel(parcel: Parcel): ZDLookupList {
            return ZDLookupList(parcel)
        }

        override fun newArray(size: Int): Array<ZDLookupList?> {
            return arrayOfNulls(size)
        }
    }
}
