/*
 * Jackson-serializable payload for posting a comment that can reply to another, with attributes
 * nested under data, type defaulting to "comments", and snake_case JSON keys.
 */
package com.zoho.meldalor.webservice.data.request

import com.fasterxml.jackson.annotation.JsonProperty

data class NewCommentReplyRequest(
    val data: Data
) {
    data class Data(
        val attributes: Attributes,
        val type: String = "comments"
    )

    data class Attributes(
        @field:JsonProperty("comment_html") @get:JsonProperty("comment_html") val commentHTML: String,
        @field:JsonProperty("resource_id") @get:JsonProperty("resource_id") val resourceID: String,
        @field:JsonProperty("parent_comment_id") @get:JsonProperty("parent_comment_id") val parentCommentID: String? = null
    )
}
