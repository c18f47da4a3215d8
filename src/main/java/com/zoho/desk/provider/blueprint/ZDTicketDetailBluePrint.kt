/*
 * Holds a ticket's blueprint detail: an id, a current state and a list of transitions. Gson fills
 * it from the SerializedName keys, and it also passes through an Android Parcel. The outer class
 * and its nested ZDTicketTransitions each write their fields in one fixed order. Each reads them
 * back in that same order in its Parcel constructor, which its CREATOR object calls. Transitions
 * and owners travel as lists written with writeList, and each element is rebuilt through the class
 * loader of its declared type.
 */
package com.zoho.desk.provider.blueprint

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDTicketDetailBluePrint() : Parcelable {

    @SerializedName("state")
    var state: ZDTicketBluePrintState? = null

    @SerializedName("transitions")
    var transitions: ArrayList<ZDTicketTransitions> = arrayListOf()

    @SerializedName("id")
    var id: String = ""

    /**
     * Reads in the same order writeToParcel writes, id then state then transitions; the !! throws
     * if the parcel holds a null id.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()!!
        state = parcel.readParcelable(ZDTicketBluePrintState::class.java.classLoader)
        transitions = parcel.readArrayList(ZDTicketTransitions::class.java.classLoader) as ArrayList<ZDTicketTransitions>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(state, flags)
        parcel.writeList(transitions)
    }

    override fun describeContents(): Int {
        return 0
    }

    open class ZDTicketTransitions() : Parcelable {

        @SerializedName("name")
        var name: String = ""

        @SerializedName("id")
        var id: String = ""

        @SerializedName("owners")
        var owners: ArrayList<ZDBluePrintOwners> = arrayListOf()

        constructor(parcel: Parcel) : this() {
            // A null name, id or owners list read from the parcel falls back to an empty value
            // instead of failing.
            name = parcel.readString()?: ""
            id = parcel.readString()?: ""
            owners = parcel.readArrayList(ZDBluePrintOwners::class.java.classLoader) as ArrayList<ZDBluePrintOwners>? ?: arrayListOf()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(id)
            parcel.writeList(owners)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ZDTicketTransitions> {
            override fun createFromParcel(parcel: Parcel): ZDTicketTransitions {
                return ZDTicketTransitions(parcel)
            }

            override fun newArray(size: Int): Array<ZDTicketTransitions?> {
                return arrayOfNulls(size)
            }
        }

    }
    companion object CREATOR : Parcelable.Creator<ZDTicketDetailBluePrint> {
        override fun createFromParcel(parcel: Parcel): ZDTicketDetailBluePrint {
            return ZDTicketDetailBluePrint(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketDetailBluePrint?> {
            return arrayOfNulls(size)
        }
    }
}
