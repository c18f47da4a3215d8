/*
 * Holds SLA totals plus a per-group breakdown, decoded from JSON by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. writeToParcel emits
 * the five string totals and then the detail array, and the parcel constructor reads them back in
 * that same order, so the two must change together; CREATOR is what Android calls to rebuild an
 * instance.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDSLAMetricsData() : Parcelable {

    @SerializedName("totalSlaSuccess")
    var totalSlaSuccess = "0"

    @SerializedName("totalSlaViolation")
    var totalSlaViolation = "0"

    @SerializedName("groupedBy")
    var groupedBy = ""

    @SerializedName("totalFulfillTime")
    var totalFulfillTime = "0"

    @SerializedName("totalBreachTime")
    var totalBreachTime = "0"

    /**
     * Written by writeParcelableArray, so each entry is rebuilt through ZDSLAMetricsDetailData's
     * CREATOR and the list keeps its order; an empty list comes back empty.
     */
    @SerializedName("slaMetricsData")
    var slaMetricsData = arrayListOf<ZDSLAMetricsDetailData>()

    /**
     * All five totals are strings, so a swapped read would not fail but would silently put, say,
     * the violation total into totalSlaSuccess.
     */
    constructor(parcel: Parcel) : this() {
        totalSlaSuccess = parcel.readString()
        totalSlaViolation = parcel.readString()
        groupedBy = parcel.readString()
        totalFulfillTime = parcel.readString()
        totalBreachTime = parcel.readString()
        // The parcel hands back a Parcelable[], so each element is cast instead of the array
        slaMetricsData = (parcel.readParcelableArray(ZDSLAMetricsDetailData::class.java.classLoader) as Array<Parcelable>).mapTo(ArrayList<ZDSLAMetricsDetailData>()) { it as ZDSLAMetricsDetailData }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalSlaSuccess)
        parcel.writeString(totalSlaViolation)
        parcel.writeString(groupedBy)
        parcel.writeString(totalFulfillTime)
        parcel.writeString(totalBreachTime)
        parcel.writeParcelableArray(slaMetricsData.toTypedArray(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDSLAMetricsData> {
        override fun createFromParcel(parcel: Parcel): ZDSLAMetricsData {
            return ZDSLAMetricsData(parcel)
        }

        override fun newArray(size: Int): Array<ZDSLAMetricsData?> {
            return arrayOfNulls(size)
        }
    }
}
