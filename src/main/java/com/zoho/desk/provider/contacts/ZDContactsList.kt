/*
 * Wraps the "data" array of ZDContact items from a JSON response and makes the list Parcelable as
 * a single value.
 */
package com.zoho.desk.provider.contacts

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDContactsList() : Parcelable {

    @SerializedName("data")
    var data: ArrayList<ZDContact> = arrayListOf();

    constructor(parcel: Parcel) : this() {
        // Restores the list that writeList wrote, and an empty list comes back as an empty
        // ArrayList. The cast relies on the parcel coming from writeToParcel.
        data = parcel.readArrayList(ZDContact::class.java.classLoader) as ArrayList<ZDContact>;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(data)
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<ZDContactsList> {
        override fun createFromParcel(parcel: Parcel): ZDContactsList {
            return ZDContactsList(parcel)
        }

        override fun newArray(size: Int): Array<ZDContactsList?> {
            return arrayOfNulls(size)
        }
    }
}
