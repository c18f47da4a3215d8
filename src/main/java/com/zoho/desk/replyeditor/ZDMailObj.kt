/*
 * Holds one mail recipient entry: a display name, an address, a photo URL, an id and an addedBy
 * value. It flattens these to an Android Parcel as five strings, and the Parcel constructor reads
 * them back in the same order that writeToParcel writes them.
 */
package com.zoho.desk.replyeditor

import android.os.Parcel
import android.os.Parcelable

data class ZDMailObj(var name: String ="", var mailId: String? = null, var photoUrl:String?=null, var id:String = "", var addedBy:ZDReplyMailAddressAddedBy= ZDReplyMailAddressAddedBy.DEFAULT) : Parcelable {
    /**
     * A null mailId or photoUrl comes back as an empty string. An addedBy name that matches no
     * enum constant makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()?: "",
            parcel.readString()?: "",
            parcel.readString()?:"",
            parcel.readString()?:"",
            ZDReplyMailAddressAddedBy.valueOf(parcel.readString()?: ZDReplyMailAddressAddedBy.DEFAULT.name)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(mailId)
        parcel.writeString(photoUrl)
        parcel.writeString(id)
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
