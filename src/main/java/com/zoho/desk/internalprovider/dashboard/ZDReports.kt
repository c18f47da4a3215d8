/*
 * Holds one report's metadata for Gson parsing through @SerializedName keys and for transfer
 * between Android components as a Parcelable. That metadata includes who modified and who last
 * accessed the report and the folder it sits in. The Parcel constructor and writeToParcel walk the
 * same field sequence, with modifiedBy placed between name and chartUrl in both. Any reordering or
 * new field must therefore be made in both places at once. Booleans travel as one byte each, and
 * the three nested objects travel as nested Parcelables that may be null.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDReports() : Parcelable {

    @SerializedName("isEditable")
    var isEditable: Boolean = true

    @SerializedName("isCustomizable")
    var isCustomizable: Boolean = true

    @SerializedName("displayLabel")
    var displayLabel: String = ""

    @SerializedName("isSystemGenerated")
    var isSystemGenerated: Boolean = true

    @SerializedName("modifiedTime")
    var modifiedTime: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("id")
    var id: String = ""

    @SerializedName("reportType")
    var reportType: String = ""

    @SerializedName("lastAccessedTime")
    var lastAccessedTime: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("chartUrl")
    var chartUrl: String = ""

    @SerializedName("modifiedBy")
    var modifiedBy: ZDLastAccessedBy? = null

    @SerializedName("reportFolder")
    var reportFolder: ZDFolderReport? = null

    @SerializedName("lastAccessedBy")
    var lastAccessedBy: ZDLastAccessedBy? = null

    /**
     * Each nested read uses that type's own class loader so readParcelable can instantiate it, and
     * modifiedBy and lastAccessedBy share ZDLastAccessedBy; a zero byte decodes to false and any
     * other value to true.
     */
    constructor(parcel: Parcel) : this() {
        isEditable = parcel.readByte() != 0.toByte()
        isCustomizable = parcel.readByte() != 0.toByte()
        displayLabel = parcel.readString() ?: ""
        isSystemGenerated = parcel.readByte() != 0.toByte()
        modifiedTime = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
        id = parcel.readString() ?: ""
        reportType = parcel.readString() ?: ""
        lastAccessedTime = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        modifiedBy = parcel.readParcelable(ZDLastAccessedBy::class.java.classLoader)
        chartUrl = parcel.readString() ?: ""
        reportFolder = parcel.readParcelable(ZDFolderReport::class.java.classLoader)
        lastAccessedBy = parcel.readParcelable(ZDLastAccessedBy::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isEditable) 1 else 0)
        parcel.writeByte(if (isCustomizable) 1 else 0)
        parcel.writeString(displayLabel)
        parcel.writeByte(if (isSystemGenerated) 1 else 0)
        parcel.writeString(modifiedTime)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(reportType)
        parcel.writeString(lastAccessedTime)
        parcel.writeString(name)
        // Written before chartUrl to match the read order in the Parcel constructor, since writing
        // it anywhere else would shift every later field.
        parcel.writeParcelable(modifiedBy, flags)
        parcel.writeString(chartUrl)
        parcel.writeParcelable(reportFolder, flags)
        parcel.writeParcelable(lastAccessedBy, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZDReports> {
        override fun createFromParcel(parcel: Parcel): ZDReports {
            return ZDReports(parcel)
        }

        override fun newArray(size: Int): Array<ZDReports?> {
            return arrayOfNulls(size)
        }
    }
}
