/*
 * Holds a team's id and name for Gson and Parcel transfer; both default to empty strings.
 */
package com.zoho.desk.provider.tickets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDTeam() : Parcelable {

    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""

    /**
     * Reads id then name, the order writeToParcel writes them in; swapping either side would mix
     * the two fields.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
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
