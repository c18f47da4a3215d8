/*
 * Parcelable holder for a phone number and its type, written and read as two strings in that
 * order.
 */
package com.zoho.desk.attachment.viewer

import android.os.Parcel
import android.os.Parcelable

class ZDContactNumber : Parcelable {

    var number: String = ""
    var type: String = ""

    constructor()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(type)
    }

    /**
     * Reads in the order writeToParcel writes, number then type; a null string becomes empty.
     */
    constructor(parcel: Parcel) : this() {
        number = parcel.readString() ?: ""
        type = parcel.readString() ?: ""
    }

    companion object CREATOR : Parcelable.Creator<ZDContactNumber> {
        override fun createFromParcel(parcel: Parcel): ZDContactNumber =
            ZDContactNumber(parcel)

        override fun newArray(size: Int): Array<ZDContactNumber?> = arrayOfNulls(size)

    }

}
