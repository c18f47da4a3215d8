/*
 * Jackson-serializable payload for posting a comment on a resource: attributes nested under data,
 * type defaulting to "comments", keys renamed to snake_case.
 */
package com.zoho.meldalor.webservice.data.request

import com.fasterxml.jackson.annotation.JsonProperty

data class NewCommentRequest(
    val data: Data
) {
    data class Data(
        val attributes: Attributes,
        val type: String = "comments"
    )

    data class Attributes(
        @field:JsonProperty("comment_html") @get:JsonProperty("comment_html") val commentHTML: String,
        @field:JsonProperty("resource_id") @get:JsonProperty("resource_id") val resourceID: String
    )
}
