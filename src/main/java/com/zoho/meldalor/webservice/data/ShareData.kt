/*
 * Carries sharing details for Jackson JSON binding and for Android Parcel transfer. Jackson fills
 * the named properties, routes unknown keys into additionalProperties and omits nulls when
 * writing. The Parcel constructor reads fields in exactly the order writeToParcel writes them, and
 * additionalProperties travels only through JSON, never through the Parcel.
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
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value = [
    "shared_by",
    "shared_time",
    "shared_time_i18",
    "shared_time_in_millis",
    "shared_to"
])
class  ShareData() : Parcelable {


    @JsonProperty("shared_by")
    var sharedBy: String? = null

    @JsonProperty("shared_time")
    var sharedTime: String? = null

    @JsonProperty("shared_time_i18")
    var sharedTimeI18: String? = null

    @JsonProperty("shared_time_in_millis")
    var sharedTimeInMillis: Long? = null

    @JsonProperty("shared_to")
    var sharedTo: String? = null
    /**
     * Has no JSON name annotation and is left out of equals and hashCode, though it is parcelled
     * last.
     */
    var sharedById:String? = null

    /**
     * Runs the primary constructor first, then reads six values in the order writeToParcel wrote
     * them; any change in order or count shifts every later field.
     */
    constructor(parcel:Parcel):this(){

        sharedBy = parcel.readString()
        sharedTime = parcel.readString()
        sharedTimeI18 = parcel.readString()
        // readValue keeps a written null, so the cast gives null instead of failing; writeToParcel
        // must use writeValue here to match.
        sharedTimeInMillis = parcel.readValue(Long::class.java.classLoader) as? Long
        sharedTo = parcel.readString()
        sharedById = parcel.readString()

    }

    @JsonIgnore
    @get:JsonAnyGetter
    val additionalProperties: MutableMap<String, Any> = HashMap()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sharedBy)
        parcel.writeString(sharedTime)
        parcel.writeString(sharedTimeI18)
        parcel.writeValue(sharedTimeInMillis)
        parcel.writeString(sharedTo)
        parcel.writeString(sharedById)
    }

@JsonAnySetter
fun setAdditionalProperty(name: String, value: Any) {
    this.additionalProperties[name] = value
}

/**
 * Compares the five JSON properties and additionalProperties; hashCode must append the same set so
 * that equal objects share a hash.
 */
override fun equals(other: Any?): Boolean {
    if (other === this) {
        return true
    }
    if (other !is ShareData) {
        return false
    }
    return EqualsBuilder().append(sharedTimeI18, other.sharedTimeI18).append(
        sharedBy,
        other.sharedBy
    ).append(sharedTime, other.sharedTime).append(sharedTo, other.sharedTo)
        .append(additionalProperties, other.additionalProperties)
        .append(sharedTimeInMillis, other.sharedTimeInMillis).isEquals()
}

override fun hashCode(): Int {
    return HashCodeBuilder().append(sharedTimeI18).append(sharedBy).append(sharedTime).append(
        sharedTo
    ).append(additionalProperties).append(sharedTimeInMillis).toHashCode()
}


    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up to rebuild
     * ShareData.
     */
    companion object CREATOR : Parcelable.Creator<ShareData> {
        override fun createFromParcel(parcel: Parcel): ShareData {
            return ShareData(parcel)
        }

        override fun newArray(size: Int): Array<ShareData?> {
            return arrayOfNulls(size)
        }
    }

}
