/*
 * Describes one mail address entry with a display name, address, photo URL and how it was added,
 * and parcels it as four strings in a fixed order.
 */
package com.zoho.desk.internalprovider.reply

import android.os.Parcel
import android.os.Parcelable

data class ZDMailObj(
    var name: String = "",
    var mailId: String? = null,
    var photoUrl: String? = null,
    var addedBy: ZDReplyMailAddressAddedBy = ZDReplyMailAddressAddedBy.DEFAULT
) : Parcelable {
    /**
     * Every null string read back becomes empty text, so a null mailId or photoUrl returns as an
     * empty string; a missing addedBy name falls back to DEFAULT.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        ZDReplyMailAddressAddedBy.valueOf(parcel.readString() ?: ZDReplyMailAddressAddedBy.DEFAULT.name)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(mailId)
        parcel.writeString(photoUrl)
        // addedBy travels as its enum constant name, which valueOf in the parcel constructor maps
        // back; a name that matches no constant would make valueOf throw.
        parcel.writeString(addedBy.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDMailObj> {
        override fun createFromParcel(parcel: Parcel): ZDMailObj {
            return ZDMailObj(parcel)
        }

        override fun newArray(size: Int): Array<ZDMailObj?> {
            return arrayOfNulls(size)
        }
    }
}
