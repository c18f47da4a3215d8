/*
 * Holds seven on/off switches for the ticket reply editor, covering private replies, the address
 * bar, snippets, templates, attachments and rich text, and moves them through an Android Parcel.
 * Each flag is written as a single byte, 1 or 0. The Parcel constructor reads the bytes back in
 * exactly the order they were written. CREATOR is the entry point the Parcel framework uses to
 * rebuild an instance.
 */
package com.zoho.desk.internalprovider.util

import android.os.Parcel
import android.os.Parcelable

class ZDTicketReplyEditorAbilities() : Parcelable {

    var enablePrivateReplyAction: Boolean = false
    var enablePrivateReplyClickAction: Boolean = false

    var enableAddressBar: Boolean = false
    var enableSnippetAction: Boolean = false

    var enableTemplateAction: Boolean = false
    var enableAttachmentAction: Boolean = false
    var enableRichText: Boolean = false

    /**
     * Starts from the all-false defaults of the primary constructor and then overwrites each flag.
     * Adding or reordering a field here or in writeToParcel alone would shift every later flag.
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDTicketReplyEditorAbilities> {
        override fun createFromParcel(parcel: Parcel): ZDTicketReplyEditorAbilities {
            return ZDTicketReplyEditorAbilities(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketReplyEditorAbilities?> {
            return arrayOfNulls(size)
        }
    }
}
