/*
 * Shows a list of attachments as a two-column grid by handing the list, the org, ticket, id and
 * type strings and a conversation callback to an AttachmentAdapter. Nothing appears until
 * showAttachments is called.
 */
package com.zoho.desk.ticket.attachments

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.attachments.AttachmentAdapter
import com.zoho.desk.provider.attachments.ZDAttachment
import com.zoho.desk.ticket.conversation.ZDConversationView

class ZDAttachmentsView: RecyclerView {
    /**
     * Both constructors need an AttributeSet, so this view can only be built where one is at hand,
     * as in layout inflation.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    )

    fun showAttachments(attachmentList:ArrayList<ZDAttachment>,
                        orgId:String, ticketId:String,
                        id:String, type:String,
                        callback : ZDConversationView.Companion.ConversationCallbacks){
        val adapter = AttachmentAdapter(attachmentList, orgId, ticketId,
            id, type,
            callback)
        // Each call replaces both the layout manager and the adapter, so a second call drops the
        // earlier list.
        this.layoutManager = GridLayoutManager(context,2)
        this.adapter = adapter
    }
}
