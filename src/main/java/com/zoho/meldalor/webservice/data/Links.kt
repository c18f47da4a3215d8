/*
 * Holds a resource's self and related link strings, bound to JSON by Jackson and passed between
 * Android components as a Parcelable. Null links are left out when serializing, and any JSON key
 * other than self or related is kept in additionalProperties and written back out as a top-level
 * key. Only the two link strings go into a parcel.
 */
package com.zoho.meldalor.webservice.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(
    "self",
    "related"
)
class Links() : Parcelable {
    @JsonProperty("self")
    var self: String? = null

    @JsonProperty("related")
    var related: String? = null

    /**
     * This map is never written to a parcel, so a Links rebuilt from a parcel starts with it
     * empty.
     */
    @JsonIgnore
    private val additionalProperties: MutableMap<String, Any> = HashMap()

    /**
     * Reads self and then related, the same order writeToParcel writes them, so a change to one
     * method's order must be made in the other.
     */
    constructor(parcel: Parcel) : this() {
        self = parcel.readString()
        related = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    @JsonAnyGetter
    fun getAdditionalProperties(): MutableMap<String, Any> {
        return additionalProperties
    }

    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any) {
        additionalProperties.put(name, value)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(self)
        parcel.writeString(related)
    }

    companion object CREATOR : Parcelable.Creator<Links> {
        override fun createFromParcel(parcel: Parcel): Links {
            return Links(parcel)
        }

        override fun newArray(size: Int): Array<Links?> {
            return arrayOfNulls(size)
        }
    }
}
