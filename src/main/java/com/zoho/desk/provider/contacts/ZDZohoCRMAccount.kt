/*
 * Holds only a CRM account id, which defaults to an empty String, mapped from the JSON "id" key.
 * It is passed between Android components as a Parcelable whose only content is that one String.
 */
package com.zoho.desk.provider.contacts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDZohoCRMAccount() : Parcelable {


    @SerializedName("id")
    var id: String = ""

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDZohoCRMAccount> {
        override fun createFromParcel(parcel: Parcel): ZDZohoCRMAccount {
            return ZDZohoCRMAccount(parcel)
        }

        override fun newArray(size: Int): Array<ZDZohoCRMAccount?> {
            return arrayOfNulls(size)
        }
    }
}
