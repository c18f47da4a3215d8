/*
 * Holds four optional strings describing a push message and makes them Parcelable so they can be
 * passed between Android components. writeToParcel and createFromParcel must handle the fields in
 * the same order, and null values survive the round trip.
 */
package com.zoho.work.drive.kit.core.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PushNotification(
    var key: String? = null,
    var rfid: String? = null,
    var fileName: String? = null,
    var action: String? = null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(rfid)
        parcel.writeString(fileName)
        parcel.writeString(action)
    }

    companion object CREATOR : Parcelable.Creator<PushNotification> {
        /**
         * Reads the fields in the order writeToParcel wrote them: key, rfid, fileName, action.
         * Reordering either side would silently swap values.
         */
        override fun createFromParcel(parcel: Parcel) = PushNotification(
            parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<PushNotification>(size)
    }
}
