/*
 * Ordered string resource ids for the reply all, reply and forward actions.
 */
package app.ticket.util

import app.resources2.StringResources

val replyActionIds = arrayListOf(
    StringResources.zd_reply_all, StringResources.zd_reply,
    StringResources.zd_forward
)
