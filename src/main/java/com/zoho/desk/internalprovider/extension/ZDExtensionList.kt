/*
 * Wraps the data list of extensions so it can be passed as one Parcelable. writeToParcel flattens
 * the list to a Parcelable array, and the Parcel constructor maps that array back into a new
 * ArrayList, casting each element to ZDExtension.
 */
package com.zoho.desk.internalprovider.extension

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zoho.desk.provider.agents.ZDIdNamePair

open class ZDExtensionList() : Parcelable {

    @SerializedName("data")
    var data : ArrayList<ZDExtension> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        // The parcel yields a Parcelable[], so each element is cast rather than the array itself
        data = (parcel.readParcelableArray(ZDIdNamePair::class.java.classLoader) as Array<Parcelable>).mapTo(ArrayList<ZDExtension>()) { it as ZDExtension }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // flags is passed on to each element's writeToParcel, and ZDExtension itself does not use
        // it.
        parcel.writeParcelableArray(data.toTypedArray(),flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDExtensionList> {
        override fun createFromParcel(parcel: Parcel): ZDExtensionList {
            return ZDExtensionList(parcel)
        }

        override fun newArray(size: Int): Array<ZDExtensionList?> {
            return arrayOfNulls(size)
        }
    }
}
