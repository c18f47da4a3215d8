/*
 * Describes who created a community item: id, name, type, an optional photo link and an optional
 * label, all mapped by Gson. Its parcel form is four strings followed by the label, which ZDLabel
 * writes and reads itself.
 */
package com.zoho.desk.provider.community

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDCreator() : Parcelable {
    @field:SerializedName("id")
    var id: String = ""

    @field:SerializedName("name")
    var name: String = ""

    @field:SerializedName("type")
    var type: String = ""

    @field:SerializedName("photoUrl")
    var photoUrl: String? = null

    @field:SerializedName("label")
    var label: ZDLabel? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        // photoUrl is read before type, matching writeToParcel rather than the declaration order.
        // It has no fallback, so null stays null.
        photoUrl = parcel.readString()
        type = parcel.readString() ?: ""
        // label may be null. writeParcelable stores a null marker for it, and readParcelable
        // returns null when it reads that marker.
        label = parcel.readParcelable<ZDLabel>(ZDLabel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(photoUrl)
        parcel.writeString(type)
        parcel.writeParcelable(label,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDCreator> {
        override fun createFromParcel(parcel: Parcel): ZDCreator {
            return ZDCreator(parcel)
        }

        override fun newArray(size: Int): Array<ZDCreator?> {
            return arrayOfNulls(size)
        }
    }

}
