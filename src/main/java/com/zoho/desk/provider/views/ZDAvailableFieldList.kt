/*
 * A Parcelable container for the field list that arrives under the JSON key fields, so the list
 * can pass between Android components. It writes the list as a Parcelable array and rebuilds it in
 * the parcel constructor, so the two must stay symmetric. Android uses the CREATOR companion to
 * reach that constructor.
 */
package com.zoho.desk.provider.views

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDAvailableFieldList() : Parcelable {

    @SerializedName("fields")
    var fields: ArrayList<ZDAvailableFields> = arrayListOf()

    /**
     * A parcel that has no array at this position throws on the non-null assertion.
     */
    constructor(parcel: Parcel) : this() {
        // The parcel hands back a plain Parcelable array, so each element is cast on its own
        fields =
            parcel.readParcelableArray(ZDAvailableFields::class.java.classLoader)!!.mapTo(
                arrayListOf<ZDAvailableFields>()
            ) { it as ZDAvailableFields }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(fields.toTypedArray(), flags)
    }

    companion object CREATOR : Parcelable.Creator<ZDAvailableFieldList> {
        override fun createFromParcel(parcel: Parcel): ZDAvailableFieldList {
            return ZDAvailableFieldList(parcel)
        }

        override fun newArray(size: Int): Array<ZDAvailableFieldList?> {
            return arrayOfNulls(size)
        }
    }

}
