/*
 * Describes one blueprint transition with its id, occurrence value and name, all strings filled by
 * Gson. It is the innermost type of the transition-occurrence structure; writeToParcel emits the
 * strings in declaration order (id, occurrence, name) and the Parcel constructor reads them back
 * in that order.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDTransitions() : Parcelable {

    @field:SerializedName("transitionId")
    var transitionId: String = ""

    /**
     * Kept as a string; nothing in this class parses it as a number.
     */
    @field:SerializedName("transitionOccurrence")
    var transitionOccurrence: String = ""

    @field:SerializedName("transitionName")
    var transitionName: String = ""

    /**
     * Reads are positional, so this sequence must mirror writeToParcel line for line.
     */
    constructor(parcel: Parcel) : this() {
        transitionId = parcel.readString()
        transitionOccurrence = parcel.readString()
        transitionName = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transitionId)
        parcel.writeString(transitionOccurrence)
        parcel.writeString(transitionName)
    }

    companion object CREATOR : Parcelable.Creator<ZDTransitions> {
        override fun createFromParcel(parcel: Parcel): ZDTransitions {
            return ZDTransitions(parcel)
        }

        override fun newArray(size: Int): Array<ZDTransitions?> {
            return arrayOfNulls(size)
        }
    }
}
