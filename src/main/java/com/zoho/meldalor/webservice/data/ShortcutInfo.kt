/*
 * Wraps one nullable integer, source_file_type, for Jackson JSON binding and Android Parcel
 * transfer; unknown JSON keys land in additionalProperties, which is not parcelled.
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
@JsonPropertyOrder(value = [
    "source_file_type"
])
class ShortcutInfo() : Parcelable{


    /**
     * Although declared above the property, this body runs after the primary constructor's
     * initializers, so the parcelled value is not reset to null.
     */
    constructor(parcel: Parcel) : this() {
        sourceFileType = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    @JsonIgnore
    @get:JsonAnyGetter
    val additionalProperties: MutableMap<String, Any> = HashMap()

    @JsonProperty("source_file_type")
    var sourceFileType: Int? = null

    override fun describeContents(): Int {
        return 0

    }

    @JsonAnySetter
fun setAdditionalProperty(name: String, value: Any) {
    this.additionalProperties[name] = value
}

    /**
     * writeValue tags the value's type, so a null Int survives and readValue plus the safe cast
     * gives null back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(sourceFileType)
    }

    companion object CREATOR : Parcelable.Creator<ShortcutInfo> {
        override fun createFromParcel(parcel: Parcel): ShortcutInfo {
            return ShortcutInfo(parcel)
        }

        override fun newArray(size: Int): Array<ShortcutInfo?> {
            return arrayOfNulls(size)
        }
    }

}
