/*
 * Holds department, agent, duration and start and end date values as raw strings, with no parsing
 * or checks. Gson fills them from the matching JSON keys, and Android passes the object between
 * components as a Parcelable through GalleryDetailCreator.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDGalleryDetail() : Parcelable {
    @SerializedName("departmentId")
    var departmentId: String = ""
    @SerializedName("agentId")
    var agentId: String = ""
    @SerializedName("duration")
    var duration: String = ""
    @SerializedName("startDate")
    var startDate: String = ""
    @SerializedName("endDate")
    var endDate: String = ""

    /**
     * Must read the five strings in the order writeToParcel writes them. Each null read becomes an
     * empty string, matching the field defaults.
     */
    constructor(parcel: Parcel) : this() {
        departmentId = parcel.readString() ?: ""
        agentId = parcel.readString() ?: ""
        duration = parcel.readString() ?: ""
        startDate = parcel.readString() ?: ""
        endDate = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(departmentId)
        parcel.writeString(agentId)
        parcel.writeString(duration)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    /**
     * Zero, because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = GalleryDetailCreator()
    }

    class GalleryDetailCreator : Parcelable.Creator<ZDGalleryDetail> {
        override fun createFromParcel(parcel: Parcel) = ZDGalleryDetail(parcel)
        override fun newArray(size: Int): Array<ZDGalleryDetail?> = arrayOfNulls(size)
    }
}
