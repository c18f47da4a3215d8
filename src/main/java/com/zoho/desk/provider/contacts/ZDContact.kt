package com.zoho.desk.provider.contacts

import android.os.Parcel
import android.os.Parcelable

import com.zoho.desk.provider.accounts.ZDAccount

import com.google.gson.annotations.SerializedName

/**
 * Class which represent the ZDContact
 * Contains all the field which represent the property of zoho contact
 */
open class ZDContact() : Parcelable {

    /**
     * Field representing the Contact Type.
     */
    @SerializedName("type")
    var type: String? = null

    /**
     * Field representing the Contact Last Name
     */
    @SerializedName("lastName")
    var lastName: String = ""

    /**
     * Field representing the Contact First Name
     */
    @SerializedName("firstName")
    var firstName: String? = null

    /**
     * Field representing the Contact id value.
     */
    @SerializedName("id")
    var id: String = ""

    /**
     * Field representing the Contact created time
     */
    @SerializedName("createdTime")
    var createdTime: String = ""

    /**
     * Field representing the Contact Phone
     */
    @SerializedName("phone")
    var phone: String? = null

    /**
     * Field representing the Contact owner id
     */
    @SerializedName("ownerId")
    var ownerId: String? = null

    /**
     * Field representing the Contact Email
     */
    @SerializedName("email")
    var email: String? = null

    /**
     * Field representing the Contact Secondary Email
     */
    @SerializedName("secondaryEmail")
    var secondaryEmail: String? = null

    /**
     * Field representing the Contact Mobile
     */
    @SerializedName("mobile")
    var mobile: String? = null

    /**
     * Field representing the Contact account id
     */
    @SerializedName("accountId")
    var accountId: String? = null

    /**
     * account, zohoCRMContact and customerHappiness are never written to the parcel, so a contact
     * rebuilt from a parcel has them null.
     */
    @SerializedName("account")
    var account: ZDAccount? = null

    @SerializedName("photoURL")
    var photoURL: String? = null

    /**
     * Field representing zoho desk contact url
     */
    @SerializedName("webUrl")
    var webUrl: String = ""

    @SerializedName("zohoCRMContact")
    var zohoCRMContact: ZDZohoCRMContacts? = null

    @SerializedName("customerHappiness")
    var customerHappiness: ZDContactsHappiness? = null

    @SerializedName("isAnonymous")
    var isAnonymous: Boolean = false

    @SerializedName("isEndUser")
    var isEndUser: Boolean = false


    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * misreads every later field. lastName, id, createdTime and webUrl use !! and throw if the
     * parcel holds null for them.
     */
    constructor(parcel: Parcel) : this() {
        firstName = parcel.readString()
        lastName = parcel.readString()!!
        accountId = parcel.readString()
        photoURL = parcel.readString()
        phone = parcel.readString()
        email = parcel.readString()
        type = parcel.readString()
        id = parcel.readString()!!
        secondaryEmail = parcel.readString()
        ownerId = parcel.readString()
        mobile = parcel.readString()
        createdTime = parcel.readString()!!
        webUrl = parcel.readString()!!
        isAnonymous = parcel.readByte() != 0.toByte()
        isEndUser = parcel.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(accountId)
        parcel.writeString(photoURL)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeString(secondaryEmail)
        parcel.writeString(ownerId)
        parcel.writeString(mobile)
        parcel.writeString(createdTime)
        parcel.writeString(webUrl)
        // Each boolean is written as one byte, 1 for true and 0 for false. Reading treats any
        // non-zero byte as true.
        parcel.writeByte(if (isAnonymous) 1.toByte() else 0.toByte())
        parcel.writeByte(if (isEndUser) 1.toByte() else 0.toByte())
    }

    companion object CREATOR : Parcelable.Creator<ZDContact> {
        override fun createFromParcel(parcel: Parcel): ZDContact {
            return ZDContact(parcel)
        }

        override fun newArray(size: Int): Array<ZDContact?> {
            return arrayOfNulls(size)
        }
    }
}
