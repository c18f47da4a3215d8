/*
 * Carries a contact's userStatus and userId for one help center. Gson fills it, and it is passed
 * through a Parcel holding userStatus then userId only, so helpCenter is null after unparcelling.
 */
package com.zoho.desk.provider.contacts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDContactHelpCenter() : Parcelable {

    @SerializedName("userStatus")
    var userStatus: String = ""

    @SerializedName("userId")
    var userId: String = ""

    @SerializedName("helpCenter")
    var helpCenter: ZDHelpCenter? = null

    constructor(parcel: Parcel) : this() {
        // The !! holds for parcels made by writeToParcel, because both fields are non-null strings
        // when they are written.
        userStatus = parcel.readString()!!
        userId = parcel.readString()!!
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userStatus)
        parcel.writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<ZDContactHelpCenter> {
        override fun createFromParcel(parcel: Parcel): ZDContactHelpCenter {
            return ZDContactHelpCenter(parcel)
        }

        override fun newArray(size: Int): Array<ZDContactHelpCenter?> {
            return arrayOfNulls(size)
        }
    }
}
