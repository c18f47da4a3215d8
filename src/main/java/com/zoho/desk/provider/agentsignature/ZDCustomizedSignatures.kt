/*
 * Pairs a department ID with that department's signature text, mapped from JSON by Gson and
 * carried between Android components as a Parcelable.
 */
package com.zoho.desk.provider.agentsignature

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDCustomizedSignatures() :Parcelable{
	@SerializedName(value = "departmentId")
    var departmentId = ""
	@SerializedName(value = "signature")
    var signature:String? = null

    /**
     * Reads signature first and departmentId second, the same order writeToParcel uses. A null
     * departmentId read from the parcel becomes the empty string, so the field keeps its non-null
     * default.
     */
    constructor(parcel: Parcel) : this() {
        signature = parcel.readString()
        departmentId = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signature)
        parcel.writeString(departmentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDCustomizedSignatures> {
        override fun createFromParcel(parcel: Parcel): ZDCustomizedSignatures {
            return ZDCustomizedSignatures(parcel)
        }

        override fun newArray(size: Int): Array<ZDCustomizedSignatures?> {
            return arrayOfNulls(size)
        }
    }
}
