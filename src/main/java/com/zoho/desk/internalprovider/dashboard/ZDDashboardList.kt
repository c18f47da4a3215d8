/*
 * Holds a page of dashboard details with a dashboards count, which Gson maps from "data" and
 * "dashboardsCount". It is parcelled for passing between components. The details go out as one
 * parcelable array before the count string, and the parcel constructor reads them back in that
 * order.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDDashboardList() : Parcelable{

    @SerializedName("data")
    var data: ArrayList<ZDDashboardDetail> = arrayListOf()

    @SerializedName("dashboardsCount")
    var dashboardsCount = "0"

    constructor(parcel: Parcel) : this() {
        // Casts each element of the parcelable array to ZDDashboardDetail as it is copied into a
        // new ArrayList.
        data = parcel.readParcelableArray(ZDReportFolder::class.java.classLoader)!!.mapTo(ArrayList()) { it as ZDDashboardDetail }
        // A null count reads back as "", not as the "0" default.
        dashboardsCount = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(data.toTypedArray(), flags)
        parcel.writeString(dashboardsCount)
    }

    companion object CREATOR : Parcelable.Creator<ZDDashboardList> {
        override fun createFromParcel(parcel: Parcel): ZDDashboardList {
            return ZDDashboardList(parcel)
        }

        override fun newArray(size: Int): Array<ZDDashboardList?> {
            return arrayOfNulls(size)
        }
    }
}
