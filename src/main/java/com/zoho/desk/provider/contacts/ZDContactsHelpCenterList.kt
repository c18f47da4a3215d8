/*
 * Wraps the "data" array of ZDContactHelpCenter items from a JSON response and makes the whole
 * list Parcelable as a single value.
 */
package com.zoho.desk.provider.contacts

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDContactsHelpCenterList() : Parcelable {

    @SerializedName("data")
    var data: ArrayList<ZDContactHelpCenter> = arrayListOf();

    constructor(parcel: Parcel) : this() {
        // readArrayList rebuilds each element with the given class loader. The cast expects a
        // parcel produced by writeToParcel.
        data = parcel.readArrayList(ZDContactHelpCenter::class.java.classLoader) as ArrayList<ZDContactHelpCenter>;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeList writes the list size, then writes each element through Parcel.writeValue.
        parcel.writeList(data)
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<ZDContactsHelpCenterList> {
        override fun createFromParcel(parcel: Parcel): ZDContactsHelpCenterList {
            return ZDContactsHelpCenterList(parcel)
        }

        override fun newArray(size: Int): Array<ZDContactsHelpCenterList?> {
            return arrayOfNulls(size)
        }
    }
}
