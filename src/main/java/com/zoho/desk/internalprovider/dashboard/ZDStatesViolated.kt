/*
 * Holds one state's violation record as three strings that Gson fills from the JSON keys in the
 * annotations, and carries it across Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order: name, id, then count.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDStatesViolated() : Parcelable {

    @field:SerializedName("stateName")
    var stateName: String = ""

    @field:SerializedName("stateId")
    var stateId: String = ""

    @field:SerializedName("violationCount")
    var violationCount: String = "0"

    /**
     * A null string read back becomes the field's declared default, so violationCount falls back
     * to "0" and the other two to empty strings.
     */
    constructor(parcel: Parcel) : this() {
        stateName = parcel.readString() ?: ""
        stateId = parcel.readString() ?: ""
        violationCount = parcel.readString() ?: "0"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stateName)
        parcel.writeString(stateId)
        parcel.writeString(violationCount)
    }

    /**
     * Named CREATOR so the Parcelable machinery can find it when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<ZDStatesViolated> {
        override fun createFromParcel(parcel: Parcel): ZDStatesViolated {
            return ZDStatesViolated(parcel)
        }

        override fun newArray(size: Int): Array<ZDStatesViolated?> {
            return arrayOfNulls(size)
        }
    }
}
