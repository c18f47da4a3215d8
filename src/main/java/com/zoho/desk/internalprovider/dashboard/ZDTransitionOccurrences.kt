/*
 * Pairs a blueprintId with the transitions counted under it, as Gson maps them from JSON, and
 * parcels both. writeToParcel emits the ZDTransitions array followed by the id string, and the
 * Parcel constructor reads them back in that order, using the ZDTransitions class loader so each
 * nested element is rebuilt by its own CREATOR.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDTransitionOccurrences() : Parcelable {

    @field:SerializedName("transitions")
    var transitions = ArrayList<ZDTransitions>()

    @field:SerializedName("blueprintId")
    var blueprintId: String = ""

    constructor(parcel: Parcel) : this() {
        // readParcelableArray returns a Parcelable[], so each element is cast on its own
        transitions = (parcel.readParcelableArray(ZDTransitions::class.java.classLoader) as Array<Parcelable>)
            .mapTo(ArrayList()) { it as ZDTransitions }
        // Read after the array because it was written after it.
        blueprintId = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // flags reach each nested ZDTransitions write, and the id string follows the whole array.
        parcel.writeParcelableArray(transitions.toTypedArray(), flags)
        parcel.writeString(blueprintId)
    }

    companion object CREATOR : Parcelable.Creator<ZDTransitionOccurrences> {
        override fun createFromParcel(parcel: Parcel): ZDTransitionOccurrences {
            return ZDTransitionOccurrences(parcel)
        }

        override fun newArray(size: Int): Array<ZDTransitionOccurrences?> {
            return arrayOfNulls(size)
        }
    }
}
