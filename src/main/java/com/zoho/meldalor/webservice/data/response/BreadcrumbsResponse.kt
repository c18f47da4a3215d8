package com.zoho.meldalor.webservice.data.response

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.zoho.meldalor.webservice.data.model.Breadcrumb

/** GET files/{id}/breadcrumbs: the trail of the file under data.attributes.parentId, top first (data one or a list of one). */
@JsonIgnoreProperties(ignoreUnknown = true)
class BreadcrumbsResponse {
    @JsonProperty("data")
    @JsonFormat(with = [JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY])
    var data: List<Data> = emptyList()

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Data {
        @JsonProperty("attributes")
        var attributes: Attributes? = null
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Attributes {
        @JsonProperty("parentId")
        var breadcrumbs: List<Breadcrumb> = emptyList()
    }
}
