/*
 * RecyclerView holder that renders one ticket comment: author name and avatar, rich-text body with
 * mentions filled in, time, attachments, a public or private label, and an options menu gated by
 * ticket abilities. All views are looked up once in the constructor and reused on every bind. The
 * avatar and the editor's embedded resources are both fetched with the org's auth through
 * AppUtils, the latter via ConversationWebClient. Each bind sets every visibility explicitly, so a
 * reused holder carries no state from its previous comment.
 */
package app.conversation

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.richtext.editor.EditorCallbacks
import app.richtext.editor.RichTextUtils
import com.zoho.ask.zia.search.R
import app.ticket.util.formatCreatedTime
import app.ui.helpers.AppUtils
import com.zoho.desk.provider.threads.ZDConversation
import com.zoho.desk.provider.threads.ZDTicketConversationComment
import com.zoho.desk.richtexteditor.ZDRichTextEditor
import com.zoho.desk.ticket.attachments.ZDAttachmentsView
import com.zoho.desk.ticket.conversation.ZDConversationConfig
import com.zoho.desk.ticket.conversation.ZDConversationView
import util.isTrue

class ConversationViewHolder(
    itemView: View,
    private val orgId: String,
    private val ticketId: String,
    private val config: ZDConversationConfig,
    private val callback: ZDConversationView.Companion.ConversationCallbacks,
    private val nightModeEnabled: Boolean
) :
    RecyclerView.ViewHolder(itemView) {

    private val authorName: TextView = itemView.findViewById(R.id.author_name)
    private val content: ZDRichTextEditor = itemView.findViewById(R.id.content)
    private val authorPicture: ImageView = itemView.findViewById(R.id.author_picture)
    private val profileName: TextView = itemView.findViewById(R.id.profile_name)
    private val conversationType: ImageView = itemView.findViewById(R.id.conversation_type)
    private val createdDate: TextView = itemView.findViewById(R.id.created_date)
    private val visibilityLabel: TextView = itemView.findViewById(R.id.is_private)
    private val privateDotCount: TextView = itemView.findViewById(
        R.id.private_dot_count
    )
    private val attachmentIcon: ImageView = itemView.findViewById(R.id.attachment_icon)
    private val moreOption: ImageView = itemView.findViewById(R.id.more_option)
    private val attachmentCount: TextView = itemView.findViewById(R.id.attachmentCount)
    private val attachmentHeading: TextView = itemView.findViewById(R.id.attachment_heading)
    /**
     * Nullable because the layout may lack this view; every use below goes through a safe call.
     */
    private val attachmentList: ZDAttachmentsView? = itemView.findViewById(R.id.attachment_list)


    fun bind(conversation: ZDConversation) {
        (conversation as ZDTicketConversationComment).let {
            authorName.text = it.commenter?.name
            content.setNightMode(nightModeEnabled)
            // Mentions are parsed from the comment's mention data and substituted into its content
            // before the HTML is loaded with auth.
            val mentionsList = RichTextUtils.parseMentions(it.mention)
            val finalCommentContent =
                RichTextUtils.replaceAllMentions(it.content, mentionsList)
            RichTextUtils.loadWithAuth(content, finalCommentContent, true)
            // A fresh client per bind routes each request the editor makes through
            // AppUtils.interceptRequest with the token.
            content.setOnEditorListener(ConversationWebClient())
            createdDate.text = formatCreatedTime(it.commentedTime)
            // With a photo URL the picture is shown and initials are still set; the loader
            // callback does nothing when no file path comes back.
            if (it.commenter != null && it.commenter?.photoURL != null) {
                authorPicture.visibility = View.VISIBLE
                // A null name becomes "", and a name such as "  Ann " becomes "Ann" before the
                // initial is taken.
                val trimmedName = it.commenter?.name?.trim() ?: ""
                profileName.text = com.zoho.desk.image.getInitialChar(trimmedName)
                AppUtils.requestFileWithAuth(
                    orgId,
                    it.commenter?.photoURL, true
                ) { filePath ->
                    if (filePath != null) com.zoho.desk.image.loadImage(
                        authorPicture,
                        filePath,
                        true,
                        true
                    )
                }
            } else {
                // No photo: the picture is hidden so the initials show, unless there is no
                // commenter, in which case the generic avatar drawable is shown instead.
                authorPicture.visibility = View.INVISIBLE
                if (it.commenter != null) {
                    val trimmedName = (it.commenter?.name ?: "").trim()
                    profileName.text = com.zoho.desk.image.getInitialChar(trimmedName)
                } else {
                    authorPicture.visibility = View.VISIBLE
                    authorPicture.setImageDrawable(
                        ContextCompat.getDrawable(
                            authorPicture.context,
                            R.drawable.zd_ic_avatar
                        )
                    )
                }
            }
            // A null type is passed as "", so the icon lookup never receives null.
            conversationType.setConversationIcon(it.type ?: "", "", "-", "")

            // The five attachment views always change together; with 3 attachments the count reads
            // "3" and the heading is formatted with "3".
            if (it.attachments.isEmpty()) {
                privateDotCount.visibility = View.GONE
                attachmentIcon.visibility = View.GONE
                attachmentCount.visibility = View.GONE
                attachmentHeading.visibility = View.GONE
                attachmentList?.visibility = View.GONE
            } else {
                attachmentIcon.visibility = View.VISIBLE
                privateDotCount.visibility = View.VISIBLE
                attachmentCount.visibility = View.VISIBLE
                attachmentHeading.visibility = View.VISIBLE
                attachmentList?.visibility = View.VISIBLE
                attachmentCount.text = it.attachments.size.toString()
                attachmentHeading.text = attachmentHeading.context.getString(
                    R.string.zd_attachment_count, it.attachments.size
                        .toString()
                )

                // The comment id and type go along so the attachments view can act on this
                // comment's files through the shared callback.
                attachmentList?.showAttachments(
                    it.attachments,
                    orgId, ticketId, it.id, it.type ?: "", callback
                )

            }
            // The menu appears only when all three checks pass: the user can comment, can edit or
            // delete comments, and is an admin or the author. Every other path hides it, e.g. a
            // non-admin whose currentUserId differs from commenterId.
            if (config.ticketAbility?.canComment.isTrue) {
                if (config.ticketAbility?.commentEdit.isTrue.or(
                        config.ticketAbility?.commentDelete.isTrue
                    )
                ) {
                    if (config.ticketAbility?.admin.isTrue.or(
                            config.ticketAbility?.currentUserId == it.commenterId
                        )
                    ) {
                        moreOption.visibility = View.VISIBLE
                        // adapterPosition is read at click time, so it gives the holder's position
                        // then, not at bind.
                        moreOption.setOnClickListener { v ->
                            callback.onConversationClick(it, adapterPosition)
                        }
                    } else {
                        moreOption.visibility = View.GONE
                    }

                } else {
                    moreOption.visibility = View.GONE
                }
            } else {
                moreOption.visibility = View.GONE
            }
            // isPublic picks the label text; there is no third state.
            visibilityLabel.text = visibilityLabel.context.getString(
                if (it.isPublic) R.string.zd_public
                else R.string.zd_private
            )

        }
    }

    /**
     * Editor callbacks that only override request interception, so embedded resources load through
     * AppUtils with the editor's token.
     */
    class ConversationWebClient : EditorCallbacks() {
        override fun shouldInterceptRequest(request: WebResourceRequest, token: String?): WebResourceResponse? {
            return AppUtils.interceptRequest(request, token)
        }
    }
}
