/*
 * Wraps the "teams" array of a JSON response as a list of ZDTeam for Gson.
 */
package com.zoho.desk.provider.teams

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDTeamsList() : Parcelable {

    @SerializedName("teams")
    var teams: ArrayList<ZDTeam> = arrayListOf()

    constructor(parcel: Parcel) : this() {
    }

    /**
     * Writes nothing, and the parcel constructor reads nothing, so the two stay in step. A
     * parcelled copy holds only the default empty teams list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDTeamsList> {
        override fun createFromParcel(parcel: Parcel): ZDTeamsList {
            return ZDTeamsList(parcel)
        }

        override fun newArray(size: Int): Array<ZDTeamsList?> {
            return arrayOfNulls(size)
        }
    }
}
