/*
 * Keeps sort, filter and layout choices as four nullable strings for Jackson JSON binding and
 * Android Parcel transfer; unknown JSON keys collect in additionalProperties, which is not
 * parcelled.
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
class ViewPreference() :Parcelable{
    /**
     * Runs after the primary constructor's initializers despite its position, then reads the
     * strings in writeToParcel's order: sortBy, sortOrder, filteredBy, layout.
     */
    constructor(parcel: Parcel) : this() {
        sortBy = parcel.readString()
        sortOrder = parcel.readString()
        filteredBy = parcel.readString()
        layout = parcel.readString()
    }

    @JsonIgnore
    @get:JsonAnyGetter
    val additionalProperties: MutableMap<String, Any> = HashMap()

    @JsonProperty("sort_by")
    var sortBy:String? = null
    @JsonProperty("sort_order")
    var sortOrder:String? = null

    @JsonProperty("filtered_by")
    var filteredBy:String? = null
    @JsonProperty("layout")
    var layout:String? = null

    override fun describeContents(): Int {
        return 0
    }

    @JsonAnySetter
fun setAdditionalProperty(name: String, value: Any) {
    this.additionalProperties[name] = value
}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sortBy)
        parcel.writeString(sortOrder)
        parcel.writeString(filteredBy)
        parcel.writeString(layout)
    }

    companion object CREATOR : Parcelable.Creator<ViewPreference> {
        override fun createFromParcel(parcel: Parcel): ViewPreference {
            return ViewPreference(parcel)
        }

        override fun newArray(size: Int): Array<ViewPreference?> {
            return arrayOfNulls(size)
        }
    }

}
