package com.zoho.work.drive.kit.core.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A row of the folder picker that is not a team folder or team: My folders, Shared with me, Recent files, All
 * locations. intItemType says which list it opens (45 my folders, 46 shared with me, 37 recent, ...).
 */
class PrivateSpaceObject(
    val privateSpaceName: String,
    val privateSpaceID: String,
    val imageResource: Int,
    val intItemType: Int,
    val position: Int,
    val colorResource: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(privateSpaceName)
        parcel.writeString(privateSpaceID)
        parcel.writeInt(imageResource)
        parcel.writeInt(intItemType)
        parcel.writeInt(position)
        parcel.writeInt(colorResource)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PrivateSpaceObject> {
        override fun createFromParcel(parcel: Parcel): PrivateSpaceObject = PrivateSpaceObject(parcel)
        override fun newArray(size: Int): Array<PrivateSpaceObject?> = arrayOfNulls(size)
    }
}
