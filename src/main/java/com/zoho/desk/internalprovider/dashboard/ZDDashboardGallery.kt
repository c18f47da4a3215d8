/*
 * Pairs a gallery type string with its templates, parsed by Gson and parcelled for hand-off
 * between components. writeToParcel puts the type before the template array, and the parcel
 * constructor must read them in that same order.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDDashboardGallery() : Parcelable {
    @SerializedName("type")
    var type = ""

    @SerializedName("templates")
    var templates: ArrayList<ZDDashboardGalleryTemplate> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        type = parcel.readString() ?: ""
        // Rebuilds each template in the parcelable array through ZDDashboardGalleryTemplate's
        // CREATOR, using the given class loader. It then casts each element and collects it into a
        // new ArrayList.
        templates = parcel.readParcelableArray(ZDDashboardGalleryTemplate::class.java.classLoader)!!.mapTo(ArrayList()) { it as ZDDashboardGalleryTemplate }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeParcelableArray(templates.toTypedArray(), flags)
    }

    companion object CREATOR : Parcelable.Creator<ZDDashboardGallery> {
        override fun createFromParcel(parcel: Parcel): ZDDashboardGallery {
            return ZDDashboardGallery(parcel)
        }

        override fun newArray(size: Int): Array<ZDDashboardGallery?> {
            return arrayOfNulls(size)
        }
    }
}
