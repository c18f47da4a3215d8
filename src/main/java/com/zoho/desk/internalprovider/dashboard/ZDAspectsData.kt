/*
 * Wraps an optional ZDAspectsDetail under the sentiment key and parcels it as a nested Parcelable.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDAspectsData() : Parcelable {

    @SerializedName("sentiment")
    var sentiment: ZDAspectsDetail? = null

    constructor(parcel: Parcel) : this() {
        // readParcelable needs the ZDAspectsDetail class loader to rebuild the nested object, and
        // a null written by writeParcelable reads back as null, so sentiment stays nullable.
        sentiment = parcel.readParcelable(ZDAspectsDetail::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(sentiment, flags)
    }

    companion object CREATOR : Parcelable.Creator<ZDAspectsData> {
        override fun createFromParcel(parcel: Parcel): ZDAspectsData {
            return ZDAspectsData(parcel)
        }

        override fun newArray(size: Int): Array<ZDAspectsData?> {
            return arrayOfNulls(size)
        }
    }

}
