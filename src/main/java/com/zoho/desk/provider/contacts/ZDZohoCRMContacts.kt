/*
 * Holds an id and type string pair, filled from JSON by Gson and passed between Android components
 * as a Parcelable.
 */
package com.zoho.desk.provider.contacts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDZohoCRMContacts() : Parcelable {
    @SerializedName("id")
    var id : String = ""

    @SerializedName("type")
    var type : String = ""

    /**
     * Reads id then type, matching the order writeToParcel writes them; the Parcel holds no keys,
     * so changing one side alone swaps the two values.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        type = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDZohoCRMContacts> {
        override fun createFromParcel(parcel: Parcel): ZDZohoCRMContacts {
            return ZDZohoCRMContacts(parcel)
        }

        override fun newArray(size: Int): Array<ZDZohoCRMContacts?> {
            return arrayOfNulls(size)
        }
    }
}
