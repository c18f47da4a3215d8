package com.zoho.meldalor.webservice.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** A product the signed-in user has; productType 1 is the drive itself. */
@JsonIgnoreProperties(ignoreUnknown = true)
class UserProduct {
    @JsonProperty("productType")
    var productType: Long = 0
}
