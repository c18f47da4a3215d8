package app.attachments

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.provider.attachments.ZDAttachment
import com.zoho.desk.ticket.conversation.ZDConversationView

/**
 * The attachments of one thread or comment (ZDAttachmentsView): each row shows the file name; a tap hands the
 * list and the row to the conversation callbacks.
 */
class AttachmentAdapter(
    private val attachmentList: ArrayList<ZDAttachment>,
    private val orgId: String,
    private val ticketId: String,
    private val id: String,
    private val type: String,
    private val callback: ZDConversationView.Companion.ConversationCallbacks
) : RecyclerView.Adapter<AttachmentAdapter.AttachmentHolder>() {

    class AttachmentHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentHolder {
        val name = TextView(parent.context)
        val pad = (8 * parent.resources.displayMetrics.density).toInt()
        name.setPadding(pad, pad, pad, pad)
        return AttachmentHolder(name)
    }

    override fun onBindViewHolder(holder: AttachmentHolder, position: Int) {
        holder.name.text = attachmentList[position].name
        holder.name.setOnClickListener { callback.onAttachmentClick(attachmentList, holder.adapterPosition) }
    }

    override fun getItemCount(): Int = attachmentList.size
}
