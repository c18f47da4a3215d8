/*
 * Wraps the completed blueprint entries as one Parcelable list, read by Gson from the
 * completedBlueprintEntities key and parceled as a single array.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDCompletedBlueprintEntitiesList() : Parcelable {

    @SerializedName("completedBlueprintEntities")
    var completedBlueprintEntities = ArrayList<ZDCompletedBlueprintEntities>()

    constructor(parcel: Parcel) : this() {
        // The parcel hands back a Parcelable[], so each element is cast on its own
        completedBlueprintEntities = parcel.readParcelableArray(ZDCompletedBlueprintEntities::class.java.classLoader)!!
            .mapTo(ArrayList()) { it as ZDCompletedBlueprintEntities }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The array is built index by index from the list. A three-item list writes three
        // parcelables, and an empty list writes an empty array that reads back as an empty list.
        // The array is never null, so the !! in the constructor holds for parcels written here.
        parcel.writeParcelableArray(Array<ZDCompletedBlueprintEntities>(completedBlueprintEntities.size, {
            completedBlueprintEntities.get(it)
        }), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDCompletedBlueprintEntitiesList> {
        override fun createFromParcel(parcel: Parcel): ZDCompletedBlueprintEntitiesList {
            return ZDCompletedBlueprintEntitiesList(parcel)
        }

        override fun newArray(size: Int): Array<ZDCompletedBlueprintEntitiesList?> {
            return arrayOfNulls(size)
        }
    }

}
