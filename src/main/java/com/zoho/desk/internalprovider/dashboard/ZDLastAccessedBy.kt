/*
 * Holds a person's photo URL, first, last and display names and id as strings, which Gson fills
 * from the matching JSON keys and Android passes between components as a Parcelable. The Parcel
 * constructor must read the fields in the order writeToParcel writes them.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDLastAccessedBy() : Parcelable {
    @SerializedName("photoURL")
    var photoURL: String = ""
    @SerializedName("firstName")
    var firstName: String = ""
    @SerializedName("lastName")
    var lastName: String = ""
    @SerializedName("name")
    var name: String = ""
    @SerializedName("id")
    var id: String = ""

    /**
     * A null string in the parcel becomes empty, so every field stays non-null after unparceling.
     */
    constructor(parcel: Parcel) : this() {
        photoURL = parcel.readString() ?: ""
        firstName = parcel.readString() ?: ""
        lastName = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        id = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoURL)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(name)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = LastAccessedByCreator()
    }

    class LastAccessedByCreator : Parcelable.Creator<ZDLastAccessedBy> {
        override fun createFromParcel(parcel: Parcel) = ZDLastAccessedBy(parcel)
        override fun newArray(size: Int): Array<ZDLastAccessedBy?> = arrayOfNulls(size)
    }
}
