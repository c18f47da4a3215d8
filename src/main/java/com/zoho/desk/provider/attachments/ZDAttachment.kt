/*
 * Carries one attachment's metadata, mapped from JSON by Gson and passed between Android
 * components as a Parcelable. The parcel constructor undoes writeToParcel field by field.
 */
package com.zoho.desk.provider.attachments

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDAttachment() : Parcelable{
	@SerializedName(value = "name")
    var name = ""
	@SerializedName(value = "creatorId")
    var creatorId = ""
	@SerializedName(value = "createdTime")
    var createdTime = ""
	@SerializedName(value = "id")
    var id = ""
	@SerializedName(value = "href")
    var href = ""
	/**
	 * Kept as a Long and left at 0 until a value is set.
	 */
	@SerializedName(value = "size")
    var size:Long = 0L
	@SerializedName(value = "isPublic")
    var isPublic = false

    /**
     * The read order must mirror writeToParcel exactly: size, name, creatorId, isPublic,
     * createdTime, id, href. Any string that reads back as null becomes the empty string, matching
     * the non-null defaults.
     */
    constructor(parcel:Parcel) : this() {
                size = parcel.readLong()
                name = parcel.readString()?:""
                creatorId = parcel.readString()?:""
                isPublic = parcel.readByte() != 0.toByte()
                createdTime = parcel.readString()?:""
                id = parcel.readString()?:""
                href = parcel.readString()?:""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(size)
        parcel.writeString(name)
        parcel.writeString(creatorId)
        // The flag is stored as one byte, 1 when public and 0 otherwise.
        parcel.writeByte(if (isPublic) 1 else 0)
        parcel.writeString(createdTime)
        parcel.writeString(id)
        parcel.writeString(href)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDAttachment> {
        override fun createFromParcel(parcel: Parcel): ZDAttachment {
            return ZDAttachment(parcel)
        }

        override fun newArray(size: Int): Array<ZDAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
