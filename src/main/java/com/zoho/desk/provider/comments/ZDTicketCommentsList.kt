/*
 * Gives Gson a holder that maps the "data" array of a response to ticket conversation comments,
 * starting as an empty list.
 */
package com.zoho.desk.provider.comments

import com.zoho.desk.provider.threads.ZDTicketConversationComment
import com.google.gson.annotations.SerializedName

open class ZDTicketCommentsList {
    @field:SerializedName("data")
    var data = arrayListOf<ZDTicketConversationComment>()
}
