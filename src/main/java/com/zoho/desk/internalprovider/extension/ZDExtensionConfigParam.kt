/*
 * Models one configuration parameter of an extension, filled by Gson from JSON and passed between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel move the same
 * eleven values in the same order, and that order differs from the declaration order. Any change
 * must therefore land in both at matching positions, or later values shift into the wrong fields.
 */
package com.zoho.desk.internalprovider.extension

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDExtensionConfigParam() : Parcelable {

    @SerializedName("name")
    var name: String = ""
    @SerializedName("displayName")
    var displayName : String? = null
    @SerializedName("userDefined")
    var userDefined: Boolean = false
    @SerializedName("description")
    var description : String? = null
    @SerializedName("secure")
    var secure : Boolean = false
    @SerializedName("mandatory")
    var mandatory : Boolean = false
    @SerializedName("type")
    var type : String? = null
    @SerializedName("value")
    var value : String? = null
    @SerializedName("defaultValue")
    var defaultValue : String? = null
    @SerializedName("varId")
    var varId : String = ""
    @SerializedName("options")
    var options : String = ""

    /**
     * name, options and varId are non-null, so a null string read for them becomes "".
     * displayName, description, type, value and defaultValue keep a null exactly as read.
     */
    constructor(parcel: Parcel) : this() {
        displayName = parcel.readString()
        // Each flag is one byte: writeToParcel stores 1 for true and 0 for false, and any nonzero
        // byte reads back as true. For example, secure = true writes 1 and is restored as true.
        userDefined = parcel.readByte() != 0.toByte()
        name = parcel.readString()?:""
        options = parcel.readString()?:""
        description = parcel.readString()
        secure = parcel.readByte() != 0.toByte()
        mandatory = parcel.readByte() != 0.toByte()
        varId = parcel.readString()?:""
        type = parcel.readString()
        value = parcel.readString()
        defaultValue = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeByte(if (userDefined) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(options)
        parcel.writeString(description)
        parcel.writeByte(if (secure) 1 else 0)
        parcel.writeByte(if (mandatory) 1 else 0)
        parcel.writeString(varId)
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeString(defaultValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDExtensionConfigParam> {
        override fun createFromParcel(parcel: Parcel): ZDExtensionConfigParam {
            return ZDExtensionConfigParam(parcel)
        }

        override fun newArray(size: Int): Array<ZDExtensionConfigParam?> {
            return arrayOfNulls(size)
        }
    }
}
