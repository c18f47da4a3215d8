/*
 * Describes an action entry with method, rel and href strings from JSON, parcelled as three
 * non-null strings.
 */
package com.zoho.desk.provider.threads

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDThreadAction() : Parcelable{

    @SerializedName("method")
    var method: String = ""

    @SerializedName("rel")
    var rel: String = ""

    @SerializedName("href")
    var href : String= ""

    /**
     * The three reads follow the write order exactly; swapping any pair would put, for example,
     * the href value into rel. Each !! throws if a null was written.
     */
    constructor(parcel: Parcel) : this() {
        method = parcel.readString()!!
        rel = parcel.readString()!!
        href = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(method)
        parcel.writeString(rel)
        parcel.writeString(href)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDThreadAction> {
        override fun createFromParcel(parcel: Parcel): ZDThreadAction {
            return ZDThreadAction(parcel)
        }

        override fun newArray(size: Int): Array<ZDThreadAction?> {
            return arrayOfNulls(size)
        }
    }
}
