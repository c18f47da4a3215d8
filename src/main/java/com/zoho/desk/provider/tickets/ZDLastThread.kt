/*
 * Describes a ticket's last thread, from JSON via Gson or from a Parcel. Fields go into the Parcel
 * as channel, isDraft, isForward, direction, so the constructor must read them in that same order.
 */
package com.zoho.desk.provider.tickets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDLastThread() : Parcelable {


    @SerializedName("isForward")
    var isForward : Boolean? = false

    @SerializedName("direction")
    var direction : String = ""

    @SerializedName("channel")
    var channel : String? = null

    @SerializedName("isDraft")
    var isDraft : Boolean = false

    constructor(parcel: Parcel) : this() {
        channel = parcel.readString()
        isDraft = parcel.readByte() != 0.toByte()
        // isForward is nullable, so it uses writeValue and readValue, which store a type tag and
        // keep null; the as? cast gives null if the value read is not a Boolean.
        isForward = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        direction = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channel)
        parcel.writeByte(if (isDraft) 1 else 0)
        parcel.writeValue(isForward)
        parcel.writeString(direction)
    }

    companion object CREATOR : Parcelable.Creator<ZDLastThread> {
        override fun createFromParcel(parcel: Parcel): ZDLastThread {
            return ZDLastThread(parcel)
        }

        override fun newArray(size: Int): Array<ZDLastThread?> {
            return arrayOfNulls(size)
        }
    }

}
