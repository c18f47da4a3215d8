/*
 * Keeps an ordered list of ticket conversations and shows each as a comment row or a thread row,
 * followed by one loader row that is always last. Callers change the list through add, remove,
 * replace, set and append methods, and each method pairs its list change with the matching
 * RecyclerView notification. Add, remove and replace also report an ADDED, UPDATED or DELETED
 * action with the conversation type, plus the thread status for threads, to the shared callback.
 * Thread rows get the shared thread-content cache and the index of the first thread recorded by
 * the last setConversations call.
 */
package app.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ProgressViewHolder
import app.resources2.LayoutIds
import app.ticket.util.LruCache2
import com.zoho.desk.provider.threads.ZDConversation
import com.zoho.desk.provider.threads.ZDThreadDetail
import com.zoho.desk.provider.threads.ZDTicketConversationThread
import com.zoho.desk.ticket.conversation.ZDConversationConfig
import com.zoho.desk.ticket.conversation.ZDConversationView

/**A class used to display the conversations of a particular ticket in the respective view holders.*/
class ConversationAdapter(
    private val orgId: String, private val ticketId: String,
    private val config: ZDConversationConfig,
    private val threadContentMap: LruCache2<String, ZDThreadDetail>,
    private val callback: ZDConversationView.Companion.ConversationCallbacks,
    private val nightModeEnabled: Boolean, private val layoutInflater: LayoutInflater
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The adapter's own list, so changes made through it are not notified. */
    val conversationList = ArrayList<ZDConversation>()
    /** Setting it does not notify; the loader row only shows the new value on its next bind, as in appendConversations. */
    var loading = false
    var hasMore = false
    /**
     * Index of the first item whose type is "thread" as of the last setConversations call, or -1
     * when there is none; the other list changes do not recompute it.
     */
    var threadPosition = 0

    private fun findThreadPosition() {
        threadPosition = conversationList.indexOfFirst { it.type == "thread" }
    }

    /**
     * A conversation of type "thread" must be a ZDThreadDetail, or the cast throws; other types
     * report an empty status.
     */
    private fun notifyActionListener(conversation: ZDConversation, type: String) {
        if (conversation.type == "thread") {
            val threadDetail: ZDTicketConversationThread = conversation as ZDThreadDetail
            callback.onConversationAction(
                conversation.type ?: "",
                type,
                threadDetail.status
            )
        } else {
            callback.onConversationAction(conversation.type ?: "", type, "")
        }
    }

    /**
     * New conversations go to the top, so every existing row shifts down by one.
     */
    fun addConversation(conversation: ZDConversation) {
        conversationList.add(0, conversation)
        notifyItemInserted(0)
        notifyActionListener(conversation, "ADDED")
    }

    /**
     * Picks the reported action by id: UPDATED when an item with the same id is already in the
     * list, ADDED otherwise; the list and the rows are left as they are.
     */
    fun addOrUpdateConversation(conversation: ZDConversation) {
        var added = false
        if (conversationList.isNotEmpty()) {
            for (conv in conversationList) {
                if (conv.id == conversation.id) {
                    added = true
                    break
                }
            }
        }
        notifyActionListener(conversation, if (added) "UPDATED" else "ADDED")
    }

    /**
     * The loop breaks right after removeAt, so the shrunken list is never indexed with the old
     * size. The callback gets the type and status of the passed conversation, not those of the
     * stored item.
     */
    fun removeConversation(conversation: ZDConversation) {
        val size = conversationList.size
        for (i in 0 until size) {
            if (conversationList[i].id == conversation.id) {
                conversationList.removeAt(i)
                if (conversation.type == "thread") {
                    val threadDetail: ZDTicketConversationThread = conversation as ZDThreadDetail
                    callback.onConversationAction(
                        conversation.type ?: "",
                        "DELETED",
                        threadDetail.status
                    )
                } else {
                    callback.onConversationAction(conversation.type ?: "", "DELETED", "")
                }
                notifyItemRemoved(i)
                break
            }
        }
    }

    /**
     * The extra item is the loader row, so an empty list still yields one row.
     */
    override fun getItemCount(): Int {
        return conversationList.size + 1
    }

    /**
     * The loader row sits at index size; type "comment" selects the comment layout, and any other
     * type, null included, selects the thread layout. The returned layout id is also the id that
     * onCreateViewHolder inflates.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == conversationList.size) {
            return LayoutIds.zd_ticket_list_item_loader
        }
        return if (conversationList[position].type == "comment")
            LayoutIds.zd_conversation_comment_item
        else
            LayoutIds.zd_conversation_thread_item
    }

    fun setConversations(conversationList: ArrayList<ZDConversation>) {
        this.conversationList.clear()
        this.conversationList.addAll(conversationList)
        findThreadPosition()
        notifyDataSetChanged()
    }

    /**
     * A matched thread is cached under its id and moved to index 0 with a remove and an insert
     * notification; a matched comment stays where it is and is only rebound. When no id matches,
     * nothing is reported.
     */
    fun replaceConversation(conversation: ZDConversation) {
        val size = conversationList.size
        for (i in 0 until size) {
            if (conversationList[i].id == conversation.id) {
                conversationList[i] = conversation
                if (conversation.type == "thread") {
                    threadContentMap.put(
                        conversation.id,
                        conversation as ZDThreadDetail
                    )
                    conversationList.removeAt(i)
                    notifyItemRemoved(i)
                    conversationList.add(0, conversation)
                    notifyItemInserted(0)
                } else {
                    notifyItemChanged(i)
                }
                notifyActionListener(conversation, "UPDATED")
                break
            }
        }
    }

    /**
     * The new items are inserted after the existing ones, and then the loader row at the new end
     * is rebound so it shows the current loading flag. For example, with 5 items and 3 appended,
     * rows 5 to 7 are inserted and row 8, the loader, is changed.
     */
    fun appendConversations(convList: ArrayList<ZDConversation>) {

        val sizeDiff = convList.size
        conversationList.addAll(convList)
        notifyItemRangeInserted(conversationList.size - sizeDiff, sizeDiff)
        notifyItemChanged(conversationList.size)

    }

    /**
     * The holder is picked by its view type, not by position, so any type other than the two
     * conversation layouts is taken to be the loader.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = holder.itemViewType
        if (viewType == LayoutIds.zd_conversation_thread_item) {
            (holder as ConversationThreadViewHolder).bindConversation(
                conversationList[position],
                threadPosition
            )
        } else if (viewType == LayoutIds.zd_conversation_comment_item) {
            (holder as ConversationViewHolder).bind(
                conversationList[position]
            )
        } else {
            (holder as ProgressViewHolder).bindNetworkState(loading)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is a layout id and is inflated directly. A type not listed here throws
        // IllegalArgumentException.
        when (viewType) {
            LayoutIds.zd_conversation_thread_item -> {
                val v = layoutInflater.inflate(viewType, parent, false)
                return ConversationThreadViewHolder(
                    v,
                    orgId,
                    ticketId,
                    config,
                    threadContentMap,
                    callback,
                    nightModeEnabled
                )
            }
            LayoutIds.zd_conversation_comment_item -> {
                val v = layoutInflater.inflate(viewType, parent, false)
                return ConversationViewHolder(v, orgId, ticketId, config, callback, nightModeEnabled)
            }
            LayoutIds.zd_ticket_list_item_loader -> {
                val v: View = layoutInflater.inflate(viewType, parent, false)
                return ProgressViewHolder(v)
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }
}
