/*
 * Carries a department id with lists of agent and team ids, which Gson fills from JSON and Android
 * components pass around as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * three fields in the same order, departmentId, agentIds, teamIds, because a Parcel is read back
 * sequentially.
 */
package com.zoho.desk.provider.blueprint

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDBluePrintOwners() : Parcelable {

    @SerializedName("departmentId")
    var departmentId: String = ""

    @SerializedName("agentIds")
    var agentIds: ArrayList<String> = arrayListOf()

    @SerializedName("teamIds")
    var teamIds: ArrayList<String> = arrayListOf()

    /**
     * Rebuilds the object from a Parcel written by writeToParcel; readString()!! throws a
     * NullPointerException if a null string was written for departmentId.
     */
    constructor(parcel: Parcel) : this() {
        departmentId = parcel.readString()!!
        agentIds = parcel.readArrayList(String::class.java.classLoader) as ArrayList<String>
        teamIds = parcel.readArrayList(String::class.java.classLoader) as ArrayList<String>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(departmentId)
        parcel.writeList(agentIds)
        parcel.writeList(teamIds)
    }

    companion object CREATOR : Parcelable.Creator<ZDBluePrintOwners> {
        override fun createFromParcel(parcel: Parcel): ZDBluePrintOwners {
            return ZDBluePrintOwners(parcel)
        }

        override fun newArray(size: Int): Array<ZDBluePrintOwners?> {
            return arrayOfNulls(size)
        }
    }
}
