/*
 * Wraps the status mappings Gson reads from the JSON key "statusMapping", and exposes the class to
 * Android as a Parcelable.
 */
package com.zoho.desk.provider.statusmapping

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDStatusMappingList() : Parcelable {

    /**
     * List of status mappings.
     */
    @SerializedName("statusMapping")
    var statusMapping: ArrayList<ZDStatusMapping> = ArrayList()

    constructor(parcel: Parcel) : this() {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZDStatusMappingList> {
        /**
         * Builds each instance through the Parcel constructor; newArray returns a null-filled
         * array of the requested size.
         */
        override fun createFromParcel(parcel: Parcel): ZDStatusMappingList =
            ZDStatusMappingList(parcel)

        override fun newArray(size: Int): Array<ZDStatusMappingList?> = arrayOfNulls(size)
    }

}
