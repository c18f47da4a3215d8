package com.zoho.desk.provider.teams

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only id, description, name and departmentId pass through a parcel, written and read in that same
 * order.
 */
open class ZDTeam() : Parcelable {

    @c_2("id")
    var id: String = ""

    @c_2("subTeams")
    var subTeams: ArrayList<String> = arrayListOf()

    @c_2("agents")
    var agents: ArrayList<String> = arrayListOf()

    @c_2("description")
    var description: String = ""

    @c_2("rolesWithSubordinates")
    var rolesWithSubordinates: ArrayList<String> = arrayListOf()

    @c_2("name")
    var name: String = ""

    @c_2("roles")
    var roles: ArrayList<String> = arrayListOf()

    @c_2("departmentId")
    var departmentId: String = ""

    @c_2("derivedAgents")
    var derivedAgents: ArrayList<String> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        // The !! holds because every string field is non-null, so writeToParcel never writes a
        // null here.
        id = parcel.readString()!!
        description = parcel.readString()!!
        name = parcel.readString()!!
        departmentId = parcel.readString()!!
    }

    /**
     * The order must match the parcel constructor.
     */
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
