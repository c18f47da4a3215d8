/*
 * Hosts a rich-text comment editor for a ticket, which lets the user write, format, mention people
 * and attach files, then sends the comment through a CommentViewModel. The editor's callbacks
 * carry events in: typed content, @-mention queries, cursor offsets and the HTML captured on send.
 * LiveData observers carry results back out as mention suggestions, posted comments, errors and
 * attachment counts. One lazily built bottom sheet is shared by the public/private switcher and
 * the discard prompt, and the refocusPending flag decides whether closing it returns focus to the
 * editor. The host is whichever of the activity or parent fragment implements ZDCommentInterface,
 * checked in that order, and it may veto or continue each send.
 */
package app.mention

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zoho.desk.commenteditor.utils.ZDCommentConfig
import com.zoho.desk.provider.attachments.ZDAttachment
import com.zoho.desk.provider.exceptions.ZDBaseException
import com.zoho.desk.provider.threads.ZDTicketConversationComment
import com.zoho.desk.richtexteditor.ZDRichTextEditor
import com.zoho.desk.richtexteditor.ZDRtElements
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import app.colorpicker.ColorPickerDialogFragment
import app.richtext.editor.EditorCallbacks
import app.richtext.editor.MentionData
import app.richtext.editor.RichTextUtils
import app.ui.helpers.AppUtils
import util.selectIf
import util.isTrue
import desk.KeyboardHelper
import base.BaseFragment2
import theme.AttrResources
import comment.CommentResult

class ZDCommentFragment : BaseFragment2() {
    /**
     * ViewModelProvider stores one CommentViewModel per fragment, so this factory runs only when
     * none exists yet. Its arguments are read only at that moment: missing ids become empty
     * strings and a missing CONFIGURATION becomes a default ZDCommentConfig. A config put into the
     * arguments after the model exists has no effect; updateConfig handles that case.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CommentViewModel(
                arguments?.getString("ORG_ID") ?: "",
                arguments?.getString("DEPARTMENT_ID") ?: "",
                arguments?.getString("TICKET_ID") ?: "",
                arguments?.getParcelable<ZDCommentConfig>("CONFIGURATION")
                    ?: ZDCommentConfig()
            ) as T
        })[CommentViewModel::class.java]
    }
    private val viewModel by viewModelDelegate
    /**
     * Built on first use, after viewModel is available. configureViews attaches it to the mention
     * list, and the mentionResults observer later casts the list's adapter back to this type.
     */
    private val agentAdapterDelegate = lazy { MentionAgentAdapter(viewModel.orgId, mentionClickListener) }
    private val agentAdapter by agentAdapterDelegate
    /**
     * Shared by showPrivatePublicSwitcher and showDiscardDialog, each of which replaces its
     * content view. Closing it refocuses the editor unless the discard path has already cleared
     * refocusPending.
     */
    private val bottomSheetDelegate = lazy {
        BottomSheetDialog(requireContext()).apply {
            setOnDismissListener {
                if (refocusPending) {
                    focusEditor()
                } else {
                    refocusPending = false
                }
            }
        }
    }
    private val bottomSheet by bottomSheetDelegate

    /**
     * Starts true and is cleared only by the discard button, so dismissing the sheet or the colour
     * picker after a discard leaves the keyboard closed.
     */
    private var refocusPending = true

    /** The comment already handed to the host, so a re-attached observer does not report it again. */
    private var lastDeliveredComment: Any? = null

    /**
     * Each mention row's tag must hold a MentionData, or the cast throws. The list is hidden here
     * directly, because the null that clearMentionQuery posts is skipped by the mentionResults
     * observer and would not hide it.
     */
    private val mentionClickListener = View.OnClickListener {
        val mentionData = it.tag as MentionData
        requireView().findViewById<RecyclerView>(R.id.at_mention_list).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.quick_actions).visibility = View.VISIBLE
        clearMentionQuery()
        view?.findViewById<ZDRichTextEditor>(R.id.comment_editor)?.setMention(mentionData)
        // Mentions are stored as generic maps through a JSON round trip. The TypeToken keeps the
        // HashMap<String, Any> type that erasure would drop, and Gson reads JSON numbers into Any
        // as Double.
        viewModel.mentions.add(GsonBuilder().serializeNulls().create()
            .run { fromJson<HashMap<String, Any>>(toJson(mentionData), MentionDataTypeToken().type) })
    }
    /**
     * Created lazily with the activity, so it must first be touched only after the fragment is
     * attached.
     */
    private val fullScreenAdjustDelegate = lazy { KeyboardHelper(requireActivity()) }
    private val fullScreenAdjust by fullScreenAdjustDelegate

    /**
     * Posting null resets the results without reaching the observer's body, which only runs for
     * non-null values.
     */
    private fun clearMentionQuery() {
        viewModel.mentionResults.value = null
    }

    private fun setupClickListeners() {
        // Nothing here uses a value returned by getHtmlContent. The rest of the send path is in
        // onDataReceived, which checks the HTML and hands a CommentResult to the host.
        requireView().findViewById<TextView>(R.id.send).setOnClickListener {
            view?.findViewById<ZDRichTextEditor>(R.id.comment_editor)?.getHtmlContent()
            view?.findViewById<ZDRichTextEditor>(R.id.comment_editor)?.let(AppUtils::hideKeyboard)
        }
        view?.findViewById<RelativeLayout>(R.id.zdCommentPrivatePublicSwitcherContainer)?.setOnClickListener {
            AppUtils.hideKeyboard(requireView().findViewById(R.id.comment_editor))
            showPrivatePublicSwitcher()
        }
        requireView().findViewById<ImageView>(R.id.attachments).setOnClickListener {
            AppUtils.hideKeyboard(requireView().findViewById(R.id.comment_editor))
            // The host receives the view model's current attachment list and can return an updated
            // list through setAttachments.
            findCommentInterface()?.showAttachmentView(viewModel.attachments)
        }

        val showFunctionalitiesClick = requireView().findViewById<ImageView>(R.id.zdShowFunctionalities)
        val showFunctionalitiesDivider = requireView().findViewById<ImageView>(R.id.zdRtDivider)
        val toolbar = requireView().findViewById<View>(R.id.zdRtFeatures)

        RichTextUtils.bindVisibilityToggle(
            showFunctionalitiesClick,
            showFunctionalitiesDivider,
            toolbar
        )

        val editor = requireView().findViewById<ZDRichTextEditor>(R.id.comment_editor)

        // The mapping lambda is a when used as an expression, so it must cover every ZDRtElements
        // constant. Adding an element there means adding its view id here and in
        // onToolbarStateChanged.
        RichTextUtils.bindToolbarButtons(
            editor,
            { element ->
                RichTextUtils.findViewOf(view?.findViewById<View>(R.id.zdRtFeatures), when (element) {
                    ZDRtElements.BOLD -> R.id.zd_bold
                    ZDRtElements.ITALIC -> R.id.zd_italic
                    ZDRtElements.UNDERLINE -> R.id.zd_underline
                    ZDRtElements.STRIKE -> R.id.zd_strike
                    ZDRtElements.COLOR -> R.id.zd_color
                    ZDRtElements.BULLET -> R.id.zd_bullet
                    ZDRtElements.NUMBERING -> R.id.zd_number
                })
            },
        )
    }

    private val privatePublicClickListener = View.OnClickListener {
        // Any view other than the private container, including the public one, switches the
        // comment to public.
        viewModel.isPrivate = it.id == R.id.zdPrivateContainer
        updatePrivatePublicLabel()
        bottomSheet.dismiss()
    }

    private fun configureViews() {
        // Edit mode relabels the button as save. It also hides the public/private switcher below,
        // because an edited comment keeps its visibility.
        requireView().findViewById<TextView>(R.id.send).text = if (viewModel.isUpdateMode) {
            getString(R.string.zd_comment_editor_save)
        } else {
            getString(R.string.zd_comment_editor_send)
        }
        updatePrivatePublicLabel()
        view?.findViewById<RelativeLayout>(R.id.zdCommentPrivatePublicSwitcherContainer)?.run {
            visibility = if (viewModel.isUpdateMode.not()) {
                // With no abilities object or a flag that is not true, the switcher stays hidden
                // and the comment keeps the view model's default visibility.
                when (viewModel.config.commentEditorAbilities?.enablePublicComment.isTrue) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            } else {
                View.GONE
            }
        }
        requireView().findViewById<RecyclerView>(R.id.at_mention_list).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.at_mention_list).adapter = agentAdapter
    }

    private fun updatePrivatePublicLabel() {
        view?.findViewById<TextView>(R.id.zdCommentPrivatePublicSwitcherText)?.text =
            when (viewModel.isPrivate) {
                true -> getString(R.string.zd_private)
                else -> getString(R.string.zd_public)
            }
    }

    /**
     * Runs from onViewCreated and again from updateConfig, so every step must tolerate running
     * twice on the same view.
     */
    private fun setupUi() {
        configureViews()
        initEditor()
    }

    private fun initEditor() {
        val colorPickerListener = object : ColorPickerDialogFragment.ColorPickerListener {
            // The colour arrives as a packed ARGB int and only its RGB channels go to the editor,
            // so alpha is dropped; 0xFF336699 becomes 51, 102, 153.
            override fun onColorSelected(dialogId: Int, color: Int) {
                requireView().findViewById<ZDRichTextEditor>(R.id.comment_editor)
                    .applyColor(Color.red(color), Color.green(color), Color.blue(color))
            }

            // Closing the picker returns focus to the editor unless a discard has cleared
            // refocusPending.
            override fun onDismissed() {
                if (refocusPending) {
                    focusEditor()
                }
            }
        }
        requireView().findViewById<ZDRichTextEditor>(R.id.comment_editor).apply {
            setNightMode(AppUtils.isDarkTheme(this@ZDCommentFragment))
            setClipboardDisabled(viewModel.config.clipboardDisabled)
            setOnEditorListener(object : EditorCallbacks() {
                override fun onCursorOffset(offsetTop: Float, offsetBottom: Float) {
                    super.onCursorOffset(offsetTop, offsetBottom)
                    // Emitting one item through the io scheduler and back to the main thread
                    // defers the layout change to a later main-thread pass. The composite disposes
                    // itself after the single item or an error.
                    val disposables = io.reactivex.disposables.CompositeDisposable()
                    disposables.add(Observable.just(1)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({
                            adjustEditorOffset(offsetTop, offsetBottom)
                            disposables.dispose()
                        }, { disposables.dispose() }))
                }

                override fun onMentionQuery(query: String, isMention: Boolean) {
                    val disposables = io.reactivex.disposables.CompositeDisposable()
                    disposables.add(Observable
                        .just(1, TimeUnit.MILLISECONDS)
                        .map { }
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({
                            // searchPrefix is stored before the search starts, because the
                            // mentionResults observer reads it later to decide whether the list
                            // may be shown.
                            viewModel.searchPrefix = isMention
                            if (isMention) {
                                // The @ characters are removed before searching, so "@ann" is
                                // searched as "ann".
                                val searchText = query?.replace("@", "") ?: ""
                                var listener: ZDCommentAtMentionSearchListener? = null
                                this@apply.getCursorPoint()
                                // An activity that implements the listener takes precedence over a
                                // parent fragment. When neither does, the query goes to the view
                                // model's own search subject, which feeds mentionResults.
                                when {
                                    requireActivity() is ZDCommentAtMentionSearchListener -> listener =
                                            requireActivity() as ZDCommentAtMentionSearchListener
                                    parentFragment is ZDCommentAtMentionSearchListener -> listener =
                                            parentFragment as ZDCommentAtMentionSearchListener
                                }
                                if (listener != null) {
                                    listener.onAtMentionSearch(searchText)
                                } else {
                                    viewModel.searchSubject.onNext(searchText)
                                }
                            } else {
                                this@ZDCommentFragment.view?.findViewById<RecyclerView>(R.id.at_mention_list)?.visibility = View.GONE
                            }
                            disposables.dispose()
                        }, { disposables.dispose() }))
                }

                override fun onContentChanged(content: String) {
                    // Keeps a normalised draft on every edit: "&nbsp;hi&nbsp;" becomes " hi " and
                    // then "hi". loadWithAuth reloads this draft when setupUi runs again.
                    viewModel.content = content.replace("&nbsp;", " ").trim()
                }

                override fun onEditorReady() {
                    val disposables = io.reactivex.disposables.CompositeDisposable()
                    disposables.add(Observable.just(1)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({
                            // After a load the caret is placed at the end of the content, and
                            // focusEditor then raises the keyboard after its short delay.
                            this@apply.placeCaretAtEnd()
                            focusEditor()
                            disposables.dispose()
                        }, { disposables.dispose() }))
                }

                override fun onDataReceived(html: String) {
                    val disposables = io.reactivex.disposables.CompositeDisposable()
                    disposables.add(Observable.just(1)
                        .map { }
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({
                            // The HTML is normalised the same way as in onContentChanged before
                            // the emptiness check, so a body of only &nbsp; and spaces counts as
                            // empty.
                            val content = html.replace("&nbsp;", " ").trim()
                            // Whitespace and &nbsp; alone count as empty, unless attachments are
                            // present.
                            if (content.isEmpty() && viewModel.attachments.isEmpty()) {
                                Toast.makeText(
                                    this@apply.context,
                                    getString(R.string.zd_comment_not_empty),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                viewModel.content = content
                                val result = viewModel.buildSaveParams()
                                // The host receives the result together with a continuation and
                                // decides whether submitComment runs. With no host, nothing is
                                // submitted.
                                findCommentInterface()?.onCommentSend(result) { submitComment(result) }
                            }
                            disposables.dispose()
                        }, { disposables.dispose() }))
                }

                override fun onTextColorChanged(color: Int) {
                    // fragmentManager is forced non-null, so this callback must only fire while
                    // the fragment is attached.
                    ColorPickerDialogFragment.newInstance(101, color, colorPickerListener).show(
                        fragmentManager!!,
                        "Color Picker"
                    )
                }

                override fun onToolbarStateChanged(function: (ZDRtElements) -> Boolean) {
                    // The callback reports, for every element, whether it is active, and the
                    // matching icon is tinted to match. Each view found must be an ImageView, or
                    // the cast throws.
                    ZDRtElements.values().forEach {
                        val enabled = function(it)
                        val icon = RichTextUtils.findViewOf(
                            this@ZDCommentFragment.view?.findViewById<View>(R.id.zdRtFeatures), when (it) {
                                ZDRtElements.BOLD -> R.id.zd_bold
                                ZDRtElements.ITALIC -> R.id.zd_italic
                                ZDRtElements.UNDERLINE -> R.id.zd_underline
                                ZDRtElements.STRIKE -> R.id.zd_strike
                                ZDRtElements.COLOR -> R.id.zd_color
                                ZDRtElements.BULLET -> R.id.zd_bullet
                                ZDRtElements.NUMBERING -> R.id.zd_number
                            }) as ImageView
                        // Tinting is posted to the editor view's handler, so it runs on the UI
                        // thread's message queue instead of inside the editor's callback.
                        this@apply.handler.post {
                            RichTextUtils.tintIcon(icon, enabled)
                        }
                    }
                }

                override fun shouldInterceptRequest(
                    request: WebResourceRequest,
                    url: String?
                ): WebResourceResponse? {
                    return AppUtils.interceptRequest(request, url)
                }
            })

            // Mentions saved in the view model are turned back into markup inside the stored
            // content, so a reload keeps the mentions as well as the text.
            RichTextUtils.loadWithAuth(
                this,
                RichTextUtils.replaceAllMentions(viewModel.content, RichTextUtils.parseMentions(viewModel.mentions)),
                true
            )
        }
    }

    private fun showDiscardDialog() {
        val bottomSheetView = inflater().inflate(R.layout.zd_comment_editor_save_draft_layout, null) as ConstraintLayout
        val cancel = bottomSheetView.findViewById<TextView>(R.id.zdCommentEditorDiscardCancel)
        val discard = bottomSheetView.findViewById<TextView>(R.id.zdCommentEditorDiscardDiscard)
        cancel.setOnClickListener { bottomSheet.dismiss() }
        // Locking the model and clearing refocusPending come before dismiss. The dismiss listener
        // reads refocusPending, so the order keeps the editor from regaining focus before the
        // host's onDismiss closes the editor.
        discard.setOnClickListener {
            viewModel.isLocked = true
            refocusPending = false
            bottomSheet.dismiss()
            findCommentInterface()?.onDismiss()
        }
        bottomSheet.setContentView(bottomSheetView)
        bottomSheet.show()
    }

    private fun submitComment(result: CommentResult) {
        // This is a second emptiness check, applied to the result the host passes back, which may
        // differ from what onDataReceived checked.
        if (result.content.trim().isEmpty() &&
                result.attachments.isEmpty()) {
            AppUtils.showToast(requireContext(), getString(R.string.zd_comment_not_empty))
        } else if (viewModel.isUpdateMode) {
            // Edit mode updates the comment being edited (its id, or an empty string when it has none).
            viewModel.updateComment(result.commentId ?: "", result.content, result.attachments)
        } else {
            // Only the add path passes isPrivate. The update path keeps the existing comment's
            // visibility.
            viewModel.addComment(result.isPrivate, result.content, result.attachments)
        }
    }

    /**
     * Turns the cursor's dp offsets into pixels and sets the mention list's margins so it opens on
     * the side of the cursor with more room.
     */
    private fun adjustEditorOffset(offsetTop: Float, offsetBottom: Float) {
        val height = requireView().findViewById<ZDRichTextEditor>(R.id.comment_editor).measuredHeight
        val comparison = height / 2
        val dpToPx = { offset: Float -> AppUtils.dpToPx(requireContext(), offset.toInt()) }
        val topOffset = dpToPx(offsetTop)
        val bottomOffset = dpToPx(offsetBottom)
        // Place the mention list above the cursor when it sits in the lower half of the editor
        val (top, bottom) = (comparison > topOffset).selectIf({
            bottomOffset to 0
        }, {
            0 to height - topOffset
        })

        requireView().findViewById<RecyclerView>(R.id.at_mention_list).apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(0, top, 0, bottom)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.mentionResults.observe(viewLifecycleOwner) {
            it?.apply {
                // People already mentioned in the draft are removed from the suggestions by id, so
                // the same person is not offered twice.
                RichTextUtils.parseMentions(viewModel.getFilteredMentions()).forEach {
                    list?.removeAll { mentionData -> it.id == mentionData.id }
                }
                requireView().findViewById<RecyclerView>(R.id.at_mention_list).visibility =
                    if (!list.isNullOrEmpty() && viewModel.searchPrefix.isTrue) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                (requireView().findViewById<RecyclerView>(R.id.at_mention_list).adapter as MentionAgentAdapter)
                    .updateAgents(list ?: arrayListOf())
                requireView().findViewById<RecyclerView>(R.id.at_mention_list).scrollToPosition(0)
            }
        }
        viewModel.commentResult.observe(viewLifecycleOwner) {
            // Observers are re-attached with each new view, and LiveData replays its current
            // value. The identity check stops the same comment object from being reported to the
            // host again.
            it?.takeIf { comment -> comment !== lastDeliveredComment }?.apply {
                lastDeliveredComment = this
                type = "comment"
                // Marks the model as posted before notifying the host, so the host sees that state
                // if it reads it.
                viewModel.isCommentPosted = true
                findCommentInterface()?.onCommentSubmitted(this)
            }
        }
        // Every non-null error is logged, shown as a generic toast and passed to the host.
        viewModel.error.observe(viewLifecycleOwner) {
            it?.apply {
                AppUtils.logDebug(this@ZDCommentFragment, it.toString())
                AppUtils.showToast(requireContext(), getString(R.string.zd_something_went_wrong))
                findCommentInterface()?.onError(this)
            }
        }
        viewModel.attachmentCount.observe(viewLifecycleOwner) { it?.apply {
                // Counts of zero or below clear the badge text, and any positive count is shown as
                // its number.
                if (it > 0) {
                    view?.findViewById<TextView>(R.id.attachment_count)?.text = it.toString()
                } else {
                    view?.findViewById<TextView>(R.id.attachment_count)?.text = ""
                }
            }}
    }

    companion object {
        /**
         * Every instance inflates this single layout, and onCreateView reads it.
         */
        private var layoutResId: Int = R.layout.fragment_zdcomment_view
        fun newInstance(
            orgId: String,
            departmentId: String,
            ticketId: String,
        ) = ZDCommentFragment().apply {
            // The ids are merged into any existing bundle. Because this always creates arguments,
            // a later updateConfig can store CONFIGURATION before the fragment is added.
            arguments = (arguments?:Bundle()).apply {
                putString("ORG_ID", orgId)
                putString("DEPARTMENT_ID", departmentId)
                putString("TICKET_ID", ticketId)
            }
        }

        /**
         * Lets a host run the @-mention search itself. Without one, the view model searches on its
         * own.
         */
        interface ZDCommentAtMentionSearchListener {
            fun onAtMentionSearch(queryString: String)
        }

        /**
         * The host contract: it gates each send, closes the editor on discard, edits attachments,
         * and receives posted comments, errors and discard requests with the current draft.
         */
        interface ZDCommentInterface {
            fun onCommentSend(result: CommentResult, doProceed: () -> Unit)
            fun onDismiss()
            fun showAttachmentView(attachmentList: ArrayList<ZDAttachment>)
            fun onCommentSubmitted(comment: ZDTicketConversationComment)
            fun onError(exception: ZDBaseException)
            fun onDiscardRequested(result: CommentResult)
        }
    }

    /**
     * Does nothing while the fragment is hidden or detached, so a host can call it at any time.
     */
    fun showDiscardDialogIfVisible() {
        if (isVisible) {
            showDiscardDialog()
        }
    }

    private fun focusEditor() {
        val disposables = io.reactivex.disposables.CompositeDisposable()
        // The 50 ms timer gives views and dialogs time to settle before focus is requested. The
        // view is looked up again when the timer fires and skipped if it no longer exists.
        disposables.add(Observable.timer(50, TimeUnit.MILLISECONDS)
                .map { }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    view?.findViewById<ZDRichTextEditor>(R.id.comment_editor)?.run {
                        requestFocus()
                        setFocusToContent()
                        AppUtils.showKeyboard(this)
                    }
                    disposables.dispose()
                }, { disposables.dispose() }))
    }

    private fun showPrivatePublicSwitcher() {
        // Highlights the current choice with the accent colour at 7% alpha and greys out the other
        // option before the sheet is shown.
        val bottomSheetView = inflater().inflate(R.layout.zd_bottom_sheet_private_public_switcher, null) as ConstraintLayout
        val publicContainer = bottomSheetView.findViewById<View>(R.id.zdPublicContainer)
        val publicIcon = bottomSheetView.findViewById<ImageView>(R.id.zdPublicIcon)
        
        val privateContainer = bottomSheetView.findViewById<View>(R.id.zdPrivateContainer)
        val privateIcon = bottomSheetView.findViewById<ImageView>(R.id.zdPrivateIcon)

        val accentColor = AppUtils.getThemeColor(requireContext(), AttrResources.colorAccent)
        (viewModel.isPrivate).selectIf({
            publicContainer.setBackgroundColor(Color.TRANSPARENT)
            publicIcon.setColorFilter(AppUtils.getThemeColor(requireContext(), android.R.attr.textColorTertiary), PorterDuff.Mode.SRC_IN)
            privateContainer.setBackgroundColor(AppUtils.withAlpha(accentColor, .07f))
            privateIcon.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN)
        }, {
            publicContainer.setBackgroundColor(AppUtils.withAlpha(accentColor, .07f))
            publicIcon.setColorFilter(AppUtils.getThemeColor(requireContext(), AttrResources.colorAccent), PorterDuff.Mode.SRC_IN)
            privateContainer.setBackgroundColor(Color.TRANSPARENT)
            privateIcon.setColorFilter(AppUtils.getThemeColor(requireContext(), android.R.attr.textColorTertiary), PorterDuff.Mode.SRC_IN)
        })

        publicContainer.setOnClickListener(privatePublicClickListener)
        privateContainer.setOnClickListener(privatePublicClickListener)
        bottomSheet.setContentView(bottomSheetView)
        AppUtils.hideKeyboard(requireView().findViewById(R.id.comment_editor))
        bottomSheet.show()
    }

    /**
     * Returns false when not added or after closing an open mention list. Returns true while
     * loading, or when isPublicCommentAvailable is false. Otherwise it sends the host a discard
     * request with the current draft and returns false.
     */
    fun handleBackPress() = if (isAdded) {
        val mention = view?.findViewById<RecyclerView>(R.id.at_mention_list)
        when {
            mention?.isShown.isTrue -> {
                requireView().findViewById<RecyclerView>(R.id.at_mention_list).visibility = View.GONE
                false
            }
            viewModel.isLoading -> true
            isPublicCommentAvailable().not() -> true
            else -> {
                var listener: ZDCommentInterface? = null
                when {
                    requireActivity() is ZDCommentInterface -> listener =
                            requireActivity() as ZDCommentInterface
                    parentFragment is ZDCommentInterface -> listener =
                            parentFragment as ZDCommentInterface
                }
                listener?.onDiscardRequested(viewModel.buildSaveParams())
                false
            }
        }
    } else false
    
    /**
     * Reports viewModel.isSubmitted only while the fragment is added, and false before attachment
     * or after detachment.
     */
    fun isPublicCommentAvailable() = if (isAdded) viewModel.isSubmitted else false
    
    fun setAttachments(attachmentList: ArrayList<ZDAttachment>) {
        // Replaces the model's list reference rather than copying into it. The send path reads
        // this list in its emptiness checks.
        viewModel.attachments = attachmentList
    }

    /**
     * While the fragment is added, the new config goes to the existing model and the UI is
     * rebuilt. Before that, it is put into the arguments, where the view model factory reads it
     * when first creating the model.
     */
    fun updateConfig(config: ZDCommentConfig) {
        if (isAdded) {
            viewModel.config = config
            viewModel.onRefresh()
            setupUi()
        } else {
            arguments?.putParcelable("CONFIGURATION", config)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = inflateLayout(layoutResId, inflater, container)

    /**
     * setupUi runs before observeViewModel because the mentionResults observer expects the adapter
     * that configureViews attaches.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadTeams()
        setupUi()
        observeViewModel()
        setupClickListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each keyboard change resizes a spacer to the keyboard's height while the keyboard has
        // focus and hides the spacer otherwise. Layout params are reassigned only when the height
        // actually changes, which avoids needless relayouts.
        fullScreenAdjust.addListener(object : KeyboardHelper.KeyboardListener {
            override fun onKeyboardChanged(hasFocus: Boolean, keyboardheight: Int): Boolean {
                view?.findViewById<RelativeLayout>(R.id.zdCommentEditorKeyboardWrapper)?.apply {
                    if (hasFocus) {
                        visibility = View.VISIBLE
                        val params = layoutParams
                        if (params.height != keyboardheight) {
                            params.height = keyboardheight
                            layoutParams = params
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
                return false
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the keyboard helper. Because it is lazy, this is also where it is created if
        // onActivityCreated never touched it.
        fullScreenAdjust.release()
    }

    override fun onPause() {
        super.onPause()
        view?.findViewById<ZDRichTextEditor>(R.id.comment_editor)?.apply {
            AppUtils.hideKeyboard(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume gives the editor focus again and reopens the keyboard, matching the hide in
        // onPause.
        view?.findViewById<ZDRichTextEditor>(R.id.comment_editor)?.apply {
            requestFocus()
            setFocusToContent()
            AppUtils.showKeyboard(this, true)
        }
    }

    /**
     * An activity that implements the interface wins over a parent fragment. requireActivity
     * throws if the fragment is not attached, so callers must run while it is attached.
     */
    private fun findCommentInterface(): ZDCommentInterface? {
        var listener: ZDCommentInterface? = null
        when {
            requireActivity() is ZDCommentInterface -> listener =
                    requireActivity() as ZDCommentInterface
            parentFragment is ZDCommentInterface -> listener =
                    parentFragment as ZDCommentInterface
        }
        return listener
    }
}

/**
 * The anonymous subclass keeps the generic HashMap<String, Any> type available at runtime for
 * Gson.
 */
private class MentionDataTypeToken : TypeToken<HashMap<String, Any>>()
