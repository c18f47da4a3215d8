/*
 * Describes a dashboard folder that Gson reads from the JSON keys in @SerializedName; it is also
 * parceled inside ZDDashboardDetail. Its three Booleans are stored as single bytes. Its strings
 * are written and read in the same sequence, ending with the optional accessibility object.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDDashboardFolder() : Parcelable {

    @SerializedName("isEditable")
    var isEditable: Boolean = true

    @SerializedName("isCustomizable")
    var isCustomizable: Boolean = true

    /**
     * The no-arg default is "0", but a null string read back from a parcel becomes "".
     */
    @SerializedName("departmentId")
    var departmentId: String = "0"

    @SerializedName("isSystemGenerated")
    var isSystemGenerated: Boolean = true

    @SerializedName("name")
    var name: String = ""

    @SerializedName("id")
    var id: String = ""

    @SerializedName("dashboardsCount")
    var dashboardsCount: String = ""

    @SerializedName("accessibility")
    var accessibility: ZDDashboardFolderAccessibility? = null

    /**
     * Mirrors writeToParcel field for field. Reordering either side shifts every later value onto
     * the wrong field, for example a Boolean byte being read as the start of a string.
     */
    constructor(parcel: Parcel) : this(){
        isEditable = parcel.readByte() != 0.toByte()
        isCustomizable = parcel.readByte() != 0.toByte()
        departmentId = parcel.readString() ?: ""
        isSystemGenerated = parcel.readByte() != 0.toByte()
        name = parcel.readString() ?: ""
        id = parcel.readString() ?: ""
        dashboardsCount = parcel.readString() ?: ""
        accessibility = parcel.readParcelable(ZDDashboardFolderAccessibility::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isEditable) 1 else 0)
        parcel.writeByte(if (isCustomizable) 1 else 0)
        parcel.writeString(departmentId)
        parcel.writeByte(if (isSystemGenerated) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(dashboardsCount)
        // A null accessibility is written as a null marker and read back as null, and flags are
        // passed on unchanged.
        parcel.writeParcelable(accessibility, flags)
    }

    companion object CREATOR : Parcelable.Creator<ZDDashboardFolder> {
        override fun createFromParcel(parcel: Parcel): ZDDashboardFolder {
            return ZDDashboardFolder(parcel)
        }

        override fun newArray(size: Int): Array<ZDDashboardFolder?> {
            return arrayOfNulls(size)
        }
    }
}
