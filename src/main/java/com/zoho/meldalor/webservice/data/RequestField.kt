/*
 * Binds a field's type and name to JSON with Jackson, writing FIELD_TYPE before FIELD_NAME and
 * omitting either when null.
 */
package com.zoho.meldalor.webservice.data

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value = [
    "FIELD_TYPE",
    "FIELD_NAME"
])
class RequestField{
@JsonProperty("FIELD_TYPE")
var fieldType:String? = null
@JsonProperty("FIELD_NAME")
var fieldName:String? = null
@JsonIgnore
@get:JsonAnyGetter 
val additionalProperties: MutableMap<String, Any> = HashMap()

/**
 * Jackson calls this for each unmapped JSON key; the any-getter writes them back as top-level
 * properties, and a repeated key keeps the last value.
 */
@JsonAnySetter
fun setAdditionalProperty(name: String, value: Any) {
    this.additionalProperties[name] = value
}
}
