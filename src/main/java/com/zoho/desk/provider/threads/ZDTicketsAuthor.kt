package com.zoho.desk.provider.threads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The class which holds the author details like name and type.
 * @property name The name of the Author
 * @property type The author of the thread could be of any type. Few examples:
 * - contact
 * - user
 * - channel
 */
open class ZDTicketsAuthor: ZDAuthor {

    constructor():super()

    @SerializedName("name")
    var name: String = ""

    @SerializedName("type")
    var type: String? = null

    /**
     * super reads the ZDAuthor fields first. name and type follow in the same order writeToParcel
     * writes them.
     */
    constructor(parcel: Parcel):super(parcel){
        // Falls back to an empty string if a null name arrives, keeping name non-null.
        name = parcel.readString() ?: ""
        type = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<ZDTicketsAuthor> {
        override fun createFromParcel(parcel: Parcel): ZDTicketsAuthor {
            return ZDTicketsAuthor(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketsAuthor?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeString(type)
    }
}
