/*
 * Holds one person record (first, last and display names, two email fields, several ids, role,
 * type, photo URL and an agent flag) that Gson fills from the JSON keys named in each
 * @SerializedName and that Android passes between components as a Parcelable. The Parcel
 * constructor and writeToParcel must walk the thirteen fields in the same order, and CREATOR sends
 * incoming parcels to that constructor.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDDashboardModifiedBy() : Parcelable {
    @SerializedName("lastName")
    var lastName: String = ""
    /**
     * Defaults to true, so a direct instance, or JSON that lacks the key, counts as an agent.
     */
    @SerializedName("agent")
    var agent: Boolean = true
    @SerializedName("displayName")
    var displayName: String = ""
    @SerializedName("externalId")
    var externalId: String = ""
    @SerializedName("emailId")
    var emailId: String = ""
    @SerializedName("type")
    var type: String = ""
    @SerializedName("zuid")
    var zuid: String = ""
    @SerializedName("photoURL")
    var photoURL: String = ""
    @SerializedName("firstName")
    var firstName: String = ""
    @SerializedName("name")
    var name: String = ""
    @SerializedName("roleName")
    var roleName: String = ""
    @SerializedName("id")
    var id: String = ""
    @SerializedName("email")
    var email: String = ""

    /**
     * Reads fields in exactly the order writeToParcel wrote them; swapping any two shifts every
     * later value. A null string read back becomes empty.
     */
    constructor(parcel: Parcel) : this() {
        lastName = parcel.readString() ?: ""
        // The flag travels as one byte, and any nonzero byte reads as true: 1 gives true, 0 gives
        // false.
        agent = parcel.readByte() != 0.toByte()
        displayName = parcel.readString() ?: ""
        externalId = parcel.readString() ?: ""
        emailId = parcel.readString() ?: ""
        type = parcel.readString() ?: ""
        zuid = parcel.readString() ?: ""
        photoURL = parcel.readString() ?: ""
        firstName = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        roleName = parcel.readString() ?: ""
        id = parcel.readString() ?: ""
        email = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastName)
        parcel.writeByte(if (agent) 1 else 0)
        parcel.writeString(displayName)
        parcel.writeString(externalId)
        parcel.writeString(emailId)
        parcel.writeString(type)
        parcel.writeString(zuid)
        parcel.writeString(photoURL)
        parcel.writeString(firstName)
        parcel.writeString(name)
        parcel.writeString(roleName)
        parcel.writeString(id)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZDDashboardModifiedBy> = ModifiedByCreator()
    }

    class ModifiedByCreator : Parcelable.Creator<ZDDashboardModifiedBy> {
        override fun createFromParcel(parcel: Parcel) = ZDDashboardModifiedBy(parcel)
        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ZDDashboardModifiedBy?> = arrayOfNulls(size)
    }
}
