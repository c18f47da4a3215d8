package com.zoho.meldalor.webservice.data.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.zoho.meldalor.webservice.data.model.FileInfo

/** A JSON:API document holding one file. */
@JsonIgnoreProperties(ignoreUnknown = true)
class FileResponse {
    @JsonProperty("data")
    var file: FileInfo? = null
}
