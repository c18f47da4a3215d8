/*
 * Groups the secondary contact permissions of one feature, and parcels the permission list
 * followed by the feature name.
 */
package com.zoho.desk.provider.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDSecondaryContactPermissionList() : Parcelable {

    /**
     * List of permissions associated with the feature.
     */
    @SerializedName("permissions")
    var permissions: ArrayList<ZDSecondaryContactPermission> = ArrayList()

    /**
     * Feature name.
     */
    @SerializedName("feature")
    var feature: String = ""

    constructor(parcel: Parcel) : this() {
        // Passing the class loader of ZDSecondaryContactPermission lets readArrayList find that
        // type's CREATOR when it rebuilds each element written by writeList.
        permissions = parcel.readArrayList(ZDSecondaryContactPermission::class.java.classLoader) as ArrayList<ZDSecondaryContactPermission>
        // Read after the list to mirror the order used in writeToParcel.
        feature = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeList stores each permission together with its type, so the reading side can
        // recreate it.
        parcel.writeList(permissions)
        parcel.writeString(feature)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZDSecondaryContactPermissionList> {
        override fun createFromParcel(parcel: Parcel): ZDSecondaryContactPermissionList =
            ZDSecondaryContactPermissionList(parcel)

        override fun newArray(size: Int): Array<ZDSecondaryContactPermissionList?> =
            arrayOfNulls(size)
    }
}
