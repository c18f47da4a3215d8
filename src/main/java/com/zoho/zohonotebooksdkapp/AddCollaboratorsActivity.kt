/*
 * Collects collaborator email addresses as chips and sends a private share request for a notebook
 * or a notecard. Each edit in the chip input field starts a contact search through NotebookApi.
 * The contacts response arrives in onSuccess and is stored as text in items; searchContact parses
 * that text into Collaborator objects and removes duplicates, and showSuggestions lists up to five
 * of them in a popup. The count list mirrors the email chips, and its change callbacks turn the
 * share menu item on or off. The access-level sheet sets permission, and submitShare turns the
 * chips and that permission into the JSON request.
 */
package com.zoho.zohonotebooksdkapp

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import api.model.APIUserContactsResponse
import api.model.NotebookShareResponse
import api.model.UserProfile2
import app.notebook.NotebookApi
import app.notebook.ResultCallback
import app.ui.binding2.AddCollaboratorsBinding
import app.ui.binding2.AddMemberChipBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ok.Collaborator
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the click listener for the access-level row, the selection listener for the suggestion
 * popup and the ResultCallback for every NotebookApi call it makes, so search, feature lookup and
 * share results all arrive in the same onSuccess and onError.
 */
class AddCollaboratorsActivity : BaseApi(), View.OnClickListener, CollaboratorsPopupAdapter.CollaboratorSelectionListener, ResultCallback {

    /**
     * Inflated in onCreate before setMemberViews runs, because the chip input view is added to its
     * memberChipContainer.
     */
    private lateinit var contentBinding: AddCollaboratorsBinding
    /**
     * Null until the first setMemberViews call builds the input view; later calls see it set and
     * only reset the field text.
     */
    private var chipInputView: View? = null
    lateinit var addMemberChipBinding: AddMemberChipBinding
    private lateinit var apiHelper: NotebookApi
    private var mSuggestionsPopUp: ListPopupWindow? = null
    private var suggestionsAdapter: CollaboratorsPopupAdapter? = null
    private var shareItem: MenuItem? = null
    /**
     * The contacts from the latest search response, kept in their toString form; searchContact
     * parses this text, so its layout must match that regex. Null until the first contacts
     * response.
     */
    private var items: String? = null
    /**
     * Stays null unless the feature template reports a PAID source for notebook sharing; it is
     * only ever set to true.
     */
    private var paid: Boolean? = null
    /**
     * Email texts of the chips now shown, not including the input view; its change callbacks
     * decide whether sharing is enabled.
     */
    private val count = ObservableArrayList<String>()
    /**
     * Runs only the contact searches started from the text watcher, and is cancelled in onDestroy.
     */
    private val searchScope = MainScope()

    /**
     * The list handed to the popup adapter when the popup is first built; onCollaboratorSelected
     * indexes into it by position.
     */
    private val suggestions = ArrayList<Collaborator>()
    /**
     * Grows with each contact not seen before, in step with filterHelper.
     */
    private var realSuggestions = ArrayList<Collaborator>()
    /**
     * Contacts whose emails are unique ignoring case; showSuggestions shows its first five
     * entries. It is emptied on every text change.
     */
    private var filterHelper = ArrayList<Collaborator>()
    /**
     * Sent as every user's permission. The access-level sheet sets it to READ_ONLY, READ_WRITE,
     * WRITE_DELETE or CO_OWNER.
     */
    private var permission = "READ_ONLY"
    /**
     * Swaps the toolbar title for the custom action bar layout and shows the add-collaborators
     * caption in bold.
     */
    private fun initializeUI() {
        val toolBar: Toolbar = findViewById<View>(R.id.tool_bar) as Toolbar
        setSupportActionBar(toolBar)
        if (supportActionBar != null) {
            val actionBar: ActionBar = supportActionBar!!
            actionBar.setCustomView(R.layout.actionbar_common_activity)
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            actionBar.setDisplayShowCustomEnabled(true)
            actionBar.setElevation(0.0f)
            val v: View = actionBar.customView
            val textView: TextView = v.findViewById<View>(R.id.caption) as TextView
            textView.setTypeface(textView.typeface, Typeface.BOLD)
            textView.setText(R.string.add_collaborators)
        }
    }
    /**
     * The first call inflates the input field, wires its listeners and appends it to the chip
     * container, and ignores addMember. Each later call only puts addMember into the field with
     * the cursor at the end.
     */
    private fun setMemberViews(addMember: String) {
        if (chipInputView == null) {
            val layoutInflater = LayoutInflater.from(this)
            addMemberChipBinding = AddMemberChipBinding.inflate(
                layoutInflater,
                null,
                false
            )
            chipInputView = addMemberChipBinding.rootView
            addMemberChipBinding.memberLabel.setImeOptions(EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_EXTRACT_UI)
            // The IME Done key passes the field text to addChip, which validates it and clears the
            // field when the text is not an email.
            addMemberChipBinding.memberLabel.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    addChip(addMemberChipBinding.memberLabel.getText().toString())
                    true
                } else {
                    false
                }
            }
            // Backspace on an empty field pulls the last chip back into the field for editing.
            addMemberChipBinding.memberLabel.setOnKeyListener { v, keyCode, event ->
                // remove last item, with delete if chipEditText is empty
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && TextUtils.isEmpty(addMemberChipBinding.memberLabel.getText())
                ) {
                    removeLastChip()
                    true
                } else {
                    false
                }
            }
            addMemberChipBinding.memberLabel
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                        // Ignore
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // Emptying the master list on every edit means the suggestions are rebuilt
                        // from the stored response each time.
                        getMasterCollaboratorList(this@AddCollaboratorsActivity).clear()
                        if (s.toString().length > 0) {
                            // Launching on the main dispatcher queues this search, so the
                            // searchContact call below parses items from an earlier response, not
                            // from this one.
                            searchScope.launch {
                                getApiHelper(this@AddCollaboratorsActivity).searchContacts(
                                    s.toString(),
                                    this@AddCollaboratorsActivity,
                                    OAuthConfigHolder.getConfig() + "-" + AppInfo.Companion.getAppVersion()
                                )
                            }
                        }
                        // If a space (' ') or a new line ('\n') is typed, add email as chip
                        val typed = s.toString().subSequence(start, start + count)
                        if (" " == typed || "\n" == typed) {
                            // Trimmed text that is a valid email becomes a chip. Anything else,
                            // including blank text, is wiped at the setText below.
                            if (!TextUtils.isEmpty(addMemberChipBinding.memberLabel.getText()?.trim())) {
                                if (addMemberChipBinding.memberLabel.getText()?.trim()
                                        ?.let { isValidEmail(it) } == true
                                ) {
                                    // addChip then calls setMemberViews(""), which clears the
                                    // field and fires this watcher again with empty text.
                                    addChip(addMemberChipBinding.memberLabel.getText().toString().trim())

                                    return
                                }
                            }
                            addMemberChipBinding.memberLabel.setText("")
                            return
                        } else {
                            // If not, fetch suggestions to show
                            val word =
                                addMemberChipBinding.memberLabel.getText().toString().trim()
                            if (word.isNotEmpty()) {
                                if (getMasterCollaboratorList(this@AddCollaboratorsActivity).size > 0) {
                                    showSuggestionsFor(this@AddCollaboratorsActivity, word)
                                }
                                // Parses the stored contacts and opens or refreshes the popup when
                                // it finds at least one contact not seen before.
                                searchContact(word)
                            } else {
                                // With no word left, any open popup is closed; the popup is null
                                // until the first suggestions are shown.
                                val popup = getSuggestionPopup(this@AddCollaboratorsActivity)
                                popup?.dismiss()
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable) {
                        // Ignore
                    }
                })
            // Setting empty text here runs the watcher once, which finds no word and starts no
            // search.
            addMemberChipBinding.memberLabel.setText("")
            // The input view is appended last; addChip inserts chips at childCount - 1 so the
            // field always stays the final child.
            contentBinding.memberChipContainer.addView(chipInputView)
            addMemberChipBinding.memberLabel.clearFocus()
        } else {
            // Puts the leftover text in the field and moves the cursor after it.
            addMemberChipBinding.memberLabel.setText(addMember)
            addMemberChipBinding.memberLabel.setSelection(addMember.length)
        }
    }

    fun searchContact(contact: String) {
        val regex =
            Regex("APIUserContacts\\(name=(.*?), email=(.*?), zuid=(.*?)\\)")


        val matches = items?.let {
            regex.findAll(it)
        }

        val contacts = mutableListOf<Collaborator>()

        matches?.forEach { matchResult ->
            val name = matchResult.groupValues[1]
            val email = matchResult.groupValues[2]
            val zuid = matchResult.groupValues[3]

            val collaborator = Collaborator().apply {
                this.name = name
                this.email = email
                this.zuid = zuid
            }

            contacts.add(collaborator)
        }

        // A contact is skipped when filterHelper already holds its email, compared ignoring case.
        // The popup is refreshed only when at least one contact was added.
        if (contacts.isNotEmpty()) {
            var isNew = false
            for (new in contacts) {
                val exists = filterHelper.any {
                    it.email.equals(new.email, ignoreCase = true)
                }
                if (!exists) {
                    realSuggestions.add(new)
                    filterHelper.add(new)
                    isNew = true
                }
            }
            if (isNew) {
                showSuggestions(contact)
            }

        }



    }

    /**
     * Shows at most the first five master contacts. The popup is built once, anchored to the input
     * field; later calls pass the new slice to the adapter through replaceCollaborators.
     */
    private fun showSuggestions(partial: String) {
        val size = filterHelper.size
        // For example, 7 contacts give max 5 and 3 contacts give 3.
        val max = if (size < 5) size else 5

        val res = filterHelper.subList(0, max).toCollection(ArrayList())
        var popup: ListPopupWindow
        if (mSuggestionsPopUp == null) {
            val itemWidth = resources.getDimension(R.dimen.collaborators_popup_width).toInt()
            mSuggestionsPopUp = ListPopupWindow(this).also {
                it.setAnchorView(addMemberChipBinding.memberLabel)
                // Non-modal, so the keyboard keeps typing into the field while the list is open.
                it.setModal(false)
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.width = itemWidth
                suggestions.clear()
                suggestions.addAll(res)
                suggestionsAdapter = CollaboratorsPopupAdapter(this@AddCollaboratorsActivity, suggestions, this@AddCollaboratorsActivity)
                it.setAdapter(suggestionsAdapter)
            }

            popup = mSuggestionsPopUp!!
        } else {
            popup = mSuggestionsPopUp!!
            suggestionsAdapter?.replaceCollaborators(res)
        }

        // An empty slice closes the popup. A non-empty one opens it only when partial has text and
        // the popup is not already showing.
        if (res.isEmpty()) {
            if (popup != null && popup!!.isShowing()) {
                popup!!.dismiss()
            }
        } else {
            if (popup != null && !popup!!.isShowing() && partial.length > 0) {
                popup!!.show()
            }
        }
    }
    /**
     * Asks the input method to show the keyboard for the view. Nothing happens when the context is
     * null.
     */
    private fun showKeyboard(
        activity: Context?,
        textView: View,
    ) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(textView, InputMethodManager.SHOW_IMPLICIT)
    }
    private fun navigateBack() {
        onBackPressed()
    }

    /**
     * position indexes the suggestions list. A blank or null email adds no chip.
     */
    override fun onCollaboratorSelected(position: Int) {
        val c: Collaborator = suggestions.get(position)
        if (!(c.email ?: "").isEmpty()) {
            addChip(c.email)
        }
    }

    /**
     * Falls back to the field text when no email is passed. The whole string must pass
     * isValidEmail before any chip is made; otherwise the field is cleared.
     */
    fun addChip(addEmail: String?) {
        var addSearch = addEmail
        if ((addSearch == null || addSearch.isEmpty()) && !TextUtils.isEmpty(addMemberChipBinding.memberLabel.getText())) {
            addSearch = addMemberChipBinding.memberLabel.getText().toString()
        }
        if (addSearch != null && isValidEmail(addSearch)) {
            var emailId: String
            var contSearch: String = ""
            // Splitting on single spaces makes the first piece the email. The other pieces are
            // joined with no separator into contSearch, which setMemberViews puts back in the
            // field.
            val splitStr =
                if (addSearch.contains(" ")) {
                    addSearch.split(" ")
                } else {
                    null
                }
            if (splitStr != null && splitStr.isNotEmpty()) {
                emailId = splitStr.get(0)
                for (i in 1 until splitStr.size) {
                    contSearch = contSearch + splitStr.get(i)
                }
            } else {
                emailId = ""
            }
            // Text with no space is used whole, trimmed, as the email, and contSearch stays empty.
            if (addSearch.contains(" ").not()) {
                emailId = addSearch.trim()
            }
            if (TextUtils.isEmpty(emailId) || count.contains(emailId)) {
                addMemberChipBinding.memberLabel.setText("")
            } else {
                // Inserted at childCount - 1, the chip lands just before the input view, so the
                // field stays last.
                val memberChipBinding = createChip(emailId)
                // Add member chip to group
                contentBinding.memberChipContainer.addView(
                    memberChipBinding,
                    contentBinding.memberChipContainer.childCount - 1
                )
                setMemberViews(contSearch)
                // Adding to count fires the list callbacks, which enable the share item.
                count.add(emailId)
            }
        }
        else {
            addMemberChipBinding.memberLabel.setText("")
        }
    }

    /**
     * shareItem is null until onCreateOptionsMenu runs. Before then this does nothing, which is
     * why the menu creation and onResume sync the state again.
     */
    private fun disableShare() {
        shareItem?.setEnabled(false)
    }

    private fun enableShare() {
        shareItem?.setEnabled(true)
    }

    /**
     * Null or empty text is rejected. Otherwise the whole text must match Android's EMAIL_ADDRESS
     * pattern.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        return target != null && target.length != 0 && Patterns.EMAIL_ADDRESS
            .matcher(target)
            .matches()
    }

    /**
     * Builds an entry-style chip with black background, white single-line text and end ellipsis.
     * Its close icon removes both the view and the matching count entry, so the chip text must
     * equal the string stored in count.
     */
    private fun createChip(mail: String): Chip {
        val memberChip =
            Chip(this, null, R.style.Widget_MaterialComponents_Chip_Entry)
        memberChip.setText(mail)
        memberChip.setChipBackgroundColor(
            ContextCompat.getColorStateList(
                this@AddCollaboratorsActivity,
                R.color.black
            )
        )
        memberChip.setTextColor(
            ContextCompat.getColorStateList(
                this@AddCollaboratorsActivity,
                R.color.white
            )
        )
        val dimen = resources.getDimension(R.dimen.tag_label_font_size)
        memberChip.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen)
        memberChip.isSingleLine = true
        memberChip.setEllipsize(TextUtils.TruncateAt.END)
        memberChip.setOnCloseIconClickListener( { view ->

            val chip = view as Chip
            contentBinding.memberChipContainer.removeView(chip)
            count.remove(chip.text.toString())
        })
        memberChip.setOnClickListener { view ->
        }
        return memberChip
    }

    /**
     * Needs at least two children because the last one is the input view; the child at chipCount -
     * 2 is the last chip. With children [a, b, input], b is removed and its text is placed in the
     * field fully selected, so the next keystroke replaces it.
     */
    private fun removeLastChip() {
        val chipCount: Int =
            contentBinding.memberChipContainer.childCount
        if (chipCount >= 2) {
            val deletedText = (contentBinding.memberChipContainer
                .getChildAt(chipCount - 2) as Chip).text
            contentBinding.memberChipContainer.removeViewAt(chipCount - 2)
            addMemberChipBinding.memberLabel.setText(deletedText)
            addMemberChipBinding.memberLabel
                .setSelection(0, addMemberChipBinding.memberLabel.text!!.length)
            count.remove(deletedText)
        }
    }

    /**
     * The theme is set before super.onCreate. The binding must exist before setMemberViews adds
     * the field, and apiHelper must exist before any typed text starts a search.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_ZohoNotebookSDK)
        super.onCreate(savedInstanceState)
        contentBinding = AddCollaboratorsBinding.inflate(this.layoutInflater)
        setContentView(contentBinding.rootView)
        initializeUI()
        apiHelper = NotebookApi(this)

        setMemberViews("")
        // Make sure the member edit field is always focused when tapping it
        addMemberChipBinding.memberLabel.setOnClickListener { view ->

            addMemberChipBinding.memberLabel.setFocusable(true)
            addMemberChipBinding.memberLabel.setFocusableInTouchMode(true)
            addMemberChipBinding.memberLabel.requestFocus()
            showKeyboard(this@AddCollaboratorsActivity, addMemberChipBinding.memberLabel)
        }
        // Make sure when clicking padding area below member chips, edit field gets focused
        contentBinding.memberChipContainer.setOnClickListener { view ->

            val v: View = addMemberChipBinding.memberLabel
            v.setFocusable(true)
            v.setFocusableInTouchMode(true)
            v.requestFocus()
            showKeyboard(this@AddCollaboratorsActivity, v)
            showKeyboard(this@AddCollaboratorsActivity, addMemberChipBinding.memberLabel)
        }
        // Taps on the access-level row go to onClick, which opens the permission sheet.
        contentBinding.accessLevelContainer.setOnClickListener(this)
        addMemberChipBinding.memberLabel.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        // Does nothing until shareItem exists; onCreateOptionsMenu and onResume set the real
        // state.
        disableShare()
        // Share is only enabled while at least one email chip has been added
        count.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<String>>() {

            override fun onChanged(baseObservableList: ObservableList<String>) {
                if (baseObservableList != null && (baseObservableList.isEmpty().not()) && baseObservableList.size > 0) {
                    enableShareItem(this@AddCollaboratorsActivity)
                } else {
                    disableShareItem(this@AddCollaboratorsActivity)
                }
            }

            override fun onItemRangeChanged(baseObservableList: ObservableList<String>, positionStart: Int, itemCount: Int) {
                if (baseObservableList != null && (baseObservableList.isEmpty().not()) && baseObservableList.size > 0) {
                    enableShareItem(this@AddCollaboratorsActivity)
                } else {
                    disableShareItem(this@AddCollaboratorsActivity)
                }
            }

            override fun onItemRangeInserted(baseObservableList: ObservableList<String>, fromPosition: Int, itemCount: Int) {
                if (baseObservableList != null && (baseObservableList.isEmpty().not()) && baseObservableList.size > 0) {
                    enableShareItem(this@AddCollaboratorsActivity)
                } else {
                    disableShareItem(this@AddCollaboratorsActivity)
                }
            }

            override fun onItemRangeMoved(
                sender: ObservableList<String>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int,
            ) {
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<String>,
                position: Int,
                itemCount: Int,
            ) {
                if (sender != null && (sender.isEmpty().not()) && sender.size > 0) {
                    enableShareItem(this@AddCollaboratorsActivity)
                } else {
                    disableShareItem(this@AddCollaboratorsActivity)
                }
            }
        })
        // Requests the feature template; the UserProfile2 reply in onSuccess may set paid, which
        // controls the access-level sheet.
        MainScope().launch {
            getApiHelper(this@AddCollaboratorsActivity).fetchFeatureTemplate(
                this@AddCollaboratorsActivity,
                OAuthConfigHolder.getConfig() + "-" + AppInfo.Companion.getAppVersion()
            )
        }
    }

    /**
     * Stores the share item and matches its enabled state to the number of chips at the moment the
     * menu is created.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.private_share_menu, menu)
        shareItem = menu.findItem(R.id.action_share)
        if (count.size > 0) {
            enableShare()
        } else {
            disableShare()
        }
        return true
    }

    /**
     * Home goes back and share submits. The method returns false whichever item was chosen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                navigateBack()
            }
            R.id.action_share -> {
                submitShare()
            }
        }
        return false
    }

    /**
     * Disables the share item first to block repeated taps. Text still in the field is tried as a
     * chip first. The container's children are then scanned, and the type check skips the input
     * view. The intent must carry notebookId, and for notecards also notecardID, or the non-null
     * assertions throw.
     */
    private fun submitShare() {
        disableShare()
        val notebookId: String? = intent.getStringExtra("notebookId")
        val notecardId: String? = intent.getStringExtra("notecardID")
        val emails = mutableListOf<String>()

        if (addMemberChipBinding.memberLabel.text?.isNotEmpty() == true) {
            addChip(addMemberChipBinding.memberLabel.text.toString())
        }
        val childCount = contentBinding.memberChipContainer.childCount
        for (i in 0 until childCount) {
            val chipView = contentBinding.memberChipContainer.getChildAt(i)
            if (chipView is Chip) {
                val text = chipView.text.toString()
                if (text.isNotEmpty() && isValidEmail(text)) {
                    emails.add(text)
                }
            }
        }
        val permissionsJson = buildPermissionJson(emails, permission)
        // The progress view is shown here; success finishes the activity and error handling may
        // finish it as well.
        contentBinding.progressView.setVisibility(View.VISIBLE)
        // Only type "notebookShare" uses the notebook endpoint. Any other type, or none, takes the
        // notecard path.
        if (intent.getStringExtra("type").equals("notebookShare")) {

            MainScope().launch {
                getApiHelper(this@AddCollaboratorsActivity).shareNotebookPrivately(
                    notebookId!!,
                    permissionsJson,
                    this@AddCollaboratorsActivity,
                    OAuthConfigHolder.getConfig() + "-" + AppInfo.Companion.getAppVersion()
                )
            }
        } else {
            MainScope().launch {
                getApiHelper(this@AddCollaboratorsActivity).shareNotecardPrivately(
                    notebookId!!,
                    notecardId!!,
                    permissionsJson,
                    this@AddCollaboratorsActivity,
                    OAuthConfigHolder.getConfig() + "-" + AppInfo.Companion.getAppVersion()
                )
            }
        }
        emails.joinToString(separator = ",")
    }

    /**
     * Functions that reach the activity's private fields and methods through an instance passed
     * in, used by listeners and callbacks.
     */
    companion object {

    fun getApiHelper(activity: AddCollaboratorsActivity): NotebookApi {
        return activity.apiHelper
    }

    fun getSuggestionPopup(activity: AddCollaboratorsActivity): ListPopupWindow? {
        return activity.mSuggestionsPopUp
    }

    fun getMasterCollaboratorList(activity: AddCollaboratorsActivity): ArrayList<Collaborator> {
        return activity.filterHelper
    }

    fun showSuggestionsFor(activity: AddCollaboratorsActivity, partial: String) {
        activity.showSuggestions(partial)
    }

    /**
     * Sets the label to "Share" and the permission to CO_OWNER, ticks only the co-owner row and
     * closes the sheet.
     */
    private fun onCoOwnerSelected(activity: AddCollaboratorsActivity, co_owner_tick: ImageView, read_only_tick: ImageView, read_write_tick: ImageView, dialog: BottomSheetDialog, v: View) {
            activity.contentBinding.accessLevelValue.setText("Share")
            activity.permission = "CO_OWNER"
            co_owner_tick.setVisibility(View.VISIBLE)

            read_only_tick.setVisibility(View.INVISIBLE)
            read_write_tick.setVisibility(View.INVISIBLE)


            dialog.dismiss()
        }

    /**
     * Sets the permission to READ_ONLY with the label "View", ticks only the read-only row and
     * closes the sheet.
     */
    private fun onReadOnlySelected(activity: AddCollaboratorsActivity, read_only_tick: ImageView, read_write_tick: ImageView, co_owner_tick: ImageView, dialog: BottomSheetDialog, v: View) {
            activity.permission = "READ_ONLY"
            activity.contentBinding.accessLevelValue.setText("View")
            read_only_tick.setVisibility(View.VISIBLE)
            read_write_tick.setVisibility(View.INVISIBLE)
            co_owner_tick.setVisibility(View.INVISIBLE)
            dialog.dismiss()
        }

    /**
     * The label is "Edit" either way. Notecard shares send READ_WRITE, and every other type sends
     * WRITE_DELETE.
     */
    private fun onReadWriteSelected(activity: AddCollaboratorsActivity, read_write_tick: ImageView, read_only_tick: ImageView, co_owner_tick: ImageView, dialog: BottomSheetDialog, v: View) {
            val type = activity.intent.getStringExtra("type")
            activity.contentBinding.accessLevelValue.setText("Edit")
            activity.permission = if (type == "notecardShare") "READ_WRITE" else "WRITE_DELETE"
            read_write_tick.setVisibility(View.VISIBLE)
            read_only_tick.setVisibility(View.INVISIBLE)
            co_owner_tick.setVisibility(View.INVISIBLE)
            dialog.dismiss()
        }

        fun enableShareItem(activity: AddCollaboratorsActivity) {
            activity.enableShare()
        }

        fun disableShareItem(activity: AddCollaboratorsActivity) {
            activity.disableShare()
        }

        /**
         * Enables sharing when at least one chip email is in count and disables it otherwise.
         */
        private fun updateShareMenuState(activity: AddCollaboratorsActivity) {
            if (activity.count.size > 0) {
                activity.enableShare()
            } else {
                activity.disableShare()
            }
        }

    }

    /**
     * Every failed call from this screen ends up here. A message containing the quoted fragment is
     * ignored and the screen stays open. Otherwise the activity is finished and a toast is shown:
     * a host-resolution failure shows the no-network message, and any other error shows the
     * generic one.
     */
    override fun onError(error: Throwable) {
        val msg = error.message ?: ""
        if (msg.contains("'{', but had 'EOF'")) {
            return
        }
        val isNetworkError = error.message?.contains("Unable to resolve host") == true
        finish()
        if (isNetworkError) {
            Toast.makeText(this, "No Network Available", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
            error.message
        }
    }

    /**
     * Resyncs the share item with count 300 ms after each resume, posted to the current thread's
     * looper.
     */
    override fun onResume() {
        super.onResume()
        Handler().postDelayed( {
            updateShareMenuState(this@AddCollaboratorsActivity)
        }, 300)
    }

    /**
     * Cancels any pending contact searches before the activity is torn down.
     */
    override fun onDestroy() {
        searchScope.cancel()
        super.onDestroy()
    }

    /**
     * Builds a new bottom sheet on each tap. The ticks are preset from the current permission; an
     * unknown value leaves the layout defaults.
     */
    override fun onClick(view: View?) {
        if (view != null && view.id == R.id.accessLevelContainer) {
            val type = intent.getStringExtra("type")
            val dialog = BottomSheetDialog(this)

            // Inflate custom layout for bottom sheet
            val sheetView = layoutInflater.inflate(R.layout.access_level, null)

            // Find views inside the inflated layout
            val readOnlyContainer = sheetView.findViewById<LinearLayout>(R.id.readOnlyContainer)
            val readWriteContainer = sheetView.findViewById<LinearLayout>(R.id.readWriteContainer)
            val coOwnerContainer = sheetView.findViewById<LinearLayout>(R.id.coOwnerContainer)

            val readOnlyTick = sheetView.findViewById<ImageView>(R.id.readOnlyTick)
            val readWriteTick = sheetView.findViewById<ImageView>(R.id.readWriteTick)
            val coOwnerTick = sheetView.findViewById<ImageView>(R.id.coOwnerTick)

            // Set default ticks
            when (permission) {
                "READ_ONLY" -> {
                    readOnlyTick.visibility = View.VISIBLE
                    readWriteTick.visibility = View.INVISIBLE
                    coOwnerTick.visibility = View.INVISIBLE
                }
                "WRITE_DELETE", "READ_WRITE" -> {
                    readOnlyTick.visibility = View.INVISIBLE
                    readWriteTick.visibility = View.VISIBLE
                    coOwnerTick.visibility = View.INVISIBLE
                }
                "CO_OWNER" -> {
                    readOnlyTick.visibility = View.INVISIBLE
                    readWriteTick.visibility = View.INVISIBLE
                    coOwnerTick.visibility = View.VISIBLE
                }
            }

            // Each row passes its own tick first to its handler, which makes that tick visible and
            // hides the other two.
            readOnlyContainer.setOnClickListener { view ->

                onReadOnlySelected(this, readOnlyTick, readWriteTick, coOwnerTick, dialog, view)
            }


            readWriteContainer.setOnClickListener(
                { view ->

                    onReadWriteSelected(this, readWriteTick, readOnlyTick, coOwnerTick, dialog, view)
                }
        )

            coOwnerContainer.setOnClickListener( { view ->

                onCoOwnerSelected(this, coOwnerTick, readOnlyTick, readWriteTick, dialog, view)
            } )

            // Attach view to dialog
            dialog.setContentView(sheetView)

            // Unless paid, the sheet is only shown for notecards, and without the co-owner option
            if (paid != true ) {
                // When paid is not true, any type other than "notecardShare" returns without
                // showing the sheet, and that includes a null type. For unpaid notecard shares the
                // co-owner row is hidden.
                if (!type.equals("notecardShare")){
                    return
                }

                coOwnerContainer.visibility = View.GONE
            }

            // Customize sheet height
            dialog.behavior.setPeekHeight(1000)

            // Show sheet
            dialog.show()
        }
    }

    /**
     * Dispatches on the response type. A share response finishes the screen. A contacts response
     * replaces items, which the next searchContact parses. A UserProfile2 sets paid when the
     * NOTEBOOK_SHARING feature's first metadata entry has source PAID. Other response types are
     * ignored.
     */
    override fun onSuccess(responseBody: Any) {
            if (responseBody is NotebookShareResponse) {
                finish()
                Toast.makeText(this, "Sharing successful!", Toast.LENGTH_SHORT).show()
            } else if (responseBody is APIUserContactsResponse) {
                items = responseBody.contacts.toString()
            }else if (responseBody is UserProfile2) {
                responseBody.featureTemplate?.forEach { featureTemplate ->
                    if (featureTemplate.featureName == "NOTEBOOK_SHARING") {

                        val source = featureTemplate.featureMetaData?.get(0)?.source
                        if (source == "PAID") {
                            paid = true
                        }
                    }
                }
            }

    }

    /**
     * Wraps one {email_id, permission} object per email in a "users" array. The order of the
     * emails is kept, and an empty list gives {"users":[]}.
     */
    private fun buildPermissionJson(
        emails: List<String>,
        permissionType: String
    ): String {

        val usersArray = JSONArray()

        for (email in emails) {

            val obj = JSONObject()
            obj.put("email_id", email)
            obj.put("permission", permissionType)

            usersArray.put(obj)
        }

        val root = JSONObject()
        root.put("users", usersArray)

        return root.toString()
    }

    }
