package com.zoho.meldalor.webservice.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** One step of a file's trail (organization, team folder, folders); the organization's base parent is "-1". */
@JsonIgnoreProperties(ignoreUnknown = true)
class Breadcrumb {
    @JsonProperty("resourceId")
    var resourceID: String? = null

    @JsonProperty("baseParentId")
    var baseParentID: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("resType")
    var resType: String? = null
}
