/*
 * Holds one department record with an id and a departmentId, filled from JSON through the Gson key
 * names and passed between Android components as a Parcelable.
 */
package com.zoho.desk.internalprovider.im

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ZDIMDeskDepartment() : Parcelable {

    @SerializedName("id")
    var id: String? = ""

    @SerializedName("departmentId")
    var departmentId: String? = ""


    /**
     * Reads the fields in the same order writeToParcel writes them, id first, then departmentId;
     * swapping one side swaps the values.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        departmentId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(departmentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDIMDeskDepartment> {
        override fun createFromParcel(parcel: Parcel): ZDIMDeskDepartment {
            return ZDIMDeskDepartment(parcel)
        }

        override fun newArray(size: Int): Array<ZDIMDeskDepartment?> {
            return arrayOfNulls(size)
        }
    }
}
