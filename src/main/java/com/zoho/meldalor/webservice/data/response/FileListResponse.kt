package com.zoho.meldalor.webservice.data.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.zoho.meldalor.webservice.data.model.FileInfo

/** One page of a folder's files, with the list's meta (how many files the folder holds). */
@JsonIgnoreProperties(ignoreUnknown = true)
class FileListResponse {
    @JsonProperty("data")
    var files: List<FileInfo>? = null

    @JsonProperty("meta")
    var meta: Meta? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Meta {
        @JsonProperty("total_count")
        var totalCount: Int? = null
    }
}
