/*
 * Groups anomaly results under a period and a type: a current list of ZDAnomalyCurrentData and a
 * trend list of ZDAnomalyTrendData, both filled by Gson. Parcelling writes the two strings, then
 * current, then trend, and the Parcel constructor reads them back in that order, rebuilding each
 * list through its element class loader.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDAnomalyList() : Parcelable {

    @SerializedName("period")
    var period: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("current")
    var current: ArrayList<ZDAnomalyCurrentData> = ArrayList()

    @SerializedName("trend")
    var trend: ArrayList<ZDAnomalyTrendData> = ArrayList()

    constructor(parcel: Parcel) : this() {
        period = parcel.readString()!!
        type = parcel.readString()!!
        // The parcel hands back Parcelable[] arrays, so each element is cast on its own
        current = (parcel.readParcelableArray(ZDAnomalyCurrentData::class.java.classLoader) as Array<out Parcelable>).mapTo(
            ArrayList()
        ) { it as ZDAnomalyCurrentData }
        // trend is read after current because writeToParcel writes the arrays in that order;
        // reading them the other way round would make the casts to ZDAnomalyTrendData throw a
        // ClassCastException.
        trend =
            (parcel.readParcelableArray(ZDAnomalyTrendData::class.java.classLoader) as Array<out Parcelable>).mapTo(ArrayList()) { it as ZDAnomalyTrendData }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(period)
        parcel.writeString(type)
        parcel.writeParcelableArray(current.toTypedArray(), flags)
        parcel.writeParcelableArray(trend.toTypedArray(), flags)
    }

    companion object CREATOR : Parcelable.Creator<ZDAnomalyList> {
        override fun createFromParcel(parcel: Parcel): ZDAnomalyList {
            return ZDAnomalyList(parcel)
        }

        override fun newArray(size: Int): Array<ZDAnomalyList?> {
            return arrayOfNulls(size)
        }
    }

}
