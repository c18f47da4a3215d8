package com.zoho.meldalor.webservice.data.request

import com.fasterxml.jackson.annotation.JsonProperty

/** POST files/{parentId}/copy: the files to copy into the folder. */
class CopyFilesRequest(files: List<String>) {
    @JsonProperty("data")
    val data: List<Map<String, Any>> = files.map { mapOf("type" to "files", "attributes" to mapOf("resource_id" to it)) }
}
