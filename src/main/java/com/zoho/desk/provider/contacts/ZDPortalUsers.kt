/*
 * Describes a portal user with a display name, name, status and a list of ZDPortalEmail entries,
 * mapped from JSON and made Parcelable. The parcel form puts the three Strings first and the email
 * list last, which is not the order the fields are declared in.
 */
package com.zoho.desk.provider.contacts

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDPortalUsers() : Parcelable {

    @SerializedName("displayName")
    var displayName: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("email")
    var email: ArrayList<ZDPortalEmail> = ArrayList()

    @SerializedName("status")
    var status: String = ""

    /**
     * Reads displayName, name, status and email in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        displayName = parcel.readString()
        name = parcel.readString()
        status = parcel.readString()
        // readList appends into the existing email list. The primary constructor has just set that
        // list to an empty ArrayList, so no earlier entries get mixed in with the parceled ones.
        parcel.readList(email, ZDPortalEmail::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeList(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDPortalUsers> {
        override fun createFromParcel(parcel: Parcel): ZDPortalUsers {
            return ZDPortalUsers(parcel)
        }

        override fun newArray(size: Int): Array<ZDPortalUsers?> {
            return arrayOfNulls(size)
        }
    }
}
