/*
 * Holds one Connect search result, a feed or forum post with its author, time, link and attachment
 * flag; a null portal or entity id throws.
 */
package com.zoho.search.android.client.model.search.results

class ConnectResult(portalID: String?, positionIndex: Int, entityID: String?): AbstractSearchResult("connect",  portalID!!, positionIndex, entityID!!) {
    enum class PostType {
        FORUMS,
        FEEDS
    }

    var pName: String? = null
    var title: String? = null
    var time: Long = 0
    var zuid: Long = 0
    var author: String? = null
    /**
     * Stays FEEDS unless it is set to FORUMS.
     */
    var postType: PostType = PostType.FEEDS
    var url: String? = null
    var hasAttachment = false

}
