/*
 * Binds one ticket conversation thread into a RecyclerView row, showing a collapsed summary first
 * and the full thread body on demand. The full body is fetched once through ZDThreadAPIHandler,
 * stored in the shared threadContentMap keyed by thread id, and reused from there on later binds
 * and taps. bindConversation resets the row to its collapsed state, fills the header fields, then
 * decides from the cache and the expandItem position whether to fetch, expand or stay collapsed.
 * Taps on the row, the option menu and the recipient line are routed through one click listener
 * that is rebound on every bind.
 */
package app.conversation

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources2.DrawableIds
import app.resources2.IdRes
import app.resources2.StringResources
import app.richtext.editor.EditorCallbacks
import app.richtext.editor.RichTextUtils
import app.ticket.util.LruCache2
import app.ticket.util.extractUniqueMails
import app.ticket.util.formatCreatedTime
import app.ticket.util.summarizeMails
import app.ui.helpers.AppUtils
import com.zoho.desk.image.loadImage
import com.zoho.desk.image.getInitialChar
import com.zoho.desk.provider.ZDThreadAPIHandler
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.callbacks.ZDResult
import com.zoho.desk.provider.exceptions.ZDBaseException
import com.zoho.desk.provider.threads.ZDConversation
import com.zoho.desk.provider.threads.ZDThreadDetail
import com.zoho.desk.provider.threads.ZDTicketConversationThread
import com.zoho.desk.provider.threads.ZDTicketsAuthor
import com.zoho.desk.richtexteditor.ZDRichTextEditor
import com.zoho.desk.ticket.attachments.ZDAttachmentsView
import com.zoho.desk.ticket.conversation.ZDConversationConfig
import com.zoho.desk.ticket.conversation.ZDConversationView
import retrofit2.Call
import util.isTrue

/**
 * The holder keeps no per-thread state of its own; the only thing that persists across binds and
 * recycling is threadContentMap, which is supplied from outside and may be shared with other
 * holders.
 */
class ConversationThreadViewHolder(
    itemView: View,
    private val orgId: String,
    private val ticketId: String,
    private val config: ZDConversationConfig,
    private val threadContentMap: LruCache2<String, ZDThreadDetail>,
    private val listener: ZDConversationView.Companion.ConversationCallbacks,
    private val nightModeEnabled: Boolean,
) : RecyclerView.ViewHolder(itemView) {

    private val authorName: TextView = itemView.findViewById(IdRes.author_name)
    private val summary: TextView = itemView.findViewById(IdRes.summary)
    private val authorPic: ImageView = itemView.findViewById(IdRes.author_picture)
    private val profileName: TextView = itemView.findViewById(IdRes.profile_name)
    private val conversationTypeIcon: ImageView = itemView.findViewById(IdRes.conversation_type)
    private val createdDate: TextView = itemView.findViewById(IdRes.created_date)
    private val content: ZDRichTextEditor = itemView.findViewById(IdRes.content)
    private val webContent: LinearLayout = itemView.findViewById(IdRes.web_layout)
    private val threadLayout: RelativeLayout = itemView.findViewById(IdRes.thread_layout)
    private val isPrivate: TextView = itemView.findViewById(IdRes.is_private)
    private val privateDotCount: TextView = itemView.findViewById(IdRes.private_dot_count)
    private val dateDotPrivate: TextView = itemView.findViewById(IdRes.date_dot_private)
    private val attachmentIcon: ImageView = itemView.findViewById(IdRes.attachment_icon)
    private val attachmentCount: TextView = itemView.findViewById(IdRes.attachmentCount)
    private val attachmentHeading: TextView = itemView.findViewById(IdRes.attachment_heading)
    private val attachmentList: ZDAttachmentsView = itemView.findViewById(IdRes.attachment_list)
    private val loader: FrameLayout = itemView.findViewById(IdRes.progressWrapper)
    private val mailLayout: TextView = itemView.findViewById(IdRes.mail_layout)
    private val mailAddresses: RelativeLayout = itemView.findViewById(IdRes.address_layout)
    private val fromLabel: TextView = itemView.findViewById(IdRes.from_value)
    private val toLabel: TextView = itemView.findViewById(IdRes.to_value)
    private val ccLabel: TextView = itemView.findViewById(IdRes.cc_value)
    private val bccLabel: TextView = itemView.findViewById(IdRes.bcc_value)
    private val fromMails: TextView = itemView.findViewById(IdRes.from)
    private val toMails: TextView = itemView.findViewById(IdRes.to)
    private val ccMails: TextView = itemView.findViewById(IdRes.cc)
    private val bccMails: TextView = itemView.findViewById(IdRes.bcc)
    private val isDraft: TextView = itemView.findViewById(IdRes.is_draft)
    private val optionMenu: ImageView = itemView.findViewById(IdRes.more_option)

    /**
     * isShown is false when this view or any ancestor is hidden, so a hidden parent makes this
     * call show the address block rather than hide it.
     */
    private fun toggleAddressVisibility() {
        mailAddresses.visibility = if (mailAddresses.isShown) View.GONE else View.VISIBLE
    }

    /**
     * The listener is rebuilt on every bind so that it captures the threadSummary currently shown,
     * not the one from a recycled earlier binding.
     */
    private fun bindClickListeners(threadSummary: ZDTicketConversationThread) {
        val clickListener = object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    IdRes.thread_layout -> {
                        // Clicks are disabled while the thread loads; they come back in
                        // bindThreadDetail, in onFailure, or at once in the cached branch of
                        // expandThread.
                        view.isClickable = false
                        expandThread(
                            threadSummary,
                            true
                        )
                    }

                    IdRes.more_option -> {
                        // The menu acts only once the detail is in the cache; before the first
                        // fetch finishes, a tap does nothing.
                        threadContentMap[threadSummary.id]?.let { threadDetail ->
                            listener.onConversationClick(
                                threadDetail,
                                adapterPosition
                            )
                        }
                    }

                    IdRes.mail_layout -> {
                        toggleAddressVisibility()
                    }
                }
            }
        }
        threadLayout.setOnClickListener(clickListener)
        optionMenu.setOnClickListener(clickListener)
        mailLayout.setOnClickListener(clickListener)
    }

    /**
     * Applies a fetched or cached thread detail to the row: shows the option menu only when both
     * canReply and mailSend are true, stores the detail in the cache, and fills the attachment
     * count, the body and the attachment list.
     */
    private fun bindThreadDetail(threadDetail: ZDThreadDetail) {
        optionMenu.visibility =
            if (config.ticketAbility?.canReply.isTrue && config.ticketAbility?.mailSend.isTrue) View.VISIBLE else View.GONE
        threadLayout.isClickable = true
        threadContentMap.put(threadDetail.id, threadDetail)
        // When hasAttach is not true, the attachment views keep the state that
        // bindAttachmentVisibility set.
        if (threadDetail.hasAttach == true) {
            attachmentCount.text = threadDetail.attachmentList.size.toString()
            attachmentHeading.text = attachmentHeading.context.getString(
                StringResources.zd_attachment_count, threadDetail.attachmentList.size.toString()
            )
            attachmentHeading.visibility = View.VISIBLE
            attachmentCount.visibility = View.VISIBLE
        }
        content?.let {
            // The body is read back from the cache by id rather than from threadDetail; a missing
            // entry or null content loads an empty string.
            val htmlString = threadContentMap[threadDetail.id]?.content ?: ""
            RichTextUtils.loadWithAuth(it, htmlString, true)
        }
        // A null type is passed on as an empty string; fetched threads always arrive here typed
        // "thread".
        attachmentList?.showAttachments(
            threadDetail.attachmentList,
            orgId,
            ticketId,
            threadDetail.id,
            threadDetail.type ?: "",
            listener
        )
    }

    // Loads the full thread once and caches it; later calls only switch between summary and content.
    private fun expandThread(
        threadSummary: ZDTicketConversationThread,
        viaClickEvent: Boolean,
    ) {
        // Only a thread missing from the cache triggers a network fetch; a cached one just toggles
        // between summary and body.
        if (!threadContentMap.containsKey(threadSummary.id)) {
            loader.visibility = View.VISIBLE
            ZDThreadAPIHandler.getThread(
                object : ZDCallback<ZDThreadDetail>() {
                    override fun onSuccess(result: ZDResult<out ZDThreadDetail>) {
                        result.data?.let {
                            // The type is overwritten before binding, so showAttachments receives
                            // "thread" for every fetched detail.
                            it.type = "thread"
                            bindThreadDetail(it)
                            summary?.let { viewToUpdate ->
                                viewToUpdate.visibility = View.GONE
                            }
                            loader?.let { loader ->
                                loader.visibility = View.GONE
                            }
                            webContent?.let { webContent ->
                                webContent.visibility = View.VISIBLE
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<ZDThreadDetail>?,
                        exception: ZDBaseException,
                    ) {
                        // Restores tapping so the user can retry after a failed fetch. The loader
                        // is hidden again.
                        threadLayout.isClickable = true
                        // The summary stays visible and nothing is cached, so the next tap takes
                        // the fetch path again.
                        loader.visibility = View.GONE
                    }
                }, orgId,
                ticketId,
                threadSummary.id,
                hashMapOf("featureFlags" to "internalInlineImageUrl")
            )
        } else {
            // In the cached case, clicks are restored right away, since nothing asynchronous is
            // pending.
            threadLayout.isClickable = true
            if (summary?.isShown == true) {
                summary.visibility = View.GONE
                webContent?.visibility = View.VISIBLE
            } else {
                // Only a collapse caused by a tap notifies the listener with the adapter position;
                // the programmatic call from bindConversation passes false and stays silent.
                if (viaClickEvent) {
                    listener.onItemChanged(adapterPosition)
                }
                summary?.let {
                    it.visibility = View.VISIBLE
                }
                webContent?.let { webContent ->
                    webContent.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Covers three cases: an author with a photo shows the picture, whose image is loaded
     * asynchronously after an authenticated file request; an author without a photo hides the
     * picture with INVISIBLE, keeping its space, and shows the name's initial; a null author shows
     * the default avatar drawable.
     */
    private fun bindAuthor(author: ZDTicketsAuthor?) {
        if (author != null && author.photoURL != null) {
            authorPic.visibility = View.VISIBLE
            profileName.text = getInitialChar(author.name.trim())
            AppUtils.requestFileWithAuth(orgId, author.photoURL, true) {
                // A null result leaves whatever image the view already held.
                if (it != null) loadImage(authorPic, it, true, false)
            }
        } else {
            authorPic.visibility = View.INVISIBLE
            author?.let {
                profileName.text = getInitialChar(author.name.trim())
            } ?: run {
                authorPic.visibility = View.VISIBLE
                authorPic.setImageDrawable(
                    ContextCompat.getDrawable(
                        authorPic.context,
                        DrawableIds.zd_ic_avatar
                    )
                )
            }
        }
    }

    private fun bindAuthorName(name: String?) {
        // A null name leaves the field empty; otherwise the name is trimmed and its first letter
        // capitalized.
        authorName.text = name?.trim()?.capitalize() ?: ""
    }

    private fun bindConversationType(threadSummary: ZDTicketConversationThread) {
        conversationTypeIcon.setConversationIcon(type = threadSummary.type ?: "",
            status = threadSummary.status,
            direction = threadSummary.direction,
            channel = threadSummary.channel,
            isForward = threadSummary.isForward
        )
        // Only the exact status string "DRAFT" shows the draft marker; any other value, including
        // null, hides it.
        isDraft.visibility = if (threadSummary.status == "DRAFT") View.VISIBLE else View.GONE
    }

    private fun bindCreatedDate(createdTime: String?) {
        createdDate.text = formatCreatedTime(createdTime ?: "")
    }

    /**
     * Each of the four recipient rows follows the same rule: a null or blank value hides both
     * views, otherwise the Mails view is shown and the Label view receives the deduplicated
     * addresses from extractUniqueMails.
     */
    private fun bindAddresses(threadSummary: ZDTicketConversationThread) {
        if (threadSummary.from.isNullOrBlank()) {
            fromMails.visibility = View.GONE
            fromLabel.visibility = View.GONE
        } else {
            fromMails.visibility = View.VISIBLE
            fromLabel.text = threadSummary.from?.extractUniqueMails()
            fromLabel.visibility = View.VISIBLE
        }
        if (threadSummary.to.isNullOrBlank()) {
            toMails.visibility = View.GONE
            toLabel.visibility = View.GONE
        } else {
            toMails.visibility = View.VISIBLE
            toLabel.text = threadSummary.to?.extractUniqueMails()
            toLabel.visibility = View.VISIBLE
        }
        if (threadSummary.cc.isNullOrBlank()) {
            ccMails.visibility = View.GONE
            ccLabel.visibility = View.GONE
        } else {
            ccMails.visibility = View.VISIBLE
            ccLabel.text = threadSummary.cc?.extractUniqueMails()
            ccLabel.visibility = View.VISIBLE
        }
        if (threadSummary.bcc.isNullOrBlank()) {
            bccMails.visibility = View.GONE
            bccLabel.visibility = View.GONE
        } else {
            bccMails.visibility = View.VISIBLE
            bccLabel.text = threadSummary.bcc?.extractUniqueMails()
            bccLabel.visibility = View.VISIBLE
        }
    }

    private fun bindMailLayout(threadSummary: ZDTicketConversationThread) {
        // Joins the non-empty recipient fields with commas and trims stray end commas. For
        // example, to "a@x", cc empty and bcc "c@x" gives "a@x," + "" + "c@x" = "a@x,c@x"; to
        // alone gives "a@x," trimmed to "a@x".
        val mails = (
                (if (!threadSummary.to.isNullOrEmpty()) "${threadSummary.to}," else "") +
                        (if (!threadSummary.cc.isNullOrEmpty()) "${threadSummary.cc}," else "") +
                        (if (!threadSummary.bcc.isNullOrEmpty()) "${threadSummary.bcc}" else "")
                ).trim(',')
        val summarizedMails = mails.summarizeMails(mailLayout)
        // When there are no recipients, or the summarized text comes back empty, the whole
        // recipient line is hidden, so it cannot be tapped to open the address block.
        if (summarizedMails.isEmpty()) {
            mailLayout.text = ""
            mailLayout.visibility = View.GONE
        } else {
            mailLayout.text = mailLayout.context.getString(StringResources.zd_mail_to, summarizedMails)
            mailLayout.visibility = View.VISIBLE
        }
    }

    private fun bindSummary(summaryText: String?) {
        summary?.text = summaryText?.trim()
    }

    private fun bindVisibility(visibility: String?) {
        // Only the exact value "private" counts as private; null or any other value is treated as
        // public, and the label is then gone even though its text is set.
        val private = visibility == "private"
        isPrivate?.let {
            it.text =
                it.context.getString(if (private) StringResources.zd_private else StringResources.zd_public)
            it.visibility = if (private) View.VISIBLE else View.GONE
        }
        dateDotPrivate?.visibility = if (private) View.VISIBLE else View.GONE
    }

    /**
     * Resets a possibly recycled row to the collapsed state: summary shown, body hidden and option
     * menu hidden until bindThreadDetail shows it again. The four attachment views are hidden only
     * when hasAttach is false; null or true shows them.
     */
    private fun bindAttachmentVisibility(threadSummary: ZDTicketConversationThread) {
        summary.visibility = View.VISIBLE
        webContent.visibility = View.GONE
        optionMenu.visibility = View.GONE
        if (threadSummary.hasAttach == false) {
            attachmentIcon.visibility = View.GONE
            attachmentCount.visibility = View.GONE
            privateDotCount.visibility = View.GONE
            attachmentHeading.visibility = View.GONE
        } else {
            attachmentIcon.visibility = View.VISIBLE
            attachmentCount.visibility = View.VISIBLE
            privateDotCount.visibility = View.VISIBLE
            attachmentHeading.visibility = View.VISIBLE
        }
    }

    /**
     * expandItem is the adapter position meant to appear expanded. The cast assumes every
     * conversation passed in is a ZDTicketConversationThread and throws ClassCastException
     * otherwise.
     */
    fun bindConversation(conversation: ZDConversation, expandItem: Int) {
        val threadSummary = conversation as ZDTicketConversationThread
        // Resetting visibility first lets the expand logic below override it for the expanded row.
        bindAttachmentVisibility(threadSummary)
        bindAuthorName(threadSummary.author?.name)
        bindSummary(threadSummary.summary)
        bindCreatedDate(threadSummary.createdTime)
        bindAuthor(threadSummary.author)
        bindConversationType(threadSummary)
        bindVisibility(threadSummary.threadVisibility)
        bindAddresses(threadSummary)
        content.setNightMode(nightModeEnabled)
        // Resource requests made by the editor's web content are routed through
        // AppUtils.interceptRequest together with the editor's token.
        content.setOnEditorListener(object : EditorCallbacks() {
            override fun shouldInterceptRequest(
                request: WebResourceRequest,
                token: String?,
            ): WebResourceResponse? {
                return AppUtils.interceptRequest(request, token)
            }
        })
        // There are three outcomes: the expand target with no cache entry starts a fetch; a cached
        // thread has its detail bound again; anything else stays collapsed as
        // bindAttachmentVisibility left it.
        if ((adapterPosition == expandItem) &&
            !threadContentMap.containsKey(
                threadSummary.id
            )
        )
            expandThread(threadSummary, false)
        else if (threadContentMap.containsKey(threadSummary.id)) {
            threadContentMap[threadSummary.id]?.let { threadDetail ->
                bindThreadDetail(threadDetail)
            }
            // Cached rows that are not the expand target get their body loaded but keep showing
            // the summary until tapped.
            if (adapterPosition == expandItem) {
                threadLayout.isClickable = true
                summary.visibility = View.GONE
                webContent.visibility = View.VISIBLE
            }
        }
        // Listeners and the recipient line are bound last, after the expand decision, for both
        // cached and uncached threads.
        bindClickListeners(threadSummary)
        bindMailLayout(threadSummary)
    }
}
