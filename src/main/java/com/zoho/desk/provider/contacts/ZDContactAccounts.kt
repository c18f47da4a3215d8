/*
 * Holds one account linked to a contact. Gson fills it from the JSON keys in each @SerializedName,
 * and it can be passed through a Parcel. Only the eight string fields are written and read, so
 * mappingInfo, zohoCRMAccount and customerHappiness are null on a copy rebuilt from a parcel.
 */
package com.zoho.desk.provider.contacts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDContactAccounts() : Parcelable {

    @SerializedName("website")
    var website : String? = null

    @SerializedName("accountName")
    var accountName: String? = null

    @SerializedName("createdTime")
    var createdTime: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("webUrl")
    var webUrl: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("mappingType")
    var mappingType: String? = null

    @SerializedName("mappingInfo")
    var mappingInfo: ZDMappingInfo? = null

    @SerializedName("zohoCRMAccount")
    var zohoCRMAccount: ZDZohoCRMAccount? = null

    @SerializedName("customerHappiness")
    var customerHappiness: ZDContactsHappiness? = null

    /**
     * Reads in the exact order that writeToParcel writes: accountName, email, website, phone,
     * createdTime, mappingType, webUrl, id. readString returns null where null was written, which
     * the nullable fields accept.
     */
    constructor(parcel: Parcel) : this() {
        accountName = parcel.readString()
        email = parcel.readString()
        website = parcel.readString()
        phone = parcel.readString()
        createdTime = parcel.readString()
        mappingType = parcel.readString()
        webUrl = parcel.readString()
        id = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcels carry values by position, not by name, so any field added here or moved must be
     * placed at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountName)
        parcel.writeString(email)
        parcel.writeString(website)
        parcel.writeString(phone)
        parcel.writeString(createdTime)
        parcel.writeString(mappingType)
        parcel.writeString(webUrl)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<ZDContactAccounts> {
        override fun createFromParcel(parcel: Parcel): ZDContactAccounts {
            return ZDContactAccounts(parcel)
        }

        override fun newArray(size: Int): Array<ZDContactAccounts?> {
            return arrayOfNulls(size)
        }
    }
}
