/*
 * Extends ZDAuthor with an assignee's id and names, read from JSON by Gson or rebuilt from a
 * Parcel through CREATOR. The parcel layout is the ZDAuthor fields followed by id, firstName and
 * lastName.
 */
package com.zoho.desk.provider.tickets

import android.os.Parcel
import android.os.Parcelable
import com.zoho.desk.provider.threads.ZDAuthor
import com.google.gson.annotations.SerializedName

open class ZDAssignee(parcel: Parcel) : ZDAuthor(parcel) {

    @SerializedName("id")
    var id: String = ""

    @SerializedName("lastName")
    var lastName: String = ""

    @SerializedName("firstName")
    var firstName: String? = null

    /**
     * Runs after super(parcel) and after the defaults above, so it reads the three strings that
     * follow the ZDAuthor fields, in the order writeToParcel writes them.
     */
    init {
        id = parcel.readString()
        firstName = parcel.readString()
        lastName = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    companion object CREATOR : Parcelable.Creator<ZDAssignee> {
        override fun createFromParcel(parcel: Parcel): ZDAssignee {
            return ZDAssignee(parcel)
        }

        override fun newArray(size: Int): Array<ZDAssignee?> {
            return arrayOfNulls(size)
        }
    }
}
