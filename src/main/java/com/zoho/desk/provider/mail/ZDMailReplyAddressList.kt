/*
 * Wraps the ZDMailReplyAddress list that Gson reads from the JSON "data" key and makes the whole
 * list Parcelable for moving between Android components.
 */
package com.zoho.desk.provider.mail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDMailReplyAddressList() : Parcelable {

    @SerializedName("data")
    var data: ArrayList<ZDMailReplyAddress> = ArrayList()

    constructor(parcel: Parcel) : this() {
        // readParcelableArray returns a Parcelable[], so the elements are cast one by one
        data = parcel.readParcelableArray(ZDMailReplyAddress::class.java.classLoader)?.mapTo(ArrayList()) { it as ZDMailReplyAddress } ?: ArrayList()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the list as a typed array, each element tagged with its class name; the
        // constructor reverses this, and if the array read back is null, data becomes an empty
        // list.
        parcel.writeParcelableArray(data.toTypedArray(), flags)
    }

    companion object CREATOR : Parcelable.Creator<ZDMailReplyAddressList> {
        override fun createFromParcel(parcel: Parcel): ZDMailReplyAddressList {
            return ZDMailReplyAddressList(parcel)
        }

        override fun newArray(size: Int): Array<ZDMailReplyAddressList?> {
            return arrayOfNulls(size)
        }
    }
}
