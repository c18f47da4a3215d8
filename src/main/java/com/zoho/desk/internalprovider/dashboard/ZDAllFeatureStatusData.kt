/*
 * Records whether a named feature is on, along with a model string, as a Gson-mapped Parcelable.
 * The parcel order is feature, model, then status as a byte.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDAllFeatureStatusData() : Parcelable {

    @SerializedName("feature")
    var feature: String = ""

    @SerializedName("model")
    var model: String = "0"

    @SerializedName("status")
    var status: Boolean = false

    constructor(parcel: Parcel) : this() {
        feature = parcel.readString()!!
        model = parcel.readString()!!
        // status is written last, so it is read last; it comes back true for any nonzero byte and
        // false for 0.
        status = parcel.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(feature)
        parcel.writeString(model)
        parcel.writeByte(if (status) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ZDAllFeatureStatusData> {
        override fun createFromParcel(parcel: Parcel): ZDAllFeatureStatusData {
            return ZDAllFeatureStatusData(parcel)
        }

        override fun newArray(size: Int): Array<ZDAllFeatureStatusData?> {
            return arrayOfNulls(size)
        }
    }

}
