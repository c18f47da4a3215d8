package com.zoho.meldalor.webservice.data.request

import com.fasterxml.jackson.annotation.JsonProperty

/** PATCH files: each file gets parentId as its new parent. */
class MoveFilesRequest(parentId: String, files: List<String>) {
    @JsonProperty("data")
    val data: List<Map<String, Any>> = files.map { mapOf("type" to "files", "id" to it, "attributes" to mapOf("parent_id" to parentId)) }
}
