/*
 * Wraps the data list of configuration parameters so the whole list can be passed as one
 * Parcelable. writeToParcel writes the list as a Parcelable array, and the Parcel constructor
 * rebuilds a new ArrayList from that array, casting each element back to ZDExtensionConfigParam.
 */
package com.zoho.desk.internalprovider.extension

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDExtensionConfigParamList() : Parcelable {

    @SerializedName("data")
    var data : ArrayList<ZDExtensionConfigParam> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        // The parcel yields a Parcelable[], so each element is cast rather than the array itself
        data = (parcel.readParcelableArray(ZDExtensionConfigParam::class.java.classLoader) as Array<Parcelable>).mapTo(ArrayList<ZDExtensionConfigParam>()) { it as ZDExtensionConfigParam }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes an empty array, which the constructor reads back as an empty
        // ArrayList.
        parcel.writeParcelableArray(data.toTypedArray(),flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDExtensionConfigParamList> {
        override fun createFromParcel(parcel: Parcel): ZDExtensionConfigParamList {
            return ZDExtensionConfigParamList(parcel)
        }

        override fun newArray(size: Int): Array<ZDExtensionConfigParamList?> {
            return arrayOfNulls(size)
        }
    }
}
