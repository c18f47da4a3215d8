/*
 * Holds a label's name, id, optional logo link and display preferences, mapped by Gson. It is
 * parceled with preferences first, then name, id and logoUrl, in the same order on both sides.
 */
package com.zoho.desk.provider.community

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDLabel() : Parcelable {
    @field:SerializedName("logoUrl")
    var logoUrl: String? = null

    @field:SerializedName("preferences")
    var preferences: ZDPreferences = ZDPreferences()

    @field:SerializedName("name")
    var name: String = ""

    @field:SerializedName("id")
    var id: String = ""


    constructor(parcel: Parcel) : this() {
        // A null preferences result is replaced by a fresh ZDPreferences, so the field is not null
        // after reading.
        preferences =
            parcel.readParcelable<ZDPreferences>(ZDPreferences::class.java.classLoader)
                ?: ZDPreferences()
        name = parcel.readString() ?: ""
        id = parcel.readString() ?: ""
        // logoUrl is read last and kept nullable, with no "" fallback.
        logoUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(preferences, flags)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(logoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDLabel> {
        override fun createFromParcel(parcel: Parcel): ZDLabel {
            return ZDLabel(parcel)
        }

        override fun newArray(size: Int): Array<ZDLabel?> {
            return arrayOfNulls(size)
        }
    }
}
