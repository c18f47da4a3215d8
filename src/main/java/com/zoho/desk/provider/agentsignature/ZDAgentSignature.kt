/*
 * Holds an agent's signature settings, filled from JSON by Gson through the @SerializedName keys
 * and passed between Android components as a Parcelable. The parcel constructor rebuilds an
 * instance from the values writeToParcel wrote.
 */
package com.zoho.desk.provider.agentsignature

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDAgentSignature():Parcelable {
	@SerializedName(value = "customizedSignatures")
    var customizedSignatures  =  ArrayList<ZDCustomizedSignatures>()
	@SerializedName(value = "agentId")
    var agentId = ""
	@SerializedName(value = "defaultSignature")
    var defaultSignature:String? = null
	@SerializedName(value = "isActive")
    var isActive = false

    /**
     * Reads values in the order writeToParcel wrote them: agentId, then defaultSignature, then
     * isActive. Reordering one side without the other would shift every later value into the wrong
     * field.
     */
    constructor(parcel: Parcel) : this() {
        agentId = parcel.readString()
        defaultSignature = parcel.readString()
        // isActive travels as a single byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        isActive = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agentId)
        parcel.writeString(defaultSignature)
        parcel.writeByte(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's parcel machinery finds this static CREATOR to rebuild instances; newArray returns
     * an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ZDAgentSignature> {
        override fun createFromParcel(parcel: Parcel): ZDAgentSignature {
            return ZDAgentSignature(parcel)
        }

        override fun newArray(size: Int): Array<ZDAgentSignature?> {
            return arrayOfNulls(size)
        }
    }

}
