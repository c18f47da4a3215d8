/*
 * Holds basic account fields that Gson fills from JSON, and lets the object pass between Android
 * components as a Parcelable. Fields are written and read in one fixed order: id, phone,
 * accountName, email, website. The CREATOR companion rebuilds instances through the Parcel
 * constructor.
 */
package com.zoho.desk.provider.accounts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDAccount() : Parcelable {

    @SerializedName("id")
    var id: String = ""
    @SerializedName("phone")
    var phone: String? = null
    @SerializedName("accountName")
    var accountName: String = ""
    @SerializedName("email")
    var email: String? = null
    @SerializedName("website")
    var website: String? = null

    /**
     * Reads must follow exactly the order used in writeToParcel; swapping two lines would put
     * values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        phone = parcel.readString()
        accountName = parcel.readString()
        email = parcel.readString()
        website = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(phone)
        parcel.writeString(accountName)
        parcel.writeString(email)
        parcel.writeString(website)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDAccount> {
        override fun createFromParcel(parcel: Parcel): ZDAccount {
            return ZDAccount(parcel)
        }

        override fun newArray(size: Int): Array<ZDAccount?> {
            return arrayOfNulls(size)
        }
    }

}
