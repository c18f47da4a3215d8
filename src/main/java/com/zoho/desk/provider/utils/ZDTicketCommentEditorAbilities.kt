package com.zoho.desk.provider.utils

import android.os.Parcel
import android.os.Parcelable

/** What the comment editor allows on a ticket (a public comment or not). */
open class ZDTicketCommentEditorAbilities() : Parcelable {
    var enablePublicComment: Boolean = false

    constructor(parcel: Parcel) : this() {
        enablePublicComment = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (enablePublicComment) 1 else 0)
    }

    override fun describeContents() = 0
}
