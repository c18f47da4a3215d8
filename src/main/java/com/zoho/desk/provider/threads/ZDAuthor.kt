/*
 * Carries an author's photo URL and email from JSON, and parcels both as nullable strings.
 */
package com.zoho.desk.provider.threads

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDAuthor() : Parcelable {

    @SerializedName("photoURL")
    var photoURL: String? = null

    @SerializedName("email")
    var email: String? = null

    /**
     * Reads photoURL, then email, mirroring writeToParcel. Neither read uses !!, so a null written
     * for either comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        photoURL = parcel.readString()
        email = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoURL)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDAuthor> {
        override fun createFromParcel(parcel: Parcel): ZDAuthor {
            return ZDAuthor(parcel)
        }

        override fun newArray(size: Int): Array<ZDAuthor?> {
            return arrayOfNulls(size)
        }
    }
}
