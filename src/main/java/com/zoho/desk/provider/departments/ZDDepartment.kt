/*
 * Holds one department that Gson fills from the JSON keys named in the annotations, and carries it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor move the
 * fields in one fixed order, and CREATOR passes each incoming Parcel to that constructor.
 */
package com.zoho.desk.provider.departments

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDDepartment : Parcelable {
    @SerializedName("creatorId")
    var creatorId: String = ""
    @SerializedName("id")
    var id: String = ""
    @SerializedName("isDefault")
    var isDefault: Boolean = false
    @SerializedName("hasLogo")
    var hasLogo: Boolean = false
    @SerializedName("nameInCustomerPortal")
    var nameInCustomerPortal: String? = null
    @SerializedName("isEnabled")
    var isEnabled: Boolean = false
    @SerializedName("description")
    var description: String? = null
    @SerializedName("isVisibleInCustomerPortal")
    var isVisibleInCustomerPortal: Boolean = false
    @SerializedName("name")
    var name: String? = null
    @SerializedName("associatedAgentIds")
    var associatedAgentIds: ArrayList<String> = ArrayList()

    constructor()

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Moving a line in either
     * method shifts every later read onto the wrong value. orEmpty turns a null string into an
     * empty one for the non-null fields.
     */
    constructor(parcel: Parcel) {
        // A boolean travels as one byte, and any nonzero byte reads back as true.
        hasLogo = parcel.readByte() != 0.toByte()
        id = parcel.readString().orEmpty()
        nameInCustomerPortal = parcel.readString()
        creatorId = parcel.readString().orEmpty()
        description = parcel.readString()
        associatedAgentIds = parcel.readArrayList(String::class.java.classLoader) as ArrayList<String>
        isVisibleInCustomerPortal = parcel.readByte() != 0.toByte()
        name = parcel.readString()
        isEnabled = parcel.readByte() != 0.toByte()
        isDefault = parcel.readByte() != 0.toByte()
    }

    /**
     * Booleans go out as 1 or 0. The agent id list goes out with writeList so that the constructor
     * can read it back with readArrayList.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (hasLogo) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(nameInCustomerPortal)
        parcel.writeString(creatorId)
        parcel.writeString(description)
        parcel.writeList(associatedAgentIds)
        parcel.writeByte(if (isVisibleInCustomerPortal) 1 else 0)
        parcel.writeString(name)
        parcel.writeByte(if (isEnabled) 1 else 0)
        parcel.writeByte(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDDepartment> {
        override fun createFromParcel(parcel: Parcel): ZDDepartment {
            return ZDDepartment(parcel)
        }

        override fun newArray(size: Int): Array<ZDDepartment?> {
            return arrayOfNulls(size)
        }
    }
}
