/*
 * Wraps a page of dashboard folders and a total count, which Gson fills from "data" and
 * "totalCount". As a Parcelable it can pass between components. The folders travel as a single
 * parcelable array, so each ZDDashboardFolder must itself be Parcelable. The parcel constructor
 * reads the array first and then the count, as writeToParcel writes them.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDDashboardFolderList() : Parcelable {

    @SerializedName("data")
    var data: ArrayList<ZDDashboardFolder> = arrayListOf()

    @SerializedName("totalCount")
    var totalCount = "0"

    constructor(parcel: Parcel) : this() {
        // Casts each array element back to ZDDashboardFolder and copies it into a new ArrayList.
        // The !! expects the array that writeToParcel always writes.
        data = parcel.readParcelableArray(ZDDashboardFolder::class.java.classLoader)!!.mapTo(ArrayList()) { it as ZDDashboardFolder }
        // A null count string reads back as "", not as the field default "0".
        totalCount = parcel.readString() ?: ""
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(data.toTypedArray(), flags)
        parcel.writeString(totalCount)
    }

    companion object CREATOR : Parcelable.Creator<ZDDashboardFolderList> {
        override fun createFromParcel(parcel: Parcel): ZDDashboardFolderList {
            return ZDDashboardFolderList(parcel)
        }

        override fun newArray(size: Int): Array<ZDDashboardFolderList?> {
            return arrayOfNulls(size)
        }
    }
}
