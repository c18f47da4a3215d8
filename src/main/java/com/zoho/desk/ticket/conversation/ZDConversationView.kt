/*
 * Shows a ticket's threads and comments in a RecyclerView, loaded in pages of 200 through a
 * ConversationViewModel built from the orgId and ticketId arguments. onActivityCreated binds the
 * list: the adapter is seeded from the view model's cached conversations, scroll paging is
 * attached and the first page is fetched. It then subscribes to page results and action results.
 * Tapping a row opens an action sheet. The chosen action goes to the host straight away, goes
 * through a confirmation sheet, or sends a draft. Results add, replace or remove rows and show
 * toasts. The host is the activity if it implements ConversationInterface, else the parent
 * fragment; when neither does, the call is skipped.
 */
package com.zoho.desk.ticket.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.conversation.ConversationAdapter
import app.conversation.actionMap
import app.conversation.ConversationViewModel
import app.resources2.IdRes
import app.resources2.LayoutIds
import resources.LanguageStrings
import app.ticket.util.BottomSheetItem
import app.ticket.util.ItemSelectListener
import app.ui.helpers.AppUtils
import bottomsheet.BottomSheetAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.desk.provider.attachments.ZDAttachment
import com.zoho.desk.provider.exceptions.ZDBaseException
import com.zoho.desk.provider.threads.ZDConversation
import com.zoho.desk.provider.threads.ZDThreadDetail
import com.zoho.desk.provider.threads.ZDTicketConversationThread
import com.zoho.desk.internalprovider.util.ZDTicketAbilities
import com.zoho.desk.ticket.ticketdetail.ZDTicketDetailFragment
import base.BaseFragment2
import ticket.detail.showDeleteSheet
import ticket.detail.DeleteSheetListener
import ticket.detail.buildCommentActions
import ticket.detail.buildConversationActions

class ZDConversationView : BaseFragment2() {

    /**
     * Filter for which conversations are listed: CONVERSATION means every kind, THREAD and COMMENT
     * one kind each; the value in use lives in viewModel.conversationType.
     */
    enum class CONVERSATION {
        CONVERSATION,
        THREAD,
        COMMENT
    }


    companion object {
        private val layoutId = LayoutIds.zd_fragment_zdconversation
        /**
         * The "orgId" and "ticketId" keys written here are the ones the view model factory reads;
         * a missing key becomes an empty string there.
         */
        fun newInstance(orgId: String, ticketId: String) = ZDConversationView().apply {
            arguments = Bundle().apply {
                putString("orgId", orgId)
                putString("ticketId", ticketId)
            }
        }

        /**
         * Called by ConversationAdapter for row events; the only implementation is built in
         * getConversationCallback.
         */
        interface ConversationCallbacks {
            fun onConversationAction(conversationType: String, action: String, status: String)
            fun onAttachmentClick(attachmentList: ArrayList<ZDAttachment>, position: Int)
            fun onConversationClick(conversation: ZDConversation, position: Int)
            fun onItemChanged(position: Int)
        }


        /**
         * Implemented by the hosting activity or parent fragment to receive load state and chosen
         * actions.
         */
        interface ConversationInterface {
            fun onAction(conversationType: String, action: String, status: String)
            fun onThreadUpdated()
            fun onEmpty()
            fun onError(exception: ZDBaseException)
            fun onSuccess()
            fun onActionSelected(action: String, conversation: ZDConversation)
        }
    }

    /**
     * Built on first use, which also creates the view model; the adapter receives the config
     * object held by viewModel.config at that moment, so a later reassignment of that property
     * does not replace the object the adapter holds.
     */
    private val adapter by lazy {
        ConversationAdapter(
            viewModel.orgId,
            viewModel.ticketId,
            viewModel.config,
            viewModel.threadCache,
            getConversationCallback(),
            AppUtils.isDarkTheme(this),
            getInflater()
        )
    }

    /**
     * The view model outlives fragment recreation, so the factory runs only when none exists yet,
     * but the apply block runs once per fragment instance and reapplies the config kept in the
     * arguments, falling back to a default ZDConversationConfig.
     */
    private val viewModel: ConversationViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {

                // The factory ignores modelClass and always builds a ConversationViewModel; the
                // cast to T holds because get asks only for that class.
                return ConversationViewModel(
                    arguments?.getString("orgId") ?: "",
                    arguments?.getString("ticketId") ?: ""
                ) as T
            }
        }).get(ConversationViewModel::class.java).apply {
            config = arguments?.getParcelable("configuration") ?: ZDConversationConfig()
        }
    }

    private fun addOrUpdateConversation(conversation: ZDConversation) {

        // Any type other than "thread" counts as a comment.
        val conversationType = when (conversation.type) {
            "thread" -> CONVERSATION.THREAD
            else ->  CONVERSATION.COMMENT
        }

        // When the active filter is all or matches this item, it gets a visible add or update with
        // a toast; otherwise the adapter merges it silently. Example: with THREAD active, a
        // comment goes to the else branch and no toast is shown.
        if (viewModel.conversationType == CONVERSATION.CONVERSATION || viewModel.conversationType == conversationType) {
            // An item whose id is already listed is replaced in place; a new id is added.
            if (adapter.conversationList.any { it.id == conversation.id }) {
                adapter.replaceConversation(conversation)
                AppUtils.showToast(
                    requireContext(), getString(
                        if (conversation.type == "thread") LanguageStrings.zd_ticket_thread_update else LanguageStrings.zd_ticket_comment_update
                    )
                )
            } else {
                // Scrolling to the top comes before the add; requireView throws if the view is
                // gone.
                requireView().findViewById<RecyclerView>(IdRes.conversation_list).smoothScrollToPosition(0)
                adapter.addConversation(conversation)
                AppUtils.showToast(
                    requireContext(), getString(
                        if (conversation.type == "thread") LanguageStrings.zd_ticket_thread_add else LanguageStrings.zd_ticket_comment_add
                    )
                )
            }
        } else {
            adapter.addOrUpdateConversation(conversation)
        }

    }

    private fun createBottomSheet(): BottomSheetDialog {
        return BottomSheetDialog(requireContext())
    }

    private fun setupRecyclerView() {
        view?.findViewById<RecyclerView>(IdRes.conversation_list)?.apply {
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(true)
            // Keeps up to 500 off-screen rows bound, which avoids rebinding while scrolling back
            // through a loaded page.
            setItemViewCacheSize(500)
            isDrawingCacheEnabled = true
            adapter = this@ZDConversationView.adapter
        }
        // Seeding from the view model restores rows after recreation before any request, and lets
        // fetchConversations skip the network when the cache matches.
        adapter.setConversations(viewModel.conversations)
        setupScrollPaging()
        fetchConversations(viewModel.conversationType)
    }

    private fun getConversationCallback(): ConversationCallbacks {
        return object : ConversationCallbacks {
            /**
             * Forwards the adapter's action to the host's onAction unchanged.
             */
            override fun onConversationAction(
                conversationType: String,
                action: String,
                status: String
            ) {
                (requireActivity() as? ConversationInterface
                    ?: parentFragment as? ConversationInterface)?.onAction(
                    conversationType,
                    action,
                    status
                )
            }

            /**
             * Attachments go to a host implementing ZDTicketDetailInterface, with the activity
             * tried first, rather than to ConversationInterface.
             */
            override fun onAttachmentClick(attachmentList: ArrayList<ZDAttachment>, position: Int) {

                (requireActivity() as? ZDTicketDetailFragment.Companion.ZDTicketDetailInterface
                    ?: parentFragment as? ZDTicketDetailFragment.Companion.ZDTicketDetailInterface)?.openAttachment(
                    attachmentList,
                    position
                )
            }

            override fun onConversationClick(conversation: ZDConversation, position: Int) {
                showConversationMenu(conversation, position)
            }

            /**
             * Clears the adapter's thread position to -1 and redraws only the given row.
             */
            override fun onItemChanged(position: Int) {
                adapter.threadPosition = -1
                adapter.notifyItemChanged(position)
            }
        }

    }

    /**
     * Dispatches on the string resource id of the chosen item. Delete thread, discard draft and
     * delete comment build a confirmation sheet. Send and resend notify the host and call
     * sendDraft. Any other id is passed straight to the host. The action type sent to the host is
     * looked up in actionMap by that id, with an empty string when there is no entry.
     */
    private fun showActionDialog(actionId: Int, position: Int, conversation: ZDConversation) {
        val bottomSheetDialog : BottomSheetDialog
        val bottomSheetMenuListener: DeleteSheetListener
        val onSheetShown: () -> Unit

        when (actionId) {
            LanguageStrings.zd_delete_thread ->{
                bottomSheetDialog = createBottomSheet()
                bottomSheetMenuListener = viewModel.buildThreadMenu(
                    cancelText = getString(LanguageStrings.zd_cancel),
                    confirmText = getString(LanguageStrings.zd_delete),
                    title = getString(LanguageStrings.zd_delete_thread_confirmation_info),
                    confirmAction = {
                        (
                                requireActivity() as? ConversationInterface
                                    ?: parentFragment as? ConversationInterface)?.
                        onActionSelected(
                                actionMap[actionId]?.type ?: "",
                                conversation
                            )
                    },
                    cancelAction = {bottomSheetDialog.dismiss()},
                    getThread = { conversation }
                )
                onSheetShown = {}
            }
            LanguageStrings.zd_discard_draft ->{
                bottomSheetDialog = createBottomSheet()
                bottomSheetMenuListener = viewModel.buildThreadMenu(
                    cancelText = getString(LanguageStrings.zd_cancel),
                    confirmText = getString(LanguageStrings.zd_discard),
                    title = getString(LanguageStrings.zd_delete_thread_confirmation_info),
                    confirmAction = {
                        (
                                requireActivity() as? ConversationInterface
                                    ?: parentFragment as? ConversationInterface)?.
                        onActionSelected(
                                actionMap[actionId]?.type ?: "",
                                conversation
                            )
                    },
                    cancelAction = {bottomSheetDialog.dismiss()},
                    getThread = { conversation }
                )
                onSheetShown = {}
            }
            // These branches leave bottomSheetDialog, bottomSheetMenuListener and onSheetShown
            // unassigned, so they must return before the sheet is shown.
            LanguageStrings.zd_resend_thread, LanguageStrings.zd_send_draft -> {
                (
                        requireActivity() as? ConversationInterface
                            ?: parentFragment as? ConversationInterface
                        )?.run {
                    // The host hears about the action before sendDraft starts.
                    onActionSelected(
                        actionMap[actionId]?.type ?: "",
                        conversation
                    )
                }

                // The conversation must be a ZDThreadDetail with at least one POST action;
                // otherwise the cast or first throws. The first POST action found is the one sent.
                val zdAction =
                    (conversation as ZDThreadDetail).actions.first { it.method == "POST" }
                viewModel.sendDraft(
                    conversation,
                    zdAction
                )

                return
            }

            LanguageStrings.zd_delete -> {

                bottomSheetDialog = createBottomSheet()
                // Comment deletion builds its texts through the view model from the passed
                // getString, unlike the thread menus, which get ready-made strings.
                bottomSheetMenuListener = viewModel.buildCommentMenu(
                    getString = { getString(it) },
                    conversation = conversation,
                    confirmAction = {  (
                            requireActivity() as? ConversationInterface
                                ?: parentFragment as? ConversationInterface
                            )?.run {
                        onActionSelected(
                            actionMap[actionId]?.type ?: "",
                            conversation
                        )
                    } },
                    cancelAction = {bottomSheetDialog.dismiss()}
                )
                onSheetShown = {}
            }

            else -> {

                (
                        requireActivity() as? ConversationInterface
                            ?: parentFragment as? ConversationInterface
                        )?.run {
                    onActionSelected(
                        actionMap[actionId]?.type ?: "",
                        conversation
                    )
                }
                return


            }
        }

        // Reached only by the three confirmation branches, each of which assigned the sheet, its
        // listener and the shown hook.
        showDeleteSheet(bottomSheetDialog, bottomSheetMenuListener, onSheetShown)

    }

    /**
     * Pagination guard. adapter.hasMore is set true while a page request is in flight and false
     * when a result arrives. adapter.loading is true only when the last page held exactly 200
     * items.
     */
    private fun setupScrollPaging() {
        requireView().findViewById<RecyclerView>(IdRes.conversation_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling upward while a request is in flight does no work; other upward scrolls
                // still check the threshold.
                if (dy < 0 && adapter.hasMore) return
                val visibleItemCount = recyclerView.childCount
                // One less than the item count, so the next request starts at the item count.
                // Example: 200 items give totalItemCount 199 and loadByType(200, 200).
                val totalItemCount = (recyclerView.layoutManager?.itemCount?:0) - 1
                // Despite its name, this holds the last visible position.
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()
                val limit = 200
                val visibleThreshold = 6
                // Fires near the end of the list. Example: itemCount 201 and 10 attached children
                // give 200 - 10 = 190, so the check passes once the last visible position is at
                // least 184.
                if (totalItemCount - visibleItemCount <= firstVisibleItemPosition + visibleThreshold) {
                    // Only one request at a time, and only after a full page; flipping hasMore
                    // first blocks repeat triggers from further scroll events.
                    if (!adapter.hasMore && adapter.loading) {
                        adapter.hasMore = true
                        adapter.notifyDataSetChanged()
                        viewModel.loadByType(totalItemCount+1, limit)
                    }
                }
            }
        })
    }

    private fun observeViewModel() {
        // Only a ZDConversationsList counts as a page result; any other result is checked for an
        // exception and passed to the host's onError, and a result with neither is ignored.
        viewModel.conversationResultLiveData.observe(viewLifecycleOwner, Observer { response ->
            (response?.result?.data as? com.zoho.desk.provider.threads.ZDConversationsList)?.let {
                (requireActivity() as? ConversationInterface
                    ?: parentFragment as? ConversationInterface)?.onSuccess()
                // The in-flight flag clears before the next page is allowed, so the following
                // scroll can request again.
                adapter.hasMore = false
                // A page of exactly 200 items enables the next page. Any other size stops
                // paging.
                adapter.loading = it.data.size == 200
                // A response from offset 1 is a fresh first page: it replaces the rows and scrolls
                // to the top. Any other offset appends.
                if(response.from == 1) {
                    adapter.setConversations(it.data)
                    requireView().findViewById<RecyclerView>(IdRes.conversation_list)
                        .smoothScrollToPosition(0)
                }else{
                    adapter.appendConversations(it.data)
                }

                // Checked after the merge, so an empty later page does not report empty while
                // earlier rows remain.
                if(adapter.conversationList.isEmpty()){
                    (requireActivity() as? ConversationInterface
                        ?: parentFragment as? ConversationInterface)?.onEmpty()
                }
                return@Observer
            }
            response?.result?.exception?.let { exception ->
                (requireActivity() as? ConversationInterface
                    ?: parentFragment as? ConversationInterface)?.onError(exception)
            }
        })

        // DELETE removes the row and POST adds or updates it; any other action changes no rows.
        // Whatever the action, a thread result also tells the host onThreadUpdated.
        viewModel.actionStatusLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it.action == "DELETE") {
                    it.conversation?.let { conversation -> deleteConversation(conversation) }
                } else if (it.action == "POST") {
                    it.conversation?.let { conversation -> addOrUpdateConversation(conversation) }
                }

                if(it.conversation?.type == "thread") {
                    (requireActivity() as? ConversationInterface
                        ?: parentFragment as? ConversationInterface)?.onThreadUpdated()
                }

            }
        })
    }

    /**
     * Builds the per-row menu. Items of type ZDTicketConversationThread get conversation actions
     * gated by ticket abilities and by whether their channel is an integration channel. All others
     * get comment actions. A config without abilities uses a default ZDTicketAbilities. If
     * inflation yields no view, nothing is shown.
     */
    private fun showConversationMenu(conversation: ZDConversation, position: Int) {

        val bottomSheet = BottomSheetDialog(requireContext())
        val view = inflateLayout(LayoutIds.zd_bottomsheet, getInflater(), null)
        view?.let {
            view.findViewById<RecyclerView>(IdRes.scroll_view)?.let { scrollView ->
                val items = (conversation as? ZDTicketConversationThread)?.let {
                    buildConversationActions(
                        null,
                        it,
                        viewModel.config.ticketAbility ?: ZDTicketAbilities(),
                        viewModel.isIntegrationChannel(it.channel),
                        true
                    ) {id -> getString(id) }
                } ?: buildCommentActions(viewModel.config.ticketAbility ?: ZDTicketAbilities()) { id ->
                    getString(
                        id
                    )
                }

                val adapter = BottomSheetAdapter(
                    items,
                    "",
                    object : ItemSelectListener {
                        override fun onItemSelected(item: BottomSheetItem) {
                            // True only for a ZDThreadDetail whose recipient list is null or
                            // empty; other conversation types never count as missing recipients.
                            val isEmptyReceipt = if(conversation is ZDThreadDetail){
                                conversation.to?.isEmpty()?:true
                            }else
                                false
                            // A draft with no recipients is not sent: the edit-draft id is used
                            // instead, and since it has no branch of its own in showActionDialog,
                            // it goes straight to the host.
                            if(isEmptyReceipt && item.id == LanguageStrings.zd_send_draft)
                                showActionDialog(LanguageStrings.zd_edit_draft, position, conversation)
                            else if(isEmptyReceipt && item.id == LanguageStrings.zd_resend_thread)
                                // Resending a thread with no recipients only shows an error toast.
                                AppUtils.showToast(
                                    requireContext(),
                                    getString(LanguageStrings.zd_something_went_wrong)
                                )
                            else{
                                showActionDialog(item.id, position, conversation)
                            }
                            // The menu closes after every selection, including the toast-only
                            // case.
                            bottomSheet.dismiss()
                        }
                    })

                scrollView.adapter = adapter
                scrollView.layoutManager = LinearLayoutManager(requireContext())
                adapter.notifyDataSetChanged()
            }

            bottomSheet.setContentView(view)
            // The sheet's frame is only present once the dialog is shown, so the half-expanded
            // state is set in the show listener.
            bottomSheet.setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog
                    .findViewById<View>(IdRes.design_bottom_sheet) as FrameLayout
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
            bottomSheet.show()
        }

    }

    /**
     * Entry point for the host to push a changed conversation; it follows the same filter and
     * toast rules as a POST result.
     */
    fun onConversationUpdated(conversation: ZDConversation) {
        addOrUpdateConversation(conversation)
    }

    /**
     * Removes the row and toasts "discarded" for threads and "deleted" for anything else.
     */
    fun deleteConversation(conversation: ZDConversation) {
        adapter.removeConversation(conversation)
        AppUtils.showToast(
            requireContext(), getString(
                if (conversation.type == "thread") LanguageStrings.zd_ticket_thread_discard else LanguageStrings.zd_ticket_comment_delete
            )
        )
    }

    fun fetchConversations(type: CONVERSATION) {
        // A cache hit needs both cached rows and the same filter; it reports success without a
        // request. Example: switching THREAD to COMMENT always reloads from offset 1.
        if(viewModel.conversations.isNotEmpty() && viewModel.conversationType == type){
            (requireActivity() as? ConversationInterface
                ?: parentFragment as? ConversationInterface)?.onSuccess()
        }else {
            viewModel.conversationType = type
            viewModel.loadByType(1, 200)
        }
    }

    fun isConversationListEmpty() = adapter.conversationList.isEmpty()

    /**
     * The config is always stored in the arguments, so the view model's lazy block picks it up if
     * the view model is created later or the fragment is recreated. When already added, it is also
     * applied now and the list is rebuilt. Without an arguments bundle, nothing is stored.
     */
    fun setConfiguration(config: ZDConversationConfig) {
        if (isAdded) {
            arguments?.putParcelable("configuration", config)
            viewModel.config = config
            setupRecyclerView()
        }else {
           arguments?.putParcelable("configuration", config)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fetch starts before the observers are attached; LiveData hands the latest value to a
        // new active observer, so a fast result is still delivered.
        setupRecyclerView()
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =  inflateLayout(layoutId,inflater,container)

    override fun onDestroyView() {
        // The adapter field outlives the view, so it is detached here to keep the old RecyclerView
        // from being referenced after the view is destroyed.
        view?.findViewById<RecyclerView>(IdRes.conversation_list)?.adapter = null
        super.onDestroyView()
    }

}
