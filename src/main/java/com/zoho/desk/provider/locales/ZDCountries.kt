/*
 * Wraps the ZDCountry list that Gson reads from the JSON "data" key and makes it Parcelable, so
 * the list can be handed between Android components.
 */
package com.zoho.desk.provider.locales

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDCountries() : Parcelable {
    @SerializedName("data")
    var data: ArrayList<ZDCountry> = ArrayList()

    constructor(parcel: Parcel) : this() {
        data = parcel.readArrayList(ZDCountry::class.java.classLoader) as ArrayList<ZDCountry>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeList pairs with readArrayList in the Parcel constructor, which passes ZDCountry's
        // class loader so the stored elements come back as ZDCountry instances in list order.
        parcel.writeList(data)
    }

    companion object CREATOR : Parcelable.Creator<ZDCountries> {
        override fun createFromParcel(parcel: Parcel): ZDCountries {
            return ZDCountries(parcel)
        }

        override fun newArray(size: Int): Array<ZDCountries?> {
            return arrayOfNulls(size)
        }
    }
}
