/*
 * Holds the lists of teams, roles, roles-with-subordinates and agents, plus a type string, which
 * Gson fills from the matching JSON keys. As a Parcelable it can pass between Android components.
 * The parcel constructor must read the fields in exactly the order writeToParcel writes them, and
 * CREATOR hands that constructor to the framework.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDDashboardFolderAccessibility() : Parcelable {
    @SerializedName("teams")
    var teams: ArrayList<String> = arrayListOf()
    @SerializedName("roles")
    var roles: ArrayList<String> = arrayListOf()
    @SerializedName("rolesAndSubordinates")
    var rolesAndSubordinates: ArrayList<String> = arrayListOf()
    @SerializedName("agents")
    var agents: ArrayList<String> = arrayListOf()
    @SerializedName("type")
    var type = ""

    /**
     * Reads the four string lists and then the type, following writeToParcel's order. Swapping any
     * two reads would put one list's contents into another field.
     */
    constructor(parcel: Parcel) : this() {
        teams = parcel.readArrayList(String::class.java.classLoader) as ArrayList<String>
        roles = parcel.readArrayList(String::class.java.classLoader) as ArrayList<String>
        rolesAndSubordinates = parcel.readArrayList(String::class.java.classLoader) as ArrayList<String>
        agents = parcel.readArrayList(String::class.java.classLoader) as ArrayList<String>
        // A null string in the parcel becomes "", which matches the field's default.
        type = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(teams)
        parcel.writeList(roles)
        parcel.writeList(rolesAndSubordinates)
        parcel.writeList(agents)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<ZDDashboardFolderAccessibility> {
        override fun createFromParcel(parcel: Parcel): ZDDashboardFolderAccessibility {
            return ZDDashboardFolderAccessibility(parcel)
        }

        override fun newArray(size: Int): Array<ZDDashboardFolderAccessibility?> {
            return arrayOfNulls(size)
        }
    }
}
