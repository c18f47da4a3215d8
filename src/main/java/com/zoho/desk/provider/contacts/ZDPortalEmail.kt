/*
 * Describes one portal email address with verified and primary flags, read from JSON and made
 * Parcelable. ZDPortalUsers keeps a list of these.
 */
package com.zoho.desk.provider.contacts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDPortalEmail() : Parcelable {

    @SerializedName("emailAddress")
    var emailAddress: String = ""

    @SerializedName("isVerified")
    var isVerified: Boolean = false

    @SerializedName("isPrimary")
    var isPrimary: Boolean = false

    /**
     * The order is the address, then isVerified, then isPrimary, matching writeToParcel. Both
     * Booleans are single bytes, so swapping them would go unnoticed.
     */
    constructor(parcel: Parcel) : this() {
        emailAddress = parcel.readString()
        isVerified = parcel.readByte() != 0.toByte()
        isPrimary = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emailAddress)
        // Writes 1 for true and 0 for false, and the reader treats any nonzero byte as true.
        parcel.writeByte(if (isVerified) 1 else 0)
        parcel.writeByte(if (isPrimary) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDPortalEmail> {
        override fun createFromParcel(parcel: Parcel): ZDPortalEmail {
            return ZDPortalEmail(parcel)
        }

        override fun newArray(size: Int): Array<ZDPortalEmail?> {
            return arrayOfNulls(size)
        }
    }
}
