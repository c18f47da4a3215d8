/*
 * Wraps a list of external links, empty by default, as an ApiError subtype.
 */
package com.zoho.meldalor.webservice.data.model

import com.zoho.meldalor.webservice.data.ApiError

data class ExternalLinks(
    val data: List<ExternalLink> = emptyList()
) : ApiError()
