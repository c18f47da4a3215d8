package com.zoho.meldalor.webservice.data.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.zoho.meldalor.webservice.data.ErrorList
import com.zoho.meldalor.webservice.data.model.FileInfo

/** The files a copy or move made, with the errors and failed events of those that failed. */
@JsonIgnoreProperties(ignoreUnknown = true)
class FileDataListResponse {
    @JsonProperty("data")
    var data: List<FileInfo> = emptyList()

    @JsonProperty("errors")
    var errors: List<ErrorList>? = null

    @JsonProperty("meta")
    var meta: Meta? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Meta {
        @JsonProperty("failed_events")
        var failedEvents: List<FailedEvent>? = null
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class FailedEvent {
        @JsonProperty("error_description")
        var errorDescription: String? = null
    }
}
