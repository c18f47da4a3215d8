/*
 * Wraps the list of per-blueprint average times that Gson reads under the averageTimePerBlueprint
 * key, and parcels it as a single Parcelable array. Reading and writing each hand the elements to
 * ZDAverageTimePerBlueprint's own parcel code.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDAverageTimePerBlueprintList() : Parcelable {
    @SerializedName("averageTimePerBlueprint")
    var averageTimePerBlueprint: ArrayList<ZDAverageTimePerBlueprint> = arrayListOf()

    /**
     * Passing the element class's loader lets the parcel find ZDAverageTimePerBlueprint when it
     * rebuilds each entry.
     */
    constructor(parcel: Parcel) : this() {
        // Parcel returns a Parcelable[], so the elements are cast rather than the array
        averageTimePerBlueprint =
            (parcel.readParcelableArray(ZDAverageTimePerBlueprint::class.java.classLoader) as Array<Parcelable>).toCollection(
                arrayListOf()
            ) as ArrayList<ZDAverageTimePerBlueprint>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is copied into an array for writing, and flags are passed on to each element.
        // An empty list writes a zero-length array, which the constructor turns back into an empty
        // list.
        parcel.writeParcelableArray(averageTimePerBlueprint.toTypedArray(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDAverageTimePerBlueprintList> {
        override fun createFromParcel(parcel: Parcel): ZDAverageTimePerBlueprintList {
            return ZDAverageTimePerBlueprintList(parcel)
        }

        override fun newArray(size: Int): Array<ZDAverageTimePerBlueprintList?> {
            return arrayOfNulls(size)
        }
    }

}
