/*
 * Holds the sort, search, filter, sharing, label, organization and paging settings of a listing
 * query, and can be sent through a Parcel. Eight of the ten fields are parceled. filterType and
 * filterValue are not written, so a Query rebuilt from a parcel has both null.
 */
package com.zoho.meldalor.webservice.data

import android.os.Parcel
import android.os.Parcelable

class Query() : Parcelable {
    var sortType: String? = null
    var searchType: String? = null
    var sortOrder: String? = null
    /**
     * offset and limit default to 0 and are parceled as plain ints, so they cannot be null.
     */
    var offset: Int = 0
    var limit: Int = 0
    var filterType: MutableList<String>? = null
    var filterValue: MutableList<String>? = null
    var sharedBy: String? = null
    var labelId: String? = null
    var organizationId: String? = null
    /**
     * Reads the six strings and then offset and limit, in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        sortType = parcel.readString()
        searchType = parcel.readString()
        sortOrder = parcel.readString()
        sharedBy = parcel.readString()
        labelId = parcel.readString()
        organizationId = parcel.readString()
        offset = parcel.readInt()
        limit = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sortType)
        parcel.writeString(searchType)
        parcel.writeString(sortOrder)
        parcel.writeString(sharedBy)
        parcel.writeString(labelId)
        parcel.writeString(organizationId)
        parcel.writeInt(offset)
        parcel.writeInt(limit)
    }

    companion object CREATOR : Parcelable.Creator<Query> {
        override fun createFromParcel(parcel: Parcel): Query {
            return Query(parcel)
        }

        override fun newArray(size: Int): Array<Query?> {
            return arrayOfNulls(size)
        }
    }
}
