/*
 * Describes one widget, read by Gson from its JSON keys and passed as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, which is not the
 * declaration order, so a new field must go at the same place in both.
 */
package com.zoho.desk.internalprovider.extension

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDWidget() : Parcelable {

    @SerializedName("widgetId")
    var widgetId: String = ""

    @SerializedName("sanitisedName")
    var sanitisedName: String = ""

    @SerializedName("icon")
    var icon: String = ""

    @SerializedName("logo")
    var logo: String = ""

    @SerializedName("location")
    var location: String = ""

    @SerializedName("url")
    var url: String = ""

    @SerializedName("extensionName")
    var extensionName: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("installationId")
    var installationId: String = ""

    @SerializedName("isCollapsed")
    var isCollapsed: Boolean = false

    /**
     * The only nullable field here: a null title survives parcelling, while a null in the other
     * string fields comes back as "".
     */
    @SerializedName("title")
    var title: String? = null

    @SerializedName("position")
    var position: Int = 0

    constructor(parcel: Parcel) : this() {
        // A null read from the parcel becomes the empty default, so these fields stay non-null.
        extensionName = parcel.readString() ?: ""
        // Stored as one byte: writeToParcel writes 1 for true and 0 for false, and any nonzero
        // byte reads back as true.
        isCollapsed = parcel.readByte() != 0.toByte()
        widgetId = parcel.readString() ?: ""
        sanitisedName = parcel.readString() ?: ""
        icon = parcel.readString() ?: ""
        title = parcel.readString()
        url = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        logo = parcel.readString() ?: ""
        location = parcel.readString() ?: ""
        installationId = parcel.readString() ?: ""
        // Last value in the stream; reading it earlier would shift every field after it.
        position = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(extensionName)
        parcel.writeByte(if (isCollapsed) 1 else 0)
        parcel.writeString(widgetId)
        parcel.writeString(sanitisedName)
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(location)
        parcel.writeString(installationId)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDWidget> {
        override fun createFromParcel(parcel: Parcel): ZDWidget {
            return ZDWidget(parcel)
        }

        override fun newArray(size: Int): Array<ZDWidget?> {
            return arrayOfNulls(size)
        }
    }
}
