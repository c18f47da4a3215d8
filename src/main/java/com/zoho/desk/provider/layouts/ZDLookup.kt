/*
 * Describes one lookup field and its optional lookup settings. Gson fills it from JSON, and
 * Android components pass it to each other as a Parcelable. A Parcel is read back by position, not
 * by name, so the Parcel constructor and writeToParcel must keep the same field order. The nested
 * properties object is written and rebuilt through its own CREATOR.
 */
package com.zoho.desk.provider.layouts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDLookup() : Parcelable {
    @SerializedName("displayLabel")
    var displayLabel = ""

    @SerializedName("apiName")
    var apiName = ""

    @SerializedName("i18NLabel")
    var i18NLabel = ""

    @SerializedName("name")
    var name = ""

    @SerializedName("id")
    var id = ""

    @SerializedName("type")
    var type = ""

    @SerializedName("maxLength")
    var maxLength = ""

    @SerializedName("isCustomField")
    var isCustomField: Boolean = false

    @SerializedName("isEncryptedField")
    var isEncryptedField: Boolean = false

    @SerializedName("isMandatory")
    var isMandatory: Boolean = false

    @SerializedName("lookupProperties")
    var lookupProperties: ZDLookupProperties? = null

    /**
     * Each readString is asserted non-null with !!, so every string field must hold a non-null
     * value when it is written, or reading throws.
     */
    constructor(parcel: Parcel) : this() {
        displayLabel = parcel.readString()!!
        apiName = parcel.readString()!!
        i18NLabel = parcel.readString()!!
        name = parcel.readString()!!
        id = parcel.readString()!!
        type = parcel.readString()!!
        maxLength = parcel.readString()!!
        // Booleans travel as one byte each, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isCustomField = parcel.readByte() != 0.toByte()
        isEncryptedField = parcel.readByte() != 0.toByte()
        isMandatory = parcel.readByte() != 0.toByte()
        // The properties class loader lets the Parcel find that class's CREATOR, and a
        // lookupProperties written as null reads back as null.
        lookupProperties = parcel.readParcelable(ZDLookupProperties::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayLabel)
        parcel.writeString(apiName)
        parcel.writeString(i18NLabel)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(maxLength)
        parcel.writeByte(if (isCustomField) 1 else 0)
        parcel.writeByte(if (isEncryptedField) 1 else 0)
        parcel.writeByte(if (isMandatory) 1 else 0)
        parcel.writeParcelable(lookupProperties, flags)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform finds this object by the name CREATOR and uses it to rebuild instances from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<ZDLookup> {
        override fun createFromParcel(parcel: Parcel): ZDLookup {
            return ZDLookup(parcel)
        }

        override fun newArray(size: Int): Array<ZDLookup?> {
            return arrayOfNulls(size)
        }
    }
}
