package com.zoho.desk.provider.tickets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2

open class ZDIdTypePair():Parcelable {

    @c_2("id")
    var id : String = ""

    @c_2("type")
    var type : String? = null

    /**
     * Reads id then type, the same order writeToParcel writes them.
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

    companion object CREATOR : Parcelable.Creator<ZDIdTypePair> {
        override fun createFromParcel(parcel: Parcel): ZDIdTypePair {
            return ZDIdTypePair(parcel)
        }

        override fun newArray(size: Int): Array<ZDIdTypePair?> {
            return arrayOfNulls(size)
        }
    }
}
