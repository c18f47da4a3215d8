/*
 * Carries an attachment's id, name, link and byte size, which Gson fills from the JSON key on each
 * field. It is passed between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must use the same field order, and the CREATOR companion gives Android the
 * constructor it uses to rebuild instances.
 */
package com.zoho.desk.provider.community

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDAttachment() : Parcelable {
    @field:SerializedName("id")
    var id: String = ""

    @field:SerializedName("name")
    var name: String = ""

    @field:SerializedName("href")
    var href: String = ""

    @field:SerializedName("size")
    var size: Long = 0L
    /**
     * Reads id, name, size, then href. Size comes before href here and in writeToParcel, unlike
     * the field declarations, so both sides must change together. A null string falls back to "".
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        size = parcel.readLong()
        href = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeLong(size)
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
