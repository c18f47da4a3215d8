/*
 * Holds the name of one searched module and carries it between Android components as a Parcelable
 * holding that single string.
 */
package com.zoho.desk.provider.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDSearch() : Parcelable {

    /**
     * Name of the module that is searched.
     */
    @SerializedName("module")
    var module: String = ""

    constructor(parcel: Parcel) : this() {
        // The module string must have been written non-null, since !! throws on a null read.
        module = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(module)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZDSearch> {
        override fun createFromParcel(parcel: Parcel): ZDSearch = ZDSearch(parcel)

        override fun newArray(size: Int): Array<ZDSearch?> = arrayOfNulls(size)
    }

}
