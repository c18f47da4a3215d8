package com.zoho.work.drive.kit.core.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A titled row of a bottom sheet: a section header ("teamSpecific") or a file option (move, copy, download) with
 * its icon and action type. A default item is shown selected.
 */
class HeaderItem(
    val id: String,
    val name: String,
    val imageResource: Int,
    val itemType: Int,
    val position: Int,
    private val default: Boolean
) : Parcelable {

    fun isDefault(): Boolean = default

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(imageResource)
        parcel.writeInt(itemType)
        parcel.writeInt(position)
        parcel.writeInt(if (default) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HeaderItem> {
        override fun createFromParcel(parcel: Parcel): HeaderItem = HeaderItem(parcel)
        override fun newArray(size: Int): Array<HeaderItem?> = arrayOfNulls(size)
    }
}
