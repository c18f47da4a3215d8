package com.zoho.desk.provider.agents

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** An id with its display name (departments, profiles, users named inside other records). */
open class ZDIdNamePair() : Parcelable {
    @SerializedName("id")
    var id: String = ""
    @SerializedName("name")
    var name: String = ""

    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ZDIdNamePair> {
        override fun createFromParcel(parcel: Parcel) = ZDIdNamePair(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ZDIdNamePair>(size)
    }
}
