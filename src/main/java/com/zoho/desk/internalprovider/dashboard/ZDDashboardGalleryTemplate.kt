/*
 * Describes one dashboard gallery template: two flags, names, chart type, description, id and its
 * allowed filters, as parsed by Gson and passed around as a Parcelable. The booleans travel as
 * single bytes. The parcel constructor must read the two bytes, the five strings and the filter
 * list in the same order writeToParcel writes them.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDDashboardGalleryTemplate() : Parcelable {
    /**
     * Both flags default to true. Gson builds the object through the no-arg constructor, so JSON
     * that lacks these keys leaves them true.
     */
    @SerializedName("isStatic")
    var isStatic = true

    @SerializedName("isCustom")
    var isCustom = true

    @SerializedName("name")
    var name = ""

    @SerializedName("galleryType")
    var galleryType = ""

    @SerializedName("chartType")
    var chartType = ""

    @SerializedName("description")
    var description = ""

    @SerializedName("id")
    var id = ""

    @SerializedName("allowedFilters")
    var allowedFilters: ArrayList<String> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        // Any nonzero byte reads as true. writeToParcel only writes 1 or 0, so true is written as
        // 1 and read back as true, while 0 reads back as false.
        isStatic = parcel.readByte() != 0.toByte()
        isCustom = parcel.readByte() != 0.toByte()
        name = parcel.readString() ?: ""
        galleryType = parcel.readString() ?: ""
        chartType = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
        id = parcel.readString() ?: ""
        // Reads the String list that writeList writes last in writeToParcel.
        allowedFilters = parcel.readArrayList(String::class.java.classLoader) as ArrayList<String>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Encodes each flag as 1 for true and 0 for false, one byte per flag, before any strings.
        parcel.writeByte(if (isStatic) 1 else 0)
        parcel.writeByte(if (isCustom) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(galleryType)
        parcel.writeString(chartType)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeList(allowedFilters)
    }

    companion object CREATOR : Parcelable.Creator<ZDDashboardGalleryTemplate> {
        override fun createFromParcel(parcel: Parcel): ZDDashboardGalleryTemplate {
            return ZDDashboardGalleryTemplate(parcel)
        }

        override fun newArray(size: Int): Array<ZDDashboardGalleryTemplate?> {
            return arrayOfNulls(size)
        }
    }


}
