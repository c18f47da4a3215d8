/*
 * Describes one row of SLA metrics (success and violation counts, ticket counts, times and a
 * grouping value), decoded by Gson and carried in ZDSLAMetricsData's slaMetricsData list.
 * writeToParcel and the parcel constructor handle all nine fields as strings in one fixed order,
 * and CREATOR rebuilds each entry when the enclosing array is read.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDSLAMetricsDetailData() : Parcelable {

    @SerializedName("violationCount")
    var violationCount = "0"

    @SerializedName("violatedTicketsCount")
    var violatedTicketsCount = "0"

    /**
     * breachTime, referanceValue and value start empty rather than "0", so a key absent from the
     * JSON leaves them blank instead of zero.
     */
    @SerializedName("breachTime")
    var breachTime = ""

    @SerializedName("referanceValue")
    var referanceValue = ""

    @SerializedName("fulfillTime")
    var fulfillTime = "0"

    @SerializedName("successCount")
    var successCount = "0"

    @SerializedName("succeededTicketsCount")
    var succeededTicketsCount = "0"

    @SerializedName("value")
    var value = ""

    /**
     * The only nullable field. A null from JSON survives the parcel, because writeString accepts
     * null and readString returns it.
     */
    @SerializedName("agentId")
    var agentId: String? = ""

    /**
     * The reads follow writeToParcel's order exactly. Since every field is a string, a mismatch
     * would shift values into the wrong fields instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        violationCount = parcel.readString()
        violatedTicketsCount = parcel.readString()
        breachTime = parcel.readString()
        referanceValue = parcel.readString()
        fulfillTime = parcel.readString()
        successCount = parcel.readString()
        succeededTicketsCount = parcel.readString()
        value = parcel.readString()
        agentId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(violationCount)
        parcel.writeString(violatedTicketsCount)
        parcel.writeString(breachTime)
        parcel.writeString(referanceValue)
        parcel.writeString(fulfillTime)
        parcel.writeString(successCount)
        parcel.writeString(succeededTicketsCount)
        parcel.writeString(value)
        parcel.writeString(agentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDSLAMetricsDetailData> {
        override fun createFromParcel(parcel: Parcel): ZDSLAMetricsDetailData {
            return ZDSLAMetricsDetailData(parcel)
        }

        override fun newArray(size: Int): Array<ZDSLAMetricsDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
