/*
 * Describes one available field, with its label, name, id and type and its read-only, PHI and
 * visibility flags. Gson fills it from the JSON keys shown, and it passes between components as a
 * Parcelable. writeToParcel and the parcel constructor must keep the same order: four strings,
 * then three flags as single bytes.
 */
package com.zoho.desk.provider.views

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDAvailableFields() : Parcelable {

    @SerializedName("displayLabel")
    var displayLabel: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("id")
    var id: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("isReadOnly")
    var isReadOnly: Boolean = false

    @SerializedName("isPHI")
    var isPHI: Boolean = false

    @SerializedName("isVisible")
    var isVisible: Boolean = false

    /**
     * Reads the values back in the order they were written. The string properties are non-null, so
     * the assertions hold for parcels written by this class.
     */
    constructor(parcel: Parcel) : this() {
        displayLabel = parcel.readString()!!
        name = parcel.readString()!!
        id = parcel.readString()!!
        type = parcel.readString()!!
        // Any nonzero byte reads as true. writeToParcel writes 1 or 0, so a true isReadOnly goes
        // out as 1 and comes back as true.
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
