/*
 * Holds one report folder read from JSON through Gson's @SerializedName keys and carries it
 * between Android components as a Parcelable, with JSON keys that are absent leaving the property
 * defaults below in place. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, with booleans as single bytes and accessibility as a nested Parcelable. The two
 * methods must therefore change together.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDReportFolder() : Parcelable {

    @SerializedName("isEditable")
    var isEditable: Boolean = true

    @SerializedName("isCustomizable")
    var isCustomizable: Boolean = true

    @SerializedName("departmentId")
    var departmentId: String = "0"

    @SerializedName("isSystemGenerated")
    var isSystemGenerated: Boolean = true

    @SerializedName("name")
    var name: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("id")
    var id: String = ""

    @SerializedName("reportsCount")
    var reportsCount: String = ""

    @SerializedName("accessibility")
    var accessibility: ZDDashboardFolderAccessibility? = null

    /**
     * Each boolean decodes as true for any nonzero byte, which matches the 1 or 0 written in
     * writeToParcel, and a null string read back falls to empty.
     */
    constructor(parcel: Parcel) : this() {
        isEditable = parcel.readByte() != 0.toByte()
        isCustomizable = parcel.readByte() != 0.toByte()
        departmentId = parcel.readString() ?: ""
        isSystemGenerated = parcel.readByte() != 0.toByte()
        name = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
        id = parcel.readString() ?: ""
        reportsCount = parcel.readString() ?: ""
        accessibility = parcel.readParcelable(ZDDashboardFolderAccessibility::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isEditable) 1 else 0)
        parcel.writeByte(if (isCustomizable) 1 else 0)
        parcel.writeString(departmentId)
        parcel.writeByte(if (isSystemGenerated) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(reportsCount)
        // A null accessibility is written as a null marker, so readParcelable returns null and the
        // property survives the round trip as null.
        parcel.writeParcelable(accessibility, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR yields the static CREATOR field that Android's Parcel looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ZDReportFolder> {
        override fun createFromParcel(parcel: Parcel): ZDReportFolder {
            return ZDReportFolder(parcel)
        }

        override fun newArray(size: Int): Array<ZDReportFolder?> {
            return arrayOfNulls(size)
        }
    }
}
