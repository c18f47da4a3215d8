/*
 * Wraps the "data" array of a JSON response as a list of ZDConversation for Gson.
 */
package com.zoho.desk.provider.threads

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDConversationsList() : Parcelable {

    @SerializedName("data")
    var data: ArrayList<ZDConversation> = arrayListOf()

    constructor(parcel: Parcel) : this() {
    }

    /**
     * Nothing is written, matching the empty parcel constructor. A copy made through CREATOR keeps
     * only the default empty data list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDConversationsList> {
        override fun createFromParcel(parcel: Parcel): ZDConversationsList {
            return ZDConversationsList(parcel)
        }

        override fun newArray(size: Int): Array<ZDConversationsList?> {
            return arrayOfNulls(size)
        }
    }
}
