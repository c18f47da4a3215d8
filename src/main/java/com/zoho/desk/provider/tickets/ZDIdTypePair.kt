/*
 * Pairs an id with an optional type for Gson and Parcel transfer; the Parcel form is id then type,
 * and both sides must keep that order.
 */
package com.zoho.desk.provider.tickets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDIdTypePair():Parcelable {

    @SerializedName("id")
    var id : String = ""

    @SerializedName("type")
    var type : String? = null

    /**
     * Reads in the order writeToParcel writes: id first, then type.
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
