/*
 * Carries the violated percentage and the adhered and violated counts as strings, each defaulting
 * to "0". All three are parcelled in declaration order.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDSLAViolatedVsAdheredEntities() : Parcelable {
    /**
     * Gson builds the object through the no-argument constructor, so "0" stays when the JSON lacks
     * this key. Callers must parse the string before doing arithmetic.
     */
    @SerializedName("percentageOfViolatedEntities")
    var percentageOfViolatedEntities: String = "0"
    @SerializedName("slaAdheredEntitiesCount")
    var slaAdheredEntitiesCount: String = "0"
    @SerializedName("slaViolatedEntitiesCount")
    var slaViolatedEntitiesCount: String = "0"

    constructor(parcel: Parcel) : this() {
        // Reads match writeToParcel exactly: percentage, adhered count, violated count. All three
        // fields are non-null Strings when written, so the !! checks pass.
        percentageOfViolatedEntities = parcel.readString()!!
        slaAdheredEntitiesCount = parcel.readString()!!
        slaViolatedEntitiesCount = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(percentageOfViolatedEntities)
        parcel.writeString(slaAdheredEntitiesCount)
        parcel.writeString(slaViolatedEntitiesCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDSLAViolatedVsAdheredEntities> {
        override fun createFromParcel(parcel: Parcel): ZDSLAViolatedVsAdheredEntities {
            return ZDSLAViolatedVsAdheredEntities(parcel)
        }

        override fun newArray(size: Int): Array<ZDSLAViolatedVsAdheredEntities?> {
            return arrayOfNulls(size)
        }
    }
}
