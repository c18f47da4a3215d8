/*
 * Describes a layout choice with its department, module and two flags, parsed by Gson and passed
 * through a Parcel. Until data is set, id and layoutName hold "0", while departmentId and module
 * stay empty strings.
 */
package com.zoho.desk.provider.layouts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDMyLayout() : Parcelable {
    @SerializedName("departmentId")
    var departmentId = ""

    @SerializedName("module")
    var module: String = ""

    @SerializedName("id")
    var id = "0"

    @SerializedName("layoutName")
    var layoutName = "0"

    @SerializedName("isStandardLayout")
    var isStandardLayout = false

    @SerializedName("isDefaultLayout")
    var isDefaultLayout = false

    /**
     * Reads the four strings and then the two flag bytes in the order writeToParcel wrote them.
     * Each string is asserted non-null with !!, so none may be null when written.
     */
    constructor(parcel: Parcel) : this() {
        departmentId = parcel.readString()!!
        module = parcel.readString()!!
        id = parcel.readString()!!
        layoutName = parcel.readString()!!
        isStandardLayout = parcel.readByte() != 0.toByte()
        isDefaultLayout = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(departmentId)
        parcel.writeString(module)
        parcel.writeString(id)
        parcel.writeString(layoutName)
        // Each flag is stored as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        parcel.writeByte(if (isStandardLayout) 1 else 0)
        parcel.writeByte(if (isDefaultLayout) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDMyLayout> {
        override fun createFromParcel(parcel: Parcel): ZDMyLayout {
            return ZDMyLayout(parcel)
        }

        override fun newArray(size: Int): Array<ZDMyLayout?> {
            return arrayOfNulls(size)
        }
    }
}
