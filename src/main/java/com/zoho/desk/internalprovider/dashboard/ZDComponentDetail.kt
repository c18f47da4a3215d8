package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c_2

internal open class ZDComponentDetail() : Parcelable {

    @c_2("componentType")
    var componentType: String = ""

    @c_2("dataSourceId")
    var dataSourceId: String = ""

    @c_2("maxRows")
    var maxRows: String = ""

    @c_2("reportDetails")
    var reportDetails: String = ""

    @c_2("name")
    var name: String = ""

    @c_2("chartType")
    var chartType: String = ""

    @c_2("style")
    var style: String = ""

    @c_2("id")
    var id: String = ""

    @c_2("position")
    var position: String = ""

    @c_2("chartData")
    var chartData: ArrayList<ZDChartData> = arrayListOf()

    @c_2("galleryDetails")
    var galleryDetails: ZDGalleryDetail? = null

    @get:JvmName("isDefault")
    @c_2("isDefault")
    var isDefault: Boolean = false


    /**
     * Fields are read in exactly the order writeToParcel writes them, which differs from
     * declaration order: galleryDetails comes second and chartData last. Changing one side alone
     * misreads every later field.
     */
    constructor(parcel: Parcel) : this(){
        componentType = parcel.readString() ?: ""
        // Null when galleryDetails was written as null, since writeParcelable records a null
        // marker for it.
        galleryDetails = parcel.readParcelable(ZDGalleryDetail::class.java.classLoader)
        dataSourceId = parcel.readString() ?: ""
        maxRows = parcel.readString() ?: ""
        reportDetails = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        chartType = parcel.readString() ?: ""
        style = parcel.readString() ?: ""
        id = parcel.readString() ?: ""
        position = parcel.readString() ?: ""
        // Stored as one byte, 1 or 0; any non-zero byte reads as true.
        isDefault = parcel.readByte() != 0.toByte()
        // The list is always written as an array, possibly empty, so the non-null assertion holds
        // for parcels produced by writeToParcel.
        chartData =  parcel.readParcelableArray(
            ZDChartData::class.java.classLoader
        )!!.toCollection(ArrayList()) as ArrayList<ZDChartData>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(componentType)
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
