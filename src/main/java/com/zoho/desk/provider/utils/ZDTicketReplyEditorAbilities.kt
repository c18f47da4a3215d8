/*
 * Seven Boolean switches telling the reply editor which controls to show, made Parcelable so they
 * can be passed between Android components. Each flag is stored as one byte: 1 for true, 0 for
 * false.
 */
package com.zoho.desk.provider.utils

import android.os.Parcel
import android.os.Parcelable

class ZDTicketReplyEditorAbilities() : Parcelable {
    var enablePrivateReplyAction: Boolean = false
    var enablePrivateReplyClickAction: Boolean = false
    var enableAddressBar = false
    var enableSnippetAction = false
    var enableTemplateAction = false
    var enableAttachmentAction = false
    var enableRichText = false

    /**
     * Reads the bytes in exactly the order writeToParcel writes them. A new flag must go at the
     * same position in both, or every later flag shifts.
     */
    constructor(parcel: Parcel) : this() {
        enablePrivateReplyAction = parcel.readByte() != 0.toByte()
        enablePrivateReplyClickAction = parcel.readByte() != 0.toByte()
        enableAddressBar = parcel.readByte() != 0.toByte()
        enableSnippetAction = parcel.readByte() != 0.toByte()
        enableTemplateAction = parcel.readByte() != 0.toByte()
        enableAttachmentAction = parcel.readByte() != 0.toByte()
        enableRichText = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (enablePrivateReplyAction) 1 else 0)
        parcel.writeByte(if (enablePrivateReplyClickAction) 1 else 0)
        parcel.writeByte(if (enableAddressBar) 1 else 0)
        parcel.writeByte(if (enableSnippetAction) 1 else 0)
        parcel.writeByte(if (enableTemplateAction) 1 else 0)
        parcel.writeByte(if (enableAttachmentAction) 1 else 0)
        parcel.writeByte(if (enableRichText) 1 else 0)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ZDTicketReplyEditorAbilities> {
        override fun createFromParcel(parcel: Parcel): ZDTicketReplyEditorAbilities {
            return ZDTicketReplyEditorAbilities(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketReplyEditorAbilities?> {
            return arrayOfNulls(size)
        }
    }
}
