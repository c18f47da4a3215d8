/*
 * Holds a named entry with an id and a department id that Gson maps from JSON and that Android
 * passes between components as a Parcelable through FolderReportCreator.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDFolderReport() : Parcelable {
    /**
     * Starts as "0" rather than empty when the object is built directly or when the JSON lacks the
     * key.
     */
    @SerializedName("departmentId")
    var departmentId: String = "0"
    @SerializedName("name")
    var name: String = ""
    @SerializedName("id")
    var id: String = ""

    constructor(parcel: Parcel) : this() {
        // Read order matches writeToParcel, but a null read gives an empty string, not the "0"
        // default.
        departmentId = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        id = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(departmentId)
        parcel.writeString(name)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = FolderReportCreator()
    }

    class FolderReportCreator : Parcelable.Creator<ZDFolderReport> {
        override fun createFromParcel(parcel: Parcel) = ZDFolderReport(parcel)
        override fun newArray(size: Int): Array<ZDFolderReport?> = arrayOfNulls(size)
    }
}
