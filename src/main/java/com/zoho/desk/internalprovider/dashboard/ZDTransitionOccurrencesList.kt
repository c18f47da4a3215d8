/*
 * Top-level wrapper for the JSON "transitionOccurrences" array, which nests two levels deep: this
 * list holds ZDTransitionOccurrences, each of which holds ZDTransitions. Parceling writes the
 * outer array, each element then writes its own array and id, and reading back unpacks the whole
 * tree through the nested CREATORs.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDTransitionOccurrencesList() : Parcelable {

    @field:SerializedName("transitionOccurrences")
    var transitionOccurrences = ArrayList<ZDTransitionOccurrences>()

    constructor(parcel: Parcel) : this() {
        // readParcelableArray returns a Parcelable[], so each element is cast on its own
        transitionOccurrences = (parcel.readParcelableArray(ZDTransitionOccurrences::class.java.classLoader) as Array<Parcelable>)
            .mapTo(ArrayList()) { it as ZDTransitionOccurrences }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An empty list writes an empty array, which the Parcel constructor turns back into an empty
     * ArrayList.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(transitionOccurrences.toTypedArray(), flags)
    }

    companion object CREATOR : Parcelable.Creator<ZDTransitionOccurrencesList> {
        override fun createFromParcel(parcel: Parcel): ZDTransitionOccurrencesList {
            return ZDTransitionOccurrencesList(parcel)
        }

        override fun newArray(size: Int): Array<ZDTransitionOccurrencesList?> {
            return arrayOfNulls(size)
        }
    }
}
