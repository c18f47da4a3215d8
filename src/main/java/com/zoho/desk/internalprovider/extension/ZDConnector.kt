/*
 * Holds one connection record whose fields Gson fills from the JSON keys named in the
 * SerializedName annotations, and lets Android pass it between components as a Parcelable.
 * writeToParcel and the Parcel constructor form a pair. The constructor must read the fields in
 * exactly the order writeToParcel writes them, and that order is not the declaration order, so a
 * new field has to be added at the same position in both.
 */
package com.zoho.desk.internalprovider.extension

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDConnector() : Parcelable {
    @SerializedName("userAccess")
    var userAccess: Boolean = false
    @SerializedName("revokeUrl")
    var revokeUrl: String = ""
    @SerializedName("service")
    var service: String = ""
    @SerializedName("connectionLinkName")
    var connectionLinkName: String = ""
    @SerializedName("connectionName")
    var connectionName: String = ""
    @SerializedName("authoriseUrl")
    var authoriseUrl: String = ""
    @SerializedName("isAuthorised")
    var isAuthorised: Boolean = false

    /**
     * Each null string read falls back to "", so these fields stay non-null even if the parcel
     * holds a null.
     */
    constructor(parcel: Parcel) : this() {
        revokeUrl = parcel.readString()?:""
        service = parcel.readString()?:""
        connectionLinkName = parcel.readString()?:""
        // Each flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isAuthorised = parcel.readByte() != 0.toByte()
        connectionName = parcel.readString()?:""
        authoriseUrl = parcel.readString()?:""
        userAccess = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(revokeUrl)
        parcel.writeString(service)
        parcel.writeString(connectionLinkName)
        parcel.writeByte(if (isAuthorised) 1 else 0)
        parcel.writeString(connectionName)
        parcel.writeString(authoriseUrl)
        parcel.writeByte(if (userAccess) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDConnector> {
        override fun createFromParcel(parcel: Parcel): ZDConnector {
            return ZDConnector(parcel)
        }

        override fun newArray(size: Int): Array<ZDConnector?> {
            return arrayOfNulls(size)
        }
    }
}
