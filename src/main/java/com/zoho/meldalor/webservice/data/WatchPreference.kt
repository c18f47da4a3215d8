/*
 * Holds three nullable watch and notification flags for Jackson JSON binding and Android Parcel
 * transfer; a flag left null is omitted from JSON and stays null across a Parcel.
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
class WatchPreference() :Parcelable{


    /**
     * Reads the flags in writeToParcel's order; readValue returns the written Boolean or null, and
     * the safe cast keeps null rather than defaulting to false.
     */
    constructor(parcel: Parcel) : this() {
        watch = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        notifyemail = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        notifybell = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }
    @JsonIgnore
    @get:JsonAnyGetter
    val additionalProperties: MutableMap<String, Any> = HashMap()
    @JsonProperty("watch")
    var watch:Boolean? = null

    @JsonProperty("notifyemail")
    var notifyemail:Boolean? = null
    @JsonProperty("notifybell")
    var notifybell:Boolean? = null
    override fun describeContents(): Int {
        return 0
    }

    @JsonAnySetter
fun setAdditionalProperty(name: String, value: Any) {
    this.additionalProperties[name] = value
}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(watch)
        parcel.writeValue(notifyemail)
        parcel.writeValue(notifybell)
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray to size an array whose
     * slots start null.
     */
    companion object CREATOR : Parcelable.Creator<WatchPreference> {
        override fun createFromParcel(parcel: Parcel): WatchPreference {
            return WatchPreference(parcel)
        }

        override fun newArray(size: Int): Array<WatchPreference?> {
            return arrayOfNulls(size)
        }
    }

}
