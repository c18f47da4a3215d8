/*
 * Wraps the JSON "data" array of ZDIMContactDetail items and passes it through a Parcel as one
 * array of Parcelables.
 */
package com.zoho.desk.internalprovider.im

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDIMContactDetailList() : Parcelable{

    @SerializedName("data")
    var data : ArrayList<ZDIMContactDetail> = ArrayList()

    constructor(parcel: Parcel) : this() {
        data.addAll((parcel.readParcelableArray(ZDIMContactDetail::class.java.classLoader) as Array<Parcelable>).map { it as ZDIMContactDetail })
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // toTypedArray copies the list into an array for writeParcelableArray, and the flags are
        // handed on to each item's own writeToParcel.
        parcel.writeParcelableArray(data.toTypedArray(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDIMContactDetailList> {
        override fun createFromParcel(parcel: Parcel): ZDIMContactDetailList {
            return ZDIMContactDetailList(parcel)
        }

        override fun newArray(size: Int): Array<ZDIMContactDetailList?> {
            return arrayOfNulls(size)
        }
    }
}
