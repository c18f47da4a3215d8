/*
 * Wraps a page of report folders and their total count for Gson parsing and Parcel transfer. The
 * list is written as a Parcelable array followed by the count string, which is the order the
 * Parcel constructor reads them in.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDReportFolderList() : Parcelable {

    @SerializedName("data")
    var data: ArrayList<ZDReportFolder> = arrayListOf()

    @SerializedName("totalCount")
    var totalCount: String = "0"

    constructor(parcel: Parcel) : this() {
        // Parcel returns a plain Parcelable[], so each element is cast on its own
        data = (parcel.readParcelableArray(ZDReportFolder::class.java.classLoader) as Array<Parcelable>).mapTo(ArrayList()) { it as ZDReportFolder }
        // writeToParcel always writes a non-null count, so the empty-string fallback only applies
        // to parcels not produced by this class.
        totalCount = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(this.data.toTypedArray(), flags)
        parcel.writeString(this.totalCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZDReportFolderList> {
        override fun createFromParcel(parcel: Parcel): ZDReportFolderList {
            return ZDReportFolderList(parcel)
        }

        override fun newArray(size: Int): Array<ZDReportFolderList?> {
            return arrayOfNulls(size)
        }
    }
}
