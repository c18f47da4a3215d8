/*
 * Holds one key-value storage entry whose value is a JSON object, passed between Android
 * components as a Parcelable. JsonObject is not Parcelable, so writeToParcel sends it as its JSON
 * text. The Parcel constructor first reads the two plain strings in the same order, then parses
 * that text back into an object.
 */
package com.zoho.desk.internalprovider.extension

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName

open class ZDExtensionStorage() : Parcelable {

    @SerializedName("queriableValue")
    var queriableValue: String = ""
    @SerializedName("key")
    var key: String = ""
    @SerializedName("value")
    var value : JsonObject = JsonObject()

    constructor(parcel: Parcel) : this() {
        queriableValue = parcel.readString()?:""
        key = parcel.readString()?:""
        // A null string read falls back to "{}", which gives an empty JsonObject. asJsonObject
        // throws for text that is not a JSON object.
        value = JsonParser().parse(parcel.readString() ?: "{}").asJsonObject
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(queriableValue)
        parcel.writeString(key)
        parcel.writeString(value.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZDExtensionStorage> {
        override fun createFromParcel(parcel: Parcel): ZDExtensionStorage {
            return ZDExtensionStorage(parcel)
        }

        override fun newArray(size: Int): Array<ZDExtensionStorage?> {
            return arrayOfNulls(size)
        }
    }
}
