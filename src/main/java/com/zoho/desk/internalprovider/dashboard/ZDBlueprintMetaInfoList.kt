/*
 * Holds the blueprint descriptions that Gson reads from the JSON key data, and parcels them as a
 * single Parcelable array so the list can be rebuilt on the receiving side.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDBlueprintMetaInfoList() : Parcelable {
    @SerializedName("data")
    var data: ArrayList<ZDBlueprintMetaInfo> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        // Parcel returns a Parcelable[], so the elements are cast rather than the array
        data = (parcel.readParcelableArray(ZDBlueprintMetaInfo::class.java.classLoader) as Array<Parcelable>)
            .toCollection(arrayListOf()) as ArrayList<ZDBlueprintMetaInfo>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes a zero-length array, which the constructor reads back as an empty
        // list; each element is written by ZDBlueprintMetaInfo's own writeToParcel.
        parcel.writeParcelableArray(data.toTypedArray(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDBlueprintMetaInfoList> {
        override fun createFromParcel(parcel: Parcel): ZDBlueprintMetaInfoList {
            return ZDBlueprintMetaInfoList(parcel)
        }

        override fun newArray(size: Int): Array<ZDBlueprintMetaInfoList?> {
            return arrayOfNulls(size)
        }
    }

}
