package com.zoho.meldalor.webservice.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** A JSON:API answer that may carry "errors" in place of data. */
@JsonIgnoreProperties(ignoreUnknown = true)
open class ApiError {
    @JsonProperty("errors")
    var errors: List<ErrorList>? = null
}
