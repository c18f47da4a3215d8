package com.zoho.desk.provider.views

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2

open class ZDAvailableFields() : Parcelable {

    @c_2("displayLabel")
    var displayLabel: String = ""

    @c_2("name")
    var name: String = ""

    @c_2("id")
    var id: String = ""

    @c_2("type")
    var type: String = ""

    @c_2("isReadOnly")
    var isReadOnly: Boolean = false

    @c_2("isPHI")
    var isPHI: Boolean = false

    @c_2("isVisible")
    var isVisible: Boolean = false

    /**
     * Reads must follow the exact order used in writeToParcel. Moving any line shifts every later
     * field.
     */
    constructor(parcel: Parcel) : this() {
        // The !! throws on a null string. The non-null fields mean writeToParcel never writes
        // null.
        displayLabel = parcel.readString()!!
        name = parcel.readString()!!
        id = parcel.readString()!!
        type = parcel.readString()!!
        // Booleans travel as bytes. 1 is written for true, and any non-zero byte reads back as
        // true.
        isReadOnly = parcel.readByte() != 0.toByte()
        isPHI = parcel.readByte() != 0.toByte()
        isVisible = parcel.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayLabel)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeByte(if (isReadOnly) 1 else 0)
        parcel.writeByte(if (isPHI) 1 else 0)
        parcel.writeByte(if (isVisible) 1 else 0)
    }


    companion object CREATOR : Parcelable.Creator<ZDAvailableFields> {
        override fun createFromParcel(parcel: Parcel): ZDAvailableFields {
            return ZDAvailableFields(parcel)
        }

        override fun newArray(size: Int): Array<ZDAvailableFields?> {
            return arrayOfNulls(size)
        }
    }


}
