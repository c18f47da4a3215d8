/*
 * Shows one ticket's detail screen: a header with number, subject, status, due date, assignee,
 * contact and channel icon, a child conversation list, and bottom sheets for replies, status
 * changes and ticket actions. The data source arrives as a parcelable under "dataSource" in the
 * arguments or saved state and is placed on the view model in onCreateView. onActivityCreated then
 * binds a preview from the config's ticket, subscribes to the view model's LiveData, wires clicks,
 * and either renders a cached detail or asks the view model to load one. User choices go to the
 * host activity or parent fragment through ZDTicketDetailInterface, while status and due-date
 * edits go through viewModel.updateTicket. The nested listener classes reach back into the
 * fragment through viewModelOf and the companion helpers.
 */
package com.zoho.desk.ticket.ticketdetail

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import app.resources2.IdRes
import app.resources2.StringResources
import app.ticket.util.BottomSheetItem
import app.ticket.util.ItemSelectListener
import app.ticket.util.formatIsoDate
import app.ticket.util.parseDate
import com.zoho.desk.provider.statusmapping.ZDStatusMappingList
import com.zoho.desk.provider.threads.ZDConversation
import com.zoho.desk.provider.tickets.ZDTicketDetail
import java.util.Calendar
import ticket.detail.buildTicketActions
import ticket.detail.createListSheet
import ticket.detail.showDeleteSheet
import ticket.detail.showSheet
import ticket.detail.showSpamSheet
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.desk.image.ZDCircularImageView
import com.zoho.desk.provider.agents.ZDAgentDetail
import com.zoho.desk.provider.attachments.ZDAttachment
import com.zoho.desk.provider.contacts.ZDContact
import com.zoho.desk.provider.exceptions.ZDBaseException
import com.zoho.desk.provider.threads.ZDThreadDetail
import com.zoho.desk.provider.tickets.ZDLastThread
import com.zoho.desk.provider.tickets.ZDTicket
import com.zoho.desk.provider.utils.STATUS_TYPE
import com.zoho.desk.ticket.conversation.ZDConversationConfig
import com.zoho.desk.ticket.conversation.ZDConversationView
import com.zoho.desk.ticket.utils.TicketActions
import com.zoho.desk.ticket.utils.ZDTicketDetailConfig
import com.zoho.ask.zia.search.R
import androidx.lifecycle.ViewModelProvider
import android.widget.ImageView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import base.BaseFragment2
import ticket.detail.TicketDetailViewModel
import ticket.detail.buildConversationActions
import ticket.detail.buildStatusOptions
import ticket.detail.statusTimeText
import ticket.detail.bindHeaderAnimation
import app.ticket.util.formatCreatedTime
import app.ticket.util.formatRelativeDate
import app.ticket.util.isPastTime
import app.ticket.util.isUnknownChannel
import app.ticket.util.setChannelIcon
import app.ui.helpers.AppUtils
import app.ui.helpers.withAuthHeaders
import app.conversation.actionMap
import com.zoho.desk.image.getBgCircularGradientDrawable
import util.isTrue

/**
 * Implements ConversationInterface so the child ZDConversationView can report count changes, empty
 * lists and per-conversation actions back to this screen.
 */
class ZDTicketDetailFragment : BaseFragment2(), ZDConversationView.Companion.ConversationInterface {


    /**
     * Created on first access, so the "configuration" argument must already be in place by then;
     * updateConfig writes to that same key while the fragment is detached, and an empty
     * ZDTicketDetailConfig is used when none was given.
     */
    private val viewModel: TicketDetailViewModel by lazy {
        ViewModelProvider(this).get(TicketDetailViewModel::class.java).apply {
            ticketDetailConfig = arguments?.getParcelable<ZDTicketDetailConfig>("configuration") ?: ZDTicketDetailConfig()
        }
    }

    companion object {

        /**
         * These forwarders let the nested static listener classes, which hold only a fragment
         * reference, build the confirmation options for spam, delete and close.
         */
        fun createSpamOptionsFor(fragment: ZDTicketDetailFragment, bottomSheetDialog: BottomSheetDialog, ticketDetail: ZDTicketDetail) =
            fragment.createSpamOptions(bottomSheetDialog, ticketDetail)

        fun createDeleteOptionsFor(fragment: ZDTicketDetailFragment, bottomSheetDialog: BottomSheetDialog, ticketDetail: ZDTicketDetail) =
            fragment.createDeleteOptions(bottomSheetDialog, ticketDetail)

        fun createCloseOptionsFor(fragment: ZDTicketDetailFragment, bottomSheetDialog: BottomSheetDialog, ticketDetail: ZDTicketDetail) =
            fragment.createCloseOptions(bottomSheetDialog, ticketDetail)
        @LayoutRes
        private val layoutRes: Int = R.layout.zd_fragment_ticket_detail

        /**
         * Same as newInstanceWithTheme with no theme resource.
         */
        fun newInstance(orgId: String, departmentId: String, ticketId: String): ZDTicketDetailFragment {
            return newInstanceWithTheme(orgId, departmentId, ticketId, null)
        }

        /**
         * Packs the ids and optional theme into a ZDTicketDataSource under "dataSource", the key
         * that loadDataSource reads back and onSaveInstanceState writes again.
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
         * Contract for the host; resolveInterface checks the activity first and the parent
         * fragment second, and every callback is skipped when neither implements it.
         */
        interface ZDTicketDetailInterface {

            /**
             * The old status comes from the config's ticket (empty when absent) and the new one is
             * the display value of the picked sheet item.
             */
            fun onStatusChanged(oldStatus: String, newStatus: String)

            fun openAttachment(attachmentList: ArrayList<ZDAttachment>, position: Int)

            /**
             * The conversation is null for ticket-level actions such as comment, property, spam,
             * close and delete.
             */
            fun onTicketAction(action: String, ticket: ZDTicketDetail, conversation: ZDConversation?, currentAssigneeDetail: ZDAgentDetail?)
        }

    }

    /**
     * Assigned only in setupConversationFragment; refreshConversation and the draft-delete
     * observer check isInitialized before touching it.
     */
    private lateinit var conversationView: ZDConversationView

    /**
     * Gives the nested listener classes access to the private view model.
     */
    internal fun viewModelOf(): TicketDetailViewModel = viewModel

    // Views of zd_fragment_ticket_detail (formerly Kotlin synthetic properties).
    private val stencil: View get() = requireView().findViewById(R.id.stencil)
    /**
     * Each getter runs requireView().findViewById on every access, so nothing is cached, and any
     * access while the fragment has no view throws IllegalStateException.
     */
    private val appbar: AppBarLayout get() = requireView().findViewById(R.id.appbar)
    private val toolbar_text: TextView get() = requireView().findViewById(R.id.toolbar_text)
    private val loader: ProgressBar get() = requireView().findViewById(R.id.loader)
    private val ticket_number: TextView get() = requireView().findViewById(R.id.ticket_number)
    private val status_value: TextView get() = requireView().findViewById(R.id.status_value)
    private val status_value_layout: View get() = requireView().findViewById(R.id.status_value_layout)
    private val status_layout: View get() = requireView().findViewById(R.id.status_layout)
    private val drop_down_status: ImageView get() = requireView().findViewById(R.id.drop_down_status)
    private val lock_icon: ImageView get() = requireView().findViewById(R.id.lock_icon)
    private val subject: TextView get() = requireView().findViewById(R.id.subject)
    private val assignee: ZDCircularImageView get() = requireView().findViewById(R.id.assignee)
    private val team: ZDCircularImageView get() = requireView().findViewById(R.id.team)
    private val contact_name: TextView get() = requireView().findViewById(R.id.contact_name)
    private val account_name: TextView get() = requireView().findViewById(R.id.account_name)
    private val created_time: TextView get() = requireView().findViewById(R.id.created_time)
    private val channel_name: TextView get() = requireView().findViewById(R.id.channel_name)
    private val channel_ring: ImageView get() = requireView().findViewById(R.id.channel_ring)
    private val channel_logo: ImageView get() = requireView().findViewById(R.id.channel_logo)
    private val reply: ImageView get() = requireView().findViewById(R.id.reply)
    private val comment: ImageView get() = requireView().findViewById(R.id.comment)
    private val more_action: ImageView get() = requireView().findViewById(R.id.more_action)
    private val property: ImageView get() = requireView().findViewById(R.id.property)
    private val llSomethingWentWrong: View get() = requireView().findViewById(R.id.llSomethingWentWrong)
    private val rlSomethingWentWrong: View get() = requireView().findViewById(R.id.rlSomethingWentWrong)
    private val conversation_wrapper: View get() = requireView().findViewById(R.id.conversation_wrapper)
    private val channel_group: View get() = requireView().findViewById(R.id.channel_group)
    private val due_date: TextView get() = requireView().findViewById(R.id.due_date)
    private val due_date_value: TextView get() = requireView().findViewById(R.id.due_date_value)
    private val due_date_value_layout: View get() = requireView().findViewById(R.id.due_date_value_layout)
    private val drop_down_due_date: ImageView get() = requireView().findViewById(R.id.drop_down_due_date)
    private val due_date_lock_icon: ImageView get() = requireView().findViewById(R.id.due_date_lock_icon)
    private val no_content: TextView get() = requireView().findViewById(R.id.no_content)
    private val conversation_spinner: TextView get() = requireView().findViewById(R.id.conversation_spinner)
    private val conversation_icon: ImageView get() = requireView().findViewById(R.id.conversation_icon)

    /**
     * Fills the header from the lighter ticket in the config so something shows before the full
     * detail loads; reply, comment and more-action visibility and the conversation list are set
     * only later, in renderTicket.
     */
    private fun bindTicketFields() {
        viewModel.ticketDetailConfig.ticket?.let {
            stencil.visibility = View.GONE
            updateChannel(it.lastThread, it.channel)
            bindTicketNumber(it.ticketNumber)
            bindCreatedTime(it.createdTime)
            bindSubject(it.subject)
            bindToolbarTitle(it.ticketNumber, it.subject)

            bindHeaderAnimation(appbar, toolbar_text)
            bindAssignee(it)
            bindContact(it.contact)
            bindStatus(it.status)
            bindDueDate(it)
        }
        // The spinner stays up until a full ticket detail is cached on the data source.
        if (viewModel.ticketDataSource.ticketDetail == null)
            loader.visibility = View.VISIBLE
    }

    private fun bindTicketNumber(ticketNumber: String?) {
        // Prefixes the number with a hash, so "1024" is shown as "#1024".
        ticket_number.text = "#$ticketNumber"
    }

    /**
     * The click listener captures statusValue as it was at bind time and checks the editStatus
     * ability again on every click, while the drop-down and lock icons reflect the ability only at
     * bind time.
     */
    private fun bindStatus(statusValue: String?) {
        status_value.text = statusValue

        val statusClickListener = View.OnClickListener {
            if (viewModel.ticketDataSource.ticketAbility.editStatus) {
                val bottomSheetDialog = getBottomSheet()
                // The current status is passed as the sheet's selected value; the choices come
                // from buildStatusOptions on the shared data source.
                bottomSheetDialog.showSheet(createListSheet(statusValue ?: "", buildStatusOptions(viewModel.ticketDataSource), object : ItemSelectListener {
                    override fun onItemSelected(item: BottomSheetItem) {
                        bottomSheetDialog.dismiss()
                        // The sheet only reports the pick; the actual status change is left to the
                        // host, which can call updateStatus.
                        resolveInterface()?.onStatusChanged(viewModel.ticketDetailConfig.ticket?.status ?: "", item.displayValue.orEmpty())
                    }
                }))
            }
        }
        // Both the value and the surrounding row open the same sheet.
        status_value_layout.setOnClickListener(statusClickListener)
        status_layout.setOnClickListener(statusClickListener)
        // The drop-down arrow and the lock icon are always in opposite states, so exactly one
        // shows.
        drop_down_status.visibility = if (viewModel.ticketDataSource.ticketAbility.editStatus) View.VISIBLE else View.GONE
        lock_icon.visibility = if (viewModel.ticketDataSource.ticketAbility.editStatus) View.GONE else View.VISIBLE
    }

    fun showLoading() {
        loader.visibility = View.VISIBLE
    }

    private fun bindSubject(subjectString: String?) {
        subject.apply {
            text = subjectString
            // A fresh toggle listener is set on each bind, and it starts from whatever maxLines
            // the view has at that moment.
            setOnClickListener(ToggleMaxLinesListener(this))
        }
    }

    /**
     * Open tickets show an editable due date; closed or on-hold tickets show the text from
     * statusTimeText in the same field, and bindClosedTime hides the drop-down arrow.
     */
    private fun bindDueDate(ticket: ZDTicket) {
        if (ticket.statusType != STATUS_TYPE.CLOSED.type && ticket.statusType != STATUS_TYPE.ONHOLD.type)
            updateDueDate(ticket.dueDate, R.string.zd_due_date)
        else bindClosedTime(due_date.statusTimeText(ticket))
    }

    /**
     * Chooses between three cases: an assignee, whose photo is loaded with auth headers and whose
     * team avatar sits beside it; only a team, whose name and logo fill the assignee slot while
     * the team view is hidden; or neither, which shows the unassigned drawable.
     */
    private fun bindAssignee(ticket: ZDTicket) {
        assignee.showNameWithImage = false
        assignee.background = requireContext().getBgCircularGradientDrawable()
        if (ticket.assignee != null) {
            // All binding for the assigned case happens inside this callback, so the views change
            // only once the token and headers have been delivered.
            withAuthHeaders(true) { authToken, headers ->
                val photoURL = ticket.assignee?.photoURL
                // A photo request is built only when both a photo URL and a token exist; otherwise
                // both image sources are cleared so the view falls back to its name or drawable.
                if (photoURL != null && authToken != null) {
                    val builder = LazyHeaders.Builder()
                    builder.addHeader("Authorization", authToken)
                    // The org id header is added only when the id is non-empty.
                    if (viewModel.ticketDataSource.orgId.isNotEmpty())
                        builder.addHeader("orgId", viewModel.ticketDataSource.orgId)
                    if (headers != null) {
                        for ((key, value) in headers) {
                            builder.addHeader(key, value)
                        }
                    }
                    // Every "file" in the URL is replaced by "file/download", so ".../photo/file"
                    // becomes ".../photo/file/download" before Glide fetches it with the collected
                    // headers.
                    assignee.glideUrl = GlideUrl(photoURL.replace("file", "file/download"), builder.build())
                } else {
                    assignee.photoUrl = null
                    assignee.glideUrl = null
                }
                // First and last names are trimmed separately and joined with one space.
                assignee.name = "${ticket.assignee?.firstName?.trim()} ${ticket.assignee?.lastName?.trim()}"
                if (ticket.team != null) {
                    team.visibility = View.VISIBLE
                    bindAvatar(team, R.drawable.zd_ic_team_logo, ticket.team?.name ?: "")
                } else
                    team.visibility = View.GONE

                // Both avatars are laid out again because their image and name fields changed.
                assignee.requestLayout()
                team.requestLayout()
            }
        } else if (ticket.team != null) {
            assignee.showNameWithImage = true
            updateAssigneeViews(photoUrl = null, headerGlideUrl = null,
                name = ticket.team?.name ?: "", teamViewVisibility = View.GONE,
                defaultDrawable = R.drawable.zd_ic_team_logo)
        } else {
            updateAssigneeViews(photoUrl = null, headerGlideUrl = null,
                name = null, teamViewVisibility = View.GONE,
                defaultDrawable = R.drawable.z_ch_unassigned)
        }
    }

    private fun bindAvatar(view: ZDCircularImageView, @DrawableRes placeHolder: Int, name: String) {
        view.drawable = placeHolder
        view.name = name
    }

    /**
     * Sets the assignee avatar's sources, name and placeholder drawable together and the team
     * avatar's visibility, then requests a new layout for both.
     */
    private fun updateAssigneeViews(photoUrl: String?, headerGlideUrl: GlideUrl?, name: String?,
                                    teamViewVisibility: Int, @DrawableRes defaultDrawable: Int) {
        assignee.run {
            this.photoUrl = photoUrl
            this.glideUrl = headerGlideUrl
            this.name = name
        }
        team.visibility = teamViewVisibility
        assignee.drawable = defaultDrawable
        assignee.requestLayout()
        team.requestLayout()
    }

    private fun bindContact(contact: ZDContact?) {
        contact?.let {
            // A null first name becomes empty and trim drops the leading space, so a contact with
            // no first name and last name "Lee" shows as "Lee".
            contact_name.text = "${it.firstName ?: ""} ${it.lastName}".trim()
            // The account name is shown after a dot separator only when the contact has one.
            it.account?.accountName?.let { accountName ->
                account_name.text = ".  $accountName"
            }
        }
    }

    /**
     * A missing time is passed on as an empty string.
     */
    private fun bindCreatedTime(createdTime: String?) {
        created_time.text = formatCreatedTime(createdTime ?: "")
    }

    /**
     * Known channels show a logo and hide the name ring; unknown channels show the raw channel
     * text in a ring instead.
     */
    @Suppress("DEPRECATION")
    private fun updateChannel(lastThread: ZDLastThread?, channel: String?) {
        if (!isUnknownChannel(channel)) {
            channel_name.background = null
            channel_name.visibility = View.INVISIBLE
            channel_ring.visibility = View.INVISIBLE
            channel_logo.visibility = View.VISIBLE
            // The last thread's own icon state (draft, forward, direction) is used only when its
            // channel contains the ticket's channel, ignoring case, so a thread channel "EMAIL"
            // matches a ticket channel "Email".
            if (lastThread != null && (lastThread.channel ?: "").lowercase().contains((channel ?: "").lowercase())) {
                channel_logo.setChannelIcon(lastThread.channel ?: "other", lastThread.isDraft, lastThread.isForward ?: false, lastThread.direction)
                return
            }
            // Otherwise the plain ticket channel icon is drawn with no draft, forward or direction
            // state, and "other" is used when the channel is null.
            channel_logo.setChannelIcon(channel ?: "other", false, false, "")
        } else {
            channel_name.visibility = View.VISIBLE
            channel_ring.visibility = View.VISIBLE
            channel_logo.visibility = View.INVISIBLE
            // A null, empty or blank channel leaves the previous text in place.
            if (!channel.isNullOrEmpty() && !channel.isBlank()) {
                channel_name.text = channel
            }
        }
    }

    /**
     * Falls back to an empty data source when the bundle has none.
     */
    private fun loadDataSource(bundle: Bundle?) {
        viewModel.ticketDataSource = bundle?.getParcelable("dataSource") ?: ZDTicketDataSource()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        loadDataSource(savedInstanceState ?: arguments)
        viewModel.ticketDataSource.themeRes
        return inflateLayout(layoutRes, inflater, container)
    }

    /**
     * Order matters: the preview is bound before observers are attached, and listeners are wired
     * before a render or load so a cached detail shows at once.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindTicketFields()
        observeViewModel()
        setupClickListeners()
        val ticketDetail = viewModel.ticketDataSource.ticketDetail
        if (ticketDetail != null)
            renderTicket(ticketDetail)
        else
            viewModel.loadTicketScreen()
        // The private thread is fetched only when a mail config exists and no latest thread is
        // cached yet.
        if (viewModel.ticketDataSource.mailConfig != null && viewModel.ticketDataSource.latestThread == null)
            viewModel.loadPrivateThread()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onActivityCreated, so this hides the spinner that bindTicketFields
        // may have shown; loadingLiveData can turn it on again.
        loader.visibility = View.GONE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that loadDataSource reads, so a restored fragment keeps its
        // loaded detail, thread and filter.
        outState.putParcelable("dataSource", viewModel.ticketDataSource as Parcelable)
    }

    private fun setupClickListeners() {
        // The action list is built from the cached latest thread, which may be null, while the
        // item listener gets an empty ZDThreadDetail in that case.
        reply.setOnClickListener {
            val bottomSheetDialog = getBottomSheet()
            val latestThread = viewModel.ticketDataSource.latestThread ?: ZDThreadDetail()
            bottomSheetDialog.showSheet(
                createListSheet("",
                    buildConversationActions(viewModel.ticketDataSource.ticketDetail, viewModel.ticketDataSource.latestThread, viewModel.ticketDataSource.ticketAbility, viewModel.isIntegrationChannel()) { getString(it) },
                    getConversationItemListener(bottomSheetDialog, latestThread)
                ))
        }
        // Does nothing until the full ticket detail has loaded.
        comment.setOnClickListener {
            viewModel.ticketDataSource.ticketDetail?.let { ticketDetail ->
                resolveInterface()?.onTicketAction(TicketActions.COMMENT.type, ticketDetail, null, viewModel.ticketDataSource.currentUser)
            }
        }
        more_action.setOnClickListener(ActionMenuClickListener(this))

        property.setOnClickListener {
            viewModel.ticketDataSource.ticketDetail?.let { ticketDetail ->
                resolveInterface()?.onTicketAction(TicketActions.TICKET_PROPERTY.type, ticketDetail, null, null)
            }
        }

        // Retrying hides the error panel and reloads the whole screen.
        llSomethingWentWrong.setOnClickListener {
            rlSomethingWentWrong.visibility = View.GONE
            viewModel.loadTicketScreen()
        }
    }

    /**
     * The child list is added once under the tag "conversation_view" with its configuration; later
     * renders find it by tag, reuse it and only show it, so the configuration is not applied
     * again.
     */
    private fun setupConversationFragment() {
        conversation_wrapper.visibility = View.VISIBLE
        if (childFragmentManager.findFragmentByTag("conversation_view") == null) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            conversationView = ZDConversationView.newInstance(viewModel.ticketDataSource.orgId, viewModel.ticketDataSource.ticketId)
            val config = ZDConversationConfig.ZDConversationConfigBuilder()
                .withTicketAbility(viewModel.ticketDataSource.ticketAbility)
                .withChannelList(viewModel.ticketDetailConfig.channelList)
                .build()
            conversationView.setConfiguration(config)
            // The child is placed inside conversation_wrapper and added to the child back stack
            // under the same tag.
            fragmentTransaction.add(R.id.conversation_wrapper, conversationView, "conversation_view").addToBackStack("conversation_view")
            fragmentTransaction.commit()
        } else {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            conversationView = childFragmentManager.findFragmentByTag("conversation_view") as ZDConversationView
            fragmentTransaction.show(conversationView)
            fragmentTransaction.commit()
        }
    }

    private fun bindCommentVisibility() {
        comment.visibility = if (viewModel.ticketDataSource.ticketAbility.canComment) View.VISIBLE else View.GONE
    }

    private fun updateMoreActionVisibility() {
        val ticketActions = buildTicketActions(viewModel.ticketDataSource, requireContext())
        // The button needs both the moreAction ability and at least one action from
        // buildTicketActions.
        more_action.visibility = if (viewModel.ticketDataSource.ticketAbility.moreAction && ticketActions.isNotEmpty())
            View.VISIBLE
        else
            View.GONE
    }

    private fun updateReplyVisibility() {
        reply.visibility = if (viewModel.ticketDataSource.ticketAbility.canReply) View.VISIBLE else View.GONE
    }

    /**
     * Rebuilds the header from the full ticket detail and adds the ability-based buttons, the
     * filter spinner and the child list; the channel icon is not redrawn here but from
     * bindTicketFields and the thread observer.
     */
    private fun renderTicket(ticket: ZDTicketDetail) {
        stencil.visibility = View.GONE
        // The channel group is only hidden here, never shown again.
        if (ticket.channel == null)
            channel_group.visibility = View.GONE
        bindTicketNumber(ticket.ticketNumber)
        bindCreatedTime(ticket.createdTime)
        bindSubject(ticket.subject)
        bindToolbarTitle(ticket.ticketNumber, ticket.subject)

        bindHeaderAnimation(appbar, toolbar_text)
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

    /**
     * Reloads the private thread, whose result reaches updateReplyIconFor through
     * getLatestThreadLiveData.
     */
    private fun requestRefresh() {
        viewModel.loadPrivateThread()
    }

    private fun bindToolbarTitle(ticketNumber: String?, subject: String?) {
        toolbar_text.text = "#$ticketNumber $subject"
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
     * if the fragment stays.
     */
    @Suppress("DEPRECATION")
    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner,
            Observer {
                // Null values are ignored; otherwise the spinner follows the loading flag.
                it?.let { loader.visibility = if (it) View.VISIBLE else View.GONE }
            })

        viewModel.messageResLiveData.observe(viewLifecycleOwner,
            Observer {
                it?.let {
                    // A success message string resource is shown as a toast and ends any loading
                    // indication.
                    AppUtils.showToast(requireContext(), getString(it))
                    loader.visibility = View.GONE
                }
            })
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                Snackbar.make(requireView(), it, Snackbar.LENGTH_SHORT).show()
                loader.visibility = View.GONE
            }
        })
        // Builds a ZDLastThread from the latest thread so the header icon can show draft, forward
        // and direction state.
        viewModel.combineTicketAndThread().observe(viewLifecycleOwner, Observer {
            viewModel.ticketDataSource.latestThreadForLogo?.let { latestThreadForLogo ->
                val thread = ZDLastThread()
                thread.channel = latestThreadForLogo.channel
                thread.direction = latestThreadForLogo.direction
                // Compares in lower case, so a status of "Draft" or "DRAFT" marks it as a draft.
                thread.isDraft = latestThreadForLogo.status.lowercase() == "DRAFT".lowercase()
                thread.isForward = latestThreadForLogo.isForward
                // For a non-email ticket, a draft thread leaves the current icon unchanged; email
                // tickets update in every case.
                if (viewModel.ticketDataSource.ticketDetail?.channel == "Email" || !thread.isDraft) {
                    updateChannel(thread, viewModel.ticketDataSource.ticketDetail?.channel ?: "")
                }
            }
        })
        viewModel.combineTicketData().observe(viewLifecycleOwner,
            Observer {
                it?.let {
                    // Permissions are refreshed before rendering so the reply, comment and
                    // more-action buttons use the new abilities.
                    viewModel.ticketDataSource.ticketDetail?.let { ticketDetail ->
                        viewModel.updatePermissions()
                        renderTicket(ticketDetail)
                        updateReplyIconFor(viewModel.ticketDataSource.latestThread)
                    }
                }
                // The spinner is hidden even when no detail arrived.
                loader.visibility = View.GONE
            })

        viewModel.draftResultLiveData.observe(viewLifecycleOwner,
            Observer {
                it?.let { event ->
                    if (event.action == "DELETE") {
                        if (::conversationView.isInitialized) {
                            event.conversation?.let { conversationView.deleteConversation(it) }
                        }
                        requestRefresh()
                    } else if (event.action == "POST") {
                        event.conversation?.let { refreshConversation(it) }
                        resolveConversationInterface()?.onThreadUpdated()
                    }
                }
            })
        viewModel.statusMappingLiveData.observe(viewLifecycleOwner, StatusMappingObserver)
        // The reply icon follows the newest thread's first available action.
        viewModel.getLatestThreadLiveData().observe(viewLifecycleOwner, Observer {
            updateReplyIconFor(it)
        })
        viewModel.showErrorLiveData.observe(viewLifecycleOwner, Observer {
            // Only true shows the error panel; the panel is hidden again by the retry click.
            if (it.isTrue)
                rlSomethingWentWrong.visibility = View.VISIBLE
        })
    }

    /**
     * Shows the label, the relative due date or the no-due-date text, and colours the value by
     * whether the date has passed.
     */
    private fun updateDueDate(dueDate: String?, @StringRes stringId: Int) {
        due_date.text = getString(stringId)
        due_date_value.run {
            if (dueDate != null) {
                text = formatRelativeDate(context, dueDate, false)
                bindDueDateColor(this, app.ticket.util.parseDate(dueDate))
            } else
                text = getString(R.string.zd_no_due_date)
        }

        // The listener is attached even without edit rights; the picker itself returns early when
        // editDueDate is false.
        val clickListener = DueDatePickerClickListener(due_date_value, this, dueDate)

        due_date.setOnClickListener(clickListener)
        due_date_value_layout.setOnClickListener(clickListener)
        drop_down_due_date.visibility = if (viewModel.ticketDataSource.ticketAbility.editDueDate)
            View.VISIBLE
        else
            View.GONE

        // The lock icon depends on the shared-ticket and spam flags, not on editDueDate, so both
        // the lock and the arrow can show together.
        due_date_lock_icon.visibility = if (viewModel.ticketDataSource.ticketAbility.isSharedTicket || viewModel.ticketDataSource.ticketAbility.isSpam)
            View.VISIBLE
        else View.GONE
    }

    /**
     * A future time uses the secondary text colour and a past one the overdue colour.
     */
    private fun bindDueDateColor(dueDate: TextView, dateTimeInMillis: Long) {
        dueDate.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (!isPastTime(dateTimeInMillis))
                    R.color.zd_text_secondary
                else R.color.zd_overdue_color
            )
        )
    }

    /**
     * The activity is checked before the parent fragment; requireActivity throws when the fragment
     * is detached.
     */
    private fun resolveConversationInterface(): ZDConversationView.Companion.ConversationInterface? {
        return when {
            requireActivity() is ZDConversationView.Companion.ConversationInterface -> activity as ZDConversationView.Companion.ConversationInterface
            parentFragment is ZDConversationView.Companion.ConversationInterface -> parentFragment as ZDConversationView.Companion.ConversationInterface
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

    /**
     * Delete and discard open a confirmation sheet that shows loading when confirmed; resend and
     * send post the draft at once using its POST action.
     */
    private fun handleConversationAction(@StringRes stringId: Int, conversation: ZDConversation?) {
        if (stringId == R.string.zd_delete_thread || stringId == R.string.zd_discard_draft) {
            val bottomSheetDialog = getBottomSheet()
            showDeleteSheet(bottomSheetDialog, createDeleteOptionsForConversation(bottomSheetDialog, conversation)) { showLoading() }
        } else if (stringId == R.string.zd_resend_thread || stringId == R.string.zd_send_draft) {
            showLoading()
            val postAction = (conversation as ZDThreadDetail).actions.filter { it.method == "POST" }.first()
            viewModel.sendDraft(conversation, postAction)
        }
    }

    /**
     * Updates the child list when it has been created; thread changes also reload the latest
     * thread so the reply icon and logo stay current.
     */
    fun refreshConversation(conversation: ZDConversation) {
        if (::conversationView.isInitialized) {
            conversationView.onConversationUpdated(conversation)
        }
        if (conversation.type == "thread")
            requestRefresh()
    }

    @Suppress("DEPRECATION")
    private fun updateConversationSpinner(displayValue: String, type: ZDConversationView.CONVERSATION) {
        conversation_spinner.text = displayValue.uppercase()
        selectConversationType(type)
    }

    /**
     * Used for closed and on-hold tickets, which cannot pick a due date from the arrow.
     */
    private fun bindClosedTime(closedTime: String?) {
        due_date_value.text = closedTime
        drop_down_due_date.visibility = View.GONE
    }

    /**
     * Reached only from spinner clicks, which are wired in renderTicket just before
     * setupConversationFragment assigns conversationView.
     */
    private fun selectConversationType(conversationType: ZDConversationView.CONVERSATION) {
        conversationView.fetchConversations(conversationType)
    }

    /**
     * The icon follows the first action offered for the thread: an edit-draft first action gives
     * the edit-draft icon, an unmatched id gives the reply-all icon, and an empty list keeps the
     * current icon.
     */
    private fun updateReplyIconFor(thread: ZDThreadDetail?) {
        val actions = buildConversationActions(viewModel.ticketDataSource.ticketDetail, thread, viewModel.ticketDataSource.ticketAbility, viewModel.isIntegrationChannel()) { getString(it) }
        if (actions.isNotEmpty()) {
            reply.setImageResource(when (actions.first().id) {
                R.string.zd_post_reply -> R.drawable.zd_ticket_reply
                R.string.zd_edit_draft -> R.drawable.zd_ticket_edit_draft
                R.string.zd_reply_all -> R.drawable.zd_ticket_reply_all
                R.string.zd_forward -> R.drawable.zd_ticket_forword
                else -> R.drawable.zd_ticket_reply_all
            })
        }
    }

    /**
     * While attached the new config replaces the old and the screen reloads; otherwise it is
     * stored in the arguments, where the lazy view model picks it up, and nothing is stored when
     * there is no arguments bundle.
     */
    fun updateConfig(config: ZDTicketDetailConfig) {
        if (isAdded) {
            viewModel.ticketDetailConfig = config
            viewModel.loadTicketScreen()
        } else {
            arguments?.putParcelable("configuration", config)
        }
    }

    /**
     * A new dialog is made on each call, so every sheet is independent.
     */
    fun getBottomSheet(): BottomSheetDialog {
        return BottomSheetDialog(requireContext())
    }

    /**
     * Shows the spinner right after the update request is issued; the update-info string is passed
     * as its success message.
     */
    fun updateStatus(status: String) {
        viewModel.updateTicket(hashMapOf("status" to status), R.string.zd_status_updated_info)
        loader?.visibility = View.VISIBLE
    }

    /**
     * Adjusts the local counts by -1 for "DELETED", 0 for "UPDATED" and +1 for anything else,
     * clamped at zero, so a comment count of 0 with "DELETED" stays 0. The spinner is then rebuilt
     * with the new counts, and the empty or content state follows the child list.
     */
    override fun onAction(conversationType: String, action: String, status: String) {
        // Nothing changes until a ticket detail has loaded.
        val ticketDetail: ZDTicket = viewModel.ticketDataSource.ticketDetail ?: return
        // Keep the thread and comment counts in line with the change
        when (conversationType) {
            "comment" -> {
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
                // Thread changes also reload the latest thread, which drives the reply icon and
                // channel logo.
                requestRefresh()
            }
        }
        setupConversationSpinner(ticketDetail)
        if (conversationView.isConversationListEmpty())
            onEmpty()
        else
            onSuccess()
    }

    override fun onThreadUpdated() {
        requestRefresh()
    }

    /**
     * The message follows the current filter: 1 gives the no-thread text, 2 the no-comment text,
     * and any other value the general text.
     */
    override fun onEmpty() {
        no_content?.text = getString(when (viewModel.ticketDataSource.conversationCurrentFilter) {
            1 -> R.string.zd_no_thread_available
            2 -> R.string.zd_no_comment_available
            else -> R.string.zd_no_conversation_available
        })
        no_content?.visibility = View.VISIBLE
        loader.visibility = View.GONE
    }

    override fun onError(exception: ZDBaseException) {}

    override fun onSuccess() {
        no_content?.visibility = View.GONE
        loader.visibility = View.GONE
    }

    /**
     * Passes the child's action to the host along with the ticket and current user, once a ticket
     * detail exists.
     */
    override fun onActionSelected(action: String, conversation: ZDConversation) {
        viewModel.ticketDataSource.ticketDetail?.let { ticketDetail ->
            resolveInterface()?.onTicketAction(action, ticketDetail, conversation, viewModel.ticketDataSource.currentUser)
        }
    }

    enum class ZDTicketDetailsSubTab {
        CONVERSATION,
        THREAD,
        COMMENT
    }

    /**
     * The filter index 0, 1 or 2 picks from the list in the order buildConversationFilters creates
     * it, and the click handler reads the index again when clicked; the labels keep the counts
     * from when this ran.
     */
    private fun setupConversationSpinner(ticketDetail: ZDTicket) {
        conversation_spinner.visibility = View.VISIBLE
        conversation_icon.visibility = View.VISIBLE
        val dropDowns = buildConversationFilters(ticketDetail)
        conversation_spinner.text = dropDowns[viewModel.ticketDataSource.conversationCurrentFilter].displayValue.orEmpty().uppercase(AppUtils.getLocale())

        conversation_spinner.setOnClickListener {
            val currentConv = dropDowns[viewModel.ticketDataSource.conversationCurrentFilter].displayValue.orEmpty()
            val bottomSheetDialog = getBottomSheet()
            bottomSheetDialog.showSheet(createListSheet(currentConv, dropDowns, object : ItemSelectListener {
                override fun onItemSelected(item: BottomSheetItem) {
                    loader.visibility = View.VISIBLE
                    // Each id sets the matching filter index and asks the child list for that
                    // type; an unrecognised id changes nothing, though the spinner was already
                    // shown.
                    when (item.id) {
                        R.string.zd_conversation -> {
                            viewModel.ticketDataSource.conversationCurrentFilter = 0
                            updateConversationSpinner(item.displayValue.orEmpty(), ZDConversationView.CONVERSATION.CONVERSATION)
                        }
                        R.string.zd_thread -> {
                            viewModel.ticketDataSource.conversationCurrentFilter = 1
                            updateConversationSpinner(item.displayValue.orEmpty(), ZDConversationView.CONVERSATION.THREAD)
                        }
                        R.string.zd_comment -> {
                            viewModel.ticketDataSource.conversationCurrentFilter = 2
                            updateConversationSpinner(item.displayValue.orEmpty(), ZDConversationView.CONVERSATION.COMMENT)
                        }
                    }
                    bottomSheetDialog.dismiss()
                }
            }))
        }
    }

    /**
     * The order of the three items must match the filter indices 0, 1 and 2; the counts are
     * formatted into the labels, so 3 threads and 2 comments give a conversation label with 5.
     */
    private fun buildConversationFilters(ticketDetail: ZDTicket): ArrayList<BottomSheetItem> {
        val dropDowns = arrayListOf<BottomSheetItem>()
        conversation_spinner.run {
            dropDowns.add(BottomSheetItem(R.string.zd_conversation, context.getString(R.string.zd_conversation, ticketDetail.threadCount + ticketDetail.commentCount), R.drawable.zd_ic_conversation))
            dropDowns.add(BottomSheetItem(R.string.zd_thread, context.getString(R.string.zd_thread, ticketDetail.threadCount), R.drawable.zd_ic_thread))
            dropDowns.add(BottomSheetItem(R.string.zd_comment, context.getString(R.string.zd_comment, ticketDetail.commentCount), R.drawable.zd_ic_comment))
        }
        return dropDowns
    }

    /**
     * Builds the discard confirmation for one conversation; the sheet is dismissed through the
     * callback.
     */
    private fun createDeleteOptionsForConversation(bottomSheetDialog: BottomSheetDialog, conversation: ZDConversation?) =
        viewModel.createDiscardConfirmation({ id -> getString(id) }, ConversationProvider(conversation!!),
            { bottomSheetDialog.dismiss() })

    /**
     * Once a ticket detail exists, non-email threads with no recipients are handled separately:
     * send-draft is redirected to editing the draft and resend shows an error toast. Any other
     * pick goes to the host and then to handleConversationAction.
     */
    private fun getConversationItemListener(bottomSheetDialog: BottomSheetDialog, conversation: ZDConversation): ItemSelectListener {
        return object : ItemSelectListener {
            override fun onItemSelected(item: BottomSheetItem) {
                viewModel.ticketDataSource.ticketDetail?.let { ticketDetail ->
                    // Non-email threads without recipients cannot be sent or resent as they are
                    val canSend = if (conversation is ZDThreadDetail && conversation.channel != "EMAIL")
                        !conversation.to.isNullOrEmpty()
                    else true
                    if (!canSend && item.id == R.string.zd_send_draft) {
                        resolveInterface()?.onTicketAction(
                            actionMap[R.string.zd_edit_draft]?.type ?: "",
                            ticketDetail, conversation,
                            viewModel.ticketDataSource.currentUser
                        )
                        handleConversationAction(R.string.zd_edit_draft, conversation)
                    } else if (!canSend && item.id == R.string.zd_resend_thread) {
                        AppUtils.showToast(requireContext(), getString(R.string.zd_something_went_wrong))
                    } else {
                        // The conversation is passed on only when its id is non-empty; otherwise
                        // the host gets null.
                        resolveInterface()?.onTicketAction(
                            actionMap[item.id]?.type ?: "",
                            ticketDetail,
                            if (conversation.id.isNotEmpty()) conversation else null,
                            viewModel.ticketDataSource.currentUser
                        )
                        handleConversationAction(item.id, conversation)
                    }
                    // The sheet closes only when a ticket detail was present.
                    bottomSheetDialog.dismiss()
                }
            }
        }
    }

    /**
     * When the user confirms, the host is told the ticket was spammed; the dismiss callback closes
     * the sheet.
     */
    internal fun createSpamOptions(bottomSheetDialog: BottomSheetDialog, ticketDetail: ZDTicketDetail) =
        viewModel.createSpamConfirmation({ id -> getString(id) }, {
            resolveInterface()?.onTicketAction(TicketActions.TICKET_SPAMMED.type, ticketDetail, null, viewModel.ticketDataSource.currentUser)
        }, { bottomSheetDialog.dismiss() })

    /**
     * Confirming reports the close action to the host with the current user.
     */
    internal fun createCloseOptions(bottomSheetDialog: BottomSheetDialog, ticketDetail: ZDTicketDetail) =
        viewModel.createCloseConfirmation({ id -> getString(id) }, {
            resolveInterface()?.onTicketAction(TicketActions.TICKET_CLOSED.type, ticketDetail, null, viewModel.ticketDataSource.currentUser)
        }, { bottomSheetDialog.dismiss() })

    /**
     * Confirming reports the delete action to the host with the current user.
     */
    internal fun createDeleteOptions(bottomSheetDialog: BottomSheetDialog, ticketDetail: ZDTicketDetail) =
        viewModel.createDeleteConfirmation({ id -> getString(id) }, {
            resolveInterface()?.onTicketAction(TicketActions.TICKET_DELETED.type, ticketDetail, null, viewModel.ticketDataSource.currentUser)
        }, { bottomSheetDialog.dismiss() })


    // Switches the text between two lines and its full length.
    class ToggleMaxLinesListener(private val textView : TextView) : View.OnClickListener{
        // Any limit below Int.MAX_VALUE becomes unlimited, and unlimited goes back to two lines.
        override fun onClick(p0: View?) {
            if(textView.maxLines < Int.MAX_VALUE)
                textView.maxLines = Int.MAX_VALUE
            else
                textView.maxLines = 2
        }
    }

    // Picks a date, then a time, and saves the result as the ticket's due date.
    class DueDatePickerClickListener(
        private val textView: TextView,
        private val fragment: ZDTicketDetailFragment,
        private val date : String?,
    ) : View.OnClickListener {
        /**
         * The picker opens at the current due date, or at the current moment when there is none,
         * and offers a time picker once a date is chosen.
         */
        override fun onClick(p0: View?) {

            val ability = fragment.viewModelOf().ticketDataSource.ticketAbility
            // Without the editDueDate ability the click does nothing.
            if(!ability.editDueDate)return

            val calendar = Calendar.getInstance()
            if(date != null) {
                calendar.timeInMillis = parseDate(date)
            }
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

            val dateListener = DatePickerDialog.OnDateSetListener { _, _year, _month, _dayOfMonth ->
                val time = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                val listener = TimePickerDialog.OnTimeSetListener { _, hours, min ->
                    val selected = Calendar.getInstance()
                    // The picker's month is already zero-based, matching Calendar.set, and seconds
                    // are reset to zero before the value is formatted as ISO text.
                    selected.set(_year, _month, _dayOfMonth, hours, min, 0)
                    fragment.viewModelOf().updateTicket(hashMapOf("dueDate" to formatIsoDate(selected.timeInMillis)), StringResources.zd_dueDate_updated_info)
                    // The spinner is looked up through the view and shown while the update runs.
                    fragment.requireView().findViewById<ProgressBar>(IdRes.loader).visibility = View.VISIBLE
                }
                // The false flag asks for a 12-hour clock.
                TimePickerDialog(textView.context, listener, time, minute, false).show()
            }
            DatePickerDialog(textView.context, dateListener, year, month, dayOfMonth).show()
        }
    }

    object StatusMappingObserver : Observer<ZDStatusMappingList?>{
        override fun onChanged(t: ZDStatusMappingList?) {

        }
    }

    class DismissSheetAction2(private val sheet : BottomSheetDialog) : () -> Unit{
        override fun invoke() {
            sheet.dismiss()
        }
    }

    class DismissSheetAction3(private val sheet : BottomSheetDialog) : () -> Unit{
        override fun invoke() {
            sheet.dismiss()
        }
    }

    class DismissSheetAction(private val sheet : BottomSheetDialog) : () -> Unit{
        override fun invoke() {
            sheet.dismiss()
        }
    }

    class DismissSheetAction4(private val sheet : BottomSheetDialog) : () -> Unit{
        override fun invoke() {
            sheet.dismiss()
        }
    }

    /**
     * Wraps a conversation as a function that returns it, for the discard confirmation.
     */
    class ConversationProvider(private val conversation : ZDConversation) : () -> ZDConversation{
        override fun invoke(): ZDConversation {
            return conversation
        }
    }

    /**
     * Opens the ticket-action sheet only when a detail is loaded and the role allows editing;
     * otherwise the click is ignored.
     */
    class ActionMenuClickListener(private val fragment: ZDTicketDetailFragment) : View.OnClickListener {
        override fun onClick(p0: View?) {

            val detail = fragment.viewModelOf().ticketDataSource.ticketDetail ?: return

            val editAllowed = fragment.viewModelOf().ticketDataSource.ticketAbility.editBasedOnRole
            if(!editAllowed) return

            val contentSheet = fragment.getBottomSheet()
            val actions = buildTicketActions(fragment.viewModelOf().ticketDataSource, fragment.requireContext())
            // The list and its listener share one dialog so the listener can dismiss it before
            // opening a confirmation.
            val listSheet = fragment.createListSheet("", actions, ActionItemSelectListener(contentSheet, detail, this@ActionMenuClickListener))
            contentSheet.showSheet(listSheet)
        }

        /**
         * Each recognised action closes the action sheet and opens a new confirmation sheet whose
         * confirm step shows loading; unrecognised ids leave the sheet open.
         */
        class ActionItemSelectListener(
            private val sheet: BottomSheetDialog,
            private val detail: ZDTicketDetail,
            private val menu: ActionMenuClickListener
        ) : ItemSelectListener {
            override fun onItemSelected(item: BottomSheetItem) {
                when(item.id) {
                    // Spam uses the spam sheet layout, while delete and close both use the delete
                    // sheet with their own options.
                    StringResources.zd_mark_spam -> {
                        sheet.dismiss()
                        val toolbar = menu.fragment.getBottomSheet()
                        menu.fragment.showSpamSheet(
                            toolbar, createSpamOptionsFor(menu.fragment, toolbar, detail)
                        ) { menu.fragment.showLoading() }
                    }
                    StringResources.zd_delete -> {
                        sheet.dismiss()
                        val toolbar = menu.fragment.getBottomSheet()
                        menu.fragment.showDeleteSheet(
                            toolbar, createDeleteOptionsFor(menu.fragment, toolbar, detail)
                        ) { menu.fragment.showLoading() }
                    }
                    StringResources.zd_close -> {
                        sheet.dismiss()
                        val toolbar = menu.fragment.getBottomSheet()
                        menu.fragment.showDeleteSheet(
                            toolbar, createCloseOptionsFor(menu.fragment, toolbar, detail)
                        ) { menu.fragment.showLoading() }
                    }
                }
            }
        }
    }

}
