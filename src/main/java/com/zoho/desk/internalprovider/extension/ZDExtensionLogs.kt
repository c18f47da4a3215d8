/*
 * Holds one extension log entry, filled by Gson from JSON and passed between Android components as
 * a Parcelable. All seven fields are non-null strings, written and read in declaration order. The
 * constructor must keep that order, since values carry no names in the parcel and a swap would
 * silently exchange fields such as title and description.
 */
package com.zoho.desk.internalprovider.extension

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDExtensionLogs() : Parcelable {

    @SerializedName("parentLogId")
    var parentLogId: String = ""
    @SerializedName("extensionName")
    var extensionName: String = ""
    @SerializedName("description")
    var description : String = ""
    @SerializedName("logId")
    var logId: String = ""
    @SerializedName("installationId")
    var installationId: String = ""
    @SerializedName("title")
    var title : String = ""
    @SerializedName("logTime")
    var logTime : String = ""
    /**
     * Each null string read falls back to "", so every field stays non-null even when the parcel
     * holds a null. The seven reads match the seven writes in writeToParcel one to one.
     */
    constructor(parcel: Parcel) : this() {
        parentLogId = parcel.readString()?:""
        extensionName = parcel.readString()?:""
        description = parcel.readString()?:""
        logId = parcel.readString()?:""
        installationId = parcel.readString()?:""
        title = parcel.readString()?:""
        logTime = parcel.readString()?:""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentLogId)
        parcel.writeString(extensionName)
        parcel.writeString(description)
        parcel.writeString(logId)
        parcel.writeString(installationId)
        parcel.writeString(title)
        parcel.writeString(logTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDExtensionLogs> {
        override fun createFromParcel(parcel: Parcel): ZDExtensionLogs {
            return ZDExtensionLogs(parcel)
        }

        override fun newArray(size: Int): Array<ZDExtensionLogs?> {
            return arrayOfNulls(size)
        }
    }
}
