/*
 * Holds one dashboard component that Gson fills from the JSON keys named in @SerializedName, and
 * copies it across an Android Parcel. writeToParcel and the Parcel constructor walk the fields in
 * one fixed order, which is not the declaration order. The gallery detail and each chart entry
 * travel as their own Parcelables. Adding a field means inserting a write and a read at the same
 * position in both methods.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

internal open class ZDComponentDetail() : Parcelable {

    @SerializedName("componentType")
    var componentType: String = ""

    @SerializedName("dataSourceId")
    var dataSourceId: String = ""

    @SerializedName("maxRows")
    var maxRows: String = ""

    @SerializedName("reportDetails")
    var reportDetails: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("chartType")
    var chartType: String = ""

    @SerializedName("style")
    var style: String = ""

    @SerializedName("id")
    var id: String = ""

    @SerializedName("position")
    var position: String = ""

    @SerializedName("chartData")
    var chartData: ArrayList<ZDChartData> = arrayListOf()

    @SerializedName("galleryDetails")
    var galleryDetails: ZDGalleryDetail? = null

    @get:JvmName("isDefault")
    @SerializedName("isDefault")
    var isDefault: Boolean = false


    /**
     * Reads in exactly the order writeToParcel writes. A string that was null (Gson's reflection
     * can store null in these non-null fields) comes back as an empty string.
     */
    constructor(parcel: Parcel) : this(){
        componentType = parcel.readString() ?: ""
        galleryDetails = parcel.readParcelable(ZDGalleryDetail::class.java.classLoader)
        dataSourceId = parcel.readString() ?: ""
        maxRows = parcel.readString() ?: ""
        reportDetails = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        chartType = parcel.readString() ?: ""
        style = parcel.readString() ?: ""
        id = parcel.readString() ?: ""
        position = parcel.readString() ?: ""
        // Each Boolean is one byte, 1 for true and 0 for false. Any nonzero byte reads as true.
        isDefault = parcel.readByte() != 0.toByte()
        // writeToParcel turns chartData into an array before writing, so a parcel it produced
        // always holds an array here, even one with zero entries. Its elements are copied into a
        // new ArrayList.
        chartData =  parcel.readParcelableArray(
            ZDChartData::class.java.classLoader
        )!!.toCollection(ArrayList()) as ArrayList<ZDChartData>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(componentType)
        // The flags are passed on to the nested object. A null galleryDetails is written as a null
        // marker, which readParcelable turns back into null.
        parcel.writeParcelable(galleryDetails, flags)
        parcel.writeString(dataSourceId)
        parcel.writeString(maxRows)
        parcel.writeString(reportDetails)
        parcel.writeString(name)
        parcel.writeString(chartType)
        parcel.writeString(style)
        parcel.writeString(id)
        parcel.writeString(position)
        parcel.writeByte(if (isDefault) 1 else 0)
        parcel.writeParcelableArray(chartData.toTypedArray(), flags)
    }

    companion object CREATOR : Parcelable.Creator<ZDComponentDetail> {
        override fun createFromParcel(parcel: Parcel): ZDComponentDetail {
            return ZDComponentDetail(parcel)
        }

        override fun newArray(size: Int): Array<ZDComponentDetail?> {
            return arrayOfNulls(size)
        }
    }
}
