/*
 * Backs a ticket-comment editor: it holds the comment being written or edited, searches agents and
 * teams to mention, and creates, updates and reloads comments through the ticket comment API
 * handler. Construction seeds all editable state from config through onRefresh and keeps a
 * snapshot in draftComment that hasUnsavedChanges compares against. Mention queries pushed into
 * searchSubject are debounced and then passed to searchAgents. That search merges agents with the
 * locally cached teams from loadTeams, and the merged list is posted to mentionResults. A create
 * or update success triggers fetchComment, which publishes the fresh comment on commentResult;
 * failures are published on error.
 */
package app.mention

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import com.zoho.desk.commenteditor.utils.ZDCommentConfig
import com.zoho.desk.provider.ZDAgentAPIHandler
import com.zoho.desk.provider.ZDTeamsAPIHandler
import com.zoho.desk.provider.ZDTicketCommentsAPIHandler
import com.zoho.desk.provider.agents.ZDAgentList
import com.zoho.desk.provider.attachments.ZDAttachment
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.callbacks.ZDResult
import com.zoho.desk.provider.exceptions.ZDBaseException
import com.zoho.desk.provider.teams.ZDTeam
import com.zoho.desk.provider.teams.ZDTeamsList
import com.zoho.desk.provider.threads.ZDTicketConversationComment
import com.zoho.desk.richtexteditor.ZDMentionType
import app.richtext.editor.MentionData
import app.ui.helpers.AppUtils
import app.ui.helpers.SearchResult
import comment.CommentResult
import util.anyMatch
import util.orTrue
import util.selectIf
import java.util.concurrent.TimeUnit
import retrofit2.Call

class CommentViewModel(
    val orgId: String,
    private val departmentId: String,
    private val ticketId: String,
    var config: ZDCommentConfig,
) : ViewModel() {

    var isUpdateMode = config.isUpdateComment
        private set
    /**
     * The setter pushes the new size to attachmentCount before storing the list, so only a
     * reassignment updates the count; calling add on the current list does not.
     */
    var attachments: ArrayList<ZDAttachment> = arrayListOf()
        set(it) {
            attachmentCount.setValue(it.size)
            field = it
        }
    var isPrivate = true
    /**
     * Compared with draftComment.content by hasUnsavedChanges, so editing this is what marks the
     * text as changed.
     */
    var content = config.comment?.content ?: ""
    var teams: ArrayList<ZDTeam> = arrayListOf()

    /**
     * Query text pushed here reaches searchAgents only after 500 ms without a newer value, so
     * typing "a", "an", "ann" in quick succession runs a single search for "ann".
     */
    val searchSubject: io.reactivex.subjects.PublishSubject<String> = io.reactivex.subjects.PublishSubject.create()

    val mentionResults = MutableLiveData<SearchResult<MentionData>>()
    val commentResult = MutableLiveData<ZDTicketConversationComment>()
    val error = MutableLiveData<ZDBaseException>()

    /**
     * Baseline for change detection; it is replaced in onRefresh and never edited while the user
     * types.
     */
    private var draftComment = ZDTicketConversationComment()
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    val attachmentCount = MutableLiveData<Int>()
    var mentions = arrayListOf<HashMap<String, Any>>()
        private set

    init {
        disposables.add(
            searchSubject
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe { searchAgents(it) }
        )
        // Runs after the subscription is set up, so the ViewModel starts with the state described
        // by config.
        onRefresh()
    }

    /**
     * Teams whose name contains the search text, as mention entries.
     */
    private fun searchTeams(searchStr: String): ArrayList<MentionData> {
        val filtered = ArrayList<ZDTeam>().apply {
            teams.forEach {
                val name = it.name.lowercase(AppUtils.getDefaultLocale())
                // Both sides are lowercased with the same locale, so the query "AL" matches a team
                // named "Sales".
                val query = searchStr.lowercase(AppUtils.getDefaultLocale())
                if (name.contains(query)) add(it)
            }
        }
        return ArrayList<MentionData>().apply {
            filtered.forEach {
                add(
                    MentionData().apply {
                        name = it.name
                        id = it.id
                        type = ZDMentionType.TEAM
                        photoUrl = null
                    }
                )
            }
        }
    }

    /**
     * Searches active, confirmed agents and appends the matching teams.
     */
    private fun searchAgents(searchStr: String) {
        // Only active, confirmed agents are requested.
        val data = hashMapOf<String, Any>(
            "status" to "ACTIVE",
            "isConfirmed" to true
        )
        // An empty query sends no searchStr and so lists every matching agent; "ann" is sent as
        // "*ann*".
        if (searchStr.isNotEmpty()) data["searchStr"] = "*${searchStr}*"
        if (departmentId.isNotEmpty()) data["departmentIds"] = departmentId

        val callback = object : ZDCallback<ZDAgentList>() {
            override fun onSuccess(result: ZDResult<out ZDAgentList>) {
                result.data?.let { data ->
                    val mappedList = ArrayList<MentionData>().apply {
                        data.data.forEach { agent ->
                            add(
                                MentionData().apply {
                                    name = AppUtils.getFullName(agent.firstName, agent.lastName)
                                    // An agent without a zuid gets an empty id rather than null.
                                    id = agent.zuid ?: ""
                                    type = ZDMentionType.AGENT
                                    photoUrl = agent.photoURL
                                }
                            )
                        }
                    }.apply {
                        // Teams are appended after the agents, so agents always come first in the
                        // list.
                        addAll(searchTeams(searchStr))
                    }
                    mentionResults.setValue(
                        SearchResult(
                            searchStr,
                            mappedList,
                        )
                    )
                } ?: run {
                    // With no agent data, the result still offers the matching teams.
                    mentionResults.setValue(
                        SearchResult(
                            searchStr,
                            searchTeams(searchStr)
                        )
                    )
                }
            }

            override fun onFailure(call: Call<ZDAgentList>?, exception: ZDBaseException) {
                // A failed lookup posts an empty list for this query instead of using error, so
                // the previous results are replaced.
                mentionResults.setValue(SearchResult(searchStr, arrayListOf()))
            }
        }

        ZDAgentAPIHandler.listAllAgents(callback, orgId, data)
    }

    /**
     * Reports a change when the attachment count differs from the draft comment's or an attachment
     * is not in the draft.
     */
    private fun hasAttachmentChanges(): Boolean {
        val draftAttachments = draftComment.attachments
        // Sizes are compared first; with equal counts, any attachment missing from the draft
        // reports a change.
        return if (draftAttachments.size != attachments.size) {
            true
        } else {
            attachments.forEach {
                // With equal counts, draft [a, b] and current [a, c] report a change because c is
                // not in the draft.
                if (!draftAttachments.anyMatch { draft -> draft.id == it.id }) return true
            }
            false
        }
    }

    /**
     * On success the comment is re-read through fetchComment instead of using the returned body;
     * the final comment arrives on commentResult.
     */
    fun updateComment(commentId: String, comment: String, attachments: ArrayList<ZDAttachment>) {
        val callback = object : ZDCallback<ZDTicketConversationComment>() {
            override fun onSuccess(result: ZDResult<out ZDTicketConversationComment>) {
                result.data?.let {
                    // A success with no data posts nothing to commentResult or error.
                    fetchComment(it.id)
                }
            }
            override fun onFailure(
                call: Call<ZDTicketConversationComment>?,
                exception: ZDBaseException
            ) {
                error.setValue(exception)
            }
        }
        ZDTicketCommentsAPIHandler.updateTicketComment(
            callback, orgId, ticketId, commentId, comment, attachments.mapTo(ArrayList()) { it.id }, hashMapOf()
        )
    }

    fun addComment(isPrivate: Boolean, comment: String, attachments: ArrayList<ZDAttachment>) {
        // The trimmed text goes in the extra data map while the untrimmed comment is passed as its
        // own argument; isPublic is the inverse of isPrivate.
        val data = hashMapOf<String, Any>(
            "content" to comment.trim(),
            "isPublic" to !isPrivate,
            "contentType" to "html",
        )

        val callback = object : ZDCallback<ZDTicketConversationComment>() {
            override fun onSuccess(result: ZDResult<out ZDTicketConversationComment>) {
                result.data?.let {
                    fetchComment(it.id)
                }
            }

            override fun onFailure(
                call: Call<ZDTicketConversationComment>?,
                exception: ZDBaseException
            ) {
                error.setValue(exception)
            }
        }
        ZDTicketCommentsAPIHandler.createTicketComment(
            callback,
            orgId,
            ticketId,
            comment,
            attachments.mapTo(ArrayList()) { it.id },
            data,
        )
    }

    /**
     * Shared by fetchComment, so both the create and the update flow end by posting to
     * commentResult or error here.
     */
    private val commentCallback = object : ZDCallback<ZDTicketConversationComment>() {
        override fun onSuccess(result: ZDResult<out ZDTicketConversationComment>) {
            result.data?.let {
                commentResult.setValue(it)
            }
        }

        override fun onFailure(
            call: Call<ZDTicketConversationComment>?,
            exception: ZDBaseException,
        ) {
            error.setValue(exception)
        }
    }

    fun fetchComment(commentId: String) {
        ZDTicketCommentsAPIHandler.getTicketComment(
            commentCallback,
            orgId,
            ticketId,
            commentId,
            hashMapOf("skipPlainTextConversion" to true, "include" to "mentions")
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the debounced search subscription so no search starts after the ViewModel is
        // cleared.
        disposables.dispose()
    }

    fun getFilteredMentions(): ArrayList<HashMap<String, Any>> {
        val arrayList = arrayListOf<HashMap<String, Any>>()
        mentions.forEach { mention ->
            val uid = mention.containsKey("zuid").selectIf({ "zuid" }, { "id" })
            // A mention is kept once and only if its tag still appears in content; for example, a
            // user mention with zuid 42 survives only while content contains zsu[@user:42]zsu.
            if ((arrayList.none { it["id"] == mention[uid] }) &&
                (
                        content.contains("""zsu[@user:${mention[uid]}]zsu""") ||
                                content.contains("""zsu[@team:${mention["id"]}_${mention["name"]}]zsu""") ||
                                content.contains("""zsu[@ticket:${mention["id"]}]zsu""")
                        )
            ) {
                arrayList.add(mention)
            }
        }
        return arrayList
    }

    fun onRefresh() {
        // In update mode the comment is always private; otherwise this is the inverse of the
        // existing comment's isPublic.
        isPrivate = config.isUpdateComment || config.comment?.let { !it.isPublic }.orTrue()
        // Each attachment is copied into a new ZDAttachment, and the assignment goes through the
        // setter so attachmentCount is refreshed.
        attachments = ArrayList<ZDAttachment>().apply {
            config.comment?.attachments?.forEach { add(ZDAttachment().apply {
                isPublic = it.isPublic
                size = it.size
                name = it.name
                id = it.id
                href = it.href
                creatorId = it.creatorId
                createdTime = it.createdTime
            }) }
        }
        mentions = config.comment?.mention ?: arrayListOf()
        // The snapshot takes content and attachments from config, matching what was just loaded,
        // so hasUnsavedChanges reports false right after a refresh.
        draftComment = ZDTicketConversationComment().apply {
            content = config.comment?.content ?: ""
            attachments = config.comment?.attachments ?: arrayListOf()
        }
        isUpdateMode = config.isUpdateComment
    }

    /**
     * Collects the comment's state, keeping only the mentions still present in the content.
     */
    fun buildSaveParams(): CommentResult = CommentResult(
        orgId = orgId,
        ticketId = ticketId,
        content = content,
        attachments = attachments,
        isEditComment = isUpdateMode,
        isPrivate = isPrivate,
        commentId = config.comment?.id,
        mentions = getFilteredMentions()
    )

    fun loadTeams() {
        val callback = object : ZDCallback<ZDTeamsList>() {
            override fun onSuccess(result: ZDResult<out ZDTeamsList>) {
                // Replaces the cache that searchTeams filters; until this succeeds, team matches
                // are empty, and a failure leaves the cache as it was.
                result.data?.let { teams = it.teams }
            }

            override fun onFailure(call: Call<ZDTeamsList>?, exception: ZDBaseException) {}
        }
        ZDTeamsAPIHandler.listTeamsInDepartment(callback, orgId, departmentId, hashMapOf())
    }

    var isSubmitted = false
    /** Set once the editor's comment has been posted. */
    var isCommentPosted = false
    /** Whether the editor's last query was an @mention (the mention list shows only then). */
    var searchPrefix = false
    /**
     * While true, hasUnsavedChanges reports false whatever the edits.
     */
    var isLocked = false
    var isLoading = false

    /**
     * Reports a change when the text differs from the snapshot or when the attachment set differs
     * by count or by id.
     */
    fun hasUnsavedChanges(): Boolean {
        return !isLocked && (
                (draftComment.content != content) ||
                        hasAttachmentChanges()
                )
    }
}
