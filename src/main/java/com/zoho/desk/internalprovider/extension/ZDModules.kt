/*
 * Wraps a manifest's widget list so Gson can read it under "widgets" and a Parcel can carry it as
 * one array of ZDWidget items, each written through its own writeToParcel.
 */
package com.zoho.desk.internalprovider.extension

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDModules() : Parcelable {

    @SerializedName("widgets")
    var widgets : ArrayList<ZDWidget> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        // Appends to the empty default list, so an empty array gives an empty list.
        widgets.addAll((parcel.readParcelableArray(ZDWidget::class.java.classLoader) as Array<Parcelable>).map { it as ZDWidget })
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(widgets.toTypedArray(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDModules> {
        override fun createFromParcel(parcel: Parcel): ZDModules {
            return ZDModules(parcel)
        }

        override fun newArray(size: Int): Array<ZDModules?> {
            return arrayOfNulls(size)
        }
    }
}
