/*
 * Holds a team record that Gson decodes from JSON keys such as "id", "name" and "agents", and lets
 * it move between Android components as a Parcelable. The parcel form carries only four plain
 * strings: id, description, name and departmentId, in that order. The string lists are not
 * written, so a copy rebuilt through CREATOR starts with empty lists.
 */
package com.zoho.desk.provider.teams

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ZDTeam() : Parcelable {

    @SerializedName("id")
    var id: String = ""

    @SerializedName("subTeams")
    var subTeams: ArrayList<String> = arrayListOf()

    @SerializedName("agents")
    var agents: ArrayList<String> = arrayListOf()

    @SerializedName("description")
    var description: String = ""

    @SerializedName("rolesWithSubordinates")
    var rolesWithSubordinates: ArrayList<String> = arrayListOf()

    @SerializedName("name")
    var name: String = ""

    @SerializedName("roles")
    var roles: ArrayList<String> = arrayListOf()

    @SerializedName("departmentId")
    var departmentId: String = ""

    @SerializedName("derivedAgents")
    var derivedAgents: ArrayList<String> = arrayListOf()

    /**
     * Reads the strings in the exact order writeToParcel writes them. Each !! throws if a null was
     * written in that slot.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()!!
        description = parcel.readString()!!
        name = parcel.readString()!!
        departmentId = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeString(departmentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDTeam> {
        override fun createFromParcel(parcel: Parcel): ZDTeam {
            return ZDTeam(parcel)
        }

        override fun newArray(size: Int): Array<ZDTeam?> {
            return arrayOfNulls(size)
        }
    }
}
