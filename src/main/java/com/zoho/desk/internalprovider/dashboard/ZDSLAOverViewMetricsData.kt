/*
 * Holds overall SLA totals with no per-group breakdown: success and violation counts, succeeded
 * and violated ticket counts, and fulfil and breach times. Gson decodes it and it is parcelable
 * between components. All six values are strings that default to "0", so missing JSON keys show as
 * zero. writeToParcel and the parcel constructor must keep the same field order.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDSLAOverViewMetricsData() : Parcelable {

    @SerializedName("totalSlaSuccess")
    var totalSlaSuccess = "0"

    @SerializedName("totalSlaViolation")
    var totalSlaViolation = "0"

    @SerializedName("totalSlaViolatedTickets")
    var totalSlaViolatedTickets = "0"

    @SerializedName("totalFulfillTime")
    var totalFulfillTime = "0"

    @SerializedName("totalSlaSucceededTickets")
    var totalSlaSucceededTickets = "0"

    @SerializedName("totalBreachTime")
    var totalBreachTime = "0"

    /**
     * The order is success, violation, violated tickets, fulfil time, succeeded tickets, breach
     * time. This matches writeToParcel but differs from ZDSLAMetricsData, so the two classes'
     * parcels are not interchangeable.
     */
    constructor(parcel: Parcel) : this() {
        totalSlaSuccess = parcel.readString()
        totalSlaViolation = parcel.readString()
        totalSlaViolatedTickets = parcel.readString()
        totalFulfillTime = parcel.readString()
        totalSlaSucceededTickets = parcel.readString()
        totalBreachTime = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalSlaSuccess)
        parcel.writeString(totalSlaViolation)
        parcel.writeString(totalSlaViolatedTickets)
        parcel.writeString(totalFulfillTime)
        parcel.writeString(totalSlaSucceededTickets)
        parcel.writeString(totalBreachTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDSLAOverViewMetricsData> {
        override fun createFromParcel(parcel: Parcel): ZDSLAOverViewMetricsData {
            return ZDSLAOverViewMetricsData(parcel)
        }

        override fun newArray(size: Int): Array<ZDSLAOverViewMetricsData?> {
            return arrayOfNulls(size)
        }
    }
}
