/*
 * Holds a conversation's id and optional type from JSON, and parcels them as two strings.
 */
package com.zoho.desk.provider.threads

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDConversation() : Parcelable{

    @SerializedName("id")
    var id = ""

    @SerializedName("type")
    var type : String? = null

    /**
     * Reads in the same order as writeToParcel: id first, then type. id uses !! because it is
     * non-null in Kotlin, so a null in that slot throws, while type may come back null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()!!
        type = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDConversation> {
        override fun createFromParcel(parcel: Parcel): ZDConversation {
            return ZDConversation(parcel)
        }

        override fun newArray(size: Int): Array<ZDConversation?> {
            return arrayOfNulls(size)
        }
    }
}
