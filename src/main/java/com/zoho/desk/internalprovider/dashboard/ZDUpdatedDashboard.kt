/*
 * Holds one dashboard's details as mapped from JSON by Gson through the SerializedName keys, and
 * flattens them into an Android Parcel so the object can be passed between components. The Parcel
 * constructor and writeToParcel must handle the fields in the same order: eight strings starting
 * with description and ending with id, then four flags as bytes, then the three nested objects.
 * CREATOR rebuilds instances through the Parcel constructor, so any new field must go into both
 * methods at the same position.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDUpdatedDashboard():Parcelable {

    @SerializedName("id")
    var id:String = ""

    @SerializedName("name")
    var name:String = ""

    @SerializedName("description")
    var description:String = ""

    @SerializedName("modifiedTime")
    var modifiedTime:String = ""

    @SerializedName("lastAccessedTime")
    var lastAccessedTime:String = ""

    @SerializedName("displayLabel")
    var displayLabel:String = ""

    @SerializedName("dashboardUIUrl")
    var dashboardUIUrl:String = ""

    @SerializedName("reactNiceUrl")
    var reactNiceUrl:String = ""

    @SerializedName("isDefault")
    var isDefault:Boolean = false

    @SerializedName("isCustomizable")
    var isCustomizable:Boolean = false

    @SerializedName("isEditable")
    var isEditable:Boolean = false

    @SerializedName("isSystemGenerated")
    var isSystemGenerated:Boolean = false

    @SerializedName("modifiedBy")
    var modifiedBy: ZDDashboardModifiedBy? = null

    @SerializedName("lastAccessedBy")
    var lastAccessedBy: ZDDashboardModifiedBy? = null

    @SerializedName("dashboardFolder")
    var dashboardFolder:ZDDashboardFolder? = null

    /**
     * Reads fields in exactly the order writeToParcel wrote them, which differs from the
     * declaration order; a null string read from the parcel becomes an empty string, so the
     * non-null String fields keep their empty defaults.
     */
    constructor(parcel: Parcel) : this() {
        description = parcel.readString() ?: ""
        modifiedTime = parcel.readString() ?: ""
        lastAccessedTime = parcel.readString() ?: ""
        displayLabel = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        dashboardUIUrl = parcel.readString() ?: ""
        reactNiceUrl = parcel.readString() ?: ""
        id = parcel.readString() ?: ""
        // Each flag was written as 1 or 0, so any nonzero byte reads back as true.
        isDefault = parcel.readByte() != 0.toByte()
        isCustomizable = parcel.readByte() != 0.toByte()
        isEditable = parcel.readByte() != 0.toByte()
        isSystemGenerated = parcel.readByte() != 0.toByte()
        // Nested objects are resolved with their own class's class loader; both person fields
        // share the ZDDashboardModifiedBy type.
        modifiedBy = parcel.readParcelable(ZDDashboardModifiedBy::class.java.classLoader)
        lastAccessedBy = parcel.readParcelable(ZDDashboardModifiedBy::class.java.classLoader)
        dashboardFolder = parcel.readParcelable(ZDDashboardFolder::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(modifiedTime)
        parcel.writeString(lastAccessedTime)
        parcel.writeString(displayLabel)
        parcel.writeString(name)
        parcel.writeString(dashboardUIUrl)
        parcel.writeString(reactNiceUrl)
        parcel.writeString(id)
        parcel.writeByte(if (isDefault) 1 else 0)
        parcel.writeByte(if (isCustomizable) 1 else 0)
        parcel.writeByte(if (isEditable) 1 else 0)
        parcel.writeByte(if (isSystemGenerated) 1 else 0)
        parcel.writeParcelable(modifiedBy, flags)
        parcel.writeParcelable(lastAccessedBy, flags)
        parcel.writeParcelable(dashboardFolder, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it as the static creator field when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ZDUpdatedDashboard> {
        override fun createFromParcel(parcel: Parcel): ZDUpdatedDashboard {
            return ZDUpdatedDashboard(parcel)
        }

        override fun newArray(size: Int): Array<ZDUpdatedDashboard?> {
            return arrayOfNulls(size)
        }
    }
}
