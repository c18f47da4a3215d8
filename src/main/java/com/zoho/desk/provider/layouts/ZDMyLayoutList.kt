/*
 * Holds the ZDMyLayout list that Gson reads from the JSON "data" key and lets the whole list
 * travel between Android components as a Parcelable; writeToParcel and the Parcel constructor form
 * a matched pair.
 */
package com.zoho.desk.provider.layouts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDMyLayoutList() : Parcelable {
    @SerializedName("data")
    var data: ArrayList<ZDMyLayout> = ArrayList()

    constructor(parcel: Parcel) : this() {
        // readParcelableArray returns a Parcelable[], so the elements are cast one by one
        data = (parcel.readParcelableArray(ZDMyLayout::class.java.classLoader) as Array<Parcelable>).mapTo(ArrayList()) { it as ZDMyLayout }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each element is written with its class name, so the constructor needs ZDMyLayout's class
        // loader to rebuild the entries, in the same order.
        parcel.writeParcelableArray(data.toTypedArray(),flags)
    }
    companion object CREATOR : Parcelable.Creator<ZDMyLayoutList> {
        override fun createFromParcel(parcel: Parcel): ZDMyLayoutList {
            return ZDMyLayoutList(parcel)
        }

        override fun newArray(size: Int): Array<ZDMyLayoutList?> {
            return arrayOfNulls(size)
        }
    }
}
