/*
 * Holds storage totals, as display strings and as counts and byte sizes, for Jackson JSON binding
 * and Android Parcel transfer. Nulls are omitted from JSON, but the Int and Long fields default to
 * 0 and so are always written. Unknown JSON keys go to additionalProperties, which the Parcel does
 * not carry.
 */
package com.zoho.meldalor.webservice.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class StorageInfo() :Parcelable {
    @JsonProperty("size")
    var size:String? = null
    @JsonProperty("storage_used")
    var storageUsed:String? = null
    /**
     * A JSON without files_count leaves 0 here, which cannot be told apart from a true count of
     * zero.
     */
    @JsonProperty("files_count")
    var filesCount:Int = 0
    @JsonProperty("folders_count")
    var foldersCount:Int = 0
    @JsonProperty("size_in_bytes")
    var sizeInBytes:Long = 0
    @JsonProperty("storage_used_in_bytes")
    var storageUsedInBytes:Long = 0

    /**
     * Reads two strings, two ints and two longs in the same order as writeToParcel; the primitives
     * need no null tags.
     */
    constructor(parcel:Parcel):this(){
        size = parcel.readString()
        storageUsed = parcel.readString()
        filesCount = parcel.readInt()
        foldersCount = parcel.readInt()
        sizeInBytes = parcel.readLong()
        storageUsedInBytes = parcel.readLong()
    }

    @JsonIgnore
    @get:JsonAnyGetter
    val additionalProperties: MutableMap<String, Any> = HashMap()

    override fun describeContents(): Int {
        return 0
    }

    @JsonAnySetter
fun setAdditionalProperty(name: String, value: Any) {
    this.additionalProperties[name] = value
}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size)
        parcel.writeString(storageUsed)
        parcel.writeInt(filesCount)
        parcel.writeInt(foldersCount)
        parcel.writeLong(sizeInBytes)
        parcel.writeLong(storageUsedInBytes)
    }

    companion object CREATOR : Parcelable.Creator<StorageInfo> {
        override fun createFromParcel(parcel: Parcel): StorageInfo {
            return StorageInfo(parcel)
        }

        override fun newArray(size: Int): Array<StorageInfo?> {
            return arrayOfNulls(size)
        }
    }

}
