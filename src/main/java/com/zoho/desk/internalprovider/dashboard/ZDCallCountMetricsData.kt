/*
 * Holds call counts for the agent in agentId, split into inbound and outbound, answered and
 * missed, plus a value field, all as strings filled by Gson and parcelled for passing between
 * components. The four counts default to "0" and the value and agent id to empty strings, so any
 * field the JSON leaves out keeps its default.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDCallCountMetricsData() : Parcelable {

    @SerializedName("outboundMissed")
    var outboundMissed: String = "0"

    @SerializedName("inboundMissed")
    var inboundMissed: String = "0"

    @SerializedName("outboundAnswered")
    var outboundAnswered: String = "0"

    @SerializedName("inboundAnswered")
    var inboundAnswered: String = "0"

    @SerializedName("value")
    var value: String = ""

    @SerializedName("agentId")
    var agentId: String = ""



    /**
     * The six strings are read in the same order writeToParcel writes them, from outbound missed
     * to agent id; changing one side alone shifts every value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        outboundMissed = parcel.readString()
        inboundMissed = parcel.readString()
        outboundAnswered = parcel.readString()
        inboundAnswered = parcel.readString()
        value = parcel.readString()
        agentId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(outboundMissed)
        parcel.writeString(inboundMissed)
        parcel.writeString(outboundAnswered)
        parcel.writeString(inboundAnswered)
        parcel.writeString(value)
        parcel.writeString(agentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDCallCountMetricsData> {
        override fun createFromParcel(parcel: Parcel): ZDCallCountMetricsData {
            return ZDCallCountMetricsData(parcel)
        }

        override fun newArray(size: Int): Array<ZDCallCountMetricsData?> {
            return arrayOfNulls(size)
        }
    }

}
