package com.zoho.desk.ticket.ticketdetail

import actions.getTicketActionMap
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import base.ZDBaseFragment
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.desk.image.ZDCircularImageView
import com.zoho.desk.image.getChannelDisplayText
import com.zoho.desk.image.getCircleBackground
import com.zoho.desk.provider.agents.ZDAgentDetail
import com.zoho.desk.provider.attachments.ZDAttachment
import com.zoho.desk.provider.contacts.ZDContact
import com.zoho.desk.provider.exceptions.ZDBaseException
import com.zoho.desk.provider.threads.ZDConversation
import com.zoho.desk.provider.threads.ZDThreadDetail
import com.zoho.desk.provider.tickets.ZDLastThread
import com.zoho.desk.provider.tickets.ZDTicket
import com.zoho.desk.provider.tickets.ZDTicketDetail
import com.zoho.desk.provider.utils.STATUS_TYPE
import com.zoho.desk.ticket.R
import com.zoho.desk.ticket.conversation.ZDConversationConfig
import com.zoho.desk.ticket.conversation.ZDConversationView
import com.zoho.desk.ticket.utils.TicketActions
import com.zoho.desk.ticket.utils.ZDTicketDetailConfig
import app.ticket.util.BottomSheetItem
import app.ticket.util.ItemSelectListener
import common.formatCreatedTime
import common.formatDueDate
import common.getTimeInMillis
import common.isCustomChannel
import common.isOverdue
import common.setChannelIcon
import core.getAuthHeaders
import core.getLocale
import core.showSnackbar
import core.showToast
import detailutils.createBottomSheetAdapter
import detailutils.getClosedTime
import detailutils.getMoreActions
import detailutils.getStatusItems
import detailutils.getThreadActions
import detailutils.setupCollapsingTitle
import detailutils.showBottomSheet
import detailutils.showConfirmationSheet
import extensions.isTrue
import kotlinx.android.synthetic.main.zd_fragment_ticket_detail.*

class ZDTicketDetailFragment : ZDBaseFragment(), ZDConversationView.Companion.ZDConversationInterface {

    private val viewModel: ZDTicketDetailsViewModel by lazy {
        ViewModelProviders.of(this).get(ZDTicketDetailsViewModel::class.java).apply {
            // The config is read once, when the view model is first touched by this fragment
            // instance. updateConfig stores a config under "configuration" before the fragment is
            // added, so that value is picked up here.
            setConfig(arguments?.getParcelable<ZDTicketDetailConfig>("configuration") ?: ZDTicketDetailConfig())
        }
    }

    companion object {
        @LayoutRes
        private val layoutRes: Int = R.layout.zd_fragment_ticket_detail

        fun newInstance(orgId: String, departmentId: String, ticketId: String): ZDTicketDetailFragment {
            return newInstanceWithTheme(orgId, departmentId, ticketId, null)
        }

        /**
         * The data source is stored under "dataSource", the key that loadDataSource and
         * onSaveInstanceState also use. A null themeRes leaves the theme unset.
         */
        fun newInstanceWithTheme(orgId: String, departmentId: String, ticketId: String, @StyleRes themeRes: Int?): ZDTicketDetailFragment {
            val fragment = ZDTicketDetailFragment()
            val ticketDataSource = ZDTicketDataSource()
            ticketDataSource.orgId = orgId
            ticketDataSource.ticketId = ticketId
            ticketDataSource.departmentId = departmentId
            ticketDataSource.themeRes = themeRes
            val bundle = Bundle()
            bundle.putParcelable("dataSource", ticketDataSource)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The host activity or parent fragment implements this to receive status changes,
         * attachment opens and ticket actions.
         */
        interface ZDTicketDetailInterface {

            fun onStatusChanged(oldStatus: String, newStatus: String)

            fun openAttachment(attachmentList: ArrayList<ZDAttachment>, position: Int)

            fun onTicketAction(action: String, ticket: ZDTicketDetail, conversation: ZDConversation?, currentAssigneeDetail: ZDAgentDetail?)
        }

    }

    private lateinit var conversationView: ZDConversationView

    private fun bindTicketFields() {
        viewModel.config.ticket?.let {
            stencil.visibility = View.GONE
            updateChannel(it.lastThread, it.channel)
            bindTicketNumber(it.ticketNumber)
            bindCreatedTime(it.createdTime)
            bindSubject(it.subject)
            bindToolbarTitle(it.ticketNumber, it.subject)

            setupCollapsingTitle(appbar, toolbar_text)
            bindAssignee(it)
            bindContact(it.contact)
            bindStatus(it.status)
            bindDueDate(it)
        }
        // The loader stays up while only the config's ticket is shown. That ticket paints the
        // header early, and renderTicket overwrites it once the full detail arrives.
        if (viewModel.dataSource.ticketDetail == null)
            loader.visibility = View.VISIBLE
    }

    private fun bindTicketNumber(ticketNumber: String?) {
        ticket_number.text = "#$ticketNumber"
    }

    private fun bindStatus(statusValue: String?) {
        status_value.text = statusValue

        // The ability is checked when the click happens, so one listener serves both status views
        // and does nothing without editStatus.
        val statusClickListener = View.OnClickListener {
            if (viewModel.dataSource.ticketAbility.editStatus) {
                val bottomSheetDialog = zdGetBottomSheet()
                showBottomSheet(bottomSheetDialog, createBottomSheetAdapter(this, statusValue, getStatusItems(viewModel.dataSource), object : ItemSelectListener {
                    override fun onItemSelected(item: BottomSheetItem) {
                        bottomSheetDialog.dismiss()
                        // The old status comes from the config's ticket, or "" when there is none.
                        // It does not come from the loaded detail.
                        resolveInterface()?.onStatusChanged(viewModel.config.ticket?.status ?: "", item.title)
                    }
                }))
            }
        }
        status_value_layout.setOnClickListener(statusClickListener)
        status_layout.setOnClickListener(statusClickListener)
        drop_down_status.visibility = if (viewModel.dataSource.ticketAbility.editStatus) View.VISIBLE else View.GONE
        lock_icon.visibility = if (viewModel.dataSource.ticketAbility.editStatus) View.GONE else View.VISIBLE
    }

    private fun showLoader() {
        loader.visibility = View.VISIBLE
    }

    private fun bindSubject(subjectString: String?) {
        subject.apply {
            text = subjectString
            setOnClickListener(DismissSheetAction(this))
        }
    }

    private fun bindDueDate(ticket: ZDTicket) {
        // Closed and on-hold tickets show their closed time in the due-date row instead of a due
        // date. The due-date dropdown is hidden for them.
        if (ticket.statusType != STATUS_TYPE.CLOSED.type && ticket.statusType != STATUS_TYPE.ONHOLD.type)
            updateDueDate(ticket.dueDate, R.string.zd_due_date)
        else bindClosedTime(getClosedTime(due_date, ticket))
    }

    private fun bindAssignee(ticket: ZDTicket) {
        assignee.setShowNameWithImage(false)
        assignee.background = getCircleBackground(requireContext())
        if (ticket.assignee != null) {
            // The name and team views are set inside the header callback. They only change once
            // auth headers are resolved.
            getAuthHeaders(true) { authToken, headers ->
                val photoURL = ticket.assignee?.photoURL
                if (photoURL != null && authToken != null) {
                    val builder = LazyHeaders.Builder()
                    builder.a("Authorization", authToken)
                    // An orgId header is added only when the data source has a non-empty org id.
                    if (viewModel.dataSource.orgId.isNotEmpty())
                        builder.a("orgId", viewModel.dataSource.orgId)
                    if (headers != null) {
                        for ((key, value) in headers) {
                            builder.a(key, value)
                        }
                    }
                    // Every occurrence of "file" in the photo URL is rewritten to "file/download"
                    // before Glide loads it with the built headers.
                    assignee.setGlideUrl(GlideUrl(photoURL.replace("file", "file/download"), builder.build()))
                } else {
                    assignee.setPhotoUrl(null)
                    assignee.setGlideUrl(null)
                }
                assignee.setName("${ticket.assignee?.firstName?.trim()} ${ticket.assignee?.lastName?.trim()}")
                if (ticket.team != null) {
                    team.visibility = View.VISIBLE
                    bindAvatar(team, R.drawable.zd_ic_team_logo, ticket.team?.name ?: "")
                } else
                    team.visibility = View.GONE

                assignee.requestLayout()
                team.requestLayout()
            }
        } else if (ticket.team != null) {
            // A ticket with a team but no assignee shows the team name and team logo in the
            // assignee slot. The separate team view is hidden.
            assignee.setShowNameWithImage(true)
            updateAssigneeViews(photoUrl = null, headerGlideUrl = null,
                name = ticket.team?.name ?: "", teamViewVisibility = View.GONE,
                defaultDrawable = R.drawable.zd_ic_team_logo)
        } else {
            // With neither assignee nor team, the unassigned drawable is shown with no name.
            updateAssigneeViews(photoUrl = null, headerGlideUrl = null,
                name = null, teamViewVisibility = View.GONE,
                defaultDrawable = R.drawable.z_ch_unassigned)
        }
    }

    private fun bindAvatar(view: ZDCircularImageView, @DrawableRes placeHolder: Int, name: String) {
        view.setDrawable(placeHolder)
        view.setName(name)
    }

    private fun updateAssigneeViews(photoUrl: String?, headerGlideUrl: GlideUrl?, name: String?,
                                    teamViewVisibility: Int, @DrawableRes defaultDrawable: Int) {
        assignee.run {
            setPhotoUrl(photoUrl)
            setGlideUrl(headerGlideUrl)
            setName(name)
        }
        team.visibility = teamViewVisibility
        assignee.setDrawable(defaultDrawable)
        assignee.requestLayout()
        team.requestLayout()
    }

    private fun bindContact(contact: ZDContact?) {
        contact?.let {
            // A null first name becomes "", and trim then drops the leading space. For example,
            // null and "Doe" gives "Doe".
            contact_name.text = "${it.firstName ?: ""} ${it.lastName}".trim()
            it.account?.accountName?.let { accountName ->
                account_name.text = ".  $accountName"
            }
        }
    }

    private fun bindCreatedTime(createdTime: String?) {
        created_time.text = formatCreatedTime(createdTime)
    }

    @Suppress("DEPRECATION")
    private fun updateChannel(lastThread: ZDLastThread?, channel: String?) {
        if (!isCustomChannel(channel)) {
            channel_name.background = null
            channel_name.visibility = View.INVISIBLE
            channel_ring.visibility = View.INVISIBLE
            channel_logo.visibility = View.VISIBLE
            // A null or empty ticket channel becomes "", and contains("") is always true, so any
            // last thread then supplies the icon. Otherwise the last thread's icon is used only
            // when its channel contains the ticket channel, ignoring case.
            if (lastThread != null && (lastThread.channel ?: "").toLowerCase().contains((channel ?: "").toLowerCase())) {
                setChannelIcon(channel_logo, lastThread.channel ?: "other", lastThread.isDraft, lastThread.isForward ?: false, lastThread.direction)
                return
            }
            setChannelIcon(channel_logo, channel ?: "other", false, false, "")
        } else {
            channel_name.visibility = View.VISIBLE
            channel_ring.visibility = View.VISIBLE
            channel_logo.visibility = View.INVISIBLE
            // A blank custom channel leaves the channel text as it was.
            if (!channel.isNullOrEmpty() && !channel.isBlank()) {
                channel_name.text = getChannelDisplayText(channel)
            }
        }
    }

    private fun loadDataSource(bundle: Bundle?) {
        viewModel.setDataSource(bundle?.getParcelable("dataSource") ?: ZDTicketDataSource())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        loadDataSource(savedInstanceState ?: arguments)
        viewModel.dataSource.themeRes
        return inflateView(layoutRes, inflater, container)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindTicketFields()
        observeViewModel()
        setupClickListeners()
        val ticketDetail = viewModel.dataSource.ticketDetail
        if (ticketDetail != null)
            renderTicket(ticketDetail)
        else
            viewModel.loadTicketDetail()
        // The latest thread is loaded only when a mail config exists and no thread was restored
        // with the data source.
        if (viewModel.dataSource.mailConfig != null && viewModel.dataSource.latestThread == null)
            viewModel.loadLatestThread()
    }

    override fun onResume() {
        super.onResume()
        // This runs after onActivityCreated, so it hides the loader that bindTicketFields may have
        // shown. From here on the loading, error and update observers toggle it.
        loader.visibility = View.GONE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("dataSource", viewModel.dataSource as Parcelable)
    }

    private fun setupClickListeners() {
        reply.setOnClickListener {
            val bottomSheetDialog = zdGetBottomSheet()
            // With no latest thread, the item listener gets an empty ZDThreadDetail. The action
            // list itself is still built from the nullable thread.
            val latestThread = viewModel.dataSource.latestThread ?: ZDThreadDetail()
            showBottomSheet(bottomSheetDialog,
                createBottomSheetAdapter(this, "",
                    getThreadActions(viewModel.dataSource.ticketDetail, viewModel.dataSource.latestThread,
                        viewModel.dataSource.ticketAbility, viewModel.latestPost) { getString(it) },
                    getConversationItemListener(bottomSheetDialog, latestThread)
                ))
        }
        comment.setOnClickListener {
            viewModel.dataSource.ticketDetail?.let { ticketDetail ->
                resolveInterface()?.onTicketAction(TicketActions.COMMENT.type, ticketDetail, null, viewModel.dataSource.currentUser)
            }
        }
        more_action.setOnClickListener(ActionMenuClickListener(this))

        property.setOnClickListener {
            viewModel.dataSource.ticketDetail?.let { ticketDetail ->
                resolveInterface()?.onTicketAction(TicketActions.TICKET_PROPERTY.type, ticketDetail, null, null)
            }
        }

        llSomethingWentWrong.setOnClickListener {
            rlSomethingWentWrong.visibility = View.GONE
            viewModel.loadTicketDetail()
        }
    }

    private fun setupConversationFragment() {
        conversation_wrapper.visibility = View.VISIBLE
        // The child fragment is looked up by tag, so a recreated parent reuses the existing
        // conversation view instead of adding a second one. Both branches assign conversationView.
        if (childFragmentManager.findFragmentByTag("conversation_view") == null) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            conversationView = ZDConversationView.newInstance(viewModel.dataSource.orgId, viewModel.dataSource.ticketId)
            val config = ZDConversationConfig.Builder()
                .setTicketAbility(viewModel.dataSource.ticketAbility)
                .setChannelList(viewModel.config.channelList)
                .build()
            conversationView.setConversationConfig(config)
            conversationView.setSharedData(getSharedData())
            fragmentTransaction.c(R.id.conversation_wrapper, conversationView, "conversation_view").addToBackStack("conversation_view")
            fragmentTransaction.j()
        } else {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            conversationView = childFragmentManager.findFragmentByTag("conversation_view") as ZDConversationView
            fragmentTransaction.z(conversationView)
            fragmentTransaction.j()
        }
    }

    private fun bindCommentVisibility() {
        comment.visibility = if (viewModel.dataSource.ticketAbility.canComment) View.VISIBLE else View.GONE
    }

    private fun updateMoreActionVisibility() {
        val ticketActions = getMoreActions(viewModel.dataSource, requireContext())
        // More actions shows only when the ability allows it and at least one action is available.
        more_action.visibility = if (viewModel.dataSource.ticketAbility.moreAction && ticketActions.isNotEmpty())
            View.VISIBLE
        else
            View.GONE
    }

    private fun updateReplyVisibility() {
        reply.visibility = if (viewModel.dataSource.ticketAbility.canReply) View.VISIBLE else View.GONE
    }

    private fun renderTicket(ticket: ZDTicketDetail) {
        stencil.visibility = View.GONE
        // The channel group is only ever hidden here, never shown again, when the detail has no
        // channel.
        if (ticket.channel == null)
            channel_group.visibility = View.GONE
        bindTicketNumber(ticket.ticketNumber)
        bindCreatedTime(ticket.createdTime)
        bindSubject(ticket.subject)
        bindToolbarTitle(ticket.ticketNumber, ticket.subject)

        setupCollapsingTitle(appbar, toolbar_text)
        bindAssignee(ticket)
        bindContact(ticket.contact)
        bindStatus(ticket.status)
        bindDueDate(ticket)
        updateReplyVisibility()
        bindCommentVisibility()
        updateMoreActionVisibility()
        setupConversationSpinner(ticket)
        setupConversationFragment()
    }

    private fun requestRefresh() {
        viewModel.loadLatestThread()
    }

    private fun bindToolbarTitle(ticketNumber: String?, subject: String?) {
        toolbar_text.text = "#$ticketNumber $subject"
    }

    @Suppress("DEPRECATION")
    private fun observeViewModel() {
        viewModel.loading.observe(this,
            Observer {
                it?.let { loader.visibility = if (it) View.VISIBLE else View.GONE }
            })

        viewModel.toastMessage.observe(this,
            Observer {
                it?.let {
                    showToast(requireContext(), getString(it))
                    loader.visibility = View.GONE
                }
            })
        viewModel.errorMessage.observe(this, Observer {
            it?.let {
                showSnackbar(this, it)
                loader.visibility = View.GONE
            }
        })
        viewModel.latestThreadUpdated.observe(this, Observer {
            viewModel.dataSource.latestThreadForLogo?.let { latestThreadForLogo ->
                val thread = ZDLastThread()
                thread.channel = latestThreadForLogo.channel
                thread.direction = latestThreadForLogo.direction
                // The status comparison with "DRAFT" ignores case, so "draft" and "Draft" both
                // count as a draft.
                thread.isDraft = latestThreadForLogo.status.toLowerCase() == "DRAFT".toLowerCase()
                thread.isForward = latestThreadForLogo.isForward
                // Draft threads update the channel icon only on Email tickets. Non-draft threads
                // always do.
                if (viewModel.dataSource.ticketDetail?.channel == "Email" || !thread.isDraft) {
                    updateChannel(thread, viewModel.dataSource.ticketDetail?.channel ?: "")
                }
            }
        })
        viewModel.ticketDetailUpdated.observe(this,
            Observer {
                it?.let {
                    // The view model is told of the update before rendering. Nothing renders if
                    // the detail is still null, but the loader is hidden either way.
                    viewModel.dataSource.ticketDetail?.let { ticketDetail ->
                        viewModel.onTicketDetailUpdated()
                        renderTicket(ticketDetail)
                        updateReplyIconFor(viewModel.dataSource.latestThread)
                    }
                }
                loader.visibility = View.GONE
            })

        viewModel.conversationAction.observe(this,
            Observer {
                it?.let { event ->
                    if (event.action == "DELETE") {
                        // conversationView is assigned only once renderTicket has set up the
                        // conversation fragment, so deletes before that only trigger a refresh.
                        if (::conversationView.isInitialized) {
                            conversationView.removeConversation(event.conversation)
                        }
                        requestRefresh()
                    } else if (event.action == "POST") {
                        refreshConversation(event.conversation)
                        resolveConversationInterface()?.onThreadUpdated()
                    }
                }
            })
        viewModel.statusMapping.observe(this, StatusMappingObserver)
        viewModel.latestThread.observe(this, Observer {
            updateReplyIconFor(it)
        })
        viewModel.somethingWentWrong.observe(this, Observer {
            if (it.isTrue)
                rlSomethingWentWrong.visibility = View.VISIBLE
        })
    }

    private fun updateDueDate(dueDate: String?, @StringRes stringId: Int) {
        due_date.text = getString(stringId)
        due_date_value.run {
            if (dueDate != null) {
                text = formatDueDate(context, dueDate, false)
                bindDueDateColor(this, getTimeInMillis(dueDate))
            } else
                text = getString(R.string.zd_no_due_date)
        }

        val clickListener = DueDatePickerClickListener(due_date_value, this, dueDate)

        due_date.setOnClickListener(clickListener)
        due_date_value_layout.setOnClickListener(clickListener)
        drop_down_due_date.visibility = if (viewModel.dataSource.ticketAbility.editDueDate)
            View.VISIBLE
        else
            View.GONE

        // The lock shows for shared or spam tickets, independent of editDueDate.
        due_date_lock_icon.visibility = if (viewModel.dataSource.ticketAbility.isSharedTicket || viewModel.dataSource.ticketAbility.isSpam)
            View.VISIBLE
        else View.GONE
    }

    private fun bindDueDateColor(dueDate: TextView, dateTimeInMillis: Long) {
        dueDate.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (!isOverdue(dateTimeInMillis))
                    R.color.zd_text_secondary
                else R.color.zd_overdue_color
            )
        )
    }

    private fun resolveConversationInterface(): ZDConversationView.Companion.ZDConversationInterface? {
        return when {
            // A listener on the activity takes precedence over one on the parent fragment.
            // requireActivity throws if the fragment is not attached.
            requireActivity() is ZDConversationView.Companion.ZDConversationInterface -> activity as ZDConversationView.Companion.ZDConversationInterface
            parentFragment is ZDConversationView.Companion.ZDConversationInterface -> parentFragment as ZDConversationView.Companion.ZDConversationInterface
            else -> null
        }
    }

    private fun resolveInterface(): ZDTicketDetailInterface? {
        return when {
            requireActivity() is ZDTicketDetailInterface -> activity as ZDTicketDetailInterface
            parentFragment is ZDTicketDetailInterface -> parentFragment as ZDTicketDetailInterface
            else -> null
        }
    }

    private fun handleConversationAction(@StringRes stringId: Int, conversation: ZDConversation?) {
        if (stringId == R.string.zd_delete_thread || stringId == R.string.zd_discard_draft) {
            val bottomSheetDialog = zdGetBottomSheet()
            showConfirmationSheet(this, bottomSheetDialog, createDeleteOptionsForConversation(bottomSheetDialog, conversation)) { showLoader() }
        } else if (stringId == R.string.zd_resend_thread || stringId == R.string.zd_send_draft) {
            showLoader()
            // The conversation must be a ZDThreadDetail with at least one action whose method is
            // "POST". Otherwise the cast or first() throws.
            val postAction = (conversation as ZDThreadDetail).actions.filter { it.method == "POST" }.first()
            viewModel.performThreadAction(conversation, postAction)
        }
    }

    fun refreshConversation(conversation: ZDConversation) {
        if (::conversationView.isInitialized) {
            conversationView.updateConversation(conversation)
        }
        if (conversation.type == "thread")
            requestRefresh()
    }

    @Suppress("DEPRECATION")
    private fun updateConversationSpinner(displayValue: String, type: ZDConversationView.CONVERSATION) {
        conversation_spinner.text = displayValue.toUpperCase()
        selectConversationType(type)
    }

    private fun bindClosedTime(closedTime: String?) {
        due_date_value.text = closedTime
        drop_down_due_date.visibility = View.GONE
    }

    private fun selectConversationType(conversationType: ZDConversationView.CONVERSATION) {
        conversationView.changeConversationType(conversationType)
    }

    private fun updateReplyIconFor(thread: ZDThreadDetail?) {
        val actions = getThreadActions(viewModel.dataSource.ticketDetail, thread,
            viewModel.dataSource.ticketAbility, viewModel.latestPost) { getString(it) }
        if (actions.isNotEmpty()) {
            // The first available thread action decides the reply icon. Ids outside this list fall
            // back to the reply-all icon.
            reply.setImageResource(when (actions.first().id) {
                R.string.zd_post_reply -> R.drawable.zd_ticket_reply
                R.string.zd_edit_draft -> R.drawable.zd_ticket_edit_draft
                R.string.zd_reply_all -> R.drawable.zd_ticket_reply_all
                R.string.zd_forward -> R.drawable.zd_ticket_forword
                else -> R.drawable.zd_ticket_reply_all
            })
        }
    }

    fun updateConfig(config: ZDTicketDetailConfig) {
        // While attached, the new config is applied and the detail reloaded at once. Before that,
        // it is only stored in arguments for the lazy view model to read.
        if (isAdded) {
            viewModel.setConfig(config)
            viewModel.loadTicketDetail()
        } else {
            arguments?.putParcelable("configuration", config)
        }
    }

    private fun zdGetBottomSheet(): BottomSheetDialog {
        return BottomSheetDialog(requireContext())
    }

    fun updateStatus(status: String) {
        viewModel.updateTicket(hashMapOf("status" to status), R.string.zd_status_updated_info)
        loader?.visibility = View.VISIBLE
    }

    override fun onConversationUpdated(conversationType: String, action: String, status: String) {
        // Nothing is updated before the ticket detail has loaded.
        val ticketDetail: ZDTicket = viewModel.dataSource.ticketDetail ?: return
        // Keep the thread and comment counts in line with the change
        when (conversationType) {
            "comment" -> {
                // A comment count of 0 with "DELETED" gives -1, which the check below clamps back
                // to 0. "UPDATED" leaves the count as it is, and every other action string adds 1.
                ticketDetail.commentCount = ticketDetail.commentCount + when (action) {
                    "DELETED" -> -1
                    "UPDATED" -> 0
                    else -> 1
                }
                if (ticketDetail.commentCount < 0)
                    ticketDetail.commentCount = 0
            }
            "thread" -> {
                ticketDetail.threadCount = ticketDetail.threadCount + when (action) {
                    "DELETED" -> -1
                    "UPDATED" -> 0
                    else -> 1
                }
                if (ticketDetail.threadCount < 0)
                    ticketDetail.threadCount = 0
                // Only thread changes refresh the latest thread, because the reply icon and
                // channel logo depend on it.
                requestRefresh()
            }
        }
        // The spinner is rebuilt so that its titles carry the adjusted counts.
        setupConversationSpinner(ticketDetail)
        if (conversationView.isConversationEmpty())
            onNoContent()
        else
            onSuccess()
    }

    override fun onThreadUpdated() {
        requestRefresh()
    }

    override fun onNoContent() {
        // The message follows the current filter: 1 is threads, 2 is comments and anything else is
        // all conversations.
        no_content?.text = getString(when (viewModel.dataSource.conversationCurrentFilter) {
            1 -> R.string.zd_no_thread_available
            2 -> R.string.zd_no_comment_available
            else -> R.string.zd_no_conversation_available
        })
        no_content?.visibility = View.VISIBLE
        loader.visibility = View.GONE
    }

    override fun onFailure(exception: ZDBaseException) {}

    override fun onSuccess() {
        no_content?.visibility = View.GONE
        loader.visibility = View.GONE
    }

    override fun onConversationAction(action: String, conversation: ZDConversation?) {
        viewModel.dataSource.ticketDetail?.let { ticketDetail ->
            resolveInterface()?.onTicketAction(action, ticketDetail, conversation, viewModel.dataSource.currentUser)
        }
    }

    enum class ZDTicketDetailsSubTab {
        CONVERSATION,
        THREAD,
        COMMENT
    }

    private fun setupConversationSpinner(ticketDetail: ZDTicket) {
        conversation_spinner.visibility = View.VISIBLE
        conversation_icon.visibility = View.VISIBLE
        val dropDowns = buildConversationFilters(ticketDetail)
        // conversationCurrentFilter indexes dropDowns, so it must stay within 0..2 (0
        // conversation, 1 thread, 2 comment). onNoContent and the spinner listener use the same
        // numbering.
        conversation_spinner.text = dropDowns[viewModel.dataSource.conversationCurrentFilter].title.toUpperCase(getLocale())

        conversation_spinner.setOnClickListener {
            val currentConv = dropDowns[viewModel.dataSource.conversationCurrentFilter].title
            val bottomSheetDialog = zdGetBottomSheet()
            showBottomSheet(bottomSheetDialog, createBottomSheetAdapter(this, currentConv, dropDowns, object : ItemSelectListener {
                override fun onItemSelected(item: BottomSheetItem) {
                    // The loader is shown before the filter switch, and onSuccess or onNoContent
                    // hides it.
                    loader.visibility = View.VISIBLE
                    when (item.id) {
                        R.string.zd_conversation -> {
                            viewModel.dataSource.conversationCurrentFilter = 0
                            updateConversationSpinner(item.title, ZDConversationView.CONVERSATION.CONVERSATION)
                        }
                        R.string.zd_thread -> {
                            viewModel.dataSource.conversationCurrentFilter = 1
                            updateConversationSpinner(item.title, ZDConversationView.CONVERSATION.THREAD)
                        }
                        R.string.zd_comment -> {
                            viewModel.dataSource.conversationCurrentFilter = 2
                            updateConversationSpinner(item.title, ZDConversationView.CONVERSATION.COMMENT)
                        }
                    }
                    bottomSheetDialog.dismiss()
                }
            }))
        }
    }

    private fun buildConversationFilters(ticketDetail: ZDTicket): ArrayList<BottomSheetItem> {
        val dropDowns = arrayListOf<BottomSheetItem>()
        conversation_spinner.run {
            // The conversation entry shows threads plus comments, for example 3 threads and 2
            // comments give 5.
            dropDowns.add(BottomSheetItem(R.string.zd_conversation, context.getString(R.string.zd_conversation, ticketDetail.threadCount + ticketDetail.commentCount), R.drawable.zd_ic_conversation))
            dropDowns.add(BottomSheetItem(R.string.zd_thread, context.getString(R.string.zd_thread, ticketDetail.threadCount), R.drawable.zd_ic_thread))
            dropDowns.add(BottomSheetItem(R.string.zd_comment, context.getString(R.string.zd_comment, ticketDetail.commentCount), R.drawable.zd_ic_comment))
        }
        return dropDowns
    }

    private fun createDeleteOptionsForConversation(bottomSheetDialog: BottomSheetDialog, conversation: ZDConversation?) =
        viewModel.getDeleteConversationSheet({ id -> getString(id) }, DeleteConversationAction(conversation),
            { bottomSheetDialog.dismiss() })

    private fun getConversationItemListener(bottomSheetDialog: BottomSheetDialog, conversation: ZDConversation): ItemSelectListener {
        return object : ItemSelectListener {
            override fun onItemSelected(item: BottomSheetItem) {
                viewModel.dataSource.ticketDetail?.let { ticketDetail ->
                    // Non-email threads without recipients cannot be sent or resent as they are
                    val canSend = if (conversation is ZDThreadDetail && conversation.channel != "EMAIL")
                        !conversation.to.isNullOrEmpty()
                    else true
                    // A draft that cannot be sent as it is gets opened for editing instead.
                    if (!canSend && item.id == R.string.zd_send_draft) {
                        resolveInterface()?.onTicketAction(
                            getTicketActionMap()[R.string.zd_edit_draft]?.type ?: "",
                            ticketDetail, conversation,
                            viewModel.dataSource.currentUser
                        )
                        handleConversationAction(R.string.zd_edit_draft, conversation)
                    } else if (!canSend && item.id == R.string.zd_resend_thread) {
                        // A thread that cannot be resent as it is is not acted on; only a toast is
                        // shown.
                        showToast(requireContext(), getString(R.string.zd_something_went_wrong))
                    } else {
                        resolveInterface()?.onTicketAction(
                            getTicketActionMap()[item.id]?.type ?: "",
                            ticketDetail,
                            if (conversation.id.isNotEmpty()) conversation else null,
                            viewModel.dataSource.currentUser
                        )
                        handleConversationAction(item.id, conversation)
                    }
                    bottomSheetDialog.dismiss()
                }
            }
        }
    }

    private fun createSpamOptions(bottomSheetDialog: BottomSheetDialog, ticketDetail: ZDTicketDetail) =
        viewModel.getSpamTicketSheet({ id -> getString(id) }, {
            resolveInterface()?.onTicketAction(TicketActions.TICKET_SPAMMED.type, ticketDetail, null, viewModel.dataSource.currentUser)
        }, { bottomSheetDialog.dismiss() })

    private fun createCloseOptions(bottomSheetDialog: BottomSheetDialog, ticketDetail: ZDTicketDetail) =
        viewModel.getCloseTicketSheet({ id -> getString(id) }, {
            resolveInterface()?.onTicketAction(TicketActions.TICKET_CLOSED.type, ticketDetail, null, viewModel.dataSource.currentUser)
        }, { bottomSheetDialog.dismiss() })

    private fun createDeleteOptions(bottomSheetDialog: BottomSheetDialog, ticketDetail: ZDTicketDetail) =
        viewModel.getDeleteTicketSheet({ id -> getString(id) }, {
            resolveInterface()?.onTicketAction(TicketActions.TICKET_DELETED.type, ticketDetail, null, viewModel.dataSource.currentUser)
        }, { bottomSheetDialog.dismiss() })
}
