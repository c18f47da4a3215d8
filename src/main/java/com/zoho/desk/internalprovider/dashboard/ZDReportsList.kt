/*
 * Wraps a list of reports and their count for Gson parsing and Parcel transfer. The report array
 * is written first and the count string after it, which is the order the Parcel constructor
 * expects.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDReportsList() : Parcelable {

    @SerializedName("data")
    var data: ArrayList<ZDReports> = arrayListOf()

    @SerializedName("reportsCount")
    var reportsCount: String = "0"

    /**
     * Each element is cast to ZDReports, so a parcel whose array holds any other Parcelable type
     * throws ClassCastException here.
     */
    constructor(parcel: Parcel) : this() {
        // Parcel returns a plain Parcelable[], so each element is cast on its own
        data = (parcel.readParcelableArray(ZDReportFolder::class.java.classLoader) as Array<Parcelable>).mapTo(ArrayList()) { it as ZDReports }
        reportsCount = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(this.data.toTypedArray(), flags)
        parcel.writeString(this.reportsCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZDReportsList> {
        override fun createFromParcel(parcel: Parcel): ZDReportsList {
            return ZDReportsList(parcel)
        }

        override fun newArray(size: Int): Array<ZDReportsList?> {
            return arrayOfNulls(size)
        }
    }
}
