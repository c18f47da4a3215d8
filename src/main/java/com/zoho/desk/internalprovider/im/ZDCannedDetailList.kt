/*
 * Wraps a JSON "data" array of ZDCannedDetail items and parcels it as one Parcelable array, each
 * item written and read by its own Parcelable code.
 */
package com.zoho.desk.internalprovider.im

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDCannedDetailList() : Parcelable {

    @SerializedName("data")
    var data : ArrayList<ZDCannedDetail> = ArrayList()

    constructor(parcel: Parcel) : this() {
        // Uses ZDCannedDetail's class loader so the items can be rebuilt; each element is cast
        // back and appended to the empty default list.
        data.addAll((parcel.readParcelableArray(ZDCannedDetail::class.java.classLoader) as Array<Parcelable>).map { it as ZDCannedDetail })
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(data.toTypedArray(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDCannedDetailList> {
        override fun createFromParcel(parcel: Parcel): ZDCannedDetailList {
            return ZDCannedDetailList(parcel)
        }

        override fun newArray(size: Int): Array<ZDCannedDetailList?> {
            return arrayOfNulls(size)
        }
    }
}
