/*
 * Holds lookup records as loosely typed maps taken from the Gson "data" key, and carries them
 * across a Parcel as one list.
 */
package com.zoho.desk.provider.layouts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDLookupDataList() : Parcelable {
    @SerializedName("data")
    var data: ArrayList<HashMap<String, Any>> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        // The cast is unchecked, and readArrayList rebuilds each map from what writeList stored,
        // so writing succeeds only if every value in every map is a type Parcel can write.
        data = parcel.readArrayList(HashMap::class.java.classLoader) as ArrayList<HashMap<String, Any>>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDLookupDataList> {
        override fun createFromParcel(parcel: Parcel): ZDLookupDataList {
            return ZDLookupDataList(parcel)
        }

        override fun newArray(size: Int): Array<ZDLookupDataList?> {
            return arrayOfNulls(size)
        }
    }
}
