package com.zoho.desk.provider.tickets

import android.os.Parcel
import android.os.Parcelable
import com.zoho.desk.provider.threads.ZDAuthor
import com.google.gson.annotations.SerializedName

/**
 * Built from JSON with the no-argument constructor, these fields keep their defaults until set.
 */
open class ZDResolutionAuthor : ZDAuthor {

    constructor() : super()

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("id")
    var id: String = ""

    /**
     * super reads the ZDAuthor fields first; these follow in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : super(parcel) {
        firstName = parcel.readString()
        lastName = parcel.readString()
        id = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<ZDResolutionAuthor> {
        override fun createFromParcel(parcel: Parcel): ZDResolutionAuthor {
            return ZDResolutionAuthor(parcel)
        }

        override fun newArray(size: Int): Array<ZDResolutionAuthor?> {
            return arrayOfNulls(size)
        }
    }
}
