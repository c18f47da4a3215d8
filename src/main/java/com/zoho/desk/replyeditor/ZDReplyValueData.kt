/*
 * Carries the values entered for a reply: sender list and index, to/cc/bcc recipients, body,
 * attachments and a private flag. It round-trips them through a Parcel, with the constructor
 * reading fields in the same order that writeToParcel writes them.
 */
package com.zoho.desk.replyeditor

import android.os.Parcel
import android.os.Parcelable
import com.zoho.desk.provider.attachments.ZDAttachment
import com.zoho.desk.provider.mail.ZDMailReplyAddress

class ZDReplyValueData() : Parcelable {
    var fromAddressList: ArrayList<ZDMailReplyAddress> = ArrayList()
    var fromAddressIndex: Int = 0
    var toAddressList: ArrayList<ZDMailObj> = ArrayList()
    var ccAddressList: ArrayList<ZDMailObj> = ArrayList()
    var bccAddressList: ArrayList<ZDMailObj> = ArrayList()
    var content: String = ""
    var attachmentList: ArrayList<ZDAttachment> = ArrayList()
    /**
     * A new instance starts out private until a caller sets this to false.
     */
    var isPrivate: Boolean = true

    constructor(parcel: Parcel) : this() {
        // content is the first value on the wire, and it keeps its empty default if the parcel
        // yields null.
        parcel.readString()?.let { content = it }
        // readTypedList fills the already-created empty list in place. Afterwards the list holds
        // exactly the written elements, each rebuilt by the given CREATOR.
        parcel.readTypedList(fromAddressList, ZDMailReplyAddress.CREATOR)
        fromAddressIndex = parcel.readInt()
        parcel.readTypedList(toAddressList, ZDMailObj.CREATOR)
        parcel.readTypedList(ccAddressList, ZDMailObj.CREATOR)
        parcel.readTypedList(bccAddressList, ZDMailObj.CREATOR)
        parcel.readTypedList(attachmentList, ZDAttachment.CREATOR)
        isPrivate = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeTypedList(fromAddressList)
        parcel.writeInt(fromAddressIndex)
        parcel.writeTypedList(toAddressList)
        parcel.writeTypedList(ccAddressList)
        parcel.writeTypedList(bccAddressList)
        parcel.writeTypedList(attachmentList)
        // Stored as 1 or 0, and the constructor treats any nonzero byte as true.
        parcel.writeByte(if (isPrivate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDReplyValueData> {
        override fun createFromParcel(parcel: Parcel): ZDReplyValueData {
            return ZDReplyValueData(parcel)
        }

        override fun newArray(size: Int): Array<ZDReplyValueData?> {
            return arrayOfNulls(size)
        }
    }
}
