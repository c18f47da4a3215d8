/*
 * Carries an agent's name, zuid and email from a JSON response, and parcels them as three strings
 * in the order name, zuid, email, which the Parcel constructor reads back in the same order.
 */
package com.zoho.desk.internalprovider.im

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDChannelAgentData() : Parcelable {

    @SerializedName("name")
    var name : String? = ""

    @SerializedName("zuid")
    var zuid : String? = ""

    @SerializedName("email")
    var email : String? = ""

    /**
     * Null strings stay null after reading, replacing the "" defaults.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        zuid = parcel.readString()
        email = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(zuid)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDChannelAgentData> {
        override fun createFromParcel(parcel: Parcel): ZDChannelAgentData {
            return ZDChannelAgentData(parcel)
        }

        override fun newArray(size: Int): Array<ZDChannelAgentData?> {
            return arrayOfNulls(size)
        }
    }
}
