/*
 * Wraps the provider comment editor abilities without adding any fields, so its Parcel layout is
 * entirely the base class's. Both constructors delegate to the base class, and CREATOR rebuilds
 * instances from a Parcel.
 */
package com.zoho.desk.internalprovider.util

import android.os.Parcel
import android.os.Parcelable

class ZDTicketCommentEditorAbilities : com.zoho.desk.provider.utils.ZDTicketCommentEditorAbilities {
    constructor(parcel: Parcel) : super(parcel)

    constructor() :super()

    companion object CREATOR : Parcelable.Creator<ZDTicketCommentEditorAbilities> {
        override fun createFromParcel(parcel: Parcel): ZDTicketCommentEditorAbilities {
            return ZDTicketCommentEditorAbilities(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketCommentEditorAbilities?> {
            return arrayOfNulls(size)
        }
    }


}
