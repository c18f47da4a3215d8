/*
 * Describes one reply address with its display name, department and id, filled by Gson and
 * Parcelable for passing between Android components. Four strings and then two byte-encoded flags
 * are written in a fixed order that the Parcel constructor reads back in exactly the same order.
 */
package com.zoho.desk.provider.mail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDMailReplyAddress() : Parcelable {

    @SerializedName("address")
    var address: String = ""

    @SerializedName("displayName")
    var displayName: String = ""

    @SerializedName("departmentId")
    var departmentId: String = ""

    @SerializedName("id")
    var id: String = ""

    @SerializedName("isActive")
    var isActive: Boolean = true

    @SerializedName("isVerified")
    var isVerified: Boolean = true

    constructor(parcel: Parcel) : this() {
        // readString returns a nullable String, so a null read falls back to the empty string,
        // matching the property defaults.
        address = parcel.readString() ?: ""
        displayName = parcel.readString() ?: ""
        departmentId = parcel.readString() ?: ""
        id = parcel.readString() ?: ""
        // Bytes turn into Booleans by a nonzero test; writeToParcel writes only 1 for true and 0
        // for false.
        isActive = parcel.readByte() != 0.toByte()
        isVerified = parcel.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(displayName)
        parcel.writeString(departmentId)
        parcel.writeString(id)
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeByte(if (isVerified) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ZDMailReplyAddress> {
        override fun createFromParcel(parcel: Parcel): ZDMailReplyAddress {
            return ZDMailReplyAddress(parcel)
        }

        override fun newArray(size: Int): Array<ZDMailReplyAddress?> {
            return arrayOfNulls(size)
        }
    }
}
