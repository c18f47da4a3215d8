/*
 * Models a channel decoded by Gson through the SerializedName keys and carried between Android
 * components as a Parcelable. The parcel constructor and writeToParcel form a pair that must list
 * the fields in the same order. The nested replyConfig is parcelled as its own Parcelable, so its
 * layout is defined by ZDReplyConfig.
 */
package com.zoho.desk.provider.channels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDChannel() : Parcelable{


    @SerializedName("code")
    var code: String? = ""
    @SerializedName("appName")
    var appName: String? = null
    @SerializedName("departmentId")
    var departmentId: String? = null
    @SerializedName("acceptsReplies")
    var acceptsReplies = false
    @SerializedName("replyConfig")
    var replyConfig: ZDReplyConfig? = null
    @SerializedName("photoURL")
    var photoURL: String? = null
    @SerializedName("externalId")
    var externalId: String? = null
    @SerializedName("name")
    var name: String? = ""
    @SerializedName("type")
    var type: String? = ""

    /**
     * Read order must match writeToParcel field for field. Null strings other than photoURL
     * and externalId come back as "", and a null
     * replyConfig comes back as a default instance.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readString() ?: ""
        appName = parcel.readString() ?: ""
        departmentId = parcel.readString() ?: ""
        // The boolean is stored as one byte: 1 for true, 0 for false.
        acceptsReplies = parcel.readByte() != 0.toByte()
        // ZDReplyConfig's class loader lets the parcel resolve the class name that writeParcelable
        // stored ahead of the nested object.
        replyConfig = parcel.readParcelable<ZDReplyConfig>(ZDReplyConfig::class.java.classLoader) ?: ZDReplyConfig()
        photoURL = parcel.readString()
        externalId = parcel.readString()
        name = parcel.readString() ?: ""
        type = parcel.readString() ?: ""

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(appName)
        parcel.writeString(departmentId)
        parcel.writeByte(if (acceptsReplies) 1 else 0)
        // writeParcelable also records the concrete class name, which is why reading needs a class
        // loader.
        parcel.writeParcelable(replyConfig, flags)
        parcel.writeString(photoURL)
        parcel.writeString(externalId)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR on each Parcelable class, and naming the
     * companion this way provides it.
     */
    companion object CREATOR : Parcelable.Creator<ZDChannel> {
        override fun createFromParcel(parcel: Parcel): ZDChannel {
            return ZDChannel(parcel)
        }

        override fun newArray(size: Int): Array<ZDChannel?> {
            return arrayOfNulls(size)
        }
    }

}
