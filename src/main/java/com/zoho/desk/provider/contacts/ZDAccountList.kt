/*
 * Wraps the "data" array of a JSON response as a list of ZDContactAccounts and lets it pass
 * through an Android Parcel, which carries only that list: writeToParcel writes it and the Parcel
 * constructor reads it back.
 */
package com.zoho.desk.provider.contacts

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Class representing list of zoho desk account array
 */
open class ZDAccountList() : Parcelable {

    /**
     * Field representing list of ZDContactAccounts
     */
    @SerializedName("data")
    var data: ArrayList<ZDContactAccounts> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        // Reads back the list that writeList stored, using an unchecked cast, so each item comes
        // out as whatever type was written into the parcel.
        data = parcel.readArrayList(ZDContact::class.java.classLoader) as ArrayList<ZDContactAccounts>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(data)
    }

    companion object CREATOR : Parcelable.Creator<ZDAccountList> {
        override fun createFromParcel(parcel: Parcel): ZDAccountList {
            return ZDAccountList(parcel)
        }

        override fun newArray(size: Int): Array<ZDAccountList?> {
            return arrayOfNulls(size)
        }
    }
}
