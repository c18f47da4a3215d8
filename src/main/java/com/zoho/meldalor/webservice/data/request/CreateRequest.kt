package com.zoho.meldalor.webservice.data.request

import com.fasterxml.jackson.annotation.JsonProperty

/** POST files: a new folder named attributeName under parentId. */
class CreateRequest {
    @JsonProperty("data")
    var data: Map<String, Any> = emptyMap()

    fun createFolderRequest(attributeName: String, parentId: String) {
        data = mapOf("type" to "files", "attributes" to mapOf("name" to attributeName, "parent_id" to parentId, "is_folder" to true))
    }
}
