/*
 * Holds the details of a Connect callout, such as its author, content, links, attachments,
 * categories and comments, in mutable properties with defaults.
 */
package com.zoho.search.android.client.model.callout

import com.zoho.search.android.client.model.search.results.ConnectResult

class ConnectCallout : AbstractCalloutResult() {
    var author: String? = null
    var time = 0L
    var zuid = 0L
    var content: String? = null
    var links: List<ConnectLink>? = null
    var attachments: List<ConnectAttachment>? = null
    var categories: List<ConnectForumCategory>? = null
    var numberOfComments = 0
    /**
     * Set to the FEEDS post type until it is changed.
     */
    var postType  = ConnectResult.PostType.FEEDS
    var comments: List<ConnectComment>? = null
    var pName : String? = null
    var url : String? = null


}
