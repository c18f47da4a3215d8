/*
 * Wraps the ZDSLAMetricsInfoData list found under the JSON key "data" so Gson can decode the whole
 * response, and parcels that list as one array.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDSLAMetricsInfoList() : Parcelable {

    @SerializedName("data")
    var data = arrayListOf<ZDSLAMetricsInfoData>()

    constructor(parcel: Parcel) : this() {
        // The parcel hands back a Parcelable[], so each element is cast instead of the array
        data = (parcel.readParcelableArray(ZDSLAMetricsInfoData::class.java.classLoader) as Array<Parcelable>).mapTo(ArrayList<ZDSLAMetricsInfoData>()) { it as ZDSLAMetricsInfoData }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is copied to a typed array for writeParcelableArray, which records each
        // element's class so the constructor can rebuild them with the ZDSLAMetricsInfoData class
        // loader.
        parcel.writeParcelableArray(data.toTypedArray(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDSLAMetricsInfoList> {
        override fun createFromParcel(parcel: Parcel): ZDSLAMetricsInfoList {
            return ZDSLAMetricsInfoList(parcel)
        }

        override fun newArray(size: Int): Array<ZDSLAMetricsInfoList?> {
            return arrayOfNulls(size)
        }
    }


}
