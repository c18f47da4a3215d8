/*
 * Describes one named boolean permission scoped to a set of department IDs, filled by Gson and
 * passed between Android components by parceling its three fields in a fixed order.
 */
package com.zoho.desk.provider.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDSecondaryContactPermission() : Parcelable {

    /**
     * List of department IDs.
     */
    @SerializedName("departmentIds")
    var departmentIds: ArrayList<String> = ArrayList()

    /**
     * Name of the permission.
     */
    @SerializedName("name")
    var name: String = ""

    /**
     * Value of the permission.
     */
    @SerializedName("value")
    var value: Boolean = false

    constructor(parcel: Parcel) : this() {
        // Reads must follow the order used in writeToParcel: department list, then name, then the
        // flag byte.
        departmentIds = parcel.readArrayList(String::class.java.classLoader) as ArrayList<String>
        name = parcel.readString()!!
        // The flag is stored as a byte, so any nonzero byte reads back as true.
        value = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(departmentIds)
        parcel.writeString(name)
        parcel.writeByte(if (value) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZDSecondaryContactPermission> {
        override fun createFromParcel(parcel: Parcel): ZDSecondaryContactPermission =
            ZDSecondaryContactPermission(parcel)

        override fun newArray(size: Int): Array<ZDSecondaryContactPermission?> =
            arrayOfNulls(size)
    }

}
