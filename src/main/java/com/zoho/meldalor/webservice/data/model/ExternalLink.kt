package com.zoho.meldalor.webservice.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** One external share link of a file. */
@JsonIgnoreProperties(ignoreUnknown = true)
class ExternalLink
