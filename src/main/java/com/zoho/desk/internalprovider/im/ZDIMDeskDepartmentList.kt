/*
 * Wraps a list of department records under the JSON key data, and carries that list across a
 * Parcel as one Parcelable array.
 */
package com.zoho.desk.internalprovider.im

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ZDIMDeskDepartmentList() : Parcelable {

    @SerializedName("data")
    var data : ArrayList<ZDIMDeskDepartment> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        // Parcel returns a Parcelable[] array, so each element is cast on its own
        data = (parcel.readParcelableArray(ZDIMDeskDepartment::class.java.classLoader) as Array<Parcelable>).map { it as ZDIMDeskDepartment }.toCollection(ArrayList())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each element is written together with its class name, so readParcelableArray can rebuild
        // it with the department class loader; an empty list round-trips as an empty list.
        parcel.writeParcelableArray(data.toTypedArray(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDIMDeskDepartmentList> {
        override fun createFromParcel(parcel: Parcel): ZDIMDeskDepartmentList {
            return ZDIMDeskDepartmentList(parcel)
        }

        override fun newArray(size: Int): Array<ZDIMDeskDepartmentList?> {
            return arrayOfNulls(size)
        }
    }
}
