/*
 * Parcelable set of options for the comment editor: its abilities, whether an existing comment is
 * being updated, the comment itself and a clipboard-disabled flag. The Builder collects values and
 * passes them to the four-argument constructor. Calling setComment also marks the config as an
 * update. writeToParcel and the parcel constructor must keep the same field order: abilities,
 * update flag as a byte, comment, then clipboard flag as a byte.
 */
package com.zoho.desk.commenteditor.utils

import android.os.Parcel
import android.os.Parcelable
import com.zoho.desk.provider.threads.ZDTicketConversationComment
import com.zoho.desk.internalprovider.util.ZDTicketCommentEditorAbilities

/**
 * Model class to hold configurable options to customize Editor UI
 */
class ZDCommentConfig : Parcelable {

    internal var commentEditorAbilities: ZDTicketCommentEditorAbilities? = null
    internal var isUpdateComment: Boolean = false
    internal var comment: ZDTicketConversationComment? = null
    internal var clipboardDisabled: Boolean = false

    constructor()

    constructor(commentEditorAbilities: ZDTicketCommentEditorAbilities?, isUpdateComment: Boolean, comment: ZDTicketConversationComment?, clipboardDisabled: Boolean) : this() {
        this.commentEditorAbilities = commentEditorAbilities
        this.isUpdateComment = isUpdateComment
        this.comment = comment
        this.clipboardDisabled = clipboardDisabled
    }

    constructor(parcel: Parcel) : this() {
        commentEditorAbilities = parcel.readParcelable(ZDTicketCommentEditorAbilities::class.java.classLoader)
        // Booleans are stored as bytes, where any nonzero byte means true.
        isUpdateComment = parcel.readByte() != 0.toByte()
        comment = parcel.readParcelable(ZDTicketConversationComment::class.java.classLoader)
        clipboardDisabled = parcel.readByte() != 0.toByte()
    }


    /**
     * Each field starts as null or false, and build() passes whatever values the builder holds at
     * that moment.
     */
    class Builder {
        private var commentEditorAbilities: ZDTicketCommentEditorAbilities? = null
        private var isUpdateComment: Boolean = false
        private var comment: ZDTicketConversationComment? = null
        private var clipboardDisabled: Boolean = false

        /** The comment to edit: the editor opens on it and saves it in place. */
        fun setComment(comment: ZDTicketConversationComment) = apply {
            this.comment = comment
            this.isUpdateComment = true
        }

        fun build() = ZDCommentConfig(
            commentEditorAbilities,
            isUpdateComment,
            comment,
            clipboardDisabled
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to this order must be made in the parcel constructor too, or the fields will be
     * read into the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(commentEditorAbilities, flags)
        parcel.writeByte(if (isUpdateComment) 1 else 0)
        parcel.writeParcelable(comment, flags)
        parcel.writeByte(if (clipboardDisabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ZDCommentConfig> {
        override fun createFromParcel(parcel: Parcel): ZDCommentConfig {
            return ZDCommentConfig(parcel)
        }

        override fun newArray(size: Int): Array<ZDCommentConfig?> {
            return arrayOfNulls(size)
        }
    }

}
