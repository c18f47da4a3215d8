/*
 * Works like ZDTagsList as a parcelable tag list, except that Gson fills data from the JSON key
 * "tags" rather than "data".
 */
package com.zoho.desk.provider.tags

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDTicketTagsList() : Parcelable {
    @SerializedName("tags")
    var data: ArrayList<ZDTagsData> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        // The element class loader lets readArrayList rebuild each ZDTagsData written by
        // writeList, in the order it was written.
        data = parcel.readArrayList(ZDTagsData::class.java.classLoader) as ArrayList<ZDTagsData>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDTicketTagsList> {
        override fun createFromParcel(parcel: Parcel): ZDTicketTagsList {
            return ZDTicketTagsList(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketTagsList?> {
            return arrayOfNulls(size)
        }
    }

}
