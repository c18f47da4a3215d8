/*
 * Models a community category tree: Gson fills the fields, and nested categories of the same type
 * sit in child. As a Parcelable, the parcel constructor reads nine strings and then the child
 * list, in the exact order writeToParcel writes them. The child list goes through this class's own
 * CREATOR, so a whole subtree is flattened and rebuilt in one pass.
 */
package com.zoho.desk.provider.community

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDCommunityCategory() : Parcelable {
    @field:SerializedName("id")
    var id: String = ""

    @field:SerializedName("name")
    var name: String = ""

    @field:SerializedName("status")
    var status: String = ""

    @field:SerializedName("description")
    var description: String = ""

    @field:SerializedName("position")
    var position: String = ""

    @field:SerializedName("permalink")
    var permalink: String = ""

    /**
     * childCount is kept as a string, as are position and the other scalar fields, so any numeric
     * use has to parse it first.
     */
    @field:SerializedName("childCount")
    var childCount: String = ""

    @field:SerializedName("departmentId")
    var departmentId: String = ""

    @field:SerializedName("child")
    var child: ArrayList<ZDCommunityCategory> = arrayListOf()

    /**
     * photoUrl is the only nullable field here, so a missing photo stays null instead of becoming
     * "".
     */
    @field:SerializedName("photoUrl")
    var photoUrl: String ? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        status = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
        position = parcel.readString() ?: ""
        permalink = parcel.readString() ?: ""
        childCount = parcel.readString() ?: ""
        // Unlike the other strings, photoUrl has no "" fallback, so a null survives the round
        // trip.
        photoUrl = parcel.readString()
        departmentId = parcel.readString() ?: ""
        // createTypedArrayList calls CREATOR for each child that writeTypedList wrote, which
        // recurses into grandchildren. A null result is replaced by an empty list.
        child = parcel.createTypedArrayList(CREATOR) ?: arrayListOf()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeString(description)
        parcel.writeString(position)
        parcel.writeString(permalink)
        parcel.writeString(childCount)
        parcel.writeString(photoUrl)
        parcel.writeString(departmentId)
        parcel.writeTypedList(child)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDCommunityCategory> {
        override fun createFromParcel(parcel: Parcel): ZDCommunityCategory {
            return ZDCommunityCategory(parcel)
        }

        override fun newArray(size: Int): Array<ZDCommunityCategory?> {
            return arrayOfNulls(size)
        }
    }
}
