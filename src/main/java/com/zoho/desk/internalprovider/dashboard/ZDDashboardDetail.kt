/*
 * Models one dashboard together with its folder and the users who last changed and last opened it.
 * Gson fills it from the JSON keys in @SerializedName, and it moves between Android components
 * through a Parcel. The Parcel constructor reads fields in the same order writeToParcel writes
 * them, and that order differs from the declarations: reactNiceUrl comes before lastAccessedTime,
 * and isDefault sits between lastAccessedTime and dashboardUIUrl. The three nested objects are
 * parceled last, each by its own creator.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDDashboardDetail() : Parcelable {

    /**
     * The no-arg constructor sets "0". The Parcel constructor replaces a null string with ""
     * instead, so the two paths can yield different values.
     */
    @SerializedName("displayLabel")
    var displayLabel: String = "0"

    @SerializedName("modifiedTime")
    var modifiedTime: String = ""

    @SerializedName("isSystemGenerated")
    var isSystemGenerated: Boolean = true

    @SerializedName("description")
    var description: String = ""

    @SerializedName("lastAccessedTime")
    var lastAccessedTime: String = ""

    @SerializedName("dashboardUIUrl")
    var dashboardUIUrl: String = ""

    @SerializedName("reactNiceUrl")
    var reactNiceUrl: String = ""

    @SerializedName("isEditable")
    var isEditable: Boolean = true

    @SerializedName("isCustomizable")
    var isCustomizable: Boolean = true

    @SerializedName("name")
    var name: String = ""

    @SerializedName("id")
    var id: String = ""

    @get:JvmName("isDefault")
    @SerializedName("isDefault")
    var isDefault: Boolean = false

    @SerializedName("dashboardFolder")
    var dashboardFolder: ZDDashboardFolder? = null

    @SerializedName("modifiedBy")
    var modifiedBy: ZDDashboardModifiedBy? = null

    @SerializedName("lastAccessedBy")
    var lastAccessedBy: ZDDashboardModifiedBy? = null

    /**
     * Booleans come back from single bytes, where any nonzero byte means true. Strings that were
     * null, which Gson's reflection can leave in these non-null fields, become empty.
     */
    constructor(parcel: Parcel) : this() {
        displayLabel = parcel.readString() ?: ""
        modifiedTime = parcel.readString() ?: ""
        isSystemGenerated = parcel.readByte() != 0.toByte()
        description = parcel.readString() ?: ""
        reactNiceUrl = parcel.readString() ?: ""
        lastAccessedTime = parcel.readString() ?: ""
        isDefault = parcel.readByte() != 0.toByte()
        dashboardUIUrl = parcel.readString() ?: ""
        isEditable = parcel.readByte() != 0.toByte()
        isCustomizable = parcel.readByte() != 0.toByte()
        name = parcel.readString() ?: ""
        id = parcel.readString() ?: ""
        dashboardFolder = parcel.readParcelable(ZDDashboardFolder::class.java.classLoader)
        modifiedBy = parcel.readParcelable(ZDDashboardModifiedBy::class.java.classLoader)
        // modifiedBy and lastAccessedBy share one type, so only their position in the parcel tells
        // them apart. Swapping these two reads or writes would exchange their values without any
        // error.
        lastAccessedBy = parcel.readParcelable(ZDDashboardModifiedBy::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayLabel)
        parcel.writeString(modifiedTime)
        parcel.writeByte(if (isSystemGenerated) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(reactNiceUrl)
        parcel.writeString(lastAccessedTime)
        parcel.writeByte(if (isDefault) 1 else 0)
        parcel.writeString(dashboardUIUrl)
        parcel.writeByte(if (isEditable) 1 else 0)
        parcel.writeByte(if (isCustomizable) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(id)
        // The nested objects go last and receive the same flags. A null one is written as a null
        // marker and read back as null.
        parcel.writeParcelable(dashboardFolder, flags)
        parcel.writeParcelable(modifiedBy, flags)
        parcel.writeParcelable(lastAccessedBy, flags)
    }

    companion object CREATOR : Parcelable.Creator<ZDDashboardDetail> {
        override fun createFromParcel(parcel: Parcel): ZDDashboardDetail {
            return ZDDashboardDetail(parcel)
        }

        override fun newArray(size: Int): Array<ZDDashboardDetail?> {
            return arrayOfNulls(size)
        }
    }
}
