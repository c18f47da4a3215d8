/*
 * Holds five mail-handling flags that Gson fills from JSON and that move between Android
 * components as a Parcelable. Each flag starts as false until Gson or a Parcel sets it. The Parcel
 * carries the flags as single bytes in a fixed order, so writeToParcel and the Parcel constructor
 * must list the same five properties in the same sequence, or every later flag would be read into
 * the wrong property.
 */
package com.zoho.desk.provider.mail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDMailConfigurations() : Parcelable {
    @SerializedName("privateThreadConfig")
    var privateThreadConfig: Boolean = false

    @SerializedName("agentNameInTicketReply")
    var agentNameInTicketReply: Boolean = false

    @SerializedName("createContactWithReplyTo")
    var createContactWithReplyTo: Boolean = false

    @SerializedName("createTicketForOriginalSender")
    var createTicketForOriginalSender: Boolean = false

    @SerializedName("autoCCToMailbox")
    var autoCCToMailbox: Boolean = false

    constructor(parcel: Parcel) : this() {
        // Any nonzero byte reads as true; writeToParcel emits only 1 or 0, so a flag saved as true
        // comes back from byte 1 and false from byte 0.
        privateThreadConfig = parcel.readByte() != 0.toByte()
        agentNameInTicketReply = parcel.readByte() != 0.toByte()
        createContactWithReplyTo = parcel.readByte() != 0.toByte()
        createTicketForOriginalSender = parcel.readByte() != 0.toByte()
        autoCCToMailbox = parcel.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (privateThreadConfig) 1 else 0)
        parcel.writeByte(if (agentNameInTicketReply) 1 else 0)
        parcel.writeByte(if (createContactWithReplyTo) 1 else 0)
        parcel.writeByte(if (createTicketForOriginalSender) 1 else 0)
        parcel.writeByte(if (autoCCToMailbox) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ZDMailConfigurations> {
        override fun createFromParcel(parcel: Parcel): ZDMailConfigurations {
            return ZDMailConfigurations(parcel)
        }

        override fun newArray(size: Int): Array<ZDMailConfigurations?> {
            return arrayOfNulls(size)
        }
    }
}
