package com.zoho.meldalor.webservice.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** One entry of a JSON:API "errors" array: its id and title. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ErrorList(var id: String? = null, var title: String? = null)
