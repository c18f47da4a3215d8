/*
 * Holds the channels found under the "data" key and parcels them as one Parcelable array of
 * ZDChannel, each element written with its class name.
 */
package com.zoho.desk.provider.channels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDChannelList() : Parcelable{
    @SerializedName("data")
    var data : ArrayList<ZDChannel> = arrayListOf()

    constructor(parcel: Parcel) : this() {

        // ZDChannel's class loader resolves the class name stored with each element. writeToParcel
        // never writes a null array, so the result here is non-null.
        with(parcel.readParcelableArray(ZDChannel::class.java.classLoader)){
            // The returned array is a Parcelable[], so each element is cast on its own
            data = (this as Array<Parcelable>).mapTo(ArrayList()) { it as ZDChannel }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes a zero-length array, which reads back as an empty data list.
        parcel.writeParcelableArray(data.toTypedArray(), flags)
    }


    companion object CREATOR : Parcelable.Creator<ZDChannelList> {
        override fun createFromParcel(parcel: Parcel): ZDChannelList {
            return ZDChannelList(parcel)
        }

        override fun newArray(size: Int): Array<ZDChannelList?> {
            return arrayOfNulls(size)
        }
    }


}
