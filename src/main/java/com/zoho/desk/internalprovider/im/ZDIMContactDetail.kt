/*
 * Holds a single contact id from JSON and parcels it as one string; a null id written to the
 * parcel is read back as null, not as the "" default.
 */
package com.zoho.desk.internalprovider.im

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDIMContactDetail() : Parcelable {

    @SerializedName("contactId")
    var contactId : String? = ""

    constructor(parcel: Parcel) : this() {
        contactId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactId)
    }

    /**
     * Returns 0 because no file descriptors are among the parcelled fields.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDIMContactDetail> {
        override fun createFromParcel(parcel: Parcel): ZDIMContactDetail {
            return ZDIMContactDetail(parcel)
        }

        override fun newArray(size: Int): Array<ZDIMContactDetail?> {
            return arrayOfNulls(size)
        }
    }
}
