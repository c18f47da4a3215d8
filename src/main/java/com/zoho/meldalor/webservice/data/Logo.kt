/*
 * Holds the original, thumb and stamp image strings of a logo as Jackson-bound fields, leaving out
 * nulls and writing the rest in that order. Unrecognised JSON keys are collected in
 * additionalProperties and serialized back out as top-level keys.
 */
package com.zoho.meldalor.webservice.data

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(
        "original",
        "thumb",
        "stamp"
)
class Logo {
    @JsonProperty("original")
    var original: String? = null

    @JsonProperty("thumb")
    var thumb: String? = null

    @JsonProperty("stamp")
    var stamp: String? = null

    @JsonIgnore
    private val additionalProperties: MutableMap<String, Any> = HashMap()

    @JsonAnyGetter
    fun getAdditionalProperties(): MutableMap<String, Any> {
        return additionalProperties
    }

    /**
     * A key seen twice keeps only its last value, because put replaces the earlier entry.
     */
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any) {
        additionalProperties.put(name, value)
    }
}
