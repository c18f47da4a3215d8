/*
 * Wraps the tag list that Gson reads from the JSON key "data" and parcels it as a generic list of
 * ZDTagsData entries.
 */
package com.zoho.desk.provider.tags

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDTagsList() : Parcelable {
    @SerializedName("data")
    var data: ArrayList<ZDTagsData> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        // Passing ZDTagsData's class loader lets each element be rebuilt through its CREATOR, and
        // the cast to ArrayList<ZDTagsData> is unchecked.
        data = parcel.readArrayList(ZDTagsData::class.java.classLoader) as ArrayList<ZDTagsData>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDTagsList> {
        override fun createFromParcel(parcel: Parcel): ZDTagsList {
            return ZDTagsList(parcel)
        }

        override fun newArray(size: Int): Array<ZDTagsList?> {
            return arrayOfNulls(size)
        }
    }


}
