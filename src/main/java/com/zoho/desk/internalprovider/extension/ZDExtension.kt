/*
 * Describes one extension as Gson maps it from JSON, and carries it across Android components as a
 * Parcelable. The Parcel constructor reads back, one by one, the values writeToParcel wrote, in
 * the same order, which differs from the declaration order. The two lists must stay aligned,
 * because a mismatch would shift every later value into the wrong field or type. Non-null string
 * fields turn a null read into "", while nullable ones keep the null.
 */
package com.zoho.desk.internalprovider.extension

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDExtension() : Parcelable {

    @SerializedName("extensionName")
    var extensionName: String = ""
    @SerializedName("uuId")
    var uuId : String = ""
    @SerializedName("version")
    var version : String = ""
    @SerializedName("latestVersion")
    var latestVersion : String = ""
    @SerializedName("supportedEditions")
    var supportedEditions : String? = null
    @SerializedName("isPermissionsEnabled")
    var isPermissionsEnabled : Boolean = false
    @SerializedName("shortDescription")
    var shortDescription : String? = null
    @SerializedName("isPrivate")
    var isPrivate : Boolean = false
    @SerializedName("ratingCount")
    var ratingCount : String? = null
    @SerializedName("isPaid")
    var isPaid : Boolean? = null
    @SerializedName("websiteUrl")
    var websiteUrl : String? = null
    @SerializedName("averageRating")
    var averageRating : String? = null
    @SerializedName("namespace")
    var namespace : String? = null
    @SerializedName("logo")
    var logo : String? = null
    @SerializedName("tagline")
    var tagline : String? = null
    @SerializedName("category")
    var category : String? = null
    @SerializedName("isChannelApp")
    var isChannelApp : Boolean = false
    @SerializedName("email")
    var email : String? = null

    /**
     * The read order here mirrors writeToParcel exactly: name, editions, permissions flag, short
     * description, private flag, rating count, uuId, version, isPaid, website, latest version,
     * average rating, namespace, logo, tagline, category, channel flag, email.
     */
    constructor(parcel: Parcel) : this() {
        extensionName = parcel.readString()?:""
        supportedEditions = parcel.readString()
        isPermissionsEnabled = parcel.readByte() != 0.toByte()
        shortDescription = parcel.readString()
        isPrivate = parcel.readByte() != 0.toByte()
        ratingCount = parcel.readString()
        uuId = parcel.readString()?:""
        version = parcel.readString()?:""
        // isPaid can be true, false or null, so it goes through readValue and writeValue, which
        // record a type tag and keep null, rather than the single byte used for the other flags.
        // The as? cast yields null for anything that is not a Boolean.
        isPaid = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        websiteUrl = parcel.readString()
        latestVersion = parcel.readString()?:""
        averageRating = parcel.readString()
        namespace = parcel.readString()
        logo = parcel.readString()
        tagline = parcel.readString()
        category = parcel.readString()
        isChannelApp = parcel.readByte() != 0.toByte()
        email = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(extensionName)
        parcel.writeString(supportedEditions)
        parcel.writeByte(if (isPermissionsEnabled) 1 else 0)
        parcel.writeString(shortDescription)
        parcel.writeByte(if (isPrivate) 1 else 0)
        parcel.writeString(ratingCount)
        parcel.writeString(uuId)
        parcel.writeString(version)
        // This writeValue pairs with the readValue in the constructor, so a null isPaid is written
        // as a null marker and reads back as null.
        parcel.writeValue(isPaid)
        parcel.writeString(websiteUrl)
        parcel.writeString(latestVersion)
        parcel.writeString(averageRating)
        parcel.writeString(namespace)
        parcel.writeString(logo)
        parcel.writeString(tagline)
        parcel.writeString(category)
        parcel.writeByte(if (isChannelApp) 1 else 0)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDExtension> {
        override fun createFromParcel(parcel: Parcel): ZDExtension {
            return ZDExtension(parcel)
        }

        override fun newArray(size: Int): Array<ZDExtension?> {
            return arrayOfNulls(size)
        }
    }
}
