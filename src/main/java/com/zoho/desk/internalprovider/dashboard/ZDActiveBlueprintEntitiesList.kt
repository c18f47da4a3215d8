/*
 * Wraps the list of active blueprint entities, filled by Gson from the activeBlueprintEntities
 * key, and parcels it as an array whose elements each go through their own writeToParcel and
 * CREATOR.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDActiveBlueprintEntitiesList() : Parcelable {

    @SerializedName("activeBlueprintEntities")
    var data: ArrayList<ZDActiveBlueprintEntities> = ArrayList()

    constructor(parcel: Parcel) : this() {
        // The parcel hands back a Parcelable[], so each element is cast on its own
        data = (parcel.readParcelableArray(ZDActiveBlueprintEntities::class.java.classLoader) as Array<out Parcelable>).mapTo(
            ArrayList()
        ) { it as ZDActiveBlueprintEntities }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is copied to an array for writeParcelableArray, so an empty list writes a
        // zero-length array and reads back as an empty ArrayList.
        parcel.writeParcelableArray(data.toTypedArray(), flags)
    }

    companion object CREATOR : Parcelable.Creator<ZDActiveBlueprintEntitiesList> {
        override fun createFromParcel(parcel: Parcel): ZDActiveBlueprintEntitiesList {
            return ZDActiveBlueprintEntitiesList(parcel)
        }

        override fun newArray(size: Int): Array<ZDActiveBlueprintEntitiesList?> {
            return arrayOfNulls(size)
        }
    }

}
