/*
 * Wraps the phone-agent entries found under the JSON data key as one Parcelable list. The list is
 * parceled as an array and rebuilt as an ArrayList.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDPhoneAgentsDataList() : Parcelable {

    @SerializedName("data")
    var data = ArrayList<ZDPhoneAgentsData>()

    constructor(parcel: Parcel) : this() {
        // The parcel hands back a Parcelable[], so each element is cast on its own
        data = parcel.readParcelableArray(ZDPhoneAgentsData::class.java.classLoader)!!
            .mapTo(ArrayList()) { it as ZDPhoneAgentsData }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copies the list into a typed array of the same size, so the constructor's
        // readParcelableArray gets a non-null array even when the list is empty.
        parcel.writeParcelableArray(Array<ZDPhoneAgentsData>(data.size, {
            data.get(it)
        }), flags)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDPhoneAgentsDataList> {
        override fun createFromParcel(parcel: Parcel): ZDPhoneAgentsDataList {
            return ZDPhoneAgentsDataList(parcel)
        }

        override fun newArray(size: Int): Array<ZDPhoneAgentsDataList?> {
            return arrayOfNulls(size)
        }
    }

}
