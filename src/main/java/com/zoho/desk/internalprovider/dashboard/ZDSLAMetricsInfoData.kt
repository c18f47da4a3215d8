/*
 * Represents an entry with a department id, name, id and active flag, decoded by Gson and sent
 * between components as a Parcelable. ZDSLAMetricsInfoList carries a list of these, and reads and
 * writes go field by field in one shared order.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDSLAMetricsInfoData() : Parcelable {

    @SerializedName("departmentId")
    var departmentId = ""

    @SerializedName("name")
    var name = ""

    @SerializedName("id")
    var id = ""

    @SerializedName("isActive")
    var isActive = false

    constructor(parcel: Parcel) : this() {
        departmentId = parcel.readString()
        name = parcel.readString()
        id = parcel.readString()
        // The flag travels as a single byte: writeToParcel stores 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        isActive = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(departmentId)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeByte(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDSLAMetricsInfoData> {
        override fun createFromParcel(parcel: Parcel): ZDSLAMetricsInfoData {
            return ZDSLAMetricsInfoData(parcel)
        }

        override fun newArray(size: Int): Array<ZDSLAMetricsInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
