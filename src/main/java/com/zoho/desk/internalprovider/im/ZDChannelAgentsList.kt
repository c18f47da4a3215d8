/*
 * Wraps the JSON "data" array of ZDChannelAgentData items and moves it through a Parcel as a
 * single Parcelable array.
 */
package com.zoho.desk.internalprovider.im

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDChannelAgentsList() : Parcelable {

    @SerializedName("data")
    var data : ArrayList<ZDChannelAgentData> = ArrayList()

    constructor(parcel: Parcel) : this() {
        // Reads the array written by writeToParcel, casts each element to ZDChannelAgentData and
        // appends it to the empty default list, so an empty array leaves data empty.
        data.addAll((parcel.readParcelableArray(ZDChannelAgentData::class.java.classLoader) as Array<Parcelable>).map { it as ZDChannelAgentData })
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(data.toTypedArray(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDChannelAgentsList> {
        override fun createFromParcel(parcel: Parcel): ZDChannelAgentsList {
            return ZDChannelAgentsList(parcel)
        }

        override fun newArray(size: Int): Array<ZDChannelAgentsList?> {
            return arrayOfNulls(size)
        }
    }
}
