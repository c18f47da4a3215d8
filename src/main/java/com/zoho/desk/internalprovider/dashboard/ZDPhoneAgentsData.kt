/*
 * Describes one phone agent's identity, contact and status fields as parsed by Gson. It parcels
 * all eight strings in declaration order, and the constructor reads them back in that same order.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDPhoneAgentsData() : Parcelable {

    @SerializedName("mode")
    var mode = ""
    /**
     * The name and photo properties default to "0", while mode, id, email and status default to
     * empty. Gson keeps these defaults when a key is missing, so callers see "0" for an absent
     * name.
     */
    @SerializedName("firstName")
    var firstName = "0"
    @SerializedName("lastName")
    var lastName = "0"
    @SerializedName("photoURL")
    var photoURL = "0"
    @SerializedName("fullName")
    var fullName = "0"
    @SerializedName("id")
    var id = ""
    @SerializedName("email")
    var email = ""
    @SerializedName("status")
    var status = ""

    constructor(parcel: Parcel) : this() {
        mode = parcel.readString()!!
        firstName = parcel.readString()!!
        lastName = parcel.readString()!!
        photoURL = parcel.readString()!!
        fullName = parcel.readString()!!
        id = parcel.readString()!!
        email = parcel.readString()!!
        status = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(photoURL)
        parcel.writeString(fullName)
        parcel.writeString(id)
        parcel.writeString(email)
        parcel.writeString(status)
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDPhoneAgentsData> {
        override fun createFromParcel(parcel: Parcel): ZDPhoneAgentsData {
            return ZDPhoneAgentsData(parcel)
        }

        override fun newArray(size: Int): Array<ZDPhoneAgentsData?> {
            return arrayOfNulls(size)
        }
    }
}
