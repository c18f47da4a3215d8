package com.zoho.desk.provider.channels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2

open class ZDChannel() : Parcelable{


    @c_2("code")
    var code: String? = ""
    @c_2("appName")
    var appName: String? = null
    @c_2("departmentId")
    var departmentId: String? = null
    @c_2("acceptsReplies")
    var acceptsReplies = false
    @c_2("replyConfig")
    var replyConfig: ZDReplyConfig? = null
    @c_2("photoURL")
    var photoURL: String? = null
    @c_2("externalId")
    var externalId: String? = null
    @c_2("name")
    var name: String? = ""
    @c_2("type")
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
        // Booleans travel as one byte, 1 for true.
        acceptsReplies = parcel.readByte() != 0.toByte()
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
        parcel.writeParcelable(replyConfig, flags)
        parcel.writeString(photoURL)
        parcel.writeString(externalId)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDChannel> {
        override fun createFromParcel(parcel: Parcel): ZDChannel {
            return ZDChannel(parcel)
        }

        override fun newArray(size: Int): Array<ZDChannel?> {
            return arrayOfNulls(size)
        }
    }

}
