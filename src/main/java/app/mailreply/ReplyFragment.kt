package app.mailreply

import android.app.AlertDialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.MailAddressAdapter
import app.ui.helpers.AppUtils
import com.zoho.desk.replyeditor.ZDMailRecipientType
import app.richtext.editor.EditorCallbacks
import app.richtext.editor.RichTextUtils
import app.resources2.StringResources
import base.BaseFragment2
import com.zoho.ask.zia.search.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.zoho.desk.provider.attachments.ZDAttachment
import com.zoho.desk.provider.exceptions.ZDBaseException
import com.zoho.desk.provider.threads.ZDThreadDetail
import com.zoho.desk.provider.utils.ZDReplyAction
import com.zoho.desk.replyeditor.ZDMailObj
import com.zoho.desk.replyeditor.ZDReplyConfig
import com.zoho.desk.replyeditor.ZDReplyEditorAction
import com.zoho.desk.richtexteditor.ZDRichTextEditor

/**
 * The reply editor: from address, to / cc / bcc chips, the rich text editor and the quick actions (attachments,
 * snippets, templates), on ReplyEditorViewModel. The host (activity or parent fragment) implements ReplyInterface:
 * it confirms each send and gets the sent thread back.
 */
class ReplyFragment : BaseFragment2() {
    lateinit var viewModel: ReplyEditorViewModel
    var popupWindow: PopupWindow? = null
    val bottomSheet by lazy { BottomSheetDialog(requireContext()) }
    val sheetClickListener = View.OnClickListener {
        viewModel.setNewReply(it.id == ViewIds.zdPrivateContainer)
        updateVisibilityText()
        bottomSheet.dismiss()
    }
    private var savingDraft = false

    private val replyInterface: ReplyInterface?
        get() = (activity as? ReplyInterface) ?: (parentFragment as? ReplyInterface)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflateLayout(LayoutIds.zd_fragment_reply_editor, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val config = args.getParcelable<ZDReplyConfig>("CONFIGURATION") ?: ZDReplyConfig()
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ReplyEditorViewModel(
                args.getString("ORG_ID") ?: "", args.getString("DEPARTMENT_ID") ?: "", args.getString("TICKET_ID") ?: "",
                args.getString("AGENT_NAME") ?: "", args.getSerializable("ACTION") as ZDReplyAction,
                (config.editThreadDetail ?: config.lastThreadDetail)?.id, config
            ) as T
        })[ReplyEditorViewModel::class.java]
        val editor = view.findViewById<ZDRichTextEditor>(ViewIds.zdReplyRichTextEditor)
        editor.setClipboardDisabled(config.clipboardDisabled)
        editor.setOnEditorListener(object : EditorCallbacks() {
            override fun onContentChanged(data: String) {
                viewModel.getContentHashMap()[viewModel.getChannelCode()] = data
            }
        })
        view.findViewById<View>(ViewIds.zdReplySubmit).setOnClickListener { submit() }
        val addressAdapter = MailAddressAdapter { mail -> pickAddress(mail) }
        view.findViewById<RecyclerView>(ViewIds.zdReplyMailAddressRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = addressAdapter
        }
        // Typing in an address box searches agents and contacts; delete in an empty box takes its last chip out.
        listOf("to", "cc", "bcc").forEach { box ->
            val group = chipGroupForBox(box)
            (group.getChildAt(group.childCount - 1) as TextView).addTextChangedListener(AddressSearchWatcher(this, box))
            group.getChildAt(group.childCount - 1).setOnKeyListener { field, keyCode, event ->
                val empty = (field as TextView).text.isEmpty() && group.childCount >= 2
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && empty) ChipRemoveAction(group, this).invoke()
                keyCode == KeyEvent.KEYCODE_DEL && empty
            }
        }
        view.findViewById<View>(ViewIds.zdReplyVisibilityCheckBox).setOnClickListener { showVisibilitySwitcher() }
        view.findViewById<View>(R.id.attachments).setOnClickListener {
            replyInterface?.onAction(ZDReplyEditorAction.ATTACHMENT, viewModel.getAttachmentList())
        }
        view.findViewById<View>(R.id.zdReplySnippet).setOnClickListener { replyInterface?.onAction(ZDReplyEditorAction.SNIPPET, null) }
        view.findViewById<View>(R.id.zdReplyTemplate).setOnClickListener { replyInterface?.onAction(ZDReplyEditorAction.TEMPLATE, null) }

        viewModel.getReadinessLiveData().observe(viewLifecycleOwner) { ready ->
            if (ready != true) return@observe
            // the view model signals again when a late answer (e.g. the signature) comes in: the chips are built anew
            listOf("to", "cc", "bcc").forEach { box ->
                chipGroupForBox(box).let { it.removeViews(0, it.childCount - 1) }
                getRecipientsForBox(box).forEach { addRecipientChip(box, it) }
            }
            // the from address: the department's reply addresses, the one the view model chose selected
            view.findViewById<Spinner>(ViewIds.zdReplyFromSpinner).apply {
                adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, viewModel.getSenderAddresses().map { it.address })
                setSelection(viewModel.getSelectedAddressIndex())
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, item: View?, position: Int, id: Long) = SelectIndexAction(position, viewModel).invoke()
                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
            val content = viewModel.getDefaultContentForChannel(viewModel.getChannelCode()) { getString(it) }
            viewModel.setOriginalContent(content)
            RichTextUtils.loadWithAuth(editor, content, true)
            updateVisibilityText()
            updateSubmitState()
        }
        viewModel.getReplyResult().observe(viewLifecycleOwner) { result ->
            val thread = result?.data as? ZDThreadDetail
            when {
                thread != null && savingDraft -> viewModel.getCurrentReply()?.let { replyInterface?.onSaved(it) }
                thread != null -> replyInterface?.onThreadLoaded(thread)
                result?.exception != null -> replyInterface?.onError(result.exception)
            }
            savingDraft = false
        }
        viewModel.getSearchResults().observe(viewLifecycleOwner) { result ->
            val typed = result?.searchQuery?.takeIf { it.isNotEmpty() } ?: return@observe
            view.findViewById<View>(ViewIds.zdReplyMailAddressListLoader).visibility = View.GONE
            val found = result.list.orEmpty().filter { it.mailId != typed }
            addressAdapter.setItems(ArrayList(listOf(ZDMailObj(typed, typed)) + found))
        }
        viewModel.getErrorLiveData().observe(viewLifecycleOwner) {
            if (it == true) Toast.makeText(requireContext(), getString(StringResources.zd_something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    /** A suggestion picked: it goes into the box being searched, and the list closes. */
    private fun pickAddress(mail: ZDMailObj) {
        addRecipient(mail, ZDMailRecipientType.valueOf(viewModel.getSearchText().uppercase(AppUtils.getDefaultLocale())))
        requireView().findViewById<View>(ViewIds.zdReplyMailAddressListParentWrapper).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.zdReplyMailAddressListWrapper).visibility = View.GONE
    }

    private fun submit() {
        val reply = prepareReply(true) ?: return
        viewModel.setCurrentReply(reply)
        val recipients = (viewModel.getToRecipients() + viewModel.getCCRecipients() + viewModel.getBCCRecipients()).mapNotNull { it.mailId }
        replyInterface?.confirmSend(reply, recipients) { viewModel.sendReply(reply) } ?: viewModel.sendReply(reply)
    }

    fun getRecipientsForBox(box: String): ArrayList<ZDMailObj> = when (box) {
        "cc" -> viewModel.getCCRecipients()
        "bcc" -> viewModel.getBCCRecipients()
        else -> viewModel.getToRecipients()
    }

    private fun chipGroupForBox(box: String): ChipGroup = requireView().findViewById(when (box) {
        "cc" -> ViewIds.zdReplyCcChipGroup
        "bcc" -> ViewIds.zdReplyBccChipGroup
        else -> ViewIds.zdReplyToChipGroup
    })

    fun getDividerForBox(box: String): View = requireView().findViewById(when (box) {
        "cc" -> ViewIds.zdReplyCcDivider
        "bcc" -> ViewIds.zdReplyBccDivider
        else -> ViewIds.zdReplyToDivider
    })

    /** A chip for the address, put before the box's text field (the group's last child). */
    fun addRecipientChip(box: String, mail: ZDMailObj) {
        val group = chipGroupForBox(box)
        val chip = Chip(requireContext()).apply {
            text = mail.name.ifEmpty { mail.mailId }
            tag = box
            isCloseIconVisible = true
            setOnCloseIconClickListener { toggleState(this, group) }
        }
        chip.setOnClickListener(ChipClickListener(chip, this, mail, chip, group))
        group.addView(chip, maxOf(group.childCount - 1, 0))
    }

    /** Takes the chip at index out of its box with its address; a secondary contact in cc is left to the host to confirm. */
    fun toggleState(chip: Chip, group: ChipGroup, index: Int = group.indexOfChild(chip)) {
        val box = chip.tag as? String ?: return
        val recipients = getRecipientsForBox(box)
        val mail = recipients.getOrNull(index) ?: return
        if (box == "cc" && viewModel.getSecondaryContacts().any { it.mailId == mail.mailId } && replyInterface != null) {
            replyInterface?.onRemoveCc(mail, true)
            return
        }
        recipients.removeAt(index)
        group.removeView(chip)
        updateSubmitState()
    }

    fun updateSubmitState() {
        requireView().findViewById<TextView>(ViewIds.zdReplySubmit).isEnabled =
            !viewModel.getEditorAbilities().enableAddressBar || viewModel.getToRecipients().isNotEmpty()
    }

    fun showRemoveCcDialog(mail: ZDMailObj) {
        AlertDialog.Builder(requireContext())
            .setMessage(mail.mailId)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val index = viewModel.getCCRecipients().indexOfFirst { it.mailId == mail.mailId }
                if (index >= 0) {
                    viewModel.getCCRecipients().removeAt(index)
                    chipGroupForBox("cc").removeViewAt(index)
                }
                // it leaves the ticket too: a reply sends the secondary contacts left (updateSecondaryContacts)
                viewModel.setSecondaryContacts(ArrayList(viewModel.getSecondaryContacts().filterNot { it.mailId == mail.mailId }))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun setConfiguration(config: ZDReplyConfig) {
        if (isAdded) {
            viewModel.setReplyConfig(config)
            viewModel.loadData()
        } else {
            arguments?.putParcelable("CONFIGURATION", config)
        }
    }

    fun setAttachments(attachments: ArrayList<ZDAttachment>) {
        viewModel.updateAttachmentList(attachments)
    }

    /** A snippet or template chosen by the host goes in at the cursor. */
    fun setEditorContent(content: String) {
        val channel = viewModel.getChannelCode()
        viewModel.getContentHashMap()[channel] = viewModel.getContentHashMap()[channel].orEmpty() + content
        requireView().findViewById<ZDRichTextEditor>(ViewIds.zdReplyRichTextEditor).setSnippetOrTemplate(content)
    }

    /** Unsaved changes while the editor is the screen on top: a back press on a snippet, template or attachment screen above it only closes that screen. */
    fun hasUnsavedContent(): Boolean = isAdded && parentFragmentManager.run {
        backStackEntryCount == 0 || getBackStackEntryAt(backStackEntryCount - 1).name == tag
    } && viewModel.checkAutoPendingSend()

    fun saveDraft() {
        val reply = prepareReply(false) ?: return
        viewModel.setCurrentReply(reply)
        savingDraft = true
        viewModel.saveAsDraft(reply)
    }

    /** The draft is kept: nothing is left unsaved, so the host's back press now closes the editor. */
    fun onReplySaved() {
        activity?.onBackPressed()
    }

    /** Closes an open chip card; the host decides about the editor itself. */
    fun handleBackPressed(): Boolean {
        popupWindow?.takeIf { it.isShowing }?.dismiss()
        return false
    }

    companion object {
        fun newInstance(orgId: String, departmentId: String, ticketId: String, action: ZDReplyAction, currentAgentName: String) =
            ReplyFragment().apply {
                arguments = Bundle().apply {
                    putString("ORG_ID", orgId)
                    putString("DEPARTMENT_ID", departmentId)
                    putString("TICKET_ID", ticketId)
                    putSerializable("ACTION", action)
                    putString("AGENT_NAME", currentAgentName)
                }
            }

        interface ReplyInterface {
            fun onAction(action: ZDReplyEditorAction, attachments: ArrayList<ZDAttachment>?)
            /** send() sends the reply; not calling it leaves the reply unsent. */
            fun confirmSend(result: ReplyResult, recipients: List<String>, send: () -> Unit)
            fun onThreadLoaded(threadDetail: ZDThreadDetail)
            fun onSaved(replyResult: ReplyResult)
            fun onRemoveCc(mailObj: ZDMailObj, isSecondaryContact: Boolean)
            fun onError(exception: ZDBaseException)
            fun onCancel()
        }

        interface ZDReplyMailAddressSearchListener {
            fun onQuery(query: String)
        }
    }
}
