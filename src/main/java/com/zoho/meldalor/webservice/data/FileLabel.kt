package com.zoho.meldalor.webservice.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A label put on a file: its id, name, colour, position, type, and the label and team it belongs to.
 */
class FileLabel() : Parcelable {
    var id: String? = null
    var fileLabelName: String? = null
    var fileLabelColor: String? = null
    var fileLabelIndex: Int? = null
    var labelType: Int? = null
    var labelId: String? = null
    var teamId: String? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        fileLabelName = parcel.readString()
        fileLabelColor = parcel.readString()
        fileLabelIndex = parcel.readValue(Int::class.java.classLoader) as? Int
        labelType = parcel.readValue(Int::class.java.classLoader) as? Int
        labelId = parcel.readString()
        teamId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fileLabelName)
        parcel.writeString(fileLabelColor)
        parcel.writeValue(fileLabelIndex)
        parcel.writeValue(labelType)
        parcel.writeString(labelId)
        parcel.writeString(teamId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FileLabel> {
        override fun createFromParcel(parcel: Parcel): FileLabel = FileLabel(parcel)
        override fun newArray(size: Int): Array<FileLabel?> = arrayOfNulls(size)
    }
}
