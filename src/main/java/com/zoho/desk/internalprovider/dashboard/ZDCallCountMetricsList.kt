/*
 * Carries inbound and outbound call totals plus a list of per-group metrics, filled by Gson from
 * JSON keys and passed between Android components as a Parcelable. A parcel holds no field names,
 * so the Parcel constructor reads the five strings and then the array in exactly the order
 * writeToParcel writes them. The CREATOR companion rebuilds instances through that constructor.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDCallCountMetricsList() : Parcelable {

    @SerializedName("totalInboundAnswered")
    var totalInboundAnswered = "0"
    @SerializedName("groupedBy")
    var groupedBy = ""
    @SerializedName("totalOutboundMissed")
    var totalOutboundMissed = "0"
    @SerializedName("totalOutboundAnswered")
    var totalOutboundAnswered = "0"
    @SerializedName("totalInboundMissed")
    var totalInboundMissed = "0"
    @SerializedName("callCountMetrics")
    var callCountMetrics = ArrayList<ZDCallCountMetricsData>()

    constructor(parcel: Parcel) : this() {
        // A null string here makes !! throw, but this class's writer never writes null since every
        // property is a non-null String.
        totalInboundAnswered = parcel.readString()!!
        groupedBy = parcel.readString()!!
        totalOutboundMissed = parcel.readString()!!
        totalOutboundAnswered = parcel.readString()!!
        totalInboundMissed = parcel.readString()!!
        // The parcel hands back a Parcelable[], so each element is cast on its own
        callCountMetrics = parcel.readParcelableArray(ZDCallCountMetricsData::class.java.classLoader)!!
            .mapTo(ArrayList()) { it as ZDCallCountMetricsData }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalInboundAnswered)
        parcel.writeString(groupedBy)
        parcel.writeString(totalOutboundMissed)
        parcel.writeString(totalOutboundAnswered)
        parcel.writeString(totalInboundMissed)
        parcel.writeParcelableArray(Array<ZDCallCountMetricsData>(callCountMetrics.size, {
            callCountMetrics.get(it)
        }), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDCallCountMetricsList> {
        override fun createFromParcel(parcel: Parcel): ZDCallCountMetricsList {
            return ZDCallCountMetricsList(parcel)
        }

        override fun newArray(size: Int): Array<ZDCallCountMetricsList?> {
            return arrayOfNulls(size)
        }
    }

}
